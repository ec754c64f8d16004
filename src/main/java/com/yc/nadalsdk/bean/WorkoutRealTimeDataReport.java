/*
 * Holds one snapshot of workout metrics as plain int fields, filled either by Gson from a JSON
 * object or by the setters. No field is derived from another: each getter returns exactly the last
 * int stored in its field, whether Gson or a setter wrote it. Keys missing from the JSON leave
 * their field at 0, so a reading of 0 cannot be told apart from a key that was never sent. The
 * object is mutable and has no synchronization, so a report shared between threads needs outside
 * coordination.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, so Gson creates it through that constructor and
 * every int starts at 0; adding a constructor with parameters and no no-arg one would change how
 * Gson instantiates it.
 */
public class WorkoutRealTimeDataReport
{
    /**
     * Each annotation string is the JSON key; it matches the field name here, so a Java field can
     * be renamed while the annotation keeps the key, but editing the string stops that key from
     * being read.
     */
    @SerializedName("tripTimes")
    private int tripTimes;
    @SerializedName("swimPullTimes")
    private int swimPullTimes;
    /**
     * Every field is a Java int, so Gson rejects a fractional JSON number such as 72.5, or a value
     * above 2147483647, by throwing for the whole report rather than rounding.
     */
    @SerializedName("swimPullRate")
    private int swimPullRate;
    @SerializedName("swimType")
    private int swimType;
    @SerializedName("swimSwolf")
    private int swimSwolf;
    @SerializedName("pullTime")
    private int pullTime;
    @SerializedName("freeTime")
    private int freeTime;
    @SerializedName("tripped")
    private int tripped;
    @SerializedName("maxRopeCombo")
    private int maxRopeCombo;
    @SerializedName("currRopeCombo")
    private int currRopeCombo;
    @SerializedName("floorsUp")
    private int floorsUp;
    @SerializedName("floorsDown")
    private int floorsDown;
    @SerializedName("forehandCounts")
    private int forehandCounts;
    @SerializedName("backhandCounts")
    private int backhandCounts;
    /**
     * The key is spelled overhandCounter while the forehand and backhand keys end in Counts; Gson
     * matches keys by exact spelling and case, so the JSON must use each spelling as written.
     */
    @SerializedName("overhandCounter")
    private int overhandCounter;
    @SerializedName("underhandCounter")
    private int underhandCounter;
    @SerializedName("contSwingCnt")
    private int contSwingCnt;
    @SerializedName("realSpeed")
    private int realSpeed;
    @SerializedName("swingMaxSpeed")
    private int swingMaxSpeed;
    @SerializedName("slope")
    private int slope;
    @SerializedName("runningPower")
    private int runningPower;
    @SerializedName("groundContactTime")
    private int groundContactTime;
    @SerializedName("vosc")
    private int vosc;
    @SerializedName("smashCounts")
    private int smashCounts;
    @SerializedName("duration")
    private int duration;
    /**
     * A JSON null for any of these primitive fields is skipped by Gson, leaving the field at 0 as
     * if the key were absent.
     */
    @SerializedName("heartRate")
    private int heartRate;
    /**
     * Stored as a raw int with no check against the HEART_RATE_ZONE_ constants; the default of 0
     * left by an absent key equals neither 1 nor 2.
     */
    @SerializedName("heartRateZone")
    private int heartRateZone;
    @SerializedName("step")
    private int step;
    @SerializedName("cadence")
    private int cadence;
    @SerializedName("pace")
    private int pace;
    @SerializedName("distance")
    private int distance;
    @SerializedName("calorie")
    private int calorie;
    @SerializedName("totalRise")
    private int totalRise;
    @SerializedName("avgPace")
    private int avgPace;
    @SerializedName("totalDescend")
    private int totalDescend;
    /**
     * totalRise, totalDescend and totalAltitude are separate fields, as are pace and avgPace and
     * calorie and fatCalorie; setting one never updates another, so callers must keep related
     * values consistent themselves.
     */
    @SerializedName("totalAltitude")
    private int totalAltitude;
    @SerializedName("aerobicEffect")
    private int aerobicEffect;
    @SerializedName("anaerobicEffect")
    private int anaerobicEffect;
    @SerializedName("performanceCondition")
    private int performanceCondition;
    @SerializedName("timeInfo")
    private int timeInfo;
    @SerializedName("operatorType")
    private int operatorType;
    @SerializedName("recoveryTime")
    private int recoveryTime;
    @SerializedName("oxygenUptake")
    private int oxygenUptake;
    @SerializedName("eteType")
    private int eteType;
    @SerializedName("jumpRopeFrequency")
    private int jumpRopeFrequency;
    @SerializedName("fatBurnRate")
    private int fatBurnRate;
    @SerializedName("fatGlycogen")
    private int fatGlycogen;
    @SerializedName("fatPercent")
    private int fatPercent;
    @SerializedName("fatCalorie")
    private int fatCalorie;
    /**
     * Because the fields are primitives, serializing with Gson writes all of them, zeros included,
     * under the annotated keys.
     */
    @SerializedName("stride")
    private int stride;

    /**
     * Public compile-time constants are inlined into the classes that compare against them, so
     * changing 1 or 2 here needs those callers recompiled.
     */
    public static final int HEART_RATE_ZONE_MAX = 1;
    public static final int HEART_RATE_ZONE_RESERVE = 2;


    /**
     * Getters return the field directly with no conversion or unit scaling, so callers receive the
     * int exactly as the JSON carried it or as last set.
     */
    public int getAerobicEffect()
    {
        return this.aerobicEffect;
    }

    public int getAnaerobicEffect()
    {
        return this.anaerobicEffect;
    }

    public int getAvgPace()
    {
        return this.avgPace;
    }

    public int getBackhandCounts()
    {
        return this.backhandCounts;
    }

    public int getCadence()
    {
        return this.cadence;
    }

    public int getCalorie()
    {
        return this.calorie;
    }

    public int getContSwingCnt()
    {
        return this.contSwingCnt;
    }

    public int getCurrRopeCombo()
    {
        return this.currRopeCombo;
    }

    public int getDistance()
    {
        return this.distance;
    }

    public int getDuration()
    {
        return this.duration;
    }

    public int getEteType()
    {
        return this.eteType;
    }

    public int getFatBurnRate()
    {
        return this.fatBurnRate;
    }

    public int getFatCalorie()
    {
        return this.fatCalorie;
    }

    public int getFatGlycogen()
    {
        return this.fatGlycogen;
    }

    public int getFatPercent()
    {
        return this.fatPercent;
    }

    public int getFloorsDown()
    {
        return this.floorsDown;
    }

    public int getFloorsUp()
    {
        return this.floorsUp;
    }

    public int getForehandCounts()
    {
        return this.forehandCounts;
    }

    public int getFreeTime()
    {
        return this.freeTime;
    }

    public int getGroundContactTime()
    {
        return this.groundContactTime;
    }

    public int getHeartRate()
    {
        return this.heartRate;
    }

    /**
     * Returns 0 when no zone was received, a value distinct from both HEART_RATE_ZONE_MAX and
     * HEART_RATE_ZONE_RESERVE.
     */
    public int getHeartRateZone()
    {
        return this.heartRateZone;
    }

    public int getJumpRopeFrequency()
    {
        return this.jumpRopeFrequency;
    }

    public int getMaxRopeCombo()
    {
        return this.maxRopeCombo;
    }

    public int getOperatorType()
    {
        return this.operatorType;
    }

    public int getOverhandCounter()
    {
        return this.overhandCounter;
    }

    public int getOxygenUptake()
    {
        return this.oxygenUptake;
    }

    public int getPace()
    {
        return this.pace;
    }

    public int getPerformanceCondition()
    {
        return this.performanceCondition;
    }

    public int getPullTime()
    {
        return this.pullTime;
    }

    public int getRealSpeed()
    {
        return this.realSpeed;
    }

    public int getRecoveryTime()
    {
        return this.recoveryTime;
    }

    public int getRunningPower()
    {
        return this.runningPower;
    }

    public int getSlope()
    {
        return this.slope;
    }

    public int getSmashCounts()
    {
        return this.smashCounts;
    }

    public int getStep()
    {
        return this.step;
    }

    public int getStride()
    {
        return this.stride;
    }

    public int getSwimPullRate()
    {
        return this.swimPullRate;
    }

    public int getSwimPullTimes()
    {
        return this.swimPullTimes;
    }

    public int getSwimSwolf()
    {
        return this.swimSwolf;
    }

    public int getSwimType()
    {
        return this.swimType;
    }

    public int getSwingMaxSpeed()
    {
        return this.swingMaxSpeed;
    }

    public int getTimeInfo()
    {
        return this.timeInfo;
    }

    public int getTotalAltitude()
    {
        return this.totalAltitude;
    }

    public int getTotalDescend()
    {
        return this.totalDescend;
    }

    public int getTotalRise()
    {
        return this.totalRise;
    }

    public int getTripTimes()
    {
        return this.tripTimes;
    }

    public int getTripped()
    {
        return this.tripped;
    }

    public int getUnderhandCounter()
    {
        return this.underhandCounter;
    }

    public int getVosc()
    {
        return this.vosc;
    }

    /**
     * Gson writes fields directly by reflection rather than through these setters, so any logic
     * added to a setter would not run during deserialization.
     */
    public void setAerobicEffect(int aerobicEffect)
    {
        this.aerobicEffect = aerobicEffect;
    }

    public void setAnaerobicEffect(int anaerobicEffect)
    {
        this.anaerobicEffect = anaerobicEffect;
    }

    public void setAvgPace(int avgPace)
    {
        this.avgPace = avgPace;
    }

    public void setBackhandCounts(int backhandCounts)
    {
        this.backhandCounts = backhandCounts;
    }

    public void setCadence(int cadence)
    {
        this.cadence = cadence;
    }

    public void setCalorie(int calorie)
    {
        this.calorie = calorie;
    }

    public void setContSwingCnt(int contSwingCnt)
    {
        this.contSwingCnt = contSwingCnt;
    }

    public void setCurrRopeCombo(int currRopeCombo)
    {
        this.currRopeCombo = currRopeCombo;
    }

    public void setDistance(int distance)
    {
        this.distance = distance;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    public void setEteType(int eteType)
    {
        this.eteType = eteType;
    }

    public void setFatBurnRate(int fatBurnRate)
    {
        this.fatBurnRate = fatBurnRate;
    }

    public void setFatCalorie(int fatCalorie)
    {
        this.fatCalorie = fatCalorie;
    }

    public void setFatGlycogen(int fatGlycogen)
    {
        this.fatGlycogen = fatGlycogen;
    }

    public void setFatPercent(int fatPercent)
    {
        this.fatPercent = fatPercent;
    }

    public void setFloorsDown(int floorsDown)
    {
        this.floorsDown = floorsDown;
    }

    public void setFloorsUp(int floorsUp)
    {
        this.floorsUp = floorsUp;
    }

    public void setForehandCounts(int forehandCounts)
    {
        this.forehandCounts = forehandCounts;
    }

    public void setFreeTime(int freeTime)
    {
        this.freeTime = freeTime;
    }

    public void setGroundContactTime(int groundContactTime)
    {
        this.groundContactTime = groundContactTime;
    }

    public void setHeartRate(int heartRate)
    {
        this.heartRate = heartRate;
    }

    /**
     * Accepts any int, including values other than HEART_RATE_ZONE_MAX and
     * HEART_RATE_ZONE_RESERVE; nothing here rejects them.
     */
    public void setHeartRateZone(int heartRateZone)
    {
        this.heartRateZone = heartRateZone;
    }

    public void setJumpRopeFrequency(int jumpRopeFrequency)
    {
        this.jumpRopeFrequency = jumpRopeFrequency;
    }

    public void setMaxRopeCombo(int maxRopeCombo)
    {
        this.maxRopeCombo = maxRopeCombo;
    }

    public void setOperatorType(int operatorType)
    {
        this.operatorType = operatorType;
    }

    public void setOverhandCounter(int overhandCounter)
    {
        this.overhandCounter = overhandCounter;
    }

    public void setOxygenUptake(int oxygenUptake)
    {
        this.oxygenUptake = oxygenUptake;
    }

    public void setPace(int pace)
    {
        this.pace = pace;
    }

    public void setPerformanceCondition(int performanceCondition)
    {
        this.performanceCondition = performanceCondition;
    }

    public void setPullTime(int pullTime)
    {
        this.pullTime = pullTime;
    }

    public void setRealSpeed(int realSpeed)
    {
        this.realSpeed = realSpeed;
    }

    public void setRecoveryTime(int recoveryTime)
    {
        this.recoveryTime = recoveryTime;
    }

    public void setRunningPower(int runningPower)
    {
        this.runningPower = runningPower;
    }

    public void setSlope(int slope)
    {
        this.slope = slope;
    }

    public void setSmashCounts(int smashCounts)
    {
        this.smashCounts = smashCounts;
    }

    public void setStep(int step)
    {
        this.step = step;
    }

    public void setStride(int stride)
    {
        this.stride = stride;
    }

    /**
     * Setters store the argument unchanged with no range check, so negative or out-of-range ints
     * are kept and later returned by the matching getter.
     */
    public void setSwimPullRate(int swimPullRate)
    {
        this.swimPullRate = swimPullRate;
    }

    public void setSwimPullTimes(int swimPullTimes)
    {
        this.swimPullTimes = swimPullTimes;
    }

    public void setSwimSwolf(int swimSwolf)
    {
        this.swimSwolf = swimSwolf;
    }

    public void setSwimType(int swimType)
    {
        this.swimType = swimType;
    }

    public void setSwingMaxSpeed(int swingMaxSpeed)
    {
        this.swingMaxSpeed = swingMaxSpeed;
    }

    public void setTimeInfo(int timeInfo)
    {
        this.timeInfo = timeInfo;
    }

    public void setTotalAltitude(int totalAltitude)
    {
        this.totalAltitude = totalAltitude;
    }

    public void setTotalDescend(int totalDescend)
    {
        this.totalDescend = totalDescend;
    }

    public void setTotalRise(int totalRise)
    {
        this.totalRise = totalRise;
    }

    public void setTripTimes(int tripTimes)
    {
        this.tripTimes = tripTimes;
    }

    public void setTripped(int tripped)
    {
        this.tripped = tripped;
    }

    public void setUnderhandCounter(int underhandCounter)
    {
        this.underhandCounter = underhandCounter;
    }

    /**
     * Setters return void, so calls cannot be chained; each field is set in its own statement or
     * left to Gson.
     */
    public void setVosc(int vosc)
    {
        this.vosc = vosc;
    }
}
