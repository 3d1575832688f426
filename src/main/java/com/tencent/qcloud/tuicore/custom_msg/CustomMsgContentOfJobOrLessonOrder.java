/*
 * Carries the fields of one job-position or lesson-order card shown in a chat, with isLessonOrder
 * telling which of the two it is. It is a plain bean: each getter returns the stored value and
 * each setter stores its argument as given, with no checks or derived values. Every String and the
 * tags array may therefore be null.
 */
package com.tencent.qcloud.tuicore.custom_msg;

/**
 * Content of a job-position or lesson-order card (TYPE_ORG_CHANGE_JOB_MSG, TYPE_TEACHER_APPLY_MSG).
 */
public class CustomMsgContentOfJobOrLessonOrder {
    private String id;
    /**
     * A primitive, so when nothing sets it the card reads as a job position (false).
     */
    private boolean isLessonOrder;
    private String title;
    private String reward;
    private String[] tags;
    private String address;
    private String detailsValue;
    private String pubTeacherAvatar;
    private String pubTeacherName;
    private String applyForUserAvatar;
    private String applyForUserName;
    private String tipMsg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** true: lesson order, false: job position. */
    public boolean isLessonOrder() {
        return isLessonOrder;
    }

    public void setLessonOrder(boolean lessonOrder) {
        // With the getter isLessonOrder and this setter, JavaBeans tools see the property as
        // lessonOrder.
        isLessonOrder = lessonOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        // The caller's array itself is kept, not a copy, so later changes to it show through
        // getTags.
        this.tags = tags;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailsValue() {
        return detailsValue;
    }

    public void setDetailsValue(String detailsValue) {
        this.detailsValue = detailsValue;
    }

    public String getPubTeacherAvatar() {
        return pubTeacherAvatar;
    }

    public void setPubTeacherAvatar(String pubTeacherAvatar) {
        this.pubTeacherAvatar = pubTeacherAvatar;
    }

    public String getPubTeacherName() {
        return pubTeacherName;
    }

    public void setPubTeacherName(String pubTeacherName) {
        this.pubTeacherName = pubTeacherName;
    }

    public String getApplyForUserAvatar() {
        return applyForUserAvatar;
    }

    public void setApplyForUserAvatar(String applyForUserAvatar) {
        this.applyForUserAvatar = applyForUserAvatar;
    }

    public String getApplyForUserName() {
        return applyForUserName;
    }

    public void setApplyForUserName(String applyForUserName) {
        this.applyForUserName = applyForUserName;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }
}
