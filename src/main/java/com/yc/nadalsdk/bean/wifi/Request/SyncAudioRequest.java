/*
 * Describes an audio sync request by session, scene, a start and end pair, and a file type, and
 * toString turns it into JSON. Nothing checks that start is at most end.
 */
package com.yc.nadalsdk.bean.wifi.Request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class SyncAudioRequest {

    // data fields
    @SerializedName("session")
    private long session;
    @SerializedName("scene")
    private int  scene;
    @SerializedName("start")
    private long start;
    @SerializedName("end")
    private long end;
    /**
     * The JSON key file_type comes only from the annotation, which matches the getter and setter
     * names rather than the Java field name.
     */
    @SerializedName("file_type")
    private int  fileType;
    // methods


    public long getEnd() {
        return end;
    }

    public int getFile_type() {
        return fileType;
    }

    public int getScene() {
        return scene;
    }

    public long getSession() {
        return session;
    }

    public long getStart() {
        return start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setFile_type(int file_type) {
        this.fileType = file_type;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSession(long session) {
        this.session = session;
    }

    public void setStart(long start) {
        this.start = start;
    }

    /**
     * Builds a new Gson each time; with session 5 and fileType 2 set, the output holds "session":5
     * and "file_type":2 beside the other keys at 0.
     */
    @Override public String toString() {

        Gson gson = new Gson();
        return gson.toJson(this);
    }
}//end class
