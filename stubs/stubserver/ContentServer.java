package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.modules.EmptyModule;

/**
 * Stand-in for the app's three content hosts (catalog-api.example/api/v1/,
 * content-files.example/upload/ and appcontent.example), which can't be had here: one small HTTP
 * server on 127.0.0.1 (JDK com.sun.net.httpserver) serving the data files of a directory
 * (stubs/data):
 * <ul>
 * <li>{@code GET /api/v1/skins?lastUpdate=&skip=&limit=} and {@code GET /api/v1/wallpapers?lastUpdate=}:
 * the JSON array in {@code api/v1/skins.json} / {@code wallpapers.json}, only the entries whose
 * updatedAt is greater than lastUpdate (default 0), then skip entries dropped and at most limit
 * returned (default: all);</li>
 * <li>any other path, e.g. {@code /upload/games/games.json}, {@code /upload/guides/<name>} or
 * {@code /skins/Robux_guide.xml}: the file at that path under the directory, the path
 * percent-decoded (UTF-8; '+' stays '+');</li>
 * <li>404 for what it doesn't hold, 400 for a malformed query number.</li>
 * </ul>
 * In the text files, {{base}} stands for this server's own http://127.0.0.1:port, so the image
 * URLs in the data point back at it (stubs/data/upload/images). Files are read on each request,
 * so data changed between two syncs is served as changed.
 * The app is pointed at it through the system properties set by {@link #useForApp()}.
 */
public final class ContentServer {

    /** System properties holding the app's base URLs (defaults: the hosts above). */
    public static final String CATALOG_PROPERTY = "skins.catalogApiUrl";
    public static final String CONTENT_PROPERTY = "skins.contentFilesUrl";
    public static final String APP_CONTENT_PROPERTY = "skins.appContentUrl";

    private static final String CATALOG_PREFIX = "/api/v1/";

    private final File dataDir;
    private final HttpServer server;
    private final Json json = new Json(JsonConfiguration.getStable(), EmptyModule.INSTANCE);
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> served = Collections.synchronizedMap(new HashMap<>());

    private ContentServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server for the data in dataDir on 127.0.0.1; port 0 takes a free port. */
    public static ContentServer start(File dataDir, int port) throws IOException {
        if (!dataDir.isDirectory()) {
            throw new IOException("no data directory " + dataDir);
        }
        ContentServer contentServer = new ContentServer(dataDir, port);
        contentServer.server.start();
        return contentServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String catalogUrl() {
        return "http://127.0.0.1:" + port() + CATALOG_PREFIX;
    }

    public String contentUrl() {
        return "http://127.0.0.1:" + port() + "/upload/";
    }

    public String appContentUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Points the app's services (read when they are first built) at this server. */
    public ContentServer useForApp() {
        System.setProperty(CATALOG_PROPERTY, catalogUrl());
        System.setProperty(CONTENT_PROPERTY, contentUrl());
        System.setProperty(APP_CONTENT_PROPERTY, appContentUrl());
        return this;
    }

    /** Every request so far, as its decoded path plus "?" and the raw query when there is one. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** How many entries the catalog API has returned for "skins" or "wallpapers" so far. */
    public int served(String list) {
        Integer count = served.get(list);
        return count == null ? 0 : count;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = percentDecode(exchange.getRequestURI().getRawPath());
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(query == null ? path : path + "?" + query);
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "GET only");
            } else if (path.startsWith(CATALOG_PREFIX)) {
                catalog(exchange, path.substring(CATALOG_PREFIX.length()), query);
            } else {
                file(exchange, path);
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private void catalog(HttpExchange exchange, String list, String query) throws IOException {
        File file = new File(dataDir, "api/v1/" + list + ".json");
        if (list.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        Map<String, String> params = queryParams(query);
        long lastUpdate = number(params, "lastUpdate", 0L);
        long skip = number(params, "skip", 0L);
        long limit = number(params, "limit", Long.MAX_VALUE);
        if (skip < 0 || limit < 0) {
            throw new IllegalArgumentException("negative skip or limit");
        }
        JsonArray all = (JsonArray) json.parseJson(text(file));
        List<JsonElement> page = new ArrayList<>();
        long matched = 0;
        for (JsonElement element : all.getContent()) {
            if (((JsonObject) element).getPrimitive("updatedAt").getLong() <= lastUpdate) {
                continue;
            }
            if (matched++ >= skip && page.size() < limit) {
                page.add(element);
            }
        }
        served.merge(list, page.size(), Integer::sum);
        send(exchange, 200, "application/json", new JsonArray(page).toString());
    }

    private void file(HttpExchange exchange, String path) throws IOException {
        File file = new File(dataDir, path).getCanonicalFile();
        if (!file.isFile() || !file.getPath().startsWith(dataDir.getPath() + File.separator)) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        if (file.getName().endsWith(".png")) {
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        send(exchange, 200, file.getName().endsWith(".xml") ? "text/xml" : "application/json", text(file));
    }

    private String text(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("{{base}}", "http://127.0.0.1:" + port());
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> queryParams(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(percentDecode(pair.substring(0, eq)), percentDecode(pair.substring(eq + 1)));
                }
            }
        }
        return params;
    }

    private static long number(Map<String, String> params, String name, long fallback) {
        String value = params.get(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("bad " + name + ": " + value);
        }
    }

    /** %XX sequences are UTF-8 bytes; everything else (also '+') stands for itself. */
    static String percentDecode(String raw) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '%') {
                if (i + 2 >= raw.length()) {
                    throw new IllegalArgumentException("bad escape in " + raw);
                }
                try {
                    bytes.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("bad escape in " + raw);
                }
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                bytes.write(b, 0, b.length);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Runs the server by hand: {@code [port [dataDir]]}, port 0 (default) for a free one,
     * dataDir default stubs/data. Prints the system properties that point the app at it.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/data");
        ContentServer contentServer = start(dataDir, port);
        System.out.println("Stub content server on 127.0.0.1:" + contentServer.port() + ", data " + dataDir);
        System.out.println("-D" + CATALOG_PROPERTY + "=" + contentServer.catalogUrl()
                + " -D" + CONTENT_PROPERTY + "=" + contentServer.contentUrl()
                + " -D" + APP_CONTENT_PROPERTY + "=" + contentServer.appContentUrl());
    }
}

