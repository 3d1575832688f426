/*
 * Holds one lesson order and turns its raw codes, amounts and lists into the display text the
 * order pages show. Fields arrive either from the server's data or from a create/change request
 * through the second constructor, which parses the request's text fields into numbers and its
 * comma-joined photo string into a list. Most getters return fields as they are. The *Value and
 * Format* getters map codes to Chinese labels and fall back to "" or a "不限" wording. The private
 * helpers isEmpty and join give every combined text the same rule: absent or empty parts are
 * skipped without leaving a separator behind.
 */
package com.alberia.organization.lesson_order.entity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alberia.lib_alberia.utils.AddressUtil;
import com.alberia.lib_alberia.utils.FormatRewardValueUtil;
import com.alberia.organization.R;
import com.alberia.organization.job_position.entity.UserOrganInfo;
import com.alberia.organization.lesson_order.entity.request.CreateLessonOrderRequestEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A lesson order (课单) as the server gives it: what is taught (subject* under subjectType* and
 * subjectTypeType*), how (teachMethod 1 online, 2 offline; classType 1 one-to-one, 2 one-to-many),
 * where (teachPlace*), the weekly times, the class hours, the fee per class hour in yuan, what the
 * teacher should bring and who the student is, the publisher, and its status (0 waiting, 1
 * publishing, 2 finished) with its counts.
 * <p>
 * A Java class, so that the photo lists read as lists of possibly-null strings and of strings
 * alike, as their callers take them.
 */
public class LessonOrderItemEntity implements Serializable {
    /**
     * Null for an order not yet saved on the server; the teacher page sends an update only when
     * this is set.
     */
    private Integer id;
    private String no;
    private String title;
    /**
     * Also styles the level badge: 2 turns it grey in setCourseLevel.
     */
    private Integer status;
    private Integer teachMethod;
    private Integer classType;
    private String subjectKey;
    private String subjectType;
    private String subjectValue;
    private String subjectTypeKey;
    private String subjectTypeType;
    private String subjectTypeValue;
    private String subjectTypeTypeKey;
    private String subjectTypeTypeType;
    private String subjectTypeTypeValue;
    private String lessonValue;
    private String lessonRemark;
    /**
     * Each entry gives one weekly time; its selected show text is what the time summaries join.
     */
    private ArrayList<FollowStudyTime> lessonWeekDayTimeVOS;
    private String teachPlaceProvinceCode;
    private String teachPlaceProvinceName;
    private String teachPlaceCityCode;
    private String teachPlaceCityName;
    private String teachPlaceAreaCode;
    private String teachPlaceAreaName;
    private String teachLessonAddressTypeValue;
    private String firstTeachTime;
    private Integer lessonMinuteNum;
    private Integer classHour;
    /**
     * With lessonIncomeEndMoney, the ends of the fee range passed to FormatRewardValueUtil.
     */
    private Integer lessonIncomeStartMoney;
    private Integer lessonIncomeEndMoney;
    /**
     * 1 male, 0 female; null or any other value reads as no preference.
     */
    private Integer teacherSex;
    private String educationValue;
    /**
     * Filled from teacherExperienceValue when built from a request, so getFormatExperience and
     * getFormatTeacherExperience agree for a preview.
     */
    private String experienceValue;
    private String teacherExperienceKey;
    private String teacherExperienceType;
    private String teacherExperienceValue;
    private String teacherStyleKey;
    private String teacherStyleType;
    private String teacherStyleValue;
    /** 1: a school-subject (文化课) lesson, whose student has test papers; else an art lesson. */
    private Integer wenhuaLesson;
    private Integer studentAge;
    /** 1 male, 0 female */
    private Integer studentSex;
    private String studentDegreeKey;
    private String studentDegreeType;
    private String studentDegreeValue;
    private String studentGradeValue;
    private String studentDisposition;
    private String studentRequirements;
    private String artCurrentLevel;
    private String testTime;
    private String testType;
    private Integer lastScore;
    private Integer lastTotalScore;
    private ArrayList<String> testPaperPhotos;
    private ArrayList<String> artWorksPhotos;
    /** Chosen, not yet uploaded art-work pictures (local uris) of an order being created. */
    private ArrayList<String> artWorksPhotosUri;
    private String realName;
    private String nickName;
    private String headImg;
    private String pubTeacherPosition;
    /** 1 organization, 3 school */
    private Integer organType;
    private UserOrganInfo positionOrganInfo;
    /**
     * Only its first non-blank character is shown, by setCourseLevel.
     */
    private String courseLevel;
    private Integer viewNum;
    private Integer applyNum;
    /** "yyyy-MM-dd HH:mm:ss" */
    private String pubTime;
    private String deadlineTime;

    public LessonOrderItemEntity() {
    }

    /** The order that a create or change request describes, as its preview shows it. */
    public LessonOrderItemEntity(CreateLessonOrderRequestEntity request) {
        id = request.getId();
        status = request.getStatus();
        title = request.getTitle();
        teachMethod = request.getTeachMethod();
        classType = request.getClassType();
        subjectKey = request.getSubjectKey();
        subjectType = request.getSubjectType();
        subjectValue = request.getSubjectValue();
        subjectTypeKey = request.getSubjectTypeKey();
        subjectTypeType = request.getSubjectTypeType();
        subjectTypeValue = request.getSubjectTypeValue();
        subjectTypeTypeKey = request.getSubjectTypeTypeKey();
        subjectTypeTypeType = request.getSubjectTypeTypeType();
        subjectTypeTypeValue = request.getSubjectTypeTypeValue();
        lessonRemark = request.getLessonRemark();
        lessonWeekDayTimeVOS = request.getLessonWeekDayTimeVOS();
        teachPlaceProvinceCode = request.getTeachPlaceProvinceCode();
        teachPlaceProvinceName = request.getTeachPlaceProvinceName();
        teachPlaceCityCode = request.getTeachPlaceCityCode();
        teachPlaceCityName = request.getTeachPlaceCityName();
        teachPlaceAreaCode = request.getTeachPlaceAreaCode();
        teachPlaceAreaName = request.getTeachPlaceAreaName();
        lessonMinuteNum = request.getLessonMinuteNum();
        classHour = request.getClassHour();
        lessonIncomeStartMoney = request.getLessonIncomeStartMoney();
        lessonIncomeEndMoney = request.getLessonIncomeEndMoney();
        teacherExperienceKey = request.getTeacherExperienceKey();
        teacherExperienceType = request.getTeacherExperienceType();
        teacherExperienceValue = request.getTeacherExperienceValue();
        // Copies the experience so a preview built from a request fills both experience texts.
        experienceValue = teacherExperienceValue;
        teacherStyleKey = request.getTeacherStyleKey();
        teacherStyleType = request.getTeacherStyleType();
        teacherStyleValue = request.getTeacherStyleValue();
        // The request holds age and sex as text; toInteger turns "12 " into 12 and null or
        // unparsable text into null.
        studentAge = toInteger(request.getStudentAge());
        studentSex = toInteger(request.getStudentSex());
        studentDegreeKey = request.getStudentDegreeKey();
        studentDegreeType = request.getStudentDegreeType();
        studentDegreeValue = request.getStudentDegreeValue();
        studentDisposition = request.getStudentDisposition();
        // A null photo string leaves the list null, while an empty string gives an empty list.
        if (request.getArtWorksPhotos() != null) {
            artWorksPhotos = new ArrayList<>();
            // Splitting on ',' and skipping empty pieces turns "a,,b," into [a, b].
            for (String url : request.getArtWorksPhotos().split(",")) {
                if (!url.isEmpty()) artWorksPhotos.add(url);
            }
        }
    }

    private static Integer toInteger(String text) {
        try {
            // Trimming first lets " 7" parse as 7; anything Integer.valueOf rejects becomes null
            // instead of an exception.
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Does not trim, so "  " counts as present.
     */
    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The non-empty parts, joined by separator. */
    private static String join(String separator, String... parts) {
        // A separator is written only between kept parts: join(" · ", null, "x", "", "y") gives "x
        // · y", and all empty parts give "".
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (isEmpty(part)) continue;
            if (builder.length() > 0) builder.append(separator);
            builder.append(part);
        }
        return builder.toString();
    }

    public Integer getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getTitle() {
        return title;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTeachMethod() {
        return teachMethod;
    }

    /** 线上 / 线下, or "" */
    public String getTeachMethodValue() {
        if (teachMethod == null) return "";
        // Any code other than 1 or 2 gives "", so getItemTagsValue leaves it out.
        switch (teachMethod) {
            case 1:
                return "线上";
            case 2:
                return "线下";
            default:
                return "";
        }
    }

    public Integer getClassType() {
        return classType;
    }

    /** 1对1 / 1对多, or "" */
    public String getClassTypeValue() {
        if (classType == null) return "";
        // Codes other than 1 and 2 give "", like getTeachMethodValue.
        switch (classType) {
            case 1:
                return "1对1";
            case 2:
                return "1对多";
            default:
                return "";
        }
    }

    public String getSubjectKey() {
        return subjectKey;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getSubjectValue() {
        return subjectValue;
    }

    public String getSubjectTypeKey() {
        return subjectTypeKey;
    }

    public String getSubjectTypeType() {
        return subjectTypeType;
    }

    public String getSubjectTypeValue() {
        return subjectTypeValue;
    }

    public String getSubjectTypeTypeKey() {
        return subjectTypeTypeKey;
    }

    public String getSubjectTypeTypeType() {
        return subjectTypeTypeType;
    }

    public String getSubjectTypeTypeValue() {
        return subjectTypeTypeValue;
    }

    public String getLessonValue() {
        return lessonValue;
    }

    public String getLessonRemark() {
        return lessonRemark;
    }

    /** The weekly times chosen for the lessons. */
    public ArrayList<FollowStudyTime> getFollowTeachTime() {
        return lessonWeekDayTimeVOS;
    }

    /** Each chosen weekly time's text, joined by "\". */
    public String getNextTeachFreeTimeFullValue() {
        // Times whose text is empty are skipped and get no separator, so two shown times give
        // "a\b".
        StringBuilder builder = new StringBuilder();
        if (lessonWeekDayTimeVOS != null) {
            for (FollowStudyTime time : lessonWeekDayTimeVOS) {
                String text = time.getSelectedShowText();
                if (text.isEmpty()) continue;
                // A single backslash character goes between times.
                if (builder.length() > 0) builder.append('\\');
                builder.append(text);
            }
        }
        return builder.toString();
    }

    /** The full value cut to 16 characters and "..." when longer. */
    public String getNextTeachFreeTimeEllipsisValue() {
        String value = getNextTeachFreeTimeFullValue();
        // 16 characters stay as they are; 20 become the first 16 plus "...", 19 in all.
        return value.length() > 16 ? value.substring(0, 16) + "..." : value;
    }

    public String getProvinceCode() {
        return teachPlaceProvinceCode;
    }

    public String getProvinceName() {
        return teachPlaceProvinceName;
    }

    public String getCityCode() {
        return teachPlaceCityCode;
    }

    public String getCityName() {
        return teachPlaceCityName;
    }

    public String getAreaCode() {
        return teachPlaceAreaCode;
    }

    public String getAreaName() {
        return teachPlaceAreaName;
    }

    /** Province, city and area, e.g. "广东省广州市天河区"; "" without a place. */
    public String getWorkAddressValue() {
        // With no separator, province "广东省", city null and area "天河区" give "广东省天河区"; the city
        // passes through AddressUtil.replaceSurplusPart first.
        return join("", teachPlaceProvinceName, AddressUtil.INSTANCE.replaceSurplusPart(teachPlaceCityName), teachPlaceAreaName);
    }

    /** Province, city and area apart, e.g. "广东省 广州市 天河区". */
    public String getAddressshort() {
        // The same three parts as getWorkAddressValue, with a space between them.
        return join(" ", teachPlaceProvinceName, AddressUtil.INSTANCE.replaceSurplusPart(teachPlaceCityName), teachPlaceAreaName);
    }

    public String getTeachLessonAddressTypeValue() {
        return teachLessonAddressTypeValue;
    }

    public String getFirstTeachTimeVlaue() {
        return firstTeachTime;
    }

    /** The minutes of a class hour as typed, e.g. "45"; "" when not set. */
    public String getLessonMinuteNum_2() {
        // Shows 0 as "0", unlike getLessonMinuteNumValue, which hides zero or negative minutes.
        return lessonMinuteNum == null ? "" : String.valueOf(lessonMinuteNum);
    }

    /** "（每课时45分钟）", or "" when not set. */
    public String getLessonMinuteNumValue() {
        // Zero and negative minutes count as unset here.
        return lessonMinuteNum == null || lessonMinuteNum <= 0 ? "" : "（每课时" + lessonMinuteNum + "分钟）";
    }

    public Integer getClassHour() {
        return classHour;
    }

    /** "每次2课时", or "" when not set. */
    public String getClassHourValue() {
        // Zero and negative counts give "", so classHour 2 reads "每次2课时" and 0 reads "".
        return classHour == null || classHour <= 0 ? "" : "每次" + classHour + "课时";
    }

    public Integer getLessonIncomeStartMoney() {
        return lessonIncomeStartMoney;
    }

    public Integer getLessonIncomeEndMoney() {
        return lessonIncomeEndMoney;
    }

    /** The fee range, e.g. "100-200元"; "" without one. */
    public String getLessonIncomeShowValue() {
        // The range text and its handling of one or both ends being null come from
        // FormatRewardValueUtil.
        return FormatRewardValueUtil.INSTANCE.getLessonFormatRewardRange(lessonIncomeStartMoney, lessonIncomeEndMoney);
    }

    /** 男 / 女 / 性别不限 */
    public String getTeacherSexValue() {
        if (teacherSex == null) return "性别不限";
        switch (teacherSex) {
            case 1:
                return "男";
            case 0:
                return "女";
            default:
                return "性别不限";
        }
    }

    /** The education asked for; 学历不限 when none or 不限. */
    public String getFormatEducation() {
        // Only the exact text "不限" is folded into 学历不限; other text is shown as stored.
        return isEmpty(educationValue) || "不限".equals(educationValue) ? "学历不限" : educationValue;
    }

    public String getExperienceValue() {
        return experienceValue;
    }

    public void setExperienceValue(String experienceValue) {
        this.experienceValue = experienceValue;
    }

    /** The experience asked for; 经验不限 when none or 不限. */
    public String getFormatExperience() {
        // Reads experienceValue, which the request constructor copies from the teacher experience.
        return isEmpty(experienceValue) || "不限".equals(experienceValue) ? "经验不限" : experienceValue;
    }

    /** The teacher experience chosen for the order; 经验不限 when none or 不限. */
    public String getFormatTeacherExperience() {
        // Same rule as getFormatExperience but on teacherExperienceValue, which the teacher page
        // shows and edits.
        return isEmpty(teacherExperienceValue) || "不限".equals(teacherExperienceValue) ? "经验不限" : teacherExperienceValue;
    }

    public String getTeacherExperienceKey() {
        return teacherExperienceKey;
    }

    public void setTeacherExperienceKey(String teacherExperienceKey) {
        this.teacherExperienceKey = teacherExperienceKey;
    }

    public String getTeacherExperienceType() {
        return teacherExperienceType;
    }

    public void setTeacherExperienceType(String teacherExperienceType) {
        this.teacherExperienceType = teacherExperienceType;
    }

    public String getTeacherExperienceValue() {
        return teacherExperienceValue;
    }

    public void setTeacherExperienceValue(String teacherExperienceValue) {
        this.teacherExperienceValue = teacherExperienceValue;
    }

    public String getTeacherStyleKey() {
        return teacherStyleKey;
    }

    public void setTeacherStyleKey(String teacherStyleKey) {
        this.teacherStyleKey = teacherStyleKey;
    }

    public String getTeacherStyleType() {
        return teacherStyleType;
    }

    public void setTeacherStyleType(String teacherStyleType) {
        this.teacherStyleType = teacherStyleType;
    }

    public String getTeacherStyleValue() {
        return teacherStyleValue;
    }

    public void setTeacherStyleValue(String teacherStyleValue) {
        this.teacherStyleValue = teacherStyleValue;
    }

    /** An experience or a style was asked of the teacher. */
    public boolean hasTeacherInfo() {
        // Either value alone counts; the keys and types are not checked.
        return !isEmpty(teacherExperienceValue) || !isEmpty(teacherStyleValue);
    }

    public Integer getWenhuaLesson() {
        return wenhuaLesson;
    }

    /** The student's age and sex are given. */
    public boolean hasStudentInfo() {
        // Both must be set; age 0 still counts as given.
        return studentAge != null && studentSex != null;
    }

    public Integer getStudentAge() {
        return studentAge;
    }

    public void setStudentAge(Integer studentAge) {
        this.studentAge = studentAge;
    }

    public Integer getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(Integer studentSex) {
        this.studentSex = studentSex;
    }

    /** 男 / 女, or "" */
    public String getStudentSexValue() {
        // Unlike getTeacherSexValue, an unknown or missing code gives "" rather than a "不限" text.
        if (studentSex == null) return "";
        switch (studentSex) {
            case 1:
                return "男";
            case 0:
                return "女";
            default:
                return "";
        }
    }

    public String getStudentDegreeKey() {
        return studentDegreeKey;
    }

    public void setStudentDegreeKey(String studentDegreeKey) {
        this.studentDegreeKey = studentDegreeKey;
    }

    public String getStudentDegreeType() {
        return studentDegreeType;
    }

    public void setStudentDegreeType(String studentDegreeType) {
        this.studentDegreeType = studentDegreeType;
    }

    public String getStudentDegreeValue() {
        return studentDegreeValue;
    }

    public void setStudentDegreeValue(String studentDegreeValue) {
        this.studentDegreeValue = studentDegreeValue;
    }

    public String getStudentGradeValue() {
        return studentGradeValue;
    }

    public String getStudentDisposition() {
        return studentDisposition;
    }

    public void setStudentDisposition(String studentDisposition) {
        this.studentDisposition = studentDisposition;
    }

    public String getStudentRequirements() {
        return studentRequirements;
    }

    public void setStudentRequirements(String studentRequirements) {
        this.studentRequirements = studentRequirements;
    }

    public String getArtCurrentLevel() {
        return artCurrentLevel;
    }

    public void setArtCurrentLevel(String artCurrentLevel) {
        this.artCurrentLevel = artCurrentLevel;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public Integer getLastScore() {
        return lastScore;
    }

    public void setLastScore(Integer lastScore) {
        this.lastScore = lastScore;
    }

    public Integer getLastTotalScore() {
        return lastTotalScore;
    }

    public void setLastTotalScore(Integer lastTotalScore) {
        this.lastTotalScore = lastTotalScore;
    }

    public ArrayList<String> getTestPaperPhotos() {
        return testPaperPhotos;
    }

    public ArrayList<String> getArtWorksPhotos() {
        return artWorksPhotos;
    }

    public void setArtWorksPhotos(ArrayList<String> artWorksPhotos) {
        this.artWorksPhotos = artWorksPhotos;
    }

    public ArrayList<String> getArtWorksPhotosUri() {
        return artWorksPhotosUri;
    }

    public void setArtWorksPhotosUri(ArrayList<String> artWorksPhotosUri) {
        this.artWorksPhotosUri = artWorksPhotosUri;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /** The publisher's name and post, e.g. "王老师 · 教务主管". */
    public String getNickNameAndPositionOrg() {
        return join(" · ", nickName, pubTeacherPosition);
    }

    /** The publisher's post and organization, e.g. "教务主管 · 某某教育". */
    public String getJobAndcom() {
        // A missing organization info object is treated like an empty name, so only the post is
        // shown.
        return join(" · ", pubTeacherPosition, positionOrganInfo == null ? null : positionOrganInfo.getOrganShortName());
    }

    public Integer getOrganType() {
        return organType;
    }

    public UserOrganInfo getPositionOrganInfo() {
        return positionOrganInfo;
    }

    /** The shown tags: subject, teaching method, class type, student level and grade. */
    public ArrayList<String> getItemTagsValue() {
        // Tags keep this fixed order; empty ones, including unknown method or class-type codes,
        // are left out.
        ArrayList<String> tags = new ArrayList<>();
        for (String tag : new String[]{lessonValue, getTeachMethodValue(), getClassTypeValue(), studentDegreeValue, studentGradeValue}) {
            if (!isEmpty(tag)) tags.add(tag);
        }
        return tags;
    }

    /**
     * Shows the first character of the order's level, styled by it; grey once finished, hidden
     * without a level.
     */
    public void setCourseLevel(TextView levelView) {
        // A blank level, such as "  ", hides the badge just as null does.
        if (isEmpty(courseLevel) || courseLevel.trim().isEmpty()) {
            levelView.setVisibility(View.GONE);
            return;
        }
        levelView.setVisibility(View.VISIBLE);
        // The badge shows just the first character after trimming: " 竞赛" shows "竞".
        String levelText = courseLevel.trim().substring(0, 1);
        levelView.setText(levelText);
        // Status 2 is checked first, so a finished "竞" order is grey, not in the 竞 style.
        if (status != null && status == 2) {
            levelView.setBackgroundResource(R.drawable.shap_pos_del);
            levelView.setTextColor(ContextCompat.getColor(levelView.getContext(), R.color.color_aaaaaa));
        } else if ("竞".equals(levelText)) {
            levelView.setBackgroundResource(R.drawable.shap_pos_jing);
            levelView.setTextColor(ContextCompat.getColor(levelView.getContext(), R.color.color_a66601));
        } else {
            levelView.setBackgroundResource(R.drawable.shap_pos_normal);
            levelView.setTextColor(ContextCompat.getColor(levelView.getContext(), R.color.color_7f7afb));
        }
    }

    public Integer getViewNum() {
        return viewNum;
    }

    public Integer getApplyNum() {
        return applyNum;
    }

    /** When it was published, "yyyy-MM-dd HH:mm:ss". */
    public String getPubTimeString() {
        return pubTime;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }
}
