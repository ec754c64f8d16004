package com.yc.nadalsdk.protocol;

/**
 * Length of an encoded text in units: encode(2, hex) is the byte count of a hex string.
 */
public abstract class StringEncoder {

    public static int encode(int charsPerUnit, String text) {
        // Integer division drops a trailing partial unit: encode(2, "ABC") is 1. A charsPerUnit of
        // 0 throws ArithmeticException.
        return text.length() / charsPerUnit;
    }
}
