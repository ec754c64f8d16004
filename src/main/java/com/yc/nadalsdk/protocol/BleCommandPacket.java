package com.yc.nadalsdk.protocol;

import com.google.gson.annotations.SerializedName;

/**
 * Gson serialises this class under the names in SerializedName, so renaming those strings changes
 * the stored or parsed form.
 */
public final class BleCommandPacket {
    // 标识
    @SerializedName("flag")
    private int flag;
    // isCrc32
    @SerializedName("isCrc32")
    private boolean crc32Enabled;
    // mAllSendData
    @SerializedName("mAllSendData")
    private byte[] allSendData;
    // cmdHead
    @SerializedName("cmdHead")
    private int cmdHead;
    // UUID类型
    @SerializedName("uuidType")
    private int uuidType;
    // ------------------------------------------------------------

    /**
     * 构造
     *
     * @param sendData 下发给蓝牙的数据
     */
    public BleCommandPacket(byte[] sendData) {
        // This constructor leaves cmdHead, flag and uuidType at 0 and CRC32 off.
        this.allSendData = sendData;
    }

    /**
     * 构造
     *
     * @param sendData    下发给蓝牙的数据
     * @param type        指令头
     * @param flagBuilder 标识
     */
    public BleCommandPacket(byte[] sendData, int type, int flagBuilder) {
        this.cmdHead = type;
        this.flag = flagBuilder;
        this.allSendData = sendData;
    }

    /**
     * 获取指令头
     * @return 指令头
     */
    public final int getCmdHead() {
        return cmdHead;
    }

    /**
     * 设置是否对命令数据进行 CRC32 校验
     * @param crcEnabled true-对命令数据进行 CRC32 校验； false-不进行 CRC32 校验
     */
    public final void setCrc32(boolean crcEnabled) {
        this.crc32Enabled = crcEnabled;
    }

    /**
     * 判断是否对命令数据进行 CRC32 校验
     * @return true-对命令数据进行 CRC32 校验； false-不进行 CRC32 校验
     */
    public final boolean isCrc32() {
        return crc32Enabled;
    }

    /**
     * 获取标识
     * @return 标识
     */
    public final int getFlag() {
        return flag;
    }

    /**
     * 获取 UUID 类型
     * @return UUID 类型
     */
    public final int getUuidType() {
        return uuidType;
    }

    /**
     * 设置 UUID 类型
     * @param uuidType UUID 类型
     */
    public final void setUuidType(int uuidType) {
        this.uuidType = uuidType;
    }

    /**
     * 获取下发给蓝牙的数据
     * @return 数据
     */
    public final byte[] getAllSendData() {
        return allSendData;
    }
}
