/*
 * One saved question-and-answer record as a Gson-mapped bean: a timestamp plus the question text
 * and the answer text, each under its own JSON key.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ChatGptMemoInfo {
    /**
     * Held as a 32-bit int, so any value given to setTimestamp must fit that range.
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
