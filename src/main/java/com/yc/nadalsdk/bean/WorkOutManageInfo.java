/*
 * Holds the minimum and maximum counts and two lists of Integer sport codes, each with a plain
 * getter and setter that Gson binds by key. The supported list describes what the device can do,
 * and the added list is the selection being read or written.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 健身类型管理
 * <p>1) 用于获取运动支持运动条目、已添加运动条目、已添加运动条目的数上限和下限</p>
 * <p>2) 用于设置已添加运动条目，设置 addedSportsList 即可</p>
 */
public class WorkOutManageInfo {
    /**
     * 已添加运动条目的个数最大值
     */
    @SerializedName("maxCount")
    private int maxCount;
    /**
     * 已添加运动条目的个数最小值
     */
    @SerializedName("minCount")
    private int minCount;
    /**
     * 运动支持运动列表
     */
    @SerializedName("supportsSportsList")
    private List<Integer> supportsSportsList;

    /**
     * 已添加运动条目列表
     */
    @SerializedName("addedSportsList")
    private List<Integer> addedSportsList;

    /**
     * Returns the list this object holds, so adding to it changes what this object serializes. It
     * is null until set or parsed.
     */
    public List<Integer> getAddedSportsList() {
        return addedSportsList;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public List<Integer> getSupportsSportsList() {
        return supportsSportsList;
    }

    /**
     * Does not compare the list's size with minCount or maxCount. A caller setting addedSportsList
     * must keep its size within that range itself.
     */
    public void setAddedSportsList(List<Integer> addedSportsList) {
        this.addedSportsList = addedSportsList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setSupportsSportsList(List<Integer> supportsSportsList) {
        this.supportsSportsList = supportsSportsList;
    }
}
