/*
 * Reports an operation with five int fields (operator type, sport type, run plan start date,
 * workout type and operation time), each mapped by Gson to a JSON key, plus two sport type
 * constants. The accessors return or assign fields without checks.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceOperatorReport {

    /**
     * These have the same values as the sport type constants of DeviceOperator, and no code here
     * checks that sportType holds one of them.
     */
    public static final int SPORT_TYPE_WORKOUT = 1;
    public static final int SPORT_TYPE_RUN_PLAN = 2;

    @SerializedName("operatorType")
    private int operatorType;

    @SerializedName("sportType")
    private int sportType;

    /**
     * This field is keyed runPlanStartDate, not startDate or planStartDate as in the related
     * classes, so the JSON names differ even where the fields look alike.
     */
    @SerializedName("runPlanStartDate")
    private int runPlanStartDate;

    @SerializedName("workoutType")
    private int workoutType;

    @SerializedName("operationTime")
    private int operationTime;

    public int getOperationTime() {
        return operationTime;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getRunPlanStartDate() {
        return runPlanStartDate;
    }

    public int getSportType() {
        return sportType;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setOperationTime(int operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setRunPlanStartDate(int runPlanStartDate) {
        this.runPlanStartDate = runPlanStartDate;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
