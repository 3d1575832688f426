/*
 * Stand-in for the marketplace's REST server that the organization app talks to at
 * RequestConstant.baseUrl (the app reads SPUtils "host"), together with the file storage that its
 * uploads go to and the outside payment provider (which always answers unpaid). It runs on
 * 127.0.0.1 on a free port, keeps everything in memory, and answers in the app's BaseHttpEntity
 * envelope {code, msg, data}. Teachers (made by the teachers' own client, which does not exist
 * here), dictionaries, areas and the equity plan come from the small files in stubs/backend/data.
 * Tests drive it through start()/stop()/baseUrl() and the test-only methods below; main() serves
 * it for a manual try.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Backend {
    /** Envelope codes: success and the failures the app tells apart. */
    static final int OK = 200, BAD = 400, NO_LOGIN = 401, NOT_FOUND = 404,
            NO_POSITION_EQUITY = 604, NO_POWER = 605, NO_COURSE_EQUITY = 606, LOW_BALANCE = 607;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final Path dataDir;
    /** The data files, parsed once. */
    final JsonObject dicts, equityPlan;
    final JsonArray areas, teachers;
    /** All tables of the in-memory store, by name. */
    final Map<String, Table> db = new HashMap<>();
    /** Latest SMS code sent to each phone number. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by name. */
    final Map<String, byte[]> files = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public Backend() {
        this(Path.of(System.getProperty("backend.data", "stubs/backend/data")));
    }

    public Backend(Path dataDir) {
        this.dataDir = dataDir;
        dicts = read("dictionaries.json").getAsJsonObject();
        equityPlan = read("platform.json").getAsJsonObject();
        areas = read("areas.json").getAsJsonArray();
        teachers = read("teachers.json").getAsJsonArray();
        new CommonRoutes(this);
        new OrgRoutes(this);
        new TeacherRoutes(this);
    }

    // ------------------------------------------------------------------ lifecycle

    public synchronized void start() {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The address to store as SPUtils "host": http://127.0.0.1:port/ (with the trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        Backend backend = args.length > 0 ? new Backend(Path.of(args[0])) : new Backend();
        backend.start();
        System.out.println("backend stand-in at " + backend.baseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ test-only calls

    /** The SMS code last sent to this phone (the stand-in also prints it), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Puts money into the wallet of the organization whose account has this phone. */
    public synchronized void fundWallet(String phone, double amount) {
        JsonObject org = orgOf(accountByPhone(phone));
        OrgRoutes.walletLog(this, org, 2, 13, amount);
    }

    /** The platform's review of a submitted qualification: passed (authState 2) or refused (3). */
    public synchronized void reviewQualification(String phone, boolean passed, String reason) {
        JsonObject account = accountByPhone(phone);
        JsonObject org = orgOf(account);
        org.addProperty("authState", passed ? 2 : 3);
        org.addProperty("authFailSeason", passed ? null : reason);
        org.addProperty("isReSubmit", false);
        JsonObject custom = obj("status", passed ? 1 : 0, "failReason", reason);
        take(custom, org, "businessLicenseNum", "businessLicenseImg", "companyLegalPerson", "chargePersonName",
                "identityHeadImg", "identityBackImg", "organContactsName", "organContactsMobile");
        CommonRoutes.notify(this, account, passed ? 0 : 1, passed ? "企业认证已通过" : "企业认证未通过",
                passed ? "您的企业认证已通过审核" : "您的企业认证未通过：" + reason, custom);
    }

    /**
     * What the teachers' client would send: the teacher applies for a published position
     * (jobType 2) or lesson order (jobType 1) with a first message. Returns the teacher's chat id.
     */
    public synchronized String teacherApplies(int teacherId, int jobType, int jobId, String firstMsg) {
        return OrgRoutes.teacherApplies(this, teacher(teacherId), jobType, jobId, firstMsg);
    }

    /** What the teachers' client would send: the teacher answers an interview invitation. */
    public synchronized void teacherAnswersInterview(int interviewId, boolean accept) {
        JsonObject interview = t("interviews").get(interviewId);
        if (interview == null) throw new IllegalArgumentException("no interview " + interviewId);
        boolean wasAccepted = i(interview, "interviewStatus", 0) == 1;
        interview.addProperty("interviewStatus", accept ? 1 : 2);
        if (!accept) interview.addProperty("cancelUserType", 1);
        JsonObject teacher = teacher(i(interview, "interviewerId", 0));
        int type = accept ? 7 : wasAccepted ? 9 : 8;
        String what = accept ? "接受了" : wasAccepted ? "取消了" : "拒绝了";
        CommonRoutes.notify(this, t("accounts").get(i(interview, "contactUserId", 0)), type,
                "面试邀请" + (accept ? "已接受" : wasAccepted ? "已取消" : "被拒绝"), s(teacher, "nickName") + what + "您的面试邀请",
                obj("params", obj("id", interviewId)));
    }

    /** The clock reaching an interview: its start (and end) move to an hour ago. */
    public synchronized void interviewTimePasses(int interviewId) {
        JsonObject interview = t("interviews").get(interviewId);
        if (interview == null) throw new IllegalArgumentException("no interview " + interviewId);
        Date hourAgo = new Date(System.currentTimeMillis() - 3_600_000L);
        interview.addProperty("interviewDate", fmt(hourAgo, "yyyy-MM-dd"));
        interview.addProperty("interviewBeginTime", fmt(hourAgo, "yyyy-MM-dd HH:mm:ss"));
        if (!str(interview, "interviewBeginTimeEnd").isEmpty())
            interview.addProperty("interviewBeginTimeEnd", fmt(new Date(hourAgo.getTime() + 1_800_000L), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * What the teachers' client would send in a chat with the organization of orgPhone: "reply"
     * (the teacher's first answer), "phone" (agrees or not to swap phone numbers) or "resume"
     * (sends, or refuses to send, the resume the organization asked for).
     */
    public synchronized void teacherAnswersChat(int teacherId, String orgPhone, String what, boolean agree) {
        JsonObject chat = OrgRoutes.chatOf(this, orgOf(accountByPhone(orgPhone)), teacherId);
        if (chat == null) throw new IllegalArgumentException("no chat with teacher " + teacherId);
        switch (what) {
            case "reply" -> chat.addProperty("receiveUserReturn", 1);
            case "phone" -> chat.addProperty("exchangeMobileStatus", agree ? 1 : 2);
            case "resume" -> chat.addProperty("resumeSendingStatus", agree ? 1 : 2);
            default -> throw new IllegalArgumentException(what);
        }
    }

    // ------------------------------------------------------------------ the in-memory store

    /** One table: rows are JSON objects in the shape the app parses, keyed by their "id". */
    static final class Table {
        final Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        int seq;

        Table(int first) {
            seq = first - 1;
        }

        JsonObject add(JsonObject row) {
            row.addProperty("id", ++seq);
            rows.put(seq, row);
            return row;
        }

        JsonObject get(int id) {
            return rows.get(id);
        }

        JsonObject remove(int id) {
            return rows.remove(id);
        }

        List<JsonObject> where(Predicate<JsonObject> p) {
            return rows.values().stream().filter(p).collect(Collectors.toList());
        }

        JsonObject first(Predicate<JsonObject> p) {
            return rows.values().stream().filter(p).findFirst().orElse(null);
        }
    }

    Table t(String name) {
        return db.computeIfAbsent(name, n -> new Table(1));
    }

    JsonObject accountByPhone(String phone) {
        JsonObject a = t("accounts").first(r -> phone.equals(s(r, "mobile")));
        if (a == null) throw new IllegalArgumentException("no account for " + phone);
        return a;
    }

    JsonObject orgOf(JsonObject account) {
        return t("orgs").get(i(account, "orgId", 0));
    }

    JsonObject teacher(int id) {
        for (JsonElement e : teachers) if (i(e.getAsJsonObject(), "userId", 0) == id) return e.getAsJsonObject();
        throw new ApiError(NOT_FOUND, "老师不存在");
    }

    List<JsonObject> teachers() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : teachers) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject teacherByTxId(String txId) {
        for (JsonElement e : teachers) if (e.getAsJsonObject().get("txId").getAsString().equals(txId)) return e.getAsJsonObject();
        return null;
    }

    // ------------------------------------------------------------------ routing

    /** A handler returns the envelope's data, or throws ApiError for a failure code. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(String method, String[] segs, boolean auth, Handler h) {
    }

    /** Registers a route that needs the login token; path parts in braces are variables. */
    void on(String method, String path, Handler h) {
        routes.add(new Route(method, path.split("/"), true, h));
    }

    /** Registers a route that answers without a login. */
    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path.split("/"), false, h));
    }

    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: path variables, query, JSON body (or raw bytes), headers and the caller. */
    final class Req {
        final String method;
        final Headers headers;
        final Map<String, String> vars = new HashMap<>(), query = new LinkedHashMap<>();
        final byte[] raw;
        JsonObject account;
        private JsonElement body;

        Req(HttpExchange ex, byte[] raw) {
            method = ex.getRequestMethod();
            headers = ex.getRequestHeaders();
            this.raw = raw;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(k), decode(v));
            }
        }

        /** A query parameter, else a top-level body field, else a path variable, as text. */
        String p(String k) {
            if (query.containsKey(k)) return query.get(k);
            JsonElement e = body().isJsonObject() ? body().getAsJsonObject().get(k) : null;
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return vars.get(k);
        }

        int pi(String k, int def) {
            String v = p(k);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(BAD, "参数错误：" + k);
            }
        }

        JsonElement body() {
            if (body == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                String type = headers.getFirst("Content-Type");
                boolean json = !text.isEmpty() && (type == null || type.contains("json") || text.startsWith("{") || text.startsWith("["));
                try {
                    body = json && !(type != null && type.startsWith("multipart/")) ? JsonParser.parseString(text) : JsonNull.INSTANCE;
                } catch (RuntimeException e) {
                    throw new ApiError(BAD, "请求体不是JSON");
                }
            }
            return body;
        }

        JsonObject json() {
            return body().isJsonObject() ? body().getAsJsonObject() : new JsonObject();
        }

        JsonObject org() {
            return orgOf(account);
        }

        /** The teacher a parameter names, by user id or by IM id (its chat id). */
        JsonObject teacher(String k) {
            String v = p(k);
            JsonObject t = v == null ? null : teacherByTxId(v);
            return t != null ? t : Backend.this.teacher(pi(k, 0));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject env = new JsonObject();
        try (ex) {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String[] segs = path.split("/");
            if (path.startsWith("files/") && segs.length == 2) {
                serveFile(ex, decode(segs[1]));
                return;
            }
            Route best = null;
            Map<String, String> bestVars = null;
            int bestCount = Integer.MAX_VALUE;
            for (Route r : routes) {
                if (!r.method.equals(ex.getRequestMethod()) || r.segs.length != segs.length) continue;
                Map<String, String> vars = new HashMap<>();
                boolean match = true;
                for (int k = 0; k < segs.length && match; k++) {
                    String want = r.segs[k], got = decode(segs[k]);
                    if (want.startsWith("{")) vars.put(want.substring(1, want.length() - 1), got);
                    else match = want.equals(got);
                }
                if (match && vars.size() < bestCount) {
                    best = r;
                    bestVars = vars;
                    bestCount = vars.size();
                }
            }
            Object data;
            int code = OK;
            String msg = "操作成功";
            try {
                if (best == null) throw new ApiError(NOT_FOUND, "接口不存在：" + ex.getRequestMethod() + " " + path);
                Req req = new Req(ex, raw);
                req.vars.putAll(bestVars);
                synchronized (this) {
                    if (best.auth) req.account = caller(req.headers);
                    data = best.h.handle(req);
                }
            } catch (ApiError e) {
                code = e.code;
                msg = e.getMessage();
                data = e.data;
            } catch (Exception e) {
                code = 500;
                msg = "服务器错误：" + e;
                data = null;
                e.printStackTrace();
            }
            env.addProperty("code", code);
            env.addProperty("msg", msg);
            env.add("data", data instanceof JsonElement je ? je : gson.toJsonTree(data));
            byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The account whose login token one of the request headers carries. */
    private JsonObject caller(Headers headers) {
        for (String name : TOKEN_HEADERS) {
            String v = headers.getFirst(name);
            if (v == null || v.isEmpty()) continue;
            String token = v.startsWith("Bearer ") ? v.substring(7) : v;
            JsonObject a = t("accounts").first(r -> token.equals(s(r, "token")));
            if (a != null) return a;
        }
        throw new ApiError(NO_LOGIN, "登录已失效，请重新登录");
    }

    /** The header BaseRetrofitHttpClient.getMyHeaders puts the login token in. */
    static final String[] TOKEN_HEADERS = {"Authorization"};

    // ------------------------------------------------------------------ helpers

    private JsonElement read(String file) {
        try (Reader r = new InputStreamReader(Files.newInputStream(dataDir.resolve(file)), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException e) {
            throw new IllegalStateException("backend data file missing: " + dataDir.resolve(file).toAbsolutePath(), e);
        }
    }

    /** A URL part as OkHttp encodes it: percent escapes only ("+" stays a plus). */
    static String decode(String part) {
        return URLDecoder.decode(part.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** A JSON object from key/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) put(o, (String) kv[k], kv[k + 1]);
        return o;
    }

    static final Gson PLAIN = new Gson();

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof String str) o.addProperty(k, str);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else o.add(k, PLAIN.toJsonTree(v));
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement e ? e : x == null ? JsonNull.INSTANCE : PLAIN.toJsonTree(x));
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A text field, "" when absent (for the app's non-null String fields). */
    static String str(JsonObject o, String k) {
        String v = s(o, k);
        return v == null ? "" : v;
    }

    static int i(JsonObject o, String k, int def) {
        String v = s(o, k);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Copies the listed fields that are present in from into to. */
    static void take(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String fmt(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    /** One page in the app's PageCommonEntity shape (records, total, size, current, pages). */
    static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize, current = Math.max(pageNum, 1);
        int from = Math.min((current - 1) * size, all.size()), to = Math.min(from + size, all.size());
        int pages = (all.size() + size - 1) / size;
        return obj("records", arr(all.subList(from, to)), "total", all.size(), "size", size, "current", current,
                "pages", pages);
    }

    static <T> List<T> sorted(List<T> list, Comparator<T> c) {
        list.sort(c);
        return list;
    }

    static JsonPrimitive num(Number n) {
        return new JsonPrimitive(n);
    }

    static ApiError fail(int code, String msg) {
        return new ApiError(code, msg);
    }

    static ApiError fail(String msg) {
        return new ApiError(BAD, msg);
    }
}
