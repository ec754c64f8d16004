/*
 * Describes one message for the band: record id, type, source package, app name, contact, message
 * id, title, content, phone number and a vibrate flag. Gson maps each field to its annotated key,
 * so the recordId field travels as id and vibrate travels as isVibrate. The getter and setter
 * names follow those keys rather than the field names.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MessageInfo {

    /**
     * Starts at -1 rather than 0, and stays -1 unless setId or deserialization supplies a value.
     */
    @SerializedName("id")
    private int recordId = -1;

    /**
     * Also defaults to -1 when it is not set.
     */
    @SerializedName("type")
    private int type = -1;

    @SerializedName("sourcePackage")
    private String sourcePackage;

    @SerializedName("appName")
    private String appName;

    @SerializedName("contact")
    private String contact;

    /**
     * Unlike id and type, this field defaults to 0.
     */
    @SerializedName("messageId")
    private int messageId;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("isVibrate")
    private boolean vibrate;

    /**
     * An explicit no-argument constructor, so Gson runs the field initializers and keeps the -1
     * defaults for any keys missing from the JSON.
     */
    public MessageInfo() {

    }

    public String getAppName() {
        return appName;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return recordId;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSourcePackage() {
        return sourcePackage;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean getVibrate() {
        return vibrate;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Writes recordId, the field that is serialized as id.
     */
    public void setId(int id) {
        this.recordId = id;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSourcePackage(String sourcePackage) {
        this.sourcePackage = sourcePackage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }
}
