/*
 * Holds the split records of one workout, identified by workoutRecordId and sectionIndex, with
 * each SectionDetailData entry carrying distance, pace and swim figures as ints. Gson fills the
 * public fields from the annotated keys, and the accessors read and write those same fields, so
 * direct field access and the getters agree. The UNIT_ and SWIM_TYPE_ constants are plain ints,
 * and the setters accept any value.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutSectionDetail {
  @SerializedName("sectionDetailDataList")
  public List<SectionDetailData> sectionDetailDataList;
  
  @SerializedName("sectionIndex")
  public int sectionIndex;
  
  @SerializedName("workoutRecordId")
  public int workoutRecordId;
  
  /**
   * An absent or null unit key leaves unit at 0, which equals UNIT_KILOMETER, so missing data
   * cannot be told apart from that constant.
   */
  public static final int UNIT_KILOMETER = 0;
  
  public static final int UNIT_MILE = 1;
  
  public List<SectionDetailData> getSectionDetailDataList()
  {
    return this.sectionDetailDataList;
  }
  
  public int getSectionIndex()
  {
    return this.sectionIndex;
  }
  
  public int getWorkoutRecordId()
  {
    return this.workoutRecordId;
  }
  
  /**
   * Stores the list reference, not a copy; getSectionDetailDataList returns that same reference,
   * and the field is null when the JSON had no such key.
   */
  public void setSectionDetailDataList(List<SectionDetailData> sectionDetailDataList)
  {
    this.sectionDetailDataList = sectionDetailDataList;
  }
  
  public void setSectionIndex(int sectionIndex)
  {
    this.sectionIndex = sectionIndex;
  }
  
  public void setWorkoutRecordId(int workoutRecordId)
  {
    this.workoutRecordId = workoutRecordId;
  }
  
  /**
   * Numbered from 1, so the swimType of 0 left by an absent key matches none of these five
   * constants.
   */
  public static final int SWIM_TYPE_BREASTSTROKE = 1;
  public static final int SWIM_TYPE_FREESTYLE = 2;
  public static final int SWIM_TYPE_BUTTERFLY = 3;
  public static final int SWIM_TYPE_BACKSTROKE = 4;
  public static final int SWIM_TYPE_MEDLEY = 5;
  
  /**
   * Every field is public, so callers may bypass the getters and setters; Gson writes the fields
   * directly either way.
   */
  public static class SectionDetailData
  {
    @SerializedName("distance")
    public int distance;
    
    @SerializedName("pace")
    public int pace;
    
    @SerializedName("pointIndex")
    public int pointIndex;
    
    @SerializedName("sectionIndex")
    public int sectionIndex;
    
    @SerializedName("sectionNum")
    public int sectionNum;
    
    @SerializedName("swimAvgSwolf")
    public int swimAvgSwolf;
    
    @SerializedName("swimPullTimes")
    public int swimPullTimes;
    
    @SerializedName("swimTime")
    public int swimTime;
    
    @SerializedName("swimType")
    public int swimType;
    
    @SerializedName("unit")
    public int unit;
    
    public int getDistance()
    {
      return this.distance;
    }
    
    public int getPace()
    {
      return this.pace;
    }
    
    public int getPointIndex()
    {
      return this.pointIndex;
    }
    
    public int getSectionIndex()
    {
      return this.sectionIndex;
    }
    
    public int getSectionNum()
    {
      return this.sectionNum;
    }
    
    public int getSwimAvgSwolf()
    {
      return this.swimAvgSwolf;
    }
    
    public int getSwimPullTimes()
    {
      return this.swimPullTimes;
    }
    
    public int getSwimTime()
    {
      return this.swimTime;
    }
    
    public int getSwimType()
    {
      return this.swimType;
    }
    
    public int getUnit()
    {
      return this.unit;
    }
    
    public void setDistance(int distance)
    {
      this.distance = distance;
    }
    
    public void setPace(int pace)
    {
      this.pace = pace;
    }
    
    public void setPointIndex(int pointIndex)
    {
      this.pointIndex = pointIndex;
    }
    
    public void setSectionIndex(int sectionIndex)
    {
      this.sectionIndex = sectionIndex;
    }
    
    public void setSectionNum(int sectionNum)
    {
      this.sectionNum = sectionNum;
    }
    
    public void setSwimAvgSwolf(int swimAvgSwolf)
    {
      this.swimAvgSwolf = swimAvgSwolf;
    }
    
    public void setSwimPullTimes(int swimPullTimes)
    {
      this.swimPullTimes = swimPullTimes;
    }
    
    public void setSwimTime(int swimTime)
    {
      this.swimTime = swimTime;
    }
    
    public void setSwimType(int swimType)
    {
      this.swimType = swimType;
    }
    
    /**
     * Accepts any int, not only UNIT_KILOMETER or UNIT_MILE.
     */
    public void setUnit(int unit)
    {
      this.unit = unit;
    }
  }
}
