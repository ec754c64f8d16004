package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusFrame {
    @SerializedName("index")
    int index;
    /**
     * Not initialised, so it is null until set or deserialised.
     */
    @SerializedName("frameItems")
    List<FrameItem> frameItems;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<FrameItem> getFrameItems() {
        return frameItems;
    }

    public void setFrameItems(List<FrameItem> frameItems) {
        this.frameItems = frameItems;
    }

    /**
     * It is static, so Gson can instantiate it on its own. The no-argument constructor serves
     * deserialisation and the three-argument one serves building items in code.
     */
    public static class FrameItem {
        @SerializedName("startTime")
        int startTime;
        @SerializedName("duration")
        int duration;
        @SerializedName("status")
        int status;

        public FrameItem() {
        }

        /**
         * Arguments come in the order status, startTime, duration, which differs from the field
         * order. All three are ints, so a swapped call still compiles.
         */
        public FrameItem(int status, int startTime, int duration) {
            this.status = status;
            this.startTime = startTime;
            this.duration = duration;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
