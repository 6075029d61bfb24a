/*
 * Stand-in for the game server at https://game-server.example/cthulhu/, which can't be had here.
 * It is a plain HTTPS server on this machine: it takes each GET under /cthulhu/, records its query
 * (profile, type, coord) for that profile, and answers 200 with all that it has recorded for the
 * profile, one query a line. The hosts file beside it points game-server.example at 127.0.0.1;
 * its key and self-signed certificate are made by keytool at build time (build/android.sh).
 *
 * By itself: java stubs/gameserver/GameServer.java [keystore] [password] [port]
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class GameServer {
    private final HttpsServer server;
    private final Map<String, List<Map<String, String>>> records = new ConcurrentHashMap<>();

    public GameServer(String keystore, String password, int port) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/cthulhu/", this::handle);
        server.start();
    }

    /** The queries recorded for [profile], in the order they came. */
    public List<Map<String, String>> recorded(String profile) {
        return records.getOrDefault(profile, List.of());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        StringBuilder body = new StringBuilder();
        if ("GET".equals(exchange.getRequestMethod())) {
            Map<String, String> query = new LinkedHashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(decode(parts[0]), parts.length > 1 ? decode(parts[1]) : "");
            }
            String profile = query.getOrDefault("profile", "");
            List<Map<String, String>> list = records.computeIfAbsent(profile, key -> new ArrayList<>());
            synchronized (list) {
                list.add(query);
                for (Map<String, String> recorded : list) {
                    body.append(recorded).append('\n');
                }
            }
            status = 200;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        String keystore = args.length > 0 ? args[0] : "target/stub/game-server.p12";
        String password = args.length > 1 ? args[1] : "game-server";
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        new GameServer(keystore, password, port);
        System.out.println("Game server stand-in on https://game-server.example:" + port + "/cthulhu/");
    }
}
