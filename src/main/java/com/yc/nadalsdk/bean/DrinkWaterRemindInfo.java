/*
 * Holds a drink-water reminder made of a switch, an active window given as from and to hour and
 * minute, an interval, and a separate lunch-break switch with its own no-remind window, each
 * mapped by Gson to a JSON key. The constant defaultsValue, -1, marks an int field as unset. Four
 * constructors decide which group of fields gets real values and which gets -1: the no-argument
 * one marks every int -1, the six-argument one fills the reminder group, the five-argument one
 * fills the lunch-break group, and the eleven-argument one sets everything. After construction,
 * the setters change single fields with no range checks.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class DrinkWaterRemindInfo {

    /**
     * -1 lies outside any real hour or minute, so code reading these fields can tell an unset
     * value from a set 0, but the booleans have no such marker and stay false when unset.
     */
    public static final int defaultsValue = -1;
    @SerializedName("remindSwitch")
    private boolean remindSwitch;
    @SerializedName("fromTimeHour")
    private int fromTimeHour;
    @SerializedName("fromTimeMinute")
    private int fromTimeMinute;
    @SerializedName("toTimeHour")
    private int toTimeHour;
    @SerializedName("toTimeMinute")
    private int toTimeMinute;
    @SerializedName("remindInterval")
    private int remindInterval;

    @SerializedName("noRemindFromTimeHour")
    private int noRemindFromTimeHour;
    @SerializedName("noRemindFromTimeMinute")
    private int noRemindFromTimeMinute;
    @SerializedName("noRemindToTimeHour")
    private int noRemindToTimeHour;
    @SerializedName("noRemindToTimeMinute")
    private int noRemindToTimeMinute;
    @SerializedName("lunchBreakSwitch")
    private boolean lunchBreakSwitch;

    /**
     * Gson calls this no-argument constructor when parsing, so any int key missing from the JSON
     * stays -1 instead of 0.
     */
    public DrinkWaterRemindInfo(){
        fromTimeHour = defaultsValue;
        fromTimeMinute = defaultsValue;
        toTimeHour = defaultsValue;
        toTimeMinute = defaultsValue;
        remindInterval = defaultsValue;

        noRemindFromTimeHour = defaultsValue;
        noRemindFromTimeMinute = defaultsValue;
        noRemindToTimeHour = defaultsValue;
        noRemindToTimeMinute = defaultsValue;
    }

    /**
     * This form fills the reminder group, marks the four no-remind fields -1 and leaves
     * lunchBreakSwitch false; for example, new DrinkWaterRemindInfo(true, 9, 0, 18, 0, 60) gives
     * fromTimeHour 9, toTimeHour 18, remindInterval 60 and noRemindFromTimeHour -1.
     */
    public DrinkWaterRemindInfo(boolean remindSwitch, int fromTimeHour, int fromTimeMinute, int toTimeHour, int toTimeMinute, int remindInterval) {
        noRemindFromTimeHour = defaultsValue;
        noRemindFromTimeMinute = defaultsValue;
        noRemindToTimeHour = defaultsValue;
        noRemindToTimeMinute = defaultsValue;
        this.remindSwitch = remindSwitch;
        this.fromTimeHour = fromTimeHour;
        this.fromTimeMinute = fromTimeMinute;
        this.toTimeHour = toTimeHour;
        this.toTimeMinute = toTimeMinute;
        this.remindInterval = remindInterval;
    }

    /**
     * This form mirrors the six-argument one: it fills the lunch-break group, sets the five
     * reminder ints to -1 and leaves remindSwitch false. Its first boolean is lunchBreakSwitch, so
     * only the argument count tells the two overloads apart.
     */
    public DrinkWaterRemindInfo(boolean lunchBreakSwitch, int noRemindFromTimeHour, int noRemindFromTimeMinute, int noRemindToTimeHour, int noRemindToTimeMinute) {
        fromTimeHour = defaultsValue;
        fromTimeMinute = defaultsValue;
        toTimeHour = defaultsValue;
        toTimeMinute = defaultsValue;
        remindInterval = defaultsValue;
        this.lunchBreakSwitch = lunchBreakSwitch;
        this.noRemindFromTimeHour = noRemindFromTimeHour;
        this.noRemindFromTimeMinute = noRemindFromTimeMinute;
        this.noRemindToTimeHour = noRemindToTimeHour;
        this.noRemindToTimeMinute = noRemindToTimeMinute;
    }

    /**
     * This form sets all eleven fields from its arguments, so a field is -1 only if the caller
     * passes -1.
     */
    public DrinkWaterRemindInfo(boolean remindSwitch, int fromTimeHour, int fromTimeMinute, int toTimeHour, int toTimeMinute, int remindInterval, boolean lunchBreakSwitch, int noRemindFromTimeHour, int noRemindFromTimeMinute, int noRemindToTimeHour, int noRemindToTimeMinute) {
        this.remindSwitch = remindSwitch;
        this.fromTimeHour = fromTimeHour;
        this.fromTimeMinute = fromTimeMinute;
        this.toTimeHour = toTimeHour;
        this.toTimeMinute = toTimeMinute;
        this.remindInterval = remindInterval;
        this.lunchBreakSwitch = lunchBreakSwitch;
        this.noRemindFromTimeHour = noRemindFromTimeHour;
        this.noRemindFromTimeMinute = noRemindFromTimeMinute;
        this.noRemindToTimeHour = noRemindToTimeHour;
        this.noRemindToTimeMinute = noRemindToTimeMinute;
    }

    /**
     * The accessors pass values through unchanged, so setting a field to defaultsValue marks it
     * unset again, just as the constructors do.
     */
    public int getFromTimeHour() {
        return fromTimeHour;
    }

    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public int getFromTimeMinute() {
        return fromTimeMinute;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public boolean getLunchBreakSwitch() {
        return lunchBreakSwitch;
    }

    public void setLunchBreakSwitch(boolean lunchBreakSwitch) {
        this.lunchBreakSwitch = lunchBreakSwitch;
    }

    public int getNoRemindFromTimeHour() {
        return noRemindFromTimeHour;
    }

    public void setNoRemindFromTimeHour(int noRemindFromTimeHour) {
        this.noRemindFromTimeHour = noRemindFromTimeHour;
    }

    public int getNoRemindFromTimeMinute() {
        return noRemindFromTimeMinute;
    }

    public void setNoRemindFromTimeMinute(int noRemindFromTimeMinute) {
        this.noRemindFromTimeMinute = noRemindFromTimeMinute;
    }

    public int getNoRemindToTimeHour() {
        return noRemindToTimeHour;
    }

    public void setNoRemindToTimeHour(int noRemindToTimeHour) {
        this.noRemindToTimeHour = noRemindToTimeHour;
    }

    public int getNoRemindToTimeMinute() {
        return noRemindToTimeMinute;
    }

    public void setNoRemindToTimeMinute(int noRemindToTimeMinute) {
        this.noRemindToTimeMinute = noRemindToTimeMinute;
    }

    public int getRemindInterval() {
        return remindInterval;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public boolean getRemindSwitch() {
        return remindSwitch;
    }

    public void setRemindSwitch(boolean remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public int getToTimeHour() {
        return toTimeHour;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public int getToTimeMinute() {
        return toTimeMinute;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }

}
