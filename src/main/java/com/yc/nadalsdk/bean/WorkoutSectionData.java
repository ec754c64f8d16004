/*
 * Carries the per-section results of one workout record as parsed by Gson: a record id, a section
 * index and a list of SectionData entries, each a flat set of int metrics plus a String actionId.
 * The outer object only holds the list; it does not sort, count or validate entries, and nothing
 * ties sectionIndex to the entries' own index values. Keys missing from the JSON leave ints at 0
 * and the list or actionId at null, so callers must check sectionList before iterating.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutSectionData {

  /**
   * Values for SectionData.resultType; an absent resultType stays 0 and so compares equal to
   * ACTION_RESULT_TYPE_TIME, not to ACTION_RESULT_TYPE_TIMES (1).
   */
  public static final int ACTION_RESULT_TYPE_TIMES = 1;
  public static final int ACTION_RESULT_TYPE_TIME = 0;

  /**
   * recordId is private and reached only through its accessors, while sectionIndex and sectionList
   * are public and can also be assigned directly; either route writes the same field, so getters
   * see direct assignments too.
   */
  @SerializedName("recordId")
  private int recordId;

  @SerializedName("sectionIndex")
  public int sectionIndex;

  /**
   * Gson builds an ArrayList of SectionData here; if the key is absent the field stays null and
   * getSectionList returns null, not an empty list.
   */
  @SerializedName("sectionList")
  public List<SectionData> sectionList;

  public int getRecordId()
  {
    return this.recordId;
  }

  public int getSectionIndex()
  {
    return this.sectionIndex;
  }

  /**
   * Returns the stored reference, not a copy, so adding or removing entries through the result
   * changes this object.
   */
  public List<SectionData> getSectionList()
  {
    return this.sectionList;
  }

  public void setRecordId(int recordId)
  {
    this.recordId = recordId;
  }

  public void setSectionIndex(int sectionIndex)
  {
    this.sectionIndex = sectionIndex;
  }

  /**
   * Keeps the caller's list reference as is, null included; later changes to that list show
   * through getSectionList.
   */
  public void setSectionList(List<SectionData> sectionList)
  {
    this.sectionList = sectionList;
  }

  /**
   * Static nested, so Gson and callers can create it without an outer WorkoutSectionData instance;
   * Gson makes one instance per element of sectionList.
   */
  public static class SectionData
  {
    /**
     * resultValue and targetValue are independent ints; nothing here computes one from the other
     * or from resultType, so any comparison is left to callers.
     */
    @SerializedName("resultValue")
    private int resultValue;

    @SerializedName("targetValue")
    private int targetValue;

    @SerializedName("index")
    private int index;

    /**
     * actionId is the only String field and is public; it is null when the key is absent or JSON
     * null, whereas the int fields fall back to 0.
     */
    @SerializedName("actionId")
    public String actionId;

    @SerializedName("time")
    private int time;

    @SerializedName("distance")
    private int distance;

    @SerializedName("pace")
    private int pace;

    @SerializedName("heartRate")
    private int heartRate;

    @SerializedName("cadence")
    private int cadence;

    @SerializedName("stepLength")
    private int stepLength;

    @SerializedName("totalRise")
    private int totalRise;

    @SerializedName("totalDescend")
    private int totalDescend;

    @SerializedName("groundContactTime")
    private int groundContactTime;

    @SerializedName("groundImpactAcceleration")
    private int groundImpactAcceleration;

    @SerializedName("swingAngle")
    private int swingAngle;

    @SerializedName("eversionExcursion")
    private int eversionExcursion;

    @SerializedName("backSwingTime")
    private int backSwingTime;

    @SerializedName("downSwingTime")
    private int downSwingTime;

    @SerializedName("headSpeed")
    private int headSpeed;

    @SerializedName("swingTempo")
    private int swingTempo;

    @SerializedName("maxSpeed")
    private int maxSpeed;

    @SerializedName("avgSpeed")
    private int avgSpeed;

    /**
     * The four GPS point index fields are plain ints with no check that a start is at most its
     * end; all default to 0 when absent.
     */
    @SerializedName("startGpsPointIndex")
    private int startGpsPointIndex;

    @SerializedName("endGpsPointIndex")
    private int endGpsPointIndex;

    @SerializedName("cableStartGpsPointIndex")
    private int cableStartGpsPointIndex;

    @SerializedName("cableEndGpsPointIndex")
    private int cableEndGpsPointIndex;

    @SerializedName("slopeDegree")
    private int slopeDegree;

    @SerializedName("slopePercent")
    private int slopePercent;

    @SerializedName("resultType")
    private int resultType;

    public String getActionId()
    {
      return this.actionId;
    }

    public int getAvgSpeed()
    {
      return this.avgSpeed;
    }

    public int getBackSwingTime()
    {
      return this.backSwingTime;
    }

    public int getCableEndGpsPointIndex()
    {
      return this.cableEndGpsPointIndex;
    }

    public int getCableStartGpsPointIndex()
    {
      return this.cableStartGpsPointIndex;
    }

    public int getCadence()
    {
      return this.cadence;
    }

    public int getDistance()
    {
      return this.distance;
    }

    public int getDownSwingTime()
    {
      return this.downSwingTime;
    }

    public int getEndGpsPointIndex()
    {
      return this.endGpsPointIndex;
    }

    public int getEversionExcursion()
    {
      return this.eversionExcursion;
    }

    public int getGroundContactTime()
    {
      return this.groundContactTime;
    }

    public int getGroundImpactAcceleration()
    {
      return this.groundImpactAcceleration;
    }

    public int getHeadSpeed()
    {
      return this.headSpeed;
    }

    public int getHeartRate()
    {
      return this.heartRate;
    }

    public int getIndex()
    {
      return this.index;
    }

    public int getMaxSpeed()
    {
      return this.maxSpeed;
    }

    public int getPace()
    {
      return this.pace;
    }

    public int getResultType()
    {
      return this.resultType;
    }

    public int getResultValue()
    {
      return this.resultValue;
    }

    public int getSlopeDegree()
    {
      return this.slopeDegree;
    }

    public int getSlopePercent()
    {
      return this.slopePercent;
    }

    public int getStartGpsPointIndex()
    {
      return this.startGpsPointIndex;
    }

    public int getStepLength()
    {
      return this.stepLength;
    }

    public int getSwingAngle()
    {
      return this.swingAngle;
    }

    public int getSwingTempo()
    {
      return this.swingTempo;
    }

    public int getTargetValue()
    {
      return this.targetValue;
    }

    public int getTime()
    {
      return this.time;
    }

    public int getTotalDescend()
    {
      return this.totalDescend;
    }

    public int getTotalRise()
    {
      return this.totalRise;
    }

    /**
     * Gson fills fields by reflection, so these setters run only when callers invoke them.
     */
    public void setActionId(String actionId)
    {
      this.actionId = actionId;
    }

    public void setAvgSpeed(int avgSpeed)
    {
      this.avgSpeed = avgSpeed;
    }

    public void setBackSwingTime(int backSwingTime)
    {
      this.backSwingTime = backSwingTime;
    }

    public void setCableEndGpsPointIndex(int cableEndGpsPointIndex)
    {
      this.cableEndGpsPointIndex = cableEndGpsPointIndex;
    }

    public void setCableStartGpsPointIndex(int cableStartGpsPointIndex)
    {
      this.cableStartGpsPointIndex = cableStartGpsPointIndex;
    }

    public void setCadence(int cadence)
    {
      this.cadence = cadence;
    }

    public void setDistance(int distance)
    {
      this.distance = distance;
    }

    public void setDownSwingTime(int downSwingTime)
    {
      this.downSwingTime = downSwingTime;
    }

    public void setEndGpsPointIndex(int endGpsPointIndex)
    {
      this.endGpsPointIndex = endGpsPointIndex;
    }

    public void setEversionExcursion(int eversionExcursion)
    {
      this.eversionExcursion = eversionExcursion;
    }

    public void setGroundContactTime(int groundContactTime)
    {
      this.groundContactTime = groundContactTime;
    }

    public void setGroundImpactAcceleration(int groundImpactAcceleration)
    {
      this.groundImpactAcceleration = groundImpactAcceleration;
    }

    public void setHeadSpeed(int headSpeed)
    {
      this.headSpeed = headSpeed;
    }

    public void setHeartRate(int heartRate)
    {
      this.heartRate = heartRate;
    }

    public void setIndex(int index)
    {
      this.index = index;
    }

    public void setMaxSpeed(int maxSpeed)
    {
      this.maxSpeed = maxSpeed;
    }

    public void setPace(int pace)
    {
      this.pace = pace;
    }

    /**
     * Stores any int, not only ACTION_RESULT_TYPE_TIME or ACTION_RESULT_TYPE_TIMES.
     */
    public void setResultType(int resultType)
    {
      this.resultType = resultType;
    }

    public void setResultValue(int resultValue)
    {
      this.resultValue = resultValue;
    }

    public void setSlopeDegree(int slopeDegree)
    {
      this.slopeDegree = slopeDegree;
    }

    public void setSlopePercent(int slopePercent)
    {
      this.slopePercent = slopePercent;
    }

    public void setStartGpsPointIndex(int startGpsPointIndex)
    {
      this.startGpsPointIndex = startGpsPointIndex;
    }

    public void setStepLength(int stepLength)
    {
      this.stepLength = stepLength;
    }

    public void setSwingAngle(int swingAngle)
    {
      this.swingAngle = swingAngle;
    }

    public void setSwingTempo(int swingTempo)
    {
      this.swingTempo = swingTempo;
    }

    public void setTargetValue(int targetValue)
    {
      this.targetValue = targetValue;
    }

    public void setTime(int time)
    {
      this.time = time;
    }

    public void setTotalDescend(int totalDescend)
    {
      this.totalDescend = totalDescend;
    }

    public void setTotalRise(int totalRise)
    {
      this.totalRise = totalRise;
    }
  }
}
