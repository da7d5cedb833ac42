package com.belnezo.jsqks.backend;

import com.geetest.sdk.GT3ValidateRule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server (http://backend.example/ in RetrofitClient), which cannot be had.
 * It serves every endpoint the app's Api interfaces call, on the JDK's HTTP server at 127.0.0.1,
 * from data.json beside it. Users, sessions, SMS codes, captcha challenges, browse history and the
 * reports it receives live in memory. The four list payloads are encrypted with its own RSA key
 * pair; the app reads the public half from -Djsqks.publicKey. Images under /img/ are generated
 * solid-colour squares and pages under /page/ are plain placeholders.
 * Standalone: java ... com.belnezo.jsqks.backend.Backend [--port 8080] [--market on|off].
 */
public class Backend {
    private static final String SALT = "SIGN_SALT_PLACEHOLDER";
    private static final String GUEST_PATH = "api/v1/ddwl/user/_guest/pt/";
    private static final String USER_PATH = "api/v1/ddwl/user/pt/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    /** The market switch it answers; tests may turn it. */
    public volatile boolean marketSwitch;
    private final JsonObject data = JsonParser.parseString(resource("data.json")).getAsJsonObject();
    private final PrivateKey privateKey;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> challenges = new HashMap<>();
    private final Map<String, List<Map<String, String>>> records = new HashMap<>();
    private int lastUserId = 10000;

    private static class User {
        String userId, phone, password;
        long registerTime = System.currentTimeMillis();
        int fails;
        final LinkedList<JsonObject> history = new LinkedList<>();
    }

    private Backend(int port, boolean marketSwitch) throws Exception {
        this.marketSwitch = marketSwitch;
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(resource("rsa_private.txt").trim())));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static Backend start(int port, boolean marketSwitch) throws Exception {
        return new Backend(port, marketSwitch);
    }

    /** The value for -Djsqks.publicKey. */
    public static String publicKey() {
        return resource("rsa_public.txt").trim();
    }

    /** The value for -Djsqks.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code issued for phone and smsType and not used yet, or null. */
    public synchronized String smsCode(String phone, int type) {
        return smsCodes.get(phone + "/" + type);
    }

    /** Form fields (plus the session's userId) received by columnStatistics, secondmarket, complain, appDownloads or insertColumnHistory ("columnHistory"). */
    public synchronized List<Map<String, String>> records(String name) {
        return new ArrayList<>(records.getOrDefault(name, new ArrayList<Map<String, String>>()));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        boolean market = true;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) port = Integer.parseInt(args[i + 1]);
            if ("--market".equals(args[i])) market = "on".equals(args[i + 1]);
        }
        Backend backend = start(port, market);
        System.out.println("Backend stand-in on " + backend.baseUrl() + ", market switch " + (market ? "on" : "off"));
        System.out.println("App settings: -Djsqks.baseUrl=" + backend.baseUrl() + " -Djsqks.publicKey=" + publicKey());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            if (path.startsWith("img/")) {
                Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
                BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(color);
                graphics.fillRect(0, 0, 120, 120);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                body = out.toByteArray();
                type = "image/png";
            } else if (path.startsWith("page/")) {
                body = ("<html><body><h2>" + path.substring(5) + "</h2><p>Backend stand-in page</p></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Map<String, String> p = params(ex);
                String token = ex.getRequestHeaders().getFirst("X-SNS-Token");
                User user = sessions.get(token);
                if (user != null && !user.userId.equals(ex.getRequestHeaders().getFirst("X-SNS-UserId"))) user = null;
                JsonObject answer = !path.contains("/_guest/") && user == null
                        ? error(2103, "Sesi berakhir, silakan masuk lagi") : answer(path, p, user, token, base);
                body = GSON.toJson(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            body = GSON.toJson(error(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private JsonObject answer(String path, Map<String, String> p, User user, String token, String base) throws Exception {
        switch (path) {
            case "api/v1/user/_guest/flavor/flavor":
                return ok(new JsonPrimitive(marketSwitch));
            case "api/v1/user/_guest/appVersion/latest":
                return ok(data.get("appVersion"));
            case "api/v1/user/_guest/logout":
                if (user != null) sessions.remove(token);
                return ok(new JsonPrimitive(true));
            case GUEST_PATH + "douyin/rotationShow":
                return ok(withContent(data.getAsJsonObject("rotationShow").deepCopy()));
            case GUEST_PATH + "douyin/getBannerUrl":
                return ok(product(data.get("bannerUrl").getAsString()));
            case GUEST_PATH + "douyin/getLoanType":
                return ok(data.get("loanTypes"));
            case GUEST_PATH + "douyin/homepageColumn2": {
                JsonObject home = data.getAsJsonObject("homepageColumn").deepCopy();
                withContent(home.getAsJsonObject("selectiveLoan"));
                for (JsonElement column : home.getAsJsonArray("levelThreeNavigationList")) {
                    withContent(column.getAsJsonObject());
                }
                return ok(encrypt(home, p.get("timeStamp"), base));
            }
            case GUEST_PATH + "douyin/loanColumnAndBanner2": {
                JsonObject columns = data.getAsJsonObject("loanColumnAndBanner").deepCopy();
                withContent(columns.getAsJsonObject("bottomColumnVO"));
                return ok(encrypt(columns, p.get("timeStamp"), base));
            }
            case GUEST_PATH + "douyin/homepageColumnContentByPage": {
                JsonArray list = new JsonArray();
                for (JsonElement column : data.getAsJsonObject("loanColumnAndBanner").getAsJsonArray("loanColumnList")) {
                    if (column.getAsJsonObject().get("columnId").getAsString().equals(p.get("columnId"))) {
                        list = members(column.getAsJsonObject(), p.get("loanTypeCode"), p.get("sortOrder"));
                    }
                }
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                int rows = Integer.parseInt(p.getOrDefault("rows", "10"));
                JsonArray pageList = new JsonArray();
                for (int i = (page - 1) * rows; i >= 0 && i < list.size() && i < page * rows; i++) {
                    pageList.add(list.get(i));
                }
                JsonObject content = new JsonObject();
                content.add("columnContentList", pageList);
                content.addProperty("hasNextPage", page * rows < list.size());
                return ok(encrypt(content, p.get("timeStamp"), base));
            }
            case "api/v1/user/_guest/douyin/columnContentDetail": {
                JsonObject detail = product(p.get("contentId"));
                if (detail == null) return error(404, "Produk tidak ditemukan");
                JsonArray terms = new JsonArray();
                for (String term : detail.get("loanTimeCounts").getAsString().split(",")) {
                    terms.add(term);
                }
                detail.add("listLoanTimeCounts", terms);
                return ok(detail);
            }
            case USER_PATH + "douyin/insertColumnHistory": {
                JsonObject product = product(p.get("contentId"));
                if (product == null) return error(404, "Produk tidak ditemukan");
                JsonObject entry = new JsonObject();
                entry.add("contentId", product.get("id"));
                for (String key : new String[]{"contentTitle", "iconUrl", "linkUrl", "labelContent", "maxAmount", "detailSwitch"}) {
                    entry.add(key, product.get(key));
                }
                entry.addProperty("updateTime", System.currentTimeMillis());
                user.history.removeIf(e -> e.get("contentId").equals(entry.get("contentId")));
                user.history.addFirst(entry);
                record("columnHistory", p, user);
                return ok(entry);
            }
            case USER_PATH + "douyin/listColumnHistory2": {
                JsonArray list = new JsonArray();
                user.history.forEach(list::add);
                return ok(encrypt(list, p.get("timeStamp"), base));
            }
            case USER_PATH + "columnStatistics":
                return record("columnStatistics", p, user);
            case USER_PATH + "secondmarket":
                return record("secondmarket", p, user);
            case USER_PATH + "membership/complain/save":
                return record("complain", p, user);
            case GUEST_PATH + "appDownloads/save":
                return record("appDownloads", p, user);
            case GUEST_PATH + "sms": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(p.get("phone") + "/" + p.get("smsType"), code);
                System.out.println("[backend] SMS code for " + p.get("phone") + " (smsType " + p.get("smsType") + "): " + code);
                return ok(new JsonPrimitive("sent"));
            }
            case GUEST_PATH + "register": {
                String phone = p.get("account");
                if (users.containsKey(phone)) return error(12, "Nomor sudah terdaftar");
                if (!useSmsCode(phone, 1, p.get("smsCode"))) return error(20001, "Kode verifikasi salah");
                return ok(session(register(phone, p.get("loginPwd"))));
            }
            case "api/v1/user/_guest/generationRandomPhone": {
                String phone;
                do {
                    phone = String.format("08%010d", (long) (random.nextDouble() * 1e10));
                } while (users.containsKey(phone));
                register(phone, phone.substring(0, 6));
                return ok(new JsonPrimitive(phone));
            }
            case GUEST_PATH + "login": {
                User u = users.get(p.get("account"));
                if (u == null) return error(13, "Akun belum terdaftar");
                if (u.fails >= 3) return error(45, "Verifikasi diperlukan");
                if (!u.password.equals(p.get("loginPwd"))) {
                    u.fails++;
                    return error(10001, "Nomor atau kata sandi salah");
                }
                u.fails = 0;
                return ok(session(u));
            }
            case GUEST_PATH + "geetest/captcha": {
                String challenge = hex(16);
                challenges.put(p.get("phone"), challenge);
                JsonObject captcha = new JsonObject();
                captcha.addProperty("success", 1);
                captcha.addProperty("gt", md5Hex("jsqks-backend"));
                captcha.addProperty("challenge", challenge);
                captcha.addProperty("new_captcha", true);
                JsonObject answer = new JsonObject();
                answer.addProperty("responseStr", GSON.toJson(captcha));
                return ok(answer);
            }
            case GUEST_PATH + "geetest/login": {
                String challenge = challenges.get(p.get("phone"));
                boolean passed = challenge != null && challenge.equals(p.get("challenge"))
                        && GT3ValidateRule.validate(challenge).equals(p.get("validate"));
                if (passed) {
                    challenges.remove(p.get("phone"));
                    if (users.containsKey(p.get("phone"))) users.get(p.get("phone")).fails = 0;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("status", passed ? "success" : "fail");
                return ok(answer);
            }
            case USER_PATH + "myInfo": {
                JsonObject info = data.getAsJsonObject("welfare").deepCopy();
                info.addProperty("account", user.phone);
                info.addProperty("applyDate", user.registerTime);
                return ok(info);
            }
            case GUEST_PATH + "password/forget": {
                User u = users.get(p.get("phone"));
                if (u == null) return error(13, "Akun belum terdaftar");
                if (!useSmsCode(u.phone, 4, p.get("smsCode"))) return error(20001, "Kode verifikasi salah");
                u.password = p.get("newPassword");
                JsonObject answer = new JsonObject();
                answer.add("token", session(u).get("token"));
                return ok(answer);
            }
            default:
                return error(404, "Tidak ditemukan: " + path);
        }
    }

    private JsonObject record(String name, Map<String, String> p, User user) {
        p.put("userId", user == null ? "" : user.userId);
        records.computeIfAbsent(name, k -> new ArrayList<>()).add(p);
        return ok(new JsonPrimitive("saved"));
    }

    private User register(String phone, String password) {
        User u = new User();
        u.userId = String.valueOf(++lastUserId);
        u.phone = phone;
        u.password = password;
        users.put(phone, u);
        return u;
    }

    private JsonObject session(User u) {
        String token = hex(16);
        sessions.put(token, u);
        JsonObject answer = data.getAsJsonObject("welfare").deepCopy();
        answer.addProperty("userId", u.userId);
        answer.addProperty("token", token);
        answer.addProperty("phone", u.phone);
        answer.addProperty("account", u.phone);
        answer.addProperty("registerTime", u.registerTime);
        answer.addProperty("marketSwitch", marketSwitch ? 1 : 0);
        return answer;
    }

    private boolean useSmsCode(String phone, int type, String code) {
        boolean valid = code != null && code.equals(smsCodes.get(phone + "/" + type));
        if (valid) smsCodes.remove(phone + "/" + type);
        return valid;
    }

    private JsonObject product(String id) {
        for (JsonElement product : data.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsString().equals(id)) return product.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /** Sets the column's contentVOList to its products, in its sortOrder. */
    private JsonObject withContent(JsonObject column) {
        column.add("contentVOList", members(column, null, column.get("sortOrder") == null ? null : column.get("sortOrder").getAsString()));
        return column;
    }

    /**
     * The products of a column (columnType 0: all of them, else those listing its columnId) of the
     * loan type, if one is given, sorted by "FIELD_NAME ASC|DESC" (e.g. MAX_AMOUNT DESC), if given.
     */
    private JsonArray members(JsonObject column, String loanType, String sortOrder) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if ((column.get("columnType").getAsInt() == 0 || product.getAsJsonArray("columnIds").contains(column.get("columnId")))
                    && (loanType == null || loanType.isEmpty() || loanType.equals(product.get("loanType").getAsString()))) {
                list.add(product);
            }
        }
        if (sortOrder != null && sortOrder.contains(" ")) {
            StringBuilder field = new StringBuilder();
            for (String part : sortOrder.split(" ")[0].toLowerCase().split("_")) {
                field.append(field.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
            }
            Comparator<JsonObject> order = Comparator.comparingDouble(o -> o.get(field.toString()).getAsDouble());
            list.sort(sortOrder.endsWith("DESC") ? order.reversed() : order);
        }
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** {data: Base64(hex(AES(A, json))), key: Base64(RSA_private(A)), sign: md5(A + timeStamp + salt)}. */
    private JsonObject encrypt(JsonElement payload, String timeStamp, String base) throws Exception {
        String key = hex(8);
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] encrypted = aes.doFinal(GSON.toJson(payload).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : encrypted) {
            hex.append(String.format("%02x", b));
        }
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, privateKey);
        JsonObject bean = new JsonObject();
        bean.addProperty("data", Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8)));
        bean.addProperty("key", Base64.getEncoder().encodeToString(rsa.doFinal(key.getBytes(StandardCharsets.UTF_8))));
        bean.addProperty("sign", md5Hex(key + timeStamp + SALT));
        return bean;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "0");
        answer.addProperty("msg", "success");
        answer.add("data", data);
        return answer;
    }

    /** An error carries no data, so the app's Gson reads it whatever type the Api declares. */
    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", String.valueOf(code));
        answer.addProperty("msg", msg);
        return answer;
    }

    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String form = readAll(ex.getRequestBody());
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String md5Hex(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String resource(String name) {
        try (InputStream in = Backend.class.getResourceAsStream(name)) {
            return readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        StringBuilder s = new StringBuilder();
        char[] buffer = new char[8192];
        InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        for (int n; (n = reader.read(buffer)) > 0; ) {
            s.append(buffer, 0, n);
        }
        return s.toString();
    }
}
