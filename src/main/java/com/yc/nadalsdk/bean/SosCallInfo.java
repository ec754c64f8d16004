/*
 * Describes one contact entry as a Gson bean: a name and a phone string, plus an int id and an int
 * selection status. The accessors copy values without validation.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class SosCallInfo {
    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    /**
     * Both ints are primitives, so a JSON object lacking sosCallId or selectStatus yields 0 rather
     * than a missing marker.
     */
    @SerializedName("sosCallId")
    private int sosCallId;

    @SerializedName("selectStatus")
    private int selectStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getSosCallId() {
        return sosCallId;
    }

    public void setSosCallId(int sosCallId) {
        this.sosCallId = sosCallId;
    }
}
