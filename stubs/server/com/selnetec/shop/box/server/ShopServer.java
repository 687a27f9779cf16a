// Stands in for the shop's backend (the server behind UrlConstant.URL, paths "index.php/..."):
// a small working replacement on the JDK's HTTP server, 127.0.0.1 and a free port, for tests and the start.
package com.selnetec.shop.box.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The core: HTTP, form and multipart parsing, the JSON envelope, tokens, SMS codes and the
 * in-memory {@link State}. Endpoints live in area classes listed in {@link Areas}; each registers
 * its paths with {@link #on}. Requests are handled one at a time.
 */
public class ShopServer {

    /** One endpoint: gets the request, returns an envelope ({@link #ok}, {@link #msg}, {@link #none}),
     *  a String (sent as HTML) or a byte[] (sent as PNG); throws {@link #fail} for an error. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An error answer: status 2 with a message the app toasts. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    /** An uploaded file of a multipart request. */
    public static class Upload {
        public String filename;
        public String type;
        public byte[] bytes;
    }

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();      // token -> user id
    private final Map<String, String> codes = new HashMap<>();       // mobile|type -> code
    private final Map<String, String> lastCode = new HashMap<>();    // mobile -> last code
    private final Map<String, byte[]> images = new HashMap<>();      // "img/..." -> bytes
    private final Random random = new Random();
    private final byte[] placeholder;
    public final State db;

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
        db = new State(url());
        placeholder = png();
        Areas.registerAll(this);
        http.start();
    }

    /** Starts a server with fresh state from shop-data.json. */
    public static ShopServer start() {
        try {
            return new ShopServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value for UrlConstant.URL, e.g. http://127.0.0.1:PORT/index.php/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/index.php/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint, e.g. on("index/user/login", req -> ...). */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    // ---- the SMS gateway's side: codes sent and checked ----

    /** The last code sent to this phone (what the user would read in the SMS). */
    public synchronized String smsCode(String mobile) {
        return lastCode.get(mobile);
    }

    public synchronized String sendCode(String mobile, String type) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile + "|" + type, code);
        lastCode.put(mobile, code);
        return code;
    }

    /** Throws a Fail unless code is the one last sent to mobile for this type. */
    public synchronized void checkCode(String mobile, String type, String code) {
        String sent = codes.get(mobile + "|" + type);
        if (sent == null || !sent.equals(code)) {
            throw fail("验证码错误");
        }
    }

    // ---- tokens ----

    /** Gives the user a new token (what login answers). */
    public synchronized String login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("id"));
        return token;
    }

    /** A token for the seeded user with this phone, for tests that skip the login screen. */
    public synchronized String tokenFor(String mobile) {
        return login(db.find("users", "mobile", mobile));
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    JSONObject userOf(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : db.byId("users", id);
    }

    // ---- images: uploaded files and a placeholder for any other img/ path ----

    /** Keeps the bytes and returns their URL. */
    public synchronized String saveImage(Upload file) {
        String path = "img/up" + (images.size() + 1) + ".png";
        images.put(path, file.bytes);
        return url() + path;
    }

    // ---- envelope helpers ----

    /** Status 0 with data. */
    public static JSONObject ok(Object data) {
        return envelope(0, "成功", data);
    }

    /** Status 0 with a message and no data (the app shows or ignores the message). */
    public static JSONObject msg(String msg) {
        return envelope(0, msg, null);
    }

    /** Status 1: success without data. */
    public static JSONObject none() {
        return envelope(1, "暂无数据", null);
    }

    public static Fail fail(String msg) {
        return new Fail(msg);
    }

    private static JSONObject envelope(int status, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith("/index.php/") ? path.substring("/index.php/".length()) : path.substring(1);
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Object answer;
            synchronized (this) {
                Handler h = handlers.get(path);
                if (h == null && path.startsWith("img/")) {
                    answer = images.containsKey(path) ? images.get(path) : placeholder;
                } else if (h == null) {
                    send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                } else {
                    Req req = new Req(this, ex, readAll(ex.getRequestBody()));
                    try {
                        answer = h.handle(req);
                    } catch (Fail f) {
                        answer = envelope(2, f.getMessage(), null);
                    }
                }
            }
            if (answer instanceof byte[]) {
                send(ex, 200, "image/png", (byte[]) answer);
            } else if (answer instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                String json = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue,
                        SerializerFeature.DisableCircularReferenceDetect);
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] png() throws IOException {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                img.setRGB(x, y, 0xB0B0B0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** One request: form fields (url-encoded or multipart text parts), files, and the current user. */
    public static class Req {
        public final ShopServer server;
        public final State db;
        public final String path;
        public final String token;
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();

        Req(ShopServer server, HttpExchange ex, byte[] body) {
            this.server = server;
            this.db = server.db;
            this.path = ex.getRequestURI().getPath();
            this.token = ex.getRequestHeaders().getFirst("token");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            parseForm(ex.getRequestURI().getRawQuery());
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        /** A form field, or null when it was not sent. */
        public String get(String name) {
            return form.get(name);
        }

        /** A form field, or def when it was not sent or is empty. */
        public String get(String name, String def) {
            String v = form.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int num(String name, int def) {
            try {
                return Integer.parseInt(get(name, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A field that must be there and not empty, else a Fail with this message. */
        public String need(String name, String msgIfMissing) {
            String v = get(name, null);
            if (v == null) {
                throw fail(msgIfMissing);
            }
            return v;
        }

        /** The user of the request's token, or null. */
        public JSONObject userOrNull() {
            return server.userOf(token);
        }

        /** The user of the request's token; a Fail "请先登录" when there is none. */
        public JSONObject user() {
            JSONObject u = userOrNull();
            if (u == null) {
                throw fail("请先登录");
            }
            return u;
        }

        /** The rows of this request's page (fields page from 1 and limit, default 10). */
        public <T> List<T> page(List<T> rows) {
            return State.page(rows, num("page", 1), num("limit", 10));
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
        private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);   // 1 byte = 1 char
            String delim = "--" + boundary;
            int pos = all.indexOf(delim);
            while (pos >= 0) {
                int start = pos + delim.length();
                if (all.startsWith("--", start)) {
                    break;
                }
                int next = all.indexOf("\r\n" + delim, start);
                if (next < 0) {
                    break;
                }
                String part = all.substring(start + 2, next);
                int split = part.indexOf("\r\n\r\n");
                String head = split < 0 ? part : part.substring(0, split);
                byte[] content = split < 0 ? new byte[0]
                        : part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                Matcher name = NAME.matcher(head);
                Matcher filename = FILENAME.matcher(head);
                if (name.find()) {
                    if (filename.find()) {
                        Upload u = new Upload();
                        u.filename = filename.group(1);
                        u.bytes = content;
                        Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                        u.type = ct.find() ? ct.group(1) : "";
                        files.put(name.group(1), u);
                    } else {
                        form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next + 2;
            }
        }
    }
}
