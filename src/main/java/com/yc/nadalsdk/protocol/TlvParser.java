/*
 * Static helpers for device payloads: parseTlvList cuts a byte array into type-length-value
 * entries, and bytesToSignedInt reads 1 to 4 big-endian bytes as a signed number.
 */
package com.yc.nadalsdk.protocol;

import java.util.ArrayList;

public final class TlvParser {

    public static TlvParser instance = null;

    public static TlvParser getInstance() {
        if (instance == null) {
            instance = new TlvParser();
        }
        return instance;
    }

    /**
     * byte转有符号int
     */
    public static int bytesToSignedInt(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return 0;
        }
        int value = 0;
        if(bytes.length == 1) {
            value = bytes[0] & 0xFF;
            if (value > 0x7F) {
                value -= 0x100;
            }
        }else if(bytes.length == 2) {
            value = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
            if (value > 0x7FFF) {
                value -= 0x10000;
            }
        }else if(bytes.length == 3) {
            value = ((bytes[0] & 0xFF) << 16) |((bytes[1] & 0xFF) << 8) | (bytes[2] & 0xFF);
            if (value > 0x7FFFFF) {
                value -= 0x1000000;
            }
        }else if(bytes.length == 4) {
            value = ((bytes[0] & 0xFF) << 24) |((bytes[1] & 0xFF) << 16) |((bytes[2] & 0xFF) << 8)|(bytes[3] & 0xFF);
        }
        return value;
    }

    /**
     * 解析TLV字节数组
     *
     * @param off     从哪个字节开始
     * @param typelen 表示Tag占几个字节
     * @param lenlen  表示Length占几个字节(不同的协议取值不一样)
     * @param data    源数据
     */
    public static ArrayList parseTlvList(int off, int typelen, int lenlen, byte[] data) {
        // Walks entries from off: the type takes typelen bytes and the length lenlen bytes, each
        // big-endian, followed by length value bytes. With off 0 and both sizes 1, the bytes 01 02
        // 00 64 04 01 05 give type 1 with value 100, then type 4 with value 5.
        ArrayList tlvs = new ArrayList();
        int headlen = typelen + lenlen;
        int length = 0;
        for (int curoff = off; curoff < data.length; curoff += headlen + length) {
            // Stops, keeping earlier entries, when the header or the declared value would run past
            // the array, so a truncated tail is dropped.
            if (headlen > data.length - curoff) {
                break;
            }
            int type = 0;
            if (typelen == 1) {
                type = data[curoff] & 0xff;
            } else if (typelen == 2) {
                type = ((data[curoff] << 8) & 0xff00) | (data[curoff + 1] & 0xff);
            }
            if (lenlen == 1) {
                length = data[curoff + typelen] & 0xff;
            } else if (lenlen == 2) {
                length = ((data[curoff + typelen] << 8) & 0xff00) | (data[curoff + 1 + typelen] & 0xff);
            }
            if (length > data.length - curoff - headlen) {
                break;
            }
            byte[] bytesValue = new byte[length];
            System.arraycopy(data, curoff + headlen, bytesValue, 0, length);
            // intValue is the unsigned big-endian value for lengths 1 to 3, may be negative for
            // length 4, and is 0 for longer values, whose bytes stay in the copy.
            int intValue = 0;
            if (length == 1) {
                intValue = bytesValue[0] & 0xff;
            } else if (length == 2) {
                intValue = ((bytesValue[0] & 0xff) << 8) | (bytesValue[1] & 0xff);
            } else if (length == 3) {
                intValue = ((bytesValue[0] & 0xff) << 16) | ((bytesValue[1] & 0xff) << 8) | (bytesValue[2] & 0xff);
            } else if (length == 4) {
                intValue = ((bytesValue[0] & 0xff) << 24) | ((bytesValue[1] & 0xff) << 16) | ((bytesValue[2] & 0xff) << 8) | (bytesValue[3] & 0xff);
            }
            tlvs.add(new TlvEntry(type, length, intValue, bytesValue));
        }
        return tlvs;
    }
}
