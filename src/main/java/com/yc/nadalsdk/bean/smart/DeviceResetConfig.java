/*
 * Wraps one config code sent to the device to choose factory reset, power off, restart, or one of
 * the combined reset-then-power-off and reset-then-restart actions.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * DeviceResetConfig
 * 设备重启关机恢复出厂设置配置实体类
 */
public class DeviceResetConfig {
    /**
     * config
     * 配置类型
     */
    @SerializedName("config")
    private int config;

    /**
     * 恢复出厂设置
     */
    public static final int FACTORY_RESET = 1;

    /**
     * 关机
     */
    public static final int POWER_OFF = 2;

    /**
     * 恢复出厂设置并关机
     */
    public static final int FACTORY_RESET_AND_POWER_OFF = 3;

    /**
     * 重启
     */
    public static final int RESTART = 4;

    /**
     * 恢复出厂设置并重启
     */
    public static final int FACTORY_RESET_AND_RESTART = 5;

    /**
     * The no-argument form leaves config at 0, which matches none of the codes 1 to 5; use the int
     * constructor or setConfig to pick one.
     */
    public DeviceResetConfig() {
        super();
    }

    public DeviceResetConfig(int config) {
        this.config = config;
    }

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }
}
