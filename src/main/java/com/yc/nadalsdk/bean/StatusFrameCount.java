/*
 * Wraps one int under the JSON key count, left at 0 when that key is absent.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class StatusFrameCount {
    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
