/*
 * Wraps a typed message whose data can be any object, for serialization with Gson. Its only
 * constructor takes type and data and sets errorCode to 100000.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class Notify {

    @SerializedName("type")
    private int type;

    @SerializedName("errorCode")
    private int errorCode;

    /**
     * Declared as Object, so Gson writes data using its runtime type, but reading JSON back
     * produces generic maps, lists and numbers rather than the original class.
     */
    @SerializedName("data")
    private Object data;


    public Notify(int type, Object data) {
        this.type = type;
        // Every new instance starts with this errorCode; changing it needs a call to setErrorCode
        // after construction.
        this.errorCode = 100000;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setType(int type) {
        this.type = type;
    }
}
