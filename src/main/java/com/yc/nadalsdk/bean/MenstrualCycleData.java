/*
 * Carries menstrual cycle data: counts of past and future cycles, a list of per-cycle entries, a
 * modify time, and manually set cycle and period lengths. The nested MenstrualData holds, for each
 * cycle, the start and end times of the period and of the fertile window, the cycle length and a
 * manual flag. Gson maps each field to its annotated key, and the nested type's keys carry an m
 * prefix that its field names lack. The nested setters return the entry itself, so calls can be
 * chained.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenstrualCycleData {

    /**
     * Not derived from menstrualDataList; the two sizes and the list are set separately and can
     * disagree.
     */
    @SerializedName("historyCycleSize")
    private int historyCycleSize;

    @SerializedName("futureCycleSize")
    private int futureCycleSize;

    /**
     * Null until it is set; the getter returns the stored reference itself, not a copy.
     */
    @SerializedName("menstrualDataList")
    private List<MenstrualData> menstrualDataList;

    /**
     * Stored as an int, like every time field in this class.
     */
    @SerializedName("modifyTime")
    private int modifyTime;

    /**
     * The manual lengths are plain ints; nothing relates them to the cycleDays of each entry.
     */
    @SerializedName("manualCycleDays")
    private int manualCycleDays;

    @SerializedName("manualMenstrualDays")
    private int manualMenstrualDays;

    public int getFutureCycleSize() {
        return futureCycleSize;
    }

    public int getHistoryCycleSize() {
        return historyCycleSize;
    }

    public int getManualCycleDays() {
        return manualCycleDays;
    }

    public int getManualMenstrualDays() {
        return manualMenstrualDays;
    }

    public List<MenstrualData> getMenstrualDataList() {
        return menstrualDataList;
    }

    public int getModifyTime() {
        return modifyTime;
    }

    public void setFutureCycleSize(int futureCycleSize) {
        this.futureCycleSize = futureCycleSize;
    }

    public void setHistoryCycleSize(int historyCycleSize) {
        this.historyCycleSize = historyCycleSize;
    }

    public void setManualCycleDays(int manualCycleDays) {
        this.manualCycleDays = manualCycleDays;
    }

    public void setManualMenstrualDays(int manualMenstrualDays) {
        this.manualMenstrualDays = manualMenstrualDays;
    }

    public void setMenstrualDataList(List<MenstrualData> menstrualDataList) {
        this.menstrualDataList = menstrualDataList;
    }

    public void setModifyTime(int modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Setters return this, so an entry can be built as new
     * MenstrualData().setMenstrualStartTime(s).setMenstrualEndTime(e).setIsManual(true).
     */
    public static class MenstrualData {
        public MenstrualData() {
        }

        /**
         * 月经日期开始时间
         */
        @SerializedName("mMenstrualStartTime")
        private int menstrualStartTime;

        /**
         * 月经日期结束时间
         */
        @SerializedName("mMenstrualEndTime")
        private int menstrualEndTime;

        /**
         * 易孕期开始时间
         */
        @SerializedName("mEasyToPregnantStartTime")
        private int easyToPregnantStartTime;

        /**
         * 易孕期结束时间
         */
        @SerializedName("mEasyToPregnantEndTime")
        private int easyToPregnantEndTime;

        /**
         * 周期天数
         */
        @SerializedName("mCycleDays")
        private int cycleDays;

        /**
         * 是否为手动设置的
         * 0 否
         * 1 是
         */
        @SerializedName("mIsManual")
        private int isManual;

        public int getCycleDays() {
            return cycleDays;
        }

        public int getEasyToPregnantEndTime() {
            return easyToPregnantEndTime;
        }

        public int getEasyToPregnantStartTime() {
            return easyToPregnantStartTime;
        }

        /**
         * Compares the stored int with a boxed 1, so a value of 1 gives true and any other value,
         * such as 0 or 2, gives false.
         */
        public boolean getIsManual() {
            return Integer.valueOf(1).equals(isManual);
        }

        public int getMenstrualEndTime() {
            return menstrualEndTime;
        }

        public int getMenstrualStartTime() {
            return menstrualStartTime;
        }

        /**
         * Returns this for chaining; like the other setters, it applies no range check.
         */
        public MenstrualData setCycleDays(int cycleDays) {
            this.cycleDays = cycleDays;
            return this;
        }

        public MenstrualData setEasyToPregnantEndTime(int easyToPregnantEndTime) {
            this.easyToPregnantEndTime = easyToPregnantEndTime;
            return this;
        }

        public MenstrualData setEasyToPregnantStartTime(int easyToPregnantStartTime) {
            this.easyToPregnantStartTime = easyToPregnantStartTime;
            return this;
        }

        /**
         * Stores true as 1 and false as 0, which are the two values the getter tells apart.
         */
        public MenstrualData setIsManual(boolean manual) {
            isManual = (manual ? 1 : 0);
            return this;
        }

        public MenstrualData setMenstrualEndTime(int menstrualEndTime) {
            this.menstrualEndTime = menstrualEndTime;
            return this;
        }

        public MenstrualData setMenstrualStartTime(int menstrualStartTime) {
            this.menstrualStartTime = menstrualStartTime;
            return this;
        }
    }
}
