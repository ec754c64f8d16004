/*
 * Holds one dataType int that says which kind of weather exchange this query is, with one constant
 * for each of the two kinds.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 天气推送请求
 */
public class WeatherDataQuery {
    public static final int WEATHER_QUERY_TYPE_PUSH = 1;  //APP主动向设备推送
    public static final int WEATHER_QUERY_TYPE_DETAILED = 2;    //设备向APP请求详细天气信息
    /**
     * If dataType is never set it stays 0, which matches neither constant.
     */
    @SerializedName("dataType")
    private int dataType;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
