/*
 * Holds one call-control action code, which Gson serializes under the key type; HANG_UP (1) and
 * MUTE (2) are the codes declared here.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 手环通话操作 bean
 *
 */
public class HangupOperation {

    public final static int HANG_UP = 1;
    public final static int MUTE = 2;

    @SerializedName("type")
    private int type;

    /**
     * The only constructor takes a type, so code that builds an instance always supplies the
     * action code.
     */
    public HangupOperation(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
