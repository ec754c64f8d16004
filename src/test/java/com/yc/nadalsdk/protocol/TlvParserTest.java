package com.yc.nadalsdk.protocol;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

/** TlvParser: the records every reply parser reads (type, length, int value, bytes). */
public class TlvParserTest {

  @SuppressWarnings("unchecked")
  private static List<TlvEntry> parse(int off, int typeLen, int lenLen, int... bytes) {
    byte[] data = new byte[bytes.length];
    // Ints let bytes above 0x7F be written without casts; the (byte) cast keeps the low eight
    // bits.
    for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
    return TlvParser.parseTlvList(off, typeLen, lenLen, data);
  }

  @Test
  public void twoByteTypesAndLengthsAndTruncation() {
    List<TlvEntry> list = parse(0, 2, 2, 0xAB, 0x01, 0x00, 0x04, 0xFF, 0xFF, 0xFF, 0xFE, 0xAB, 0x02,
        0x00, 0x09, 0x01);
    // the second record announces 9 bytes but holds 1: parsing stops after the first
    assertEquals(1, list.size());
    assertEquals(0xAB01, list.get(0).getType());
    // The literal is the int -2: all four value bytes fill the int, first byte highest.
    assertEquals(0xFFFFFFFE, list.get(0).getIntValue());
  }
}
