/*
 * Pairs a log event type with an event info code, which Gson serializes under eventType and
 * eventInfo. The LOG_EXP_ constants number log kinds from 0 to 4, and EVENT_TYPE_READ is 1.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class LogFeedback {
    public static final int LOG_EXP_LOG = 2;
    public static final int LOG_EXP_CRASH = 0;
    public static final int LOG_EXP_FATAL_ERR = 1;
    public static final int LOG_EXP_EVT = 3;
    public static final int LOG_EXP_POWER = 4;
    public static final int EVENT_TYPE_READ = 1;

    /**
     * A plain int that defaults to 0; nothing limits it to the declared constants.
     */
    @SerializedName("eventInfo")
    private int eventInfo;

    @SerializedName("eventType")
    private int eventType;

    public int getEventInfo() {
        return eventInfo;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventInfo(int eventInfo) {
        this.eventInfo = eventInfo;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
