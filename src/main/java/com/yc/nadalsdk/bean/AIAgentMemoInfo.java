/*
 * Carries one question-and-answer pair with an int timestamp for Gson, which maps each field to
 * the key in its @SerializedName, so the JSON names stay fixed even if the Java fields are
 * renamed.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class AIAgentMemoInfo {
    /**
     * Held as a signed 32-bit int. When the JSON has no timestamp key, Gson leaves the field at
     * its default of 0.
     */
    @SerializedName("timestamp")
    private int timestamp;

    @SerializedName("questionContent")
    private String questionContent;

    @SerializedName("answerContent")
    private String answerContent;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
