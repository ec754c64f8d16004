/*
 * Holds an activity goal for one motionType, with goalType choosing its period from the GOAL_
 * constants, plus four targets: steps, calories, distance and duration. All fields are
 * package-private, so classes in this package can read or change them without going through the
 * accessors.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MotionGoalConfig {

    public static final int GOAL_DAY = 1;
    public static final int GOAL_WEEK = 2;
    public static final int GOAL_WORKOUT = 3;

    @SerializedName("motionType")
    int motionType;

    /**
     * Expected values are GOAL_DAY 1, GOAL_WEEK 2 and GOAL_WORKOUT 3. The setter does not check
     * them, and a fresh instance or one parsed without this key holds 0, which matches none of
     * them.
     */
    @SerializedName("goalType")
    int goalType;//1:day,2:week, 3:workout

    @SerializedName("goalStep")
    int goalStep;

    @SerializedName("goalCalorie")
    int goalCalorie;
    @SerializedName("goalDistance")
    int goalDistance;

    @SerializedName("goalDuration")
    int goalDuration;

    public int getGoalCalorie() {
        return goalCalorie;
    }

    public int getGoalDistance() {
        return goalDistance;
    }

    public int getGoalDuration() {
        return goalDuration;
    }

    public int getGoalStep() {
        return goalStep;
    }

    public int getGoalType() {
        return goalType;
    }

    public int getMotionType() {
        return motionType;
    }

    public void setGoalCalorie(int goalCalorie) {
        this.goalCalorie = goalCalorie;
    }

    public void setGoalDistance(int goalDistance) {
        this.goalDistance = goalDistance;
    }

    public void setGoalDuration(int goalDuration) {
        this.goalDuration = goalDuration;
    }

    public void setGoalStep(int goalStep) {
        this.goalStep = goalStep;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }

    public void setMotionType(int motionType) {
        this.motionType = motionType;
    }
}
