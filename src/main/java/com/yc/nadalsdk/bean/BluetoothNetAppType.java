/*
 * Per-app on/off flags, one boolean for each named app plus timeSequence, each mapped to a JSON
 * key by Gson. Every flag starts false and is read through an is-prefixed getter; the flags are
 * independent, and nothing here ties one to another.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class BluetoothNetAppType {
    @SerializedName("whatsApp")
    private boolean whatsApp;
    @SerializedName("spotify")
    private boolean spotify;
    @SerializedName("bbcNews")
    private boolean bbcNews;
    @SerializedName("googleMap")
    private boolean googleMap;
    /**
     * timeSequence follows the same boolean pattern as the app flags, so a payload without this
     * key leaves it false.
     */
    @SerializedName("timeSequence")
    private boolean timeSequence;
    public boolean isWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(boolean whatsApp) {
        this.whatsApp = whatsApp;
    }

    public boolean isSpotify() {
        return spotify;
    }

    public void setSpotify(boolean spotify) {
        this.spotify = spotify;
    }

    public boolean isBbcNews() {
        return bbcNews;
    }

    public void setBbcNews(boolean bbcNews) {
        this.bbcNews = bbcNews;
    }

    public boolean isGoogleMap() {
        return googleMap;
    }

    public void setGoogleMap(boolean googleMap) {
        this.googleMap = googleMap;
    }


    public boolean isTimeSequence() {
        return timeSequence;
    }

    public void setTimeSequence(boolean timeSequence) {
        this.timeSequence = timeSequence;
    }
}
