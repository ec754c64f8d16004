package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Describes today's weather as a Gson bean. The city name and publish source are strings. Current,
 * lowest and highest temperature, humidity, publish time, UV, AQI, PM2.5, unit, wind direction,
 * wind level and phenomenon are ints. Constants name the codes for the temperature unit, the wind
 * direction and the wind level. Each field has its own setter except direction and level, which
 * are set together through setWind.
 */
public class TodayWeatherConfig {
    /**
     * The unit codes are 0 and 1, and 0 is also the int default, so an object whose unit was never
     * set reads as TEMPERATURE_UNIT_CENTIGRADE.
     */
    public static final int TEMPERATURE_UNIT_CENTIGRADE = 0;
    public static final int TEMPERATURE_UNIT_FAHRENHEIT = 1;
    /**
     * Direction codes run from 0 to 9. 0 means no wind, 1 to 8 go clockwise from north-east round
     * to north, and 9 is whirlwind.
     */
    public static final int WIND_DIRECTION_NO_WIND = 0;
    public static final int WIND_DIRECTION_NORTH_EAST = 1;
    public static final int WIND_DIRECTION_EAST = 2;
    public static final int WIND_DIRECTION_SOUTH_EAST = 3;
    public static final int WIND_DIRECTION_SOUTH = 4;
    public static final int WIND_DIRECTION_SOUTH_WEST = 5;
    public static final int WIND_DIRECTION_WEST = 6;
    public static final int WIND_DIRECTION_NORTH_WEST = 7;
    public static final int WIND_DIRECTION_NORTH = 8;
    public static final int WIND_DIRECTION_WHIRL_WIND = 9;

    /**
     * Level codes 0 to 9 are ordinal steps, not the wind force itself. THREE_TO_FOUR is 1, so a
     * stored level of 2 means FOUR_TO_FIVE, not force 2.
     */
    public static final int WIND_LEVEL_BREEZE = 0;
    public static final int WIND_LEVEL_THREE_TO_FOUR = 1;
    public static final int WIND_LEVEL_FOUR_TO_FIVE = 2;
    public static final int WIND_LEVEL_FIVE_TO_SIX = 3;
    public static final int WIND_LEVEL_SIX_TO_SEVEN = 4;
    public static final int WIND_LEVEL_SEVEN_TO_EIGHT = 5;
    public static final int WIND_LEVEL_EIGHT_TO_NINE = 6;
    public static final int WIND_LEVEL_NINE_TO_TEN = 7;
    public static final int WIND_LEVEL_TEN_TO_ELEVEN = 8;
    public static final int WIND_LEVEL_ELEVEN_TO_TWELVE = 9;

    /**
     * 城市名称
     */
    @SerializedName("cityName")
    private String cityName;
    /**
     * 当前温度
     */
    @SerializedName("currentTemperature")
    private int currentTemperature;
    /**
     * 湿度
     */
    @SerializedName("hum")
    private int hum;
    /**
     * 气象信息发布时间
     */
    @SerializedName("publishTime")
    private int publishTime;

    /**
     * 气象信息发布来源
     */
    @SerializedName("publishSource")
    private String publishSource;
    /**
     * 当前紫外线强度
     */
    @SerializedName("uv")
    private int uv;
    /**
     * AQI指数
     */
    @SerializedName("aqi")
    private int aqi;
    /**
     * PM2.5指数
     */
    @SerializedName("pm25")
    private int pm25;

    /**
     * 温度单位 0：摄氏度 1：华氏度
     */
    @SerializedName("unit")
    private int unit;
    /**
     * 最低温度
     */
    @SerializedName("lowest")
    private int lowest;
    /**
     * 最高温度
     */
    @SerializedName("highest")
    private int highest;
    /**
     * 风向
     */
    @SerializedName("direction")
    private int direction;
    /**
     * 风速档位
     */
    @SerializedName("level")
    private int level;
    /**
     * 天气状况
     */
    @SerializedName("phenomenon")
    private int phenomenon;

    public int getAqi() {
        return aqi;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Temperatures are whole-number ints in whatever unit the unit field names. Nothing converts
     * the stored values when unit changes.
     */
    public int getCurrentTemperature() {
        return currentTemperature;
    }

    public int getDirection() {
        return direction;
    }

    public int getHighest() {
        return highest;
    }

    public int getHum() {
        return hum;
    }

    public int getLevel() {
        return level;
    }

    public int getLowest() {
        return lowest;
    }

    public int getPhenomenon() {
        return phenomenon;
    }

    public int getPm25() {
        return pm25;
    }

    public String getPublishSource() {
        return publishSource;
    }

    public int getPublishTime() {
        return publishTime;
    }

    public int getUnit() {
        return unit;
    }

    public int getUv() {
        return uv;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public void setHighest(int highest) {
        this.highest = highest;
    }

    public void setHum(int hum) {
        this.hum = hum;
    }

    public void setLowest(int lowest) {
        this.lowest = lowest;
    }

    public void setPhenomenon(int phenomenon) {
        this.phenomenon = phenomenon;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public void setPublishSource(String publishSource) {
        this.publishSource = publishSource;
    }

    public void setPublishTime(int publishTime) {
        this.publishTime = publishTime;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }

    /**
     * Direction and level have no separate setters, so both must be supplied together. They are
     * stored as given with no range check against the WIND_ constants, and because both are ints,
     * swapping the two arguments still compiles.
     */
    public void setWind(int direction, int level) {
        this.direction = direction;
        this.level = level;
    }
}
