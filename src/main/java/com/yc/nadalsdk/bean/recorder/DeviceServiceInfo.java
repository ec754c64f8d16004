/*
 * Parses an advertisement byte array into device fields. build scans for the marker bytes 0x1E
 * 0xFF and then reads the manufacturer id, project code, firmware version, serial number, bind
 * status and protocol version at fixed offsets after it. The project code and firmware version are
 * each a leading character followed by up to eight little-endian bytes printed as a decimal
 * number. build returns null when the input is too short or the marker is absent.
 */
package com.yc.nadalsdk.bean.recorder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 解析服务设备数据(携带厂商标识及厂商自定义数据)
 */
public class DeviceServiceInfo {

    // 厂标识常量
    public static final int MANUFACTURER_MTK  = 0x46; // 联发科
    public static final int MANUFACTURER_NORDIC = 0x59; // Nordic
    public static final int MANUFACTURER_JX = 0x55;

    // 设备基础信息
    public int manufacturerId;
    public String projectCode;
    public String firmwareVersion;
    public String sn;
    public int bindStatus;
    public int protocolVersion;


    /**
     * 设置设备厂标识
     */
    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    /**
     * 设置项目编号
     */
    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    /**
     * 设置固件版本
     */
    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * 设置序列号
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * 设置绑定状态
     */
    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    /**
     * 设置协议版本
     */
    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getSn() {
        return sn;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    /**
     * 从字节数组构建设备信息对象
     * @param data 广播数据字节数组
     * @return 解析后的设备信息对象，解析失败返回null
     */
    public static DeviceServiceInfo build(byte[] data) {
        // 数据长度校验
        if (data == null || data.length < 2) {
            // Fewer than two bytes cannot hold the two-byte marker, so null and very short input
            // return null before the scan.
            return null;
        }

        // 查找特征标志位置
        int flagPos = -1;
        // The scan stops one short of the end because each step reads data[i + 1]. The first 0x1E
        // 0xFF pair wins, and any later pair is ignored.
        for (int i = 0; i < data.length - 1; i++) {
            int currentByte = data[i] & 0xFF;
            int nextByte = data[i + 1] & 0xFF;
            if (currentByte == 0x1E && nextByte == 0xFF) { // 查找0x1E 0xFF标志
                flagPos = i;
                break;
            }
        }
        // 未找到有效标志位或数据长度不足
        if (flagPos < 0 || data.length < flagPos + 31) {
            // Offsets up to flagPos + 30 are read below, so at least flagPos + 31 bytes must
            // exist; with the marker at index 5 the array needs 36 bytes.
            return null;
        }

        DeviceServiceInfo deviceInfo = new DeviceServiceInfo();

        // 获取制造商ID
        deviceInfo.setManufacturerId(data[flagPos + 2] & 0xFF);

        // 解析项目编号（长度和值）
        int projectCodeLen = data[flagPos + 3] & 0xFF;
        // The length byte is at flagPos + 3 and the bytes start at flagPos + 4. A zero length, or
        // one that runs past the end, leaves projectCode null.
        if (projectCodeLen > 0 && data.length >= flagPos + 4 + projectCodeLen) {
            byte[] projectBytes = new byte[projectCodeLen];
            System.arraycopy(data, flagPos + 4, projectBytes, 0, projectCodeLen);
            // Casting a signed byte to char sign-extends it: 0x41 becomes 'A', but a byte at or
            // above 0x80 becomes a char near 0xFF80.
            String firstChar = String.valueOf((char) projectBytes[0]);
            // 解析剩余字节为长整型
            String remainingStr = "";
            if (projectCodeLen > 1) {
                byte[] remaining = new byte[projectCodeLen - 1];
                System.arraycopy(projectBytes, 1, remaining, 0, remaining.length);
                byte[] num = new byte[8];
                // At most eight bytes go into a zero-filled buffer, so shorter input is padded
                // with high zeros; bytes 0x01 0x02 read back as 0x0201, giving the string 513.
                System.arraycopy(remaining, 0, num, 0, Math.min(remaining.length, 8));
                ByteBuffer buffer = ByteBuffer.wrap(num);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                long longValue = buffer.getLong();
                remainingStr = String.valueOf(longValue);
            }
            deviceInfo.setProjectCode(firstChar + remainingStr);
        }

        // 解析固件版本（长度和值）
        int firmwareVerLen = data[flagPos + 6] & 0xFF;
        if (firmwareVerLen > 0 && data.length >= flagPos + 7 + firmwareVerLen) {
            byte[] firmwareBytes = new byte[firmwareVerLen];
            System.arraycopy(data, flagPos + 7, firmwareBytes, 0, firmwareVerLen);

            // 提取首字符并解析剩余数字部分
            String firstChar = String.valueOf((char) firmwareBytes[0]);
            String versionSuffix = "";
            if (firmwareVerLen > 1) {
                byte[] remaining = new byte[firmwareVerLen - 1];
                System.arraycopy(firmwareBytes, 1, remaining, 0, remaining.length);
                byte[] num = new byte[8];
                System.arraycopy(remaining, 0, num, 0, Math.min(remaining.length, 8));
                ByteBuffer buffer = ByteBuffer.wrap(num);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // Decoded like the project code: a leading byte 'V' followed by 0x03 0x00 yields
                // the long 3 and the version string V3.
                long numVal = buffer.getLong();
                versionSuffix = String.valueOf(numVal);
            }
            deviceInfo.setFirmwareVersion(firstChar + versionSuffix);
        }

        // 解析序列号
        int snLen = data[flagPos + 11] & 0xFF;
        // Only the end of the range is checked here. The bytes are decoded with the platform
        // default charset.
        if (data.length >= flagPos + 12 + snLen) {
            byte[] snBytes = new byte[snLen];
            System.arraycopy(data, flagPos + 12, snBytes, 0, snLen);
            deviceInfo.setSn(new String(snBytes));
        }

        // 解析绑定状态
        deviceInfo.setBindStatus(data[flagPos + 28] & 0xFF);

        // 解析协议版本（两字节，低位在前）
        int verLow = (data[flagPos + 29] & 0xFF);
        // The protocol version is two bytes with the low byte first: 0x02 at flagPos + 29 and 0x01
        // at flagPos + 30 combine to 0x0102, or 258.
        int verHigh = (data[flagPos + 30] & 0xFF) << 8;
        deviceInfo.setProtocolVersion(verLow | verHigh);
        // Fields whose length checks failed stay null while the fixed-offset values are always
        // set, so callers can get a partly filled object rather than null.
        return deviceInfo;
    }


    @Override
    public String toString() {
        return "DeviceServiceInfo{" +
                "manufacturerId=0x" + Integer.toHexString(manufacturerId) +
                ", projectCode='" + projectCode + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", sn='" + sn + '\'' +
                ", bindStatus=" + bindStatus +
                ", protocolVersion=" + protocolVersion +
                '}';
    }
}
