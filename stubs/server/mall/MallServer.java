// Stand-in for the mall API and file host that MallApi.HOST, MallApi.ROM_URL and MallApi.IMAGE_URL
// name (not reachable here): a small HTTP server on 127.0.0.1 only. It answers the MallService
// calls from data.json, serves the made-up ROM files in roms/ and one placeholder picture for every
// /images/ path. The app is pointed at it by setting the system properties "mall.host" and
// "mall.rom" to url().

package mall;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handlers run on the daemon pool and can overlap, so the goods map, each good's tip field and the
 * likes map are read and changed inside synchronized methods on this instance.
 */
public final class MallServer {
    /**
     * Goods per page: with 14 goods there are 3 pages, and page 3 holds goods 12 and 13 only, so
     * numberOfElements is 2 and last is true.
     */
    static final int PAGE_SIZE = 6;
    private static final String JSON = "application/json; charset=utf-8";

    private final File dataDir;
    private final JsonArray banners;
    /**
     * Insertion order keeps pages in the order of data.json; a repeated id replaces the earlier
     * object but keeps the earlier position.
     */
    private final Map<Long, JsonObject> goods = new LinkedHashMap<>();
    /**
     * Counts only likes accepted by like(), while each good's tip starts from data.json and rises
     * with it.
     */
    private final Map<Long, Integer> likes = new HashMap<>();
    private final ExecutorService pool;
    private final HttpServer server;

    /** port 0 takes any free port. */
    public static MallServer start(int port, File dataDir) throws IOException {
        return new MallServer(port, dataDir);
    }

    private MallServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        JsonObject data;
        // data.json must exist and is read as UTF-8; a missing or unreadable file makes start
        // throw IOException.
        try (Reader r = new InputStreamReader(new FileInputStream(new File(dataDir, "data.json")), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(r, JsonObject.class);
        }
        banners = data.getAsJsonArray("banners");
        // createdDaysAgo becomes createdDate (epoch millis) relative to now, so "new" stays new.
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            // Every good needs a numeric createdDaysAgo, or getAsLong throws; 2 days ago gives now
            // minus 172,800,000 ms.
            g.addProperty("createdDate", now - g.remove("createdDaysAgo").getAsLong() * 86_400_000L);
            goods.put(g.get("id").getAsLong(), g);
        }
        // Daemon threads let the JVM exit without calling stop().
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-server");
            t.setDaemon(true);
            return t;
        });
        // Binding to the loopback address keeps the server off other hosts; backlog 0 uses the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Likes the server counted for a good (POST /prod/favorite). */
    public synchronized int likes(long id) { return likes.getOrDefault(id, 0); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Query values are not URL-decoded; the number() calls below fall back when a value is
            // missing or not a plain integer.
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/home/showBanner")) {
                send(ex, 200, JSON, text(banners));
            } else if (path.equals("/prod/showGoodList")) {
                // A missing or non-numeric page gives page 1.
                send(ex, 200, JSON, page(number(q.get("page"), 1)));
            } else if (path.equals("/prod/showOneRec")) {
                // A missing or bad id becomes -1, which gives 404 unless some good has id -1.
                JsonObject g = goods.get(number(q.get("id"), -1));
                send(ex, g != null ? 200 : 404, JSON, g != null ? text(g) : "\"no such good\"");
            } else if (path.equals("/prod/favorite") && ex.getRequestMethod().equals("POST")) {
                // A GET to /prod/favorite falls through to the ROM branch, where the name
                // prod/favorite holds a slash and so gives 404.
                send(ex, like(number(q.get("id"), -1)) ? 200 : 404, JSON, "\"ok\"");
            } else if (path.startsWith("/images/")) {
                // Every /images/ path gets the same file, whatever follows the prefix.
                sendFile(ex, new File(dataDir, "images/placeholder.png"), "image/png");
            } else {
                // The ROM host: GET /<rom name> from roms/.
                String name = path.substring(1);
                // Only a bare file name with no slash and no leading dot is looked up in roms/; a
                // request for / gives an empty name and so 404.
                boolean plain = !name.isEmpty() && !name.contains("/") && !name.startsWith(".");
                sendFile(ex, plain ? new File(dataDir, "roms/" + name) : null, "application/octet-stream");
            }
        } finally {
            // Closing in finally releases the exchange even when a handler throws.
            ex.close();
        }
    }

    private synchronized String text(JsonElement e) { return e.toString(); }

    private synchronized String page(long page) {
        List<JsonObject> all = new ArrayList<>(goods.values());
        // Rounds up: 13 goods give (13 + 5) / 6 = 3 pages, and 0 goods give 0 pages.
        int total = all.size(), pages = (total + PAGE_SIZE - 1) / PAGE_SIZE;
        // Page 0 or below starts at the first good; a page past the end starts at total and
        // returns empty content, while number still reports page - 1.
        int from = (int) Math.min(Math.max(page - 1, 0) * PAGE_SIZE, total), to = Math.min(from + PAGE_SIZE, total);
        JsonArray content = new JsonArray();
        for (JsonObject g : all.subList(from, to)) content.add(g);
        JsonObject p = new JsonObject();
        p.add("content", content);
        // With no goods, pages is 0, so page 1 is reported as both first and last.
        p.addProperty("last", page >= pages);
        p.addProperty("first", page <= 1);
        p.addProperty("number", page - 1);
        p.addProperty("size", PAGE_SIZE);
        p.addProperty("numberOfElements", to - from);
        p.addProperty("totalElements", total);
        p.addProperty("totalPages", pages);
        return p.toString();
    }

    private synchronized boolean like(long id) {
        JsonObject g = goods.get(id);
        if (g == null) return false;
        // Each good needs a numeric tip in data.json, or getAsInt throws.
        g.addProperty("tip", g.get("tip").getAsInt() + 1);
        likes.merge(id, 1, Integer::sum);
        return true;
    }

    /** Whole file, or the one "bytes=a-b" / "bytes=a-" range asked for (the downloader asks). */
    private static void sendFile(HttpExchange ex, File f, String type) throws IOException {
        if (f == null || !f.isFile()) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        byte[] all = Files.readAllBytes(f.toPath());
        int from = 0, to = all.length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        // Only a single range with a start matches; suffix ranges like bytes=-500 or lists of
        // ranges get the whole file with 200.
        boolean partial = range != null && range.matches("bytes=\\d+-\\d*");
        if (partial) {
            String[] r = range.substring(6).split("-", -1);
            from = Integer.parseInt(r[0]);
            // The end is clipped to the last byte: for a 1000-byte file, bytes=900-2000 sends
            // 900-999 with Content-Range bytes 900-999/1000.
            if (!r[1].isEmpty()) to = Math.min(Integer.parseInt(r[1]), to);
            // A start past the end gets 416; an empty file has to = -1, so any range request on it
            // gets 416.
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
                send(ex, 416, "text/plain", "");
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(ex, partial ? 206 : 200, type, Arrays.copyOfRange(all, from, to + 1));
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // HEAD answers carry headers only, so Content-Length is set by hand and -1 tells
        // HttpServer to send no body.
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        // For an empty body, -1 means no body at all, whereas 0 would make HttpServer use chunked
        // encoding.
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                // Pairs without '=' or with an empty name are skipped; for a repeated key the last
                // value wins.
                if (i > 0) m.put(kv.substring(0, i), kv.substring(i + 1));
            }
        }
        return m;
    }

    private static long number(String s, long fallback) {
        try {
            return s != null ? Long.parseLong(s) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
