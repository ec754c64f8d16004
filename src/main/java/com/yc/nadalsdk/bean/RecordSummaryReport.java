/*
 * Holds the summary of one recorded workout as flat numeric fields that Gson fills from, or writes
 * to, JSON. Each field is bound to its JSON key by @SerializedName. Values move in and out only
 * through the getter and setter pairs, and no method reads one field to derive another, so fields
 * such as totalTime, duration, startTime and endTime sit side by side and are not checked against
 * each other. No field has an initializer, so a key missing from the JSON leaves its field at 0,
 * or 0.0f for the two float fields.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class RecordSummaryReport {

    /**
     * Getters return the stored values with no scaling, so callers convert units themselves; for
     * example, a getDistance() result of 250000 is 2500 m.
     */
    public float getAerobicEffectFloat() {
        return aerobicEffectFloat;
    }

    public int getAlgType() {
        return algType;
    }

    public float getAnaerobicEffectFloat() {
        return anaerobicEffectFloat;
    }

    public int getAnaerobicSportsEffect() {
        return anaerobicSportsEffect;
    }

    public int getAvgAltitude() {
        return avgAltitude;
    }

    public int getAvgGroundContactTime() {
        return avgGroundContactTime;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public int getAvgRunningPower() {
        return avgRunningPower;
    }

    public int getAvgSlope() {
        return avgSlope;
    }

    public int getAvgStride() {
        return avgStride;
    }

    public int getAvgVosc() {
        return avgVosc;
    }

    public int getBackhandCounts() {
        return backhandCounts;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getClimb() {
        return climb;
    }

    public int getContSwingCnt() {
        return contSwingCnt;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getFatConsumption() {
        return fatConsumption;
    }

    public int getFatPercentage() {
        return fatPercentage;
    }

    public int getFatWeight() {
        return fatWeight;
    }

    public int getFitnessAge() {
        return fitnessAge;
    }

    public int getFloorsDown() {
        return floorsDown;
    }

    public int getFloorsUp() {
        return floorsUp;
    }

    public int getForehandCounts() {
        return forehandCounts;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public int getHighestAltitude() {
        return highestAltitude;
    }

    public int getHrAbsAvgPeak() {
        return hrAbsAvgPeak;
    }

    public int getHrAbsMaxPeak() {
        return hrAbsMaxPeak;
    }

    public int getHrAbsMinPeak() {
        return hrAbsMinPeak;
    }

    public int getLoadPeak() {
        return loadPeak;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public int getLowestAltitude() {
        return lowestAltitude;
    }

    public int getMaxPace() {
        return maxPace;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public int getMaxStepFrequency() {
        return maxStepFrequency;
    }

    public int getMaxSwolf() {
        return maxSwolf;
    }

    public int getMinPace() {
        return minPace;
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public int getMinStepFrequency() {
        return minStepFrequency;
    }

    public int getMinSwolf() {
        return minSwolf;
    }

    public int getOverhandCounter() {
        return overhandCounter;
    }

    public int getOxygenConsumption() {
        return oxygenConsumption;
    }

    public int getOxygenUptake() {
        return oxygenUptake;
    }

    public int getPullTime() {
        return pullTime;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSportTargetValue() {
        return sportTargetValue;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public int getStepFrequency() {
        return stepFrequency;
    }

    public int getSwimAverageSwolf() {
        return swimAverageSwolf;
    }

    public int getSwimPoolLength() {
        return swimPoolLength;
    }

    public int getSwimPullRate() {
        return swimPullRate;
    }

    public int getSwimPullTimes() {
        return swimPullTimes;
    }

    public int getSwimType() {
        return swimType;
    }

    public int getTotalDropHeight() {
        return totalDropHeight;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getTrainingEffect() {
        return trainingEffect;
    }

    public int getTripTimes() {
        return tripTimes;
    }

    public int getTrippedCount() {
        return trippedCount;
    }

    public int getUnderhandCounter() {
        return underhandCounter;
    }

    public int getWorkoutExperience() {
        return workoutExperience;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    /**
     * Setters store any int or float exactly as given, with no range or sign check, so negative or
     * out-of-range values pass straight through to serialisation.
     */
    public void setAerobicEffectFloat(float mAerobicEffectFloat) {
        this.aerobicEffectFloat = mAerobicEffectFloat;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    public void setAnaerobicEffectFloat(float anaerobicEffectFloat) {
        this.anaerobicEffectFloat = anaerobicEffectFloat;
    }

    public void setAnaerobicSportsEffect(int anaerobicSportsEffect) {
        this.anaerobicSportsEffect = anaerobicSportsEffect;
    }

    public void setAvgAltitude(int avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    public void setAvgGroundContactTime(int avgGroundContactTime) {
        this.avgGroundContactTime = avgGroundContactTime;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public void setAvgRunningPower(int avgRunningPower) {
        this.avgRunningPower = avgRunningPower;
    }

    public void setAvgSlope(int avgSlope) {
        this.avgSlope = avgSlope;
    }

    public void setAvgStride(int avgStride) {
        this.avgStride = avgStride;
    }

    public void setAvgVosc(int avgVosc) {
        this.avgVosc = avgVosc;
    }

    public void setBackhandCounts(int backhandCounts) {
        this.backhandCounts = backhandCounts;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setClimb(int climb) {
        this.climb = climb;
    }

    public void setContSwingCnt(int contSwingCnt) {
        this.contSwingCnt = contSwingCnt;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFatConsumption(int fatConsumption) {
        this.fatConsumption = fatConsumption;
    }

    public void setFatPercentage(int fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    public void setFatWeight(int fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public void setFloorsDown(int floorsDown) {
        this.floorsDown = floorsDown;
    }

    public void setFloorsUp(int floorsUp) {
        this.floorsUp = floorsUp;
    }

    public void setForehandCounts(int forehandCounts) {
        this.forehandCounts = forehandCounts;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public void setHrAbsAvgPeak(int hrAbsAvgPeak) {
        this.hrAbsAvgPeak = hrAbsAvgPeak;
    }

    public void setHrAbsMaxPeak(int hrAbsMaxPeak) {
        this.hrAbsMaxPeak = hrAbsMaxPeak;
    }

    public void setHrAbsMinPeak(int hrAbsMinPeak) {
        this.hrAbsMinPeak = hrAbsMinPeak;
    }

    public void setLoadPeak(int loadPeak) {
        this.loadPeak = loadPeak;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMaxStepFrequency(int maxStepFrequency) {
        this.maxStepFrequency = maxStepFrequency;
    }

    public void setMaxSwolf(int maxSwolf) {
        this.maxSwolf = maxSwolf;
    }

    public void setMinPace(int minPace) {
        this.minPace = minPace;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setMinStepFrequency(int minStepFrequency) {
        this.minStepFrequency = minStepFrequency;
    }

    public void setMinSwolf(int minSwolf) {
        this.minSwolf = minSwolf;
    }

    public void setOverhandCounter(int overhandCounter) {
        this.overhandCounter = overhandCounter;
    }

    public void setOxygenConsumption(int oxygenConsumption) {
        this.oxygenConsumption = oxygenConsumption;
    }

    public void setOxygenUptake(int oxygenUptake) {
        this.oxygenUptake = oxygenUptake;
    }

    public void setPullTime(int pullTime) {
        this.pullTime = pullTime;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSportTargetValue(int sportTargetValue) {
        this.sportTargetValue = sportTargetValue;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public void setSwimPullRate(int swimPullRate) {
        this.swimPullRate = swimPullRate;
    }

    public void setSwimPullTimes(int swimPullTimes) {
        this.swimPullTimes = swimPullTimes;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public void setTotalDropHeight(int totalDropHeight) {
        this.totalDropHeight = totalDropHeight;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTrainingEffect(int trainingEffect) {
        this.trainingEffect = trainingEffect;
    }

    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }

    public void setTrippedCount(int trippedCount) {
        this.trippedCount = trippedCount;
    }

    public void setUnderhandCounter(int underhandCounter) {
        this.underhandCounter = underhandCounter;
    }

    public void setWorkoutExperience(int workoutExperience) {
        this.workoutExperience = workoutExperience;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    /**
     * Gson can build the object through this no-arg constructor before it fills fields from JSON;
     * every field starts at 0 or 0.0f.
     */
    public RecordSummaryReport() {
    }

    @SerializedName("recordId")
    private int recordId;
    /**
     * A missing status key leaves 0, which is the same as the first state listed beside the field,
     * so here an absent value cannot be told apart from that state.
     */
    @SerializedName("status")
    private int status;//0:未结束，1 结束未合包，2：结束已合包
    /**
     * startTime and endTime are both plain ints, and nothing in this class keeps endTime at or
     * after startTime.
     */
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("endTime")
    private int endTime;
    /**
     * totalTime and duration come from separate keys; this class does not compute either one from
     * the other or from the start and end times.
     */
    @SerializedName("totalTime")
    private int totalTime;
    @SerializedName("duration")
    private int duration;
    @SerializedName("recoveryTime")
    private int recoveryTime;
    @SerializedName("calorie")
    private int calorie;
    @SerializedName("step")
    private int step;
    /**
     * Example: a value of 150000 is 1500 m. Stored as an int, the field can reach about 21474 km
     * before it overflows.
     */
    @SerializedName("distance")
    private int distance;//cm
    /**
     * Example: 250 here is 2.5 m/s, which is 9 km/h.
     */
    @SerializedName("speed")
    private int speed;//cm/s
    /**
     * maxSpeed and minSpeed use the same unit as speed, and no check keeps minSpeed <= speed <=
     * maxSpeed.
     */
    @SerializedName("maxSpeed")
    private int maxSpeed;//cm/s
    @SerializedName("minSpeed")
    private int minSpeed;//cm/s
    @SerializedName("maxStepFrequency")
    private int maxStepFrequency;
    @SerializedName("minStepFrequency")
    private int minStepFrequency;
    @SerializedName("climb")
    private int climb;
    /**
     * The three hrAbs peak values are independent ints, and nothing orders min, average and max.
     */
    @SerializedName("hrAbsAvgPeak")
    private int hrAbsAvgPeak;
    @SerializedName("hrAbsMaxPeak")
    private int hrAbsMaxPeak;
    @SerializedName("hrAbsMinPeak")
    private int hrAbsMinPeak;
    /**
     * trainingEffect is an int, while the two effect values after it are floats. Gson accepts a
     * fractional JSON number such as 2.5 only for those two floats; the same number for this field
     * makes parsing fail.
     */
    @SerializedName("trainingEffect")
    private int trainingEffect;
    /**
     * Both float effect fields read 0.0f when their keys are absent, the same as a real zero.
     */
    @SerializedName("aerobicEffectFloat")
    private float aerobicEffectFloat;
    @SerializedName("anaerobicEffectFloat")
    private float anaerobicEffectFloat;
    @SerializedName("loadPeak")
    private int loadPeak;
    @SerializedName("oxygenUptake")
    private int oxygenUptake;
    @SerializedName("oxygenConsumption")
    private int oxygenConsumption;

    @SerializedName("workoutExperience")
    private int workoutExperience;
    @SerializedName("sportTargetValue")
    private int sportTargetValue;
    /**
     * workoutType is a bare int; no constants for its codes appear in this class, and nothing
     * checks the value.
     */
    @SerializedName("workoutType")
    private int workoutType;//运动类型
    /**
     * A missing swimType key leaves 0, which matches the first stroke listed here, so absent data
     * reads as that stroke.
     */
    @SerializedName("swimType")//泳姿：0：自由泳，1：蛙泳，2：仰泳，3：蝶泳
    private int swimType;
    @SerializedName("swimPullTimes")
    private int swimPullTimes;
    /**
     * Example: 30 means 30 cycles each minute, one cycle every 2 seconds.
     */
    @SerializedName("swimPullRate")//注释：频率：单位循环/分钟，精度：1
    private int swimPullRate;
    @SerializedName("swimPoolLength")//0:泳池长度
    private int swimPoolLength;
    @SerializedName("tripTimes")//0:转身次数
    private int tripTimes;
    @SerializedName("swimAverageSwolf")//0:平均划水指数
    private int swimAverageSwolf;
    /**
     * Example: 1234 stands for 123.4 m of total descent.
     */
    @SerializedName("totalDropHeight")//总下降高度，单位0.1米
    private int totalDropHeight;
    @SerializedName("anaerobicSportsEffect")//厌氧能量值
    private int anaerobicSportsEffect;
    @SerializedName("longestStreak")//最长连续时间
    private int longestStreak;
    @SerializedName("trippedCount")
    private int trippedCount;
    @SerializedName("algType")//算法版本
    private int algType;
    @SerializedName("fatConsumption")//脂肪消耗，单位g
    private int fatConsumption;
    /**
     * As an int it holds whole percents only, so a share such as 12.5 cannot be stored.
     */
    @SerializedName("fatPercentage")//脂肪占比，单位%
    private int fatPercentage;
    /**
     * Example: 25 means 2.5 kg. This unit differs from fatConsumption's grams, so the two fields
     * cannot be compared without conversion.
     */
    @SerializedName("fatWeight")//脂肪重量，单位0.1千克
    private int fatWeight;
    @SerializedName("fitnessAge")//运动年龄，单位岁
    private int fitnessAge;
    /**
     * avgPace goes with maxPace and minPace further down; none of them is derived from the speed
     * fields here.
     */
    @SerializedName("avgPace")//平均配速
    private int avgPace;
    @SerializedName("stepFrequency")//步频
    private int stepFrequency;
    @SerializedName("avgStride")//平均步幅
    private int avgStride;
    @SerializedName("pullTime")//划水时间
    private int pullTime;
    @SerializedName("freeTime")//自由时间
    private int freeTime;
    /**
     * floorsUp and floorsDown are counted separately, and their difference is not stored.
     */
    @SerializedName("floorsUp")//上升层数
    private int floorsUp;
    @SerializedName("floorsDown")//下降层数
    private int floorsDown;
    /**
     * The racket stroke counts are separate totals; nothing sums them or checks them against
     * contSwingCnt.
     */
    @SerializedName("forehandCounts")//正手次数
    private int forehandCounts;
    @SerializedName("backhandCounts")//反手次数
    private int backhandCounts;
    @SerializedName("overhandCounter")//正手上旋次数
    private int overhandCounter;
    @SerializedName("underhandCounter")//反手下切次数
    private int underhandCounter;
    @SerializedName("contSwingCnt")//球拍连续挥动最大次数
    private int contSwingCnt;
    @SerializedName("avgSlope")//平均坡度
    private int avgSlope;
    @SerializedName("avgRunningPower")//平均功率 骑行 跑步
    private int avgRunningPower;
    @SerializedName("avgGroundContactTime")//跑步 平均触地时间
    private int avgGroundContactTime;
    @SerializedName("avgVosc")//跑步 平均垂直振幅
    private int avgVosc;

    /**
     * Nothing keeps minPace at or below maxPace, or avgPace between them.
     */
    @SerializedName("maxPace")//最大配速
    private int maxPace;
    @SerializedName("minPace")//最小配速
    private int minPace;
    /**
     * maxSwolf and minSwolf are not checked against swimAverageSwolf.
     */
    @SerializedName("maxSwolf")//最大划水指数
    private int maxSwolf;
    @SerializedName("minSwolf")//最小划水指数
    private int minSwolf;
    /**
     * Example: 8848 stands for 884.8 m. All three altitude fields share this unit, and no check
     * keeps lowest <= average <= highest.
     */
    @SerializedName("lowestAltitude")//最低海拔，单位0.1米
    private int lowestAltitude;
    @SerializedName("highestAltitude")//最高海拔，单位0.1米
    private int highestAltitude;
    @SerializedName("avgAltitude")//平均海拔，单位0.1米
    private int avgAltitude;
}
