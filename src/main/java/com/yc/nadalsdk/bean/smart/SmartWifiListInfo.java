/*
 * Reports a WiFi scan as a status code (0 start, 1 running, 2 end, 4 error), a total count and a
 * list of found network names.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * SmartWifiListInfo
 * WIFI列表信息实体类
 */
public class SmartWifiListInfo {
    /**
     * status
     * 状态 0 开始 1 进行中 2 结束 4 异常
     */
    @SerializedName("status")
    private int status;

    /**
     * totalCount
     * Wifi总数
     */
    @SerializedName("totalCount")
    private int totalCount;

    /**
     * wifiName
     * 扫描到的wifi名称
     */
    @SerializedName("wifiName")
    private List<String> wifiName;

    public SmartWifiListInfo() {
        super();
    }

    public int getStatus() {
        return status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns the stored list itself, or null if the key was absent. Nothing keeps its size equal
     * to totalCount; for example, a payload with totalCount 5 and three names is kept as is.
     */
    public List<String> getWifiName() {
        return wifiName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWifiName(List<String> wifiName) {
        this.wifiName = wifiName;
    }
}
