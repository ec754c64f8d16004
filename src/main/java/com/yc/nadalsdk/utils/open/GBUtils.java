package com.yc.nadalsdk.utils.open;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Conversions between bytes, hex text and strings. Hex text is upper case with no separators,
 * two characters per byte, as the reply parsers compare it ("01E1AA02", 12 characters for a MAC).
 * "unicode" means UTF-16 code units, read and written big-endian like the other multi-byte fields
 * of the device frames.
 */
public final class GBUtils {

    public static GBUtils instance;

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static synchronized GBUtils getInstance() {
        if (instance == null) {
            instance = new GBUtils();
        }
        return instance;
    }

    /**
     * {0x01, 0xAB} gives "01AB".
     */
    public String bytes2HexString(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask removes the sign bits of Java's signed byte: 0xAB is -85, -85 >> 4 is -6,
            // and -6 & 0x0F is 10, giving 'A'.
            out[i * 2] = HEX_DIGITS[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX_DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * Six bytes give a MAC in colon form, e.g. "A1:B2:C3:D4:E5:F6".
     */
    public String bytes2HexStringUpperCaseMac(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // No separator before the first byte, so an empty array gives "".
            if (i > 0) {
                sb.append(':');
            }
            sb.append(HEX_DIGITS[(data[i] >> 4) & 0x0F]).append(HEX_DIGITS[data[i] & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * "01ab" or "01AB" gives {0x01, 0xAB}; "" gives an empty array. Text of odd length or with a
     * character that is not a hex digit cannot be converted and gives null.
     */
    public byte[] hexStringToBytes(String hex) {
        // null gives null instead of throwing.
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit accepts both cases and returns -1 for any other character, which the
            // next check rejects.
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            // The value is at most 255 and the cast keeps its low eight bits, so "FF" gives the
            // byte -1.
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    /**
     * The hex text read as an unsigned big-endian number, e.g. "00F4" gives 244.
     */
    public int hexStringToAlgorism(String hex) {
        // Throws NumberFormatException for empty text, non-hex text or values above 7FFFFFFF:
        // "80000000" throws. A leading '-' is accepted, so "-1" gives -1.
        return Integer.parseInt(hex, 16);
    }

    public String asciiByteToString(byte[] data) {
        // Bytes above 0x7F are not ASCII and decode to the replacement character U+FFFD.
        return new String(data, StandardCharsets.US_ASCII);
    }

    public String utf8ByteToString(byte[] data) {
        // Malformed UTF-8 sequences decode to U+FFFD instead of throwing.
        return new String(data, StandardCharsets.UTF_8);
    }

    public byte[] strToUtf8Byte(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Each UTF-16 code unit of the text as four hex digits, e.g. "A中" gives "00414E2D". The
     * result goes into hex frames that hexStringToBytes turns into bytes.
     */
    public String string2unicode(String str) {
        // UTF_16BE writes no byte-order mark. A character outside the BMP is two code units and so
        // gives eight hex digits.
        return bytes2HexString(str.getBytes(StandardCharsets.UTF_16BE));
    }

    /**
     * UTF-16 bytes from the device, two per code unit, e.g. {0x00, 0x41, 0x4E, 0x2D} gives "A中".
     */
    public String unicode2String(byte[] data) {
        // With an odd byte count, the last lone byte decodes to U+FFFD.
        return new String(data, StandardCharsets.UTF_16BE);
    }

    /**
     * The IEEE 754 bits of the value, most significant byte first.
     */
    public byte[] double2byte(double value) {
        // ByteBuffer is big-endian by default, which gives the most-significant-first order.
        return ByteBuffer.allocate(8).putDouble(value).array();
    }

    /**
     * The IEEE 754 bits of the value, most significant byte first.
     */
    public byte[] float2byte(float value) {
        return ByteBuffer.allocate(4).putFloat(value).array();
    }
}
