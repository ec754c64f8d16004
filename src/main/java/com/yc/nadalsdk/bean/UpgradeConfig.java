/*
 * Carries upgrade settings between JSON and Java through Gson: a version string, a component size,
 * a mode number and a list of ability numbers, each with a plain getter and setter. The int
 * constants sit beside these fields, but no method here reads them.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 升级配置
 */
public class UpgradeConfig {

    public static final int FOREGROUND = 0;
    public static final int FORCE_UPGRADE = 2;
    public static final int BACKGROUND = 2;
    public static final int UPLOAD_RESUME = 1;

    public static final int UPLOAD_OFFSET = 4;

    /**
     * 版本号 如1.0.0
     */
    @SerializedName("version")
    private String version;
    /**
     * 升级组件大小
     */
    @SerializedName("ComponentSize")
    private int componentSize;
    /**
     * 升级Mode
     */
    @SerializedName("Mode")
    private int mode;
    /**
     * 升级能力
     */
    @SerializedName("abilityList")
    private List<Integer> abilityList;

    /**
     * Returns the list this object holds, so adding to it changes this config. It is null until it
     * is set or parsed from an abilityList key.
     */
    public List<Integer> getAbilityList() {
        return abilityList;
    }

    public int getComponentSize() {
        return componentSize;
    }

    public int getMode() {
        return mode;
    }

    public String getVersion() {
        return version;
    }

    public void setAbilityList(List<Integer> abilityList) {
        this.abilityList = abilityList;
    }

    public void setComponentSize(int componentSize) {
        this.componentSize = componentSize;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
