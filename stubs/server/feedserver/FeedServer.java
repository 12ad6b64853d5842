// Stand-in for the app's server (not to be had here): a small HTTP server on 127.0.0.1 that serves
// each feed page by page from the data files in stubs/data, answers searches from the typed feeds
// and keeps each feedback post that arrives over HTTPS. The app's addresses name the host
// 203.0.113.10; startAsProxy() points the JVM's HTTP proxy at this server, so those requests arrive
// here with absolute URIs, and its HTTPS proxy at a CONNECT tunnel to the HTTPS side, whose
// certificate for 203.0.113.10 is made with keytool at start and trusted by this JVM alone.
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class FeedServer {
    public static final int PAGE_SIZE = 5;
    static final String LIVE_TV = "/api/feed.php";
    static final String SEARCH = "/api/search.php";
    static final String FEEDBACK = "/api/tltv/movies/insert_message.php";
    /** Paged feeds: address path to data file. */
    static final Map<String, String> FEEDS = new LinkedHashMap<>();

    static {
        FEEDS.put("/newsapp/tltv/api/news_telugu_feed.php", "news.json");
        FEEDS.put("/api/movies_feed.php", "movies.json");
        FEEDS.put("/api/jukeboxes_feed.php", "jukebox.json");
        FEEDS.put("/feeds/tltv/api/status_feed.php", "trailers.json");
        FEEDS.put("/newsapp/tltv/api/tollywood_feed.php", "tollywood.json");
        FEEDS.put("/newsapp/tltv/api/viral_feed.php", "viral.json");
    }

    /** Each feedback post received: its form fields. */
    public final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    /** Each request's path and query, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Path dataDir;
    private final HttpServer server;
    private final HttpsServer secureServer;
    private final ServerSocket tunnel;
    private static SSLContext ssl;

    public FeedServer(Path dataDir) throws Exception {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        secureServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        secureServer.setHttpsConfigurator(new HttpsConfigurator(ssl()));
        secureServer.createContext("/", this::handle);
        tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** A TLS context whose one key and trusted certificate are made for 203.0.113.10 on first use. */
    static synchronized SSLContext ssl() throws Exception {
        if (ssl == null) {
            Path store = Files.createTempDirectory("feedserver").resolve("server.p12");
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", "feedserver",
                    "-alias", "server", "-keyalg", "EC", "-dname", "CN=203.0.113.10", "-ext", "san=ip:203.0.113.10",
                    "-validity", "2").inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                keys.load(in, "feedserver".toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, "feedserver".toCharArray());
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keys);
            ssl = SSLContext.getInstance("TLS");
            ssl.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        }
        return ssl;
    }

    /** Starts a server on the data in stubs/data and points the JVM's HTTP and HTTPS proxies at it. */
    public static FeedServer startAsProxy() throws Exception {
        FeedServer feedServer = new FeedServer(Paths.get("stubs", "data"));
        feedServer.server.start();
        feedServer.secureServer.start();
        Thread tunnels = new Thread(feedServer::acceptTunnels);
        tunnels.setDaemon(true);
        tunnels.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(feedServer.server.getAddress().getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(feedServer.tunnel.getLocalPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl().getSocketFactory());
        return feedServer;
    }

    public void stop() {
        server.stop(0);
        secureServer.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Answers each CONNECT request with a tunnel to the HTTPS side, until the tunnel is closed. */
    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                InputStream in = client.getInputStream();
                // The request's head ends with an empty line.
                for (int matched = 0, c; matched < 4 && (c = in.read()) >= 0; ) {
                    matched = c == "\r\n\r\n".charAt(matched) ? matched + 1 : c == '\r' ? 1 : 0;
                }
                Socket target = new Socket("127.0.0.1", secureServer.getAddress().getPort());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                pipe(in, target.getOutputStream());
                pipe(target.getInputStream(), client.getOutputStream());
            } catch (IOException e) {
                // the tunnel was closed, or one connection failed
            }
        }
    }

    private static void pipe(InputStream from, OutputStream to) {
        Thread thread = new Thread(() -> {
            try {
                from.transferTo(to);
                to.close();
            } catch (IOException ignored) {
                // the other side closed
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        requests.add(rawQuery == null ? path : path + "?" + rawQuery);
        Map<String, String> query = parseForm(rawQuery);
        try {
            if (path.equals(FEEDBACK) && exchange.getRequestMethod().equals("POST") && exchange instanceof HttpsExchange) {
                try (InputStream body = exchange.getRequestBody()) {
                    feedback.add(parseForm(new String(body.readAllBytes(), StandardCharsets.UTF_8)));
                }
                send(exchange, 200, "text/plain", "Message received");
            } else if (path.equals(SEARCH)) {
                send(exchange, 200, "application/json", search(query.getOrDefault("q", "")).toString());
            } else if (path.equals(LIVE_TV)) {
                send(exchange, 200, "application/json", load("livetv.json").toString());
            } else if (FEEDS.containsKey(path)) {
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                send(exchange, 200, "application/json", page(load(FEEDS.get(path)), page).toString());
            } else {
                send(exchange, 404, "text/plain", "Not found");
            }
        } catch (JSONException | NumberFormatException e) {
            send(exchange, 500, "text/plain", e.toString());
        }
    }

    /** Page N of a feed; the page that reaches the end of the feed ends with the "over" item. */
    static JSONArray page(JSONArray items, int page) throws JSONException {
        JSONArray result = new JSONArray();
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        int to = Math.min(items.length(), from + PAGE_SIZE);
        for (int i = from; i < to; i++) {
            result.put(items.get(i));
        }
        if (to >= items.length()) {
            result.put(new JSONObject().put("name", "over"));
        }
        return result;
    }

    /** The typed feeds' items whose name holds the query, ignoring case. */
    private JSONArray search(String query) throws IOException, JSONException {
        JSONArray result = new JSONArray();
        String needle = query.toLowerCase(Locale.ROOT);
        for (String file : FEEDS.values()) {
            if (file.equals("news.json")) {
                continue;
            }
            JSONArray items = load(file);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (item.getString("name").toLowerCase(Locale.ROOT).contains(needle)) {
                    result.put(item);
                }
            }
        }
        return result;
    }

    private JSONArray load(String file) throws IOException, JSONException {
        return new JSONArray(new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8));
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return fields;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
