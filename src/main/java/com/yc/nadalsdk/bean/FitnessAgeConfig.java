/*
 * Groups three fitness age readings, the last month's maximum, the last month's minimum and the
 * latest one, each an int value paired with an int time and bound to JSON keys by @SerializedName.
 * The class is abstract, so only a subclass can be created. Its fields have no access modifier, so
 * code in the same package can use them directly as well as through the accessors. The accessors
 * only return or assign, so nothing checks that the minimum is not above the maximum or that the
 * times are in order.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public abstract class FitnessAgeConfig {
    /**
     * Each value field is followed by its matching Time field, and changing one leaves the other
     * as it was, so a caller updating a reading must set both.
     */
    @SerializedName("lastMonthMaxFitnessAge")
    int lastMonthMaxFitnessAge;

    @SerializedName("lastMonthMaxFitnessAgeTime")
    int lastMonthMaxFitnessAgeTime;

    @SerializedName("lastMonthMinFitnessAge")
    int lastMonthMinFitnessAge;

    @SerializedName("lastMonthMinFitnessAgeTime")
    int lastMonthMinFitnessAgeTime;

    @SerializedName("lastFitnessAge")
    int lastFitnessAge;

    @SerializedName("lastFitnessAgeTime")
    int lastFitnessAgeTime;

    public int getLastFitnessAge() {
        return lastFitnessAge;
    }

    public int getLastFitnessAgeTime() {
        return lastFitnessAgeTime;
    }

    public int getLastMonthMaxFitnessAge() {
        return lastMonthMaxFitnessAge;
    }

    public int getLastMonthMaxFitnessAgeTime() {
        return lastMonthMaxFitnessAgeTime;
    }

    public int getLastMonthMinFitnessAge() {
        return lastMonthMinFitnessAge;
    }

    public int getLastMonthMinFitnessAgeTime() {
        return lastMonthMinFitnessAgeTime;
    }

    public void setLastFitnessAge(int lastFitnessAge) {
        this.lastFitnessAge = lastFitnessAge;
    }

    public void setLastFitnessAgeTime(int lastFitnessAgeTime) {
        this.lastFitnessAgeTime = lastFitnessAgeTime;
    }

    public void setLastMonthMaxFitnessAge(int lastMonthMaxFitnessAge) {
        this.lastMonthMaxFitnessAge = lastMonthMaxFitnessAge;
    }

    public void setLastMonthMaxFitnessAgeTime(int lastMonthMaxFitnessAgeTime) {
        this.lastMonthMaxFitnessAgeTime = lastMonthMaxFitnessAgeTime;
    }

    public void setLastMonthMinFitnessAge(int lastMonthMinFitnessAge) {
        this.lastMonthMinFitnessAge = lastMonthMinFitnessAge;
    }

    public void setLastMonthMinFitnessAgeTime(int lastMonthMinFitnessAgeTime) {
        this.lastMonthMinFitnessAgeTime = lastMonthMinFitnessAgeTime;
    }
}
