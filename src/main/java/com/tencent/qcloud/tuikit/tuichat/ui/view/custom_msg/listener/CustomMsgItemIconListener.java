package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

/**
 * Avatar clicks in the chat: left is the other side, right is oneself.
 */
public interface CustomMsgItemIconListener {
    void clickLeftIcon(MessageInfo msgInfo);

    void clickRightIcon(MessageInfo msgInfo);
}
