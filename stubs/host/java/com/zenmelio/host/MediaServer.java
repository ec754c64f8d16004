// Stand-in for the glasses' media host (HTTP), which can't be had, on loopback. It knows no
// endpoint of its own: each path answers with the JSON body the run gave for it (200), any other
// path with 404. Each request received goes to onRequest (method, path and query).
package com.zenmelio.host;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class MediaServer {
  public Consumer<String> onRequest = s -> {};
  private final Map<String, String> answers = new ConcurrentHashMap<>();
  private final HttpServer server;

  public MediaServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      String query = exchange.getRequestURI().getQuery();
      onRequest.accept(exchange.getRequestMethod() + " " + path + (query != null ? "?" + query : ""));
      String body = answers.get(path);
      byte[] answer = (body != null ? body : "").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(body != null ? 200 : 404, answer.length > 0 ? answer.length : -1);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
    server.start();
  }

  /** From now on a request of PATH is answered with BODY. */
  public MediaServer answer(String path, String body) {
    answers.put(path, body);
    return this;
  }

  /** The base address, "http://127.0.0.1:PORT". */
  public String base() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }
}
