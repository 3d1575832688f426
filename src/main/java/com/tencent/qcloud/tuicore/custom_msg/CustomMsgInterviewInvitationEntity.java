/*
 * Holds one interview invitation for chat cards and derives the time-of-day text they show. The
 * fields are set and read as given. Only getInterviewTime computes anything: it reduces
 * interviewBeginTime and interviewBeginTimeEnd to hour and minute through hourMinute and joins
 * them with a dash when an end exists.
 */
package com.tencent.qcloud.tuicore.custom_msg;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Content of an interview invitation message (TYPE_ORG_SEND_INTERVIEW, TYPE_ORG_CANCEL_INTERVIEW).
 */
public class CustomMsgInterviewInvitationEntity {
    private String id;
    private String updateId;
    private String interviewDate;
    private String interviewBeginTime;
    private String interviewBeginTimeEnd;
    private String companyAddress;
    private String interviewRequirements;
    private String contactUserName;
    private String contactUserPhone;
    private String interviewCourseOrPositionName;

    /** Interview id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** Id of this version of the interview; each edit gets a new one. */
    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    /** yyyy-MM-dd */
    public String getInterviewDate() {
        return interviewDate;
    }

    public void setInterviewDate(String interviewDate) {
        this.interviewDate = interviewDate;
    }

    /** yyyy-MM-dd HH:mm:ss */
    public String getInterviewBeginTime() {
        return interviewBeginTime;
    }

    public void setInterviewBeginTime(String interviewBeginTime) {
        this.interviewBeginTime = interviewBeginTime;
    }

    /** yyyy-MM-dd HH:mm:ss, empty when only a start time is set */
    public String getInterviewBeginTimeEnd() {
        return interviewBeginTimeEnd;
    }

    public void setInterviewBeginTimeEnd(String interviewBeginTimeEnd) {
        this.interviewBeginTimeEnd = interviewBeginTimeEnd;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getInterviewRequirements() {
        return interviewRequirements;
    }

    public void setInterviewRequirements(String interviewRequirements) {
        this.interviewRequirements = interviewRequirements;
    }

    public String getContactUserName() {
        return contactUserName;
    }

    public void setContactUserName(String contactUserName) {
        this.contactUserName = contactUserName;
    }

    public String getContactUserPhone() {
        return contactUserPhone;
    }

    public void setContactUserPhone(String contactUserPhone) {
        this.contactUserPhone = contactUserPhone;
    }

    public String getInterviewCourseOrPositionName() {
        return interviewCourseOrPositionName;
    }

    public void setInterviewCourseOrPositionName(String interviewCourseOrPositionName) {
        this.interviewCourseOrPositionName = interviewCourseOrPositionName;
    }

    /**
     * The time of day shown on the card: "HH:mm" of the start, or "HH:mm-HH:mm" when an end is set.
     */
    public String getInterviewTime() {
        // A null begin yields an empty string, so when an end is set the result starts with the
        // dash, e.g. "-11:00".
        String begin = hourMinute(interviewBeginTime);
        // A null end and an empty end are treated alike: only the start is shown, such as "09:30"
        // for a begin at 09:30:00.
        if (interviewBeginTimeEnd == null || interviewBeginTimeEnd.isEmpty()) {
            return begin;
        }
        return begin + "-" + hourMinute(interviewBeginTimeEnd);
    }

    private static String hourMinute(String dateTime) {
        if (dateTime == null) {
            // Null gives an empty string, not an exception.
            return "";
        }
        try {
            // Parses with the full date-time pattern and reformats the same instant as hour and
            // minute: a value at 14:05:30 gives "14:05". New formatter instances per call mean
            // none is shared between threads.
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime));
        } catch (ParseException e) {
            // A value that does not match the pattern is shown unchanged, so a malformed time
            // still appears on the card.
            return dateTime;
        }
    }
}
