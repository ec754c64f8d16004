/*
 * Carries position, speed and throw readings for a motion game, mapped by Gson to short JSON keys.
 * The fields positionX and positionY bind to the keys x and y and are exposed as getX/getY and
 * setX/setY. Their Java names therefore differ from both the JSON keys and the accessor names.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class MotionSensingGameInfo {

    @SerializedName("x")
    private int positionX;

    @SerializedName("y")
    private int positionY;

    @SerializedName("speed")
    private int speed;

    /**
     * The throw values mirror the position trio: xThrow, yThrow and speedThrow sit beside x, y and
     * speed, and countThrow is a separate int.
     */
    @SerializedName("xThrow")
    private int xThrow;

    @SerializedName("yThrow")
    private int yThrow;

    @SerializedName("speedThrow")
    private int speedThrow;

    @SerializedName("countThrow")
    private int countThrow;

    @SerializedName("xMoveDistance")
    private int xMoveDistance;

    @SerializedName("yMoveDistance")
    private int yMoveDistance;


    public int getCountThrow() {
        return countThrow;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSpeedThrow() {
        return speedThrow;
    }

    public int getX() {
        return positionX;
    }

    public int getY() {
        return positionY;
    }

    /**
     * These accessor names keep the field's lowercase x or y right after get or set, as in
     * getxMoveDistance and setxMoveDistance, rather than getXMoveDistance.
     */
    public int getxMoveDistance() {
        return xMoveDistance;
    }

    public int getxThrow() {
        return xThrow;
    }

    public int getyMoveDistance() {
        return yMoveDistance;
    }

    public int getyThrow() {
        return yThrow;
    }

    public void setCountThrow(int countThrow) {
        this.countThrow = countThrow;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeedThrow(int speedThrow) {
        this.speedThrow = speedThrow;
    }

    public void setX(int positionX) {
        this.positionX = positionX;
    }

    public void setY(int positionY) {
        this.positionY = positionY;
    }

    public void setxMoveDistance(int xMoveDistance) {
        this.xMoveDistance = xMoveDistance;
    }

    public void setxThrow(int xThrow) {
        this.xThrow = xThrow;
    }

    public void setyMoveDistance(int yMoveDistance) {
        this.yMoveDistance = yMoveDistance;
    }

    public void setyThrow(int yThrow) {
        this.yThrow = yThrow;
    }
}
