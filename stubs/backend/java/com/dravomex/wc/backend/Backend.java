// Stands in for the app's backend, for runs and tests on this machine: a small
// real HTTP server on 127.0.0.1 that answers the app's API from stubs/backend/data.json.
package com.dravomex.wc.backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.math.*;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.function.Predicate;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String PHONE = "\\d{11}";

    // State that tests read or change; data is read on every request. Accounts are keyed by phone.
    public JsonObject data;
    public final List<JsonObject> feedbacks = new ArrayList<>(); // body plus "account"
    public final Map<String, JsonObject> contacts = new HashMap<>();
    public final Map<String, String> passwords = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>(); // token -> phone
    public final Map<String, JsonArray> messages = new HashMap<>(); // newest last
    private final HttpServer server;

    private Backend(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start(Path dataFile) throws IOException {
        return new Backend(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    /** A rule failure, answered with its code and message. */
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            JsonObject out;
            try {
                out = route(ex.getRequestURI().getPath().substring(1), input(ex), ex.getRequestHeaders().getFirst("token"));
            } catch (Fail f) {
                out = reply(f.code, f.getMessage(), null);
            } catch (RuntimeException e) { // malformed body or data
                ex.sendResponseHeaders(500, -1);
                return;
            }
            if (out == null) { ex.sendResponseHeaders(404, -1); return; }
            byte[] bytes = GSON.toJson(out).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }

    /** The JSON body, or the query and form parameters as one object of strings. */
    private static JsonObject input(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        JsonObject o = new JsonObject();
        if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).contains("json"))
            return body.isBlank() ? o : JsonParser.parseString(body).getAsJsonObject();
        for (String pair : (ex.getRequestURI().getRawQuery() + "&" + body).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) o.addProperty(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
        }
        return o;
    }

    private JsonObject route(String path, JsonObject in, String token) {
        return switch (path) {
            case "api/ui" -> {
                JsonElement ui = data.getAsJsonObject("uiTypes").get(str(in, "channel"));
                yield ok(obj("uiType", ui != null ? ui : data.get("defaultUiType")));
            }
            case "api/register" -> {
                String phone = str(in, "phone"), pw = str(in, "password");
                check(phone.matches(PHONE), "手机号格式不正确");
                check(!pw.isEmpty(), "请输入密码");
                check(!passwords.containsKey(phone), "该手机号已注册");
                passwords.put(phone, pw);
                for (JsonElement w : data.getAsJsonArray("welcomeMessages"))
                    addMessage(phone, str(w.getAsJsonObject(), "title"), str(w.getAsJsonObject(), "content"));
                yield ok(null);
            }
            case "api/forget" -> {
                String phone = str(in, "phone"), pw = str(in, "password");
                check(passwords.containsKey(phone), "该手机号未注册");
                check(!pw.isEmpty(), "请输入密码");
                passwords.put(phone, pw);
                addMessage(phone, "密码已重置", "请使用新密码登录。");
                yield ok(null);
            }
            case "api/login" -> {
                String phone = str(in, "phone");
                check(passwords.containsKey(phone), "该手机号未注册");
                check(passwords.get(phone).equals(str(in, "password")), "密码错误");
                String fresh = UUID.randomUUID().toString();
                tokens.put(fresh, phone);
                yield ok(obj("token", fresh));
            }
            case "api/logout" -> {
                account(token);
                tokens.remove(token);
                yield reply(0, "退出成功", null);
            }
            case "api/updatePwd" -> {
                String phone = account(token), pw = str(in, "password");
                check(!pw.isEmpty(), "请输入密码");
                passwords.put(phone, pw);
                addMessage(phone, "密码已修改", "请牢记新密码。");
                yield reply(0, "修改成功", null);
            }
            case "api/setting" -> ok(data.get("setting"));
            case "api/banners" -> {
                JsonArray rec = products(p -> bool(p, "recommend"));
                JsonObject b = new JsonObject();
                String[] keys = {"firstField", "secondField", "thirdField"};
                for (int i = 0; i < Math.min(3, rec.size()); i++) b.add(keys[i], rec.get(i));
                yield ok(b);
            }
            case "api/index" -> ok(obj("hotProductList", products(p -> bool(p, "hot"))));
            case "api/cateList" -> {
                JsonArray a = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("categories")) a.add(pick(c, "id", "name"));
                yield ok(a);
            }
            case "api/cateProducts" -> {
                String id = str(in, "cateId");
                check(data.getAsJsonArray("categories").asList().stream()
                        .anyMatch(c -> id.equals(str(c.getAsJsonObject(), "id"))), "分类不存在");
                yield ok(obj("hotProductList", products(p -> id.equals(str(p, "cateId")))));
            }
            case "api/messages" -> ok(messages.getOrDefault(account(token), new JsonArray()));
            case "api/feedback" -> {
                String phone = account(token);
                check(!str(in, "message").isBlank(), "请输入反馈内容");
                in.addProperty("account", phone);
                feedbacks.add(in);
                addMessage(phone, "反馈已收到", "感谢您的反馈。");
                yield reply(0, "反馈成功", null);
            }
            case "api/contacts" -> {
                String phone = account(token);
                check(!str(in, "name").isBlank() && !str(in, "name2").isBlank()
                        && str(in, "phone").matches(PHONE) && str(in, "phone2").matches(PHONE), "联系人信息不完整");
                contacts.put(phone, in);
                yield reply(0, "提交成功", null);
            }
            case "api/daikuan/dai-kuan/ping-an" -> ok(loan(data.getAsJsonObject("loan")));
            default -> null;
        };
    }

    private static JsonObject loan(JsonObject l) {
        BigDecimal amount = l.get("amount").getAsBigDecimal(), rate = l.get("dailyRate").getAsBigDecimal(),
                term = l.get("term").getAsBigDecimal();
        BigDecimal interest = amount.multiply(rate).multiply(term).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
        String days = term.stripTrailingZeros().toPlainString() + "天";
        String acct = str(l, "account").replaceAll("\\D", "");
        JsonObject o = obj("head", obj("title", str(l, "title"), "image_url", str(l, "imageUrl"),
                "ri_li_lv", rate.stripTrailingZeros().toPlainString() + "%", "qi_xian", days, "e_du", amount.stripTrailingZeros().toPlainString() + "元"));
        o.add("form", obj("shen_qing_shi_jian", str(l, "appliedAt"),
                "shen_he_shi_jian", str(l, "reviewedAt"), "yin_hang_ming_cheng", str(l, "bank"),
                "yin_hang_zhang_hao", "**** **** **** " + acct.substring(Math.max(0, acct.length() - 4)),
                "dao_zhang_jin_e", yuan(amount), "fang_kuan_qi_xian", days,
                "li_xi", yuan(interest), "dao_qi_ying_huan", yuan(amount.add(interest))));
        return o;
    }

    private static String yuan(BigDecimal d) { return d.setScale(2, RoundingMode.HALF_UP).toPlainString() + "元"; }

    /** Matching products in data order, cut to the fields an answer carries. */
    private JsonArray products(Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("products"))
            if (filter.test(p.getAsJsonObject())) out.add(pick(p, "productId", "productName", "productH5Url", "productIconUrl", "loanAmount", "dayLoanRate"));
        return out;
    }

    /** The given fields of an object, as strings. */
    private static JsonObject pick(JsonElement from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, str(from.getAsJsonObject(), k));
        return o;
    }

    private String account(String token) {
        String phone = tokens.get(String.valueOf(token));
        if (phone == null) throw new Fail(401, "请先登录");
        return phone;
    }

    private void addMessage(String phone, String title, String content) {
        messages.computeIfAbsent(phone, k -> new JsonArray())
                .add(obj("title", title, "content", content, "time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
    }

    private static void check(boolean ok, String message) { if (!ok) throw new Fail(1, message); }

    private static JsonObject ok(JsonElement data) { return reply(0, "成功", data); }

    private static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data.deepCopy());
        return o;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String k) { return o.has(k) && o.get(k).getAsBoolean(); }
}
