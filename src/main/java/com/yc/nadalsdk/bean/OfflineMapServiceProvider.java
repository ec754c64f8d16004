/*
 * Holds the chosen offline-map service provider as an int under the key serviceProvider, matched
 * against PROVIDER_YXL (0) or PROVIDER_AMAP (1). Without a setter call, or with a missing key, it
 * stays 0, which is PROVIDER_YXL.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:离线地图服务提供商Bean
 */

public class OfflineMapServiceProvider {

    /**
     * 服务提供商：YXL
     */
    public static final int PROVIDER_YXL = 0;
    /**
     * 服务提供商：AMAP
     */
    public static final int PROVIDER_AMAP = 1;

    /**
     * serviceProvider : 0
     */

    @SerializedName("serviceProvider")
    private int serviceProvider;

    public int getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(int serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
