/*
 * Holds a result flag and a message, and renders itself as JSON with a fresh Gson in toString.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 通用结果bean
 */
public class BaseResultBean {

    /**
     * An absent flag reads 0, and no value of flag is given a meaning here.
     */
    @SerializedName("flag")
    private int flag;

    @SerializedName("msg")
    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
