/*
 * Carries data passed through from a third-party app, along with the CRC check result for that
 * data.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * ThirdPartyDataTransmitNotify
 * 第三方APP数据透传实体类
 */
public class ThirdPartyDataTransmitNotify {
    /**
     * 第三方APP数据crc校验结果
     */
    @SerializedName("crcResult")
    private boolean crcResult;

    /**
     * data
     * 第三方APP数据透传内容
     */
    @SerializedName("data")
    private byte[] data;

    public ThirdPartyDataTransmitNotify() {
        super();
    }

    /**
     * Stores the byte array reference unchanged. A crcResult of false still keeps the data, so
     * callers decide whether to use it.
     */
    public ThirdPartyDataTransmitNotify(boolean crcResult, byte[] data) {
        this.crcResult = crcResult;
        this.data = data;
    }

    public boolean getCrcResult() {
        return crcResult;
    }

    public byte[] getData() {
        return data;
    }

    public void setCrcResult(boolean crcResult) {
        this.crcResult = crcResult;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
