/*
 * Answers the app's API paths on loopback. handle strips the /webplatform/api/ prefix, parses the
 * JSON body, and lets answer dispatch on the rest of the path while holding the server's lock. All
 * account, order and question state is therefore read and changed one request at a time. Unknown
 * paths get 404 and runtime errors get 500, both with a failed envelope.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server (the real one cannot be had). Serves every path of
 * TikuApiService and CommonApiService over HTTP on loopback with the JDK's HttpServer, computing
 * each answer from backend-data.json and the request. Accounts and orders live in memory; orders
 * stay PENDING until {@link #markOrdersPaid(String)} is called (no payment is really taken), and a
 * user's features are those of the products of their PAID orders. The user of a call is named by
 * the X-User header. Answers are {"success", "message", "data"}.
 */
public class BackendServer {
    public static final int DEFAULT_PORT = 18080;
    private static final String API = "/webplatform/api/";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final int pageSize;
    private final Map<Long, JsonObject> questions = new LinkedHashMap<>();
    private final Map<Long, JsonObject> materials = new HashMap<>();
    private final Map<Long, Long> pointCategory = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Random random = new Random();
    private int orderCount;

    private BackendServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        pageSize = data.get("pageSize").getAsInt();
        for (JsonElement e : data.getAsJsonArray("questions")) {
            questions.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("materials")) {
            materials.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("points")) {
            pointCategory.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject().get("categoryId").getAsLong());
        }
        JsonArray papers = data.getAsJsonArray("papers");
        for (int i = 0; i < papers.size(); i++) {
            papers.get(i).getAsJsonObject().addProperty("displayOrder", i + 1);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API, this::handle);
        server.createContext("/images/", this::image);
        server.setExecutor(executor);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Test hook standing for a completed payment: every order of this user becomes PAID.
     */
    public synchronized void markOrdersPaid(String userName) {
        for (JsonObject order : orders) {
            if (order.get("userName").getAsString().equals(userName)) {
                order.addProperty("payStatus", "PAID");
            }
        }
    }

    public static void main(String[] args) {
        start(DEFAULT_PORT);
        System.out.println("BackendServer listening on http://127.0.0.1:" + DEFAULT_PORT + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API.length());
        int status = 200;
        JsonObject answer;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = JsonParser.parseReader(reader).getAsJsonObject();
            String user = exchange.getRequestHeaders().getFirst("X-User");
            synchronized (this) {
                answer = answer(path, body, user);
            }
            if (answer == null) {
                status = 404;
                answer = fail("未知接口：" + path);
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = fail("服务器内部错误：" + e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET /images/<name>: the file of that name in the resources' images folder (question images). */
    private void image(HttpExchange exchange) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(exchange.getRequestURI().getPath());
             OutputStream out = exchange.getResponseBody()) {
            byte[] bytes = in == null ? new byte[0] : in.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(in == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, JsonObject body, String user) {
        switch (path) {
            case "common/register": return register(str(body, "userName"), str(body, "password"));
            case "common/login": return login(str(body, "userName"), str(body, "password"));
            case "common/user_features": return user == null ? fail("请先登录") : ok(features(user));
            case "common/product_list": return ok(products(str(body, "feature")));
            case "common/confirm_order": return confirmOrder(body, user);
            case "common/order_status": return orderStatus(str(body, "orderNo"), user);
            case "tiku/all_category": return ok(data.get("categories"));
            case "tiku/subject_points": return ok(subjectPoints(body.get("categoryId").getAsLong()));
            case "tiku/point_question_ids": return pointQuestionIds(body.get("pointId").getAsLong());
            case "tiku/random_questions": return ok(randomQuestions(body.get("categoryId").getAsLong()));
            case "tiku/question_by_ids": return ok(questionList(longs(body.getAsJsonArray("questionIds"))));
            case "tiku/question_detail": return questionDetail(body.get("questionId").getAsLong());
            case "tiku/search": return ok(search(str(body, "keyword"), body.get("pageIndex").getAsInt()));
            case "tiku/subject_papers": return ok(subjectPapers(body.get("categoryId").getAsLong(),
                    str(body, "paperType"), body.get("pageIndex").getAsInt()));
            case "tiku/paper_details": return paperDetails(body.get("paperId").getAsLong());
            case "tiku/submit_exam": return paper(body.get("paperId").getAsLong()) == null ? fail("试卷不存在") : ok(null);
            default: return null;
        }
    }

    // ---- accounts, products and orders ----

    private JsonObject register(String userName, String password) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            return fail("手机号和密码不能为空");
        }
        if (passwords.containsKey(userName)) {
            return fail("该手机号已注册");
        }
        passwords.put(userName, password);
        return ok(null);
    }

    private JsonObject login(String userName, String password) {
        if (!passwords.containsKey(userName)) {
            return fail("该手机号未注册");
        }
        if (!passwords.get(userName).equals(password)) {
            return fail("密码错误");
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("userName", userName);
        vo.add("config", data.get("config"));
        vo.add("userFeatures", features(userName));
        return ok(vo);
    }

    /** Distinct features of the products of the user's PAID orders, as UserFeatureVOs. */
    private JsonArray features(String userName) {
        JsonArray result = new JsonArray();
        for (JsonObject order : orders) {
            if (order.get("userName").getAsString().equals(userName)
                    && order.get("payStatus").getAsString().equals("PAID")) {
                for (JsonElement pf : product(order.get("sku").getAsString()).getAsJsonArray("productFeatures")) {
                    JsonObject feature = new JsonObject();
                    feature.add("feature", pf.getAsJsonObject().get("feature"));
                    if (!result.contains(feature)) {
                        result.add(feature);
                    }
                }
            }
        }
        return result;
    }

    private JsonArray products(String feature) {
        JsonArray result = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("products")) {
            for (JsonElement pf : p.getAsJsonObject().getAsJsonArray("productFeatures")) {
                if (pf.getAsJsonObject().get("feature").getAsString().equals(feature)) {
                    result.add(p);
                    break;
                }
            }
        }
        return result;
    }

    private JsonObject product(String sku) {
        for (JsonElement p : data.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("sku").getAsString().equals(sku)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** Creates a PENDING order priced from the product and the data the payment app needs. */
    private JsonObject confirmOrder(JsonObject body, String user) {
        if (user == null) {
            return fail("请先登录");
        }
        JsonObject product = product(str(body, "sku"));
        if (product == null) {
            return fail("商品不存在");
        }
        String payType = str(body, "payType");
        if (!"ALIPAY_APP".equals(payType) && !"WXPAY_APP".equals(payType)) {
            return fail("不支持的支付方式");
        }
        Date now = new Date();
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", ++orderCount);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userName", user);
        order.addProperty("sku", product.get("sku").getAsString());
        order.addProperty("payType", payType);
        order.add("amount", product.get("price"));
        order.addProperty("contactPhone", str(body, "contactPhone"));
        order.addProperty("payDesc", str(body, "payDesc"));
        order.addProperty("payStatus", "PENDING");
        orders.add(order);

        JsonObject pay = data.getAsJsonObject("pay");
        String paymentData;
        if (payType.equals("ALIPAY_APP")) {
            // Alipay's app order string; the sign stands for the RSA2 signature over the rest.
            String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + product.get("price").getAsString()
                    + "\",\"subject\":\"" + product.get("name").getAsString() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String unsigned = "app_id=" + pay.get("alipayAppId").getAsString() + "&biz_content=" + enc(biz)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + enc(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now)) + "&version=1.0";
            // Unlike Alipay, where sign is an RSA2 signature made with the merchant's private key,
            // this sign is only the Base64 SHA-256 hash of the unsigned string, made with no key.
            paymentData = unsigned + "&sign=" + enc(Base64.getEncoder().encodeToString(digest("SHA-256", unsigned)));
        } else {
            // WeChat's PayReq fields, signed as WeChat does: MD5 of the sorted fields and the key.
            JsonObject wx = new JsonObject();
            wx.addProperty("appId", pay.get("wxAppId").getAsString());
            wx.addProperty("partnerId", pay.get("wxPartnerId").getAsString());
            // WeChat issues the prepay id from its unified order call; here it is built from the
            // order number, so no WeChat order stands behind it.
            wx.addProperty("prepayId", "wx" + orderNo);
            wx.addProperty("packageValue", "Sign=WXPay");
            wx.addProperty("nonceStr", String.format("%032x", new BigInteger(128, random)));
            wx.addProperty("timeStamp", String.valueOf(now.getTime() / 1000));
            String unsigned = "appid=" + str(wx, "appId") + "&noncestr=" + str(wx, "nonceStr") + "&package=Sign=WXPay"
                    + "&partnerid=" + str(wx, "partnerId") + "&prepayid=" + str(wx, "prepayId")
                    + "&timestamp=" + str(wx, "timeStamp") + "&key=" + pay.get("wxApiKey").getAsString();
            wx.addProperty("sign", String.format("%032X", new BigInteger(1, digest("MD5", unsigned))));
            paymentData = wx.toString();
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("orderNo", orderNo);
        vo.addProperty("paymentData", paymentData);
        return ok(vo);
    }

    private JsonObject orderStatus(String orderNo, String user) {
        for (JsonObject order : orders) {
            if (order.get("orderNo").getAsString().equals(orderNo) && order.get("userName").getAsString().equals(user)) {
                JsonObject vo = new JsonObject();
                vo.add("orderNo", order.get("orderNo"));
                vo.add("payStatus", order.get("payStatus"));
                return ok(vo);
            }
        }
        return fail("订单不存在");
    }

    // ---- question bank ----

    private long categoryOf(JsonObject question) {
        return pointCategory.get(question.get("pointId").getAsLong());
    }

    private JsonArray subjectPoints(long categoryId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("points")) {
            JsonObject point = e.getAsJsonObject();
            if (point.get("categoryId").getAsLong() == categoryId) {
                JsonObject vo = pick(point, "id", "title");
                vo.addProperty("count", pointQuestions(point.get("id").getAsLong()).size());
                result.add(vo);
            }
        }
        return result;
    }

    private JsonArray pointQuestions(long pointId) {
        JsonArray ids = new JsonArray();
        for (JsonObject q : questions.values()) {
            if (q.get("pointId").getAsLong() == pointId) {
                ids.add(q.get("id"));
            }
        }
        return ids;
    }

    private JsonObject pointQuestionIds(long pointId) {
        return pointCategory.containsKey(pointId) ? ok(pointQuestions(pointId)) : fail("知识点不存在");
    }

    private JsonObject randomQuestions(long categoryId) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject q : questions.values()) {
            if (categoryOf(q) == categoryId) {
                ids.add(q.get("id").getAsLong());
            }
        }
        Collections.shuffle(ids, random);
        return questionList(ids.subList(0, Math.min(ids.size(), data.get("randomCount").getAsInt())));
    }

    /** A QuestionListVO: the questions found, in the order asked, with their links and materials. */
    private JsonObject questionList(List<Long> ids) {
        JsonArray list = new JsonArray();
        JsonArray links = new JsonArray();
        JsonArray used = new JsonArray();
        for (long id : ids) {
            JsonObject q = questions.get(id);
            if (q == null) {
                continue;
            }
            list.add(pick(q, "id", "content", "questionType", "answer", "analysis"));
            JsonArray materialIds = q.has("materialIds") ? q.getAsJsonArray("materialIds") : new JsonArray();
            for (int i = 0; i < materialIds.size(); i++) {
                JsonObject link = new JsonObject();
                link.addProperty("questionId", id);
                link.add("materialId", materialIds.get(i));
                link.addProperty("materialIndex", i);
                links.add(link);
                JsonObject material = materials.get(materialIds.get(i).getAsLong());
                if (!used.contains(material)) {
                    used.add(material);
                }
            }
        }
        JsonObject vo = new JsonObject();
        vo.add("questions", list);
        vo.add("questionMaterials", links);
        vo.add("materials", used);
        return vo;
    }

    /** A QuestionVO: like a QuestionListVO of one, with the question itself under "questions". */
    private JsonObject questionDetail(long questionId) {
        if (!questions.containsKey(questionId)) {
            return fail("题目不存在");
        }
        JsonObject vo = questionList(Collections.singletonList(questionId));
        vo.add("questions", vo.getAsJsonArray("questions").get(0));
        return ok(vo);
    }

    /** Questions whose content holds the keyword, each hit wrapped in em tags, one page. */
    private JsonObject search(String keyword, int pageIndex) {
        List<JsonElement> hits = new ArrayList<>();
        if (keyword != null && !keyword.isEmpty()) {
            for (JsonObject q : questions.values()) {
                String content = q.get("content").getAsString();
                if (content.contains(keyword)) {
                    JsonObject vo = new JsonObject();
                    vo.add("id", q.get("id"));
                    vo.addProperty("content", content.replace(keyword, "<em>" + keyword + "</em>"));
                    hits.add(vo);
                }
            }
        }
        return page(hits, pageIndex);
    }

    private JsonObject subjectPapers(long categoryId, String paperType, int pageIndex) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("papers")) {
            JsonObject paper = e.getAsJsonObject();
            if (paper.get("categoryId").getAsLong() == categoryId && paper.get("paperType").getAsString().equals(paperType)) {
                found.add(pick(paper, "id", "title", "categoryId", "totalMinutes", "description", "paperType",
                        "displayOrder", "vipOnly"));
            }
        }
        return page(found, pageIndex);
    }

    private JsonObject paper(long paperId) {
        for (JsonElement e : data.getAsJsonArray("papers")) {
            if (e.getAsJsonObject().get("id").getAsLong() == paperId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The paper's questions as TkPaperDetailVOs, whose id is the question's id. */
    private JsonObject paperDetails(long paperId) {
        JsonObject paper = paper(paperId);
        if (paper == null) {
            return fail("试卷不存在");
        }
        JsonArray result = new JsonArray();
        JsonArray ids = paper.getAsJsonArray("questionIds");
        for (int i = 0; i < ids.size(); i++) {
            JsonObject vo = new JsonObject();
            vo.add("id", ids.get(i));
            vo.addProperty("paperId", paperId);
            vo.addProperty("displayOrder", i + 1);
            result.add(vo);
        }
        return ok(result);
    }

    /** A PagedList: page pageIndex (from 0) of pageSize items, and the total count. */
    private JsonObject page(List<JsonElement> all, int pageIndex) {
        int from = Math.min(pageIndex * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        JsonArray content = new JsonArray();
        all.subList(from, to).forEach(content::add);
        JsonObject vo = new JsonObject();
        vo.add("content", content);
        vo.addProperty("size", pageSize);
        vo.addProperty("totalElements", all.size());
        return vo;
    }

    // ---- helpers ----

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject pick(JsonObject source, String... keys) {
        JsonObject result = new JsonObject();
        for (String key : keys) {
            result.add(key, source.get(key));
        }
        return result;
    }

    private static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static List<Long> longs(JsonArray array) {
        List<Long> result = new ArrayList<>();
        array.forEach(e -> result.add(e.getAsLong()));
        return result;
    }

    private static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
