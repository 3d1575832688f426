/*
 * Sends lesson-order requests through the base presenter's dataClient and reports each result to
 * the view, tagging every success or error with a fixed operation string so one view can tell
 * which request answered. The tags are the same values as
 * LessonOrderOperateManager.HttpOperateEnum. Publish, delete and finish also broadcast their tag
 * through LessonOrderOperateManager after the view is told, so other registered listeners can
 * refresh. If dataClient is null, nothing is sent and neither the view nor any listener hears
 * back.
 */
package com.alberia.organization.lesson_order.presenter

import android.util.ArrayMap

import androidx.lifecycle.Lifecycle

import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.manager.LessonOrderOperateManager

class LessonOrderNormalOperatePresenter(
    httpClient: OrgBaseHttpClient,
    viewInterface: NormalViewInterface<Any>,
    lifecycle: Lifecycle,
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, httpClient, lifecycle) {

    /**
     * With the defaults this asks for page 1 with a page size of 1, so a caller that wants a full
     * list must pass pageSize. The status and sort flags are put in the body exactly as given.
     */
    fun getLessonOrder(
        pageNum: Int = 1,
        pageSize: Int = 1,
        status: Int = 0,
        createTimeOrderBy: Int = 2,
        deadTimeOrderBy: Int = 0,
    ) {
        // ArrayMap keys must match the field names the server expects, and values are sent as the
        // raw Ints given.
        val bodyParams = ArrayMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            put("status", status)
            put("createTimeOrderBy", createTimeOrderBy)
            put("deadTimeOrderBy", deadTimeOrderBy)
        }
        // objId comes from BaseDataPresenter and is sent with every request in this class.
        dataClient?.getLessonOrder(
            objId,
            bodyParams,
            object : ResponseCallback<PageCommonEntity<LessonOrderItemEntity>> {
                override fun onSuccess(entity: PageCommonEntity<LessonOrderItemEntity>) {
                    viewInterface?.onSuccess(entity, "GET_DATA_LIST")
                }

                override fun onFailure(e: Throwable?) {
                    // A null throwable or a null message falls back to a fixed text, so the view
                    // always receives a string under GET_DATA_LIST.
                    viewInterface?.onError(e?.message ?: "获取数据失败！", "GET_DATA_LIST")
                }
            },
        )
    }

    fun getLessonOrderItemByID(id: Any) {
        dataClient?.getLessonOrderItemByID(
            objId,
            id,
            object : ResponseCallback<LessonOrderItemEntity> {
                override fun onSuccess(entity: LessonOrderItemEntity) {
                    // The single item is reported under its own tag so it cannot be confused with
                    // the paged list result.
                    viewInterface?.onSuccess(entity, "GET_ITEM_DETAILS")
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "", "GET_ITEM_DETAILS")
                }
            },
        )
    }

    fun publishLessonOrderItemByID(id: Any) {
        dataClient?.publishLessonOrder(
            objId,
            id,
            object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    // The view is told before the broadcast, so a view that is also a registered
                    // listener receives both calls, view callback first.
                    viewInterface?.onSuccess(entity, "ONLY_PUBLISH")
                    LessonOrderOperateManager.notifyToAllListener("ONLY_PUBLISH")
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>?) {
                    // When the code equals
                    // LessonOrderCreateOrPublishPresenter.EQUITY_DEFICIENCY_COMPETE, the whole
                    // response entity goes to the view instead of a message. This lets the view
                    // handle that case apart from other failures.
                    if (e?.code == LessonOrderCreateOrPublishPresenter.EQUITY_DEFICIENCY_COMPETE) {
                        viewInterface?.onError(e, "ONLY_PUBLISH")
                    } else {
                        // Any other coded failure is reduced to its msg, with a fixed fallback
                        // text when msg or the entity is null.
                        viewInterface?.onError(e?.msg ?: "操作失败", "ONLY_PUBLISH")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // Both failure paths report under ONLY_PUBLISH, so the view sees one tag
                    // whichever path is taken.
                    viewInterface?.onError(e?.message ?: "操作失败", "ONLY_PUBLISH")
                }
            },
        )
    }

    fun deleteLessonOrderItemByID(id: Any) {
        dataClient?.deleteLessonOrderItem(
            objId,
            id,
            object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity, "DELETE")
                    // Listeners receive only the tag and not the deleted id, so they cannot tell
                    // which item changed.
                    LessonOrderOperateManager.notifyToAllListener("DELETE")
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "", "DELETE")
                }
            },
        )
    }

    fun finishLessonOrderItemByID(id: Any) {
        dataClient?.finishLessonOrderItem(
            objId,
            id,
            object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity, "FINISH")
                    LessonOrderOperateManager.notifyToAllListener("FINISH")
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "", "FINISH")
                }
            },
        )
    }

    /**
     * This uses the same endpoint name as position orders, getPosOrderItemApplyForTeacherList.
     * With the defaults it requests page 1 of 10 entries for positionCourseId 1 and type 1.
     */
    fun getApplyForTeacherList(
        positionCourseId: Any = 1,
        pageNum: Int = 1,
        pageSize: Int = 10,
        type: Int = 1,
    ) {
        val bodyParams = ArrayMap<String, Any>().apply {
            put("positionCourseId", positionCourseId)
            put("type", type)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        dataClient?.getPosOrderItemApplyForTeacherList(
            objId,
            bodyParams,
            object : ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>> {
                override fun onSuccess(entity: PageCommonEntity<SimpleTeacherItemEntity>) {
                    viewInterface?.onSuccess(entity, "GET_APPLY_TEACHERS")
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "", "GET_APPLY_TEACHERS")
                }
            },
        )
    }
}
