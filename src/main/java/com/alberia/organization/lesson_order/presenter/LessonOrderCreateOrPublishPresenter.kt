/*
 * Turns the lesson-order form's bound views into a CreateLessonOrderRequestEntity and sends it
 * through dataClient to create, create-and-publish or update an order. checkViewDataIsOk is the
 * shared step: it reads each view's text or tag in a fixed order, copies the values into the
 * request entity and returns the first problem message, or null when the form passes. Each network
 * method reports to viewInterface under a fixed tag ("SAVE", "PUBLISH" or "UPDATE"). On success it
 * also broadcasts the same tag through LessonOrderOperateManager. The teacher-preference screen
 * has its own update overload and checkDatas, and these check only experience and style.
 */
package com.alberia.organization.lesson_order.presenter

import androidx.lifecycle.Lifecycle
import com.alberia.common.extensions.getTagById2
import com.alberia.common.extensions.getTextString
import com.alberia.lib_alberia.customview.TreeAll
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityLessonOrderCreateOrPublishBinding
import com.alberia.organization.databinding.ActivityLessonOrderItemAddTeacherBinding
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.lesson_order.entity.FollowStudyTime
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.lesson_order.entity.request.CreateLessonOrderRequestEntity
import com.alberia.organization.manager.LessonOrderOperateManager

/**
 * Gets the client, view and lifecycle from BaseDataPresenter. The methods below use the inherited
 * dataClient, viewInterface and objId, and each of these is read with a safe call.
 */
class LessonOrderCreateOrPublishPresenter(
    httpClient: OrgBaseHttpClient,
    viewInterface: NormalViewInterface<Any>,
    lifecycle: Lifecycle
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, httpClient, lifecycle) {

    /**
     * 创建一个招聘课单
     */
    fun createLessonOrderItem(binding: ActivityLessonOrderCreateOrPublishBinding?) {
        if (binding == null) {
            return
        }
        // Status 0 marks a plain save. createAndPublishLessonOrderItem builds the same request
        // with status 1, and the rest of the entity is filled by checkViewDataIsOk.
        val createEntity = CreateLessonOrderRequestEntity(status = 0)
        // checkViewDataIsOk fills createEntity as a side effect, so it must run before getParams()
        // is read for the request.
        val tipStr = checkViewDataIsOk(binding, createEntity)
        if (tipStr.isNullOrEmpty()) {
            dataClient?.createLessonOrderItem(objId, createEntity.getParams(), object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity, "SAVE")
                    LessonOrderOperateManager.notifyToAllListener("SAVE")
                }

                override fun onFailure(e: Throwable?) {
                    // A null throwable or a null message makes the left side null, and null is not
                    // equal to false. So only a non-null message without "权益" reaches the view;
                    // the others are dropped here and left to onFailureWithData.
                    if (e?.message?.contains("权益") == false){
                        //非权益相关的异常才提示
                        val message = e?.message ?: "创建失败"
                        viewInterface?.onError(message, "SAVE")
                    }
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>?) {
                    // Code 606 passes the whole response entity to the view rather than a string.
                    // This lets the view tell the shortage case apart from plain error texts.
                    if (e?.code == EQUITY_DEFICIENCY_COMPETE) {
                        //权益数不足，提示去购买
                        viewInterface?.onError(e, "SAVE")
                    }else {
                        //其他类型的错误提示toast
                        val message = e?.msg ?: "创建失败！"
                        viewInterface?.onError(message, "SAVE")
                    }

                }
            })
        } else {
            // A failed check sends no request. The first validation message is shown under the
            // same "SAVE" tag as a server error.
            viewInterface?.onError(tipStr, "SAVE")
        }
    }

    /**
     * 创建一个招聘课单并发布
     */
    fun createAndPublishLessonOrderItem(binding: ActivityLessonOrderCreateOrPublishBinding?) {
        if (binding == null) {
            return
        }
        // Same flow as createLessonOrderItem, but with status 1 and every callback tagged
        // "PUBLISH".
        val createEntity = CreateLessonOrderRequestEntity(status = 1)
        val tipStr = checkViewDataIsOk(binding, createEntity)
        if (tipStr.isNullOrEmpty()) {
            dataClient?.createLessonOrderItem(objId, createEntity.getParams(), object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity, "PUBLISH")
                    LessonOrderOperateManager.notifyToAllListener("PUBLISH")
                }

                override fun onFailure(e: Throwable?) {
                    if (e?.message?.contains("权益") == false){
                        //非权益相关的异常才提示
                        val message = e?.message ?: "创建失败"
                        viewInterface?.onError(message, "PUBLISH")
                    }
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>?) {
                    if (e?.code == EQUITY_DEFICIENCY_COMPETE) {
                        //权益数不足，提示去购买
                        viewInterface?.onError(e, "PUBLISH")
                    }else {
                        //其他类型的错误提示toast
                        val message = e?.msg ?: "创建失败！"
                        viewInterface?.onError(message, "PUBLISH")
                    }

                }
            })
        } else {
            viewInterface?.onError(tipStr, "PUBLISH")
        }
    }

    /**
     * 数据完整性检测
     */
    fun checkViewDataIsOk(
        binding: ActivityLessonOrderCreateOrPublishBinding,
        createEntity: CreateLessonOrderRequestEntity,
        isUpdate: Boolean = false
    ): String? {
        // Returns at the first failing field, so later fields are not copied into createEntity.
        // With isUpdate true, most missing values are skipped instead of rejected. Every call in
        // this class uses the default false.
        val res = binding.root.resources

        //数据有效性判断
        val title = binding.lessonorderItemTitleView.getTextString()
        if (title == null) {
            //招聘标题不能为空
            return res.getString(R.string.org_create_lessonorder_fragment_tip_zhaopinbiaoti)
        } else {
            createEntity.title = title
        }
        //判断上课方式类型
        val teachWayKey = binding.mTvLessonMode.getTagById2() as Int?
        if (teachWayKey == null) {
            if (!isUpdate) {
                //上课方式不能为空
                return res.getString(R.string.org_create_lessonorder_fragment_tip_shangkefangshi)
            }
        }else if(teachWayKey != -1){
            createEntity.teachMethod = teachWayKey
        }
        val lessonTypeKey = binding.mTvLessonType.getTagById2() as Int?
        if (lessonTypeKey == null) {
            if (!isUpdate) {
                //课程类型为空
                return res.getString(R.string.org_create_lessonorder_fragment_tip_kechengleixing)
            }
        }else if(lessonTypeKey != -1){
            createEntity.classType = lessonTypeKey
        }

        //课程内容  科目名称（仅在可选时检查）
        if (binding.subjectView.rightView.isEnabled) {
            val subjectTree = binding.subjectView.getTagById2() as TreeAll?
            if (subjectTree == null) {
                if (!isUpdate) {
                    //请选择科目
                    return res.getString(R.string.org_create_lessonorder_fragment_tip_kemu)
                }
            } else {
                // The three tree levels map to three field groups: tree3 to subject*, tree2 to
                // subjectType* and tree1 to subjectTypeType*.
                createEntity.subjectKey = subjectTree.tree3?.key
                createEntity.subjectType = subjectTree.tree3?.type
                createEntity.subjectValue = subjectTree.tree3?.value
                createEntity.subjectTypeKey = subjectTree.tree2?.key
                createEntity.subjectTypeType = subjectTree.tree2?.type
                createEntity.subjectTypeValue = subjectTree.tree2?.value
                createEntity.subjectTypeTypeKey = subjectTree.tree1?.key
                createEntity.subjectTypeTypeType = subjectTree.tree1?.type
                createEntity.subjectTypeTypeValue = subjectTree.tree1?.value
            }
        }

        val teacherRemarks = binding.mEtTeacher.getTextString()
        if (teacherRemarks == null) {
            if (!isUpdate) {
                return "请输入课单要求，至少10个字"
            }
        } else if (teacherRemarks.length < 10) {
            return "请输入课单要求，至少10个字"
        } else {
            createEntity.lessonRemark = teacherRemarks
        }

        //课程安排
        val lessonArrange = binding.mLessonFreeTime.getRightTagById()
        // A course schedule is required in every mode. The tag must be a non-empty ArrayList, and
        // elements that are not FollowStudyTime are skipped without error.
        if (lessonArrange !is ArrayList<*> || lessonArrange.size <= 0) {
            return "请选择课程安排"
        } else {
            // A fresh list replaces any schedule already on the entity, so repeated checks do not
            // pile up entries.
            createEntity.lessonWeekDayTimeVOS = ArrayList()
            for (item in lessonArrange) {
                if (item is FollowStudyTime) {
                    createEntity.lessonWeekDayTimeVOS?.add(item)
                }
            }
        }

        //其他有效性判断
        //地址判断
        val address = binding.courseAddressView.rightView.getTagById2() as AreaAll?
        if (address != null) {
            // Province and city are copied only when present. A missing level leaves the matching
            // entity fields as they were.
            address.areaItem1?.let {
                createEntity.teachPlaceProvinceCode = it.code
                createEntity.teachPlaceProvinceName = it.name
            }
            address.areaItem2?.let {
                createEntity.teachPlaceCityCode = it.code
                createEntity.teachPlaceCityName = it.name
            }
        }
        val areaItem3 = address?.areaItem3
        if (areaItem3 != null) {
            createEntity.teachPlaceAreaCode = areaItem3.code
            createEntity.teachPlaceAreaName = areaItem3.name
        } else if (createEntity.isOfflineTeachMethod && !isUpdate) {
            //地址为空，且是线下教学
            return res.getString(R.string.org_create_lessonorder_fragment_tip_shangkedidian)
        }

        val minuteNumStr = binding.lessonMinuteNum.getTextString()
        if(minuteNumStr != null){
            // The text must be an integer string after trimming, because toInt() throws rather
            // than returning a message.
            createEntity.lessonMinuteNum = minuteNumStr.trim().toInt()
        }else{
            if(!isUpdate){
                return "请选择分钟数"
            }
        }

        val classHourStr = binding.classHour.getTextString()
        if (classHourStr != null) {
            // Only the exact trimmed text "0" is rejected here. Any other text goes on to toInt().
            if(classHourStr.trim() == "0"){
                return "课时数不能为0"
            }
            createEntity.classHour = classHourStr.trim().toInt()
        }else{
            if(!isUpdate){
                return "请输入每次课时数"
            }
        }

        val lessonCost = binding.courseRewardView.getRightTagById()
        if (lessonCost == null) {
            if (!isUpdate) {
                //请选择课程单价
                return res.getString(R.string.org_create_lessonorder_fragment_tip_kechou)
            }
        } else if (lessonCost is IntArray && lessonCost.size > 1) {
            createEntity.lessonIncomeStartMoney = lessonCost[0]
            createEntity.lessonIncomeEndMoney = lessonCost[1]
        }

        //教师经验与风格偏好
        val teacherExperienceTree = binding.mTvTeacherInfoContent1.getTagById2() as DicItemEntity?
        if(teacherExperienceTree != null){
            createEntity.teacherExperienceKey = teacherExperienceTree.key
            createEntity.teacherExperienceType = teacherExperienceTree.type
            createEntity.teacherExperienceValue = teacherExperienceTree.value
        }
        val teacherStyleTree = binding.mTvTeacherInfoContent2.getTagById2() as DicItemEntity?
        if(teacherStyleTree != null){
            createEntity.teacherStyleKey = teacherStyleTree.key
            createEntity.teacherStyleType = teacherStyleTree.type
            createEntity.teacherStyleValue = teacherStyleTree.value
        }

        //学生情况
        val studentAge = binding.mTvStudentAge.getTextString()
        if(studentAge != null){
            createEntity.studentAge = studentAge
        }
        val studentSex = binding.mTvStudentSex.getTagById2() as Int?
        if(studentSex != null){
            // The sex tag is an Int but is sent as its decimal text, so 1 becomes "1".
            createEntity.studentSex = studentSex.toString()
        }
        val studentDegreeTree = binding.mTvStudentLevel.getTagById2() as DicItemEntity?
        if(studentDegreeTree != null){
            createEntity.studentDegreeKey = studentDegreeTree.key
            createEntity.studentDegreeType = studentDegreeTree.type
            createEntity.studentDegreeValue = studentDegreeTree.value
        }
        // The study level is always assigned from the view's text, even when the field was left
        // blank.
        createEntity.studentDisposition = binding.mTvStudentStudyLevel.text.toString().trim()

        //判断是否有照片
        val imagePathList = binding.imgGridview.imageNetworkPathList
        if (imagePathList != null) {
            var path = ""
            // Joins the network paths with commas and then strips the last comma. For example,
            // ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg".
            for (temp in imagePathList) {
                path += "$temp,"
            }
            if(path.endsWith(",")){
                path = path.substring(0, path.length - 1)
            }
            createEntity.artWorksPhotos = path
        }

        //验证通过
        return null
    }

    /**
     * 修改课单
     */
    fun updateLessonOrderItem(
        binding: ActivityLessonOrderCreateOrPublishBinding,
        itemInfo: LessonOrderItemEntity
    ) {
        val status = itemInfo.status
        // Reuses the existing id and status, so an update keeps the order's current state. It runs
        // the full form check in create mode, because isUpdate keeps its default.
        val createEntity = CreateLessonOrderRequestEntity(id = itemInfo.id, status = status)
        val tipStr = checkViewDataIsOk(binding, createEntity)
        if (tipStr.isNullOrEmpty()){
            dataClient?.updateLessonOrderItem(objId,createEntity.getParams(),object : ResponseCallback<Any>{
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity,"UPDATE")
                    LessonOrderOperateManager.notifyToAllListener("UPDATE")
                }

                override fun onFailure(e: Throwable?) {
                    if (e?.message?.contains("权益") == false){
                        //非权益相关的异常才提示
                        val message = e?.message ?: "修改失败"
                        viewInterface?.onError(message, "UPDATE")
                    }
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>?) {
                    if (e?.code == EQUITY_DEFICIENCY_COMPETE) {
                        //权益数不足，提示去购买
                        viewInterface?.onError(e, "UPDATE")
                    }else {
                        //其他类型的错误提示toast
                        val message = e?.msg ?: "修改失败！"
                        viewInterface?.onError(message, "UPDATE")
                    }
                }
            })
        }else{
            // As on create, a validation message goes to the view under the "UPDATE" tag and no
            // request is sent.
            viewInterface?.onError(tipStr, "UPDATE")
        }
    }

    fun updateLessonOrderItem(
        binding: ActivityLessonOrderItemAddTeacherBinding,
        itemInfo: LessonOrderItemEntity
    ) {
        // This overload serves the add-teacher screen and sets only teacher experience and style
        // on a new request. All other request fields keep their constructor defaults.
        val status = itemInfo.status
        val createEntity = CreateLessonOrderRequestEntity(id = itemInfo.id, status = status)
        //教师风格偏好
        var tipStr = ""
        // When both selections are missing, the style message below overwrites this one, so the
        // user sees "请选择风格偏好" first.
        val experiencetreeBean = binding.teacherExperienceView.getRightTagById2() as DicItemEntity?
        if (experiencetreeBean == null) {
            //请选择工作经验
            tipStr = "请选择工作经验"
        } else {
            //针对经验不限修改
            if (experiencetreeBean.key == "9") {
                // For key "9", type and value are forced to "9" and "不限" before copying. This
                // writes to the DicItemEntity held in the view's tag, so the view keeps the
                // changed values.
                experiencetreeBean.key = "9"
                experiencetreeBean.type = "9"
                experiencetreeBean.value = "不限"
            }
            createEntity.teacherExperienceKey = experiencetreeBean.key
            createEntity.teacherExperienceType = experiencetreeBean.type
            createEntity.teacherExperienceValue = experiencetreeBean.value
        }
        val styletreeBean = binding.teacherStyleView.getRightTagById2() as DicItemEntity?
        if (styletreeBean != null) {
            createEntity.teacherStyleKey = styletreeBean.key
            createEntity.teacherStyleType = styletreeBean.type
            createEntity.teacherStyleValue = styletreeBean.value
        } else {
            //请选择风格偏好
            tipStr = "请选择风格偏好"
        }
        // An empty tipStr means both selections were found, and only then is the request sent.
        if (tipStr.isEmpty()){
            dataClient?.updateLessonOrderItem(objId,createEntity.getParams(),object : ResponseCallback<Any>{
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity,"UPDATE")
                    LessonOrderOperateManager.notifyToAllListener("UPDATE")
                }

                override fun onFailure(e: Throwable?) {
                    if (e?.message?.contains("权益") == false){
                        //非权益相关的异常才提示
                        val message = e?.message ?: "修改失败"
                        viewInterface?.onError(message, "UPDATE")
                    }
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>?) {
                    if (e?.code == EQUITY_DEFICIENCY_COMPETE) {
                        //权益数不足，提示去购买
                        viewInterface?.onError(e, "UPDATE")
                    }else {
                        //其他类型的错误提示toast
                        val message = e?.msg ?: "修改失败！"
                        viewInterface?.onError(message, "UPDATE")
                    }
                }
            })
        }else{
            viewInterface?.onError(tipStr, "UPDATE")
        }
    }

    //检查工作经验和风格偏好，并写入itemInfo
    fun checkDatas(binding : ActivityLessonOrderItemAddTeacherBinding, itemInfo : LessonOrderItemEntity) : String{
        // Runs the same checks as the add-teacher update but writes into itemInfo and sends
        // nothing. An empty return means success, and experience is still written when only style
        // is missing.
        var tipStr = ""
        val experiencetreeBean = binding.teacherExperienceView.getRightTagById2() as DicItemEntity?
        if (experiencetreeBean == null) {
            //请选择工作经验
            tipStr = "请选择工作经验"
        } else {
            //针对经验不限修改
            if (experiencetreeBean.key == "9") {
                // Applies the same "9" rewrite as the update overload, which also changes the
                // object held in the view's tag.
                experiencetreeBean.key = "9"
                experiencetreeBean.type = "9"
                experiencetreeBean.value = "不限"
            }
            itemInfo.teacherExperienceKey = experiencetreeBean.key
            itemInfo.teacherExperienceType = experiencetreeBean.type
            itemInfo.teacherExperienceValue = experiencetreeBean.value
        }
        val styletreeBean = binding.teacherStyleView.getRightTagById2() as DicItemEntity?
        if (styletreeBean != null) {
            itemInfo.teacherStyleKey = styletreeBean.key
            itemInfo.teacherStyleType = styletreeBean.type
            itemInfo.teacherStyleValue = styletreeBean.value
        } else {
            //请选择风格偏好
            tipStr = "请选择风格偏好"
        }
        return tipStr
    }

    /**
     * The onFailureWithData handlers compare response codes against this constant to pick the
     * response-entity path over a message string.
     */
    companion object {
        // 权益点不足的错误码
        const val EQUITY_DEFICIENCY_COMPETE = 606
    }
}
