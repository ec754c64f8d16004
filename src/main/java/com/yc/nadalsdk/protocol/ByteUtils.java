/*
 * Converts between big-endian bytes and ints. readInt builds a value from one to four bytes
 * starting at an offset. writeScaledDouble packs a double into four bytes: a sign bit followed by
 * the magnitude scaled by one million.
 */
package com.yc.nadalsdk.protocol;

import java.nio.ByteBuffer;

public abstract class ByteUtils {
    public final static int DEFAULT_VALUE = 0;
    private static ByteBuffer longBuffer = ByteBuffer.allocate(8);

    /**
     * Bytes are masked with 0xFF, so lengths 1 to 3 always give a non-negative value. Length 4
     * gives a negative result when the top bit is set. For example, 0x01 0x02 with length 2 gives
     * 258. Any other length, including 0, returns DEFAULT_VALUE. Reading past the end of arr
     * throws.
     */
    public static int readInt(byte[] arr, int offset, int length) {
        if (length == 1) {
            return (arr[offset] & 0xFF);
        } else if (length == 2) {
            return (arr[offset] & 0xFF) << 8
                    | (arr[offset + 1] & 0xFF);
        } else if (length == 3) {
            return (arr[offset] & 0xFF) << 16
                    | (arr[offset + 1] & 0xFF) << 8
                    | (arr[offset + 2] & 0xFF);
        } else if (length == 4) {
            return (arr[offset] & 0xFF) << 24
                    | (arr[offset + 1] & 0xFF) << 16
                    | (arr[offset + 2] & 0xFF) << 8
                    | (arr[offset + 3] & 0xFF);
        }

        return DEFAULT_VALUE;

    }

    public static void writeScaledDouble(double value, byte[] buf, int offset) {
        //分离出负数标志位
        int signBit = value < 0 ? 1 : 0;

        double absVal = Math.abs(value);
        //扩大1000000倍，并取整
        int intVal = (int) (Math.round(absVal  * 1000000) & 0x7FFFFFFF);

        //设置负数标志位
        intVal |= (signBit << 31);

        //大端模式，高字节在前
        buf[offset] = (byte) (intVal >>> 24);
        buf[offset + 1] = (byte) (intVal >>> 16);
        buf[offset + 2] = (byte) (intVal >>> 8);
        buf[offset + 3] = (byte) intVal;
    }

}
