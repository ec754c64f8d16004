/*
 * Holds one detailed record as Gson maps it from JSON: the header values index, id, startTime and
 * interval, plus a list of per-sample Data entries, each of which may nest a RunningPosture. Gson
 * fills the private fields directly through their @SerializedName keys, so the getters and setters
 * serve application code and play no part in parsing. A key missing from the JSON leaves its int
 * at 0 and its object or list at null. Callers therefore have to tell an absent value from a real
 * zero themselves.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordDetail {

    /**
     * The key strings in these annotations, not the Java field names, fix the wire format. A field
     * can be renamed freely, but changing a key string stops it matching the incoming JSON.
     */
    @SerializedName("index")
    private int index;
    @SerializedName("id")
    private int id;
    @SerializedName("startTime")
    private int startTime;
    /**
     * Nothing in this class ties interval or startTime to the entries of dataList, so any relation
     * between them is left to the code that reads the record.
     */
    @SerializedName("interval")
    private int interval;
    /**
     * Null when the key is absent, but an empty JSON array gives an empty list, so readers must
     * check for both cases.
     */
    @SerializedName("dataList")
    private List<Data> dataList;

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this record.
     */
    public List<Data> getDataList() {
        return dataList;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getInterval() {
        return interval;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * Keeps the reference passed in, with no copy and no null check.
     */
    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }


    /**
     * One entry of dataList. Every metric is a plain int, so a JSON number with a fractional part
     * or one beyond Integer.MAX_VALUE makes Gson throw instead of rounding. For example, 72.5 for
     * heartRate fails parsing of the whole record.
     */
    public static class Data {

        /**
         * This stepFrequency is independent of the stepFrequency inside RunningPosture. Each uses
         * the same key name at its own nesting level, and they are filled separately.
         */
        @SerializedName("stepFrequency")
        private int stepFrequency;
        @SerializedName("calorie")
        private int calorie;
        @SerializedName("swimEfficiency")
        private int swimEfficiency;
        @SerializedName("jumpSpeed")
        private int jumpSpeed;
        @SerializedName("elevation")
        private int elevation;
        @SerializedName("sugarBurnRate")
        private int sugarBurnRate;
        @SerializedName("realDistance")
        private int realDistance;
        @SerializedName("heartRate")
        private int heartRate;
        @SerializedName("speed")
        private int speed;
        /**
         * Null whenever the entry carries no runningPosture key.
         */
        @SerializedName("runningPosture")
        private RunningPosture runningPosture;
        @SerializedName("fatBurnRate")
        private int fatBurnRate;
        @SerializedName("pace")
        private int pace;
        @SerializedName("trashFrequency")
        private int trashFrequency;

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

        /**
         * Returns the nested object as stored, possibly null, so check it before calling its
         * getters.
         */
        public RunningPosture getRunningPosture() {
            return runningPosture;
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

        public void setRunningPosture(RunningPosture runningPosture) {
            this.runningPosture = runningPosture;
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

        public void setTrashFrequency(int trashFrequency) {
            this.trashFrequency = trashFrequency;
        }
    }

    /**
     * Parsed from the object under Data's runningPosture key. A key missing inside it reads back
     * as 0.
     */
    public static class RunningPosture {
        @SerializedName("stepFrequency")
        private int stepFrequency;
        @SerializedName("stride")
        private int stride;
        @SerializedName("touchGroundTime")
        private int touchGroundTime;
        @SerializedName("landingForce")
        private int landingForce;
        @SerializedName("swingAngle")
        private int swingAngle;
        /**
         * The three foot-strike values are independent ints, and nothing here checks that they add
         * up to any total.
         */
        @SerializedName("foreFootStep")
        private int foreFootStep;
        @SerializedName("fullFootStep")
        private int fullFootStep;
        @SerializedName("backFootStep")
        private int backFootStep;
        @SerializedName("outTurnRange")
        private int outTurnRange;
        @SerializedName("flightTime")
        private int flightTime;
        /**
         * Stored as the whole number received; nothing here computes it from touchGroundTime and
         * flightTime.
         */
        @SerializedName("groundFlightPercent")
        private int groundFlightPercent;
        /**
         * steppingFrequency and stepFrequency are two separate keys held in separate fields.
         * Neither is derived from or copied to the other.
         */
        @SerializedName("steppingFrequency")
        private int steppingFrequency;

        public int getBackFootStep() {
            return backFootStep;
        }

        public int getFlightTime() {
            return flightTime;
        }

        public int getForeFootStep() {
            return foreFootStep;
        }

        public int getFullFootStep() {
            return fullFootStep;
        }

        public int getGroundFlightPercent() {
            return groundFlightPercent;
        }

        public int getLandingForce() {
            return landingForce;
        }

        public int getOutTurnRange() {
            return outTurnRange;
        }

        public int getStepFrequency() {
            return stepFrequency;
        }

        public int getSteppingFrequency() {
            return steppingFrequency;
        }

        public int getStride() {
            return stride;
        }

        public int getSwingAngle() {
            return swingAngle;
        }

        public int getTouchGroundTime() {
            return touchGroundTime;
        }

        public void setBackFootStep(int backFootStep) {
            this.backFootStep = backFootStep;
        }

        public void setFlightTime(int flightTime) {
            this.flightTime = flightTime;
        }

        public void setForeFootStep(int foreFootStep) {
            this.foreFootStep = foreFootStep;
        }

        public void setFullFootStep(int fullFootStep) {
            this.fullFootStep = fullFootStep;
        }

        public void setGroundFlightPercent(int groundFlightPercent) {
            this.groundFlightPercent = groundFlightPercent;
        }

        public void setLandingForce(int landingForce) {
            this.landingForce = landingForce;
        }

        public void setOutTurnRange(int outTurnRange) {
            this.outTurnRange = outTurnRange;
        }

        public void setStepFrequency(int stepFrequency) {
            this.stepFrequency = stepFrequency;
        }

        public void setSteppingFrequency(int steppingFrequency) {
            this.steppingFrequency = steppingFrequency;
        }

        public void setStride(int stride) {
            this.stride = stride;
        }

        public void setSwingAngle(int swingAngle) {
            this.swingAngle = swingAngle;
        }

        /**
         * Like every setter here, this stores any int unchecked, negatives included.
         */
        public void setTouchGroundTime(int touchGroundTime) {
            this.touchGroundTime = touchGroundTime;
        }
    }
}
