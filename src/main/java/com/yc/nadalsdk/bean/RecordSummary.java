/*
 * Holds one workout record summary as a flat set of numeric metrics, each mapped to a JSON key
 * through Gson's SerializedName annotation, plus a list of nested WorkoutDetail entries. No method
 * computes, converts or checks anything: every getter returns its field and every setter
 * overwrites it, so whatever a parser or caller puts in is exactly what later readers get. The
 * summary holds its entry list by reference, and no call order is required. A key missing from the
 * JSON leaves its field at the Java default, so a stored zero can mean either a measured zero or
 * an absent value.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, which Gson uses to build an instance, so field
 * initializers such as the empty courseId run before any JSON value is applied. Fields and
 * accessors are interleaved through the class; neither Java nor Gson depends on declaration
 * position, so fields declared after their accessors behave like the rest.
 */
public class RecordSummary {

    /**
     * The JSON key comes from the annotation string, not the Java field name, so renaming the
     * field leaves the wire format unchanged, while editing the string stops incoming data from
     * matching; the same holds for every annotated field below.
     */
    @SerializedName("floorsUp")
    private int floorsUp;//爬楼层数
    @SerializedName("floorsDown")
    private int floorsDown;//下楼层数
    @SerializedName("step")
    private int step;//步数
    @SerializedName("calorie")
    private int calorie;//卡路里
    /**
     * Stored as received; nothing here derives it from startTime and endTime, so a record with
     * startTime 100 and endTime 160 keeps whatever totalTime the source gave, not necessarily 60.
     */
    @SerializedName("totalTime")
    private int totalTime;//记录总时间
    @SerializedName("speed")
    private int speed;//平均速度
    /**
     * Plain int with no uniqueness check in this class; two summaries may carry the same id, and
     * an absent key reads as 0.
     */
    @SerializedName("id")
    private int id;//记录id
    /**
     * Held in an int, so a JSON number beyond the int range, or one with a fractional part such as
     * 12.5, makes Gson reject the whole record instead of truncating it; this applies to every int
     * field here.
     */
    @SerializedName("startTime")
    private int startTime;//开始时间
    @SerializedName("endTime")
    private int endTime;//结束时间
    @SerializedName("status")
    private int status;//运动状态
    @SerializedName("activeTime")
    private int activeTime;//活动时间
    @SerializedName("maxMet")
    private int maxMet;//metabolic equivalent of task,代谢当量
    @SerializedName("epoc")
    private int epoc;//过量运动后氧消耗
    @SerializedName("anaerobicSportsEffect")
    private int anaerobicSportsEffect;//无氧负荷
    /**
     * Independent of targetPercent and targetPercentType: no code here computes a percentage from
     * this value, so whoever fills the object must keep all three consistent.
     */
    @SerializedName("sportTargetValue")
    private int sportTargetValue;//运动目标值
    @SerializedName("temperature")
    private int temperature;//温度
    @SerializedName("targetPercent")
    private int targetPercent;//目标百分比
    @SerializedName("weather")
    private int weather;//天气
    @SerializedName("targetPercentType")
    private int targetPercentType;//目标完成百分比类型
    @SerializedName("sportsLoad")
    private int sportsLoad;//运动负荷
    @SerializedName("workoutExperience")
    private int workoutExperience;//运动经验值
    /**
     * The initializer means a summary parsed from JSON without this key returns an empty string
     * rather than null; an explicit JSON null for the key still replaces it, because the field is
     * not primitive.
     */
    @SerializedName("courseId")
    private String courseId = "";//课程id

    /**
     * Has no initializer, so it is null when the key is absent and callers must check before
     * iterating; Gson uses the declared generic type to build each element as a WorkoutDetail.
     */
    @SerializedName("motionRelationList")
    private List<WorkoutDetail> motionRelationList;
    /**
     * No code here uses the type to select or clear other fields, so swim, golf, ski and racket
     * values can all be present at once, or all read as 0.
     */
    @SerializedName("type")
    private int type; //运动类型
    /**
     * freeTime, sportsTime and activeTime are stored separately from totalTime; no code checks
     * that the parts add up to the total.
     */
    @SerializedName("freeTime")
    private int freeTime; //自由时间
    @SerializedName("sportsTime")
    private int sportsTime; //锻炼时间
    @SerializedName("recordFlag")
    private int recordFlag; //记录标志
    @SerializedName("algType")
    private int algType; //算法类型
    @SerializedName("maxPace")
    private int maxPace; //最大配速
    @SerializedName("minPace")
    private int minPace; //最小配速
    @SerializedName("avgPace")
    private int avgPace; //平均配速
    @SerializedName("maxSpeed")
    private int maxSpeed; //峰值速度
    @SerializedName("minSpeed")
    private int minSpeed; //最低速度
    @SerializedName("totalDropHeight")
    private int totalDropHeight; //累计下降高度
    @SerializedName("sportsEffect")
    private int sportsEffect; //体能训练效果
    @SerializedName("maxStepFrequency")
    private int maxStepFrequency; //最大步频
    @SerializedName("minStepFrequency")
    private int minStepFrequency; //最小步频
    @SerializedName("stepFrequency")
    private int stepFrequency; //平均步频
    @SerializedName("longestStreak")
    private int longestStreak; //最长连续时长
    @SerializedName("circleNumber")
    private int circleNumber; //圈数
    /**
     * Stored separately from skiTotalDistance and from each entry's detailDistance; no code here
     * sums the entries into it or checks that they agree.
     */
    @SerializedName("distance")
    private int distance;
    @SerializedName("avgStride")
    private int avgStride; //平均步幅
    /**
     * tripped and tripTimes are read from two different keys and kept apart; nothing copies one
     * into the other, so a source that sends only one leaves the other at 0.
     */
    @SerializedName("tripped")
    private int tripped;
    /**
     * Kept apart from maxStepFrequency and stepFrequency, which come from their own keys; nothing
     * checks that the cadence values agree with them, or that avgCadence stays at or below
     * maxCadence.
     */
    @SerializedName("maxCadence")
    private int maxCadence;
    @SerializedName("avgCadence")
    private int avgCadence;
    @SerializedName("recoveryTime")
    //恢复时间
    private int recoveryTime;
    @SerializedName("avgRunningPower")
    //平均跑步功率
    private int avgRunningPower;
    @SerializedName("maxRunSpeed")
    //最大跑步速度
    private int maxRunSpeed;
    @SerializedName("runScore")
    //跑姿评分
    private int runScore;
    @SerializedName("avgAltitude")
    //平均海拔
    private int avgAltitude;
    @SerializedName("lowestAltitude")
    //最低海拔
    private int lowestAltitude;
    @SerializedName("highestAltitude")
    //最高海拔
    private int highestAltitude;
    @SerializedName("totalRiseHeight")
    //累计爬升高度
    private int totalRiseHeight;

    /**
     * The three heart-rate values arrive under separate keys, and no code enforces min ≤ avg ≤
     * max; an absent key leaves 0, which reads the same as a measured zero.
     */
    @SerializedName("hrAbsAvgPeak")
    //平均心率
    private int hrAbsAvgPeak;
    @SerializedName("hrAbsMaxPeak")
    //最大心率
    private int hrAbsMaxPeak;
    @SerializedName("hrAbsMinPeak")
    //最小心率
    private int hrAbsMinPeak;

    @SerializedName("jumpTimes")
    //跳跃次数
    private int jumpTimes;
    @SerializedName("jumpScore")
    //跳跃评分
    private int jumpScore;
    @SerializedName("jumpHeight")
    //跳跃高度
    private int jumpHeight;
    @SerializedName("maxJumpTime")
    //最大跳跃时长
    private int maxJumpTime;
    @SerializedName("swimPoolLength")
    //泳池长度
    private int swimPoolLength;
    @SerializedName("swimPullTimes")
    //划水次数
    private int swimPullTimes;
    @SerializedName("maxSwolf")
    //最大Swolf
    private int maxSwolf;
    @SerializedName("pullTime")
    //划水时长
    private int pullTime;
    @SerializedName("minSwolf")
    //最小Swolf
    private int minSwolf;
    @SerializedName("swimPullRate")
    //划水频率
    private int swimPullRate;
    /**
     * Both baselines are stored as received and neither is converted from the other, so setting
     * only the kilometre value leaves the mile value unchanged.
     */
    @SerializedName("swolfBaseKilometer")
    //公制 Swolf基准值
    private int swolfBaseKilometer;
    @SerializedName("swolfBaseMile")
    //英制 Swolf基准值
    private int swolfBaseMile;
    @SerializedName("swimAverageSwolf")
    //平均Swolf
    private int swimAverageSwolf;
    @SerializedName("swimType")
    //泳姿
    private int swimType;

    @SerializedName("heartRateType")//心率类型
    private int heartRateType;

    @SerializedName("avgVosc")
    //平均垂直振幅
    private int avgVosc;
    @SerializedName("avgSlope")
    //平均坡度
    private int avgSlope;
    @SerializedName("avgGroundContactTime")
    //平均触地时间
    private int avgGroundContactTime;
    /**
     * golfAvgSwingSpeed and golfMaxSwingSpeed are stored apart, with no check that the average
     * stays at or below the maximum.
     */
    @SerializedName("golfAvgSwingSpeed")
    //平均挥杆速度
    private int golfAvgSwingSpeed;
    @SerializedName("forehandCounts")
    //正手次数
    private int forehandCounts;
    @SerializedName("backhandCounts")
    //反手次数
    private int backhandCounts;
    @SerializedName("halfMarathonTime")
    //半程马拉松(半马)预测时间
    private int halfMarathonTime;
    @SerializedName("totalMarathonTime")
    //全程马拉松预测时间
    private int totalMarathonTime;
    @SerializedName("golfSwingCount")
    //挥杆次数
    private int golfSwingCount;
    @SerializedName("golfMaxSwingSpeed")
    //最大挥杆速度
    private int golfMaxSwingSpeed;
    @SerializedName("golfAvgBackSwingTime")
    //平均上杆时间
    private int golfAvgBackSwingTime;
    @SerializedName("golfAvgDownSwingTime")
    //平均下杆时间
    private int golfAvgDownSwingTime;
    @SerializedName("golfTempo")
    //挥杆节奏
    private int golfTempo;
    @SerializedName("underhandCounter")
    //下手次数
    private int underhandCounter;
    @SerializedName("overhandCounter")
    //上手次数
    private int overhandCounter;

    @SerializedName("smashCounts")
    //扣杀次数
    private int smashCounts;
    @SerializedName("contSwingCnt")
    //最长连击次数
    private int contSwingCnt;
    /**
     * skiTotalTime and skiTotalDistance are held apart from totalTime and distance; nothing copies
     * values between them.
     */
    @SerializedName("skiTotalTime")
    //滑雪总时长
    private int skiTotalTime;
    @SerializedName("skiTotalDistance")
    //滑雪总距离
    private int skiTotalDistance;
    @SerializedName("skiMaxSlopeDegree")
    //滑雪最大坡度
    private int skiMaxSlopeDegree;
    @SerializedName("skiMaxSlopePercent")
    //滑雪最大坡度百分比
    private int skiMaxSlopePercent;

    @SerializedName("tripTimes")
    private int tripTimes;//绊倒次数
    /**
     * Float rather than int, so a JSON value such as 2.5 keeps its fraction here, whereas the same
     * number sent to an int field would be rejected; an absent key reads as 0.0f.
     */
    @SerializedName("aerobicEffectFloat")
    private float aerobicEffectFloat;//有氧负荷
    /**
     * Held separately from the int anaerobicSportsEffect under a different key; nothing keeps the
     * two in step, so one may be set while the other stays at its default.
     */
    @SerializedName("anaerobicEffectFloat")
    private float anaerobicEffectFloat;//无氧负荷

    /**
     * Each accessor below only reads or writes its one field, with no validation, copying or side
     * effect, so range checks such as non-negative counts or min not above max are left to the
     * caller.
     */
    public int getHeartRateType() {
        return heartRateType;
    }

    public void setHeartRateType(int heartRateType) {
        this.heartRateType = heartRateType;
    }

    public int getTripTimes() {
        return tripTimes;
    }

    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }



    public int getHrAbsAvgPeak() {
        return hrAbsAvgPeak;
    }

    public void setHrAbsAvgPeak(int hrAbsAvgPeak) {
        this.hrAbsAvgPeak = hrAbsAvgPeak;
    }


    public int getHrAbsMaxPeak() {
        return hrAbsMaxPeak;
    }

    public void setHrAbsMaxPeak(int hrAbsMaxPeak) {
        this.hrAbsMaxPeak = hrAbsMaxPeak;
    }

    public int getHrAbsMinPeak() {
        return hrAbsMinPeak;
    }

    public void setHrAbsMinPeak(int hrAbsMinPeak) {
        this.hrAbsMinPeak = hrAbsMinPeak;
    }

    /**
     * Degree and percent slope are two stored values; no code converts one into the other, so
     * setting one leaves the other unchanged.
     */
    public int getSkiMaxSlopeDegree() {
        return skiMaxSlopeDegree;
    }

    public void setSkiMaxSlopeDegree(int skiMaxSlopeDegree) {
        this.skiMaxSlopeDegree = skiMaxSlopeDegree;
    }

    public int getSkiMaxSlopePercent() {
        return skiMaxSlopePercent;
    }

    public void setSkiMaxSlopePercent(int skiMaxSlopePercent) {
        this.skiMaxSlopePercent = skiMaxSlopePercent;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public int getSportsTime() {
        return sportsTime;
    }

    public void setSportsTime(int sportsTime) {
        this.sportsTime = sportsTime;
    }

    public int getRecordFlag() {
        return recordFlag;
    }

    public void setRecordFlag(int recordFlag) {
        this.recordFlag = recordFlag;
    }

    public int getAlgType() {
        return algType;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    /**
     * No ordering among maxPace, minPace and avgPace is enforced; each setter stores its argument
     * even when that breaks min ≤ avg ≤ max.
     */
    public int getMaxPace() {
        return maxPace;
    }

    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    public int getMinPace() {
        return minPace;
    }

    public void setMinPace(int minPace) {
        this.minPace = minPace;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public int getTotalDropHeight() {
        return totalDropHeight;
    }

    public void setTotalDropHeight(int totalDropHeight) {
        this.totalDropHeight = totalDropHeight;
    }

    public int getSportsEffect() {
        return sportsEffect;
    }

    public void setSportsEffect(int sportsEffect) {
        this.sportsEffect = sportsEffect;
    }

    public int getMaxStepFrequency() {
        return maxStepFrequency;
    }

    public void setMaxStepFrequency(int maxStepFrequency) {
        this.maxStepFrequency = maxStepFrequency;
    }

    public int getMinStepFrequency() {
        return minStepFrequency;
    }

    public void setMinStepFrequency(int minStepFrequency) {
        this.minStepFrequency = minStepFrequency;
    }

    public int getStepFrequency() {
        return stepFrequency;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public int getCircleNumber() {
        return circleNumber;
    }

    public void setCircleNumber(int circleNumber) {
        this.circleNumber = circleNumber;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getAvgStride() {
        return avgStride;
    }

    public void setAvgStride(int avgStride) {
        this.avgStride = avgStride;
    }

    public int getTripped() {
        return tripped;
    }

    public void setTripped(int tripped) {
        this.tripped = tripped;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public int getAvgRunningPower() {
        return avgRunningPower;
    }

    public void setAvgRunningPower(int avgRunningPower) {
        this.avgRunningPower = avgRunningPower;
    }

    public int getRunScore() {
        return runScore;
    }

    public void setRunScore(int runScore) {
        this.runScore = runScore;
    }

    public int getAvgAltitude() {
        return avgAltitude;
    }

    public void setAvgAltitude(int avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    public int getLowestAltitude() {
        return lowestAltitude;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    public int getHighestAltitude() {
        return highestAltitude;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public int getTotalRiseHeight() {
        return totalRiseHeight;
    }

    public void setTotalRiseHeight(int totalRiseHeight) {
        this.totalRiseHeight = totalRiseHeight;
    }

    public int getJumpTimes() {
        return jumpTimes;
    }

    public void setJumpTimes(int jumpTimes) {
        this.jumpTimes = jumpTimes;
    }

    public int getJumpScore() {
        return jumpScore;
    }

    public void setJumpScore(int jumpScore) {
        this.jumpScore = jumpScore;
    }

    public int getJumpHeight() {
        return jumpHeight;
    }

    public void setJumpHeight(int jumpHeight) {
        this.jumpHeight = jumpHeight;
    }

    public int getMaxJumpTime() {
        return maxJumpTime;
    }

    public void setMaxJumpTime(int maxJumpTime) {
        this.maxJumpTime = maxJumpTime;
    }

    public int getSwimPoolLength() {
        return swimPoolLength;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public int getSwimPullTimes() {
        return swimPullTimes;
    }

    public void setSwimPullTimes(int swimPullTimes) {
        this.swimPullTimes = swimPullTimes;
    }

    public int getMaxSwolf() {
        return maxSwolf;
    }

    public void setMaxSwolf(int maxSwolf) {
        this.maxSwolf = maxSwolf;
    }

    public int getPullTime() {
        return pullTime;
    }

    public void setPullTime(int pullTime) {
        this.pullTime = pullTime;
    }

    public int getMinSwolf() {
        return minSwolf;
    }

    public void setMinSwolf(int minSwolf) {
        this.minSwolf = minSwolf;
    }

    public int getSwimPullRate() {
        return swimPullRate;
    }

    public void setSwimPullRate(int swimPullRate) {
        this.swimPullRate = swimPullRate;
    }

    public int getSwolfBaseKilometer() {
        return swolfBaseKilometer;
    }

    public void setSwolfBaseKilometer(int swolfBaseKilometer) {
        this.swolfBaseKilometer = swolfBaseKilometer;
    }

    public int getSwolfBaseMile() {
        return swolfBaseMile;
    }

    public void setSwolfBaseMile(int swolfBaseMile) {
        this.swolfBaseMile = swolfBaseMile;
    }

    public int getSwimAverageSwolf() {
        return swimAverageSwolf;
    }

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }

    public int getSwimType() {
        return swimType;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public int getSkiTotalTime() {
        return skiTotalTime;
    }

    public void setSkiTotalTime(int skiTotalTime) {
        this.skiTotalTime = skiTotalTime;
    }

    public int getSkiTotalDistance() {
        return skiTotalDistance;
    }

    public void setSkiTotalDistance(int skiTotalDistance) {
        this.skiTotalDistance = skiTotalDistance;
    }

    public int getSmashCounts() {
        return smashCounts;
    }

    public void setSmashCounts(int smashCounts) {
        this.smashCounts = smashCounts;
    }

    public int getContSwingCnt() {
        return contSwingCnt;
    }

    public void setContSwingCnt(int contSwingCnt) {
        this.contSwingCnt = contSwingCnt;
    }

    public int getUnderhandCounter() {
        return underhandCounter;
    }

    public void setUnderhandCounter(int underhandCounter) {
        this.underhandCounter = underhandCounter;
    }

    public int getOverhandCounter() {
        return overhandCounter;
    }

    public void setOverhandCounter(int overhandCounter) {
        this.overhandCounter = overhandCounter;
    }


    public int getGolfSwingCount() {
        return golfSwingCount;
    }

    public void setGolfSwingCount(int golfSwingCount) {
        this.golfSwingCount = golfSwingCount;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * Accepts any int, including one later than endTime; changing either bound does not recompute
     * totalTime.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public int getAnaerobicSportsEffect() {
        return anaerobicSportsEffect;
    }

    public void setAnaerobicSportsEffect(int anaerobicSportsEffect) {
        this.anaerobicSportsEffect = anaerobicSportsEffect;
    }

    public int getWeather() {
        return weather;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getTargetPercentType() {
        return targetPercentType;
    }

    public void setTargetPercentType(int targetPercentType) {
        this.targetPercentType = targetPercentType;
    }

    public int getTargetPercent() {
        return targetPercent;
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }

    public int getSportTargetValue() {
        return sportTargetValue;
    }

    /**
     * The parameter is named targetValue but writes sportTargetValue, the field behind the
     * sportTargetValue key.
     */
    public void setSportTargetValue(int targetValue) {
        this.sportTargetValue = targetValue;
    }

    public int getMaxRunSpeed() {
        return maxRunSpeed;
    }

    public void setMaxRunSpeed(int maxRunSpeed) {
        this.maxRunSpeed = maxRunSpeed;
    }


    public int getAvgGroundContactTime() {
        return avgGroundContactTime;
    }

    public void setAvgGroundContactTime(int avgGroundContactTime) {
        this.avgGroundContactTime = avgGroundContactTime;
    }

    public int getAvgSlope() {
        return avgSlope;
    }

    public void setAvgSlope(int avgSlope) {
        this.avgSlope = avgSlope;
    }

    public int getAvgVosc() {
        return avgVosc;
    }

    public void setAvgVosc(int avgVosc) {
        this.avgVosc = avgVosc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFitnessAge() {
        return fitnessAge;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public int getSportsLoad() {
        return sportsLoad;
    }

    public void setSportsLoad(int sportsLoad) {
        this.sportsLoad = sportsLoad;
    }

    public int getWorkoutExperience() {
        return workoutExperience;
    }

    public void setWorkoutExperience(int workoutExperience) {
        this.workoutExperience = workoutExperience;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHalfMarathonTime() {
        return halfMarathonTime;
    }

    public void setHalfMarathonTime(int halfMarathonTime) {
        this.halfMarathonTime = halfMarathonTime;
    }

    public int getTotalMarathonTime() {
        return totalMarathonTime;
    }

    public void setTotalMarathonTime(int totalMarathonTime) {
        this.totalMarathonTime = totalMarathonTime;
    }

    public int getGolfMaxSwingSpeed() {
        return golfMaxSwingSpeed;
    }

    public void setGolfMaxSwingSpeed(int golfMaxSwingSpeed) {
        this.golfMaxSwingSpeed = golfMaxSwingSpeed;
    }

    public int getGolfAvgBackSwingTime() {
        return golfAvgBackSwingTime;
    }

    public void setGolfAvgBackSwingTime(int golfAvgBackSwingTime) {
        this.golfAvgBackSwingTime = golfAvgBackSwingTime;
    }

    public int getGolfAvgDownSwingTime() {
        return golfAvgDownSwingTime;
    }

    public void setGolfAvgDownSwingTime(int golfAvgDownSwingTime) {
        this.golfAvgDownSwingTime = golfAvgDownSwingTime;
    }

    public int getGolfTempo() {
        return golfTempo;
    }

    public void setGolfTempo(int golfTempo) {
        this.golfTempo = golfTempo;
    }

    public int getGolfAvgSwingSpeed() {
        return golfAvgSwingSpeed;
    }

    public void setGolfAvgSwingSpeed(int golfAvgSwingSpeed) {
        this.golfAvgSwingSpeed = golfAvgSwingSpeed;
    }

    public int getForehandCounts() {
        return forehandCounts;
    }

    public void setForehandCounts(int forehandCounts) {
        this.forehandCounts = forehandCounts;
    }

    public int getBackhandCounts() {
        return backhandCounts;
    }

    public void setBackhandCounts(int backhandCounts) {
        this.backhandCounts = backhandCounts;
    }

    public int getFloorsUp() {
        return floorsUp;
    }

    public void setFloorsUp(int floorsUp) {
        this.floorsUp = floorsUp;
    }

    public int getFloorsDown() {
        return floorsDown;
    }

    public void setFloorsDown(int floorsDown) {
        this.floorsDown = floorsDown;
    }


    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }


    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }


    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getEpoc() {
        return epoc;
    }

    public void setEpoc(int epoc) {
        this.epoc = epoc;
    }

    public int getMaxMet() {
        return maxMet;
    }

    public void setMaxMet(int maxMet) {
        this.maxMet = maxMet;
    }

    public int getMoveScore() {
        return moveScore;
    }

    public void setMoveScore(int moveScore) {
        this.moveScore = moveScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Returns the stored reference itself, so adding to or clearing the returned list changes this
     * summary; it returns null when no list was parsed or set.
     */
    public List<WorkoutDetail> getMotionRelationList() {
        return motionRelationList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show through this
     * summary; passing null restores the no-list state.
     */
    public void setMotionRelationList(List<WorkoutDetail> motionRelationList) {
        this.motionRelationList = motionRelationList;
    }

    /**
     * These score fields sit after their accessors. Their position has no effect, and each still
     * defaults to 0 when its key is missing.
     */
    @SerializedName("moveScore")
    private int moveScore;//运动得分
    @SerializedName("totalScore")
    private int totalScore;//总成绩

    @SerializedName("maxAccelerationScore")
    private int maxAccelerationScore;//最大加速度成绩
    @SerializedName("lowerExtremityStrengthScore")
    private int lowerExtremityStrengthScore;//下肢力量成绩

    public int getMaxAccelerationScore() {
        return maxAccelerationScore;
    }

    public void setMaxAccelerationScore(int maxAccelerationScore) {
        this.maxAccelerationScore = maxAccelerationScore;
    }

    public int getLowerExtremityStrengthScore() {
        return lowerExtremityStrengthScore;
    }

    public void setLowerExtremityStrengthScore(int lowerExtremityStrengthScore) {
        this.lowerExtremityStrengthScore = lowerExtremityStrengthScore;
    }

    public int getLowestBloodOxygen() {
        return lowestBloodOxygen;
    }

    public void setLowestBloodOxygen(int lowestBloodOxygen) {
        this.lowestBloodOxygen = lowestBloodOxygen;
    }

    public int getHighestBloodOxygen() {
        return highestBloodOxygen;
    }

    public void setHighestBloodOxygen(int highestBloodOxygen) {
        this.highestBloodOxygen = highestBloodOxygen;
    }
    /**
     * Declared after their accessors; no check keeps lowestBloodOxygen at or below
     * highestBloodOxygen.
     */
    @SerializedName("lowestBloodOxygen")
    //最低血氧
    private int lowestBloodOxygen;
    @SerializedName("highestBloodOxygen")
    //最高血氧
    private int highestBloodOxygen;

    public int getFatPercentage() {
        return fatPercentage;
    }

    public void setFatPercentage(int fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    /**
     * fatPercentage, fatWeight and fatConsumption come from separate keys, and none is computed
     * from another, so a fatPercentage of 0 alongside a nonzero fatWeight is possible.
     */
    @SerializedName("fatPercentage")
    private int fatPercentage;//体脂百分比


    /**
     * Returns the float as stored; no method here rounds or casts between the float effect fields
     * and the int sportsEffect or anaerobicSportsEffect.
     */
    public float getAerobicEffectFloat() {
        return aerobicEffectFloat;
    }

    public void setAerobicEffectFloat(float aerobicEffectFloat) {
        this.aerobicEffectFloat = aerobicEffectFloat;
    }

    public float getAnaerobicEffectFloat() {
        return anaerobicEffectFloat;
    }

    public void setAnaerobicEffectFloat(float anaerobicEffectFloat) {
        this.anaerobicEffectFloat = anaerobicEffectFloat;
    }



    public int getFatConsumption() {
        return fatConsumption;
    }

    public void setFatConsumption(int fatConsumption) {
        this.fatConsumption = fatConsumption;
    }

    @SerializedName("fatConsumption")
    private int fatConsumption;//脂肪消耗

    @SerializedName("fatWeight")
    private int fatWeight;//脂肪重量

    /**
     * Its accessors appear much earlier, near getId; the field's position here changes nothing for
     * Java or Gson.
     */
    @SerializedName("fitnessAge")
    private int fitnessAge;//体能年龄

    public int getFatWeight() {
        return fatWeight;
    }

    public void setFatWeight(int fatWeight) {
        this.fatWeight = fatWeight;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * Stores the argument as is, so passing null makes getCourseId return null instead of the
     * empty-string default.
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Declared static, so an entry needs no enclosing RecordSummary instance, which lets Gson
     * create each element of motionRelationList directly. Each entry is a flat set of values
     * filled only from JSON or through its setters.
     */
    public static class WorkoutDetail {
        public int getDetailCalorie() {
            return detailCalorie;
        }

        public void setDetailCalorie(int detailCalorie) {
            this.detailCalorie = detailCalorie;
        }

        public int getDetailDistance() {
            return detailDistance;
        }

        public void setDetailDistance(int detailDistance) {
            this.detailDistance = detailDistance;
        }

        public int getDetailEndTime() {
            return detailEndTime;
        }

        public void setDetailEndTime(int detailEndTime) {
            this.detailEndTime = detailEndTime;
        }

        public int getDetailStartTime() {
            return detailStartTime;
        }

        public void setDetailStartTime(int detailStartTime) {
            this.detailStartTime = detailStartTime;
        }

        public int getDetailTotalTime() {
            return detailTotalTime;
        }

        public void setDetailTotalTime(int detailTotalTime) {
            this.detailTotalTime = detailTotalTime;
        }

        public int getDetailType() {
            return detailType;
        }

        public void setDetailType(int detailType) {
            this.detailType = detailType;
        }

        /**
         * Gson reads the field directly, so the accessor name has no effect on the JSON key.
         */
        public boolean getHasDetail() {
            return hasDetail;
        }

        public void setHasDetail(boolean hasDetail) {
            this.hasDetail = hasDetail;
        }

        public int getTransitionTime() {
            return transitionTime;
        }

        public void setTransitionTime(int transitionTime) {
            this.transitionTime = transitionTime;
        }

        public int getWorkoutType() {
            return workoutType;
        }

        public void setWorkoutType(int workoutType) {
            this.workoutType = workoutType;
        }

        /**
         * workoutType and detailType come from different keys; nothing here relates either of them
         * to the outer summary's type.
         */
        @SerializedName("workoutType")
        private int workoutType;
        @SerializedName("detailType")
        private int detailType;
        /**
         * detailStartTime, detailEndTime and detailTotalTime are stored independently, as in the
         * outer summary, so an entry with start 10 and end 40 keeps whatever total it was given,
         * not necessarily 30.
         */
        @SerializedName("detailStartTime")
        private int detailStartTime;
        @SerializedName("detailEndTime")
        private int detailEndTime;
        @SerializedName("detailTotalTime")
        private int detailTotalTime;
        /**
         * Not summed into the outer distance or calorie by any code here, so the entry values and
         * the summary totals can disagree.
         */
        @SerializedName("detailDistance")
        private int detailDistance;
        @SerializedName("detailCalorie")
        private int detailCalorie;
        /**
         * Kept apart from detailTotalTime; no code adds it into the entry's total or into the
         * summary's totalTime.
         */
        @SerializedName("transitionTime")
        private int transitionTime;
        /**
         * A primitive boolean, so an entry without the hasDetail key reads as false rather than
         * null.
         */
        @SerializedName("hasDetail")
        private boolean hasDetail;
    }
}
