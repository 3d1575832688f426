/*
 * Lists the numeric notification types that the dispatcher and the list activity compare against a
 * notification's type value.
 */
package com.alberia.organization.notification

object NotificationType {
    /**教师接单**/
    const val TYPE_GET_LESSON = 4

    /**投递简历**/
    const val TYPE_APPLY_JOB = 5

    /**新人注册提醒**/
    const val TYPE_NEW_REGISTER = 6

    /**接受面试/试课邀请**/
    const val TYPE_ACCEPT_INVITATION = 7

    /**拒绝面试/试课邀请**/
    const val TYPE_REFUSE_INVITATION = 8

    /**面试取消**/
    const val TYPE_INTERVIEW_CANCEL = 9

    /**面试提醒**/
    const val TYPE_WILL_INTERVIEW_TIP = 10

    /**
     * These share one when in dispatch with the outer values, so all the numbers must stay
     * distinct.
     */
    object Auth {
        const val TYPE_AUTH_SUCCESS = 0

        const val TYPE_AUTH_FAIL = 1

        const val TYPE_AUTH_TIP = 2
    }
}
