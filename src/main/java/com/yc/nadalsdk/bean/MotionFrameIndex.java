/*
 * Carries one int, lastIndex, that Gson reads from or writes to the JSON key of the same name; it
 * stays 0 when the key is absent.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MotionFrameIndex {

    @SerializedName("lastIndex")
    private int lastIndex;

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }
}
