/*
 * Stand-in for the content and joke server that StkResApi and the joke API call (a remote
 * service, not had here): a JDK HTTP server on this machine serving content.json, each list paged
 * by the request's page and size, and one placeholder picture for every /img/ path. Paths in the
 * data that start with "/" are answered as URLs of this server.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ContentServer {

    /** Starts the server on the loopback address; port 0 picks a free one. */
    public static HttpServer start(int port) throws Exception {
        JSONObject data = new JSONObject(new String(read("/content.json"), StandardCharsets.UTF_8));
        byte[] picture = read("/thumb.png");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if (path.startsWith("/img/")) {
                    send(exchange, 200, "image/png", picture);
                    return;
                }
                String id = path.substring(path.lastIndexOf('/') + 1);
                JSONArray list = null;
                if (path.startsWith("/api/tag/getTagResourceList/")) {
                    list = data.getJSONObject("resources").optJSONArray(id);
                } else if (path.startsWith("/api/tag/getChildTagList/")) {
                    list = data.getJSONObject("children").optJSONArray(id);
                } else if (path.equals("/api/joke/getNewestJoke")) {
                    list = data.getJSONArray("jokes");
                }
                if (list == null) {
                    send(exchange, 404, "application/json", "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String query = exchange.getRequestURI().getRawQuery();
                int page = param(query, "page", 1);
                int size = param(query, "size", 10);
                JSONArray slice = new JSONArray();
                for (int i = Math.max(0, (page - 1) * size); i < Math.min(list.length(), page * size); i++) {
                    JSONObject item = new JSONObject(list.getJSONObject(i).toString());
                    for (String key : new String[]{"thumbUrl", "icon", "url"}) {
                        if (item.optString(key).startsWith("/")) {
                            item.put(key, base + item.getString(key));
                        }
                    }
                    slice.put(item);
                }
                JSONObject answer = new JSONObject().put("code", 0).put("data", slice);
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static int param(String query, String name, int fallback) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return Integer.parseInt(pair.substring(name.length() + 1));
                }
            }
        }
        return fallback;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream(resource)) {
            return in.readAllBytes();
        }
    }
}
