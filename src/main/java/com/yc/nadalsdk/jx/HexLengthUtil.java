package com.yc.nadalsdk.jx;

/**
 * Length of hex text in bytes.
 */
public final class HexLengthUtil {

    /**
     * The length of hex in units of charsPerByte characters; byteLength(2, "01AB") gives 2.
     */
    public static int byteLength(int charsPerByte, String hex) {
        return hex.length() / charsPerByte;
    }
}
