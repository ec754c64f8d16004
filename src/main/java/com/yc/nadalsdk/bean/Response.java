/*
 * Wraps a payload of any type with an int error code; Gson maps them to the keys "mErrorCode" and
 * "mData".
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class Response<T> {
    @SerializedName("mErrorCode")
    private int errorCode;

    @SerializedName("mData")
    private T data;

    public Response(T data) {
        this.data = data;
    }

    public Response(int errorCode) {
        this.errorCode = errorCode;
    }

    public Response(int errorCode, T data) {
        this.errorCode = errorCode;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 请求是否成功
     *
     * @return boolean
     */
    public boolean isSuccess() {
        // Example: new Response<>(data) leaves errorCode at 0, so isSuccess() returns false; only
        // an errorCode of exactly 100000 counts as success.
        return errorCode == 100000;
    }
}
