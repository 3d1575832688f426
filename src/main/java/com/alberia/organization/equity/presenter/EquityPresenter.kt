/*
 * Presenter that issues equity-related requests through `dataClient` with the current `getObjId()`
 * and hands each result to `viewInterface`, tagged with a key from the companion object so one
 * view can tell the replies apart. Detail fetches report under DETAIL, purchases under PAY,
 * resume-view or contact actions under LOOK or CHAT, and chat equity fetches under CHAT_BUY. Both
 * `dataClient` and `viewInterface` are nullable, so while either is null a call sends nothing or
 * its reply is dropped without notice.
 */
package com.alberia.organization.equity.presenter

import androidx.lifecycle.Lifecycle

import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.wallet.entity.EquityBuy
import com.alberia.organization.wallet.entity.EquityEntity

/**
 * 续命权
 */
class EquityPresenter(
    viewInterface: NormalViewInterface<Any>,
    lifecycle: Lifecycle,
    httpClient: OrgBaseHttpClient = MyOrgApplication.instance.orgHttpClient
) :
    BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(
        viewInterface,
        httpClient,
        lifecycle
    ) {

    /**
     * Success goes to the view with no tag, so the view has to recognise this reply by its
     * `EquityEntity` payload rather than by a key.
     */
    fun getEquity() {
        dataClient?.getEquity(getObjId(), object : ResponseCallback<EquityEntity> {
            override fun onSuccess(entity: EquityEntity?) {
                viewInterface?.onSuccess(entity)
            }

            override fun onFailure(e: Throwable?) {
                // A null throwable or a null message both fall back to the fixed failure text.
                viewInterface?.onError(e?.message ?: "操作失败")
            }

            // A failure that carries a response body goes only to the base callback; this
            // presenter forwards nothing to the view for it.
            override fun onFailureWithData(entity: BaseHttpEntity<EquityEntity>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 获取课程续命权
     */
    fun getEquityLesson(id: String) {
        // Shares the DETAIL tag with `getEquityPos`, so the view handles a lesson detail and a
        // position detail through the same branch.
        dataClient?.getEquityLesson(getObjId(), id, object : ResponseCallback<EquityBuy> {
            override fun onSuccess(entity: EquityBuy?) {
                viewInterface?.onSuccess(entity, DETAIL)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "操作失败", DETAIL)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<EquityBuy>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 获取职位续命权详情
     * @param id 职位id
     */
    fun getEquityPos(id: String) {
        // Same flow as `getEquityLesson` but against the position endpoint, and tagged DETAIL as
        // well.
        dataClient?.getEquityPos(getObjId(), id, object : ResponseCallback<EquityBuy> {
            override fun onSuccess(entity: EquityBuy?) {
                viewInterface?.onSuccess(entity, DETAIL)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "操作失败", DETAIL)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<EquityBuy>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 购买续命权
     */
    fun payEquityPos(propId: Int, id: Int, type: Int) {
        // A failure with a body passes the whole `BaseHttpEntity` to the view, while a thrown
        // failure passes only a message string, so the view's PAY error handling must accept both
        // forms.
        dataClient?.payEquityPos(getObjId(), propId, id, type, object : ResponseCallback<Any> {
            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity, PAY)
            }

            override fun onFailureWithData(e: BaseHttpEntity<Any>) {
                viewInterface?.onError(e, PAY)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "操作失败", PAY)
            }

        })
    }

    /**
     * 购买续命权
     */
    fun payEquityLess(propId: Int, id: Int, type: Int) {
        // Same callback as `payEquityPos`; only the endpoint differs, and both report under PAY.
        dataClient?.payEquityLess(
            getObjId(),
            propId,
            id,
            type,
            object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity, PAY)
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>) {
                    viewInterface?.onError(e, PAY)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "操作失败", PAY)
                }

            })
    }

    /**
     * 查看职位简历/继续联系
     */
    fun propPowerPos(positionId: Int, id: Int, type: Int, chatPropType: Int?) {
        // `type` picks the tag: 1 maps to LOOK and 2 maps to CHAT, and any other value means
        // neither success nor body failure reaches the view. `chatPropType` may be null and is
        // forwarded unchanged.
        dataClient?.propPowerPos(
            getObjId(), positionId, id, type, chatPropType,
            object : ResponseCallback<Any> {
                // Thrown failures are left to the base callback, so the view gets no LOOK or CHAT
                // error for them.
                override fun onFailure(e: Throwable?) {
                    super.onFailure(e)
                }

                override fun onSuccess(entity: Any?) {
                    if (type == 1) {
                        viewInterface?.onSuccess(entity, LOOK)
                    } else if (type == 2) {
                        viewInterface?.onSuccess(entity, CHAT)
                    }
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>) {
                    if (type == 1) {
                        viewInterface?.onError(e, LOOK)
                    } else if (type == 2) {
                        viewInterface?.onError(e, CHAT)
                    }

                }

            })
    }

    /**
     * 查看课程简历/继续联系
     */
    fun propPowerLesson(courseId: Int, id: Int, type: Int, chatPropType: Int?) {
        // Course version of `propPowerPos`, with the same `type` to tag mapping and the same gaps
        // for other values.
        dataClient?.propPowerLesson(
            getObjId(), courseId, id, type, chatPropType,
            object : ResponseCallback<Any> {
                override fun onFailure(e: Throwable?) {
                    super.onFailure(e)
                }

                override fun onSuccess(entity: Any?) {
                    if (type == 1) {
                        viewInterface?.onSuccess(entity, LOOK)
                    } else if (type == 2) {
                        viewInterface?.onSuccess(entity, CHAT)
                    }
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>) {
                    if (type == 1) {
                        viewInterface?.onError(e, LOOK)
                    } else if (type == 2) {
                        viewInterface?.onError(e, CHAT)
                    }

                }

            })
    }

    /**
     * 获取课程续命权
     */
    fun getEquityLessonChat(chatType: Int, teacherId: Int) {
        // Success is tagged CHAT_BUY, but a thrown failure reaches the view untagged, in the same
        // form as a `getEquity` error.
        dataClient?.getEquityLessonChat(getObjId(), chatType, teacherId, object : ResponseCallback<EquityBuy> {
            override fun onSuccess(entity: EquityBuy?) {
                viewInterface?.onSuccess(entity, CHAT_BUY)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "操作失败")
            }

            override fun onFailureWithData(entity: BaseHttpEntity<EquityBuy>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 获取职位简历续命权
     */
    fun getEquityPosChat(chatType: Int, teacherId: Int) {
        // Mirrors `getEquityLessonChat` for positions, with the same CHAT_BUY success tag and
        // untagged error.
        dataClient?.getEquityPosChat(getObjId(), chatType, teacherId, object : ResponseCallback<EquityBuy> {
            override fun onSuccess(entity: EquityBuy?) {
                viewInterface?.onSuccess(entity, CHAT_BUY)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "操作失败")
            }

            override fun onFailureWithData(entity: BaseHttpEntity<EquityBuy>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * These keys are the second argument of the view's `onSuccess` and `onError`. Each value
     * equals its own name, so a view may compare against either the constant or the literal.
     */
    companion object {
        const val DETAIL: String = "DETAIL"
        const val PAY: String = "PAY"
        const val LOOK: String = "LOOK"
        const val CHAT: String = "CHAT"
        const val CHAT_BUY: String = "CHAT_BUY"
    }
}
