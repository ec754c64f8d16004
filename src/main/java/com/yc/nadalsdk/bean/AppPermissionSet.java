/*
 * Holds two int lists, permissionList and permissionResultList, under Gson keys.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 系统权限模块
 */
public class AppPermissionSet {
    /**
     * The two lists are set separately, so nothing here keeps their lengths equal. Both stay null
     * until they are set or parsed.
     */
    @SerializedName("permissionList")
    private List<Integer> permissionList;

    @SerializedName("permissionResultList")
    private List<Integer> permissionResultList;

    public List<Integer> getPermissionList() {
        return permissionList;
    }

    public List<Integer> getPermissionResultList() {
        return permissionResultList;
    }

    public void setPermissionList(List<Integer> permissionList) {
        this.permissionList = permissionList;
    }

    public void setPermissionResultList(List<Integer> permissionResultList) {
        this.permissionResultList = permissionResultList;
    }
}
