// Stand-in for the offline-map server (its licence and tile-merge endpoints), which can't be had,
// on loopback. It holds no key and grants no licence: every request is refused with 403, so the
// merge request, which needs the licence's signature, is refused as well. Each request received
// goes to onRequest (method, path and the form's field names) before it is refused.
package com.zenmelio.host;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public final class MapServer {
  private static final String REFUSAL = "{\"flag\":0,\"msg\":\"licence refused\"}";
  public Consumer<String> onRequest = s -> {};
  private final HttpServer server;

  public MapServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      onRequest.accept(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
          + body.replaceAll("=[^&]*", "=..."));
      byte[] answer = REFUSAL.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(403, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
    server.start();
  }

  /** The base address, "http://127.0.0.1:PORT". */
  public String base() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }
}
