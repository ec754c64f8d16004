/*
 * Holds the glasses' state as a long bit field and tests flags against it.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * GlassesStateInfo
 * 眼镜状态信息
 */
public class GlassesStateInfo {
    /**
     * state
     * 眼镜状态
     */
    @SerializedName("state")
    private long state;

    public GlassesStateInfo() {
        super();
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    /**
     * Returns true only when every bit of flag is set: with state 6, flag 4 gives 6&4=4, so true;
     * flag 5 also gives 4, so false. A flag of 0 is always true.
     */
    public boolean getStateInfo(long flag) {
        return (this.state & flag) == flag;
    }
}
