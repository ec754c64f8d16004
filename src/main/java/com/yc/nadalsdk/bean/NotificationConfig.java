/*
 * Holds two on/off switches, notificationEnable and incomingEnable, mapped by Gson to keys of the
 * same names. Both are false on a fresh instance or when their key is absent.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class NotificationConfig {

    @SerializedName("notificationEnable")
    private boolean notificationEnable;

    @SerializedName("incomingEnable")
    private boolean incomingEnable;


    /**
     * The getters use the get- prefix, as getIncomingEnable and getNotificationEnable, rather than
     * the is- form.
     */
    public boolean getIncomingEnable() {
        return incomingEnable;
    }

    public boolean getNotificationEnable() {
        return notificationEnable;
    }

    public void setIncomingEnable(boolean incomingEnable) {
        this.incomingEnable = incomingEnable;
    }

    public void setNotificationEnable(boolean notificationEnable) {
        this.notificationEnable = notificationEnable;
    }
}
