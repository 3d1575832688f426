package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

/**
 * The open button of a resume file card; the message's entity holds the resume.
 */
public interface CustomMsgItemOpenResumeListener {
    void clickOpen(MessageInfo msgInfo);
}
