package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener;

import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInfo;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgSelfAndOtherMsgEntity;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

/**
 * Agree / reject buttons of a resume request card (CustomMsgItemResumeCardView). Override the
 * answers the screen handles.
 */
public abstract class CustomMsgItemResumeCardListener {
    public void resumeCardViewClickOk(CustomMsgInfo<CustomMsgSelfAndOtherMsgEntity> msgInfo,
                                      MessageInfo messageInfo) {
    }

    public void resumeCardViewClickNo(CustomMsgInfo<CustomMsgSelfAndOtherMsgEntity> msgInfo,
                                      MessageInfo messageInfo) {
    }
}
