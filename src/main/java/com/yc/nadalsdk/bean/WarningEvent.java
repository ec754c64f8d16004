/*
 * Models heart rate warning events as a three-level tree that Gson fills from JSON. An event type
 * holds a list of DetailSummary records, and each summary holds its time span, minimum and maximum
 * rates, a warning limit and a list of DetailItem samples. Each level has plain getters and
 * setters, and lists are returned and stored by reference, so edits made through a getter change
 * this object. A list whose key is missing from the JSON stays null, so check it for null before
 * walking it.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 心率异常报警
 */
public class WarningEvent {
    /**
     * eventType has no constants here. It holds whatever int the JSON carries or the setter gives.
     */
    @SerializedName("eventType")
    int eventType;
    /**
     * 摘要数据保存发生异常的摘要列表
     */
    @SerializedName("summaryList")
    List<DetailSummary> summaryList;

    public int getEventType() {
        return eventType;
    }

    public List<DetailSummary> getSummaryList() {
        return summaryList;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setSummaryList(List<DetailSummary> summaryList) {
        this.summaryList = summaryList;
    }

    /**
     * One timestamped heart rate sample, stored in a DetailSummary's itemList.
     */
    public static class DetailItem {
        /**
         * 发生异常心率数据时间戳
         */
        @SerializedName("timestamp")
        int timestamp;
        /**
         * 发生异常心率值
         */
        @SerializedName("heartRate")
        int heartRate;

        /**
         * This two-argument constructor is the only one, so this nested class has no no-argument
         * constructor, and code that creates a DetailItem must pass both values.
         */
        public DetailItem(int timestamp, int heartRate) {
            this.timestamp = timestamp;
            this.heartRate = heartRate;
        }

        public int getHeartRate() {
            return heartRate;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * One abnormal span from startTime to endTime. It holds summary rates for the span, the
     * warningLimit threshold, and the individual samples in itemList.
     */
    public static class DetailSummary {
        /**
         * 发生异常开始时间
         */
        @SerializedName("startTime")
        int startTime;
        /**
         * 发生异常结束时间
         */
        @SerializedName("endTime")
        int endTime;
        /**
         * 最小心率
         */
        @SerializedName("minHeartRate")
        int minHeartRate;
        /**
         * 最大心率
         */
        @SerializedName("maxHeartRate")
        int maxHeartRate;

        /**
         * 心率警告阈值
         */
        @SerializedName("warningLimit")
        int warningLimit;
        /**
         * 发生异常心跳数据列表
         */
        @SerializedName("itemList")
        List<DetailItem> itemList;

        public int getEndTime() {
            return endTime;
        }

        public List<DetailItem> getItemList() {
            return itemList;
        }

        public int getMaxHeartRate() {
            return maxHeartRate;
        }

        public int getMinHeartRate() {
            return minHeartRate;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getWarningLimit() {
            return warningLimit;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        /**
         * Keeps the given list reference, not a copy. Later changes to that list show up in this
         * summary.
         */
        public void setItemList(List<DetailItem> itemList) {
            this.itemList = itemList;
        }

        public void setMaxHeartRate(int maxHeartRate) {
            this.maxHeartRate = maxHeartRate;
        }

        public void setMinHeartRate(int minHeartRate) {
            this.minHeartRate = minHeartRate;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setWarningLimit(int warningLimit) {
            this.warningLimit = warningLimit;
        }
    }


}
