/*
 * Describes a sport operation as a flat set of int fields plus one boolean, each bound by
 * @SerializedName to a JSON key. Public constants name the codes for sport type, linkage version
 * and run course version. The fields have no access modifier, so code in the same package can use
 * them directly as well as through the getters and setters, which only return or assign. No field
 * depends on another: setting sportType to SPORT_TYPE_RUN_COURSE_LINKAGE, for example, leaves
 * runCourseVersion as it was.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceOperatorConfig {

    /**
     * The sport type codes run from 1 to 4; the first two repeat the names and values of the
     * constants in DeviceOperator and DeviceOperatorReport, while 3 and 4 exist only here.
     */
    public static final int SPORT_TYPE_WORKOUT = 1;
    public static final int SPORT_TYPE_RUN_PLAN = 2;
    public static final int SPORT_TYPE_INDOOR_RUN_DEMO = 3;
    public static final int SPORT_TYPE_RUN_COURSE_LINKAGE = 4;

    /**
     * These are the values for version and runCourseVersion, and an instance that never sets those
     * fields holds 0, which is neither constant.
     */
    public static final int VERSION_NEW_LINKAGE = 1;

    public static final int COURSE_VERSION_SUPPORT_RUN_COURSE = 1;

    /**
     * The start date here is keyed planStartDate rather than startDate as in DeviceOperator, so
     * JSON written for one class does not fill that field of the other.
     */
    @SerializedName("monitorState")
    int monitorState;

    @SerializedName("operatorType")
    int operatorType;

    @SerializedName("sportType")
    int sportType;

    @SerializedName("planStartDate")
    int planStartDate;

    @SerializedName("workoutType")
    int workoutType;

    @SerializedName("operationTime")
    int operationTime;

    @SerializedName("distance")
    int distance;

    @SerializedName("calorie")
    int calorie;

    @SerializedName("duration")
    int duration;

    @SerializedName("version")
    int version;

    @SerializedName("startTime")
    int startTime;

    @SerializedName("runCourseVersion")
    int runCourseVersion;

    @SerializedName("forbidPause")
    boolean forbidPause;

    /**
     * The accessors are ordered alphabetically rather than by field, each touches only its own
     * field, and forbidPause is false until it is set or parsed.
     */
    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public boolean getForbidPause() {
        return forbidPause;
    }

    public int getMonitorState() {
        return monitorState;
    }

    public int getOperationTime() {
        return operationTime;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getPlanStartDate() {
        return planStartDate;
    }

    public int getRunCourseVersion() {
        return runCourseVersion;
    }

    public int getSportType() {
        return sportType;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getVersion() {
        return version;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setForbidPause(boolean forbidPause) {
        this.forbidPause = forbidPause;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public void setOperationTime(int operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setPlanStartDate(int planStartDate) {
        this.planStartDate = planStartDate;
    }

    public void setRunCourseVersion(int runCourseVersion) {
        this.runCourseVersion = runCourseVersion;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
