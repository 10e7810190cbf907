// Stand-in for the location server: serves LocationIpApi's GET on this machine, looking the IP
// (the query's, else the caller's address) up in a JSON table of IP -> location.
package locationserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class LocationServer {
    private final HttpServer server;

    /** Starts serving on the loopback address; port 0 takes any free one. */
    public LocationServer(int port, Path table) throws IOException {
        JsonObject locations = JsonParser.parseString(Files.readString(table)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/gsdk/misc/location/ipinfo", exchange -> {
            String ip = query(exchange.getRequestURI().getRawQuery(), "IP");
            if (ip.isEmpty()) {
                ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            }
            JsonElement location = locations.get(ip);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", location == null ? 1 : 0);
            answer.addProperty("message", location == null ? "no location for " + ip : "success");
            answer.add("data", location);
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static String query(String rawQuery, String key) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8).equals(key)) {
                return URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** The base URL that the SDK config takes, ending with "/". */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
