/*
 * Text format rules as a Gson-mapped bean: a messageType code plus a list of TextConvention
 * entries, each giving a text type, the allowed encoding codes and a maximum length. The outer
 * list starts null, while each entry's encoding list starts empty.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Convention {
    @SerializedName("messageType")
    private int messageType;
    @SerializedName("textConventionList")
    private List<TextConvention> textConventionList;
    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public List<TextConvention> getTextConventionList() {
        return textConventionList;
    }

    public void setTextConventionList(List<TextConvention> textConventionList) {
        this.textConventionList = textConventionList;
    }

    /**
     * Static nested class, so entries can be created or parsed without an outer Convention
     * instance.
     */
    public static class TextConvention {

        @SerializedName("textType")
        private int textType;
        @SerializedName("textEncodeList")
        private List<Integer> textEncodeList = new ArrayList<>();
        /**
         * Defaults to 0xff, which is 255, whenever it is not set or is absent from parsed JSON.
         */
        @SerializedName("maxLength")
        private int maxLength = 0xff;
        public int getTextType() {
            return textType;
        }

        public void setTextType(int textType) {
            this.textType = textType;
        }

        public List<Integer> getTextEncodeList() {
            return textEncodeList;
        }

        public void setTextEncodeList(List<Integer> textEncodeList) {
            this.textEncodeList = textEncodeList;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }
    }
}
