/*
 * Presenter that turns three label actions (add a custom label, delete a label, load the label
 * list) into calls on the HTTP client. Each call passes the base presenter's objId along with the
 * request. It forwards each reply to the view through onSuccess or onError, tagged with ADD, DEL
 * or LIST so a single view can tell the replies apart. The methods return nothing, and results
 * arrive only through the callbacks. If dataClient is null, the safe call skips the request and
 * the view gets no reply.
 */
package com.alberia.organization.job_position.presenter

import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient

/**
 * @Description: 岗位标签P类
 */
class JobPositionLabelPresenter(
    dataClient: OrgBaseHttpClient = MyOrgApplication.instance.orgHttpClient,
    viewInterface: NormalViewInterface<Any>,
    lifecycle: Lifecycle
) :
    BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(
        viewInterface,
        dataClient,
        lifecycle
    ) {

    /**
     * These tags are the second argument of every view callback here, so the view must compare
     * against these same values.
     */
    companion object {
        const val LIST = "LIST"
        const val DEL = "DEL"
        const val ADD = "ADD"
    }

    /**
     * 添加自定义标签
     */
    fun addLabel(content: String) {
        val map = ArrayMap<String, Any>()
        // The new label's text travels in the request map under the key customTagContent.
        map["customTagContent"] = content
        dataClient?.addLabel(
            objId,
            map,
            object : ResponseCallback<Int> {
                override fun onSuccess(id: Int?) {
                    // A null id from the server becomes -1 so an entity can still be built, e.g.
                    // content "abc" with a null reply gives DicItemEntity(value = "abc", id = -1).
                    val i = id ?: -1
                    val entity = DicItemEntity(value = content, id = i )
                    viewInterface?.onSuccess(entity, ADD)
                }

                override fun onFailure(e: Throwable?) {
                    // The fixed message is used when either the throwable or its message is null.
                    viewInterface?.onError(e?.message ?: "添加失败，再试一次！", ADD)
                }

            })
    }

    /**
     * 删除职位标签
     */
    fun delLabel(dic: DicItemEntity) {
        dataClient?.delLabel(objId,
            dic.id,
            object : ResponseCallback<Boolean> {
                override fun onSuccess(entity: Boolean?) {
                    // Only an explicit true counts as success; false or null calls neither
                    // onSuccess nor onError.
                    if(entity == true) {
                        // The caller's own dic is passed back rather than server data, so the view
                        // can find and remove that item.
                        viewInterface?.onSuccess(dic, DEL)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "删除失败，再试一次！", DEL)
                }
            })
    }

    /**
     * 获取职位标签列表
     */
    fun getLabelList() {
        dataClient?.getLabelList(objId,
            object : ResponseCallback<LabelEntity> {
                override fun onSuccess(entity: LabelEntity?) {
                    // A null LabelEntity is forwarded as is, so the view has to handle null.
                    viewInterface?.onSuccess(entity, LIST)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "加载失败，再试一次！", LIST)
                }
            })
    }

}
