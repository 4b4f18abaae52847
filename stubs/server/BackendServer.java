package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * A stand-in for the app's own backend, because that server can't be had here. It speaks what
 * library_network's BaseApi sends: a BaseRequest envelope whose "method" names the call and whose
 * "query" (a JSON string) and/or "body" (an object, or the form fields) carry the request bean, as
 * GET parameters or a POST body to "/", "/auth/", "/user/", "/app/", "/guild/" or "/order/"; files
 * go to "/upload/uploadFiles". It answers {"errorCode", "code", "message", "data"}, 200 meaning
 * success. Every answer is computed from the request and the records held in memory per
 * collection, loaded at start from records.json beside this file. Started in-process on 127.0.0.1
 * with an ephemeral port. Methods are registered in {@link Methods}; a method with no handler
 * answers 404 and is logged. The app sends no token of its own: its cookie jar keeps the session,
 * so a login answer (one carrying an accessToken) sets the cookie "token", and the caller is known
 * by that cookie.
 */
public class BackendServer {
    public interface Handler { Object run(Call c); }

    /** A refusal: errorCode and message of the answer. */
    public static class Fail extends RuntimeException {
        public final int code;
        public Fail(int code, String message) { super(message); this.code = code; }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Fields no client write may set: membership, VIP and payment state come only from a paid purchase. */
    static final Set<String> GUARDED = Set.of("payStatus", "isPay", "paid", "vip", "isVip", "vipLevel",
            "expireDate", "rightsName", "memberLevel", "isMember");
    static final Set<String> PAGING = Set.of("pageNumber", "pageSize", "current", "size", "page", "field", "order");
    static final Map<String, String> ID_KEYS = Map.of("users", "userId");

    public final Map<String, JsonArray> db = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** The methods called, in order (tests and the start read it). */
    public final List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    final Map<String, Handler> methods = new HashMap<>();
    /** While set, answers wait until it opens (a test lets a screen finish laying out first). */
    public volatile java.util.concurrent.CountDownLatch hold;
    final SecureRandom random = new SecureRandom();
    private HttpServer http;
    /**
     * The port the app is pointed at. A web server merges the slashes of a request target such as
     * "//app/version/download" (the app's update check builds it); the JDK server refuses one that
     * begins with "//" (400) before any handler runs. So this socket takes each connection, merges
     * the leading slashes of its request line and passes it on to the JDK server; every answer
     * closes its connection, so each connection carries one request line.
     */
    private java.net.ServerSocket front;
    /** The port of the last stand-in in this JVM: a new one takes it again, as the app's singletons keep the address. */
    private static int lastPort;
    /** The placeholder the stand-in serves for an image its records name: one solid grey 8x8 PNG. */
    static final byte[] PLACEHOLDER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mM4gwMwDC0JAMg9mQGdaa52AAAAAElFTkSuQmCC");

    /** A user's picture: one solid 8x8 PNG in a bright colour of its own, each user id a step round the colour wheel. */
    static byte[] userPicture(int userId) {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) picture.setRGB(i % 8, i / 8, java.awt.Color.HSBtoRGB(userId * 0.618034f, 0.65f, 0.95f));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** One call: its method, the request bean's fields merged in q, and the caller's token. */
    public class Call {
        public final String method, token;
        public final JsonObject q;
        public String rest = "";
        Call(String method, JsonObject q, String token) { this.method = method; this.q = q; this.token = token; }
        public String s(String k) { return str(q, k); }
        public String s(String... ks) { for (String k : ks) if (s(k) != null) return s(k); return null; }
        /** The signed-in caller's userId, or null for a guest. */
        public String viewer() {
            JsonObject t = token == null ? null : first("tokens", "accessToken", token);
            return t == null ? null : str(t, "userId");
        }
        /** The signed-in caller, else 401. */
        public JsonObject me() {
            JsonObject u = viewer() == null ? null : first("users", "userId", viewer());
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }
        public BackendServer server() { return BackendServer.this; }
    }

    public static BackendServer start() {
        String p = System.getProperty("backend.records", "stubs/server/records.json");
        try (InputStream in = new File(p).exists() ? Files.newInputStream(new File(p).toPath())
                : BackendServer.class.getResourceAsStream("/server/records.json")) {
            return start(in == null ? "{}" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static BackendServer start(String recordsJson) {
        BackendServer s = new BackendServer();
        java.util.concurrent.ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.front = new java.net.ServerSocket();
            s.front.setReuseAddress(true);
            try {
                s.front.bind(new InetSocketAddress("127.0.0.1", lastPort));
            } catch (IOException taken) {
                s.front.bind(new InetSocketAddress("127.0.0.1", 0));
            }
            lastPort = s.front.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // "{server}" in the records stands for this server's address (files it serves).
        JsonParser.parseString(recordsJson.replace("{server}", s.url())).getAsJsonObject().entrySet()
                .forEach(e -> s.db.put(e.getKey(), e.getValue().getAsJsonArray()));
        // the files the records name are served as plain placeholders: a user's picture (files/avatar/<userId>.png)
        // as a PNG of its own colour, another image as a grey PNG, another kind empty
        java.util.regex.Matcher named = java.util.regex.Pattern.compile("\\{server\\}(files/[^\"\\s]+)").matcher(recordsJson);
        while (named.find())
            s.files.put("/" + named.group(1), named.group(1).matches("files/avatar/\\d+\\.png") ? userPicture(Integer.parseInt(named.group(1).replaceAll("\\D", "")))
                    : named.group(1).matches(".*\\.(png|jpe?g|gif|webp)") ? PLACEHOLDER_PNG : new byte[0]);
        Methods.register(s);
        s.http.setExecutor(pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        pool.execute(() -> {
            while (!s.front.isClosed()) try {
                java.net.Socket in = s.front.accept();
                pool.execute(() -> s.pass(in, pool));
            } catch (IOException closed) {
                return;
            }
        });
        return s;
    }

    /** Passes one connection on to the JDK server, its request line's leading slashes merged. */
    private void pass(java.net.Socket in, java.util.concurrent.ExecutorService pool) {
        try (java.net.Socket client = in; java.net.Socket out = new java.net.Socket("127.0.0.1", http.getAddress().getPort())) {
            InputStream i = client.getInputStream();
            java.io.ByteArrayOutputStream line = new java.io.ByteArrayOutputStream();
            for (int b; (b = i.read()) >= 0 && b != '\n'; ) line.write(b);
            out.getOutputStream().write((line.toString(StandardCharsets.ISO_8859_1).replaceFirst(" //+", " /") + "\n").getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> { try { i.transferTo(out.getOutputStream()); } catch (IOException ended) { } });
            out.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ended) {
            // the app or the stand-in closed the connection
        }
    }

    public String url() { return "http://127.0.0.1:" + front.getLocalPort() + "/"; }

    public void stop() {
        try { front.close(); } catch (IOException ignored) { }
        http.stop(0);
        clock.shutdownNow();
    }

    /**
     * The backend's own clock: what it does at a time of its own (a bag's, a vote's, a PK's, a
     * rain's end) runs at that time, on the wall clock it stamps startTime with, one at a time
     * with the calls.
     */
    private final java.util.concurrent.ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "backend-stand-in-clock"); t.setDaemon(true); return t; });

    /** Runs task at the time when (ms since the epoch), or at once if it has passed. */
    public void at(long when, Runnable task) {
        clock.schedule(() -> {
            synchronized (this) {
                try { task.run(); } catch (RuntimeException e) { System.err.println("backend stand-in: at " + when + ": " + e); }
            }
        }, Math.max(0, when - System.currentTimeMillis()), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public void on(String method, Handler h) { methods.put(method, h); }

    /**
     * Registers a generic method: spec is "[my] KIND COLLECTION" with KIND one of page, list, get,
     * add (stores; with keys, replaces the record that has the same key values), update (merges
     * into the record matched by the keys, default "id"), del (removes the matching records).
     * keys name the request fields that select records; "my" adds the caller's userId to them.
     */
    public void op(String method, String spec, String... keys) {
        String[] p = spec.split(" ");
        boolean my = p[0].equals("my");
        String kind = p[my ? 1 : 0], coll = p[my ? 2 : 1];
        on(method, c -> {
            JsonObject f = new JsonObject();
            for (String k : keys.length == 0 && kind.equals("update") ? new String[]{"id"} : keys)
                if (c.s(k) != null) f.add(k, c.q.get(k));
            if (my) f.add("userId", c.me().get("userId"));
            switch (kind) {
                case "page": return page(sorted(match(coll, f), c.q), c.q);
                case "list": return sorted(match(coll, f), c.q);
                case "get": return match(coll, f).stream().findFirst().orElse(null);
                case "add": {
                    JsonObject r = writable(c.q);
                    r.remove(ID_KEYS.getOrDefault(coll, "id")); // a new record gets a new id, unless the id is a key
                    f.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
                    if (f.size() > (my ? 1 : 0)) remove(coll, matcher(f)); // replaces only on a key the request gives
                    return insert(coll, r);
                }
                case "update": {
                    if (f.size() == 0) throw new Fail(400, "缺少参数");
                    List<JsonObject> found = match(coll, f);
                    if (found.isEmpty()) throw new Fail(404, "记录不存在");
                    writable(c.q).entrySet().forEach(e -> found.get(0).add(e.getKey(), e.getValue()));
                    return found.get(0);
                }
                case "del": {
                    if (f.size() == 0) throw new Fail(400, "缺少参数");
                    return remove(coll, matcher(f)) > 0;
                }
                default: throw new IllegalArgumentException(spec);
            }
        });
    }

    // ---- records

    public synchronized JsonArray table(String name) { return db.computeIfAbsent(name, k -> new JsonArray()); }

    /** Stores r with a new id (and createTime) unless it has them; returns it. */
    public synchronized JsonObject insert(String coll, JsonObject r) {
        String idKey = ID_KEYS.getOrDefault(coll, "id");
        if (str(r, idKey) == null) {
            long max = 0;
            for (JsonElement e : table(coll)) max = Math.max(max, num(str(e.getAsJsonObject(), idKey)));
            r.addProperty(idKey, max + 1);
        }
        if (!r.has("createTime")) r.addProperty("createTime", System.currentTimeMillis());
        table(coll).add(r);
        return r;
    }

    public synchronized int remove(String coll, Predicate<JsonElement> p) {
        int n = 0;
        for (Iterator<JsonElement> i = table(coll).iterator(); i.hasNext(); ) if (p.test(i.next())) { i.remove(); n++; }
        return n;
    }

    public synchronized List<JsonObject> match(String coll, JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(coll)) if (matcher(f).test(e)) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject first(String coll, String key, String value) {
        JsonObject f = new JsonObject();
        f.addProperty(key, value);
        List<JsonObject> l = match(coll, f);
        return l.isEmpty() ? null : l.get(0);
    }

    static Predicate<JsonElement> matcher(JsonObject f) {
        return e -> f.entrySet().stream().allMatch(k -> k.getValue().isJsonPrimitive()
                ? k.getValue().getAsString().equals(str(e.getAsJsonObject(), k.getKey()))
                : k.getValue().equals(e.getAsJsonObject().get(k.getKey())));
    }

    static JsonObject writable(JsonObject q) {
        JsonObject r = q.deepCopy();
        GUARDED.forEach(r::remove);
        PAGING.forEach(r::remove);
        return r;
    }

    /** Sorts by the request's "field", in its "order" ("desc" or ascending). */
    static List<JsonObject> sorted(List<JsonObject> l, JsonObject q) {
        String field = str(q, "field");
        if (field == null) return l;
        Comparator<JsonObject> c = Comparator.comparing(o -> str(o, field), Comparator.nullsFirst((a, b) -> {
            try { return Double.compare(Double.parseDouble(a), Double.parseDouble(b)); } catch (NumberFormatException x) { return a.compareTo(b); }
        }));
        l.sort("desc".equalsIgnoreCase(str(q, "order")) ? c.reversed() : c);
        return l;
    }

    /** One page as the entries classes read it: records, total, size, current, pages. */
    static JsonObject page(List<JsonObject> l, JsonObject q) {
        int current = (int) Math.max(1, num(firstOf(q, "pageNumber", "current", "page"), 1));
        int size = (int) Math.max(1, num(firstOf(q, "pageSize", "size"), 10));
        JsonObject p = new JsonObject();
        JsonArray records = new JsonArray();
        l.stream().skip((long) (current - 1) * size).limit(size).forEach(records::add);
        p.add("records", records);
        p.addProperty("total", l.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", (l.size() + size - 1) / size);
        p.addProperty("searchCount", true);
        p.add("orders", new JsonArray());
        return p;
    }

    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String firstOf(JsonObject q, String... ks) {
        for (String k : ks) if (str(q, k) != null) return str(q, k);
        return null;
    }

    static long num(String s) { return num(s, 0); }

    static long num(String s, long d) {
        try { return s == null ? d : (long) Double.parseDouble(s); } catch (NumberFormatException e) { return d; }
    }

    public String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    public static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    // ---- HTTP

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        java.util.concurrent.CountDownLatch h = hold;
        if (h != null) try { h.await(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        Object out;
        try {
            byte[] body = x.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                reply(x, files.containsKey(path) ? 200 : 404, files.getOrDefault(path, new byte[0]));
                return;
            }
            out = path.startsWith("/upload/") ? upload(x, body) : call(x, body);
        } catch (Fail f) {
            out = f;
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = new Fail(500, String.valueOf(e));
        }
        JsonObject r = new JsonObject();
        int code = out instanceof Fail ? ((Fail) out).code : 200;
        r.addProperty("errorCode", code);
        r.addProperty("code", code);
        // the message a screen may show: a refusal's reason; on success the answer's own words when it is a text, else 操作成功
        r.addProperty("message", out instanceof Fail ? ((Fail) out).getMessage() : out instanceof String && ((String) out).matches("(?s).*\\p{IsHan}.*") ? (String) out : "操作成功");
        r.add("data", out instanceof Fail ? null : GSON.toJsonTree(out));
        if (out instanceof JsonObject && ((JsonObject) out).has("accessToken"))
            x.getResponseHeaders().add("Set-Cookie", "token=" + str((JsonObject) out, "accessToken") + "; Path=/; Max-Age=604800");
        reply(x, 200, GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange x, int status, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", b.length > 0 && b[0] == '{' ? "application/json;charset=UTF-8" : "application/octet-stream");
        x.getResponseHeaders().set("Connection", "close");
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }

    private Object call(HttpExchange x, byte[] raw) {
        JsonObject env = new JsonObject(), q = new JsonObject();
        String text = new String(raw, StandardCharsets.UTF_8).trim(), query = x.getRequestURI().getRawQuery();
        if (text.startsWith("{")) env = JsonParser.parseString(text).getAsJsonObject();
        for (String s : new String[]{query, text.startsWith("{") || text.startsWith("[") ? null : text})
            if (s != null) for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) env.addProperty(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        if (!text.isEmpty() && !text.startsWith("{") && !text.startsWith("[")) env.entrySet().forEach(e -> q.add(e.getKey(), e.getValue())); // a form post: its fields are the bean
        for (String k : new String[]{"query", "body"}) {
            JsonElement e = env.get(k);
            if (e != null && e.isJsonPrimitive()) try { e = JsonParser.parseString(e.getAsString()); } catch (RuntimeException ignored) { }
            if (e != null && e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(f -> q.add(f.getKey(), f.getValue()));
        }
        String method = str(env, "method");
        if (method == null && x.getRequestURI().getPath().length() > 1) method = x.getRequestURI().getPath().replaceAll("^/+", ""); // a plain GET such as /app/version/download
        q.remove("method");
        if (method == null) throw new Fail(400, "缺少method");
        calls.add(method);
        Handler h = methods.get(method);
        Call c = new Call(method, q, token(x));
        if (h == null) for (Map.Entry<String, Handler> e : methods.entrySet())
            if (e.getKey().endsWith("*") && method.startsWith(e.getKey().substring(0, e.getKey().length() - 1))) {
                h = e.getValue();
                c.rest = method.substring(e.getKey().length() - 1);
            }
        if (h == null) {
            System.err.println("backend stand-in: no handler for method " + method + " " + q);
            throw new Fail(404, "未知接口 " + method);
        }
        synchronized (this) { return h.run(c); }
    }

    private static String token(HttpExchange x) {
        for (String v : x.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String kv : v.split(";\\s*")) if (kv.startsWith("token=")) return kv.substring(6);
        return null;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Multipart upload: each file part is kept and served back under /files/; answers its URL (a list for several). */
    private Object upload(HttpExchange x, byte[] body) {
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw new Fail(400, "不是文件上传");
        byte[] sep = ("--" + ct.substring(bi + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, Math.max(0, headEnd - start), StandardCharsets.UTF_8);
            int fn = head.indexOf("filename=\"");
            if (headEnd > 0 && fn >= 0) {
                String name = head.substring(fn + 10, head.indexOf('"', fn + 10));
                JsonObject r = new JsonObject();
                r.addProperty("name", name);
                r.addProperty("size", next - 2 - (headEnd + 4));
                insert("files", r);
                String p = "/files/" + str(r, "id") + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(p, Arrays.copyOfRange(body, headEnd + 4, next - 2));
                r.addProperty("url", url() + p.substring(1));
                urls.add(str(r, "url"));
            }
            at = next;
        }
        if (urls.isEmpty()) throw new Fail(400, "没有文件");
        return urls.size() == 1 ? urls.get(0) : urls;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
