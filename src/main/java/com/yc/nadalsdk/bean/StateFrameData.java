package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One frame of state records: an int frame index plus a list of items, each holding an int start
 * time, end time and motion type, all mapped to JSON by Gson. Both classes are only containers,
 * and nothing here orders the items, checks them or links them to the index.
 */
public class StateFrameData {
    @SerializedName("frameIndex")
    int frameIndex;
    /**
     * The list is package-private and not initialised, so it is null until set or present in the
     * JSON. Check it before iterating.
     */
    @SerializedName("stateDataList")
    List<StateDataItem> stateDataList;

    public int getFrameIndex() {
        return frameIndex;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    public List<StateDataItem> getStateDataList() {
        return stateDataList;
    }

    public void setStateDataList(List<StateDataItem> stateDataList) {
        this.stateDataList = stateDataList;
    }

    /**
     * It is static, so Gson can create items without an enclosing StateFrameData instance.
     */
    public static class StateDataItem {
        @SerializedName("endTime")
        int endTime;
        @SerializedName("startTime")
        int startTime;
        @SerializedName("motionType")
        int motionType;

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getMotionType() {
            return motionType;
        }

        public void setMotionType(int motionType) {
            this.motionType = motionType;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }
}
