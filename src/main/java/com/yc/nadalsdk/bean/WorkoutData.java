/*
 * Holds one workout's summary as a Gson-mapped bean. Each field's @SerializedName equals its own
 * name, so JSON keys and Java names match one to one, and Gson fills the fields by reflection
 * rather than through the setters. The getters and setters only read and write their own field,
 * with no checks, conversion or cross-field logic. Any relation between values, such as a minimum
 * below a maximum or a text form matching its list form, is left to whoever fills the object.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <展示运动数据的类>
 */
  public class WorkoutData {

    /**
     * The annotation pins the JSON key, so renaming this Java field keeps the wire name; changing
     * the string changes what Gson reads and writes. When a key is missing from the input, Gson
     * leaves the field at its default, 0 for these ints. A missing value and a real zero therefore
     * look the same to callers.
     */
    @SerializedName("lowestAltitude")

    private int lowestAltitude;
    @SerializedName("totalRiseHeight")

    private int totalRiseHeight;
    @SerializedName("totalDropHeight")

    private int totalDropHeight;
    @SerializedName("floorsUp")

    private int floorsUp;
    @SerializedName("floorsDown")

    private int floorsDown;
    /**
     * pullTime and freeTime are stored independently, and nothing here checks them against
     * duration or against each other.
     */
    @SerializedName("pullTime")

    private int pullTime;
    @SerializedName("freeTime")

    private int freeTime;
    /**
     * targetPercent and targetPercentType sit side by side but are set separately.
     * setTargetPercent never looks at the type, and no range is enforced on either.
     */
    @SerializedName("targetPercent")

    private int targetPercent;
    @SerializedName("targetPercentType")

    private int targetPercentType;
    /**
     * The stroke counters below are separate ints with no shared total, so their sum is not kept
     * equal to count or to any other field.
     */
    @SerializedName("forehandCounts")

    private int forehandCounts;
    @SerializedName("backhandCounts")

    private int backhandCounts;
    @SerializedName("overhandCounter")

    private int overhandCounter;
    @SerializedName("underhandCounter")

    private int underhandCounter;
    @SerializedName("contSwingCnt")

    private int contSwingCnt;
    /**
     * These metrics are int and can only carry whole numbers. Gson rejects a JSON value with a
     * fractional part for an int field, and that fails the whole parse, so a source sending
     * decimals here needs a float field instead.
     */
    @SerializedName("slope")

    private int slope;
    @SerializedName("runningPower")

    private int runningPower;
    @SerializedName("groundContactTime")

    private int groundContactTime;
    @SerializedName("vosc")

    private int vosc;
    @SerializedName("fitnessAge")

    private int fitnessAge;
    @SerializedName("recoveryTime")

    private int recoveryTime;
    @SerializedName("maxMet")

    private int maxMet;
    @SerializedName("sportsLoad")

    private int sportsLoad;
    @SerializedName("avgAltitude")

    private int avgAltitude;
    /**
     * maxSpeed and minSpeed are set independently, as are the pace, step-frequency, swolf, heart
     * and altitude pairs. Nothing orders them, so a minimum larger than its maximum is stored
     * exactly as received.
     */
    @SerializedName("maxSpeed")

    private int maxSpeed;
    @SerializedName("minSpeed")

    private int minSpeed;
    @SerializedName("maxPace")

    private int maxPace;
    /**
     * startTime, endTime and calendar are Strings kept as received, not parsed. When their key is
     * absent Gson leaves them null, so callers must null-check before using them.
     */
    @SerializedName("startTime")

    private String startTime;
    @SerializedName("minPace")

    private int minPace;
    @SerializedName("endTime")

    private String endTime;
    @SerializedName("maxStepFrequency")

    private int maxStepFrequency;
    @SerializedName("calendar")

    private String calendar;
    @SerializedName("minStepFrequency")

    private int minStepFrequency;
    @SerializedName("step")

    private int step;
    @SerializedName("minSwolf")

    private int minSwolf;
    @SerializedName("distance")

    private int distance;
    @SerializedName("maxSwolf")

    private int maxSwolf;
    /**
     * calories is a float, so a JSON number read into it is narrowed to float precision.
     */
    @SerializedName("calories")

    private float calories;
    @SerializedName("hrAbsAvgPeak")

    private int hrAbsAvgPeak;
    @SerializedName("heart")

    private int heart;
    @SerializedName("workoutExperience")

    private int workoutExperience;
    @SerializedName("maxHeart")

    private int maxHeart;
    @SerializedName("sportTargetValue")

    private int sportTargetValue;
    @SerializedName("minHeart")

    private int minHeart;
    /**
     * aerobicEffectFloat and anaerobicEffectFloat are fractional, while sportsEffect and
     * anaerobicSportsEffect are ints stored apart. Nothing converts between the two forms.
     */
    @SerializedName("aerobicEffectFloat")

    private float aerobicEffectFloat;
    @SerializedName("count")

    private int count;
    @SerializedName("anaerobicEffectFloat")

    private float anaerobicEffectFloat;
    @SerializedName("duration")

    private int duration;
    @SerializedName("sportsEffect")

    private int sportsEffect;
    /**
     * sportsType is a raw int with no check or constant list in this class. Any value is accepted,
     * including 0 from a missing key.
     */
    @SerializedName("sportsType")

    private int sportsType;
    @SerializedName("anaerobicSportsEffect")

    private int anaerobicSportsEffect;
    @SerializedName("pace")

    private int pace;
    @SerializedName("realSpeed")

    private float realSpeed;
    @SerializedName("verSpeed")

    private int verSpeed;
    @SerializedName("smashCounts")

    private int smashCounts;
    @SerializedName("frequency")

    private int frequency;
    /**
     * gpsDataList, recordDetailDataList and workoutPaceDataList hold text, while gpsListDataBeans,
     * recordDetailDataBeans and workoutPaceListBeans hold typed lists. The class never derives one
     * from the other, so updating one leaves its partner unchanged.
     */
    @SerializedName("gpsDataList")

    private String gpsDataList;
    @SerializedName("stride")

    private int stride;
    /**
     * Gson reads the nested List<List<GPSData>> type from this field's generic declaration, and
     * that is how the inner elements become GPSData objects. An absent key leaves the field null,
     * not an empty list.
     */
    @SerializedName("gpsListDataBeans")

    private List<List<GPSData>> gpsListDataBeans;
    @SerializedName("longestStreak")

    private int longestStreak;
    @SerializedName("recordDetailDataList")

    private String recordDetailDataList;
    @SerializedName("curConsecutiveTimes")

    private int curConsecutiveTimes;
    /**
     * recordDetailDataBeans is null when absent. Its getter hands back the stored list itself, so
     * a caller that adds to it changes this object's contents.
     */
    @SerializedName("recordDetailDataBeans")

    private List<RecordDetailData> recordDetailDataBeans;
    @SerializedName("tripped")

    private int tripped;
    @SerializedName("workoutPaceDataList")

    private String workoutPaceDataList;
    @SerializedName("jumpRopeFrequency")

    private int jumpRopeFrequency;
    /**
     * Elements are WorkoutPace's static nested PaceData, so this bean can carry pace points
     * without a WorkoutPace wrapper, its recordId or its paceIndex.
     */
    @SerializedName("workoutPaceListBeans")

    private List<WorkoutPace.PaceData> workoutPaceListBeans;
    /**
     * The swim fields are stored whatever sportsType is. They stay 0 unless the source sends
     * values.
     */
    @SerializedName("swimType")

    private int swimType;
    @SerializedName("swimPoolLength")

    private int swimPoolLength;
    @SerializedName("tripTimes")

    private int tripTimes;
    @SerializedName("swimAverageSwolf")

    private int swimAverageSwolf;
    @SerializedName("altitude")

    private int altitude;
    /**
     * highestAltitude, lowestAltitude, avgAltitude and altitude are four independent ints; the
     * average is not computed from the others.
     */
    @SerializedName("highestAltitude")

    private int highestAltitude;

    /**
     * Getters return the field as stored, with no fallback. The float getters give 0.0 and the
     * object getters give null when the value was never set.
     */
    public float getAerobicEffectFloat() {
        return aerobicEffectFloat;
    }

    public int getAltitude() {
        return altitude;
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

    public int getBackhandCounts() {
        return backhandCounts;
    }

    public String getCalendar() {
        return calendar;
    }

    public float getCalories() {
        return calories;
    }

    public int getContSwingCnt() {
        return contSwingCnt;
    }

    public int getCount() {
        return count;
    }

    public int getCurConsecutiveTimes() {
        return curConsecutiveTimes;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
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

    public int getFrequency() {
        return frequency;
    }

    public String getGpsDataList() {
        return gpsDataList;
    }

    /**
     * Returns the stored list reference itself, or null if it was never set. Callers iterating it
     * should guard against a null outer list and against null inner lists.
     */
    public List<List<GPSData>> getGpsListDataBeans() {
        return gpsListDataBeans;
    }

    public int getGroundContactTime() {
        return groundContactTime;
    }

    public int getHeart() {
        return heart;
    }

    public int getHighestAltitude() {
        return highestAltitude;
    }

    public int getHrAbsAvgPeak() {
        return hrAbsAvgPeak;
    }

    public int getJumpRopeFrequency() {
        return jumpRopeFrequency;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public int getLowestAltitude() {
        return lowestAltitude;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public int getMaxMet() {
        return maxMet;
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

    public int getMinHeart() {
        return minHeart;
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

    public int getPace() {
        return pace;
    }

    public int getPullTime() {
        return pullTime;
    }

    /**
     * realSpeed is a float while maxSpeed and minSpeed are ints, so comparing them mixes
     * fractional and whole values.
     */
    public float getRealSpeed() {
        return realSpeed;
    }

    public List<RecordDetailData> getRecordDetailDataBeans() {
        return recordDetailDataBeans;
    }

    public String getRecordDetailDataList() {
        return recordDetailDataList;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public int getRunningPower() {
        return runningPower;
    }

    public int getSlope() {
        return slope;
    }

    public int getSmashCounts() {
        return smashCounts;
    }

    public int getSportTargetValue() {
        return sportTargetValue;
    }

    public int getSportsEffect() {
        return sportsEffect;
    }

    public int getSportsLoad() {
        return sportsLoad;
    }

    public int getSportsType() {
        return sportsType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStep() {
        return step;
    }

    public int getStride() {
        return stride;
    }

    public int getSwimAverageSwolf() {
        return swimAverageSwolf;
    }

    public int getSwimPoolLength() {
        return swimPoolLength;
    }

    public int getSwimType() {
        return swimType;
    }

    public int getTargetPercent() {
        return targetPercent;
    }

    public int getTargetPercentType() {
        return targetPercentType;
    }

    public int getTotalDropHeight() {
        return totalDropHeight;
    }

    public int getTotalRiseHeight() {
        return totalRiseHeight;
    }

    public int getTripTimes() {
        return tripTimes;
    }

    public int getTripped() {
        return tripped;
    }

    public int getUnderhandCounter() {
        return underhandCounter;
    }

    public int getVerSpeed() {
        return verSpeed;
    }

    public int getVosc() {
        return vosc;
    }

    public int getWorkoutExperience() {
        return workoutExperience;
    }

    public String getWorkoutPaceDataList() {
        return workoutPaceDataList;
    }

    public List<WorkoutPace.PaceData> getWorkoutPaceListBeans() {
        return workoutPaceListBeans;
    }

    /**
     * Setters store the argument as given, with no validation, rounding or range check, and touch
     * no other field.
     */
    public void setAerobicEffectFloat(float aerobicEffectFloat) {
        this.aerobicEffectFloat = aerobicEffectFloat;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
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

    public void setBackhandCounts(int backhandCounts) {
        this.backhandCounts = backhandCounts;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    /**
     * A stored value keeps only float precision: setCalories(16777217f) reads back as 16777216.0,
     * because a float cannot hold that integer exactly.
     */
    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setContSwingCnt(int contSwingCnt) {
        this.contSwingCnt = contSwingCnt;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurConsecutiveTimes(int curConsecutiveTimes) {
        this.curConsecutiveTimes = curConsecutiveTimes;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setGpsDataList(String gpsDataList) {
        this.gpsDataList = gpsDataList;
    }

    /**
     * Stores the list reference as passed, not a copy, so later changes the caller makes to that
     * list show through getGpsListDataBeans. Passing null clears the field.
     */
    public void setGpsListDataBeans(List<List<GPSData>> gpsListDataBeans) {
        this.gpsListDataBeans = gpsListDataBeans;
    }

    public void setGroundContactTime(int groundContactTime) {
        this.groundContactTime = groundContactTime;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public void setHrAbsAvgPeak(int hrAbsAvgPeak) {
        this.hrAbsAvgPeak = hrAbsAvgPeak;
    }

    public void setJumpRopeFrequency(int jumpRopeFrequency) {
        this.jumpRopeFrequency = jumpRopeFrequency;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public void setMaxMet(int maxMet) {
        this.maxMet = maxMet;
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

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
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

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setPullTime(int pullTime) {
        this.pullTime = pullTime;
    }

    public void setRealSpeed(float realSpeed) {
        this.realSpeed = realSpeed;
    }

    public void setRecordDetailDataBeans(List<RecordDetailData> recordDetailDataBeans) {
        this.recordDetailDataBeans = recordDetailDataBeans;
    }

    public void setRecordDetailDataList(String recordDetailDataList) {
        this.recordDetailDataList = recordDetailDataList;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setRunningPower(int runningPower) {
        this.runningPower = runningPower;
    }

    public void setSlope(int slope) {
        this.slope = slope;
    }

    public void setSmashCounts(int smashCounts) {
        this.smashCounts = smashCounts;
    }

    public void setSportTargetValue(int sportTargetValue) {
        this.sportTargetValue = sportTargetValue;
    }

    public void setSportsEffect(int sportsEffect) {
        this.sportsEffect = sportsEffect;
    }

    public void setSportsLoad(int sportsLoad) {
        this.sportsLoad = sportsLoad;
    }

    public void setSportsType(int sportsType) {
        this.sportsType = sportsType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }

    public void setTargetPercentType(int targetPercentType) {
        this.targetPercentType = targetPercentType;
    }

    public void setTotalDropHeight(int totalDropHeight) {
        this.totalDropHeight = totalDropHeight;
    }

    public void setTotalRiseHeight(int totalRiseHeight) {
        this.totalRiseHeight = totalRiseHeight;
    }

    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }

    public void setTripped(int tripped) {
        this.tripped = tripped;
    }

    public void setUnderhandCounter(int underhandCounter) {
        this.underhandCounter = underhandCounter;
    }

    public void setVerSpeed(int verSpeed) {
        this.verSpeed = verSpeed;
    }

    public void setVosc(int vosc) {
        this.vosc = vosc;
    }

    public void setWorkoutExperience(int workoutExperience) {
        this.workoutExperience = workoutExperience;
    }

    /**
     * Setting the text form does not refresh workoutPaceListBeans, and setWorkoutPaceListBeans
     * does not refresh this string.
     */
    public void setWorkoutPaceDataList(String workoutPaceDataList) {
        this.workoutPaceDataList = workoutPaceDataList;
    }

    /**
     * Stores the given list reference; null is accepted.
     */
    public void setWorkoutPaceListBeans(List<WorkoutPace.PaceData> workoutPaceListBeans) {
        this.workoutPaceListBeans = workoutPaceListBeans;
    }
}
