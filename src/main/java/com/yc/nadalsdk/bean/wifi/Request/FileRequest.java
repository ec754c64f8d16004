/*
 * Names a session and a scene for a file request, and toString gives the JSON form under the keys
 * session and scene.
 */
package com.yc.nadalsdk.bean.wifi.Request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The class FileRequest
 */
public class FileRequest {

    // data fields
    @SerializedName("session")
    private long session;
    @SerializedName("scene")
    private int  scene;
    // methods


    public int getScene() {
        return scene;
    }

    public long getSession() {
        return session;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSession(long session) {
        this.session = session;
    }

    /**
     * Makes a new Gson on every call; both fields are primitives, so both keys always appear, as 0
     * until set.
     */
    @Override public String toString() {

        Gson gson = new Gson();
        return gson.toJson(this);
    }
}//end class
