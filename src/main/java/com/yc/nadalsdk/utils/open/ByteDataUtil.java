package com.yc.nadalsdk.utils.open;

/**
 * Joins byte arrays; multi-packet replies are reassembled with it.
 */
public final class ByteDataUtil {

    public static ByteDataUtil instance;

    public static synchronized ByteDataUtil getInstance() {
        if (instance == null) {
            instance = new ByteDataUtil();
        }
        return instance;
    }

    /**
     * A new array holding first followed by second; neither argument is changed.
     */
    public byte[] copyTwoArrays(byte[] first, byte[] second) {
        // Two empty arrays give an empty array; a null argument throws NullPointerException. For
        // example, {1, 2} and {3} give {1, 2, 3}.
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
