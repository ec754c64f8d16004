/*
 * Holds a single ringRequired flag, serialized under the same key, which must be passed to the
 * only constructor and can be changed later with the setter.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class FindMyPhoneNotify {

    @SerializedName("ringRequired")
    private boolean ringRequired;

    public FindMyPhoneNotify(boolean ringRequired) {
        this.ringRequired = ringRequired;
    }

    public boolean getRingRequired() {
        return ringRequired;
    }

    public void setRingRequired(boolean ringRequired) {
        this.ringRequired = ringRequired;
    }

}
