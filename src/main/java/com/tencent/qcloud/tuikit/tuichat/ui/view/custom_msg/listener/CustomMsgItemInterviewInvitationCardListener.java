package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener;

import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInfo;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInterviewInvitationEntity;

/**
 * Clicks on an interview invitation card: the card itself, and the organisation's resend button.
 */
public abstract class CustomMsgItemInterviewInvitationCardListener {
    public void clickInterviewCardView(CustomMsgInfo<CustomMsgInterviewInvitationEntity> msgInfo,
                                       int position) {
    }

    public void orgResendInterviewInvitation(CustomMsgInfo<CustomMsgInterviewInvitationEntity> msgInfo,
                                             int position) {
    }
}
