/*
 * Carries one sample of collected sensor data: a time given as an int timestamp plus a millisecond
 * part and a calendar string, a list of integer PPG readings, and a list of three-axis readings.
 * Gson maps each field to a key of the same name, and the nested AxisData type holds one x, y, z
 * triple. The getters return the stored lists themselves, so a caller that changes a returned list
 * changes this object.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SciDataCollectionInfo {
    public List<AxisData> getAxisList() {
        return axisList;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public int getMillisecond() {
        return millisecond;
    }

    public List<Integer> getPpgList() {
        return ppgList;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setAxisList(List<AxisData> axisList) {
        this.axisList = axisList;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setMillisecond(int millisecond) {
        this.millisecond = millisecond;
    }

    public void setPpgList(List<Integer> ppgList) {
        this.ppgList = ppgList;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * One three-axis reading; the int constructor sets all three values at once, and the no-arg
     * constructor leaves them at 0 for Gson.
     */
    public static class AxisData {

        public AxisData() {
        }

        public AxisData(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getZ() {
            return z;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setZ(int z) {
            this.z = z;
        }

        @SerializedName("x")
        private int x;
        @SerializedName("y")
        private int y;
        @SerializedName("z")
        private int z;
    }
    /**
     * timestamp and millisecond are stored apart and never combined here, and no check limits
     * millisecond to 0 to 999.
     */
    @SerializedName("timestamp")
    private int timestamp;
    @SerializedName("millisecond")
    private int millisecond;
    @SerializedName("calendarTime")
    private String calendarTime;
    /**
     * Both lists are null until they are set or parsed, and nothing ties the length of ppgList to
     * the length of axisList.
     */
    @SerializedName("ppgList")
    private List<Integer> ppgList;
    @SerializedName("axisList")
    private List<AxisData> axisList;
}
