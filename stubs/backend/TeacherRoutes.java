/*
 * Part of the backend stand-in (see Backend): the teacher library of RetrofitApiService. Teachers
 * come from data/teachers.json (the teachers' own client does not exist here); the endpoints
 * filter, page, search and recommend them by the conditions the app sends, and shape each one as
 * the list, details and resume entities the app parses.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import static backend.Backend.*;

final class TeacherRoutes {
    private final Backend b;

    TeacherRoutes(Backend b) {
        this.b = b;
        for (JsonElement e : b.teachers) prepare(e.getAsJsonObject());
        lists();
        details();
        conditions();
    }

    /** Derives the relative dates and the joined texts of a teacher from the data file. */
    private static void prepare(JsonObject t) {
        t.addProperty("activeTime", LocalDate.now().minusDays(i(t, "activeDaysAgo", 0)).toString());
        t.addProperty("teacherAge", String.valueOf(Period.between(LocalDate.parse(s(t, "birthDate")), LocalDate.now()).getYears()));
        t.addProperty("teachSubjectString", join(t.getAsJsonArray("teachSubjectList"), "subjectValue", ","));
        t.addProperty("subjectsValues", join(t.getAsJsonArray("teachSubjectList"), "subjectValue", "、"));
        t.addProperty("subjectString", s(t, "subjectsValues"));
        t.addProperty("goodTeachingStudentValue", join(t.getAsJsonArray("goodTeachingStudentList"), "goodTeachingStudentValue", "、"));
        t.addProperty("positionValue", join(t.getAsJsonArray("expectedPositions"), "positionValue", "、"));
        t.addProperty("expectedPosition", s(t, "positionValue"));
        JsonObject place = t.getAsJsonArray("canTeachPlaceList").size() > 0 ? t.getAsJsonArray("canTeachPlaceList").get(0).getAsJsonObject() : null;
        if (place != null) {
            t.addProperty("currentStayProvinceName", s(place, "provinceName"));
            t.addProperty("currentStayCityName", s(place, "cityName"));
            t.addProperty("currentStayAreaName", s(place, "areaName"));
        }
        JsonArray free = new JsonArray();
        for (JsonElement f : t.getAsJsonArray("freeTimes")) {
            JsonObject o = f.getAsJsonObject();
            String day = LocalDate.now().plusDays(i(o, "inDays", 0)).toString();
            for (JsonElement range : o.getAsJsonArray("times")) {
                JsonArray r = range.getAsJsonArray();
                free.add(obj("yearMonthDay", day, "startTime", r.get(0).getAsString(), "endTime", r.get(1).getAsString()));
            }
        }
        t.add("teacherFreeTimeList", free);
    }

    private static String join(JsonArray list, String key, String sep) {
        List<String> out = new ArrayList<>();
        if (list != null) for (JsonElement e : list) out.add(str(e.getAsJsonObject(), key));
        return String.join(sep, out);
    }

    // ------------------------------------------------------------------ lists

    private void lists() {
        // teachers for a published position / lesson order: library (matching the item), related (applicants), search
        b.on("GET", "organization/teacher/info/getLatestTeacherPageByPosition", r -> library(r, true, false));
        b.on("GET", "organization/teacher/info/getTeacherInfoListByPosition", r -> library(r, true, true));
        b.on("POST", "organization/teacher/info/getLatestTeacherPageByCourse", r -> library(r, false, false));
        // the part-time tab asks it without teacherType for all its teachers, with teacherType 2 for the related ones
        b.on("POST", "organization/teacher/info/getTeacherInfoListByCourse", r -> library(r, false, r.pi("teacherType", 0) == 2));
        b.on("POST", "organization/course/tauren/search/courseTaurenSearch", r -> library(r, false, false));
        // home tab: the organization's published items and the teachers that fit each one
        b.on("GET", "organization/organ/first/getOrganPubInfo", r -> published(r.org(), 0));
        b.on("GET", "organization/teacher/info/getOrganPubInfo/{jobType}", r -> published(r.org(), r.pi("jobType", 2)));
        b.on("GET", "organization/organ/first/getTeacherInfoPage", r -> {
            boolean position = r.pi("publishType", 2) == 2;
            JsonObject item = ownItem(r, position, r.pi("id", 0));
            List<JsonObject> fit = matching(item, position, b.teachers());
            return page(views(fit, position), r.pi("pageNum", 1), r.pi("pageSize", 10));
        });
        b.on("GET", "organization/organ/first/auth/teachers", r -> {
            List<JsonObject> list = sorted(b.teachers().stream().filter(t -> i(t, "authState", 0) == 1).collect(Collectors.toList()),
                    Comparator.comparing((JsonObject t) -> s(t, "activeTime")).reversed());
            return views(list.subList(0, Math.min(10, list.size())), true);
        });
        // applicants of one item (JobPositionApplyListActivity / LessonOrderApplyListActivity)
        b.on("GET", "organization/pub/course/teacher/page", r -> {
            boolean position = r.pi("type", 1) == 2;
            JsonObject item = ownItem(r, position, r.pi("positionCourseId", 0));
            return page(views(applicants(item, position), position), r.pi("pageNum", 1), r.pi("pageSize", 10));
        });
        b.on("GET", "organization/more/recommend/getRecommendList", r -> {
            boolean position = r.pi("type", 2) == 2;
            int except = r.pi("teacherId", 0);
            JsonObject item = ownItem(r, position, r.pi("id", 0));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : matching(item, position, b.teachers()))
                if (i(t, "userId", 0) != except && out.size() < 6) out.add(recommendView(r.org(), t));
            return out;
        });
    }

    /**
     * The teacher library for a position (full-time) or lesson order (part-time): with related,
     * the teachers who applied for item id; else every teacher that fits item id (when one is
     * given). Then the filter conditions and the search keyword, newest active first, paged.
     */
    private Object library(Backend.Req r, boolean position, boolean related) {
        JsonObject org = r.org();
        String id = r.p("id");
        List<JsonObject> list = b.teachers();
        if (id != null && !id.isEmpty() && !id.equals("0")) {
            JsonObject item = ownItem(r, position, r.pi("id", 0));
            list = related ? applicants(item, position) : matching(item, position, list);
        } else if (related) list = new ArrayList<>();
        String keyword = position ? r.p("keyword") : r.p("keys");
        OrgRoutes.remember(org, "teacherSearchHistory" + (position ? 2 : 1), keyword);
        list = list.stream().filter(t -> passes(r, t, position) && hasKeyword(t, keyword)).collect(Collectors.toList());
        if (!related) sorted(list, Comparator.comparing((JsonObject t) -> s(t, "activeTime")).reversed());
        return page(views(list, position), r.pi("pageNum", 1), r.pi("pageSize", 10));
    }

    private JsonObject ownItem(Backend.Req r, boolean position, int id) {
        JsonObject item = b.t(position ? "positions" : "courses").get(id);
        if (item == null || i(item, "organId", -1) != i(r.org(), "id", 0)) throw fail(NOT_FOUND, position ? "职位不存在" : "课单不存在");
        return item;
    }

    /** Teachers who applied for the item, latest application first. */
    private List<JsonObject> applicants(JsonObject item, boolean position) {
        List<JsonObject> out = new ArrayList<>();
        OrgRoutes.newestFirst(b.t("applications").where(a -> i(a, "jobType", 0) == (position ? 2 : 1) && i(a, "jobId", 0) == i(item, "id", 0)))
                .forEach(a -> {
                    JsonObject t = b.teacher(i(a, "teacherId", 0));
                    if (!out.contains(t)) out.add(t);
                });
        return out;
    }

    /**
     * Teachers fitting a position (who seek a job of its kind, of the sex and at least the
     * education it asks) or a lesson order (who teach its subject), in its city first.
     */
    static List<JsonObject> matching(JsonObject item, boolean position, List<JsonObject> teachers) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : teachers) {
            boolean fit;
            if (position) {
                fit = false;
                for (JsonElement p : t.getAsJsonArray("expectedPositions")) {
                    JsonObject e = p.getAsJsonObject();
                    fit |= eq(e, "positionKey", item, "positionKey") || eq(e, "positionTypeKey", item, "positionTypeKey");
                }
                int sex = i(item, "teacherSex", -1), edu = i(item, "educationKey", 0);
                fit &= (sex != 0 && sex != 1 || i(t, "sex", -1) == sex) && (edu <= 0 || edu >= 9 || i(t, "educationKey", 0) >= edu);
            } else {
                fit = false;
                for (JsonElement s : t.getAsJsonArray("teachSubjectList")) {
                    JsonObject e = s.getAsJsonObject();
                    fit |= eq(e, "subjectKey", item, "subjectKey") && (s(item, "subjectTypeKey") == null || eq(e, "key", item, "subjectTypeKey"));
                }
            }
            if (fit) out.add(t);
        }
        String city = position ? s(item, "cityCode") : s(item, "teachPlaceCityCode");
        out.sort(Comparator.comparing((JsonObject t) -> city != null && city.equals(s(t, "currentTeachPlaceCityCode")) ? 0 : 1)
                .thenComparing(Comparator.comparing((JsonObject t) -> s(t, "activeTime")).reversed()));
        return out;
    }

    private static boolean eq(JsonObject a, String ka, JsonObject b, String kb) {
        String x = s(a, ka), y = s(b, kb);
        return x != null && !x.isEmpty() && x.equals(y);
    }

    private static boolean hasKeyword(JsonObject t, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        String text = str(t, "nickName") + str(t, "realName") + str(t, "positionValue") + str(t, "subjectsValues")
                + str(t, "graduationSchool") + str(t, "advantage") + str(t, "teachLessonValue") + str(t, "teachGradeValue");
        for (String w : keyword.trim().split("\\s+")) if (!text.contains(w)) return false;
        return true;
    }

    /** The filter conditions of TeacherFilterOf{Full,Part}TimeJobActivity, as the getParams of their entities send them. */
    private boolean passes(Backend.Req r, JsonObject t, boolean position) {
        int days = r.pi("activeDate", 0);
        if (days > 0) {
            int[] limit = {0, 0, 2, 6, 29};
            LocalDate from = LocalDate.now().minusDays(limit[Math.min(days, 4)]);
            if (position && LocalDate.parse(s(t, "activeTime")).isBefore(from)) return false;
            if (!position && !freeWithin(t, limit[Math.min(days, 4)])) return false;
        }
        int edu = r.pi("eduLevelType", 0);
        if (edu > 0 && i(t, "educationKey", 0) < edu) return false;
        if (r.pi("educationTong", 0) == 2 && i(t, "educationTong", 0) != 1) return false;
        int uni = r.pi("universityLevel", 0);
        if (uni == 985 && i(t, "universityLevel", 0) != 985 || uni == 211 && i(t, "universityLevel", 0) == 0
                || uni == 1196 && i(t, "universityLevel", 0) == 0) return false;
        int sex = r.pi("teacherSex", -1);
        if ((sex == 0 || sex == 1) && i(t, "sex", -1) != sex) return false;
        int exp = r.pi("teacherExperienceKey", 0);
        if (exp > 0) {
            int[][] years = {{0, 99}, {0, 0}, {1, 2}, {3, 4}, {5, 9}, {10, 99}};
            int y = i(t, "teachYears", 0), k = Math.min(exp, 5);
            if (y < years[k][0] || y > years[k][1]) return false;
        }
        int age = Integer.parseInt(s(t, "teacherAge")), from = r.pi("teacherAgeStart", -1), to = r.pi("teacherAgeEnd", -1);
        if (from > 0 && age < from || to > 0 && age > to) return false;
        if (position) {
            if (r.pi("jobStateKey", 0) > 0 && i(t, "jobStateKey", 0) != r.pi("jobStateKey", 0)) return false;
            if (r.pi("inductionTimeKey", 0) > 0 && i(t, "inductionTimeKey", 0) > r.pi("inductionTimeKey", 0)) return false;
            int lo = r.pi("salaryRangeStart", -1), hi = r.pi("salaryRangeEnd", -1);
            if (lo >= 0 && hi > 0 && (i(t, "salaryRangeEnd", 0) < lo || i(t, "salaryRangeStart", 0) > hi)) return false;
            if (!inPlaces(t, r.p("canTeachPlaceProvinceCodes"), r.p("canTeachPlaceCityCodes"), r.p("canTeachPlaceAreaCodes"))) return false;
        } else {
            JsonObject style = t.getAsJsonObject("tteachStyleVO");
            if (r.pi("teachLessonType", 0) > 0 && i(t, "teachStyleIndex", 0) != r.pi("teachLessonType", 0)) return false;
            if (r.pi("goodAtTeachStudentType", 0) > 0 && !contains(t.getAsJsonArray("goodTeachingStudentList"),
                    "goodTeachingStudentKey", r.p("goodAtTeachStudentType"))) return false;
            if (r.pi("peopleType", 0) > 0 && !t.getAsJsonArray("peopleTypes").contains(num(r.pi("peopleType", 0)))) return false;
            int method = r.pi("teachMethod", 0);
            if (method > 0 && i(style, "classMode", 3) != 3 && i(style, "classMode", 3) != method) return false;
            if (!payFits(r.json().get("expectClassPayList"), style)) return false;
            if (!placeFits(r.json().get("canTeachPlace"), t)) return false;
            if (!freeFits(r.json().get("freeTimeList"), t)) return false;
            if (!inPlaces(t, r.p("provinceCode"), r.p("cityCode"), r.p("areaCode"))) return false;
        }
        return true;
    }

    private static boolean contains(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (value.equals(s(e.getAsJsonObject(), key))) return true;
        return false;
    }

    /** Whether the teacher lives or teaches in one of the (comma separated) codes of each level given. */
    private static boolean inPlaces(JsonObject t, String provinces, String cities, String areas) {
        return inPlace(t, "province", provinces) && inPlace(t, "city", cities) && inPlace(t, "area", areas);
    }

    private static boolean inPlace(JsonObject t, String level, String codes) {
        if (codes == null || codes.isEmpty() || codes.equals("0") || codes.equals("-12345")) return true;
        List<String> wanted = List.of(codes.split(","));
        String cap = level.substring(0, 1).toUpperCase() + level.substring(1);
        if (wanted.contains(s(t, "currentTeachPlace" + cap + "Code"))) return true;
        for (JsonElement p : t.getAsJsonArray("canTeachPlaceList"))
            if (wanted.contains(s(p.getAsJsonObject(), level + "Code"))) return true;
        return false;
    }

    /** canTeachPlace: [{provinceCode, cityCode, areaCode}], a "0" or empty level meaning any. */
    private static boolean placeFits(JsonElement wanted, JsonObject t) {
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) return true;
        for (JsonElement w : wanted.getAsJsonArray()) {
            JsonObject o = w.getAsJsonObject();
            if (inPlaces(t, s(o, "provinceCode"), s(o, "cityCode"), s(o, "areaCode"))) return true;
        }
        return false;
    }

    /** expectClassPayList: [{startPay, endPay}]; the teacher's lesson fee range must meet one. */
    private static boolean payFits(JsonElement wanted, JsonObject style) {
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) return true;
        for (JsonElement w : wanted.getAsJsonArray()) {
            JsonObject o = w.getAsJsonObject();
            if (i(style, "salaryRangeEnd", 0) >= i(o, "startPay", 0) && i(style, "salaryRangeStart", 0) <= i(o, "endPay", Integer.MAX_VALUE))
                return true;
        }
        return false;
    }

    /** freeTimeList: [{freeDate, freeTimeList: [{startTime, endTime}]}]; the teacher must be free for one of them. */
    private static boolean freeFits(JsonElement wanted, JsonObject t) {
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) return true;
        for (JsonElement w : wanted.getAsJsonArray()) {
            JsonObject o = w.getAsJsonObject();
            String date = str(o, "freeDate");
            date = date.length() >= 10 ? date.substring(0, 10) : date;
            JsonArray ranges = o.has("freeTimeList") && o.get("freeTimeList").isJsonArray() ? o.getAsJsonArray("freeTimeList") : new JsonArray();
            for (JsonElement f : t.getAsJsonArray("teacherFreeTimeList")) {
                JsonObject free = f.getAsJsonObject();
                if (!date.equals(s(free, "yearMonthDay"))) continue;
                if (ranges.size() == 0) return true;
                for (JsonElement rg : ranges) {
                    JsonObject x = rg.getAsJsonObject();
                    if (str(free, "startTime").compareTo(str(x, "startTime")) <= 0 && str(free, "endTime").compareTo(str(x, "endTime")) >= 0)
                        return true;
                }
            }
        }
        return false;
    }

    /** Whether the teacher has free time within the next n days. */
    private static boolean freeWithin(JsonObject t, int days) {
        String last = LocalDate.now().plusDays(days).toString(), first = LocalDate.now().toString();
        for (JsonElement f : t.getAsJsonArray("teacherFreeTimeList")) {
            String d = s(f.getAsJsonObject(), "yearMonthDay");
            if (d.compareTo(first) >= 0 && d.compareTo(last) <= 0) return true;
        }
        return false;
    }

    /** HomeMainOrgPublishItemTitleEntity of each published position (positionValue) and lesson order (subjectValue); no data when none. */
    private Object published(JsonObject org, int jobType) {
        List<JsonObject> out = new ArrayList<>();
        if (jobType != 1) for (JsonObject p : OrgRoutes.newestFirst(OrgRoutes.items(b, "positions", org, 1)))
            out.add(obj("id", s(p, "id"), "positionValue", str(p, "positionValue").isEmpty() ? str(p, "title") : s(p, "positionValue"),
                    "title", s(p, "title"), "showTitle", s(p, "title")));
        if (jobType != 2) for (JsonObject c : OrgRoutes.newestFirst(OrgRoutes.items(b, "courses", org, 1)))
            out.add(obj("id", s(c, "id"), "subjectValue", str(c, "subjectValue").isEmpty() ? str(c, "title") : s(c, "subjectValue"),
                    "title", s(c, "title"), "showTitle", s(c, "title")));
        return out.isEmpty() ? null : out;
    }

    /** The list shape (SimpleTeacherItemEntity; for lesson orders HomeFirstPageLessonOrderTeacherItemEntity). */
    private List<JsonElement> views(List<JsonObject> list, boolean position) {
        Function<JsonObject, JsonElement> f = position ? TeacherRoutes::simpleView : TeacherRoutes::lessonView;
        return list.stream().map(f).collect(Collectors.toList());
    }

    static final String[] SIMPLE = {"userId", "realName", "birthDate", "nickName", "advantage", "headImg", "currentIdentityKey",
            "currentIdentityType", "currentIdentityValue", "currentTeachPlaceAreaCode", "currentTeachPlaceAreaName",
            "currentTeachPlaceCityCode", "currentTeachPlaceCityName", "currentTeachPlaceProvinceCode",
            "currentTeachPlaceProvinceName", "dutiesKey", "dutiesType", "dutiesValue", "educationKey", "educationType",
            "educationValue", "graduationSchool", "photos", "sex", "teachYears", "teachGradeType", "teachGradeKey",
            "teachGradeValue", "teachLessonType", "teachLessonKey", "teachLessonValue", "attendWorkTime", "expectedPosition",
            "jobStateValue", "goodTeachingStudentValue", "oncePositionValue", "teachingStyleValue", "positionValue",
            "inductionTimeValue", "teacherAge", "subjectsValues"};

    static JsonObject simpleView(JsonObject t) {
        JsonObject v = new JsonObject();
        take(v, t, SIMPLE);
        return v;
    }

    static JsonObject lessonView(JsonObject t) {
        JsonObject v = simpleView(t), style = t.getAsJsonObject("tteachStyleVO");
        take(v, t, "teachSubjectString", "teacherFreeTimeList");
        v.addProperty("isAcceptAudition", String.valueOf(i(style, "isAcceptAudition", 0)));
        v.addProperty("classMode", String.valueOf(i(style, "classMode", 1)));
        return v;
    }

    private JsonObject recommendView(JsonObject org, JsonObject t) {
        JsonObject v = new JsonObject();
        take(v, t, "advantage", "attendWorkTime", "currentStayAreaName", "currentStayCityName", "currentStayProvinceName",
                "educationValue", "expectedPosition", "goodTeachingStudentValue", "headImg", "oncePositionValue", "photos",
                "positionValue", "realName", "nickName", "subjectString", "subjectsValues", "teacherAge", "teacherFreeTimeList",
                "teachingStyleValue", "userId", "sex", "birthDate", "dutiesValue", "teachYears", "currentIdentityKey");
        v.addProperty("subjectsTypeValues", join(t.getAsJsonArray("teachSubjectList"), "value", "、"));
        v.addProperty("createTime", s(t, "activeTime"));
        JsonObject chat = OrgRoutes.chatOf(b, org, i(t, "userId", 0));
        if (chat != null) v.addProperty("chatId", i(chat, "id", 0));
        return v;
    }

    // ------------------------------------------------------------------ details and resume

    private void details() {
        b.on("GET", "organization/teacher/info/{id}", r -> {
            JsonObject t = r.teacher("id"), v = new JsonObject();
            v.addProperty("id", i(t, "userId", 0));
            take(v, t, "infoId", "headImg", "nickName", "realName", "sex", "advantage", "authState", "teachGradeType",
                    "teachGradeKey", "teachGradeValue", "teachLessonType", "teachLessonKey", "teachLessonValue",
                    "currentTeachPlaceAreaCode", "currentTeachPlaceAreaName", "currentTeachPlaceCityCode",
                    "currentTeachPlaceCityName", "currentTeachPlaceProvinceCode", "currentTeachPlaceProvinceName", "dutiesKey",
                    "dutiesType", "dutiesValue", "educationKey", "educationType", "educationValue", "graduationSchool",
                    "personalPhotoList", "honorList", "videoList", "teachOrganization", "teachYears", "teacherType",
                    "teacherTeachHistoryVOSList", "teacherTryTeachListVOList");
            v.addProperty("username", s(t, "nickName"));
            v.add("teachSubjectList", t.get("teachSubjectList"));
            v.add("itemCanTeachPlaceList", t.get("canTeachPlaceList"));
            return v;
        });
        b.on("GET", "organization/teacher/info/teacherResume", r -> {
            JsonObject org = r.org(), t = r.teacher("teacherId");
            boolean viewed = false;
            for (JsonElement e : OrgRoutes.powerUsage(b, org).getAsJsonArray("viewed")) viewed |= e.getAsInt() == i(t, "userId", 0);
            JsonObject chat = OrgRoutes.chatOf(b, org, i(t, "userId", 0));
            if (!viewed && chat == null) throw fail(NO_POWER, "请先查看简历");
            JsonObject v = copy(t);
            for (String k : new String[]{"password", "freeTimes", "activeDaysAgo", "expectedPositions", "peopleTypes", "teachStyleIndex"})
                v.remove(k);
            v.addProperty("id", i(t, "userId", 0));
            v.addProperty("username", s(t, "nickName"));
            if (chat == null || i(chat, "exchangeMobileStatus", -1) != 1) v.remove("mobile");
            v.addProperty("chatType", chat == null ? 2 : 1);
            v.addProperty("chatId", s(t, "txId"));
            String from = r.p("searchBeginDate"), to = r.p("searchEndDate");
            JsonArray free = new JsonArray();
            for (JsonElement f : t.getAsJsonArray("teacherFreeTimeList")) {
                String d = s(f.getAsJsonObject(), "yearMonthDay");
                if ((from == null || from.isEmpty() || d.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                        && (to == null || to.isEmpty() || d.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)) free.add(f);
            }
            v.add("teacherFreetimeList", free);
            v.add("teacherFreetimeVOList", free);
            JsonArray recommend = new JsonArray();
            String positionCourseId = r.p("positionCourseId");
            boolean position = !"1".equals(r.p("resumeType"));
            JsonObject item = positionCourseId == null ? null : b.t(position ? "positions" : "courses").get(r.pi("positionCourseId", 0));
            if (item != null && i(item, "organId", -1) == i(org, "id", 0))
                for (JsonObject other : matching(item, position, b.teachers()))
                    if (other != t && recommend.size() < 6) recommend.add(recommendView(org, other));
            v.add("recommendList", recommend);
            v.addProperty("isShowRecommend", recommend.size() > 0);
            return v;
        });
        b.on("GET", "teacher/teach/history/list", r -> r.teacher("teacherId").get("teacherTeachHistoryVOSList"));
        b.on("GET", "teacher/try/teach/list", r -> {
            List<JsonElement> trials = new ArrayList<>();
            r.teacher("teacherId").getAsJsonArray("teacherTryTeachListVOList").forEach(trials::add);
            return page(trials, r.pi("pageNum", 1), r.pi("pageSize", 10));
        });
        b.on("POST", "teacher/try/teach/play/num/add/{id}", r -> {
            int id = r.pi("id", 0);
            for (JsonObject t : b.teachers())
                for (JsonElement e : t.getAsJsonArray("teacherTryTeachListVOList")) {
                    JsonObject trial = e.getAsJsonObject();
                    if (i(trial, "id", 0) == id) {
                        trial.addProperty("playNum", i(trial, "playNum", 0) + 1);
                        return i(trial, "playNum", 0);
                    }
                }
            throw fail(NOT_FOUND, "试讲视频不存在");
        });
    }

    // ------------------------------------------------------------------ filter conditions

    private void conditions() {
        b.on("GET", "organization/teacher/info/getTeacherInfoListByPosition/condition", r -> b.dicts.get("FULL_TIME_FILTER"));
        b.on("GET", "organization/teacher/info/getTeacherInfoListByCourseCondition/condition", r -> b.dicts.get("PART_TIME_FILTER"));
    }
}
