/*
 * Holds one trial-lesson video as parsed from the backend's JSON. The class has no setters, and no
 * constructor but the implicit empty one, so its values only arrive when a JSON converter such as
 * Gson fills the private fields by reflection, matching each JSON key to a field name exactly.
 * Renaming a field therefore changes which key it reads, and a key missing from the answer leaves
 * its field null.
 */
package com.alberia.lib_alberia.entity;

/**
 * One trial-lesson video of a resume (teacherTryTeachListVOList): its id, title, video and cover
 * urls, play count and upload time, and the stage (lessonType*) and subject (lesson*) it teaches,
 * or the subject (subject*) under its kind (subjectType*) and stage (subjectTypeType*).
 */
public class UserSubjectTrialItemEntity {
    private String id;
    private String title;
    /**
     * Each of the lesson and subject groups repeats one key, type and value triple per level, the
     * same shape as the Tree1 to Tree3 dictionary nodes.
     */
    private String lessonTypeKey;
    private String lessonTypeType;
    private String lessonTypeValue;
    private String lessonKey;
    private String lessonType;
    private String lessonValue;
    private String videoUrl;
    private String cover;
    /**
     * Boxed, so an answer without playNum gives null from getPlayNum, and unboxing that to int
     * throws a NullPointerException.
     */
    private Integer playNum;
    /**
     * Kept as the backend's text; nothing here parses it.
     */
    private String createTime;
    private String subjectKey;
    private String subjectType;
    private String subjectValue;
    private String subjectTypeKey;
    private String subjectTypeType;
    private String subjectTypeValue;
    private String subjectTypeTypeKey;
    private String subjectTypeTypeType;
    private String subjectTypeTypeValue;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLessonTypeKey() {
        return lessonTypeKey;
    }

    public String getLessonTypeType() {
        return lessonTypeType;
    }

    public String getLessonTypeValue() {
        return lessonTypeValue;
    }

    public String getLessonKey() {
        return lessonKey;
    }

    public String getLessonType() {
        return lessonType;
    }

    public String getLessonValue() {
        return lessonValue;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCover() {
        return cover;
    }

    public Integer getPlayNum() {
        return playNum;
    }

    public String getCreateTime() {
        return createTime;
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
}
