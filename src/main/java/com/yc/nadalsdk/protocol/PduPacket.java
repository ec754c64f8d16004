/*
 * Models one protocol data unit and converts it to and from bytes. The layout is an 8-byte header,
 * then UTF-8 JSON, then any remaining bytes as binary data. The header holds a 3-byte
 * little-endian total size, a 1-byte version, a 2-byte command and a 2-byte JSON length.
 * toByteArray and toHexString recompute pduSize and jsonLength from the current contents before
 * writing; parse fills every field from one received buffer.
 */
package com.yc.nadalsdk.protocol;

import com.google.gson.annotations.SerializedName;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class PduPacket {
    @SerializedName("pduSize")
    private int pduSize;//        总长度
    @SerializedName("version")
    private int version;//    协议版本
    @SerializedName("command")
    private int command;//        指令码
    @SerializedName("jsonLength")
    private int jsonLength;//        JSON 区长度
    @SerializedName("jsonData")
    private String jsonData;//        JSON 数据区
    @SerializedName("binData")
    private byte[] binData;        // 二进制数据区

    public PduPacket() {
    }

    /**
     * version is fixed at 1 and a null JSON becomes empty. Without binary data, such a packet
     * serializes to the 8-byte header alone.
     */
    public PduPacket(int commandCode, String json) {
        version = 1;
        command = commandCode;
        if (json == null) {
            json = "";
        }
        jsonData = json;
    }


    /**
     * 转二进制数组
     */
    public final byte[] toByteArray() {
        // jsonLength counts UTF-8 bytes, not characters. For example, {} with no binary data gives
        // jsonLength 2 and pduSize 10.
        byte[] jsonBytes = (jsonData != null && !jsonData.isEmpty())
                ? jsonData.getBytes(StandardCharsets.UTF_8)
                : new byte[0];

        this.jsonLength = jsonBytes.length;
        if (this.binData == null) this.binData = new byte[0];

        // PDU Size = 8 字节头 + JSON 区 + 二进制区
        this.pduSize = 8 + jsonBytes.length + binData.length;

        ByteBuffer headerBuf = ByteBuffer.allocate(pduSize);
        headerBuf.order(ByteOrder.LITTLE_ENDIAN);
        // The size is written byte by byte because the field is 24 bits wide; only putShort relies
        // on the buffer's little-endian order.
        headerBuf.put((byte) (pduSize & 0xFF));
        headerBuf.put((byte) ((pduSize >> 8) & 0xFF));
        headerBuf.put((byte) ((pduSize >> 16) & 0xFF));
        headerBuf.put((byte) version);
        headerBuf.putShort((short) command);
        // The cast keeps the low 16 bits, so the JSON area holds at most 65535 bytes.
        headerBuf.putShort((short) jsonLength);
        // 写 JSON + 二进制
        if (jsonBytes.length > 0) headerBuf.put(jsonBytes);
        if (binData.length > 0) headerBuf.put(binData);
        return headerBuf.array();
    }

    public final void parse(byte[] data) {
        if (data.length < 8) {
            throw new IllegalArgumentException("数据长度不足最小包头 (8字节)");
        }

        ByteBuffer headerBuf = ByteBuffer.wrap(data);
        headerBuf.order(ByteOrder.LITTLE_ENDIAN);

        // 1. 解析包头
        pduSize = (headerBuf.get() & 0xFF)
                | ((headerBuf.get() & 0xFF) << 8)
                | ((headerBuf.get() & 0xFF) << 16);

        // The buffer must hold exactly one packet; concatenated or truncated frames are rejected
        // with an exception.
        if (data.length != pduSize) {
            throw new IllegalArgumentException(
                    "实际数据长度 (" + data.length + ") 与 PDU Size 声明 (" + pduSize + ") 不符");
        }

        version = headerBuf.get() & 0xFF;
        command = headerBuf.getShort() & 0xFFFF;
        jsonLength = headerBuf.getShort() & 0xFFFF;


        // A jsonLength larger than the bytes remaining makes ByteBuffer.get throw
        // BufferUnderflowException.
        if (jsonLength > 0) {
            byte[] jsonBytes = new byte[jsonLength];
            headerBuf.get(jsonBytes);
            jsonData = new String(jsonBytes, StandardCharsets.UTF_8);
        } else {
            jsonData = "";
        }

        // Everything after the JSON becomes binData. After parse, neither jsonData nor binData is
        // null.
        int remainingBytes = headerBuf.remaining();
        if (remainingBytes > 0) {
            binData = new byte[remainingBytes];
            headerBuf.get(binData);
        } else {
            binData = new byte[0];
        }
    }

    public final String toHexString() {
        byte[] jsonBytes = (jsonData != null && !jsonData.isEmpty())
                ? jsonData.getBytes(StandardCharsets.UTF_8)
                : new byte[0];

        this.jsonLength = jsonBytes.length;
        if (binData == null) binData = new byte[0];

        // PDU Size = 8 字节头 + JSON 区 + 二进制区
        this.pduSize = 8 + jsonBytes.length + binData.length;

        ByteBuffer headerBuf = ByteBuffer.allocate(8);  // 8 字节头
        headerBuf.order(ByteOrder.LITTLE_ENDIAN);

        headerBuf.put((byte) (pduSize & 0xFF));
        headerBuf.put((byte) ((pduSize >> 8) & 0xFF));
        headerBuf.put((byte) ((pduSize >> 16) & 0xFF));
        headerBuf.put((byte) version);

        headerBuf.putShort((short) command);
        headerBuf.putShort((short) jsonLength);

        String result = GBUtils.getInstance().bytes2HexString(headerBuf.array());
        // JSON 区
        if (jsonBytes.length > 0) {
            // The JSON text is appended as-is, not hex-encoded, between the hex header and the hex
            // binary area.
            result += jsonData;
        }
        // 二进制区
        if (binData.length > 0) {
            result += GBUtils.getInstance().bytes2HexString(binData);
        }
        return result;
    }

    public final String getJsonData() {
        return jsonData;
    }

    public final byte[] getBinData() {
        return binData;
    }

    public final int getCommand() {
        return command;
    }

}
