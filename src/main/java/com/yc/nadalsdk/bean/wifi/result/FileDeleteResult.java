/*
 * Holds the session and status of a file delete result, which Gson maps under the keys session and
 * status.
 */
package com.yc.nadalsdk.bean.wifi.result;

import com.google.gson.annotations.SerializedName;

/**
 * 文件删除结果
 */
public class FileDeleteResult {
    /**
     * Named status values, where 0 means the delete succeeded and 8 that the file did not exist;
     * any other status has no name here.
     */
    public static final int DELETE_SUCCESS = 0 ;
    public static final int FILE_NOT_EXIST = 8 ;

    @SerializedName("session") private long session ;
    @SerializedName("status")  private int  status ;

    public FileDeleteResult()
    {

    }

    public long getSession() {
        return session;
    }

    public int getStatus() {
        return status;
    }

    public void setSession(long session) {
        this.session = session;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}//end class
