/*
 * Pins GBUtils' conversions between bytes and hex text, UTF-16 and UTF-8 text, and IEEE 754
 * numbers, using fixed inputs and, where both directions exist, round trips. Every test uses the
 * one instance that getInstance returns.
 */
package com.yc.nadalsdk.utils.open;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** GBUtils: the conversions the frame builders and reply parsers rest on. */
public class GBUtilsTest {
  private final GBUtils gb = GBUtils.getInstance();

  @Test
  public void hexText() {
    // The bytes include 0x00, 0x7F, 0x80 and 0xFF, so a conversion that let a byte's sign leak
    // would print or parse them wrongly.
    byte[] bytes = {0x01, (byte) 0xAB, 0x00, (byte) 0xFF, 0x7F, (byte) 0x80};
    assertEquals("01AB00FF7F80", gb.bytes2HexString(bytes));
    assertEquals("", gb.bytes2HexString(new byte[0]));
    assertArrayEquals(bytes, gb.hexStringToBytes("01AB00FF7F80"));
    // Lower-case hex parses to the same bytes, although the output is always upper-case.
    assertArrayEquals(bytes, gb.hexStringToBytes("01ab00ff7f80"));
    // "" still gives a (empty) payload; text that is not whole hex bytes gives null.
    assertArrayEquals(new byte[0], gb.hexStringToBytes(""));
    assertNull(gb.hexStringToBytes("ABC"));
    // "G" is not a hex digit, so this string gives null even though its length is even.
    assertNull(gb.hexStringToBytes("0G"));
    // The MAC form is six upper-case byte pairs joined by colons.
    assertEquals("A1:B2:C3:D4:E5:F6", gb.bytes2HexStringUpperCaseMac(
        new byte[] {(byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, (byte) 0xE5, (byte) 0xF6}));
    // 34F1: the first two bytes are the MTU, 6-digit fields are function bit masks.
    assertEquals(244, gb.hexStringToAlgorism("00F4"));
    // Six hex digits reach 0xFFFFFF = 16777215, and the result stays positive, so it is read as
    // unsigned.
    assertEquals(0xFFFFFF, gb.hexStringToAlgorism("FFFFFF"));
    assertEquals(0x0A0B0C, gb.hexStringToAlgorism("0a0b0c"));
  }

  @Test
  public void text() {
    // Each UTF-16 unit becomes four hex digits, most significant first: "A" is 0041 and "中" is
    // 4E2D.
    assertEquals("00414E2D", gb.string2unicode("A中"));
    assertEquals("A中", gb.unicode2String(new byte[] {0x00, 0x41, 0x4E, 0x2D}));
    String mixed = "Zoë 张三 +49 \uD83D\uDE00";
    // The emoji is a surrogate pair, so the round trip shows that each unit is written and
    // rejoined on its own.
    assertEquals(mixed, gb.unicode2String(gb.hexStringToBytes(gb.string2unicode(mixed))));
    // "é" takes two UTF-8 bytes, so the array holds three.
    assertArrayEquals(new byte[] {0x61, (byte) 0xC3, (byte) 0xA9}, gb.strToUtf8Byte("aé"));
    assertEquals("地图/aé", gb.utf8ByteToString(gb.strToUtf8Byte("地图/aé")));
    assertEquals("W1-V2.0", gb.asciiByteToString("W1-V2.0".getBytes()));
  }

  @Test
  public void numbers() {
    // The double's 64 bits are written most significant byte first: 1.0 is 0x3FF0000000000000.
    assertArrayEquals(new byte[] {0x3F, (byte) 0xF0, 0, 0, 0, 0, 0, 0}, gb.double2byte(1.0));
    byte[] lon = gb.double2byte(13.405);
    // The loop rebuilds the long most significant byte first, so matching with zero tolerance
    // proves that no bit was lost.
    long bits = 0;
    for (byte b : lon) {
      bits = (bits << 8) | (b & 0xFF);
    }
    assertEquals(13.405, Double.longBitsToDouble(bits), 0.0);
    assertArrayEquals(new byte[] {0x3F, (byte) 0xC0, 0, 0}, gb.float2byte(1.5f));
    // -10f is 0xC1200000, because the sign bit sets the top byte.
    assertArrayEquals(new byte[] {(byte) 0xC1, 0x20, 0, 0}, gb.float2byte(-10f));
  }
}
