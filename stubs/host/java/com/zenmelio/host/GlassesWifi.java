// Stand-in for the glasses' Wi-Fi side, which can't be had: a WebSocket client on loopback that
// connects to the phone's server (the phone is the server) and answers each PDU it receives with
// the PDUs the run gave for that command. It knows the PDU envelope only (3-byte little-endian
// size, version 1, 2-byte little-endian command, 2-byte little-endian JSON length, the JSON, the
// binary tail), no command's meaning. Each PDU received goes to onReceive ("COMMAND JSON [HEX]").
package com.zenmelio.host;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public final class GlassesWifi extends WebSocketClient {
  public Consumer<String> onReceive = s -> {};
  private final Map<Integer, List<byte[]>> answers = new ConcurrentHashMap<>();

  public GlassesWifi(int port) {
    super(URI.create("ws://127.0.0.1:" + port));
  }

  /** From now on each PDU with this command is answered with these PDUs, in order. */
  public GlassesWifi answer(int command, byte[]... pdus) {
    answers.put(command, List.of(pdus));
    return this;
  }

  /** A PDU: the command, the JSON (may be empty) and the binary tail (may be null). */
  public static byte[] pdu(int command, String json, byte[] bin) {
    byte[] j = json.getBytes(StandardCharsets.UTF_8);
    byte[] b = bin == null ? new byte[0] : bin;
    int size = 8 + j.length + b.length;
    return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
        .put((byte) size).put((byte) (size >> 8)).put((byte) (size >> 16)).put((byte) 1)
        .putShort((short) command).putShort((short) j.length).put(j).put(b).array();
  }

  @Override
  public void onMessage(ByteBuffer message) {
    ByteBuffer in = message.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    in.position(4);
    int command = in.getShort() & 0xFFFF;
    byte[] json = new byte[in.getShort() & 0xFFFF];
    in.get(json);
    StringBuilder hex = new StringBuilder();
    while (in.hasRemaining()) hex.append(String.format("%02x", in.get()));
    onReceive.accept(command + " " + new String(json, StandardCharsets.UTF_8) + (hex.length() > 0 ? " " + hex : ""));
    for (byte[] pdu : answers.getOrDefault(command, List.of())) send(pdu);
  }

  @Override
  public void onMessage(String message) {}

  @Override
  public void onOpen(ServerHandshake handshake) {}

  @Override
  public void onClose(int code, String reason, boolean remote) {}

  @Override
  public void onError(Exception ex) {}
}
