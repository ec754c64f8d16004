package com.yc.nadalsdk.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * The message convention read from the device (handleConventionPacket): which message types it
 * shows, their maximum text length and the text encodings, later spread over one Convention per
 * message type.
 */
public final class ConventionConfig {

    public ArrayList<Integer> messageTypes = new ArrayList<>();
    /**
     * 255 until the device's convention sets it.
     */
    public int maxLength = 0xff;
    public final ArrayList<Integer> textEncodeList = new ArrayList<>();

    public final void setMessageTypes(ArrayList<Integer> types) {
        // Keeps the caller's list itself, not a copy, so later addMessageTypes calls change that
        // list too.
        messageTypes = types;
    }

    public final void addMessageTypes(ArrayList<Integer> types) {
        messageTypes.addAll(types);
    }

    /**
     * Returns the live list; changes made through it show up here.
     */
    public final List<Integer> getMessageTypes() {
        return messageTypes;
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public final int getMaxLength() {
        return maxLength;
    }

    public final List<Integer> getTextEncodeList() {
        return textEncodeList;
    }
}
