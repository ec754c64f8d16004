/*
 * Bundles a user's body data as int fields that Gson binds by their @SerializedName keys: height,
 * weight, age, gender, step lengths, maximal oxygen uptake and its time, birth date and wearing
 * hand. The fields have package access, so classes in the same package can read and write them
 * without the accessors. The birth date is written only as a whole through setBirthday, while
 * every other field has its own setter.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class UserPhysicalInfo {
    /**
     * Values for gender. The int default of 0 matches neither constant, so a gender that was never
     * set equals no defined value.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    /**
     * Values for wearHand, as in the note on that field. RIGHT_HAND and GENDER_MALE are both 1 but
     * belong to different fields, so compare each field only with its own constants.
     */
    public static final int RIGHT_HAND = 1;
    public static final int LEFT_HAND = 2;
    /**
     * 身高
     * 单位cm
     */
    @SerializedName("height")
    int height;
    /**
     * 体重
     * 单位Kg
     */
    @SerializedName("weight")
    int weight;
    /**
     * 年龄
     * 单位 岁
     */
    @SerializedName("age")
    int age;
    /**
     * 性别
     * 1 男
     * 2 女
     */
    @SerializedName("gender")
    int gender;
    /**
     * 走路步幅
     * 单位 厘米
     */
    @SerializedName("walkStepLength")
    int walkStepLength;
    /**
     * 跑步步幅
     * 单位 厘米
     */
    @SerializedName("runStepLength")
    int runStepLength;


    /**
     * 最大摄氧量
     * 单位 ml/Kg/min
     */
    @SerializedName("maximalOxygenUptake")
    int maximalOxygenUptake;
    /**
     * 最大摄氧量测量时间
     * 时间戳，单位秒
     */
    @SerializedName("maximalOxygenUptakeTime")
    int maximalOxygenUptakeTime;

    /**
     * year, month and day make up the birth date. They have getters but no setters of their own,
     * so they are written together through setBirthday.
     */
    @SerializedName("year")
    int year;
    @SerializedName("month")
    int month;
    @SerializedName("day")
    int day;
    @SerializedName("wearHand")
    int wearHand; //1右，2佩戴左

    public int getAge() {
        return age;
    }

    public int getDay() {
        return day;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getMaximalOxygenUptake() {
        return maximalOxygenUptake;
    }

    public int getMaximalOxygenUptakeTime() {
        return maximalOxygenUptakeTime;
    }

    public int getMonth() {
        return month;
    }

    public int getRunStepLength() {
        return runStepLength;
    }


    public int getWalkStepLength() {
        return walkStepLength;
    }

    public int getWearHand() {
        return wearHand;
    }

    public int getWeight() {
        return weight;
    }

    public int getYear() {
        return year;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * 设置生日
     *
     * @param year  出生年
     * @param month 出生⽉ 1-12
     * @param day   出⽣⽇
     */
    public void setBirthday(int year, int month, int day) {
        // Stores the three parts as given: setBirthday(1990, 5, 20) leaves year 1990, month 5 and
        // day 20. The documented 1-12 month range is not checked, so 13 is kept as 13.
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaximalOxygenUptake(int maximalOxygenUptake) {
        this.maximalOxygenUptake = maximalOxygenUptake;
    }

    public void setMaximalOxygenUptakeTime(int maximalOxygenUptakeTime) {
        this.maximalOxygenUptakeTime = maximalOxygenUptakeTime;
    }

    public void setRunStepLength(int runStepLength) {
        this.runStepLength = runStepLength;
    }

    public void setWalkStepLength(int walkStepLength) {
        this.walkStepLength = walkStepLength;
    }

    public void setWearHand(int wearHand) {
        this.wearHand = wearHand;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

}
