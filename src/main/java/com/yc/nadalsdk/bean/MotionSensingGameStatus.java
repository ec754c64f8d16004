/*
 * Wraps a single gameStatus int for Gson, which can be set through the one-argument constructor or
 * the setter.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MotionSensingGameStatus {

    /**
     * GAME_STATUS_EXIST is 0, the int default, so the no-argument constructor, or JSON without
     * gameStatus, yields this status.
     */
    public static final int GAME_STATUS_EXIST = 0;

    @SerializedName("gameStatus")
    private int gameStatus;

    public MotionSensingGameStatus(){
    }

    public MotionSensingGameStatus(int gameStatus){
        this.gameStatus = gameStatus;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }
}
