package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener;

import com.tencent.qcloud.tuicore.custom_msg.CustomMsgContentOfJobOrLessonOrder;

/**
 * Click on the job / lesson-order details of a card (CustomMsgItemOfTeacherApplyForCardView).
 */
public interface CustomMsgItemOfTeacherApplyCardListener {
    void clickJobOrLessonOrderItem(CustomMsgContentOfJobOrLessonOrder data);
}
