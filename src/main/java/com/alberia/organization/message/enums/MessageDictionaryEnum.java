/*
 * Declares six constants, each labelled by the comment above it. values() and ordinal() follow
 * declaration order, so inserting or reordering constants shifts ordinals.
 */
package com.alberia.organization.message.enums;

public enum MessageDictionaryEnum {
    //机构留言IM机构自定义高频词语
    ORGAN_CHAT_COMMON_WORDS ,
    //机构申请课程面试邀请IM通知文案
    ORGAN_TO_COURSE_APPLY_IM_MSG,
    //机构拒绝课程投递IM通知文案
    ORGAN_TO_COURSE_REFUSE_IM_MSG,
    //机构申请职位面试邀请IM通知文案
    ORGAN_TO_POSITION_APPLY_IM_MSG,
    //机构拒绝职位投递IM通知文案
    ORGAN_TO_POSITION_REFUSE_IM_MSG,
    //主动交换电话IM文案
    ORGAN_WANT_EXCHANGE_PHONE,
}
