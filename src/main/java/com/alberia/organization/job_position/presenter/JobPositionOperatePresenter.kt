/*
 * Turns the job-posting form into a request entity and drives create, update, publish, delete and
 * finish calls on the organization HTTP client, reporting each outcome to the view. The form-based
 * operations first run checkViewData, which copies field values and tags from the binding into a
 * fresh JobPositionPublishRequestEntity and returns an error message, or an empty string when the
 * data passes. Only after that check passes is requestEntity.params sent. Every view callback
 * carries an operation tag such as PUBLISH, SAVE, UPDATE or DELETE, so one view can tell the
 * results apart. Every success except the plain UPDATE paths also broadcasts through
 * JobPositionOperateManager, and the status set before validation marks a published posting (1) or
 * a draft (0).
 */
package com.alberia.organization.job_position.presenter

import androidx.lifecycle.Lifecycle

import com.alberia.common.extensions.*
import com.alberia.lib_alberia.customview.TreeAllPre
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityPublishRecruitBinding
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.job_position.entity.JobKeywordAndPreferenceRequestEntity
import com.alberia.organization.job_position.entity.JobPositionPublishRequestEntity
import com.alberia.organization.manager.JobPositionOperateManager

import org.json.JSONObject

/**
 * The constructor only forwards the client, view and lifecycle to BaseDataPresenter, which
 * supplies dataClient, viewInterface and objId to every request below.
 */
class JobPositionOperatePresenter(
    dataClient: OrgBaseHttpClient,
    viewInterface: NormalViewInterface<Any>,
    lifecycle: Lifecycle
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(
    viewInterface, dataClient, lifecycle
) {

    /**
     * Creates a new posting with status 1. It is validated with isUpdate false, so every required
     * field in checkViewData must be filled.
     */
    fun publishJobPosition(binding: ActivityPublishRecruitBinding) {

        val requestEntity = JobPositionPublishRequestEntity().apply { this.status = 1 }

        val errorMessageString = this.checkViewData(requestEntity, binding)

        if (errorMessageString.isNullOrEmpty()) {

            // The same create endpoint serves saveJobPosition; only the status value in params
            // separates a published posting from a draft.
            this.dataClient?.createJobPositionItem(objId,requestEntity.params,
                object : ResponseCallback<Any>{
                    override fun onFailure(e: Throwable?) {
                        viewInterface?.onError(e?.message?:"发布失败，再试一次！","PUBLISH")
                    }

                    override fun onFailureWithData(e: BaseHttpEntity<Any>?) {

                        // A 604 response passes the whole response entity to onError instead of a
                        // message string, so the view receives the code and can handle
                        // insufficient publishing rights apart from other failures.
                        if (e?.code == EQUITY_DEFICIENCY_COMPETE){
                            viewInterface?.onError(e,"PUBLISH")
                        }else{
                            viewInterface?.onError(e?.msg?:"发布失败，再试一次！","PUBLISH")
                        }

                    }

                    override fun onSuccess(entity: Any) {
                        viewInterface?.onSuccess(entity,"PUBLISH")
                        // Listeners are notified only after the view has been told of the success.
                        JobPositionOperateManager.notifyToAllListener("PUBLISH")
                    }
                })

        }else{
            viewInterface?.onError(errorMessageString,"PUBLISH")
        }


    }


    /**
     * Saves a draft with status 0. It still validates as a new posting, so the same required-field
     * messages apply as for publishing.
     */
    fun saveJobPosition(binding: ActivityPublishRecruitBinding){

        val requestEntity = JobPositionPublishRequestEntity().apply { this.status = 0 }

        val errorMessageString = this.checkViewData(requestEntity, binding)

        if (errorMessageString.isNullOrEmpty()) {

            this.dataClient?.createJobPositionItem(objId,requestEntity.params,
                object : ResponseCallback<Any>{
                    override fun onFailure(e: Throwable?) {
                        viewInterface?.onError(e?.message?:"保存失败，再试一次！","SAVE")
                    }

                    override fun onSuccess(entity: Any) {
                        viewInterface?.onSuccess(entity,"SAVE")
                        JobPositionOperateManager.notifyToAllListener("SAVE")
                    }
                })

        }else{
            viewInterface?.onError(errorMessageString,"SAVE")
        }

    }

    fun updateJobPositionItem(binding: ActivityPublishRecruitBinding,id:Int){
        // Status 0 with an existing id updates the posting while keeping it unpublished.
        val requestEntity = JobPositionPublishRequestEntity().apply { this.status = 0;this.id = id }

        // With isUpdate true, a missing title, type, position, experience, education, salary or
        // address no longer returns an error; the field is left unset in params. The description
        // is still required.
        val errorMessageString = this.checkViewData(requestEntity, binding,true)

        if (errorMessageString.isNullOrEmpty()) {

            this.dataClient?.updateJobPositionItem(objId,requestEntity.params,object :ResponseCallback<Any>{
                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message?:"修改失败，再试一次！","UPDATE")
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>?) {
                    if (e?.code == EQUITY_DEFICIENCY_COMPETE){
                        viewInterface?.onError(e,"UPDATE")
                    }else{
                        viewInterface?.onError(e?.msg?:"修改失败，再试一次！","UPDATE")
                    }
                }

                override fun onSuccess(entity: Any) {
                    // Unlike create, publish, delete and finish, a plain update does not notify
                    // JobPositionOperateManager listeners.
                    viewInterface?.onSuccess(entity,"UPDATE")
                }
            })

        }else{
            viewInterface?.onError(errorMessageString,"UPDATE")
        }
    }

    /**
     * Edits a posting that is already live: status stays 1 and the same lenient update validation
     * applies, reported under the UPDATE tag.
     */
    fun updatePublishingJobPositionItem(binding: ActivityPublishRecruitBinding,jobId:Int){

        val requestEntity = JobPositionPublishRequestEntity().apply { this.status = 1;this.id = jobId }

        val errorMessageString = this.checkViewData(requestEntity, binding,isUpdate = true,isPubishingStatus = true)

        if (errorMessageString.isNullOrEmpty()) {

            this.dataClient?.updateJobPositionItem(objId,requestEntity.params,object :ResponseCallback<Any>{
                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message?:"修改失败，再试一次！","UPDATE")
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>?) {
                    if (e?.code == EQUITY_DEFICIENCY_COMPETE){
                        viewInterface?.onError(e,"UPDATE")
                    }else{
                        viewInterface?.onError(e?.msg?:"修改失败，再试一次！","UPDATE")
                    }
                }

                override fun onSuccess(entity: Any) {
                    viewInterface?.onSuccess(entity,"UPDATE")
                }
            })

        }else{
            viewInterface?.onError(errorMessageString,"UPDATE")
        }

    }

    /**
     * Edits a posting and publishes it in one request (status 1). Results are tagged
     * UPDATE_PUBLISH and success is broadcast under that same tag.
     */
    fun updateAndPublishJobPositionItem(binding: ActivityPublishRecruitBinding,id:Int){

        val requestEntity = JobPositionPublishRequestEntity().apply { this.id = id;this.status = 1 }

        val errorMessageString = this.checkViewData(requestEntity, binding,true)

        if (errorMessageString.valueIsNullOrEmpty()) {

            this.dataClient?.updateJobPositionItem(objId,requestEntity.params,object :ResponseCallback<Any>{
                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message?:"发布失败，再试一次！","UPDATE_PUBLISH")
                }

                override fun onFailureWithData(e: BaseHttpEntity<Any>?) {
                    if (e?.code == EQUITY_DEFICIENCY_COMPETE){
                        viewInterface?.onError(e,"UPDATE_PUBLISH")
                    }else{
                        viewInterface?.onError(e?.msg?:"发布失败，再试一次！","UPDATE_PUBLISH")
                    }
                }

                override fun onSuccess(entity: Any) {
                    viewInterface?.onSuccess(entity,"UPDATE_PUBLISH")
                    JobPositionOperateManager.notifyToAllListener("UPDATE_PUBLISH")
                }
            })

        }else{
            viewInterface?.onError(errorMessageString,"UPDATE_PUBLISH")
        }

    }


    /**
     * Fills entity as a side effect and returns the first error found, checking fields in form
     * order. An early return leaves entity only partly filled, but callers send nothing in that
     * case.
     */
    fun checkViewData(entity: JobPositionPublishRequestEntity,
                      binding:ActivityPublishRecruitBinding,
                      isUpdate:Boolean = false,
                      isPubishingStatus:Boolean = false):String{

        val titleString = binding.jobTitleView.getTextString()

        // A null title is rejected only for new postings. An empty title passes even then, because
        // it is simply not copied: "" leaves entity.title unset and no error is returned.
        if (titleString == null){

            if (!isUpdate){
                return "请填写职位标题"
            }

        }else{
            if (titleString.isNotEmpty()) {
                entity.title = titleString
            }
        }

        val postObj = binding.mTvJobType.getTagById2() as DicItemEntity?
        if (postObj == null){
            if (!isUpdate){
                return "请选择职位类型"
            }

        }else{
            entity.positionShape = postObj.key.toInt()
        }

        // 岗位名称
        if (binding.positionView.rightView.isEnabled) {
            val typePreObj = binding.positionView.getRightTagById2<TreeAllPre>()
            if (typePreObj == null) {
                if (!isUpdate){
                    return "请选择职位名称"
                }
            } else {

                // The picker's levels map in reverse: tree3 fills the position* fields, tree2 the
                // positionType* fields and tree1 the positionTypeType* fields, each as a key, type
                // and value triple.
                val allTypeEntity = typePreObj.tree3
                entity.positionKey = allTypeEntity?.key
                entity.positionType = allTypeEntity?.type
                entity.positionValue = allTypeEntity?.value

                val typeTypeEntity = typePreObj.tree2
                entity.positionTypeKey = typeTypeEntity?.key
                entity.positionTypeType = typeTypeEntity?.type
                entity.positionTypeValue = typeTypeEntity?.value

                val typeTypeTypeEntity = typePreObj.tree1
                entity.positionTypeTypeKey = typeTypeTypeEntity?.key
                entity.positionTypeTypeType = typeTypeTypeEntity?.type
                entity.positionTypeTypeValue = typeTypeTypeEntity?.value

            }
        }

        // 关键词与优选项
        var keywordPreObj = binding.mTvPreference.getRightTagById2<ArrayList<*>?>()
        if (keywordPreObj!=null){
            if (keywordPreObj is ArrayList<*>){

                // 关键词和优选项都保存在一次http请求中
                val managerObjList = keywordPreObj.filter {
                    it is JobKeywordAndPreferenceRequestEntity
                } as ArrayList<JobKeywordAndPreferenceRequestEntity>

                if (managerObjList.isNotEmpty()){
                    if (entity.keywordPreferencesList.isNullOrEmpty()) {
                        entity.keywordPreferencesList = managerObjList
                    }else{
                        entity.keywordPreferencesList?.addAll(managerObjList)
                    }
                }

            }
        }
        // 关键词
        keywordPreObj = binding.keywordView.getRightTagById2<ArrayList<*>?>()
        // Keywords are appended after the preference items. For example, 2 preferences and 3
        // keywords give one keywordPreferencesList of 5 entries in that order, sent in a single
        // request.
        if (keywordPreObj!=null){
            val keywordList = keywordPreObj.filter {
                it is JobKeywordAndPreferenceRequestEntity
            } as ArrayList<JobKeywordAndPreferenceRequestEntity>

            if (keywordList.isNotEmpty()){
                if (entity.keywordPreferencesList.isNullOrEmpty()) {
                    entity.keywordPreferencesList = keywordList
                }else{
                    entity.keywordPreferencesList?.addAll(keywordList)
                }
            }
        }

        // 判断岗位描述
        val descriptionString = binding.positionDescriptionView.getTextString()

        // The description is required in every mode, update included, and both null and empty text
        // return the same message.
        if (descriptionString==null){
            return "请填写职位描述"
        }else{
            if (descriptionString.isNotNullOrEmpty()){
                entity.positionDetails = descriptionString
            }else{
                return "请填写职位描述"
            }
        }

        val workExperienceObj = binding.jobExperienceView.getTagById()
        if (workExperienceObj==null){
            if (!isUpdate) {
                return "请选择工作经验"
            }
        }else{
            // Only a JSONObject tag is copied into the teacherExperience fields; a non-null tag of
            // any other type is skipped without an error.
            if (workExperienceObj is JSONObject){
                entity.teacherExperienceKey = workExperienceObj.getValueOfKey()
                entity.teacherExperienceType = workExperienceObj.getValueOfType()
                entity.teacherExperienceValue = workExperienceObj.getValueOfValue()
            }
        }

        val educationObj = binding.educationView.getTagById()
        if (educationObj==null){
            if (!isUpdate) {
                return "请选择学历要求"
            }
        }else{
            if (educationObj is JSONObject){
                entity.teacherEducationKey = educationObj.getValueOfKey()
                entity.teacherEducationType = educationObj.getValueOfType()
                entity.teacherEducationValue = educationObj.getValueOfValue()
            }
        }

        // 薪资以及区间
        val rewardRangeObj = binding.jobRewardView.getTagById()
        if (rewardRangeObj==null){
            if (!isUpdate){
                return "请填写薪资待遇"
            }
        }else{
            // The tag must be an IntArray of at least two values with start below end. For
            // example, [3000, 8000] sets 3000 and 8000, while [5000, 5000], a single-value array
            // or a non-IntArray tag returns the salary-range message, even when updating.
            if (rewardRangeObj is IntArray) {
                if (rewardRangeObj.size > 1) {
                    entity.payIncomeStart = rewardRangeObj[0]
                    entity.payIncomeEnd = rewardRangeObj[1]

                    if (entity.payIncomeStart!! >= entity.payIncomeEnd!!){
                        return "请填写合适的薪资范围"
                    }
                } else {
                    return "请填写合适的薪资范围"
                }
            }else {
                return "请填写合适的薪资范围"
            }
        }

        // 职位亮点
        entity.positionLightspot = binding.mEtPositionAdvantage.getRightTextValue()

        // The tag pairs the chosen area levels with the typed street address. areaItem1, areaItem2
        // and areaItem3 fill the province, city and area fields, and any null level leaves its
        // code and name null.
        val companyAddressObj = binding.jobAddressView.getRightTagById2<Pair<AreaAll, String>>()
        if (companyAddressObj==null){
            if (!isUpdate){
                return "请填写公司地址"
            }
        }else{
            entity.workPlaceProvinceCode = companyAddressObj.first.areaItem1?.code
            entity.workPlaceProvinceName = companyAddressObj.first.areaItem1?.name

            entity.workPlaceCityCode = companyAddressObj.first.areaItem2?.code
            entity.workPlaceCityName = companyAddressObj.first.areaItem2?.name

            entity.workPlaceAreaCode = companyAddressObj.first.areaItem3?.code
            entity.workPlaceAreaName = companyAddressObj.first.areaItem3?.name

            entity.detailAddress = companyAddressObj.second
        }

        val appealLabelObj = binding.jobLabelView.getRightTagById2<Pair<Iterable<String>,Iterable<String>>>()
        if (appealLabelObj!=null){
            // Builds a comma-joined string by appending "item," and then dropping the final comma.
            // For example, "3" and "7" become "3,7," and then "3,7"; an empty iterable gives "".
            var appealtagIdSS = ""
            appealLabelObj.first.forEach {
                appealtagIdSS = "$appealtagIdSS$it,"
            }

            if (appealtagIdSS.endsWith(",")){
                appealtagIdSS = appealtagIdSS.substring(0,appealtagIdSS.length - 1)
            }

            entity.appealTagId = appealtagIdSS


            // The label contents are joined the same way, so ids and contents line up by position
            // in the two strings.
            var appealtagContentSS = ""
            appealLabelObj.second.forEach {
                appealtagContentSS = "$appealtagContentSS$it,"
            }
            if (appealtagContentSS.endsWith(",")){
                appealtagContentSS = appealtagContentSS.substring(0,appealtagContentSS.length - 1)
            }

            entity.appealTagContent = appealtagContentSS
        }

        // An empty string means success; every caller treats a null or empty result as permission
        // to send the request.
        return ""
    }

    /**
     * Deletes by id alone without reading the form, and broadcasts DELETE on success.
     */
    fun deleteJobItemByID(id:Int){
        this.dataClient?.deleteJobPositionByID(objId,id,object :ResponseCallback<Any>{
            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message?:"删除失败！","DELETE")
            }

            override fun onSuccess(entity: Any) {
                viewInterface?.onSuccess(entity,"DELETE")
                JobPositionOperateManager.notifyToAllListener("DELETE")
            }
        })
    }

    /**
     * Publishes an existing posting by id. The view receives the ONLY_PUBLISH tag, but listeners
     * get PUBLISH, the same event as publishing from the form.
     */
    fun publishJobItemByID(id:Int){
        this.dataClient?.publishJobPositionByID(objId,id,object :ResponseCallback<Any>{
            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message?:"发布失败！","ONLY_PUBLISH")
            }

            override fun onFailureWithData(e: BaseHttpEntity<Any>?) {
                // A 604 code is handled the same way as in the form-based publish and update
                // paths.
                if (e?.code == EQUITY_DEFICIENCY_COMPETE){
                    viewInterface?.onError(e,"ONLY_PUBLISH")
                }else{
                    viewInterface?.onError(e?.msg?:"发布失败！","ONLY_PUBLISH")
                }
            }

            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity,"ONLY_PUBLISH")
                JobPositionOperateManager.notifyToAllListener("PUBLISH")
            }
        })
    }

    /**
     * Ends recruitment for a posting by id. There is no onFailureWithData override here, so only
     * the Throwable path is mapped to the FINISH error.
     */
    fun finishJobItemByID(id:Int){
        this.dataClient?.finishJobPositionByID(objId,id,object :ResponseCallback<Any>{
            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message?:"立即截止职位招聘失败！","FINISH")
            }

            override fun onSuccess(entity: Any) {
                viewInterface?.onSuccess(entity,"FINISH")
                JobPositionOperateManager.notifyToAllListener("FINISH")
            }
        })
    }

    /**
     * EQUITY_DEFICIENCY_COMPETE is compared with the response code in each onFailureWithData
     * override above.
     */
    companion object{

        /**
         * 公司的发布权益不足
         */
        const val EQUITY_DEFICIENCY_COMPETE = 604
    }
}
