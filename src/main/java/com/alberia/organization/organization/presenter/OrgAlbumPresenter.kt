/*
 * Builds album requests for the organization: adding an item from the add-album form, deleting one
 * by id, and fetching a paged list. Each request goes through the injected OrgBaseHttpClient with
 * objId. Results go back to the view tagged with a Type's type string, which matches the
 * constant's name. The add path checks the form in a fixed order (type, remark, then the image
 * list) and stops at the first failure with an error to the view. It builds and sends an ArrayMap
 * of type, remark and albumUrl only when all three checks pass.
 */
package com.alberia.organization.organization.presenter

import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import com.alberia.common.extensions.getTagById2
import com.alberia.common.extensions.getTextString
import com.alberia.lib_alberia.databinding.ActivityOrgAddAlbumBinding
import com.alberia.lib_alberia.entity.AlbumListEntity
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.http.OrgBaseHttpClient
import java.util.ArrayList

/**
 * 机构相册
 */
class OrgAlbumPresenter(dataClient: OrgBaseHttpClient?, viewInterface: NormalViewInterface<Any>? ,lifecycle: Lifecycle) :
    BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(
        viewInterface = viewInterface,
        dataClient = dataClient,
        lifecycle = lifecycle
    ) {

    /**
     * The type strings are the tags handed to the view's onSuccess and onError.
     */
    enum class Type(val type: String) {
        ADD("ADD"), DELETE("DELETE"), LIST("LIST"), NEED_TO_UPLOAD("NEED_TO_UPLOAD")
    }

    fun addOrganizationPhotoItem(binding: ActivityOrgAddAlbumBinding?) {
        val param = ArrayMap<String, Any>()
        // A null binding returns without any callback to the view, so the caller gets no feedback.
        if (binding == null) return

        val typeView = binding.chooseTypeView
        val typeTag: DicItemEntity? = typeView.getTagById2()
        // The chosen type comes from the DicItemEntity tag stored on chooseTypeView, and a missing
        // tag means no type was picked.
        if (typeTag == null) {
            viewInterface?.onError("请选择您的图片类型！", Type.ADD.type)
            return
        } else {
            val type = typeTag.type
            param["type"] = typeTag.type
            val remarkTag: String? = binding.remarkView.getTextString()
            // Only a null remark is rejected, so any non-null value returned by getTextString is
            // sent as is.
            if (remarkTag == null) {
                viewInterface?.onError("请填写您的简要说明", Type.ADD.type)
                return
            } else {
                param["remark"] = remarkTag
                val files = binding.imgGridview.imageList
                // Only a null imageList is rejected, and the prompt shown depends on whether the
                // chosen type equals "3".
                if (files == null) {
                    if (type == "3") {
                        viewInterface?.onError("请选择您要上传视频", Type.ADD.type)
                    } else {
                        viewInterface?.onError("请选择您要上传的图片", Type.ADD.type)
                    }
                    return
                } else {
                    // The image entities are converted to URLs and copied into an ArrayList<Any>
                    // under the albumUrl key.
                    val urlList =
                        binding.imgGridview.imgEntityList2urlList(files)
                    val images: ArrayList<Any> = ArrayList()
                    images.addAll(urlList)
                    param["albumUrl"] = images

                    dataClient?.addOrganizationPhotoItem(objId,param,object : ResponseCallback<Any> {
                            override fun onSuccess(entity: Any?) {
                                viewInterface?.onSuccess(entity, Type.ADD.type)
                            }

                            override fun onFailure(e: Throwable?) {
                                // When the exception or its message is null, a fixed failure
                                // message is used instead.
                                viewInterface?.onError(
                                    e?.message ?: "添加失败！", Type.ADD.type
                                )
                            }
                        })
                }
            }
        }
    }

    fun deleteOrgAlbumItem(id : Any) {
        dataClient?.deleteOrgAlbumItem(objId,id,object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity, Type.DELETE.type)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "删除失败！", Type.DELETE.type)
                }
            })
    }

    /**
     * With no arguments this asks for the first page of 20 items with type 0, sent as pageNum=1,
     * pageSize=20 and type=0.
     */
    fun getOrganizationAlbumList(
        pageNum: Int = 1,
        pageSize: Int = 20,
        type: Int = 0
    ) {
        val param = ArrayMap<String, Any>()
        param["pageNum"] = pageNum
        param["pageSize"] = pageSize
        param["type"] = type
        dataClient?.getOrganizationAlbumList(objId,param,object : ResponseCallback<AlbumListEntity> {
                override fun onSuccess(entity: AlbumListEntity?) {
                    viewInterface?.onSuccess(entity, Type.LIST.type)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "获取数据失败！", Type.LIST.type)
                }
            })
    }
}
