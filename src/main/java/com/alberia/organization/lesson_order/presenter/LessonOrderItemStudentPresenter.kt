/*
 * Validates the student form of a lesson order item and turns it into data. setStudentInfo copies
 * the add-student screen into a LessonOrderItemEntity and returns either a prompt for the first
 * missing field or an empty string. demandListItemAddArtStudent builds a request map from the
 * header form and stops at the first missing field, reporting it through viewInterface. It sends
 * the map through dataClient only when the adapter has no pending image URIs, and passes the
 * callback result back to the view.
 */
package com.alberia.organization.lesson_order.presenter

import android.net.Uri
import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.getTagById2
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.utils.FileChooseUtil
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.UriUtils
import com.alberia.organization.databinding.ActivityLessonOrderItemAddStudentBinding
import com.alberia.organization.databinding.ItemLessonOrderItemAddArtStuInfoHeaderBinding
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.lesson_order.adapter.demand_student.LessonOrderItemAddStudentBaseAdapter
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

class LessonOrderItemStudentPresenter(
    httpClient: OrgBaseHttpClient,
    viewInterface: NormalViewInterface<Any>,
    lifecycle: Lifecycle
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(
    viewInterface,
    httpClient,
    lifecycle
) {
    /**
     * Age, sex and level are checked in that order, and the first missing one returns its prompt.
     * Any fields checked before it have already been written into itemEntity at that point.
     */
    fun setStudentInfo(
        binding: ActivityLessonOrderItemAddStudentBinding,
        itemEntity: LessonOrderItemEntity,
        isUpdate: Boolean
    ): String {
        binding.mEtAge.getTextString()?.let {
            itemEntity.studentAge = it.toInt()
        } ?: return "请填写学生的年龄！"

        // A tag that is not a String still passes this check without setting studentSex, because
        // the if inside let yields Unit rather than null.
        binding.mTvSex.getTagById()?.let {
            if (it is String) {
                itemEntity.studentSex = it.toInt()
            }
        } ?: return "请选择学生的性别！"

        binding.mTVLevel.getTagById2<DicItemEntity>()?.let {
            itemEntity.studentDegreeKey = it.key
            itemEntity.studentDegreeType = it.type
            itemEntity.studentDegreeValue = it.value
        } ?: return "请填写学员水平"

        // Disposition is optional here, so the trimmed text may be stored as an empty string.
        itemEntity.studentDisposition = binding.requireView.text.toString().trim()

        // When imageList is null, neither photo field of itemEntity is touched.
        binding.imgGridview.imageList?.let {
            val uploadList = arrayListOf<String>()
            for (entity in it) {
                // Entries flagged isAdd are skipped and never reach the upload list.
                if (entity.isAdd){
                    continue
                }
                val path = when {
                    entity.url?.startsWith("content://") == true -> {
                        try {
                            FileChooseUtil.getInstance(binding.imgGridview.context)
                                .getChooseFileResultPath(Uri.parse(entity.url))
                        } catch (e: Exception) {
                            try {
                                UriUtils.getFileAbsolutePath(binding.imgGridview.context, Uri.parse(entity.url))
                            } catch (e: Exception) {
                                ""
                            }
                        }
                    }
                    entity.url?.startsWith("http") == true -> {
                        //网络图片
                        entity.url.toString()
                    }
                    entity.url?.startsWith("/") == true -> {
                        //本地图片
                        entity.url.toString()
                    }
                    else -> ""
                }
                if (path.isNotNullOrEmpty()) {
                    uploadList.add(path)
                }
            }

            // On update the paths go into artWorksPhotos, otherwise into artWorksPhotosUri.
            if (isUpdate) {
                itemEntity.artWorksPhotos = uploadList
            } else {
                itemEntity.artWorksPhotosUri = uploadList
            }

        }

        // An empty string tells the caller that every required field was filled.
        return ""
    }

    fun demandListItemAddArtStudent(
        id: Any?,
        binding: ItemLessonOrderItemAddArtStuInfoHeaderBinding,
        adapter: LessonOrderItemAddStudentBaseAdapter
    ) {
        // The map is built inside apply, and each return in the run blocks exits the whole method.
        // The first empty field therefore ends it with nothing sent, in the order sex, age, style,
        // level, require.
        val map = ArrayMap<String, Any?>().apply {
            put("id", id)
            //填写有关个人信息
            binding.sexView.getTagById()?.also {
                put("studentSex", it)
            } ?: kotlin.run {
                viewInterface?.onError("请选择学生的性别！")
                return
            }
            binding.ageView.getTextString()?.also {
                put("studentAge", it)
            } ?: kotlin.run {
                viewInterface?.onError("请填写学生的年龄！")
                return
            }
            binding.styleView.getTextString()?.also {
                put("studentDisposition", it)
            } ?: kotlin.run {
                viewInterface?.onError("请填写学生的性格！")
                return
            }
            binding.levelView.getTextString()?.also {
                put("artCurrentLevel", it)
            } ?: kotlin.run {
                viewInterface?.onError("请填写学员水平！")
                return
            }
            binding.requireView.getTextString()?.also {
                put("studentRequirements", it)
            } ?: kotlin.run {
                viewInterface?.onError("请填写学员要求！")
                return
            }
            //填写有关艺术水平
            adapter.getImageUriList().let {
                // In this branch no request is sent, and the extra "upload" argument separates
                // this call from the plain validation messages above.
                if (!it.isNullOrEmpty()){
                    //有新增的图片，先交给界面上传
                    viewInterface?.onError("请上传孩子艺术作品图片！","upload")
                }else{
                    adapter.getImagePathList().let { path->
                        if (!path.isNullOrEmpty()){
                            // The artWorksPhotos key is left out of the map entirely when there
                            // are no paths.
                            put("artWorksPhotos", path)
                        }
                    }
                    //没有新增的图片
                    dataClient?.demandListItemAddStudent(
                        objId,
                        this as ArrayMap<String, Any>,
                        object : ResponseCallback<Any> {
                            override fun onSuccess(entity: Any?) {
                                viewInterface?.onSuccess(entity)
                            }

                            // Falls back to the fixed save-failed message when the throwable or
                            // its message is null.
                            override fun onFailure(e: Throwable?) {
                                viewInterface?.onError(e?.message ?: "数据保存失败！")
                            }
                        })
                }
            }
        }
    }
}
