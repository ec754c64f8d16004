/*
 * Describes one alarm: slot index, on/off state, time, name, sound mode, and a repeat cycle held
 * both as a list and as a single summed int. setCycleList keeps the list and the sum in step, but
 * setCycle does not.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Alarm {

    @SerializedName("index")
    private int index;

    @SerializedName("enable")
    private boolean enable;

    @SerializedName("hour")
    private int hour;

    @SerializedName("minute")
    private int minute;


    @SerializedName("cycleList")
    private List<Integer> cycleList;

    @SerializedName("name")
    private String name;

    /**
     * When Gson reads JSON it writes fields directly without calling the setters. So cycle comes
     * straight from the JSON and is not recomputed from cycleList.
     */
    @SerializedName("cycle")
    private int cycle;


    /**
     * 闹钟设备发声模式
     */
    @SerializedName("soundMode")
    private int soundMode = 0;

    public int getCycle() {
        return cycle;
    }

    public List<Integer> getCycleList() {
        return cycleList;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getHour() {
        return hour;
    }

    public int getIndex() {
        return index;
    }

    public int getMinute() {
        return minute;
    }

    public String getName() {
        return name;
    }

    public int getSoundMode() {
        return soundMode;
    }



    /**
     * Sets cycle alone and leaves cycleList unchanged, so the two can disagree afterwards.
     */
    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    /**
     * Stores the list, then sets cycle to the sum of its elements; passing 2, 8 and 32 gives cycle
     * 42. A repeated value is counted twice, so 2 and 2 give 4, and an empty list gives 0. A null
     * list throws NullPointerException after the field has already been assigned.
     */
    public void setCycleList(List<Integer> cycleList) {
        this.cycleList = cycleList;
        int sum=0;
        for (int i = 0; i < cycleList.size(); i++) {
            sum += cycleList.get(i);
        }
        cycle = sum;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setIndex(int index) {
        this.index = index;

    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSoundMode(int soundMode) {
        this.soundMode = soundMode;
    }

}
