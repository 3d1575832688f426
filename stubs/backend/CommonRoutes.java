/*
 * Part of the backend stand-in (see Backend): the endpoints every client shares
 * (lib_alberia's CommonRetrofitService) — accounts, SMS codes, login and QR login, user details,
 * dictionaries, areas, job keywords and preferences, notifications, version check and file
 * upload — and the outside payment provider of SelectPayMethodPop, which answers unpaid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static backend.Backend.*;

final class CommonRoutes {
    private final Backend b;

    CommonRoutes(Backend b) {
        this.b = b;
        accounts();
        data();
        notifications();
        files();
        payment();
        reports();
    }

    // ------------------------------------------------------------------ accounts

    private void accounts() {
        b.open("POST", "common/sms/code", r -> {
            String mobile = mobile(r.p("mobile"));
            boolean known = b.t("accounts").first(a -> mobile.equals(s(a, "mobile"))) != null || teacherByMobile(mobile) != null;
            if ("0".equals(r.p("smsType")) && known) throw fail("该手机号已注册");
            if (!"0".equals(r.p("smsType")) && !known) throw fail("该手机号未注册");
            String code = String.format("%06d", b.random.nextInt(1_000_000));
            b.smsCodes.put(mobile, code);
            // The code is printed to standard output and kept in smsCodes rather than sent as a
            // text message, so a test reads it from the log or from smsCodes and passes it to
            // register or password reset.
            System.out.println("[backend stand-in] SMS code for " + mobile + ": " + code);
            return null;
        });
        b.open("POST", "common/user/register", r -> {
            String mobile = mobile(r.p("mobile"));
            checkCode(mobile, r.p("code"));
            String password = password(r), agree = r.p("agree");
            if (agree != null && !agree.equals("1") && !agree.equals("true")) throw fail("请阅读并同意用户协议");
            if (b.t("accounts").first(a -> mobile.equals(s(a, "mobile"))) != null || teacherByMobile(mobile) != null)
                throw fail("该手机号已注册");
            b.smsCodes.remove(mobile);
            JsonObject org = b.t("orgs").add(obj("authState", 0, "isReSubmit", false, "walletBalance", 0, "createTime", now()));
            JsonObject account = b.t("accounts").add(obj("mobile", mobile, "password", password, "orgId", i(org, "id", 0),
                    "userType", 2, "token", b.newToken(), "createTime", now()));
            account.addProperty("txId", "org_" + i(account, "id", 0));
            return login(account);
        });
        b.open("POST", "common/user/password/reset", r -> {
            String mobile = mobile(r.p("mobile"));
            checkCode(mobile, r.p("code"));
            String password = password(r);
            JsonObject account = b.t("accounts").first(a -> mobile.equals(s(a, "mobile")));
            if (account == null) throw fail("用户名不存在");
            b.smsCodes.remove(mobile);
            account.addProperty("password", password);
            account.addProperty("token", b.newToken());
            return null;
        });
        b.open("POST", "common/user/login", r -> {
            String mobile = mobile(r.p("mobile")), password = r.p("password");
            JsonObject teacher = teacherByMobile(mobile);
            if (teacher != null) {
                if (!str(teacher, "password").equals(password)) throw fail("账号或密码错误");
                return obj("token", b.newToken(), "userType", 1, "isPerfectOrganInfo", 0);
            }
            JsonObject account = b.t("accounts").first(a -> mobile.equals(s(a, "mobile")));
            if (account == null) throw fail("用户名不存在");
            if (!str(account, "password").equals(password)) throw fail("账号或密码错误");
            account.addProperty("token", b.newToken());
            return login(account);
        });
        b.on("POST", "common/user/scan/login", r -> {
            String uuid = r.p("uuid"), state = r.p("state");
            if (uuid == null || uuid.isEmpty()) throw fail("二维码无效");
            JsonObject scan = b.t("webLogins").first(x -> uuid.equals(s(x, "uuid")));
            if (scan != null && i(scan, "state", 0) != 0) throw fail("二维码已失效");
            if (scan == null) scan = b.t("webLogins").add(obj("uuid", uuid, "createTime", now()));
            scan.addProperty("accountId", i(r.account, "id", 0));
            scan.addProperty("state", r.pi("state", 0));
            if ("1".equals(state)) scan.addProperty("webToken", b.newToken());
            return null;
        });
        b.on("GET", "common/user/details", r -> userDetails(b, r.account));
    }

    private static String mobile(String m) {
        if (m == null || !m.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return m;
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.equals(b.smsCodes.get(mobile))) throw fail("验证码错误");
    }

    private static String password(Backend.Req r) {
        String p = r.p("password"), again = r.p("confirmPassword");
        if (p == null || p.length() < 6) throw fail("密码至少6位");
        if (again != null && !again.equals(p)) throw fail("两次输入的密码不一致");
        return p;
    }

    private JsonObject teacherByMobile(String mobile) {
        for (JsonObject t : b.teachers()) if (mobile.equals(s(t, "mobile"))) return t;
        return null;
    }

    private JsonObject login(JsonObject account) {
        return obj("token", s(account, "token"), "userType", 2,
                "isPerfectOrganInfo", OrgRoutes.orgInfoComplete(b.orgOf(account)) ? 1 : 0);
    }

    /** BaseUserInfo: the IM id and the organization user with its organization. */
    static JsonObject userDetails(Backend b, JsonObject account) {
        JsonObject org = b.orgOf(account), vo = new JsonObject(), all = new JsonObject();
        take(vo, org, "id", "organName", "organShortName", "companyName", "companyLogo", "companyProvinceCode",
                "companyProvinceName", "companyCityCode", "companyCityName", "companyAreaCode", "companyAreaName", "authState");
        vo.addProperty("companyAddressValue", str(org, "companyProvinceName") + str(org, "companyCityName")
                + str(org, "companyAreaName") + str(org, "companyAddress"));
        take(all, org, "organShortName", "chargePersonName", "businessLicenseNum", "businessLicenseImg", "companyProvinceCode",
                "companyProvinceName", "companyCityCode", "companyCityName", "companyAreaCode", "companyAreaName",
                "companyAddress", "companyLegalPerson", "organType", "companyName", "organIntroduce", "schoolCharacteristic",
                "oneWordIntroduce", "baseContactsName", "baseContactsMobile", "organContactsName", "organContactsMobile",
                "authType", "identityHeadImg", "identityBackImg", "authFailSeason");
        all.addProperty("organId", i(org, "id", 0));
        all.addProperty("authSuccess", i(org, "authState", 0) == 2 ? 1 : 0);
        JsonObject user = obj("userId", i(account, "id", 0), "txId", s(account, "txId"),
                "isPerfectInfo", OrgRoutes.userInfoComplete(account) ? 1 : 0,
                "perfectOrganInfo", OrgRoutes.orgInfoComplete(org) ? 1 : 0, "positionValue", s(account, "dutiesValue"),
                "organInfoVO", vo, "allInfo", all);
        take(user, account, "mobile", "email", "headImg", "realName", "nickName", "sex", "birthDate");
        return obj("txId", s(account, "txId"), "organUserInfo", user);
    }

    // ------------------------------------------------------------------ dictionaries, areas, keywords

    private void data() {
        b.open("GET", "common/dictionary/list", r -> {
            JsonObject out = new JsonObject();
            String types = r.p("types");
            for (String type : types == null ? new String[0] : types.split(","))
                if (b.dicts.has(type.trim())) out.add(type.trim(), b.dicts.get(type.trim()));
            return out;
        });
        b.open("GET", "common/area/list", r -> {
            String province = r.p("provinceCode"), city = r.p("cityCode");
            JsonArray level = b.areas;
            if (province != null && !province.isEmpty()) level = children(level, province);
            if (city != null && !city.isEmpty()) level = children(level, city);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : level) out.add(obj("code", s(e.getAsJsonObject(), "code"), "name", s(e.getAsJsonObject(), "name")));
            return out;
        });
        b.open("GET", "common/dictionary/tree", r -> {
            JsonElement tree = b.dicts.get(r.p("type") == null ? "" : r.p("type"));
            if (tree == null) throw fail(NOT_FOUND, "字典不存在");
            return tree;
        });
        b.open("GET", "common/job/keyword/list", r -> jobWords("JOB_KEYWORD", "keyword", r.p("key")));
        b.open("GET", "common/job/preference/list", r -> jobWords("JOB_PREFERENCE", "preference", r.p("key")));
        b.open("GET", "common/app/version", r -> b.equityPlan.get("appVersion"));
    }

    private static JsonArray children(JsonArray level, String code) {
        for (JsonElement e : level)
            if (code.equals(s(e.getAsJsonObject(), "code"))) return e.getAsJsonObject().getAsJsonArray("children");
        throw fail(NOT_FOUND, "地区不存在");
    }

    /**
     * The keywords (JobPositionKeyWordChildItem) or preferences (JobPreferenceItemEntity) for a
     * node of the NEW_ZHIWEI tree: its own ones, then the ones of every position.
     */
    private List<JsonObject> jobWords(String dict, String field, String key) {
        List<JsonObject> own = new ArrayList<>(), common = new ArrayList<>();
        for (JsonElement e : b.dicts.getAsJsonArray(dict)) {
            JsonObject w = e.getAsJsonObject();
            JsonObject item = obj("id", i(w, "id", 0), field, s(w, "value"));
            if (key != null && key.equals(s(w, "parentKey"))) own.add(item);
            else if (s(w, "parentKey") == null) common.add(item);
        }
        own.addAll(common);
        return own;
    }

    // ------------------------------------------------------------------ notifications

    /**
     * Sends a notification (NotificationPushItemEntity) to the account; its paramsJson is the
     * NotificationCustomContentEntity the app routes by: notificationType (the app's
     * NotificationType), pushTime and pushType (which name it for the read state) and params.
     */
    static void notify(Backend b, JsonObject account, int notificationType, String title, String content, JsonObject custom) {
        long time = System.currentTimeMillis();
        custom.addProperty("notificationType", notificationType);
        custom.addProperty("pushTime", time);
        custom.addProperty("pushType", notificationType);
        if (!custom.has("params")) custom.add("params", new JsonObject());
        b.t("notifications").add(obj("userId", i(account, "id", 0), "title", title, "content", content, "createTime", time,
                "haveRead", 0, "paramsJson", custom.toString(), "pushTime", String.valueOf(time), "pushType", String.valueOf(notificationType)));
    }

    private void notifications() {
        b.on("GET", "common/notification/list", r -> {
            List<JsonObject> mine = b.t("notifications").where(n -> i(n, "userId", 0) == i(r.account, "id", 0));
            Collections.reverse(mine);
            return page(new ArrayList<JsonElement>(mine), r.pi("pageNum", 1), r.pi("pageSize", 10));
        });
        b.on("GET", "common/notification/unread/count", r ->
                b.t("notifications").where(n -> i(n, "userId", 0) == i(r.account, "id", 0) && i(n, "haveRead", 0) == 0).size());
        b.on("POST", "common/notification/read", r -> {
            String time = r.p("pushTime"), type = r.p("pushType");
            b.t("notifications").where(n -> i(n, "userId", 0) == i(r.account, "id", 0)
                            && (time == null || time.isEmpty() || time.equals(s(n, "pushTime")))
                            && (type == null || type.isEmpty() || type.equals(s(n, "pushType"))))
                    .forEach(n -> n.addProperty("haveRead", 1));
            return null;
        });
    }

    // ------------------------------------------------------------------ abuse reports

    /** A user reports abuse (ReportActivity): a reason is needed, the description may be empty. */
    private void reports() {
        b.on("POST", "common/report", r -> {
            String reason = r.p("reason");
            if (reason == null || reason.trim().isEmpty()) throw fail("请选择举报原因");
            return i(b.t("reports").add(obj("userId", i(r.account, "id", 0), "reason", reason.trim(),
                    "content", r.p("content") == null ? "" : r.p("content"), "createTime", now())), "id", 0);
        });
    }

    // ------------------------------------------------------------------ storage

    private void files() {
        b.on("POST", "common/file/upload", r -> {
            Part file = null;
            String business = "file";
            for (Part p : multipart(r)) {
                if (p.filename != null) file = p;
                else if ("businessType".equals(p.name)) business = new String(p.data, StandardCharsets.UTF_8).trim();
            }
            if (file == null || file.data.length == 0) throw fail("请选择要上传的文件");
            String ext = file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.')) : "";
            String name = business.replaceAll("[^A-Za-z0-9_]", "") + "_" + b.newToken().substring(0, 12) + ext.toLowerCase();
            b.files.put(name, file.data);
            return b.baseUrl() + "files/" + name;
        });
    }

    record Part(String name, String filename, byte[] data) {
    }

    /** The parts of a multipart/form-data body. */
    private static List<Part> multipart(Backend.Req r) {
        String type = r.headers.getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/") || !type.contains("boundary=")) throw fail("请使用表单上传");
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        byte[] raw = r.raw, sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(raw, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int next = indexOf(raw, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            parts.add(new Part(attr(head, "name"), attr(head, "filename"), data));
            at = next;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        int k = head.indexOf(key + "=\"");
        if (k < 0) return null;
        int from = k + key.length() + 2;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = from; k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) if (hay[k + j] != needle[j]) continue outer;
            return k;
        }
        return -1;
    }

    // ------------------------------------------------------------------ outside payment

    /**
     * The outside payment provider (WeChat / Alipay recharge of SelectPayMethodPop): an order is
     * made, and its state stays unpaid, since no payment can happen here. Money comes only from a
     * test's own Backend.fundWallet call.
     */
    private void payment() {
        b.on("POST", "pay/recharge/order", r -> {
            double amount = Double.parseDouble(r.p("amount") == null ? "0" : r.p("amount"));
            if (amount <= 0) throw fail("请输入充值金额");
            return b.t("rechargeOrders").add(obj("orgId", i(r.org(), "id", 0), "amount", amount, "payMethod", r.p("payMethod"),
                    "paid", false, "createTime", now()));
        });
        b.on("GET", "pay/recharge/order/{id}", r -> {
            JsonObject order = b.t("rechargeOrders").get(r.pi("id", 0));
            if (order == null || i(order, "orgId", 0) != i(r.org(), "id", 0)) throw fail(NOT_FOUND, "订单不存在");
            return order;
        });
    }
}
