/*
 * Stand-in for the app's backend (the "index.php?g=api&m=<module>&a=<action>" HTTP API named by
 * RepositoryService), which can't be had. A small working server on the JDK's HTTP server: it
 * answers the endpoints of the app's *ApiService interfaces in the ResponseWrapper envelope
 * (status 1 = ok, 1001 = log in first), from the seed file it ships (seed.json) and from per-user
 * state kept in memory. It serves the pictures it names itself (see picture), on its own host:
 * the seed names them as "{host}/img/...". Start: java server.ApiServer <port, 0 = free> [seed file].
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Routes each HTTP request to one handler, chosen by its m and a parameters, and wraps the
 * handler's return value in a JSON envelope that always goes out with HTTP 200. The constructor
 * indexes the seed users by mobile and then lets the four API modules fill routes through on and
 * onList. start sets host only after the constructor returns, so img gives usable addresses when
 * handlers run for a request, but not during registration. serve merges the query and body fields
 * into one map, finds or mints the session cookie, and passes both to the handler as a Req.
 * Handlers share the sessions, users, SMS codes and counters kept here.
 */
public class ApiServer {

    /**
     * serializeNulls makes a null result appear as "data":null rather than dropping the key.
     * disableHtmlEscaping keeps characters such as = and & in URLs literal, where Gson would
     * otherwise write them as escape sequences.
     */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int PAGE_SIZE = 10;
    /**
     * The session cookie's name: serve reads it from requests and sets it when the request has
     * none.
     */
    static final String COOKIE = "PHPSESSID";

    /** One endpoint: returns the envelope's data, or throws Fail for another status. */
    public interface Handler {
        /**
         * The result may be a plain value, an Ok that replaces the msg, or a Raw that replaces the
         * whole body.
         */
        Object handle(Req r);
    }

    /** A non-ok answer: the status and msg go into the envelope. */
    public static class Fail extends RuntimeException {
        final int status;
        /**
         * When null, the envelope gets an empty array for routes added with onList and null for
         * the others.
         */
        final Object data;

        Fail(int status, String msg) {
            this(status, msg, null);
        }

        Fail(int status, String msg, Object data) {
            super(msg);
            this.status = status;
            this.data = data;
        }
    }

    /** Per-user state, kept in memory for the server's lifetime. */
    public static class User {
        /**
         * The seed's own object, not a copy, so changes made through info also show in the seed's
         * users array.
         */
        final JsonObject info;
        /**
         * Product ids; item reports is_collect 1 when the product's id is in this list.
         */
        final List<Integer> favorites = new ArrayList<>();
        final Map<Integer, Long> footprints = new HashMap<>();
        final List<JsonObject> feeds = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final Set<String> signDays = new HashSet<>();
        /** Product id to 1 (liked) or 2 (disliked). */
        final Map<Integer, Integer> praised = new HashMap<>();
        final Set<String> seckillNotices = new HashSet<>();
        final Set<String> flags = new HashSet<>();
        final Map<Integer, Integer> customs = new HashMap<>();
        final Map<String, Integer> switches = new HashMap<>();
        int sex;
        boolean aliAuth;

        User(JsonObject info) {
            this.info = info;
            switches.put("remind", 1);
            switches.put("push", 1);
        }

        int id() {
            return info.get("id").getAsInt();
        }
    }

    /** One request: its merged query and form parameters, and the caller's session. */
    public class Req {
        /**
         * Query fields are parsed first and body fields second, so a body field overwrites a query
         * field with the same name.
         */
        final Map<String, String> p;
        final String sid;

        Req(Map<String, String> p, String sid) {
            this.p = p;
            this.sid = sid;
        }

        /**
         * An empty value counts as missing, so "k=" yields def just as an absent k does.
         */
        String str(String key, String def) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        String str(String key) {
            return str(key, "");
        }

        /**
         * A missing, blank or non-integer value yields def: "p=abc" and "p=1.5" both give the
         * default.
         */
        long num(String key, long def) {
            try {
                return Long.parseLong(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /**
         * Clamped to at least 1, so "p=0" and "p=-3" both give page 1 and page() never computes a
         * negative offset.
         */
        int page() {
            return (int) Math.max(1, num("p", 1));
        }

        /** The logged-in user or null. */
        User userOrNull() {
            // null for any sid that has not yet been put into sessions, which is always the case
            // for a freshly minted cookie.
            return sessions.get(sid);
        }

        /** The logged-in user; 1001 otherwise, which the app turns into its login page. */
        User user() {
            User u = userOrNull();
            if (u == null) {
                throw new Fail(1001, "请先登录");
            }
            return u;
        }
    }

    /**
     * Keyed "module/action", for example "user/login" for m=user&a=login.
     */
    final Map<String, Handler> routes = new HashMap<>();
    /**
     * Routes whose failure envelopes carry an empty array instead of null data.
     */
    final Set<String> listRoutes = new HashSet<>();
    final JsonObject seed;
    final Map<String, User> sessions = new ConcurrentHashMap<>();
    final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final List<JsonObject> statistics = new ArrayList<>();
    /** Shared counts: likes per item, seckill sales per session and item, next record ids. */
    final Map<String, Integer> counters = new ConcurrentHashMap<>();
    /**
     * Supplies the random session ids that serve mints.
     */
    final SecureRandom random = new SecureRandom();
    private HttpServer http;
    /** This server's own address, e.g. http://127.0.0.1:8080, where its pictures are. */
    String host;

    /**
     * Users are indexed before the modules register, so the handlers can reach them. When two seed
     * users share a mobile, the later one wins. A module that registers a key already taken
     * replaces the earlier handler.
     */
    ApiServer(JsonObject seed) {
        this.seed = seed;
        for (JsonElement u : seed.getAsJsonArray("users")) {
            usersByMobile.put(u.getAsJsonObject().get("mobile").getAsString(), new User(u.getAsJsonObject()));
        }
        RootApi.register(this);
        ShopApi.register(this);
        UserApi.register(this);
        TradeApi.register(this);
    }

    /**
     * The first argument is the port and the second the seed path. The default path is resolved
     * against the working directory.
     */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("stand-in backend listening on http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one) with the given seed file. */
    public static ApiServer start(int port, String seedFile) throws IOException {
        // Binds to the loopback address only; a backlog of 0 leaves the queue length to the system
        // default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The port is read after binding, so port 0 yields the actual free port chosen.
        String host = "http://127.0.0.1:" + http.getAddress().getPort();
        String text = new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8).replace("{host}", host);
        ApiServer server = new ApiServer(JsonParser.parseString(text).getAsJsonObject());
        server.host = host;
        server.http = http;
        // HttpServer picks the context with the longest matching path prefix, so /img/ paths go to
        // picture and all other paths go to serve.
        http.createContext("/", server::serve);
        http.createContext("/img/", ApiServer::picture);
        http.start();
        return server;
    }

    /** The address of a picture this server serves: {@code name} is its path under /img/. */
    String img(String name) {
        return host + "/img/" + name;
    }

    /** Any picture under /img/: a small PNG of one colour, derived from its path. */
    static void picture(HttpExchange ex) throws IOException {
        // The & binds tighter than the |, so each channel is 7 bits of the path's hash with the
        // top bit set, which keeps it in 128..255. For example, a masked hash of 0x102030 gives
        // 0x90A0B0. The same path always gives the same colour.
        int rgb = 0x808080 | ex.getRequestURI().getPath().hashCode() & 0x7F7F7F;
        java.io.ByteArrayOutputStream rows = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(rows)) {
            // Each scanline is one filter byte, left at 0 (no filter), followed by 64 RGB triples:
            // 193 bytes in all.
            byte[] row = new byte[1 + 3 * 64];
            for (int x = 0; x < 64; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            // 64 identical rows make a 64 x 64 image. DeflaterOutputStream writes the zlib format
            // that IDAT requires.
            for (int y = 0; y < 64; y++) {
                z.write(row);
            }
        }
        // The eight-byte PNG signature comes first. In the IHDR below, the trailing compression,
        // filter and interlace bytes stay 0 from allocate.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // 64 x 64, 8 bits a channel, RGB
        chunk(png, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", rows.toByteArray());
        chunk(png, "IEND", new byte[0]);
        ex.getResponseHeaders().add("Content-Type", "image/png");
        // The full length is known in advance, so the response carries a fixed Content-Length.
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    /**
     * Writes one PNG chunk: a big-endian length that counts the data only, the type, the data, and
     * a CRC-32 over the type and data. The cast keeps the CRC's low 32 bits.
     */
    static void chunk(java.io.ByteArrayOutputStream png, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        byte[] head = java.nio.ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(StandardCharsets.US_ASCII)).array();
        png.write(head, 0, 8);
        png.write(data, 0, data.length);
        png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * A delay of 0 stops at once, without waiting for open exchanges to finish.
     */
    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to a mobile number (also printed when it is sent). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * Replaces any handler already under the key, but leaves the key in listRoutes if onList added
     * it earlier.
     */
    void on(String moduleAction, Handler h) {
        routes.put(moduleAction, h);
    }

    void onList(String moduleAction, Handler h) {
        listRoutes.add(moduleAction);
        routes.put(moduleAction, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // Reads until read returns -1 at the end of the body.
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        byte[] body = buf.toByteArray();
        // A missing header becomes the string "null", so such a body is parsed as a form.
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        // If several PHPSESSID values are sent, the last one wins.
        String sid = null;
        for (String c : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String part : c.split(";")) {
                if (part.trim().startsWith(COOKIE + "=")) {
                    sid = part.trim().substring(COOKIE.length() + 1);
                }
            }
        }
        if (sid == null) {
            // Two random longs in hex, at most 32 characters, since leading zeros are dropped.
            sid = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sid + "; Path=/");
        }
        // With neither m nor a given, the key is "/", which matches no route unless one is
        // registered under it.
        String key = params.getOrDefault("m", "") + "/" + params.getOrDefault("a", "");
        Handler h = routes.get(key);
        String json;
        if (h == null) {
            // Unknown routes still answer HTTP 200; the 404 appears only as the envelope's status.
            json = envelope(404, "no such api: " + key, null);
        } else {
            try {
                json = envelope(1, "ok", h.handle(new Req(params, sid)));
            } catch (Fail f) {
                // Fail is a RuntimeException, so this clause must come before the general one
                // below to keep its own status.
                json = envelope(f.status, f.getMessage(), f.data != null ? f.data
                        : listRoutes.contains(key) ? new JsonArray() : null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                // Any other exception becomes status 500, with the exception's text as the msg.
                json = envelope(500, "server error: " + e, listRoutes.contains(key) ? new JsonArray() : null);
            }
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        // The HTTP status is always 200; the app reads the outcome from the envelope's status.
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Handlers may return an Ok to pick their own msg. */
    static class Ok {
        final String msg;
        final Object data;

        Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** A body sent as it is, for the few calls that read no envelope. */
    static class Raw {
        final String text;

        Raw(String text) {
            this.text = text;
        }
    }

    /**
     * Produces, for example, {"status":1,"msg":"ok","dialog":"","data":[...]}; dialog is always an
     * empty string.
     */
    static String envelope(int status, String msg, Object data) {
        if (data instanceof Raw) {
            return ((Raw) data).text;
        }
        if (data instanceof Ok) {
            msg = ((Ok) data).msg;
            data = ((Ok) data).data;
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.addProperty("dialog", "");
        // A null data becomes JsonNull, which serializeNulls keeps as "data":null.
        o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    /**
     * Pairs are split on &; a key with no = gets "". Keys are trimmed and values are not. A
     * repeated key keeps its last value.
     */
    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(decode(k).trim(), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /**
     * URLDecoder turns + into a space; a malformed %-escape returns the text undecoded.
     */
    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Text parts become parameters; a file part gives its file name and size. */
    static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        // ISO-8859-1 maps each byte to one char, so file bytes survive the split and
        // value.length() equals their byte count.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            // Skips the preamble and the closing "--" piece, neither of which has a name header
            // before its blank line.
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            // Drops the CRLF that precedes the next delimiter; the max guards pieces shorter than
            // that.
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            int file = part.indexOf("filename=\"");
            // A filename in the headers marks a file part. Only its name and size are kept, as
            // key.filename and key.size, not its content.
            if (file >= 0 && file < head) {
                into.put(key + ".filename", part.substring(file + 10, part.indexOf('"', file + 10)));
                into.put(key + ".size", String.valueOf(value.length()));
            } else {
                // Text parts are turned back into bytes and decoded again as UTF-8, so multibyte
                // characters come out right.
                into.put(key, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- seed helpers shared by the modules ----

    List<JsonObject> list(String name) {
        // A new list on each call, but its elements are the seed's own objects, so changes to them
        // change the seed.
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject find(String name, String field, String value) {
        for (JsonObject o : list(name)) {
            // Compares as strings, so a numeric id of 5 matches "5". The first match is returned.
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    JsonObject product(String idOrNumIid) {
        JsonObject p = find("products", "id", idOrNumIid);
        // Looks up by id first and falls back to num_iid.
        return p != null ? p : find("products", "num_iid", idOrNumIid);
    }

    JsonObject productOrFail(String idOrNumIid) {
        JsonObject p = product(idOrNumIid);
        if (p == null) {
            throw new Fail(0, "商品不存在或已下架");
        }
        return p;
    }

    /** A product as the app's item pojos read it: seed fields plus prices, coupon and names. */
    JsonObject item(JsonObject p, User u) {
        // Works on a deep copy, so the added fields never reach the seed. With price 39.9 and quan
        // 10: coupon_price is "29.90", coupon_condition is "满20元减10元", and hits is three times
        // volume.
        JsonObject o = p.deepCopy();
        double price = p.get("price").getAsDouble();
        int quan = p.get("quan").getAsInt();
        String id = p.get("id").getAsString();
        o.addProperty("coupon_price", money(price - quan));
        o.addProperty("price", money(price));
        o.addProperty("quan", quan);
        o.addProperty("couponMoney", String.valueOf(quan));
        o.addProperty("coupon_amount", String.valueOf(quan));
        o.addProperty("coupon_condition", "满" + (quan * 2) + "元减" + quan + "元");
        o.addProperty("coupon_start_time", "2024-01-01");
        o.addProperty("coupon_end_time", "1924876800"); // seconds: 2030-12-31
        o.addProperty("coupon_url", "https://uland.shop.example/coupon?id=" + p.get("num_iid").getAsString());
        o.addProperty("pic_url", img("item/" + id + ".png"));
        o.addProperty("img", img("item/" + id + ".png"));
        o.addProperty("image_url", img("item/" + id + ".png"));
        o.addProperty("item_title", p.get("title").getAsString());
        o.addProperty("items_id", id);
        o.addProperty("itemid", id);
        o.addProperty("item_id", id);
        o.addProperty("cate_id", p.get("cid").getAsString());
        o.addProperty("original_price", money(price));
        o.addProperty("hits", p.get("volume").getAsInt() * 3);
        o.addProperty("is_collect", u != null && u.favorites.contains(p.get("id").getAsInt()) ? 1 : 0);
        // 0 when no one is logged in or the product was never rated, otherwise the 1 or 2 stored
        // in praised.
        o.addProperty("is_praise", u == null ? 0 : u.praised.getOrDefault(p.get("id").getAsInt(), 0));
        return o;
    }

    int count(String key, int add) {
        // Atomic on the ConcurrentHashMap and returns the new total: count("x", 1) twice gives 1
        // and then 2.
        return counters.merge(key, add, Integer::sum);
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    List<JsonObject> items(Predicate<JsonObject> filter, String sort, Req r) {
        long ft = r.num("ft", 0);
        // Values above 1e11 are taken as milliseconds: ft=1700000000000 becomes 1700000000
        // seconds. Only products added at or before it are kept, and ft<=0 keeps all of them.
        long snapshot = ft > 100000000000L ? ft / 1000 : ft;
        List<JsonObject> all = list("products").stream()
                .filter(p -> snapshot <= 0 || p.get("add_time").getAsLong() <= snapshot)
                .filter(filter)
                .map(p -> item(p, r.userOrNull()))
                .collect(Collectors.toList());
        Comparator<JsonObject> c = null;
        switch (sort == null ? "" : sort) {
            case "hot":
            case "2":
                c = Comparator.comparingInt((JsonObject o) -> o.get("volume").getAsInt()).reversed();
                break;
            case "cheapest":
            case "3":
                c = Comparator.comparingInt((JsonObject o) -> o.get("quan").getAsInt()).reversed();
                break;
            case "price_asc":
                c = Comparator.comparingDouble(o -> o.get("coupon_price").getAsDouble());
                break;
            case "price_desc":
                c = Comparator.comparingDouble((JsonObject o) -> o.get("coupon_price").getAsDouble()).reversed();
                break;
            case "new":
            case "1":
                c = Comparator.comparingLong((JsonObject o) -> o.get("add_time").getAsLong()).reversed();
                break;
            default:
        }
        if (c != null) {
            // List.sort is stable, so ties keep seed order; an unknown sort leaves seed order
            // entirely.
            all.sort(c);
        }
        return all;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        // page must be at least 1, as Req.page ensures. Page 2 of size 10 covers indexes 10..19,
        // and a page past the end gives an empty list. A copy is returned, so callers may change
        // it.
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Filters by coupon price range, as the category and search lists ask. */
    static Predicate<JsonObject> priceRange(Req r) {
        // num parses whole numbers only, so "9.9" falls back to 0. A high of 0 or less means no
        // upper bound. A product with price 39.9 and quan 10 gives 29.9, which passes low 20 and
        // high 30.
        long low = r.num("low_price", 0);
        long high = r.num("high_price", 0);
        return p -> {
            double v = p.get("price").getAsDouble() - p.get("quan").getAsInt();
            return v >= low && (high <= 0 || v <= high);
        };
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            // Arguments alternate key and value; a key that is not a String throws
            // ClassCastException, and an odd count throws ArrayIndexOutOfBoundsException.
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static String now() {
        // Formatted in the JVM's default time zone.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    static String today() {
        // The first ten characters, yyyy-MM-dd.
        return now().substring(0, 10);
    }
}
