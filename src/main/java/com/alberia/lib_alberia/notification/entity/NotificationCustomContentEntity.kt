package com.alberia.lib_alberia.notification.entity

import java.io.Serializable

/**
 * What a notification is about: its kind (notificationType, see the app's NotificationType), when
 * and how it was pushed (pushTime and pushType name it for the read state), the target's values
 * (params, e.g. "id") and, for the qualification results, the audited organization's data.
 */
class NotificationCustomContentEntity : Serializable {
    var notificationType: Int = -1
    var pushTime: Long? = null
    var pushType: Int? = null
    var params: HashMap<String, Any> = HashMap()

    /** Qualification result: 1 passed, 0 refused. */
    var status: Int? = null
    var failReason: String? = null
    var businessLicenseNum: String? = null
    var businessLicenseImg: String? = null
    var companyLegalPerson: String? = null
    var chargePersonName: String? = null
    var identityHeadImg: String? = null
    var identityBackImg: String? = null
    var organContactsName: String? = null
    var organContactsMobile: String? = null
}
