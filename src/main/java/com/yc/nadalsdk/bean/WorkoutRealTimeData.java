/*
 * Carries one snapshot of live workout values as a Gson bean in which each field's @SerializedName
 * equals its name. Every field is an int except runCourseActionId. The accessors only copy values
 * in and out, with no checks or conversion. Paired readings such as speed and speedNew, or
 * avgSpeed and avgSpeedNew, are stored independently, and nothing here keeps them consistent.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <运动实时参数>
 */

public class WorkoutRealTimeData {

  // 运动时间
  @SerializedName("workoutDuration")
  private int workoutDuration;
  // 总里程
  @SerializedName("distance")
  private int distance;
  // 卡路里
  @SerializedName("calorie")
  private int calorie;
  // 速度
  @SerializedName("speed")
  private int speed;
  // 配速
  @SerializedName("pace")
  private int pace;
  // 心率
  @SerializedName("realTimeHeartRate")
  private int realTimeHeartRate;
  // 平均速度
  @SerializedName("avgSpeed")
  private int avgSpeed;
  // 平均配速
  @SerializedName("avgPace")
  private int avgPace;
  // 累计上升
  @SerializedName("totalRise")
  private int totalRise;
  // 累计下降
  @SerializedName("totalDescend")
  private int totalDescend;
  // 高度
  @SerializedName("altitude")
  private int altitude;
  // 有氧训练效果
  @SerializedName("aerobicEffect")
  private int aerobicEffect;
  // 无氧训练效果
  @SerializedName("anaerobicEffect")
  private int anaerobicEffect;
  /**
   * benefitIndex has no range check. Like every int here, it reads as 0 when the JSON lacks the
   * key, and Gson still writes that 0 on output, so it cannot be told apart from a real zero.
   */
  @SerializedName("benefitIndex")
  private int benefitIndex;
  // 运动状态
  @SerializedName("operator")
  private int operator;

  // 课程编号
  @SerializedName("runCourseNumber")
  private int runCourseNumber;
  // 课程动作Id
  @SerializedName("runCourseActionId")
  private String runCourseActionId = "";
  // 课程动作个数
  @SerializedName("runCourseActionCount")
  private int runCourseActionCount;
  // 课程剩余类型 0:距离，1: 时间
  public static final int COURSE_LEFT_TYPE_DISTANCE = 0;
  public static final int COURSE_LEFT_TYPE_TIME = 1;
  /**
   * The constants above are static and are skipped by Gson. This field is read and written as a
   * plain int, and setRunCourseLeftType does not check it against those constants, so other values
   * pass through unchanged.
   */
  @SerializedName("runCourseLeftType")
  private int runCourseLeftType;
  // 课程内容
  @SerializedName("runCourseContent")
  private int runCourseContent;
  //步频
  @SerializedName("stepCadence")
  private int stepCadence;
  //步数
  @SerializedName("steps")
  private int steps;
  //实时速度
  @SerializedName("speedNew")
  private int speedNew;
  //平均速度
  @SerializedName("avgSpeedNew")
  private int avgSpeedNew;
  //脂肪燃烧率
  @SerializedName("fatBurnRate")
  private int fatBurnRate;
  //脂肪燃烧糖原
  @SerializedName("fatGlycogen")
  private int fatGlycogen;
  //脂肪占比
  @SerializedName("fatPercent")
  private int fatPercent;
  //脂肪消耗热量
  @SerializedName("fatCalorie")
  private int fatCalorie;
  //健身车功能相关--阻力范围
  @SerializedName("linkageResistanceRange")
  private int linkageResistanceRange;
  //阻力等级
  @SerializedName("linkageResistanceLevel")
  private int linkageResistanceLevel;
  //瞬时功率
  @SerializedName("linkagePower")
  private int linkagePower;
  //转速
  @SerializedName("linkageSlurry")
  private int linkageSlurry;
  //踏频
  @SerializedName("linkagePulpFrequency")
  private int linkagePulpFrequency;
  //曲柄圈速
  @SerializedName("linkageCadence")
  private int linkageCadence;

  /**
   * Getters return values as stored and none falls back to another field, so getSpeed and
   * getSpeedNew can differ.
   */
  public int getAerobicEffect() {
    return aerobicEffect;
  }

  public int getAltitude() {
    return altitude;
  }

  public int getAnaerobicEffect() {
    return anaerobicEffect;
  }

  public int getAvgPace() {
    return avgPace;
  }

  public int getAvgSpeed() {
    return avgSpeed;
  }

  public int getBenefitIndex() {
    return benefitIndex;
  }

  public int getCalorie() {
    return calorie;
  }

  public int getDistance() {
    return distance;
  }

  public int getOperator() {
    return operator;
  }

  public int getPace() {
    return pace;
  }

  public int getRealTimeHeartRate() {
    return realTimeHeartRate;
  }

  public int getRunCourseActionCount() {
    return runCourseActionCount;
  }

  /**
   * On a freshly built object this returns the non-null initial value. Gson keeps that value when
   * the key is absent because the implicit no-argument constructor runs the field initializer. An
   * explicit JSON null replaces it with null.
   */
  public String getRunCourseActionId() {
    return runCourseActionId;
  }

  public int getRunCourseContent() {
    return runCourseContent;
  }

  public int getRunCourseLeftType() {
    return runCourseLeftType;
  }

  public int getRunCourseNumber() {
    return runCourseNumber;
  }

  public int getSpeed() {
    return speed;
  }

  public int getTotalDescend() {
    return totalDescend;
  }

  public int getTotalRise() {
    return totalRise;
  }

  public int getWorkoutDuration() {
    return workoutDuration;
  }

  /**
   * Setters store the argument unchanged, with no range check, and affect no other field.
   */
  public void setAerobicEffect(int aerobicEffect) {
    this.aerobicEffect = aerobicEffect;
  }

  public void setAltitude(int altitude) {
    this.altitude = altitude;
  }

  public void setAnaerobicEffect(int anaerobicEffect) {
    this.anaerobicEffect = anaerobicEffect;
  }

  public void setAvgPace(int avgPace) {
    this.avgPace = avgPace;
  }

  public void setAvgSpeed(int avgSpeed) {
    this.avgSpeed = avgSpeed;
  }

  public void setBenefitIndex(int benefitIndex) {
    this.benefitIndex = benefitIndex;
  }

  public void setCalorie(int calorie) {
    this.calorie = calorie;
  }

  public void setDistance(int distance) {
    this.distance = distance;
  }

  public void setOperator(int operator) {
    this.operator = operator;
  }

  public void setPace(int pace) {
    this.pace = pace;
  }

  public void setRealTimeHeartRate(int realTimeHeartRate) {
    this.realTimeHeartRate = realTimeHeartRate;
  }

  public void setRunCourseActionCount(int runCourseActionCount) {
    this.runCourseActionCount = runCourseActionCount;
  }

  /**
   * Accepts null, which replaces the non-null initial value, so readers of getRunCourseActionId
   * cannot assume non-null after this call.
   */
  public void setRunCourseActionId(String runCourseActionId) {
    this.runCourseActionId = runCourseActionId;
  }

  public void setRunCourseContent(int runCourseContent) {
    this.runCourseContent = runCourseContent;
  }

  public void setRunCourseLeftType(int runCourseLeftType) {
    this.runCourseLeftType = runCourseLeftType;
  }

  public void setRunCourseNumber(int runCourseNumber) {
    this.runCourseNumber = runCourseNumber;
  }

  public void setSpeed(int speed) {
    this.speed = speed;
  }

  public void setTotalDescend(int totalDescend) {
    this.totalDescend = totalDescend;
  }

  public void setTotalRise(int totalRise) {
    this.totalRise = totalRise;
  }

  public void setWorkoutDuration(int workoutDuration) {
    this.workoutDuration = workoutDuration;
  }

    /**
     * The linkage getters return each value as stored; none is derived from the resistance, power
     * or cadence fields around it.
     */
    public int getLinkageCadence() {
        return linkageCadence;
    }

    public int getLinkagePower() {
        return linkagePower;
    }

    public int getLinkagePulpFrequency() {
        return linkagePulpFrequency;
    }

    public int getLinkageResistanceLevel() {
        return linkageResistanceLevel;
    }

    public int getLinkageResistanceRange() {
        return linkageResistanceRange;
    }

    public int getLinkageSlurry() {
        return linkageSlurry;
    }

    public int getStepCadence() {
        return stepCadence;
    }

    public int getSteps() {
        return steps;
    }

    public void setStepCadence(int stepCadence) {
        this.stepCadence = stepCadence;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getSpeedNew() {
        return speedNew;
    }

    /**
     * Setting speedNew leaves speed as it was, so a consumer must pick whichever of the two the
     * source actually fills.
     */
    public void setSpeedNew(int speedNew) {
        this.speedNew = speedNew;
    }

    public int getAvgSpeedNew() {
        return avgSpeedNew;
    }

    public void setAvgSpeedNew(int avgSpeedNew) {
        this.avgSpeedNew = avgSpeedNew;
    }

    public int getFatBurnRate() {
        return fatBurnRate;
    }

    /**
     * The four fat values are independent ints. fatPercent is not derived from fatCalorie and
     * calorie.
     */
    public void setFatBurnRate(int fatBurnRate) {
        this.fatBurnRate = fatBurnRate;
    }

    public int getFatGlycogen() {
        return fatGlycogen;
    }

    public void setFatGlycogen(int fatGlycogen) {
        this.fatGlycogen = fatGlycogen;
    }

    /**
     * This setter comes before its getter, unlike its neighbours. Order has no effect on Gson,
     * which maps fields, not methods.
     */
    public void setFatPercent(int fatPercent) {
        this.fatPercent = fatPercent;
    }

    public int getFatPercent() {
        return fatPercent;
    }

    public int getFatCalorie() {
        return fatCalorie;
    }

    public void setFatCalorie(int fatCalorie) {
        this.fatCalorie = fatCalorie;
    }

    /**
     * Level and range are stored separately. setLinkageResistanceLevel does not compare the level
     * against the range, so a level above it is kept as given.
     */
    public void setLinkageResistanceRange(int linkageResistanceRange) {
        this.linkageResistanceRange = linkageResistanceRange;
    }

    public void setLinkageResistanceLevel(int linkageResistanceLevel) {
        this.linkageResistanceLevel = linkageResistanceLevel;
    }

    public void setLinkagePower(int linkagePower) {
        this.linkagePower = linkagePower;
    }

    public void setLinkageSlurry(int linkageSlurry) {
        this.linkageSlurry = linkageSlurry;
    }

    public void setLinkagePulpFrequency(int linkagePulpFrequency) {
        this.linkagePulpFrequency = linkagePulpFrequency;
    }

    public void setLinkageCadence(int linkageCadence) {
        this.linkageCadence = linkageCadence;
    }
}
