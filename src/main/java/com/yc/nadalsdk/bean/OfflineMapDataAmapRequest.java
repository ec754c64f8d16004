/*
 * Holds the parameters of an offline-map tile package request, which Gson serializes under the
 * annotated keys. Compared with OfflineMapAuthInfoAmapRequest, it adds zoom, center and radius and
 * has no country or reset. Every field is a String except radius. The appkey and sig fields are
 * declared at the bottom of the class, after the accessors, but that placement does not change
 * their JSON keys.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:高德SDK获取离线地图切片包请求参数Bean
 */

public class OfflineMapDataAmapRequest {

    /**
     * type : data
     * area : mobile
     * bluetooth_name : 蓝牙名称
     * mac : 蓝牙mac地址
     * btname : 蓝牙名称
     * zoom : 11$13
     * platform : 1.0.0
     * center : 经度,纬度
     * radius : 2000
     * appkey :
     * sig :
     */

    @SerializedName("type")
    private String type;
    @SerializedName("area")
    private String area;
    @SerializedName("bluetooth_name")
    private String bluetoothName;
    @SerializedName("mac")
    private String mac;
    @SerializedName("btname")
    private String btname;
    @SerializedName("zoom")
    private String zoom;
    @SerializedName("platform")
    private String platform;
    /**
     * Both coordinates share this one String, in the order given in the class comment. The class
     * neither builds that format nor checks it.
     */
    @SerializedName("center")
    private String center;
    /**
     * An int, so Gson always writes it, as 0 if setRadius was never called. Unset String fields,
     * by contrast, are omitted under a default Gson configuration.
     */
    @SerializedName("radius")
    private int radius;

    public String getAppkey() {
        return appkey;
    }

    public String getArea() {
        return area;
    }

    public String getBluetooth_name() {
        return bluetoothName;
    }

    public String getBtname() {
        return btname;
    }

    public String getCenter() {
        return center;
    }

    public String getMac() {
        return mac;
    }

    public String getPlatform() {
        return platform;
    }

    public int getRadius() {
        return radius;
    }

    public String getSig() {
        return sig;
    }

    public String getType() {
        return type;
    }

    public String getZoom() {
        return zoom;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBluetooth_name(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZoom(String zoom) {
        this.zoom = zoom;
    }

    @SerializedName("appkey")
    private String appkey;
    @SerializedName("sig")
    private String sig;
}
