/*
 * Carries one flat set of sample metrics for Gson to read or write, using the same JSON keys as
 * RecordDetail.Data. It drops the nested runningPosture and adds a time value. Every metric is an
 * int that stays 0 when its key is absent, while time is a String that stays null.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class RecordDetailData {

        /**
         * The time text is kept exactly as received and is never parsed here. Its format is
         * whatever the JSON supplied, and it can't be compared numerically without conversion.
         */
        @SerializedName("time")
        private String time;
        @SerializedName("calorie")
        private int calorie;
        @SerializedName("elevation")
        private int elevation;
        @SerializedName("swimEfficiency")
        private int swimEfficiency;
        @SerializedName("jumpSpeed")
        private int jumpSpeed;
        @SerializedName("sugarBurnRate")
        private int sugarBurnRate;
        @SerializedName("realDistance")
        private int realDistance;
        @SerializedName("heartRate")
        private int heartRate;
        @SerializedName("speed")
        private int speed;
        @SerializedName("fatBurnRate")
        private int fatBurnRate;
        @SerializedName("pace")
        private int pace;
        @SerializedName("trashFrequency")
        private int trashFrequency;
        /**
         * Gson ignores declaration order and matches each field by its key name alone.
         */
        @SerializedName("stepFrequency")
        private int stepFrequency;

        public int getCalorie() {
            return calorie;
        }

        public int getElevation() {
            return elevation;
        }

        public int getFatBurnRate() {
            return fatBurnRate;
        }

        public int getHeartRate() {
            return heartRate;
        }

        public int getJumpSpeed() {
            return jumpSpeed;
        }

        public int getPace() {
            return pace;
        }

        public int getRealDistance() {
            return realDistance;
        }
        public int getSpeed() {
            return speed;
        }

        public int getStepFrequency() {
            return stepFrequency;
        }

        public int getSugarBurnRate() {
            return sugarBurnRate;
        }

        public int getSwimEfficiency() {
            return swimEfficiency;
        }

        /**
         * Returns null when the JSON had no time key.
         */
        public String getTime() {
            return time;
        }
        public int getTrashFrequency() {
            return trashFrequency;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setElevation(int elevation) {
            this.elevation = elevation;
        }

        public void setFatBurnRate(int fatBurnRate) {
            this.fatBurnRate = fatBurnRate;
        }

        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public void setJumpSpeed(int jumpSpeed) {
            this.jumpSpeed = jumpSpeed;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setRealDistance(int realDistance) {
            this.realDistance = realDistance;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setStepFrequency(int stepFrequency) {
            this.stepFrequency = stepFrequency;
        }

        public void setSugarBurnRate(int sugarBurnRate) {
            this.sugarBurnRate = sugarBurnRate;
        }

        public void setSwimEfficiency(int swimEfficiency) {
            this.swimEfficiency = swimEfficiency;
        }

        /**
         * Stores the string as given, and null is accepted. With Gson's default settings a null
         * time is left out when this object is written back to JSON.
         */
        public void setTime(String time) {
            this.time = time;
        }

        public void setTrashFrequency(int trashFrequency) {
            this.trashFrequency = trashFrequency;
        }
}
