/*
 * Carries the parameters of an offline-map authorization request, which Gson turns into JSON under
 * the key given in each @SerializedName. Every field is a String, so values such as reset travel
 * as JSON strings. Nothing here checks a value or fills in a default. Under a default Gson
 * configuration, a field that was never set is left out of the output.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:高德SDK获取离线地图鉴权信息请求类
 */

public class OfflineMapAuthInfoAmapRequest {

    /**
     * type : auth
     * area : mobile
     * country : mobile
     * bluetooth_name : 外部查看的蓝牙名称
     * mac : 蓝牙mac地址
     * btname : 目前填写的蓝牙名和external方式查看的名称
     * platform : 手机系统版本，例如Android8.0
     * reset : 0/1 服务器端重新建立关系
     * appkey :
     * sig :
     */

    @SerializedName("type")
    private String type;
    @SerializedName("area")
    private String area;
    @SerializedName("country")
    private String country;
    /**
     * The Java field is bluetoothName but the JSON key is bluetooth_name. Gson goes by the field
     * and its annotation, not by the getBluetooth_name and setBluetooth_name accessor names.
     */
    @SerializedName("bluetooth_name")
    private String bluetoothName;
    @SerializedName("mac")
    private String mac;
    @SerializedName("btname")
    private String btname;
    @SerializedName("platform")
    private String platform;
    /**
     * Kept as a String, so the 0 or 1 value is sent quoted, as "0" or "1", and never as a JSON
     * number.
     */
    @SerializedName("reset")
    private String reset;
    @SerializedName("appkey")
    private String appkey;
    @SerializedName("sig")
    private String sig;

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

    public String getCountry() {
        return country;
    }

    public String getMac() {
        return mac;
    }

    public String getPlatform() {
        return platform;
    }

    public String getReset() {
        return reset;
    }

    public String getSig() {
        return sig;
    }

    public String getType() {
        return type;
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

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReset(String reset) {
        this.reset = reset;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setType(String type) {
        this.type = type;
    }
}
