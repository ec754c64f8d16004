/*
 * Groups a list of PaceData points under a recordId and a paceIndex for Gson mapping. Each
 * PaceData holds one point's distance, unit, pace, pointIndex and distanceTail as ints, and all
 * accessors only read and write fields.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <配速数据>
 */

public class WorkoutPace {
  /**
   * These constants are static, so Gson skips them. Nothing here checks PaceData.unit against
   * them, and setUnit accepts any int.
   */
  public static final int PACE_UNIT_KILOMETER = 0;
  public static final int PACE_UNIT_MILE = 1;
  @SerializedName("recordId")
  private int recordId;
  @SerializedName("paceIndex")
  private int paceIndex;
  @SerializedName("paceDataList")
  private List<PaceData> paceDataList;

    public List<PaceData> getPaceDataList() {
        return paceDataList;
    }

    public int getPaceIndex() {
        return paceIndex;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setPaceDataList(List<PaceData> paceDataList) {
        this.paceDataList = paceDataList;
    }

    public void setPaceIndex(int paceIndex) {
        this.paceIndex = paceIndex;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    /**
     * Declared static so it can be created without an enclosing WorkoutPace, which lets Gson build
     * list elements directly.
     */
    public static class PaceData {

        @SerializedName("distance")
        private int distance;
        @SerializedName("unit")
        private int unit;
        @SerializedName("pace")
        private int pace;
        @SerializedName("pointIndex")
        private int pointIndex;
        @SerializedName("distanceTail")
        private int distanceTail;

        /**
         * Needed because declaring the five-argument constructor removes the implicit no-argument
         * one. It leaves every field at 0.
         */
        public PaceData() {
        }

        /**
         * All five parameters are int, so swapped arguments compile silently. For example, new
         * PaceData(1000, 0, 300, 1, 0) makes getDistance() 1000 and getPace() 300.
         */
        public PaceData(int distance, int unit, int pace, int pointIndex, int distanceTail) {
            this.distance = distance;
            this.unit = unit;
            this.pace = pace;
            this.pointIndex = pointIndex;
            this.distanceTail = distanceTail;
        }

        public int getDistance() {
            return distance;
        }

        public int getDistanceTail() {
            return distanceTail;
        }

        public int getPace() {
            return pace;
        }

        public int getPointIndex() {
            return pointIndex;
        }

        public int getUnit() {
            return unit;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDistanceTail(int distanceTail) {
            this.distanceTail = distanceTail;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setPointIndex(int pointIndex) {
            this.pointIndex = pointIndex;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }
    }
}
