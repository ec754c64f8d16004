/*
 * Carries a control command code and a volume for Gson. control takes one of the CONTROL_
 * constants, and both fields are package-private.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MusicDeviceControl {

    @SerializedName("control")
    int control;

    @SerializedName("volume")
    int volume;

    /**
     * Codes 1 to 6 run in sequence, while CONTROL_VOLUME_NO is 100, outside that range. The setter
     * accepts any int.
     */
    public static final int CONTROL_MUSIC_PLAYER = 1;
    public static final int CONTROL_MUSIC_PAUSE = 2;
    public static final int CONTROL_MUSIC_TO_PREVIOUS = 3;
    public static final int CONTROL_MUSIC_TO_NEXT = 4;
    public static final int CONTROL_VOLUME_INCREASE = 5;
    public static final int CONTROL_VOLUME_REDUCTION = 6;
    public static final int CONTROL_VOLUME_NO = 100;

    public int getControl() {
        return control;
    }

    public int getVolume() {
        return volume;
    }

    public void setControl(int control) {
        this.control = control;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
