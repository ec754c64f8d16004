/*
 * Carries a device operation record of five int fields (monitor state, operator type, sport type,
 * start date and workout type), each mapped by Gson to a JSON key. Constants name the codes used
 * for two of these fields, and the getters and setters read and write the fields without checks.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceOperator {

    /**
     * These are the codes for monitorState, 0 for idle and 1 for occupied, but the field is not
     * limited to them, so any int that is set or parsed is kept.
     */
    public static final int MONITOR_STATE_IDLE = 0;
    public static final int MONITOR_STATE_OCCUPY = 1;

    /**
     * These are the codes for sportType, and an instance whose sportType was never set holds 0,
     * which matches neither constant.
     */
    public static final int SPORT_TYPE_WORKOUT = 1;
    public static final int SPORT_TYPE_RUN_PLAN = 2;

    @SerializedName("monitorState")
    private int monitorState;

    @SerializedName("operatorType")
    private int operatorType;

    @SerializedName("sportType")
    private int sportType;

    @SerializedName("startDate")
    private int startDate;

    @SerializedName("workoutType")
    private int workoutType;

    public int getMonitorState() {
        return monitorState;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getSportType() {
        return sportType;
    }

    public int getStartDate() {
        return startDate;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
