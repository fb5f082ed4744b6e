// A stand-in for the app's backend (the server behind NetworkConstant.BASE_URL), not the real server.
// It serves every endpoint of network/api/ApiService.kt plus api/user/refresh-token, the upgrade
// download, complaint file uploads, the payment provider's notify callback and the merchant-side
// actions of the back office (accept order, agree/reject refund, reply to complaint), with all state
// in memory, seeded from /backend-seed.json. Request signatures (sign, sign_key) are ignored.
//
// Envelope: {"code":200,"msg":"success","data":{...}}; a refused operation answers HTTP 200 with
// {"code":400,"msg":"<reason>","data":null}. A missing, unknown or expired `token` header on a
// user endpoint answers HTTP 401; an unknown refresh token answers HTTP 402.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SN = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final long CODE_TTL = 5 * 60_000L, UPLOAD_TTL = 30 * 60_000L, REFRESH_TTL = 30L * 24 * 3600_000L;
    private static final Set<String> PUBLIC = Set.of("api/user/get-verify-code", "api/user/do-login",
            "api/user/get-number-auth", "api/user/one-key-login", "api/user/refresh-token");

    // 订单状态 status: 1 待支付, 2 待接单, 3 待服务, 4 服务中, 5 待评价, 6 已完成, 7 已退款
    private static final String[] ORDER_TEXT = {"", "待支付", "待接单", "待服务", "服务中", "待评价", "已完成", "已退款"};
    // 退款状态: 1 退款中, 2 退款驳回, 3 已撤销, 4 已退款
    private static final String[] REFUND_TEXT = {"", "退款中", "退款驳回", "已撤销", "已退款"};
    // 投诉状态: 1 处理中, 2 已处理, 3 已撤销
    private static final String[] COMPLAINT_TEXT = {"", "处理中", "已处理", "已撤销"};

    static final class User { String id, mobile, nick; }
    static final class Session { String userId, pair; long expires; }
    static final class Code { String code; long expires; }
    static final class Address { String id, userId, userName, mobile, lat, lng, title, address, remark; long touched; }
    static final class Order {
        String id, sn, userId, massageId, goodsId, bestTime, remark, refundId = "";
        Address address; double distance; BigDecimal goodsAmount, fee; int status = 1;
        LocalDateTime added, paid, confirmed, started, ended;
    }
    static final class Extend { String id, sn, orderId, goodsId; BigDecimal amount; boolean paid; LocalDateTime added; }
    static final class Payment { String no, kind, targetId; boolean paid; }
    static final class Refund { String id, orderId, userId, reason, remark, rejectText = "", desc = ""; BigDecimal money; int status = 1; }
    static final class Complaint {
        String id, orderId, userId, type, content, reply = ""; List<String[]> files = new ArrayList<>();
        int status = 1; LocalDateTime added, replied;
    }
    static final class Comment { String id, massageId, goodsId, userId = "", userName, orderId = "", content, reply = "", time; int score; }
    static final class Upload { String key, userId, contentType; long expires; byte[] data; }

    private static final class Fail extends RuntimeException {
        final int http;
        Fail(int http, String msg) { super(msg); this.http = http; }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final long tokenTtl;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, JsonObject> goods = new LinkedHashMap<>(), massagists = new LinkedHashMap<>(),
            suppliers = new LinkedHashMap<>(), cities = new LinkedHashMap<>();
    private final List<String> verifyLog = new ArrayList<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Set<String> secrets = new HashSet<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Address> addresses = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Extend> extendOrders = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final Map<String, Refund> refunds = new LinkedHashMap<>();
    private final Map<String, Complaint> complaints = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int seq = 100;

    private BackendServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        tokenTtl = Long.getLong("moqu.backend.tokenTtlSeconds", 7200L) * 1000L;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            if (in == null) throw new IOException("/backend-seed.json is not on the class path");
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl)).getAsJsonObject();
        }
        index(goods, "goods", "goods_id");
        index(massagists, "massagists", "massage_id");
        index(suppliers, "suppliers", "supplier_id");
        index(cities, "cities", "city_id");
        String appCode = System.getProperty("moqu.backend.appCode");
        if (appCode != null) seed.getAsJsonObject("upgrade").addProperty("app_code", appCode);
        String upgradeType = System.getProperty("moqu.backend.upgradeType");
        if (upgradeType != null) seed.getAsJsonObject("upgrade").addProperty("app_upgrade_type", upgradeType);
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = "s" + (++n);
            c.massageId = s(o, "massage_id"); c.goodsId = s(o, "goods_id"); c.userName = s(o, "user_name");
            c.score = Integer.parseInt(s(o, "score")); c.content = s(o, "content"); c.time = s(o, "add_time");
            c.reply = s(o, "supplier_reply");
            comments.add(c);
        }
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 with a free port. */
    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base URL, ending in "/", that ApiService's relative paths resolve under. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The lines this server logged for sent SMS codes ("verify code for <mobile>: <code>"). */
    public synchronized List<String> verifyCodeLog() {
        return new ArrayList<>(verifyLog);
    }

    /** Start command: java stubs.backend.BackendServer [port]; prints the base URL. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.startsWith("static/")) {
                // Every static path gets a 200 answer. A path ending in .png gets a generated
                // 96×96 square, and any other path gets a short text body labelled video/mp4,
                // whether or not such a file exists. A real static file server would return the
                // stored bytes, or 404 for an unknown path.
                if (path.endsWith(".png")) send(ex, 200, "image/png", image(path));
                else send(ex, 200, "video/mp4", ("stand-in video " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("download/")) {
                if (!path.equals("download/" + s(seed.getAsJsonObject("upgrade"), "file"))) { send(ex, 404, "text/plain", new byte[0]); return; }
                // The upgrade package is 32 KiB of a repeated text line served as an Android
                // package archive. It is not an installable APK, so a client that checks or
                // installs the download will fail.
                byte[] apk = new byte[32 * 1024];
                byte[] mark = "moqu backend stand-in upgrade package\n".getBytes(StandardCharsets.UTF_8);
                for (int i = 0; i < apk.length; i++) apk[i] = mark[i % mark.length];
                send(ex, 200, "application/vnd.android.package-archive", apk);
                return;
            }
            if (path.startsWith("upload/")) {
                upload(ex, path.substring(7), body, type);
                return;
            }
            Map<String, String> f = form(ex.getRequestURI().getRawQuery());
            if (type.startsWith("application/json") && body.length > 0) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                    if (e.getValue().isJsonPrimitive()) f.put(e.getKey(), e.getValue().getAsString());
            } else {
                f.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            if (path.startsWith("notify/")) {
                String answer;
                synchronized (this) { answer = notifyPaid(f); }
                send(ex, answer.equals("success") ? 200 : 400, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("pay/weixin-h5")) {
                String deep = "weixin://wap/pay?prepayid=" + URLEncoder.encode(p(f, "out_trade_no"), StandardCharsets.UTF_8) + "&package=stand-in";
                String html = "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + deep + "\"></head><body><a href=\"" + deep + "\">微信支付</a></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            int http = 200;
            Map<String, Object> envelope;
            try {
                Object data;
                synchronized (this) { data = route(path, f, ex.getRequestHeaders().getFirst("token")); }
                envelope = m("code", 200, "msg", "success", "data", data);
            } catch (Fail e) {
                http = e.http == 400 ? 200 : e.http;
                envelope = m("code", e.http, "msg", e.getMessage(), "data", null);
            }
            send(ex, http, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(m("code", 500, "msg", "服务器错误", "data", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private Object route(String path, Map<String, String> f, String token) {
        if (path.startsWith("supplier/")) return supplier(path, f);
        if (!path.startsWith("api/")) throw new Fail(404, "接口不存在");
        User u = null;
        if (!PUBLIC.contains(path) && !path.startsWith("api/index")) {
            Session session = token == null ? null : tokens.get(token);
            if (session == null || session.expires < now() || !users.containsKey(session.userId)) throw new Fail(401, "登录已过期，请重新登录");
            u = users.get(session.userId);
        }
        switch (path) {
            // ---------------- 用户
            case "api/user/get-verify-code": return sendCode(f);
            case "api/user/do-login": return login(f);
            case "api/user/get-number-auth": {
                // The secret is a random value kept only in this server's set. It is not obtained
                // from a carrier number-authentication service.
                String secret = "nas-" + hex(8);
                secrets.add(secret);
                return m("secret", secret);
            }
            case "api/user/one-key-login": {
                String auth = p(f, "auth_token");
                int i = auth.lastIndexOf(':');
                // The auth token is read as "<secret>:<mobile>". The part after the last colon is
                // used directly as the logged-in number, provided the secret was issued by
                // get-number-auth and the number is 1 followed by ten digits. A real one-key login
                // would ask the number-authentication service to turn an opaque token into the
                // number.
                if (i < 0 || !secrets.contains(auth.substring(0, i)) || !auth.substring(i + 1).matches("1\\d{10}"))
                    throw fail("一键登录失败，请使用验证码登录");
                return issue(user(auth.substring(i + 1)));
            }
            case "api/user/refresh-token": {
                Session r = refreshTokens.remove(p(f, "refresh_token"));
                if (r == null || r.expires < now() || !users.containsKey(r.userId)) throw new Fail(402, "登录已过期，请重新登录");
                tokens.remove(r.pair);
                return issue(users.get(r.userId));
            }
            case "api/user/center":
                return m("userInfo", m("id", u.id, "nick_name", u.nick, "mobile", u.mobile.substring(0, 3) + "****" + u.mobile.substring(7),
                        "avatar_url", "", "status", "1", "delete_time", ""));
            case "api/user/do-feedback": {
                if (!Set.of("1", "2", "3").contains(p(f, "type_id"))) throw fail("请选择反馈类型");
                feedback.add(m("user_id", u.id, "type_id", p(f, "type_id"), "content", need(f, "content", "请填写反馈内容"), "time", now()));
                return m();
            }
            case "api/user/do-destroy": return destroy(u);
            case "api/user/get-upload-auth": return uploadAuth(u, f);
            // ---------------- 首页与目录
            case "api/index-slide/lists": {
                String type = p(f, "slide_type").isEmpty() ? "1" : p(f, "slide_type");
                return m("lists", objects(seed.getAsJsonArray("banners")).stream().filter(b -> s(b, "slide_type").equals(type)).collect(Collectors.toList()));
            }
            case "api/index-goods/lists": return m("lists", goods.values().stream().map(this::goodsItem).collect(Collectors.toList()));
            case "api/index-goods/info": {
                JsonObject g = goods.get(p(f, "goods_id"));
                if (g == null) return m("goodsExist", "0", "goodsInfo", null, "imageLists", List.of());
                return m("goodsExist", "1", "goodsInfo", m("goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"), "price", s(g, "price"),
                                "service_time", s(g, "service_time"), "service_process", s(g, "service_process"), "banner_url", s(g, "banner_url"),
                                "order_count", goodsOrderCount(g)),
                        "imageLists", strings(g.getAsJsonArray("images")).stream().map(x -> m("image_url", x)).collect(Collectors.toList()));
            }
            case "api/index-goods/massage-lists": {
                String goodsId = p(f, "goods_id");
                if (!goods.containsKey(goodsId)) throw fail("服务不存在");
                List<JsonObject> list = massagistsIn(p(f, "city_id"), m -> strings(m.getAsJsonArray("goods_ids")).contains(goodsId));
                // -Dmoqu.backend.pageSize (read per request) shortens the pages, so the seed's few massagists fill more than one.
                Map<String, String> pf = new HashMap<>(f);
                pf.computeIfPresent("page_size", (k, v) -> System.getProperty("moqu.backend.pageSize", v));
                return massagistPage(list, pf, true);
            }
            case "api/index-massage/lists": {
                String gender = p(f, "gender"), traffic = p(f, "traffic_type");
                List<JsonObject> list = massagistsIn(p(f, "city_id"), m -> (gender.isEmpty() || s(m, "gender").equals(gender))
                        && (traffic.isEmpty() || s(m, "traffic_type").equals(traffic)));
                if (!"2".equals(p(f, "cate_id"))) {
                    list.sort(Comparator.comparing((JsonObject m) -> !m.get("featured").getAsBoolean())
                            .thenComparing(m -> -Double.parseDouble(score(s(m, "massage_id")))));
                    return massagistPage(list, f, false);
                }
                return massagistPage(list, f, true);
            }
            case "api/index-massage/info": return massagistInfo(f);
            case "api/index-massage/goods-lists": {
                JsonObject m = massagist(p(f, "massage_id"));
                return m("lists", strings(m.getAsJsonArray("goods_ids")).stream().map(id -> goodsItem(goods.get(id))).collect(Collectors.toList()));
            }
            case "api/index-massage/qualification": {
                JsonObject m = massagist(p(f, "massage_id"));
                return m("certInfo", cert(m.get("cert")), "healthInfo", cert(m.get("health")));
            }
            case "api/index-supplier/qualification": {
                JsonObject sup = suppliers.get(p(f, "supplier_id"));
                if (sup == null) throw fail("商家不存在");
                return m("licenseInfo", m("image_url", s(sup, "license_image"), "image_url_big", s(sup, "license_image")));
            }
            case "api/index-massage/comment-count": {
                List<Comment> list = commentsOf(p(f, "massage_id"), "0");
                return m("all_comment", String.valueOf(list.size()), "high_comment", count(list, c -> c.score >= 4),
                        "middle_comment", count(list, c -> c.score == 3), "bottom_comment", count(list, c -> c.score <= 2));
            }
            case "api/index-massage/comment-lists": {
                massagist(p(f, "massage_id"));
                List<Map<String, Object>> list = commentsOf(p(f, "massage_id"), p(f, "status")).stream()
                        .map(c -> m("comment_id", c.id, "content", c.content, "score", String.valueOf(c.score), "user_id", c.userId,
                                "user_name", c.userName, "add_time_text", c.time, "supplier_reply", c.reply, "goods_id", c.goodsId,
                                "goods_name", goodsName(c.goodsId)))
                        .collect(Collectors.toList());
                return paged(list, f);
            }
            case "api/index-city/index": return cityIndex();
            case "api/index-city/get-city-by-code": {
                String code = p(f, "city_code");
                for (JsonObject c : cities.values()) {
                    String cc = s(c, "city_code");
                    if (!code.isEmpty() && (code.equals(cc) || code.equals(s(c, "tel_code"))
                            || (code.length() == 6 && code.startsWith(cc.substring(0, 4)))))
                        return m("cityExist", c.get("open").getAsBoolean() ? "1" : "0",
                                "cityInfo", m("city_id", s(c, "city_id"), "city_name", s(c, "city_name"), "city_code", cc));
                }
                return m("cityExist", "0", "cityInfo", null);
            }
            case "api/index-article/article-info": {
                JsonObject a = seed.getAsJsonObject("articles").getAsJsonObject(p(f, "article_code"));
                if (a == null) throw fail("文章不存在");
                return m("articleInfo", m("article_code", p(f, "article_code"), "title", s(a, "title"), "content", s(a, "content")));
            }
            case "api/index/about-us": return seed.getAsJsonObject("about");
            case "api/index/contact-us": return seed.getAsJsonObject("contact");
            case "api/index/upgrade-info": {
                JsonObject up = seed.getAsJsonObject("upgrade");
                return m("app_code", s(up, "app_code"), "app_upgrade_type", s(up, "app_upgrade_type"),
                        "app_url", baseUrl + "download/" + s(up, "file"), "lists", up.get("lists"));
            }
            // ---------------- 地址
            case "api/user-address/info": return m("addressInfo", addressMap(address(u, p(f, "address_id"))));
            case "api/user-address/do-add":
            case "api/user-address/do-edit": return saveAddress(u, f, path.endsWith("do-edit"));
            // ---------------- 订单
            case "api/user-order/do-check": return settle(u, f, false);
            case "api/user-order/do-add": return settle(u, f, true);
            case "api/user-order/apply-pay": {
                Order o = order(u, p(f, "order_id"));
                if (o.status != 1) throw fail("订单已支付或已关闭");
                return m("baseInfo", m("order_id", o.id, "order_sn", o.sn, "order_amount", money(amount(o))), "paymentLists", seed.get("payments"));
            }
            case "api/user-order/do-pay": {
                Order o = order(u, p(f, "order_id"));
                if (o.status != 1) throw fail("订单已支付或已关闭");
                return pay("order", o.id, o.sn, amount(o), p(f, "pay_code"), goodsName(o.goodsId));
            }
            case "api/user-order/do-query-pay": {
                Order o = order(u, p(f, "order_id"));
                if (o.paid == null) throw fail("订单未支付");
                return m("status", "1");
            }
            case "api/user-order/lists": return orderList(u, f);
            case "api/user-order/info": return orderDetail(order(u, p(f, "order_id")));
            case "api/user-order/do-start": {
                Order o = order(u, p(f, "order_id"));
                if (o.status != 3 || pendingRefund(o) != null) throw fail("当前订单状态不能开始服务");
                o.status = 4;
                o.started = nowTime();
                return m();
            }
            case "api/user-order/do-finish": {
                Order o = order(u, p(f, "order_id"));
                if (o.status != 4) throw fail("当前订单状态不能完成服务");
                o.status = 5;
                o.ended = nowTime();
                return m();
            }
            case "api/user-order/contact-supplier": {
                Order o = order(u, p(f, "order_id"));
                if (o.status < 2 || o.status > 4) throw fail("当前订单不能联系商家");
                if (!p(f, "user_mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
                // The masked number is "170" plus eight digits derived from the hash of order id
                // and user mobile. The same pair always gets the same number, and no call to a
                // privacy-number service binds it.
                return m("telX", "170" + String.format(Locale.ROOT, "%08d", Math.floorMod((o.id + p(f, "user_mobile")).hashCode(), 100_000_000)));
            }
            case "api/user-order/apply-add-goods": {
                Order o = addClockOrder(u, p(f, "order_id"));
                JsonObject m = massagists.get(o.massageId);
                return m("orderInfo", m("order_id", o.id, "order_sn", o.sn, "supplier_id", s(m, "supplier_id"), "massage_id", o.massageId,
                                "massage_name", s(m, "massage_name"), "order_status", String.valueOf(o.status), "serve_end_time", ""),
                        "goodsLists", strings(m.getAsJsonArray("goods_ids")).stream().map(id -> goodsItem(goods.get(id))).collect(Collectors.toList()));
            }
            case "api/user-order/do-add-goods": {
                Order o = addClockOrder(u, p(f, "order_id"));
                if (!strings(massagists.get(o.massageId).getAsJsonArray("goods_ids")).contains(p(f, "goods_id"))) throw fail("请选择加钟项目");
                Extend e = new Extend();
                e.id = next(); e.sn = "E" + SN.format(nowTime()) + e.id; e.orderId = o.id; e.goodsId = p(f, "goods_id");
                e.amount = new BigDecimal(s(goods.get(e.goodsId), "price")); e.added = nowTime();
                extendOrders.put(e.id, e);
                return m("extendInfo", m("extend_id", e.id, "extend_sn", e.sn));
            }
            case "api/user-order/apply-extend-order-pay": {
                Extend e = extend(u, p(f, "extend_id"));
                return m("orderInfo", m("extend_id", e.id, "extend_sn", e.sn, "amount", money(e.amount), "status", e.paid ? "1" : "0"),
                        "paymentLists", seed.get("payments"));
            }
            case "api/user-order/do-extend-order-pay": {
                Extend e = extend(u, p(f, "extend_id"));
                if (e.paid) throw fail("加钟订单已支付");
                return pay("extend", e.id, e.sn, e.amount, p(f, "pay_code"), "加钟-" + goodsName(e.goodsId));
            }
            case "api/user-order/do-extend-query-pay": {
                if (!extend(u, p(f, "extend_id")).paid) throw fail("加钟订单未支付");
                return m("status", "1");
            }
            // ---------------- 退款
            case "api/user-refund/apply-refund": {
                Order o = refundableOrder(u, p(f, "order_id"));
                return m("goodsInfo", orderGoods(o), "reasonLists", seed.get("refund_reasons"),
                        "baseInfo", m("order_amount", money(amount(o)), "order_sn", o.sn, "order_id", o.id));
            }
            case "api/user-refund/do-refund": {
                Order o = refundableOrder(u, p(f, "order_id"));
                String reason = p(f, "apply_reason");
                if (objects(seed.getAsJsonArray("refund_reasons")).stream().noneMatch(r -> s(r, "id").equals(reason))) throw fail("请选择退款原因");
                if (reason.equals("7") && p(f, "apply_remark").isBlank()) throw fail("请填写退款说明");
                Refund r = new Refund();
                r.id = next(); r.orderId = o.id; r.userId = u.id; r.reason = reason; r.remark = p(f, "apply_remark"); r.money = amount(o);
                refunds.put(r.id, r);
                o.refundId = r.id;
                return m("refund_id", r.id);
            }
            case "api/user-refund/do-revoke-refund": {
                Refund r = refunds.get(p(f, "refund_id"));
                if (r == null || !r.userId.equals(u.id)) throw fail("退款申请不存在");
                if (r.status != 1) throw fail("退款申请已处理，不能撤销");
                r.status = 3;
                return m();
            }
            case "api/user-refund/lists": {
                String st = p(f, "status");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Refund r : reversed(refunds.values())) {
                    if (!r.userId.equals(u.id) || (!st.isEmpty() && !st.equals("0") && !st.equals(String.valueOf(r.status)))) continue;
                    Order o = orders.get(r.orderId);
                    list.add(m("refund_id", r.id, "order_id", o.id, "order_sn", o.sn, "refund_money", money(r.money),
                            "refund_status_name", REFUND_TEXT[r.status], "refund_desc", r.desc, "reject_type_text", r.rejectText,
                            "goodsInfo", orderGoods(o)));
                }
                return paged(list, f);
            }
            // ---------------- 评价
            case "api/user-comment/do-comment": {
                Order o = order(u, p(f, "order_id"));
                if (o.status != 5) throw fail("当前订单不能评价");
                int score;
                try { score = Integer.parseInt(p(f, "score")); } catch (NumberFormatException e) { score = 0; }
                if (score < 1 || score > 5) throw fail("请选择评分");
                Comment c = new Comment();
                c.id = next(); c.massageId = o.massageId; c.goodsId = o.goodsId; c.userId = u.id; c.orderId = o.id;
                c.userName = u.mobile.substring(0, 3) + "****" + u.mobile.substring(7); c.score = score;
                c.content = need(f, "content", "请填写评价内容"); c.time = TIME.format(nowTime());
                comments.add(c);
                o.status = 6;
                return m("comment_id", c.id);
            }
            case "api/user-comment/lists": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Comment c : reversed(comments)) {
                    if (!c.userId.equals(u.id)) continue;
                    list.add(m("comment_id", c.id, "order_sn", orders.get(c.orderId).sn, "score", String.valueOf(c.score), "massage_id", c.massageId,
                            "add_time_text", c.time, "goods_id", c.goodsId, "goods_name", goodsName(c.goodsId),
                            "massage_name", s(massagists.get(c.massageId), "massage_name")));
                }
                return paged(list, f);
            }
            case "api/user-comment/info": {
                Comment c = myComment(u, p(f, "comment_id"));
                return m("commentInfo", m("comment_id", c.id, "content", c.content, "score", String.valueOf(c.score), "add_time_text", c.time));
            }
            case "api/user-comment/delete": {
                comments.remove(myComment(u, p(f, "comment_id")));
                return m();
            }
            // ---------------- 投诉
            case "api/user-complaint/apply-complaint": {
                complainableOrder(u, p(f, "order_id"));
                return m("typeLists", seed.get("complaint_types"));
            }
            case "api/user-complaint/do-complaint": return complain(u, f);
            case "api/user-complaint/lists": {
                String st = p(f, "status");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Complaint c : reversed(complaints.values())) {
                    boolean match = st.isEmpty() || st.equals("0") || (st.equals("1") ? c.status == 1 : c.status != 1);
                    if (!c.userId.equals(u.id) || !match) continue;
                    Order o = orders.get(c.orderId);
                    JsonObject m = massagists.get(o.massageId);
                    list.add(m("complaint_id", c.id, "order_id", o.id, "order_sn", o.sn, "massage_id", o.massageId, "supplier_id", s(m, "supplier_id"),
                            "create_time_text", TIME.format(c.added), "status", String.valueOf(c.status), "status_text", COMPLAINT_TEXT[c.status],
                            "supplier_name", s(suppliers.get(s(m, "supplier_id")), "supplier_name"), "massage_name", s(m, "massage_name")));
                }
                return paged(list, f);
            }
            case "api/user-complaint/info": return complaintDetail(myComplaint(u, p(f, "complaint_id")));
            case "api/user-complaint/revoke": {
                Complaint c = myComplaint(u, p(f, "complaint_id"));
                if (c.status != 1) throw fail("投诉已处理，不能撤销");
                c.status = 3;
                return m();
            }
            default: throw new Fail(404, "接口不存在");
        }
    }

    // ------------------------------------------------------------------ 登录

    private Object sendCode(Map<String, String> f) {
        String mobile = p(f, "mobile");
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        // The captcha ticket and randstr are only checked for being non-empty. They are never
        // verified with a captcha service, so any two non-empty strings pass.
        if (p(f, "ticket").isEmpty() || p(f, "randstr").isEmpty()) throw fail("人机验证失败，请重试");
        Code c = new Code();
        c.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        c.expires = now() + CODE_TTL;
        codes.put(mobile, c);
        String line = "verify code for " + mobile + ": " + c.code;
        verifyLog.add(line);
        // The code is not sent by SMS. It is printed to standard output and kept in verifyLog,
        // which is how verifyCodeLog can hand it to a caller.
        System.out.println(line);
        return m();
    }

    private Object login(Map<String, String> f) {
        String mobile = p(f, "mobile");
        Code c = codes.get(mobile);
        if (c == null || !c.code.equals(p(f, "verify_code"))) throw fail("验证码错误");
        codes.remove(mobile);
        if (c.expires < now()) throw fail("验证码已过期，请重新获取");
        return issue(user(mobile));
    }

    private User user(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        User u = new User();
        u.id = next(); u.mobile = mobile; u.nick = "用户" + mobile.substring(7);
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> issue(User u) {
        Session t = new Session(), r = new Session();
        String token = hex(16), refresh = hex(16);
        t.userId = r.userId = u.id;
        t.pair = refresh; r.pair = token;
        t.expires = now() + tokenTtl;
        r.expires = now() + REFRESH_TTL;
        tokens.put(token, t);
        refreshTokens.put(refresh, r);
        return m("token", token, "refresh_token", refresh);
    }

    private Object destroy(User u) {
        for (Order o : orders.values())
            if (o.userId.equals(u.id) && ((o.status >= 2 && o.status <= 4) || pendingRefund(o) != null))
                throw fail("您有进行中的订单，暂不能注销账号");
        users.remove(u.id);
        tokens.values().removeIf(s -> s.userId.equals(u.id));
        refreshTokens.values().removeIf(s -> s.userId.equals(u.id));
        addresses.values().removeIf(a -> a.userId.equals(u.id));
        comments.removeIf(c -> c.userId.equals(u.id));
        return m();
    }

    // ------------------------------------------------------------------ 目录

    private Map<String, Object> goodsItem(JsonObject g) {
        return m("goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"), "price", s(g, "price"), "service_time", s(g, "service_time"),
                "image_url", s(g, "image_url"), "order_count", goodsOrderCount(g), "goods_label", s(g, "goods_label"));
    }

    private String goodsOrderCount(JsonObject g) {
        return String.valueOf(Long.parseLong(s(g, "order_count"))
                + orders.values().stream().filter(o -> o.goodsId.equals(s(g, "goods_id")) && o.status >= 2 && o.status != 7).count());
    }

    private String goodsName(String id) {
        return goods.containsKey(id) ? s(goods.get(id), "goods_name") : "";
    }

    private JsonObject massagist(String id) {
        JsonObject m = massagists.get(id);
        if (m == null) throw fail("技师不存在");
        return m;
    }

    private List<JsonObject> massagistsIn(String cityId, Predicate<JsonObject> filter) {
        return massagists.values().stream().filter(m -> (cityId.isEmpty() || s(m, "city_id").equals(cityId)) && filter.test(m))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private Map<String, Object> massagistPage(List<JsonObject> list, Map<String, String> f, boolean byDistance) {
        double lat = num(p(f, "lat")), lng = num(p(f, "lng"));
        if (byDistance && !Double.isNaN(lat) && !Double.isNaN(lng)) list.sort(Comparator.comparingDouble(m -> km(m, lat, lng)));
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject m : list) {
            double d = km(m, lat, lng);
            items.add(m("massage_id", s(m, "massage_id"), "massage_name", s(m, "massage_name"), "avatar_url", s(m, "avatar"),
                    "order_count", massagistOrderCount(m), "comment_score", score(s(m, "massage_id")), "similarity", s(m, "similarity"),
                    "supplier_name", s(suppliers.get(s(m, "supplier_id")), "supplier_name"), "supplier_id", s(m, "supplier_id"),
                    "distance", Double.isNaN(d) ? "" : String.format(Locale.ROOT, "%.2f", d), "distance_text", distanceText(d),
                    "appointment_time_text", firstFree(s(m, "massage_id"))));
        }
        return paged(items, f);
    }

    private Object massagistInfo(Map<String, String> f) {
        JsonObject m = massagists.get(p(f, "massage_id"));
        if (m == null) return m("massageExist", "0", "massageInfo", null, "introLabelLists", List.of(), "imageLists", List.of(), "videoInfo", null);
        double d = km(m, num(p(f, "lat")), num(p(f, "lng")));
        String traffic = s(m, "traffic_type");
        Map<String, Object> info = m("massage_id", s(m, "massage_id"), "massage_name", s(m, "massage_name"), "avatar_url", s(m, "avatar"),
                "avatar_url_big", s(m, "avatar"), "gender", s(m, "gender"), "birthplace", s(m, "birthplace"), "experience", s(m, "experience"),
                "longitude", s(m, "lng"), "latitude", s(m, "lat"), "address", s(m, "address"), "comment_score", score(s(m, "massage_id")),
                "order_count", massagistOrderCount(m), "traffic_type_text", trafficText(traffic), "distance_text", distanceText(d),
                "supplier_name", s(suppliers.get(s(m, "supplier_id")), "supplier_name"), "supplier_id", s(m, "supplier_id"),
                "appointment_time_text", firstFree(s(m, "massage_id")), "health_type", m.get("health").isJsonNull() ? "0" : "1",
                "cert_type", m.get("cert").isJsonNull() ? "0" : "1", "comment_count", String.valueOf(commentsOf(s(m, "massage_id"), "0").size()));
        return m("massageExist", "1", "massageInfo", info, "introLabelLists", m.get("intro_labels"),
                "imageLists", strings(m.getAsJsonArray("photos")).stream().map(x -> m("image_url", x, "image_url_big", x)).collect(Collectors.toList()),
                "videoInfo", m("video_url", s(m, "video_url"), "video_cover", s(m, "video_cover")));
    }

    private static Object cert(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        JsonObject c = e.getAsJsonObject();
        return m("image_url", s(c, "image"), "image_url_big", s(c, "image"), "image_name", s(c, "name"));
    }

    private String massagistOrderCount(JsonObject m) {
        return String.valueOf(Long.parseLong(s(m, "order_count"))
                + orders.values().stream().filter(o -> o.massageId.equals(s(m, "massage_id")) && (o.status == 5 || o.status == 6)).count());
    }

    private List<Comment> commentsOf(String massageId, String status) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : reversed(comments)) {
            if (!c.massageId.equals(massageId)) continue;
            if ("1".equals(status) && c.score < 4 || "2".equals(status) && c.score != 3 || "3".equals(status) && c.score > 2) continue;
            list.add(c);
        }
        return list;
    }

    private String score(String massageId) {
        List<Comment> list = commentsOf(massageId, "0");
        return list.isEmpty() ? "5.0" : String.format(Locale.ROOT, "%.1f", list.stream().mapToInt(c -> c.score).average().orElse(5));
    }

    private Object cityIndex() {
        Map<String, List<Map<String, Object>>> byChar = new TreeMap<>();
        List<Map<String, Object>> popular = new ArrayList<>();
        for (JsonObject c : cities.values()) {
            if (!c.get("open").getAsBoolean()) continue;
            Map<String, Object> city = m("city_id", s(c, "city_id"), "city_name", s(c, "city_name"), "city_char", s(c, "city_char"), "city_code", s(c, "city_code"));
            byChar.computeIfAbsent(s(c, "city_char"), k -> new ArrayList<>()).add(city);
            if (c.get("hot").getAsBoolean()) popular.add(m("city_id", s(c, "city_id"), "city_name", s(c, "city_name"), "city_code", s(c, "city_code")));
        }
        return m("charLists", byChar.keySet().stream().map(k -> m("city_char", k)).collect(Collectors.toList()), "popularLists", popular,
                "indexLists", byChar.entrySet().stream().map(e -> m("city_char", e.getKey(), "children", e.getValue())).collect(Collectors.toList()));
    }

    // ------------------------------------------------------------------ 地址

    private Address address(User u, String id) {
        Address a = addresses.get(id);
        if (a == null || !a.userId.equals(u.id)) throw fail("地址不存在");
        return a;
    }

    private static Map<String, Object> addressMap(Address a) {
        return a == null ? null : m("address_id", a.id, "user_name", a.userName, "mobile", a.mobile, "lat", a.lat, "lng", a.lng,
                "title", a.title, "address", a.address, "remark", a.remark);
    }

    private Object saveAddress(User u, Map<String, String> f, boolean edit) {
        Address a = edit ? address(u, p(f, "address_id")) : new Address();
        String name = need(f, "user_name", "请填写联系人"), mobile = p(f, "mobile");
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (Double.isNaN(num(p(f, "lat"))) || Double.isNaN(num(p(f, "lng")))) throw fail("请选择服务地址");
        String title = need(f, "title", "请选择服务地址"), remark = need(f, "remark", "请填写门牌号");
        if (!edit) { a.id = next(); a.userId = u.id; addresses.put(a.id, a); }
        a.userName = name; a.mobile = mobile; a.lat = p(f, "lat"); a.lng = p(f, "lng"); a.title = title; a.address = p(f, "address"); a.remark = remark;
        a.touched = System.nanoTime();
        return m("address_id", a.id);
    }

    // ------------------------------------------------------------------ 下单

    private Object settle(User u, Map<String, String> f, boolean submit) {
        JsonObject m = massagist(p(f, "massage_id"));
        JsonObject g = goods.get(p(f, "goods_id"));
        if (g == null || !strings(m.getAsJsonArray("goods_ids")).contains(p(f, "goods_id"))) throw fail("该技师不提供此服务");
        Address a = p(f, "address_id").isEmpty()
                ? addresses.values().stream().filter(x -> x.userId.equals(u.id)).max(Comparator.comparingLong(x -> x.touched)).orElse(null)
                : address(u, p(f, "address_id"));
        int minutes = Integer.parseInt(s(g, "service_time"));
        String best = p(f, "best_time_text");
        List<Map<String, Object>> times = serviceTimes(s(m, "massage_id"), minutes);
        if (!best.isEmpty() && times.stream().flatMap(d -> ((List<?>) d.get("timeLists")).stream())
                .noneMatch(t -> best.equals(((Map<?, ?>) t).get("time_text")) && Set.of("1", "3").contains(((Map<?, ?>) t).get("status"))))
            throw fail("该时间段不可预约，请重新选择服务时间");
        JsonObject tr = seed.getAsJsonObject("transport");
        double d = a == null ? 0 : km(m, num(a.lat), num(a.lng));
        boolean out = a != null && d > tr.get("max_km").getAsDouble();
        BigDecimal fee = a == null ? BigDecimal.ZERO : fee(s(m, "traffic_type"), d);
        BigDecimal price = new BigDecimal(s(g, "price"));
        String outText = out ? String.format(Locale.ROOT, "服务地址距离技师%.1f公里，超出技师%s公里的服务范围", d, tr.get("max_km").getAsString()) : "";
        if (submit) {
            if (a == null) throw fail("请添加服务地址");
            if (best.isEmpty()) throw fail("请选择服务时间");
            if (out) throw fail(outText);
            Order o = new Order();
            o.id = next(); o.sn = SN.format(nowTime()) + o.id; o.userId = u.id; o.massageId = s(m, "massage_id"); o.goodsId = s(g, "goods_id");
            o.bestTime = best; o.remark = p(f, "user_remark"); o.address = a; o.distance = d; o.goodsAmount = price; o.fee = fee; o.added = nowTime();
            orders.put(o.id, o);
            return m("order_amount", money(amount(o)), "order_sn", o.sn, "order_id", o.id);
        }
        String traffic = s(m, "traffic_type");
        String feeText = traffic.equals("1") ? "该技师免车费" : String.format(Locale.ROOT, "%s：%s公里内免费，超出部分每公里%s元%s", trafficText(traffic),
                tr.get("free_km").getAsString(), tr.get("per_km").getAsString(), traffic.equals("3") ? "（往返计费）" : "");
        return m("massageInfo", m("massage_name", s(m, "massage_name"), "avatar_url", s(m, "avatar"), "gender", s(m, "gender")),
                "goodsInfo", m("goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"), "price", s(g, "price"),
                        "service_time", s(g, "service_time"), "image_url", s(g, "image_url"), "goods_number", "1"),
                "serviceTimeLists", times, "addressInfo", addressMap(a),
                "baseInfo", m("total_service_time", s(g, "service_time"), "goods_amount", money(price), "city_id", s(m, "city_id"),
                        "best_time_text", best, "out_of_service", out ? "1" : "0", "out_of_service_text", outText,
                        "address_id", a == null ? "0" : a.id, "distance", String.format(Locale.ROOT, "%.2f", d), "transport_fee", money(fee),
                        "transport_fee_text", feeText, "order_amount", money(price.add(fee))),
                "remarkLists", seed.get("remark_tags"));
    }

    private BigDecimal fee(String traffic, double km) {
        JsonObject tr = seed.getAsJsonObject("transport");
        if (traffic.equals("1")) return BigDecimal.ZERO;
        double extra = Math.max(0, km - tr.get("free_km").getAsDouble()) * tr.get("per_km").getAsDouble();
        return BigDecimal.valueOf(traffic.equals("3") ? extra * 2 : extra).setScale(2, RoundingMode.HALF_UP);
    }

    private static String trafficText(String traffic) {
        return switch (traffic) { case "1" -> "免车费"; case "2" -> "单程车费"; default -> "往返车费"; };
    }

    /** Three days of half-hour slots, 09:00-23:30; status 0 past, 1 free, 2 booked, 3 night (22:00 on). */
    private List<Map<String, Object>> serviceTimes(String massageId, int minutes) {
        LocalDateTime earliest = nowTime().plusMinutes(60);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int day = 0; day < 3; day++) {
            LocalDate date = nowTime().toLocalDate().plusDays(day);
            List<Map<String, Object>> slots = new ArrayList<>();
            for (LocalTime t = LocalTime.of(9, 0); ; t = t.plusMinutes(30)) {
                LocalDateTime slot = date.atTime(t);
                String status = slot.isBefore(earliest) ? "0" : busy(massageId, slot, minutes) ? "2" : t.getHour() >= 22 ? "3" : "1";
                slots.add(m("time_text", TIME.format(slot), "status", status));
                if (t.equals(LocalTime.of(23, 30))) break;
            }
            days.add(m("date", date.toString(), "date_text", new String[]{"今天", "明天", "后天"}[day], "timeLists", slots));
        }
        return days;
    }

    private boolean busy(String massageId, LocalDateTime start, int minutes) {
        for (Order o : orders.values()) {
            if (!o.massageId.equals(massageId) || o.status < 2 || o.status > 4) continue;
            LocalDateTime from = LocalDateTime.parse(o.bestTime, TIME), to = from.plusMinutes(totalMinutes(o));
            if (start.isBefore(to) && from.isBefore(start.plusMinutes(minutes))) return true;
        }
        return false;
    }

    private String firstFree(String massageId) {
        List<Map<String, Object>> days = serviceTimes(massageId, 60);
        for (Map<String, Object> d : days)
            for (Object t : (List<?>) d.get("timeLists"))
                if (Set.of("1", "3").contains(((Map<?, ?>) t).get("status")))
                    return "最早可约 " + d.get("date_text") + " " + ((String) ((Map<?, ?>) t).get("time_text")).substring(11);
        return "暂无可约时间";
    }

    // ------------------------------------------------------------------ 订单

    private Order order(User u, String id) {
        Order o = orders.get(id);
        if (o == null || !o.userId.equals(u.id)) throw fail("订单不存在");
        return o;
    }

    private Refund pendingRefund(Order o) {
        Refund r = refunds.get(o.refundId);
        return r != null && r.status == 1 ? r : null;
    }

    private List<Extend> paidExtends(Order o) {
        return extendOrders.values().stream().filter(e -> e.orderId.equals(o.id) && e.paid).collect(Collectors.toList());
    }

    private BigDecimal amount(Order o) {
        BigDecimal sum = o.goodsAmount.add(o.fee);
        for (Extend e : paidExtends(o)) sum = sum.add(e.amount);
        return sum;
    }

    private int totalMinutes(Order o) {
        int sum = Integer.parseInt(s(goods.get(o.goodsId), "service_time"));
        for (Extend e : paidExtends(o)) sum += Integer.parseInt(s(goods.get(e.goodsId), "service_time"));
        return sum;
    }

    private String statusText(Order o) {
        return pendingRefund(o) != null ? "退款中" : ORDER_TEXT[o.status];
    }

    private String operation(Order o) {
        if (pendingRefund(o) != null) return "";
        return switch (o.status) { case 1 -> "1"; case 3 -> "2"; case 4 -> "3"; case 5 -> "4"; default -> ""; };
    }

    private boolean canRefund(Order o) {
        return (o.status == 2 || o.status == 3) && pendingRefund(o) == null;
    }

    private boolean canComplain(Order o) {
        return o.status >= 4 && o.status <= 6 && complaints.values().stream().noneMatch(c -> c.orderId.equals(o.id) && c.status == 1);
    }

    private Map<String, Object> orderGoods(Order o) {
        JsonObject g = goods.get(o.goodsId);
        return m("order_id", o.id, "goods_id", o.goodsId, "goods_name", s(g, "goods_name"), "goods_number", "1", "goods_price", money(o.goodsAmount),
                "service_time", s(g, "service_time"), "image_url", s(g, "image_url"));
    }

    private Object orderList(User u, Map<String, String> f) {
        String st = p(f, "status");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : reversed(orders.values())) {
            if (!o.userId.equals(u.id)) continue;
            Refund r = refunds.get(o.refundId);
            boolean afterSale = r != null && (r.status == 1 || r.status == 4);
            boolean match = switch (st) {
                case "1" -> o.status == 2 && !afterSale;
                case "2" -> o.status == 3 && !afterSale;
                case "3" -> o.status == 5;
                case "4" -> afterSale;
                default -> true;
            };
            if (!match) continue;
            JsonObject m = massagists.get(o.massageId);
            list.add(m("order_id", o.id, "order_sn", o.sn, "massage_id", o.massageId, "massage_name", s(m, "massage_name"),
                    "order_amount", money(amount(o)), "transport_fee", money(o.fee), "best_time_text", o.bestTime, "user_mobile", u.mobile,
                    "status_text", statusText(o), "service_status_text", o.status == 4 && !afterSale ? "服务中" : "",
                    "massage_avatar", s(m, "avatar"), "goodsInfo", orderGoods(o), "operation", operation(o),
                    "contact_supplier", o.status >= 2 && o.status <= 4 ? "1" : "0", "can_add_goods", o.status == 4 && !afterSale ? "1" : "0"));
        }
        return paged(list, f);
    }

    private Object orderDetail(Order o) {
        JsonObject m = massagists.get(o.massageId);
        Refund pending = pendingRefund(o);
        Map<String, Object> info = m("order_id", o.id, "order_sn", o.sn, "supplier_id", s(m, "supplier_id"), "massage_id", o.massageId,
                "massage_name", s(m, "massage_name"), "user_name", o.address.userName, "user_mobile", users.get(o.userId).mobile,
                "user_remark", o.remark, "distance_text", distanceText(o.distance), "add_time_text", text(o.added), "best_time_text", o.bestTime,
                "confirm_time_text", text(o.confirmed), "pay_time_text", text(o.paid), "serve_start_time_text", text(o.started),
                "serve_end_time_text", text(o.ended), "order_amount", money(amount(o)), "transport_fee", money(o.fee),
                "total_service_time", String.valueOf(totalMinutes(o)), "massage_avatar", s(m, "avatar"), "massage_gender", s(m, "gender"),
                "status_text", statusText(o), "operate", operation(o), "can_refund", canRefund(o) ? "1" : "0",
                "can_cancel_refund", pending != null ? "1" : "0", "can_contact_supplier", o.status >= 2 && o.status <= 4 ? "1" : "0",
                "refund_id", o.refundId, "step", String.valueOf(o.status), "can_add_goods", o.status == 4 && pending == null ? "1" : "0",
                "can_complaint", canComplain(o) ? "1" : "0");
        Map<String, Object> goodsInfo = orderGoods(o);
        goodsInfo.remove("order_id");
        goodsInfo.remove("goods_id");
        return m("orderExist", "1", "orderInfo", info,
                "addressInfo", m("user_name", o.address.userName, "mobile", o.address.mobile, "title", o.address.title,
                        "address", o.address.address, "remark", o.address.remark),
                "goodsInfo", goodsInfo,
                "extendGoodsLists", paidExtends(o).stream().map(e -> m("goods_id", e.goodsId, "image_url", s(goods.get(e.goodsId), "image_url"),
                        "goods_name", goodsName(e.goodsId), "goods_price", money(e.amount), "service_time", s(goods.get(e.goodsId), "service_time"),
                        "create_time_text", text(e.added))).collect(Collectors.toList()));
    }

    private Order addClockOrder(User u, String id) {
        Order o = order(u, id);
        if (o.status != 4 || pendingRefund(o) != null) throw fail("服务中的订单才能加钟");
        return o;
    }

    private Extend extend(User u, String id) {
        Extend e = extendOrders.get(id);
        if (e == null || !orders.get(e.orderId).userId.equals(u.id)) throw fail("加钟订单不存在");
        return e;
    }

    private Order refundableOrder(User u, String id) {
        Order o = order(u, id);
        if (!canRefund(o)) throw fail("当前订单不能申请退款");
        return o;
    }

    // ------------------------------------------------------------------ 支付

    private Object pay(String kind, String id, String sn, BigDecimal amount, String payCode, String subject) {
        JsonObject method = objects(seed.getAsJsonArray("payments")).stream().filter(x -> s(x, "pay_code").equals(payCode)).findFirst()
                .orElseThrow(() -> fail("请选择支付方式"));
        Payment pm = new Payment();
        pm.no = "P" + SN.format(nowTime()) + next();
        pm.kind = kind;
        pm.targetId = id;
        payments.put(pm.no, pm);
        String prepayId, h5 = "";
        if (payCode.equals("alipay_app")) {
            String biz = GSON.toJson(m("out_trade_no", pm.no, "total_amount", money(amount), "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
            prepayId = "app_id=stand-in&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&notify_url="
                    + enc(baseUrl + "notify/alipay") + "&sign_type=RSA2&timestamp=" + enc(TIME.format(nowTime()) + ":00") + "&version=1.0&sign=stand-in";
        } else {
            prepayId = pm.no;
            h5 = baseUrl + "pay/weixin-h5?out_trade_no=" + pm.no;
        }
        return m("status", "0", "order_id", id, "order_sn", sn, "payment_name", s(method, "pay_name"), "payment_code", payCode,
                "prepay", m("prepay_id", prepayId, "h5_url", h5));
    }

    /** The payment provider's notify callback: out_trade_no (+ trade_status, TRADE_SUCCESS by default). */
    private String notifyPaid(Map<String, String> f) {
        // The notify callback is accepted without checking any signature. Knowing a payment number
        // from payments is enough to mark it paid, and a missing trade_status counts as
        // TRADE_SUCCESS. The provider's asynchronous notify carries sign and sign_type, which a
        // merchant server verifies before trusting the status.
        Payment pm = payments.get(p(f, "out_trade_no"));
        String status = p(f, "trade_status").isEmpty() ? "TRADE_SUCCESS" : p(f, "trade_status");
        if (pm == null) return "fail";
        if (pm.paid || !(status.equals("TRADE_SUCCESS") || status.equals("TRADE_FINISHED"))) return "success";
        pm.paid = true;
        if (pm.kind.equals("order")) {
            Order o = orders.get(pm.targetId);
            if (o.status == 1) { o.status = 2; o.paid = nowTime(); }
        } else {
            extendOrders.get(pm.targetId).paid = true;
        }
        return "success";
    }

    // ------------------------------------------------------------------ 投诉与上传

    private Order complainableOrder(User u, String id) {
        Order o = order(u, id);
        if (!canComplain(o)) throw fail("当前订单不能投诉");
        return o;
    }

    private Object uploadAuth(User u, Map<String, String> f) {
        if (!p(f, "service_type").equals("complaint")) throw fail("不支持的上传类型");
        Order o = order(u, p(f, "service_id"));
        int num;
        try { num = Integer.parseInt(p(f, "num")); } catch (NumberFormatException e) { num = 0; }
        if (num < 1 || num > 4) throw fail("上传文件数量错误");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            Upload up = new Upload();
            // Upload keys and URLs point back at this server's own upload/ path, with the bytes
            // held in memory. Nothing is handed to an external storage service, and only upload()
            // can store or serve them.
            up.key = "complaint/" + o.id + "/" + hex(8);
            up.userId = u.id;
            up.expires = now() + UPLOAD_TTL;
            uploads.put(up.key, up);
            list.add(m("key", up.key, "upload_url", baseUrl + "upload/" + up.key,
                    "expire_time", String.valueOf(up.expires / 1000)));
        }
        return m("lists", list);
    }

    private void upload(HttpExchange ex, String key, byte[] body, String type) throws IOException {
        Upload up;
        synchronized (this) { up = uploads.get(key); }
        String method = ex.getRequestMethod();
        if (method.equals("GET")) {
            if (up == null || up.data == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, up.contentType, up.data);
            return;
        }
        String msg = null;
        if (up == null || up.expires < now()) msg = "上传凭证无效或已过期";
        else if (type.startsWith("multipart/form-data")) {
            String[] part = filePart(body, type);
            if (part == null) msg = "缺少 file 字段";
            else {
                up.contentType = part[0];
                up.data = part[1].getBytes(StandardCharsets.ISO_8859_1);
            }
        } else if (body.length == 0) msg = "文件为空";
        else {
            up.contentType = type.equals("null") ? "application/octet-stream" : type;
            up.data = body;
        }
        Map<String, Object> env = msg == null ? m("code", 200, "msg", "success", "data", m("key", key, "url", baseUrl + "upload/" + key))
                : m("code", 403, "msg", msg, "data", null);
        send(ex, msg == null ? 200 : 403, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** {content type, bytes as ISO-8859-1} of the multipart part named "file". */
    private static String[] filePart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String headers = part.substring(0, end);
            if (!headers.matches("(?is).*content-disposition:[^\r\n]*name=\"file\".*")) continue;
            String ct = "application/octet-stream";
            for (String h : headers.split("\r\n")) if (h.toLowerCase().startsWith("content-type:")) ct = h.substring(13).trim();
            String data = part.substring(end + 4);
            return new String[]{ct, data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data};
        }
        return null;
    }

    private Object complain(User u, Map<String, String> f) {
        Order o = complainableOrder(u, p(f, "order_id"));
        if (objects(seed.getAsJsonArray("complaint_types")).stream().noneMatch(t -> s(t, "id").equals(p(f, "complaint_type"))))
            throw fail("请选择投诉类型");
        Complaint c = new Complaint();
        c.content = need(f, "complaint_content", "请填写投诉内容");
        String files = p(f, "files");
        if (!files.isEmpty() && !files.startsWith("[")) files = URLDecoder.decode(files, StandardCharsets.UTF_8);
        if (!files.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(files).getAsJsonArray()) {
                String key = s(e.getAsJsonObject(), "key"), type = s(e.getAsJsonObject(), "type");
                Upload up = uploads.get(key);
                if (up == null || up.data == null || !up.userId.equals(u.id)) throw fail("文件未上传完成，请重试");
                if (!type.equals("image") && !type.equals("video")) throw fail("文件类型错误");
                c.files.add(new String[]{key, type});
            }
        }
        c.id = next(); c.orderId = o.id; c.userId = u.id; c.type = p(f, "complaint_type"); c.added = nowTime();
        complaints.put(c.id, c);
        return m("complaint_id", c.id);
    }

    private Complaint myComplaint(User u, String id) {
        Complaint c = complaints.get(id);
        if (c == null || !c.userId.equals(u.id)) throw fail("投诉不存在");
        return c;
    }

    private Object complaintDetail(Complaint c) {
        Order o = orders.get(c.orderId);
        JsonObject m = massagists.get(o.massageId);
        String typeName = objects(seed.getAsJsonArray("complaint_types")).stream().filter(t -> s(t, "id").equals(c.type)).map(t -> s(t, "text"))
                .findFirst().orElse("");
        List<Map<String, Object>> imgs = new ArrayList<>();
        String video = "";
        for (String[] file : c.files) {
            if (file[1].equals("image")) imgs.add(m("image_url", baseUrl + "upload/" + file[0], "image_url_big", baseUrl + "upload/" + file[0]));
            else video = baseUrl + "upload/" + file[0];
        }
        return m("complaintInfo", m("complaint_id", c.id, "order_sn", o.sn, "status_text", COMPLAINT_TEXT[c.status], "complaint_type_name", typeName,
                        "complaint_content", c.content, "create_time_text", TIME.format(c.added), "reply_time_text", text(c.replied),
                        "reply_content", c.reply, "massage_id", o.massageId, "supplier_id", s(m, "supplier_id"), "massage_name", s(m, "massage_name"),
                        "supplier_name", s(suppliers.get(s(m, "supplier_id")), "supplier_name")),
                "imageLists", imgs, "video_url", video);
    }

    private Comment myComment(User u, String id) {
        for (Comment c : comments) if (c.id.equals(id) && c.userId.equals(u.id)) return c;
        throw fail("评价不存在");
    }

    // ------------------------------------------------------------------ 商家后台

    /** The merchant back office: supplier/order/accept, supplier/refund/agree|reject, supplier/complaint/reply. */
    private Object supplier(String path, Map<String, String> f) {
        switch (path) {
            case "supplier/order/accept": {
                Order o = orders.get(p(f, "order_id"));
                if (o == null || o.status != 2 || pendingRefund(o) != null) throw fail("当前订单不能接单");
                o.status = 3;
                o.confirmed = nowTime();
                return m();
            }
            case "supplier/refund/agree":
            case "supplier/refund/reject": {
                Refund r = refunds.get(p(f, "refund_id"));
                if (r == null || r.status != 1) throw fail("退款申请不存在或已处理");
                if (path.endsWith("agree")) {
                    r.status = 4;
                    orders.get(r.orderId).status = 7;
                } else {
                    r.status = 2;
                    r.rejectText = need(f, "reject_type_text", "请填写驳回原因");
                    r.desc = p(f, "refund_desc");
                }
                return m();
            }
            case "supplier/complaint/reply": {
                Complaint c = complaints.get(p(f, "complaint_id"));
                if (c == null || c.status != 1) throw fail("投诉不存在或已处理");
                c.reply = need(f, "reply_content", "请填写回复内容");
                c.replied = nowTime();
                c.status = 2;
                return m();
            }
            default: throw new Fail(404, "接口不存在");
        }
    }

    // ------------------------------------------------------------------ helpers

    private void index(Map<String, JsonObject> map, String array, String key) {
        for (JsonObject o : objects(seed.getAsJsonArray(array))) map.put(s(o, key), o);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsString());
        return list;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String p(Map<String, String> f, String k) {
        String v = f.get(k);
        return v == null ? "" : v.trim();
    }

    private static String need(Map<String, String> f, String k, String msg) {
        if (p(f, k).isEmpty()) throw fail(msg);
        return p(f, k);
    }

    private static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> paged(List<?> all, Map<String, String> f) {
        int page = Math.max(1, integer(p(f, "page"), 1)), size = Math.min(50, Math.max(1, integer(p(f, "page_size"), 10)));
        int from = Math.min(all.size(), (page - 1) * size);
        return m("lists", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "pager", m("page", page, "page_size", size, "page_count", Math.max(1, (all.size() + size - 1) / size), "total", all.size()));
    }

    private static int integer(String s, int def) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return def; }
    }

    private static String count(List<Comment> list, Predicate<Comment> p) {
        return String.valueOf(list.stream().filter(p).count());
    }

    private static <T> List<T> reversed(java.util.Collection<T> c) {
        List<T> list = new ArrayList<>(c);
        Collections.reverse(list);
        return list;
    }

    private static double num(String s) {
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { return Double.NaN; }
    }

    /** Haversine distance in km; NaN when a coordinate is unknown. */
    private static double km(JsonObject m, double lat, double lng) {
        double lat1 = Math.toRadians(num(s(m, "lat"))), lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1, dLng = Math.toRadians(lng - num(s(m, "lng")));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static String distanceText(double km) {
        if (Double.isNaN(km)) return "";
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String text(LocalDateTime t) {
        return t == null ? "" : TIME.format(t);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static LocalDateTime nowTime() {
        return LocalDateTime.now(ZONE);
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(Locale.ROOT, "%02x", x));
        return sb.toString();
    }

    /** A small generated PNG for every static image path, coloured by its name. */
    private synchronized byte[] image(String path) throws IOException {
        byte[] cached = images.get(path);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x404040 | (path.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(path, out.toByteArray());
        return out.toByteArray();
    }
}
