package com.yc.nadalsdk.protocol;

/**
 * One type-length-value record as TlvParser.parseTlvList reads it: the type, the value's length,
 * the value as an unsigned big-endian int (0 for lengths above 4) and the raw value bytes.
 */
public final class TlvEntry {

    /**
     * getType, getTag, getId and getFunType all return this same field.
     */
    private final int type;
    private final int length;
    /**
     * getIntValue and getFunStatus both return this value.
     */
    private final int intValue;
    /**
     * The array is kept as passed, not copied; the four byte getters return this same array, so a
     * change made through one is seen by all of them.
     */
    private final byte[] value;

    public TlvEntry(int type, int length, int intValue, byte[] value) {
        this.type = type;
        this.length = length;
        this.intValue = intValue;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public int getTag() {
        return type;
    }

    public int getId() {
        return type;
    }

    public int getFunType() {
        return type;
    }

    public int getLength() {
        return length;
    }

    public int getIntValue() {
        return intValue;
    }

    public int getFunStatus() {
        return intValue;
    }

    public byte[] getValue() {
        return value;
    }

    public byte[] getBytes() {
        return value;
    }

    public byte[] getData() {
        return value;
    }

    public byte[] getValueBytes() {
        return value;
    }
}
