/*
 * Wraps teacher-related requests on OrgBaseHttpClient for a teacher detail screen. Each public
 * method builds its request parameters, calls the client with the presenter's objId, and forwards
 * the result to the single NormalViewInterface. Because one view receives every response, each
 * call tags its onSuccess or onError with a constant from the companion object so the view can
 * route the payload. The methods are independent and can be called in any order. When dataClient
 * is null, the ?. call skips the request and nothing reaches the view.
 */
package com.alberia.organization.teacherlib.presenter

import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import com.alberia.common.extensions.clearHourLevel
import com.alberia.common.extensions.getFormatDateString
import com.alberia.common.extensions.toMondayCalendar
import com.alberia.common.extensions.toNextDayOfMonth
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.entity.TeacherSubjectTrialItemEntity
import com.alberia.lib_alberia.mvp.m.callback.NormalOfAnyResponseCallback
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.teacherlib.entity.RecommendEntity
import com.alberia.organization.teacherlib.entity.TeacherItemResponseEntity
import com.alberia.organization.teacherlib.entity.TeacherWorkExperienceItemEntity
import java.util.Calendar

class TeacherNormalPresenter(
    viewInterface: NormalViewInterface<Any>? = null,
    lifecycle: Lifecycle?,
    dataClient: OrgBaseHttpClient? = MyOrgApplication.getInstance().orgHttpClient,
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, dataClient, lifecycle) {

    /**
     * These are routing keys passed as the second argument of onSuccess and onError, and the view
     * compares against them to tell which request a result belongs to. A new request needs a new
     * key here and matching handling in the view.
     */
    companion object {
        const val ITEM_DETAILS = "ITEM_DETAILS"
        const val RECOMMEND_TEACHER_LIST = "RECOMMEND_TEACHER_LIST"
        const val TEACHER_RESUME_FULLTIME = "TEACHER_RESUME_FULLTIME"
        const val TEACHER_RESUME_PARTTIME = "TEACHER_RESUME_PARTTIME"
        const val EXPERIENCE_TRIAL_LIST = "EXPERIENCE_TRIAL_LIST"
        const val SUBJECT_TRIAL_LIST = "SUBJECT_TRIAL_LIST"
        const val PLAY_VIDEO = "PLAY_VIDEO"
    }

    /**
     * Fetches one teacher's details by id. On a transport failure the view gets the exception
     * message, or the fixed failure text when that message is null.
     */
    fun getTeacherItemDetails(id: Any) {
        dataClient?.getTeacherItemDetails(objId, id, object : ResponseCallback<TeacherItemResponseEntity> {

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "获取数据失败！", ITEM_DETAILS)
            }

            // Failures that arrive with a response body go to ResponseCallback's default handling
            // rather than to the view from here.
            override fun onFailureWithData(entity: BaseHttpEntity<TeacherItemResponseEntity>) {
                super.onFailureWithData(entity)
            }

            override fun onSuccess(entity: TeacherItemResponseEntity) {
                viewInterface?.onSuccess(entity, ITEM_DETAILS)
            }
        })
    }

    /**
     * Sends id, teacherId and type as a parameter map, and hands the RecommendEntity list to the
     * view unchanged under RECOMMEND_TEACHER_LIST.
     */
    fun getRecommendTeacherList(id: Int, teacherId: Int, type: Int) {
        ArrayMap<String, Any>().apply {
            put("id", id)
            put("teacherId", teacherId)
            put("type", type)
        }.also { map ->
            dataClient?.getRecommendTeacherList(objId, map, object : ResponseCallback<ArrayList<RecommendEntity>> {

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "获取数据失败！", RECOMMEND_TEACHER_LIST)
                }

                override fun onFailureWithData(entity: BaseHttpEntity<ArrayList<RecommendEntity>>) {
                    super.onFailureWithData(entity)
                }

                override fun onSuccess(entity: ArrayList<RecommendEntity>) {
                    viewInterface?.onSuccess(entity, RECOMMEND_TEACHER_LIST)
                }
            })
        }
    }

    /**
     * Uses the same client endpoint as the part-time variant. It differs only by sending
     * resumeType "2" and no date range, and its responses are tagged TEACHER_RESUME_FULLTIME.
     */
    fun getFullTimeTeacherResumeDetails(
        positionCourseId: String,
        teacherId: String
    ) {
        ArrayMap<String, Any>().apply {
            put("positionCourseId", positionCourseId)
            put("resumeType", "2")
            put("teacherId", teacherId)
        }.also { map ->
            dataClient?.getTeacherItemResumeDetails(
                objId,
                map,
                NormalOfAnyResponseCallback(viewInterface, TEACHER_RESUME_FULLTIME)
            )
        }
    }

    // By default the search range runs from this week's Monday to 13 days later.
    fun getPartTimeTeacherResumeDetails(
        positionCourseId: String,
        teacherId: String,
        searchBeginDate: String = Calendar.getInstance().toMondayCalendar().clearHourLevel().getFormatDateString(),
        searchEndDate: String = Calendar.getInstance().toMondayCalendar().toNextDayOfMonth(13).clearHourLevel().getFormatDateString()
    ) {
        // The default dates are evaluated on every call, so the range follows the current week.
        // Called on any day, begin is that week's Monday and end is that Monday plus 13 days,
        // which is the Sunday of the following week. This call sends resumeType "1" where the
        // full-time call sends "2".
        ArrayMap<String, Any>().apply {
            put("positionCourseId", positionCourseId)
            put("resumeType", "1")
            put("teacherId", teacherId)
            put("searchBeginDate", searchBeginDate)
            put("searchEndDate", searchEndDate)
        }.also { map ->
            dataClient?.getTeacherItemResumeDetails(
                objId,
                map,
                NormalOfAnyResponseCallback(viewInterface, TEACHER_RESUME_PARTTIME)
            )
        }
    }

    /**
     * Pages the trial list by sending current and size as pageNum and pageSize. The page entity is
     * forwarded as is under SUBJECT_TRIAL_LIST, and its failure text lacks the exclamation mark
     * used by the other fallbacks.
     */
    fun getTrialList(current: Int, size: Int, teacherId: Any?) {
        ArrayMap<String, Any>().apply {
            put("pageNum", current)
            put("pageSize", size)
            put("teacherId", teacherId)
        }.also { map ->
            dataClient?.getUserSubjectTrialList(
                objId,
                map,
                object : ResponseCallback<PageCommonEntity<TeacherSubjectTrialItemEntity>> {
                    override fun onSuccess(entity: PageCommonEntity<TeacherSubjectTrialItemEntity>) {
                        viewInterface?.onSuccess(entity, SUBJECT_TRIAL_LIST)
                    }

                    override fun onFailure(e: Throwable?) {
                        viewInterface?.onError(e?.message ?: "获取数据失败", SUBJECT_TRIAL_LIST)
                    }

                    override fun onFailureWithData(entity: BaseHttpEntity<PageCommonEntity<TeacherSubjectTrialItemEntity>>) {
                        super.onFailureWithData(entity)
                    }
                }
            )
        }
    }

    /**
     * Loads one teacher's work experience list. The result and errors are tagged
     * EXPERIENCE_TRIAL_LIST, so the view must match that key for this data.
     */
    fun getExperienceList(teacherId: Any) {
        ArrayMap<String, Any>().apply {
            put("teacherId", teacherId)
        }.also { map ->
            dataClient?.getUserWorkExperienceList(
                objId,
                map,
                object : ResponseCallback<ArrayList<TeacherWorkExperienceItemEntity>> {
                    override fun onSuccess(entity: ArrayList<TeacherWorkExperienceItemEntity>) {
                        viewInterface?.onSuccess(entity, EXPERIENCE_TRIAL_LIST)
                    }

                    override fun onFailure(e: Throwable?) {
                        viewInterface?.onError(e?.message ?: "数据获取失败", EXPERIENCE_TRIAL_LIST)
                    }

                    override fun onFailureWithData(entity: BaseHttpEntity<ArrayList<TeacherWorkExperienceItemEntity>>) {
                        super.onFailureWithData(entity)
                    }
                }
            )
        }
    }

    /**
     * Reports a play of the trial video identified by id. Only onSuccess is overridden, so
     * failures take ResponseCallback's defaults and no PLAY_VIDEO error is sent to the view from
     * here.
     */
    fun updateSubjectTrialPlayCount(id: Any) {
        dataClient?.updateUserSubjectTrialVideoPlayCount(objId, id, object : ResponseCallback<Any>{
            override fun onSuccess(entity: Any) {
                viewInterface?.onSuccess(entity, PLAY_VIDEO)
            }
        })
    }
}
