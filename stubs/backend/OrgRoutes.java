/*
 * Part of the backend stand-in (see Backend): the organization's own endpoints of
 * RetrofitApiService — profile and qualification, addresses, album, labels, job positions, lesson
 * orders, applications, interviews, chats and their search, wallet and equity.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.Backend.*;

final class OrgRoutes {
    private final Backend b;

    /** Fields of OrganizationInfoEntity that the organization may set itself. */
    static final String[] ORG_FIELDS = {"baseContactsMobile", "baseContactsName", "companyAddress", "companyAreaCode",
            "companyAreaName", "companyCityCode", "companyCityName", "companyLogo", "companyName", "companyProvinceCode",
            "companyProvinceName", "oneWordIntroduce", "organIntroduce", "organShortName", "organType",
            "schoolCharacteristic", "enterPropertyKey", "enterPropertyType", "enterPropertyValue", "financingStageKey",
            "financingStageType", "financingStageValue", "organScaleKey", "organScaleType", "organScaleValue",
            "organTradeKey", "organTradeType", "organTradeValue", "organTradeTypeKey", "organTradeTypeType",
            "organTradeTypeValue", "organName"};
    /** Fields of the qualification form (OrgAuthInfoActivity and its three auth views). */
    static final String[] AUTH_FIELDS = {"authType", "organName", "organShortName", "companyName", "companyProvinceCode",
            "companyProvinceName", "companyCityCode", "companyCityName", "companyAreaCode", "companyAreaName",
            "companyAddress", "businessLicenseNum", "businessLicenseImg", "companyLegalPerson", "chargePersonName",
            "identityHeadImg", "identityBackImg", "organContactsName", "organContactsMobile"};
    /** The organization user's own profile (CompletePersonalInfoActivity). */
    static final String[] USER_FIELDS = {"headImg", "realName", "nickName", "birthDate", "email", "dutiesValue", "sex"};
    /** Job position fields kept under the same name as in the request. */
    static final String[] POSITION_FIELDS = {"title", "positionDetails", "positionShape", "positionShap", "teacherSex",
            "payIncomeStart", "payIncomeEnd", "pubDayNum", "positionKey", "positionType", "positionValue",
            "positionTypeKey", "positionTypeType", "positionTypeValue", "positionTypeTypeKey", "positionTypeTypeType",
            "positionTypeTypeValue", "positionLightspot", "detailAddress"};

    OrgRoutes(Backend b) {
        this.b = b;
        orgInfo();
        addresses();
        album();
        labels();
        positions();
        courses();
        interviews();
        chats();
        money();
    }

    // ------------------------------------------------------------------ organization and user

    private void orgInfo() {
        b.on("GET", "organization/organ/select/organ", r -> orgView(b, r.org()));
        b.on("POST", "organization/organ/info/init", r -> {
            JsonObject org = r.org(), body = r.json();
            take(org, body, ORG_FIELDS);
            org.addProperty("updateTime", now());
            return null;
        });
        b.on("POST", "organization/organ/auth/init", r -> {
            JsonObject org = r.org(), body = r.json();
            if (i(org, "authState", 0) == 1) throw fail("企业认证审核中，请耐心等待");
            boolean licence = has(body, "businessLicenseNum", "businessLicenseImg", "companyLegalPerson");
            boolean idCard = has(body, "chargePersonName", "identityHeadImg", "identityBackImg");
            boolean other = has(body, "organContactsName", "organContactsMobile");
            if (!has(body, "organName", "companyName", "companyProvinceCode", "companyAddress") || !(licence || idCard || other))
                throw fail("认证信息不完整");
            take(org, body, AUTH_FIELDS);
            org.addProperty("authState", 1);
            org.add("authFailSeason", null);
            org.addProperty("isReSubmit", false);
            org.addProperty("updateTime", now());
            return null;
        });
        b.on("POST", "organization/organ/teacher/info/init", r -> {
            take(r.account, r.json(), USER_FIELDS);
            return null;
        });
        b.on("GET", "organization/organ/getOrganInfoCount", r -> {
            JsonObject org = r.org();
            int id = i(org, "id", 0);
            return obj("pubCourseing", items(b, "courses", org, 1).size(),
                    "pubPositioning", items(b, "positions", org, 1).size(),
                    "alreadySentInterviewCount", b.t("interviews").where(x -> i(x, "organizationId", 0) == id
                            && effectiveInterviewStatus(x) <= 1).size(),
                    "chatingCount", b.t("chats").where(x -> i(x, "orgId", 0) == id && i(x, "receiveUserReturn", 0) == 0).size(),
                    "resumeCount", b.t("applications").where(x -> i(x, "orgId", 0) == id && !x.get("viewed").getAsBoolean()).size());
        });
    }

    /** OrganizationInfoEntity with its counts. */
    static JsonObject orgView(Backend b, JsonObject org) {
        JsonObject v = copy(org);
        v.addProperty("positionNum", items(b, "positions", org, 1).size());
        v.addProperty("courseNum", items(b, "courses", org, 1).size());
        return v;
    }

    /** Whether the organization has filled in what OrgFillSimpleInfoActivity asks for. */
    static boolean orgInfoComplete(JsonObject org) {
        return has(org, "organShortName", "companyName", "companyProvinceCode", "organType", "organTradeKey",
                "baseContactsName", "baseContactsMobile");
    }

    /** Whether CompletePersonalInfoActivity's required fields are all set. */
    static boolean userInfoComplete(JsonObject account) {
        return has(account, "headImg", "realName", "email", "dutiesValue", "sex");
    }

    static boolean has(JsonObject o, String... keys) {
        for (String k : keys) if (s(o, k) == null || s(o, k).isEmpty()) return false;
        return true;
    }

    // ------------------------------------------------------------------ addresses

    private void addresses() {
        b.on("GET", "organization/organAddress/list", r -> {
            int org = i(r.org(), "id", 0);
            return sorted(b.t("addresses").where(x -> i(x, "organizationId", 0) == org),
                    Comparator.comparingInt((JsonObject x) -> -i(x, "isDefault", 0)));
        });
        b.on("POST", "organization/organAddress/add", r -> saveAddress(r, new JsonObject()));
        b.on("POST", "organization/organAddress/update", r -> saveAddress(r, own(r, "addresses", "organizationId", r.pi("id", 0))));
        b.on("POST", "organization/organAddress/del/{id}", r -> {
            b.t("addresses").remove(i(own(r, "addresses", "organizationId", r.pi("id", 0)), "id", 0));
            return null;
        });
    }

    private Object saveAddress(Backend.Req r, JsonObject a) {
        JsonObject body = r.json(), checked = a.deepCopy();
        String[] fields = {"companyAddress", "companyAreaCode", "companyAreaName", "companyCityCode", "companyCityName",
                "companyProvinceCode", "companyProvinceName", "isDefault"};
        take(checked, body, fields);
        // a refused change leaves the stored address as it was
        if (!has(checked, "companyProvinceCode", "companyCityCode", "companyAreaCode", "companyAddress"))
            throw fail("请填写完整的地址");
        take(a, body, fields);
        int org = i(r.org(), "id", 0);
        a.addProperty("organizationId", org);
        List<JsonObject> mine = b.t("addresses").where(x -> i(x, "organizationId", 0) == org && x != a);
        if (mine.isEmpty()) a.addProperty("isDefault", 1);
        if (i(a, "isDefault", 0) == 1) mine.forEach(x -> x.addProperty("isDefault", 0));
        if (!a.has("id")) b.t("addresses").add(a);
        return null;
    }

    /** The row of the caller's organization, or 404. */
    private JsonObject own(Backend.Req r, String table, String orgKey, int id) {
        JsonObject row = b.t(table).get(id);
        if (row == null || i(row, orgKey, -1) != i(r.org(), "id", 0)) throw fail(NOT_FOUND, "记录不存在");
        return row;
    }

    // ------------------------------------------------------------------ album

    private void album() {
        b.on("GET", "organization/photos/list", r -> {
            int org = r.pi("organId", i(r.org(), "id", 0)), type = r.pi("type", 0);
            List<JsonObject> all = b.t("photos").where(x -> i(x, "organId", 0) == org && (type == 0 || i(x, "type", 0) == type));
            Collections.reverse(all);
            return page(all, r.pi("pageNum", 1), r.pi("pageSize", 20));
        });
        b.on("POST", "organization/photos/add", r -> {
            JsonObject body = r.json();
            int type = r.pi("type", 0);
            if (type == 0 || !body.has("albumUrl") || !body.get("albumUrl").isJsonArray() || body.getAsJsonArray("albumUrl").size() == 0)
                throw fail("请选择图片类型并上传图片");
            for (JsonElement url : body.getAsJsonArray("albumUrl"))
                b.t("photos").add(obj("organId", i(r.org(), "id", 0), "type", type, "url", url.getAsString(),
                        "remark", r.p("remark"), "createTime", now()));
            return null;
        });
        b.on("POST", "organization/photos/del/{id}", r -> {
            b.t("photos").remove(i(own(r, "photos", "organId", r.pi("id", 0)), "id", 0));
            return null;
        });
    }

    // ------------------------------------------------------------------ labels

    private void labels() {
        // custom labels share the id space of the common ones (POSITION_APPEAL) in appealTagId
        b.db.put("labels", new Backend.Table(1001));
        b.on("GET", "organization/positionAppeal/getInterviewList", r -> {
            int org = i(r.org(), "id", 0);
            return obj("commonPositionAppealTagList", b.dicts.get("POSITION_APPEAL"),
                    "customPositionAppealTagList", b.t("labels").where(x -> i(x, "organId", 0) == org));
        });
        b.on("POST", "organization/positionAppeal/add", r -> {
            String content = r.p("customTagContent");
            if (content == null || content.trim().isEmpty()) throw fail("请输入标签内容");
            int org = i(r.org(), "id", 0);
            if (b.t("labels").first(x -> i(x, "organId", 0) == org && content.trim().equals(s(x, "customTagContent"))) != null)
                throw fail("标签已存在");
            return i(b.t("labels").add(obj("organId", org, "customTagContent", content.trim())), "id", 0);
        });
        b.on("POST", "organization/positionAppeal/delete/{id}", r -> {
            b.t("labels").remove(i(own(r, "labels", "organId", r.pi("id", 0)), "id", 0));
            return true;
        });
    }

    // ------------------------------------------------------------------ job positions

    private void positions() {
        b.on("POST", "organization/pub/position/init", r -> savePosition(r, null));
        b.on("POST", "organization/pub/position/update", r -> savePosition(r, own(r, "positions", "organId", r.pi("id", 0))));
        // the app's callbacks take these answers as non-null: they answer true
        b.on("POST", "organization/pub/position/pub/{id}", r -> {
            publish(b, r.org(), own(r, "positions", "organId", r.pi("id", 0)), "positions");
            return true;
        });
        b.on("POST", "organization/pub/position/stop/{id}", r -> {
            own(r, "positions", "organId", r.pi("id", 0)).addProperty("status", 2);
            return true;
        });
        b.on("POST", "organization/pub/position/del/{id}", r -> {
            int id = i(own(r, "positions", "organId", r.pi("id", 0)), "id", 0);
            b.t("positions").remove(id);
            b.t("applications").rows.values().removeIf(x -> i(x, "jobType", 0) == 2 && i(x, "jobId", 0) == id);
            return true;
        });
        b.on("GET", "organization/pub/position/pub/page", r -> listItems(r, "positions"));
        b.on("GET", "organization/pub/position/{id}", r -> positionView(b, own(r, "positions", "organId", r.pi("id", 0))));
        b.on("GET", "organization/pub/position/getPubPositionList", r -> {
            List<JsonObject> top = newestFirst(items(b, "positions", r.org(), 1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : top.subList(0, Math.min(6, top.size())))
                out.add(obj("id", i(p, "id", 0), "title", str(p, "title"), "provinceCode", str(p, "provinceCode"),
                        "provinceName", str(p, "provinceName"), "cityCode", str(p, "cityCode"), "cityName", str(p, "cityName"),
                        "areaCode", str(p, "areaCode"), "areaName", str(p, "areaName"),
                        "teacherEducationKey", str(p, "educationKey"), "teacherEducationType", str(p, "educationType"),
                        "teacherEducationValue", str(p, "educationValue")));
            return out;
        });
    }

    private Object savePosition(Backend.Req r, JsonObject p) {
        JsonObject body = r.json(), org = r.org();
        boolean created = p == null;
        if (created) {
            p = obj("organId", i(org, "id", 0), "pubUserId", i(r.account, "id", 0), "status", 0, "viewNum", 0,
                    "createTime", now(), "pubDayNum", 30);
            if (s(body, "title") == null || s(body, "positionDetails") == null) throw fail("请填写职位标题和描述");
        }
        take(p, body, POSITION_FIELDS);
        rename(p, body, "workPlaceProvinceCode", "provinceCode", "workPlaceProvinceName", "provinceName",
                "workPlaceCityCode", "cityCode", "workPlaceCityName", "cityName", "workPlaceAreaCode", "areaCode",
                "workPlaceAreaName", "areaName", "teacherEducationKey", "educationKey", "teacherEducationType", "educationType",
                "teacherEducationValue", "educationValue", "teacherExperienceKey", "experienceKey",
                "teacherExperienceType", "experienceType", "teacherExperienceValue", "experienceValue");
        if (body.has("appealTagId")) {
            p.add("appealTagId", split(s(body, "appealTagId")));
            p.add("appealTagContent", split(s(body, "appealTagContent")));
        }
        if (body.has("keywordPreferencesList")) p.add("keywordPreferencesList", keywordValues(body.get("keywordPreferencesList")));
        if (created) b.t("positions").add(p);
        int id = i(p, "id", 0);
        if (p.has("keywordPreferencesList"))
            for (JsonElement k : p.getAsJsonArray("keywordPreferencesList")) k.getAsJsonObject().addProperty("positionId", id);
        int status = r.pi("status", i(p, "status", 0));
        if (status == 1) {
            if (i(p, "status", 0) != 1) publish(b, org, p, "positions");
        } else if (status == 0 && i(p, "status", 0) != 0) p.addProperty("status", 0);
        return id;
    }

    /** Fills the value of each keyword / preference the form sent by id (and type). */
    private JsonArray keywordValues(JsonElement list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject k = e.getAsJsonObject();
            int id = i(k, "keywordPreferenceId", -1), type = i(k, "type", -1);
            JsonObject known = null;
            for (JsonElement d : b.dicts.getAsJsonArray(type == 1 ? "JOB_PREFERENCE" : "JOB_KEYWORD"))
                if (i(d.getAsJsonObject(), "id", -2) == id) known = d.getAsJsonObject();
            if (known == null) throw fail("关键词或优选项不存在：" + id);
            out.add(obj("keywordPreferenceId", id, "type", type, "id", id, "keywordPreferenceValue", s(known, "value")));
        }
        return out;
    }

    /** JobPositionItemEntity: the stored row plus the publisher's and the organization's details. */
    static JsonObject positionView(Backend b, JsonObject p) {
        expire(p);
        JsonObject v = copy(p), org = b.t("orgs").get(i(p, "organId", 0)), user = b.t("accounts").get(i(p, "pubUserId", 0));
        v.addProperty("no", String.format("P%06d", i(p, "id", 0)));
        v.addProperty("applyNum", b.t("applications").where(x -> i(x, "jobType", 0) == 2 && i(x, "jobId", 0) == i(p, "id", 0)).size());
        v.addProperty("lessonIncome", i(p, "payIncomeStart", 0) + "-" + i(p, "payIncomeEnd", 0));
        v.addProperty("positionLevel", "普通职位");
        take(v, user, "headImg", "realName", "nickName");
        if (user != null) v.addProperty("pubTeacherPosition", s(user, "dutiesValue"));
        take(v, org, "companyLogo", "organName", "organShortName", "companyName", "financingStageValue", "organScaleValue", "organTradeValue");
        JsonObject info = new JsonObject();
        take(info, org, "organType", "organName", "organShortName", "companyName", "companyLogo", "organScaleValue",
                "financingStageValue", "organTradeValue", "enterPropertyValue");
        v.add("positionOrganInfo", info);
        return v;
    }

    /** A published item past its deadline has ended. */
    static void expire(JsonObject item) {
        String dead = s(item, "deadlineTime");
        if (i(item, "status", 0) == 1 && dead != null && dead.compareTo(now()) < 0) item.addProperty("status", 2);
    }

    /**
     * Publishing spends a publishing right: an item bought for itself (payEquity type 1), or a free
     * slot of the organization's plan. Without one it answers 604 (positions) or 606 (lesson
     * orders) with the item's id, which the app passes to the equity purchase screen.
     */
    static void publish(Backend b, JsonObject org, JsonObject item, String table) {
        expire(item);
        if (i(item, "status", 0) == 1) return;
        if (i(org, "authState", 0) != 2) throw fail("企业认证通过后才能发布");
        boolean position = table.equals("positions");
        if (!item.has("paid") || !item.get("paid").getAsBoolean()) {
            long online = items(b, table, org, 1).stream().filter(x -> !x.has("paid") || !x.get("paid").getAsBoolean()).count();
            if (online >= slots(b, org, position))
                throw new ApiError(position ? NO_POSITION_EQUITY : NO_COURSE_EQUITY,
                        position ? "职位发布权益不足，请购买后发布" : "课单发布权益不足，请购买后发布", i(item, "id", 0));
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, Math.max(1, i(item, "pubDayNum", 30)));
        item.addProperty("status", 1);
        item.addProperty("pubTime", now());
        item.addProperty("deadlineTime", fmt(c.getTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /** Free publishing slots of the organization's plan. */
    static int slots(Backend b, JsonObject org, boolean position) {
        return i(b.equityPlan, position ? "freePositionSlots" : "freeCourseSlots", 0);
    }

    /** The organization's positions or lesson orders of a status (-1: all). */
    static List<JsonObject> items(Backend b, String table, JsonObject org, int status) {
        int id = i(org, "id", 0);
        return b.t(table).where(x -> {
            if (i(x, "organId", 0) != id) return false;
            expire(x);
            return status < 0 || i(x, "status", 0) == status;
        });
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        return sorted(list, Comparator.comparing((JsonObject x) -> str(x, "createTime")).thenComparingInt(x -> i(x, "id", 0)).reversed());
    }

    /** The manager tabs: by status, ordered by creation (createTimeOrderBy) or deadline (deadTimeOrderBy); 1 ascending, 2 descending. */
    private Object listItems(Backend.Req r, String table) {
        String st = r.p("status");
        List<JsonObject> list = items(b, table, r.org(), st == null || st.isEmpty() ? -1 : r.pi("status", -1));
        Comparator<JsonObject> c = Comparator.comparingInt(x -> i(x, "id", 0));
        int dead = r.pi("deadTimeOrderBy", 0), created = r.pi("createTimeOrderBy", dead == 0 ? 2 : 0);
        if (dead != 0) c = Comparator.comparing((JsonObject x) -> str(x, "deadlineTime"));
        if (dead == 2 || dead == 0 && created == 2) c = c.reversed();
        List<JsonElement> views = sorted(list, c).stream()
                .map(x -> (JsonElement) (table.equals("positions") ? positionView(b, x) : courseView(b, x))).collect(Collectors.toList());
        return page(views, r.pi("pageNum", 1), r.pi("pageSize", 10));
    }

    // ------------------------------------------------------------------ lesson orders

    private void courses() {
        b.on("POST", "organization/pub/course/init", r -> saveCourse(r, null));
        b.on("POST", "organization/pub/course/update", r -> saveCourse(r, own(r, "courses", "organId", r.pi("id", 0))));
        b.on("POST", "organization/pub/course/pub/{id}", r -> {
            publish(b, r.org(), own(r, "courses", "organId", r.pi("id", 0)), "courses");
            return null;
        });
        b.on("POST", "organization/pub/course/stop/{id}", r -> {
            own(r, "courses", "organId", r.pi("id", 0)).addProperty("status", 2);
            return null;
        });
        b.on("POST", "organization/pub/course/del/{id}", r -> {
            int id = i(own(r, "courses", "organId", r.pi("id", 0)), "id", 0);
            b.t("courses").remove(id);
            b.t("applications").rows.values().removeIf(x -> i(x, "jobType", 0) == 1 && i(x, "jobId", 0) == id);
            return null;
        });
        b.on("GET", "organization/pub/course/pub/page", r -> listItems(r, "courses"));
        b.on("GET", "organization/pub/course/{id}", r -> courseView(b, own(r, "courses", "organId", r.pi("id", 0))));
        b.on("GET", "organization/course/tauren/search/newCourseList", r -> {
            List<JsonObject> top = newestFirst(items(b, "courses", r.org(), 1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : top.subList(0, Math.min(6, top.size())))
                out.add(obj("id", i(c, "id", 0), "title", str(c, "title"), "classType", str(c, "classType"),
                        "studentDegree", str(c, "studentDegreeValue"), "studentGrade", str(c, "studentDegreeValue"),
                        "teachMethod", str(c, "teachMethod"), "subjectValue", str(c, "subjectValue")));
            return out;
        });
        b.on("POST", "organization/pub/course/student", r -> {
            JsonObject c = own(r, "courses", "organId", r.pi("id", 0)), body = r.json();
            if (!has(body, "studentSex", "studentAge")) throw fail("请填写学生信息");
            take(c, body, "studentSex", "studentAge", "studentDisposition", "artCurrentLevel", "studentRequirements", "artWorksPhotos");
            return null;
        });
    }

    private Object saveCourse(Backend.Req r, JsonObject c) {
        JsonObject body = r.json(), org = r.org();
        boolean created = c == null;
        if (created) {
            c = obj("organId", i(org, "id", 0), "pubUserId", i(r.account, "id", 0), "status", 0, "viewNum", 0,
                    "createTime", now(), "pubDayNum", 30);
            if (s(body, "title") == null) throw fail("请填写课单标题");
        }
        for (String k : body.keySet()) if (!k.equals("id") && !k.equals("status")) c.add(k, body.get(k));
        if (created) b.t("courses").add(c);
        int status = r.pi("status", i(c, "status", 0));
        if (status == 1) {
            if (i(c, "status", 0) != 1) publish(b, org, c, "courses");
        } else if (status == 0 && i(c, "status", 0) != 0) c.addProperty("status", 0);
        return i(c, "id", 0);
    }

    /** Whole-number fields of LessonOrderItemEntity; the form sends some of them as text. */
    static final String[] COURSE_INTS = {"teachMethod", "classType", "lessonMinuteNum", "classHour", "lessonIncomeStartMoney",
            "lessonIncomeEndMoney", "teacherSex", "studentAge", "studentSex", "lastScore", "lastTotalScore"};

    /** LessonOrderItemEntity: the stored row plus its counts, the publisher and the organization. */
    static JsonObject courseView(Backend b, JsonObject c) {
        expire(c);
        JsonObject v = copy(c), org = b.t("orgs").get(i(c, "organId", 0)), user = b.t("accounts").get(i(c, "pubUserId", 0));
        for (String k : COURSE_INTS) if (v.has(k)) {
            String n = s(v, k);
            if (n == null || !n.matches("-?\\d+(\\.0+)?")) v.remove(k);
            else v.addProperty(k, i(v, k, 0));
        }
        JsonElement photos = v.get("artWorksPhotos");
        if (photos != null && photos.isJsonPrimitive()) v.add("artWorksPhotos", split(photos.getAsString()));
        v.addProperty("no", String.format("C%06d", i(c, "id", 0)));
        v.addProperty("applyNum", b.t("applications").where(x -> i(x, "jobType", 0) == 1 && i(x, "jobId", 0) == i(c, "id", 0)).size());
        v.addProperty("lessonValue", s(c, "subjectValue"));
        v.addProperty("experienceValue", s(c, "teacherExperienceValue"));
        v.addProperty("wenhuaLesson", "1".equals(s(c, "subjectTypeTypeKey")) ? 1 : 0);
        // a culture lesson's student pictures are its test papers (the form uploads them as STU_TESTPAPER)
        if (i(v, "wenhuaLesson", 0) == 1 && v.has("artWorksPhotos")) v.add("testPaperPhotos", v.get("artWorksPhotos"));
        v.addProperty("courseLevel", "普通课单");
        take(v, user, "headImg", "realName", "nickName");
        if (user != null) v.addProperty("pubTeacherPosition", s(user, "dutiesValue"));
        take(v, org, "organType", "companyLogo", "organName", "organShortName", "companyName");
        JsonObject info = new JsonObject();
        take(info, org, "organType", "organName", "organShortName", "companyName", "companyLogo", "organScaleValue",
                "financingStageValue", "organTradeValue", "enterPropertyValue");
        v.add("positionOrganInfo", info);
        return v;
    }

    // ------------------------------------------------------------------ applications and chats

    /** The teachers' client: an application for a published item opens (or reuses) the chat. */
    static String teacherApplies(Backend b, JsonObject teacher, int jobType, int jobId, String firstMsg) {
        JsonObject item = b.t(jobType == 2 ? "positions" : "courses").get(jobId);
        if (item == null) throw new IllegalArgumentException("no published item " + jobType + "/" + jobId);
        expire(item);
        if (i(item, "status", 0) != 1) throw new IllegalArgumentException("item " + jobId + " is not published");
        int org = i(item, "organId", 0), tid = i(teacher, "userId", 0);
        b.t("applications").add(obj("orgId", org, "teacherId", tid, "jobType", jobType, "jobId", jobId,
                "firstMsg", firstMsg, "applyTime", now(), "viewed", false, "chatId", s(teacher, "txId")));
        JsonObject chat = chatOf(b, b.t("orgs").get(org), tid);
        if (chat == null) chat = b.t("chats").add(obj("orgId", org, "teacherId", tid, "chatId", s(teacher, "txId"),
                "chatType", 2, "receiveUserReturn", 0, "exchangeMobileStatus", -1, "resumeSendingStatus", -1,
                "interestedStatus", 1, "greetMsg", firstMsg, "createTime", now(), "lastMsgHaveRead", 0));
        chat.addProperty("jobType", jobType);
        chat.addProperty("jobId", jobId);
        CommonRoutes.notify(b, b.t("accounts").get(i(item, "pubUserId", 0)), jobType == 2 ? 5 : 4,
                jobType == 2 ? "收到新的简历" : "老师接单", s(teacher, "nickName") + "申请了「" + s(item, "title") + "」",
                obj("params", obj("id", jobId)));
        return s(teacher, "txId");
    }

    static JsonObject chatOf(Backend b, JsonObject org, int teacherId) {
        int id = i(org, "id", 0);
        return b.t("chats").first(x -> i(x, "orgId", 0) == id && i(x, "teacherId", 0) == teacherId);
    }

    private JsonObject chatByChatId(Backend.Req r, String chatId) {
        JsonObject teacher = b.teacherByTxId(chatId);
        if (teacher == null) {
            try {
                teacher = b.teacher(Integer.parseInt(chatId));
            } catch (NumberFormatException e) {
                throw fail(NOT_FOUND, "会话不存在");
            }
        }
        JsonObject chat = chatOf(b, r.org(), i(teacher, "userId", 0));
        if (chat == null) throw fail(NOT_FOUND, "会话不存在");
        return chat;
    }

    /** The item a chat is about: its title, pay and lesson time, as the conversation lists show them. */
    private JsonObject chatJob(JsonObject chat) {
        JsonObject v = obj("chatId", s(chat, "chatId"), "jobType", i(chat, "jobType", 0), "jobId", i(chat, "jobId", 0));
        JsonObject item = b.t(i(chat, "jobType", 0) == 2 ? "positions" : "courses").get(i(chat, "jobId", 0));
        if (item != null) {
            boolean position = i(chat, "jobType", 0) == 2;
            v.addProperty("title", str(item, "title"));
            v.addProperty("incomeStart", i(item, position ? "payIncomeStart" : "lessonIncomeStartMoney", 0));
            v.addProperty("incomeEnd", i(item, position ? "payIncomeEnd" : "lessonIncomeEndMoney", 0));
            v.addProperty("courseLessonTime", i(item, "lessonMinuteNum", 0));
            v.addProperty("duties", position ? str(item, "positionValue") : str(item, "subjectValue"));
        } else {
            v.addProperty("title", "");
            v.addProperty("incomeStart", 0);
            v.addProperty("incomeEnd", 0);
            v.addProperty("courseLessonTime", 0);
        }
        return v;
    }

    private void chats() {
        b.on("POST", "organization/info/interaction/all/info", r -> chatInfos(r, false));
        b.on("POST", "organization/info/interaction/each/chat/list/info", r -> chatInfos(r, true));
        b.on("GET", "organization/info/interaction/greet/list", r -> {
            int org = i(r.org(), "id", 0);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : newestFirst(b.t("chats").where(x -> i(x, "orgId", 0) == org && i(x, "chatType", 0) == 2
                    && i(x, "receiveUserReturn", 0) == 0))) {
                JsonObject t = b.teacher(i(c, "teacherId", 0)), v = chatJob(c);
                v.addProperty("id", i(c, "id", 0));
                v.addProperty("greetMsg", str(c, "greetMsg"));
                v.addProperty("lastMsgHaveRead", i(c, "lastMsgHaveRead", 0));
                v.addProperty("oppositeUserHeadImg", str(t, "headImg"));
                v.addProperty("oppositeUserId", i(t, "userId", 0));
                v.addProperty("oppositeUserNickName", str(t, "nickName"));
                v.addProperty("time", str(c, "createTime"));
                v.addProperty("showTime", str(c, "createTime").substring(5, 16));
                out.add(v);
            }
            return page(out, r.pi("pageNum", 1), r.pi("pageSize", 100));
        });
        b.on("GET", "organization/info/interaction/apply/pages", r -> {
            int org = i(r.org(), "id", 0), type = r.pi("applyType", 1);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : newestFirst(b.t("applications").where(x -> i(x, "orgId", 0) == org && i(x, "jobType", 0) == type))) {
                a.addProperty("viewed", true);
                JsonObject t = b.teacher(i(a, "teacherId", 0)), chat = chatOf(b, r.org(), i(t, "userId", 0));
                JsonObject v = chatJob(obj("chatId", s(a, "chatId"), "jobType", type, "jobId", i(a, "jobId", 0)));
                v.addProperty("applyTime", str(a, "applyTime"));
                v.addProperty("applyTimeString", str(a, "applyTime").substring(0, 16));
                v.addProperty("chatRecordId", chat == null ? 0 : i(chat, "id", 0));
                v.addProperty("firstMsg", str(a, "firstMsg"));
                v.addProperty("headImg", str(t, "headImg"));
                v.addProperty("nickName", str(t, "nickName"));
                v.addProperty("organId", org);
                v.addProperty("teacherId", i(t, "userId", 0));
                out.add(v);
            }
            return page(out, r.pi("pageNum", 1), r.pi("pageSize", 10));
        });
        b.on("GET", "organization/info/interaction/chat/all/status", r -> {
            JsonObject c = chatByChatId(r, r.p("chatId")), t = b.teacher(i(c, "teacherId", 0));
            return obj("exchangeMobileStatus", i(c, "exchangeMobileStatus", -1), "interestedStatus", i(c, "interestedStatus", 1),
                    "organMobile", s(r.account, "mobile"), "teacherMobile", i(c, "exchangeMobileStatus", -1) == 1 ? s(t, "mobile") : null,
                    "nickName", s(t, "nickName"), "chatType", i(c, "chatType", 1), "receiveUserReturn", i(c, "receiveUserReturn", 0),
                    "resumeSendingStatus", i(c, "resumeSendingStatus", -1), "jobId", i(c, "jobId", 0));
        });
        b.on("GET", "organization/info/interaction/can/chat/job/list", r -> {
            int type = r.pi("type", 2);
            JsonObject org = r.org(), usage = powerUsage(b, org);
            JsonArray positions = new JsonArray(), courses = new JsonArray();
            for (JsonObject p : newestFirst(items(b, type == 2 ? "positions" : "courses", org, 1))) {
                JsonObject v = obj("id", i(p, "id", 0), "organId", i(org, "id", 0), "pubUserId", i(p, "pubUserId", 0),
                        "title", str(p, "title"), "provinceName", str(p, type == 2 ? "provinceName" : "teachPlaceProvinceName"),
                        "cityName", str(p, type == 2 ? "cityName" : "teachPlaceCityName"),
                        "areaName", str(p, type == 2 ? "areaName" : "teachPlaceAreaName"),
                        "education", str(p, "educationValue"), "experience", str(p, type == 2 ? "experienceValue" : "teacherExperienceValue"),
                        "jobName", str(p, type == 2 ? "positionValue" : "subjectValue"), "positionShap", i(p, "positionShape", 0),
                        "courseClassType", str(p, "classType"), "teachMethod", str(p, "teachMethod"));
                (type == 2 ? positions : courses).add(v);
            }
            int total = i(usage, "chatTotal", 0), used = i(usage, "chatUsed", 0);
            return obj("positionList", positions, "courseList", courses, "canChatInfoShow", 1, "canChatNum", total,
                    "restChatNum", Math.max(0, total - used), "thisTimeNum", 1);
        });
        b.on("POST", "organization/info/interaction/change/job/chat", r -> {
            int jobType = r.pi("jobType", 2), jobId = r.pi("jobId", 0);
            JsonObject chat = chatOf(b, r.org(), i(r.teacher("teacherId"), "userId", 0));
            if (chat == null) throw fail(NOT_FOUND, "会话不存在");
            JsonObject item = own(r, jobType == 2 ? "positions" : "courses", "organId", jobId);
            chat.addProperty("jobType", jobType);
            chat.addProperty("jobId", jobId);
            return jobType == 2 ? obj("pubPositionPageVO", positionView(b, item)) : obj("pubCoursePageVO", courseView(b, item));
        });
        b.on("POST", "organization/info/interaction/agree/exchange/phone/{chatId}", r -> {
            chatByChatId(r, r.p("chatId")).addProperty("exchangeMobileStatus", "1".equals(r.p("state")) ? 1 : 2);
            return null;
        });
        b.on("POST", "organization/info/interaction/apply/exchange/phone/{teacherUserChatId}", r -> {
            JsonObject c = chatByChatId(r, r.p("teacherUserChatId"));
            if (i(c, "receiveUserReturn", 0) == 0) throw fail("对方首次回复后,才可交换电话");
            if (i(c, "exchangeMobileStatus", -1) != 1) c.addProperty("exchangeMobileStatus", 0);
            return null;
        });
        b.on("POST", "organization/info/interaction/agree/send/resume", r -> {
            JsonObject c = chatByChatId(r, r.p("teacherUserChatId"));
            boolean agree = "1".equals(r.p("state"));
            c.addProperty("resumeSendingStatus", agree ? 1 : 2);
            if (agree) c.addProperty("resumeId", r.p("resumeId"));
            return null;
        });
        b.on("POST", "organization/info/interaction/apply/send/resume", r -> {
            JsonObject c = chatByChatId(r, r.p("teacherUserChatId"));
            if (s(r.account, "email") == null) throw fail("请先完善邮箱信息");
            if (i(c, "resumeSendingStatus", -1) != 1) c.addProperty("resumeSendingStatus", 0);
            return null;
        });
        b.on("POST", "organization/info/interaction/answer/apply/msg/{teacherTxId}", r -> {
            JsonObject c = chatByChatId(r, r.p("teacherTxId"));
            c.addProperty("receiveUserReturn", 1);
            return i(c, "receiveUserReturn", 0); // the app's callback takes a non-null answer
        });
        b.on("POST", "organization/info/interaction/un/interested/{chatId}", r -> {
            chatByChatId(r, r.p("chatId")).addProperty("interestedStatus", 2);
            return null;
        });
        b.on("GET", "organization/organ/chat/start/chat", r -> startChat(r));
        // chat-content search and its keyword history
        b.on("GET", "organization/info/interaction/search/list", r -> {
            String kw = r.p("keyword") == null ? "" : r.p("keyword").trim();
            int org = i(r.org(), "id", 0);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : newestFirst(b.t("chats").where(x -> i(x, "orgId", 0) == org))) {
                JsonObject t = b.teacher(i(c, "teacherId", 0)), v = chatJob(c);
                if (!kw.isEmpty() && !(str(t, "nickName") + str(t, "realName") + str(v, "title")).contains(kw)) continue;
                v.addProperty("headImg", str(t, "headImg"));
                v.addProperty("realName", str(t, "realName"));
                v.addProperty("nickName", str(t, "nickName"));
                v.addProperty("userId", i(t, "userId", 0));
                v.addProperty("userType", 1);
                out.add(v);
            }
            return page(out, r.pi("pageNum", 1), r.pi("pageSize", 10));
        });
        b.on("GET", "organization/info/interaction/search/keywords/records", r -> history(r.org(), "chatSearchHistory"));
        b.on("POST", "organization/info/interaction/del/keywords/records", r -> {
            r.org().add("chatSearchHistory", new JsonArray());
            return null;
        });
        b.on("POST", "organization/info/interaction/save/search/keyword", r -> {
            remember(r.org(), "chatSearchHistory", r.p("keyword"));
            return null;
        });
        b.on("GET", "organization/tauren/search/history/key/list/{type}", r -> history(r.org(), "teacherSearchHistory" + r.p("type")));
    }

    private Object chatInfos(Backend.Req r, boolean runningOnly) {
        JsonElement ids = r.json().get("chatIdList");
        List<JsonObject> out = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject teacher = b.teacherByTxId(id.getAsString());
            JsonObject chat = teacher == null ? null : chatOf(b, r.org(), i(teacher, "userId", 0));
            if (chat == null || runningOnly && !(i(chat, "chatType", 0) == 2 && i(chat, "receiveUserReturn", 0) == 0)) continue;
            out.add(chatJob(chat));
        }
        return out;
    }

    /** The organization starts a chat with a teacher about one of its items; it needs a chat right (propPower type 2). */
    private Object startChat(Backend.Req r) {
        JsonObject org = r.org(), teacher = r.teacher("teacherId");
        int tid = i(teacher, "userId", 0), jobType = r.pi("jobType", 2), jobId = r.pi("jobId", 0);
        JsonObject chat = chatOf(b, org, tid);
        if (chat == null) {
            if (!mayChat(b, org, teacher)) throw fail(NO_POWER, "沟通权益不足，请先购买");
            chat = b.t("chats").add(obj("orgId", i(org, "id", 0), "teacherId", tid, "chatId", s(teacher, "txId"), "chatType", 1,
                    "receiveUserReturn", 0, "exchangeMobileStatus", -1, "resumeSendingStatus", -1, "interestedStatus", 1,
                    "createTime", now(), "lastMsgHaveRead", 1));
        }
        if (jobId > 0) {
            own(r, jobType == 2 ? "positions" : "courses", "organId", jobId);
            chat.addProperty("jobType", jobType);
            chat.addProperty("jobId", jobId);
        }
        return obj("chatId", s(chat, "chatId"));
    }

    private static JsonArray history(JsonObject org, String key) {
        return org.has(key) ? org.getAsJsonArray(key) : new JsonArray();
    }

    /** Keeps a search keyword, newest first, without repeats, at most 10. */
    static void remember(JsonObject org, String key, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return;
        Set<String> kept = new LinkedHashSet<>();
        kept.add(keyword.trim());
        for (JsonElement e : history(org, key)) kept.add(e.getAsString());
        org.add(key, arr(kept.stream().limit(10).collect(Collectors.toList())));
    }

    // ------------------------------------------------------------------ interviews

    /** The last version number given to an interview: each invitation and each edit gets a new one (updateId). */
    private int interviewVersion;

    private void interviews() {
        b.on("POST", "organization/organInterview/add", r -> {
            JsonObject body = r.json(), org = r.org();
            JsonObject teacher = r.teacher("interviewerId");
            JsonObject chat = chatOf(b, org, i(teacher, "userId", 0));
            if (chat == null) throw fail("请先与老师沟通后再邀请面试");
            JsonObject iv = interviewFields(new JsonObject(), body);
            JsonObject job = chatJob(chat);
            put(iv, "interviewerId", s(teacher, "userId"));
            put(iv, "organizationId", i(org, "id", 0));
            put(iv, "contactUserId", i(r.account, "id", 0));
            put(iv, "interviewCourseOrPositionId", i(chat, "jobId", 0));
            put(iv, "interviewCourseOrPositionType", i(chat, "jobType", 0));
            put(iv, "interviewCourseOrPositionName", str(job, "title"));
            put(iv, "interviewCourseOrPositionSalaryRange", i(job, "incomeStart", 0) + "-" + i(job, "incomeEnd", 0));
            put(iv, "interviewStatus", 0);
            put(iv, "createTime", now());
            put(iv, "updateId", ++interviewVersion);
            b.t("interviews").add(iv);
            ImPush.interviewCard(teacher, iv);
            return i(iv, "id", 0);
        });
        b.on("POST", "organization/organInterview/update", r -> {
            JsonObject iv = own(r, "interviews", "organizationId", r.pi("id", 0));
            interviewFields(iv, r.json());
            iv.addProperty("interviewStatus", 0);
            iv.addProperty("updateId", ++interviewVersion);
            ImPush.interviewCard(b.teacher(i(iv, "interviewerId", 0)), iv);
            return null;
        });
        b.on("POST", "organization/organInterview/cancelInterview/{id}", r -> {
            JsonObject iv = own(r, "interviews", "organizationId", r.pi("id", 0));
            if (effectiveInterviewStatus(iv) > 1) throw fail("该面试不能取消");
            iv.addProperty("interviewStatus", 2);
            iv.addProperty("cancelUserType", 2);
            iv.addProperty("cancelUserId", i(r.account, "id", 0));
            return null;
        });
        b.on("POST", "organization/organInterview/evaluationInterview", r -> {
            JsonObject iv = own(r, "interviews", "organizationId", r.pi("id", 0));
            int st = effectiveInterviewStatus(iv);
            if (st != 3 && st != 5) throw fail("面试结束后才能评价");
            iv.addProperty("interviewStatus", st == 3 ? 4 : 6);
            iv.addProperty("organizationInterviewEvaluation", r.p("organizationInterviewEvaluation"));
            return null;
        });
        b.on("GET", "organization/organInterview/getInterviewList", r -> {
            String from = r.p("searchBeginDate"), to = r.p("searchEndDate");
            return new ArrayList<>(new java.util.TreeSet<>(myInterviews(r).stream()
                    .filter(x -> i(x, "interviewStatus", 0) != 2)
                    .map(x -> s(x, "interviewDate"))
                    .filter(d -> (from == null || from.isEmpty() || d.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                            && (to == null || to.isEmpty() || d.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0))
                    .collect(Collectors.toList())));
        });
        b.on("GET", "organization/organInterview/getInterviewPage", r -> {
            String date = r.p("interviewDate");
            List<JsonElement> out = myInterviews(r).stream()
                    .filter(x -> date == null || date.isEmpty() || date.equals(s(x, "interviewDate")))
                    .sorted(Comparator.comparing((JsonObject x) -> str(x, "interviewBeginTime")))
                    .map(this::interviewView).collect(Collectors.toList());
            return page(out, r.pi("pageNum", 1), r.pi("pageSize", 10));
        });
        b.on("GET", "organization/organInterview/getOrganizationInfo", r -> {
            int org = i(r.org(), "id", 0);
            JsonObject addr = b.t("addresses").first(x -> i(x, "organizationId", 0) == org && i(x, "isDefault", 0) == 1);
            String address = addr != null ? str(addr, "companyProvinceName") + str(addr, "companyCityName")
                    + str(addr, "companyAreaName") + str(addr, "companyAddress") : s(r.org(), "companyAddress");
            return obj("companyAddress", address, "contactUserName", s(r.account, "realName"), "contactUserPhone", s(r.account, "mobile"));
        });
        b.on("GET", "organization/organInterview/detailInterview/{id}", r -> {
            JsonObject iv = own(r, "interviews", "organizationId", r.pi("id", 0)), org = r.org();
            JsonObject t = b.teacher(i(iv, "interviewerId", 0));
            return obj("organCompanyLogo", str(org, "companyLogo"), "organContactUserDutiesValue", str(r.account, "dutiesValue"),
                    "organContactUserHeadImg", str(r.account, "headImg"), "organName", str(org, "organName"),
                    "organTxId", str(r.account, "txId"), "teacherHeadImg", str(t, "headImg"), "teacherMobile", str(t, "mobile"),
                    "teacherName", str(t, "realName"), "teacherNickName", str(t, "nickName"), "teacherTxId", str(t, "txId"),
                    "torganizationInterview", interviewView(iv));
        });
    }

    private List<JsonObject> myInterviews(Backend.Req r) {
        int org = i(r.org(), "id", 0);
        return b.t("interviews").where(x -> i(x, "organizationId", 0) == org);
    }

    private JsonObject interviewFields(JsonObject iv, JsonObject body) {
        take(iv, body, "interviewDate", "interviewTimeType", "interviewBeginTime", "interviewBeginTimeEnd", "companyAddress",
                "companyCoordinate", "interviewRequirements", "contactUserName", "contactUserPhone");
        if (!has(iv, "interviewDate", "interviewBeginTime", "companyAddress", "contactUserName", "contactUserPhone"))
            throw fail("请填写完整的面试信息");
        if (str(iv, "interviewBeginTime").compareTo(now()) < 0) throw fail("面试时间不能小于当前时间");
        iv.addProperty("updateTime", now());
        return iv;
    }

    /** An accepted interview whose time has passed is waiting for its evaluation (3). */
    static int effectiveInterviewStatus(JsonObject iv) {
        int st = i(iv, "interviewStatus", 0);
        if (st == 1 && str(iv, "interviewBeginTime").compareTo(now()) < 0) {
            iv.addProperty("interviewStatus", 3);
            return 3;
        }
        return st;
    }

    /** InterviewInvitationResponseEntity, every non-null field filled. */
    private JsonObject interviewView(JsonObject iv) {
        effectiveInterviewStatus(iv);
        JsonObject t = b.teacher(i(iv, "interviewerId", 0)), v = new JsonObject();
        for (String k : new String[]{"companyAddress", "companyCoordinate", "contactUserName", "contactUserPhone", "createTime",
                "interviewBeginTime", "interviewBeginTimeEnd", "interviewCourseOrPositionName", "interviewCourseOrPositionSalaryRange",
                "interviewDate", "interviewOrganizationEvaluation", "interviewRequirements", "interviewerId",
                "noAttendInterviewReason", "organizationInterviewEvaluation", "updateTime"})
            v.addProperty(k, str(iv, k));
        for (String k : new String[]{"cancelUserId", "cancelUserType", "contactUserId", "id", "interviewCourseOrPositionId",
                "interviewCourseOrPositionType", "interviewStatus", "interviewTimeType", "organizationId", "updateId"})
            v.addProperty(k, i(iv, k, 0));
        v.addProperty("teacherHeadImg", str(t, "headImg"));
        v.addProperty("teacherName", str(t, "nickName"));
        return v;
    }

    // ------------------------------------------------------------------ wallet and equity

    private void money() {
        b.on("GET", "organization/t/organPersonal/wallet/detail", r -> walletView(r.org()));
        b.on("GET", "organization/t/organPersonal/wallet/page/list", r -> {
            JsonObject org = r.org();
            if (r.pi("walletId", i(org, "id", 0)) != i(org, "id", 0)) throw fail(NOT_FOUND, "钱包不存在");
            int type = r.pi("outInBooksType", 0);
            List<JsonObject> logs = b.t("walletLogs").where(x -> i(x, "walletId", 0) == i(org, "id", 0)
                    && (type == 0 || i(x, "outInBooksType", 0) == type));
            Collections.reverse(logs);
            return page(new ArrayList<JsonElement>(logs), r.pi("pageNum", 1), r.pi("pageSize", 20));
        });
        b.on("GET", "organization/teacher/info/count/my/power", r -> {
            JsonObject org = r.org(), u = powerUsage(b, org);
            List<JsonObject> onlineP = items(b, "positions", org, 1), onlineC = items(b, "courses", org, 1);
            return obj("myPowerType", 0, "nowMonthString", fmt(new Date(), "yyyy年MM月"),
                    "nowMonthVieLessonPointHaveUseNum", 0, "nowMonthVieLessonPointTotalCanUseNum", 0,
                    "onlineCommonCourseHaveUseWay", onlineC.size(),
                    "onlineCommonCourseTotalCanUseWay", slots(b, org, false) + paidCount(onlineC),
                    "onlineCommonPositionHaveUseWay", onlineP.size(),
                    "onlineCommonPositionTotalCanUseWay", slots(b, org, true) + paidCount(onlineP),
                    "onlineViePositionHaveUseWay", 0, "onlineViePositionTotalCanUseWay", 0,
                    "todayChatPowerHaveUseNum", i(u, "chatUsed", 0), "todayChatPowerTotalCanUseNum", i(u, "chatTotal", 0),
                    "todayViewPowerHaveUseNum", i(u, "viewUsed", 0), "todayViewPowerTotalCanUseNum", i(u, "viewTotal", 0));
        });
        b.on("GET", "organization/pub/position/positionPub/page/{id}", r -> {
            own(r, "positions", "organId", r.pi("id", 0));
            return buyPage(r.org(), prop("position"), null);
        });
        b.on("GET", "organization/pub/course/coursePub/page/{id}", r -> {
            own(r, "courses", "organId", r.pi("id", 0));
            return buyPage(r.org(), prop("course"), null);
        });
        b.on("GET", "organization/pub/position/chat/buyPage", r -> buyPage(r.org(), chatProp(r.pi("chatType", 2)), r.teacher("teacherId")));
        b.on("GET", "organization/pub/course/chat/buyPage", r -> buyPage(r.org(), chatProp(r.pi("chatType", 2)), r.teacher("teacherId")));
        b.on("POST", "organization/pub/position/positionPay", r -> pay(r, "positions"));
        b.on("POST", "organization/pub/course/coursePay", r -> pay(r, "courses"));
        b.on("POST", "organization/pub/position/update/positionPropPower", r -> propPower(r, r.pi("positionId", 0), "positions"));
        b.on("POST", "organization/pub/course/update/coursePropPower", r -> propPower(r, r.pi("courseId", 0), "courses"));
    }

    static JsonObject walletView(JsonObject org) {
        return obj("id", i(org, "id", 0), "walletBalance", d(org, "walletBalance"), "createTimeString", str(org, "createTime"));
    }

    /** Books money in (outInBooksType 2) or out (1) of the organization's wallet with its trading type. */
    static void walletLog(Backend b, JsonObject org, int inOut, int tradingType, double amount) {
        double balance = d(org, "walletBalance") + (inOut == 2 ? amount : -amount);
        org.addProperty("walletBalance", balance);
        b.t("walletLogs").add(obj("walletId", i(org, "id", 0), "outInBooksType", inOut, "tradingType", tradingType,
                "assetPrice", amount, "walletBalance", balance, "createTimeString", now()));
    }

    private JsonObject prop(String kind) {
        for (JsonElement e : b.equityPlan.getAsJsonArray("props"))
            if (kind.equals(s(e.getAsJsonObject(), "kind"))) return e.getAsJsonObject();
        throw fail(NOT_FOUND, "权益不存在");
    }

    private JsonObject chatProp(int chatType) {
        return prop(chatType == 1 ? "searchChat" : "chat");
    }

    /** EquityBuy: the prop to buy, its price and the wallet balance (and the teacher, for a chat). */
    private JsonObject buyPage(JsonObject org, JsonObject prop, JsonObject teacher) {
        JsonObject v = obj("propId", s(prop, "propId"), "propSpec", s(prop, "propSpec"), "propPrice", price(prop, teacher),
                "walletBalance", String.valueOf(d(org, "walletBalance")));
        if (teacher != null) take(v, teacher, "headImg", "teacherLevelKey", "teacherLevelType", "teacherLevelValue");
        return v;
    }

    /** A chat costs more for a teacher of a higher level (equity.json "levelPrice"). */
    private String price(JsonObject prop, JsonObject teacher) {
        double p = d(prop, "propPrice");
        if (teacher != null && b.equityPlan.getAsJsonObject("levelPrice").has(str(teacher, "teacherLevelKey")))
            p += b.equityPlan.getAsJsonObject("levelPrice").get(str(teacher, "teacherLevelKey")).getAsDouble();
        return p == Math.rint(p) ? String.valueOf((long) p) : String.valueOf(p);
    }

    /**
     * Pays a prop from the wallet: type 1 buys the publishing right of item id, type 2 the chat
     * with teacher id. Too little balance answers 607.
     */
    private Object pay(Backend.Req r, String table) {
        JsonObject org = r.org();
        int type = r.pi("type", 1), id = r.pi("id", 0), propId = r.pi("propId", 0);
        JsonObject prop = null, teacher = null, item = null;
        for (JsonElement e : b.equityPlan.getAsJsonArray("props"))
            if (i(e.getAsJsonObject(), "propId", -1) == propId) prop = e.getAsJsonObject();
        if (type == 1) {
            item = own(r, table, "organId", id);
            if (prop == null || !s(prop, "kind").equals(table.equals("positions") ? "position" : "course")) throw fail("权益不存在");
        } else {
            teacher = b.teacher(id);
            if (prop == null || !s(prop, "kind").endsWith("hat")) throw fail("权益不存在");
        }
        double price = Double.parseDouble(price(prop, teacher));
        if (d(org, "walletBalance") < price) throw fail(LOW_BALANCE, "余额不足，请联系管理员充值");
        walletLog(b, org, 1, 51, price);
        if (item != null) item.addProperty("paid", true);
        else grantChat(org, i(teacher, "userId", 0));
        return null;
    }

    private static void grantChat(JsonObject org, int teacherId) {
        if (!org.has("chatRights")) org.add("chatRights", new JsonArray());
        org.getAsJsonArray("chatRights").add(teacherId);
    }

    /** Today's view and chat allowance of the organization's plan and what it has used. */
    static JsonObject powerUsage(Backend b, JsonObject org) {
        JsonObject u = org.has("power") ? org.getAsJsonObject("power") : null;
        if (u == null || !today().equals(s(u, "day"))) {
            u = obj("day", today(), "viewUsed", 0, "chatUsed", 0, "viewed", new JsonArray());
            org.add("power", u);
        }
        u.addProperty("viewTotal", i(b.equityPlan, "viewsPerDay", 0));
        u.addProperty("chatTotal", i(b.equityPlan, "chatsPerDay", 0));
        return u;
    }

    private static boolean hasChatRight(JsonObject org, int teacherId) {
        if (org.has("chatRights")) for (JsonElement e : org.getAsJsonArray("chatRights")) if (e.getAsInt() == teacherId) return true;
        return false;
    }

    /** A chat is free with a teacher of the free level, or after a chat right was spent or bought. */
    static boolean mayChat(Backend b, JsonObject org, JsonObject teacher) {
        return hasChatRight(org, i(teacher, "userId", 0))
                || "PERSONCLASS".equals(s(teacher, "teacherLevelType")) && "LEVEL_0".equals(s(teacher, "teacherLevelKey"));
    }

    /**
     * Spends equity for an item's teacher: type 1 views the resume (once per teacher and day, from
     * the daily allowance; free for an applicant), type 2 opens a chat (a bought chat right, else
     * the daily allowance).
     */
    private Object propPower(Backend.Req r, int itemId, String table) {
        JsonObject org = r.org(), teacher = r.teacher("id");
        if (itemId > 0) own(r, table, "organId", itemId);
        int tid = i(teacher, "userId", 0), type = r.pi("type", 1);
        JsonObject u = powerUsage(b, org);
        if (type == 1) {
            for (JsonElement e : u.getAsJsonArray("viewed")) if (e.getAsInt() == tid) return null;
            boolean applied = !b.t("applications").where(x -> i(x, "orgId", 0) == i(org, "id", 0) && i(x, "teacherId", 0) == tid).isEmpty();
            if (!applied && i(u, "viewUsed", 0) >= i(u, "viewTotal", 0)) throw fail(NO_POWER, "今日查看简历次数已用完");
            if (!applied) u.addProperty("viewUsed", i(u, "viewUsed", 0) + 1);
            u.getAsJsonArray("viewed").add(tid);
            b.t("applications").where(x -> i(x, "orgId", 0) == i(org, "id", 0) && i(x, "teacherId", 0) == tid)
                    .forEach(x -> x.addProperty("viewed", true));
            return null;
        }
        if (chatOf(b, org, tid) != null || mayChat(b, org, teacher)) return null;
        if (i(u, "chatUsed", 0) >= i(u, "chatTotal", 0)) throw fail(NO_POWER, "今日沟通次数已用完，请购买沟通权益");
        u.addProperty("chatUsed", i(u, "chatUsed", 0) + 1);
        grantChat(org, tid);
        org.addProperty("lastChatPropType", r.pi("chatPropType", 2));
        return null;
    }

    private static int paidCount(List<JsonObject> list) {
        return (int) list.stream().filter(x -> x.has("paid") && x.get("paid").getAsBoolean()).count();
    }

    // ------------------------------------------------------------------ small helpers

    /** Copies request fields into the row under other names (pairs: request name, row name). */
    private static void rename(JsonObject to, JsonObject from, String... pairs) {
        for (int k = 0; k + 1 < pairs.length; k += 2) if (from.has(pairs[k])) to.add(pairs[k + 1], from.get(pairs[k]));
    }

    /** "3,7" as ["3","7"]. */
    private static JsonArray split(String csv) {
        return arr(csv == null || csv.isEmpty() ? List.of() : Arrays.asList(csv.split(",")));
    }
}
