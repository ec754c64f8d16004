/*
 * One contact entry as a Gson-mapped bean holding a name, a note, a phone number, a checked flag
 * and a pinYin text.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ContactsInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("note")
    private String note;
    @SerializedName("phone")
    private String phone;
    @SerializedName("checked")
    private boolean checked;
    /**
     * Starts as "~" rather than null; Gson builds this class through its implicit no-argument
     * constructor, so the initializer runs and a contact parsed without pinYin still has a
     * non-null string.
     */
    @SerializedName("pinYin")
    private String pinYin = "~";


    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
