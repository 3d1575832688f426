package com.tencent.qcloud.tuicore.custom_msg;

/**
 * Content of a resume message: the text each side sees (tipMsg for the receiver, selfTipMsg for the
 * sender) and the resume it is about.
 */
public class CustomMsgSelfAndOtherMsgEntity {
    private String id;
    private String url;
    private String resumeName;
    private String tipMsg;
    private String selfTipMsg;

    /** Resume id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** Address of the resume file. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResumeName() {
        return resumeName;
    }

    public void setResumeName(String resumeName) {
        this.resumeName = resumeName;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public String getSelfTipMsg() {
        return selfTipMsg;
    }

    public void setSelfTipMsg(String selfTipMsg) {
        this.selfTipMsg = selfTipMsg;
    }
}
