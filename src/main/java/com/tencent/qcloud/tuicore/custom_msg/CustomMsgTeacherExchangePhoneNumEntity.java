package com.tencent.qcloud.tuicore.custom_msg;

/**
 * Content of a phone-number exchange message (TYPE_EXCHANGE_NUMBER_MSG and its _OK / _NO replies):
 * the sender's number and the text each side sees.
 */
public class CustomMsgTeacherExchangePhoneNumEntity {
    private String phoneNum;
    private String tipMsg;
    private String selfTipMsg;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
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
