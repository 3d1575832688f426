/*
 * Sends each interview-invitation request through the data client and passes the outcome to the
 * attached view. Every success or error is tagged with the name of a Type constant, so a single
 * view callback can tell the requests apart. Add and update first run checkIsOk, which copies the
 * form values from the view binding into a request entity and returns the message for the first
 * missing required field. The request goes out only when that result is empty. Every call passes
 * objId from the base presenter, and nothing is sent when dataClient is null.
 */
package com.alberia.organization.interview.presenter

import androidx.lifecycle.Lifecycle
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityInterviewInvitationAddBinding
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.interview.entity.InterviewInvitationDefaultDataEntity
import com.alberia.organization.interview.entity.InterviewInvitationItemDetailsResponseEntity
import com.alberia.organization.interview.entity.InterviewInvitationRequestEntity
import com.alberia.organization.interview.entity.InterviewInvitationResponseEntity

/**
 *
 * @action 面试邀请相关的数据操作
 */
class InterviewInvitationPresenter(viewInterface: NormalViewInterface<Any>? = null, lifecycle: Lifecycle?, dataClient: OrgBaseHttpClient? = MyOrgApplication.instance.orgHttpClient) :
    BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, dataClient, lifecycle) {

    /**
     * The names of these constants are the string tags the view receives, so renaming a constant
     * changes the tag that view code must match.
     */
    enum class Type {
        DEFAULTDATA,
        ADD,
        CANCEL,
        UPDATE,
        INTERVIEW_LIST,
        INTERVIEW_DETAILS,
        CALENDAR_LIST,
        EVALUATION
    }

    /**
     * 获取面试邀请发起时所需要的初始参数
     */
    fun getInterviewInvitationDefaultData() {
        // The response entity is forwarded to the view unchanged and may be null.
        dataClient?.getInterviewInvitationDefaultData(objId, object : ResponseCallback<InterviewInvitationDefaultDataEntity> {
            override fun onSuccess(entity: InterviewInvitationDefaultDataEntity?) {
                viewInterface?.onSuccess(entity, Type.DEFAULTDATA.name)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.DEFAULTDATA.name)
            }

            // This only defers to the interface's default, and no Type tag is attached here.
            override fun onFailureWithData(entity: BaseHttpEntity<InterviewInvitationDefaultDataEntity>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 增加面试邀请
     */
    fun addInterviewInvitation(binding: ActivityInterviewInvitationAddBinding, interviewerId: String) {
        // The request starts empty, and checkIsOk fills it from the form.
        val entity = InterviewInvitationRequestEntity()
        val result = checkIsOk(binding, entity, interviewerId)
        // A non-empty result is the validation message for the first missing field, and the
        // request is not sent.
        if (result.isNotEmpty()) {
            viewInterface?.onError(result, Type.ADD.name)
            return
        }
        dataClient?.addInterviewInvitation(objId, entity, object : ResponseCallback<Int> {
            override fun onSuccess(entity: Int?) {
                viewInterface?.onSuccess(entity, Type.ADD.name)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.ADD.name)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<Int>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 前端对于请求数据的简单验证，判断必填项是否为空
     */
    private fun checkIsOk(binding: ActivityInterviewInvitationAddBinding, entity: InterviewInvitationRequestEntity, interviewerId: String?): String {
        // Update passes null here, so the entity keeps any interviewer id it already holds.
        interviewerId?.let {
            entity.interviewerId = it
        }
        // The order of the checks sets which message is shown first. Fields assigned before a
        // failing check stay set on the entity.
        val rightTextValue = binding.chooseInterviewDateView.rightTextValue
        if (rightTextValue.isNullOrEmpty()) {
            return "\u8bf7\u9009\u62e9\u9762\u8bd5\u65e5\u671f"
        } else {
            entity.interviewDate = rightTextValue
        }
        // When the specific radio is checked, the type is 1, a single start time. Otherwise it is
        // 2, a time range.
        entity.interviewTimeType = if (binding.specificRadio.isChecked) 1 else 2
        val value = binding.chooseInterviewTimeView.getTextString()
        // This check runs after the date has been stored, so a missing date is reported before a
        // missing time.
        if (value.isNullOrEmpty()) {
            return "\u8bf7\u9009\u62e9\u9762\u8bd5\u65f6\u95f4"
        }
        when (entity.interviewTimeType) {
            1 -> {
                // For example, the value "09:30" gives "<date> 09:30:00" as the begin time.
                entity.interviewBeginTime = "${entity.interviewDate} $value:00"
            }
            2 -> {
                // "09:00-11:00" splits into ["09:00", "11:00"], giving a begin of "<date>
                // 09:00:00" and an end of "<date> 11:00:00". Any pieces after the second are
                // ignored. A value without "-" leaves both times unchanged and returns no message.
                if (value.contains("-")) {
                    val list = value.split("-")
                    if (list.size > 1) {
                        entity.interviewBeginTime = "${entity.interviewDate} ${list[0]}:00"
                        entity.interviewBeginTimeEnd = "${entity.interviewDate} ${list[1]}:00"
                    }
                }
            }
        }
        // This is checked only after the time, so an empty address is reported only once the date
        // and time are present.
        val rightText = binding.chooseInterviewAddressView.rightTextValue
        if (rightText.isNullOrEmpty()) {
            return "\u8bf7\u9009\u62e9\u9762\u8bd5\u5730\u5740"
        } else {
            entity.companyAddress = rightText
        }
        // Requirements are optional, and null or empty text is stored as an empty string rather
        // than rejected.
        val requirements = binding.interviewRequireView.getTextString()
        if (requirements.isNullOrEmpty()) {
            entity.interviewRequirements = ""
        } else {
            entity.interviewRequirements = requirements
        }
        // The contact name is checked before the phone, so when both are empty the name message is
        // the one returned.
        val name = binding.contactNameView.getTextString()
        if (name.isNullOrEmpty()) {
            return "\u8bf7\u9009\u62e9\u8054\u7cfb\u4eba"
        } else {
            entity.contactUserName = name
        }
        val phone = binding.contactPhoneView.getTextString()
        if (phone.isNullOrEmpty()) {
            return "\u8bf7\u9009\u62e9\u8054\u7cfb\u7535\u8bdd"
        } else {
            entity.contactUserPhone = phone
        }
        // An empty string tells the callers that every required field was found and copied into
        // the entity.
        return ""
    }

    /**
     * 获取日历中有面试邀请的日期标记
     */
    fun getDateListOfInterviewInvitation(searchBeginDate: String, searchEndDate: String) {
        // The begin and end dates are passed through as given. On success the view receives the
        // list of date strings to mark on the calendar.
        dataClient?.getDateListOfInterviewInvitation(objId, searchBeginDate, searchEndDate, object : ResponseCallback<ArrayList<String>> {
            override fun onSuccess(entity: ArrayList<String>?) {
                viewInterface?.onSuccess(entity, Type.CALENDAR_LIST.name)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.CALENDAR_LIST.name)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<ArrayList<String>>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 获取面试邀请列表数据
     */
    fun getInterviewInvitationData(isInvitation: Boolean, interviewDate: String = "", pageNum: Int = 1, pageSize: Int = 10) {
        // The defaults request the first page of ten items with an empty interviewDate. The
        // isInvitation flag is forwarded to the client unchanged.
        dataClient?.getInterviewInvitationData(objId, isInvitation, interviewDate, pageNum, pageSize, object :
            ResponseCallback<PageCommonEntity<InterviewInvitationResponseEntity>> {
            override fun onSuccess(entity: PageCommonEntity<InterviewInvitationResponseEntity>?) {
                // The whole page entity reaches the view, which reads the items and paging data
                // from it.
                viewInterface?.onSuccess(entity, Type.INTERVIEW_LIST.name)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.INTERVIEW_LIST.name)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<PageCommonEntity<InterviewInvitationResponseEntity>>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 获取面试邀请详情数据
     */
    fun getInterviewInvitationItemDetails(id: Any) {
        // The id is typed Any and is handed to the client without conversion.
        dataClient?.getInterviewInvitationItemDetails(objId, id, object : ResponseCallback<InterviewInvitationItemDetailsResponseEntity> {
            override fun onSuccess(entity: InterviewInvitationItemDetailsResponseEntity?) {
                viewInterface?.onSuccess(entity, Type.INTERVIEW_DETAILS.name)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.INTERVIEW_DETAILS.name)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<InterviewInvitationItemDetailsResponseEntity>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 对面试候选人进行评价
     */
    fun interviewEvaluation(id: Any, organizationInterviewEvaluation: String) {
        // The evaluation text is sent as given, with no emptiness check in this presenter.
        dataClient?.interviewEvaluation(objId, id, organizationInterviewEvaluation, object : ResponseCallback<Any> {
            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity, Type.EVALUATION.name)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.EVALUATION.name)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<Any?>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 更新面试邀请信息
     */
    fun updateInterviewInvitation(responseEntity: InterviewInvitationItemDetailsResponseEntity?, binding: ActivityInterviewInvitationAddBinding) {
        // The request is built from the loaded details, so fields the form never sets come from
        // responseEntity, which may be null.
        val entity = InterviewInvitationRequestEntity(responseEntity)
        // Passing null keeps the interviewer id that came with the loaded details.
        val result = checkIsOk(binding, entity, null)
        if (result.isNotEmpty()) {
            viewInterface?.onError(result, Type.UPDATE.name)
            return
        }
        // The same entity that checkIsOk filled is sent, and the result is reported under the
        // UPDATE tag.
        dataClient?.updateInterviewInvitation(objId, entity, object : ResponseCallback<Any> {
            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity, Type.UPDATE.name)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.UPDATE.name)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<Any?>) {
                super.onFailureWithData(entity)
            }
        }, )
    }

    /**
     * 取消面试
     */
    fun cancelInterviewInvitation(id: Any) {
        // The id is forwarded unchanged, and both outcomes are reported under the CANCEL tag.
        dataClient?.cancelInterviewInvitation(objId, id, object : ResponseCallback<Any> {
            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity, Type.CANCEL.name)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.CANCEL.name)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<Any?>) {
                super.onFailureWithData(entity)
            }
        })
    }
}
