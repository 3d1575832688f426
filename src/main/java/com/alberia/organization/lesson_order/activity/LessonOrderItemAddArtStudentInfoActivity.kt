/*
 * Lets a user view or edit an art student's details for a lesson order item and save them. The
 * screen shows a header row of personal fields above a three-column grid of images. The item
 * entity and an editable flag arrive through the launching intent, and the adapter holds the form
 * state. Saving goes through the student presenter. When that presenter reports an error of type
 * "upload", the activity uploads the queued images one at a time through the OSS presenter,
 * swapping each into the adapter before trying the save again.
 */
package com.alberia.organization.lesson_order.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.aliyun.svideo.common.utils.ToastUtils
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getAdapterByType
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.isIntNumber
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.lib_alberia.dialog.BottomChooseDictionaryItemDialog
import com.alberia.lib_alberia.dialog.BottomChoosePicDialog
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.enums.OSSUploadType
import com.alberia.lib_alberia.mvp.p.UploadFileToOssPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityAddStudentScoreBinding
import com.alberia.organization.lesson_order.adapter.demand_student.LessonOrderItemAddArtStudentAdapter
import com.alberia.organization.lesson_order.adapter.demand_student.LessonOrderItemAddStudentBaseAdapter
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.lesson_order.presenter.LessonOrderItemStudentPresenter

/**
 * description : 添加艺术学生个人信息页面
 */
class LessonOrderItemAddArtStudentInfoActivity : BaseActivity<ActivityAddStudentScoreBinding>(),
    ItemClickListener<Any>, NormalViewInterface<Any> {
    /**
     * A new dialog is created on every sex-choice request; the field keeps the latest one so the
     * selection listener can dismiss it.
     */
    private var bottomDicItemDialog: BottomChooseDictionaryItemDialog? = null
    /**
     * Created on the first add click and then kept, because the camera result reads its content
     * URI in onActivityResult.
     */
    private var choosePicDialog: BottomChoosePicDialog? = null
    private var demandListItemStudentPresenter: LessonOrderItemStudentPresenter? = null
    private var uploadFileToOssPresenter: UploadFileToOssPresenter? = null

    private var itemInfo: LessonOrderItemEntity? = null
    /**
     * Defaults to true when the intent carries no flag; when false, the save button is hidden and
     * deletions are ignored.
     */
    private var canUpdateStuInfo: Boolean = true

    /**
     * Queue of image URIs still to upload; the head is the one being uploaded and is removed only
     * after its upload succeeds.
     */
    private val needUploadFileList: ArrayList<Any> = arrayListOf()

    private val mySpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Position 0 is the header and spans all three columns, so a header plus four images
            // lays out as one full row, a row of three and a row of one.
            return if (position == 0) 3 else 1
        }
    }

    private val titleViewClickListener = object : NormalTitleViewClickListener {
        override fun clickTitleBarLeft() {
            finish()
        }

        override fun clickTitleBarCenter() {

        }

        override fun clickTitleBarRight() {
            saveStuInfoMethod()
        }

    }

    private val bottomChooseDictionaryItemDialogListener =
        View.OnClickListener { v: View? ->
            bottomDicItemDialog?.dismiss()
            // The chosen entry is read from the clicked view's tag; anything that is not a
            // DicItemEntity is ignored.
            val itemInfo = v?.getTagById()
            if (itemInfo != null && itemInfo is DicItemEntity) {
                when (itemInfo.type) {
                    "SEX" -> {
                        // The header holder is found only while it is laid out; if it has been
                        // scrolled away, the choice is dropped without updating itemInfo.
                        viewBinding?.recyclerview?.findViewHolderForAdapterPosition(0)
                            .let { holder ->
                                if (holder != null && holder is LessonOrderItemAddArtStudentAdapter.HeaderViewHolder) {
                                    // Only a numeric key updates the entity, so key "1" sets
                                    // studentSex to 1, while the view always shows the label and
                                    // keeps the key as its tag.
                                    if (itemInfo.key.isIntNumber()) {
                                        this.itemInfo?.studentSex = itemInfo.key.toInt()
                                    }
                                    holder.viewBinding.sexView.setTextAndTag(itemInfo.value, itemInfo.key)
                                }
                            }
                    }
                }
            }
        }

    private val uploadFileToOssPresenterListener = object : NormalViewInterface<String> {
        override fun onSuccess(data: String?, type: String) {
            // A null result ends the upload chain and leaves the queue as it is.
            if (data == null) {
                dismissProgressDialog()
                return
            }
            // The head of the queue is the file that was just uploaded; the adapter swaps it for
            // the returned string, then either the next file is uploaded or, once the queue is
            // empty, the save is retried.
            val singleTemp = needUploadFileList[0]
            needUploadFileList.removeAt(0)
            viewBinding?.recyclerview?.getAdapterByType<LessonOrderItemAddArtStudentAdapter>()
                .let {
                    if (it != null) {
                        it.updateImageItem(singleTemp, data)
                        uploadFileOrSaveStuInfo(it)
                    }
                }

        }

        override fun onError(error: String, type: String) {
            // An upload failure stops the chain and shows the error message.
            dismissProgressDialog()
            ToastUtils.show(this@LessonOrderItemAddArtStudentInfoActivity, error)
        }

    }

    private val okCancelDialogListener = object : OkCancelDialogListener {
        override fun clickDialogCancelView(type: Any?) {

        }

        override fun clickDialogOkView(type: Any?, data: Any?) {
            baseOkCancelDialog?.dismiss()
            // Sets the result code for the launching screen before closing.
            setResult(IntentConstants.RESPONSE_NORMAL_CODE)
            finish()
        }
    }

    override fun initViewBinding(): ActivityAddStudentScoreBinding {
        return ActivityAddStudentScoreBinding.inflate(layoutInflater)
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        // The upload presenter reports to its own listener, while the student presenter reports to
        // this activity's onSuccess and onError.
        uploadFileToOssPresenter =
            UploadFileToOssPresenter(
                this,
                MyOrgApplication.instance.commonRetrofitHttpClient,
                uploadFileToOssPresenterListener,
                lifecycle
            )
        demandListItemStudentPresenter = LessonOrderItemStudentPresenter(
            MyOrgApplication.instance.orgHttpClient,
            this,
            lifecycle
        )

        intent?.let {
            canUpdateStuInfo =
                it.getBooleanExtra(IntentConstants.BOOLEAN_KEY, true)
            // itemInfo stays null unless the extra is a LessonOrderItemEntity; in that case the
            // form is not prefilled and the save sends a null id.
            val data = it.getSerializableExtra(IntentConstants.ITEM_INFO_KEY)
            if (data != null && data is LessonOrderItemEntity) {
                itemInfo = data
            }
        }
        viewBinding?.let { binding ->
            if (!canUpdateStuInfo) {
                // Without edit rights, the title bar's right view, which triggers saving, is
                // hidden.
                binding.titleView.hideRightView()
            }
            binding.recyclerview.layoutManager =
                GridLayoutManager(this, 3).apply {
                    spanSizeLookup = mySpanSizeLookup
                }

            binding.recyclerview.adapter =
                LessonOrderItemAddArtStudentAdapter(this, canUpdateStuInfo)

        }
        itemInfo?.let {
            setViewData(it)
        }
    }

    private fun setViewData(itemInfo: LessonOrderItemEntity) {
        // Casts the adapter that activityOnCreate sets, so this must run after the adapter is
        // assigned.
        viewBinding?.let { binding ->
            (binding.recyclerview.adapter as LessonOrderItemAddArtStudentAdapter).initData(
                itemInfo
            )
        }
    }

    override fun setListener() {
        viewBinding?.let { binding ->
            binding.titleView.setClickListener(titleViewClickListener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both picture results add one image to the adapter; results that are not RESULT_OK are
        // ignored.
        if (RESULT_OK == resultCode) {
            if (requestCode == IntentConstants.REQUEST_TAKE_PICTURE_CODE) {
                // The camera writes its picture to the URI the dialog prepared, so the same dialog
                // instance is needed here.
                choosePicDialog?.let {
                    it.getContentUri()?.let { uri ->
                        viewBinding?.recyclerview?.getAdapterByType<LessonOrderItemAddArtStudentAdapter>()
                            ?.addImageItem(
                                uri
                            )
                    }
                }
                return
            }

            if (requestCode == IntentConstants.REQUEST_PIC_LIST_CODE) {
                // The picker returns a single URI in the result's data.
                data?.data?.let {
                    viewBinding?.recyclerview?.getAdapterByType<LessonOrderItemAddArtStudentAdapter>()
                        ?.addImageItem(it)
                }

            }
        }
    }

    /**
     * 保存学生信息，如果学生试卷图片发生变化，则先保存上传图片
     */
    private fun saveStuInfoMethod() {
        // Refills the upload queue from the adapter's current image URIs and picks the progress
        // text by whether any are queued. It then asks the presenter to save straight away;
        // uploads start only when that save reports an "upload" error.
        viewBinding?.recyclerview?.getAdapterByType<LessonOrderItemAddArtStudentAdapter>().let {
            if (it != null) {
                needUploadFileList.clear()
                needUploadFileList.addAll(it.getImageUriList())
                showProgressDialog(
                    msg = if (needUploadFileList.isNotEmpty()) "图片上传中..." else "保存中..."
                )
                saveStudentInfo(it)
            }
        }
    }

    private fun uploadFileOrSaveStuInfo(it: LessonOrderItemAddArtStudentAdapter) {
        // Uploads the head of the queue as a jpg of the STU_TESTPAPER type; the upload listener
        // calls back here, so the queue drains one file per round trip.
        if (needUploadFileList.isNotEmpty()) {
            uploadFileToOssPresenter?.let { presenter ->
                presenter.uploadFile(
                    needUploadFileList[0],
                    "jpg",
                    OSSUploadType.STU_TESTPAPER.value.toString()
                )
            }
        } else {
            saveStudentInfo(it)
        }
    }

    private fun saveStudentInfo(it: LessonOrderItemAddArtStudentAdapter) {
        // The presenter reads the form from the header binding, so the header must be laid out; if
        // it is not, the progress dialog is closed and the list scrolls back to the top.
        viewBinding?.recyclerview?.findViewHolderForAdapterPosition(0).let { holder ->
            if (holder != null && holder is LessonOrderItemAddArtStudentAdapter.HeaderViewHolder) {
                demandListItemStudentPresenter?.demandListItemAddArtStudent(
                    itemInfo?.id,
                    holder.viewBinding, it as LessonOrderItemAddStudentBaseAdapter
                )
            } else {
                dismissProgressDialog()
                viewBinding?.recyclerview?.scrollToPosition(0)
            }
        }
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {
        // Dispatches adapter clicks by their type string; unknown types do nothing.
        when (type) {
            "SEX" -> showChooseSexDialog()
            "ADD_CLICK" -> {
                // The picture dialog is created once and reused, opened with multi-select.
                choosePicDialog = choosePicDialog ?: BottomChoosePicDialog(this)
                choosePicDialog?.showDialog(needMultiSelector = true)
            }
            "ITEM_CLICK" -> {
                val intent = Intent(this, LessonOrderItemStudentWenhuakePreviewActivity::class.java)
                intent.putExtra(IntentConstants.DATA_KEY, itemInfo)
                startActivity(intent)
            }
            "DELETE_CLICK" -> {
                // Read-only screens ignore deletes; itemData must be non-null here, or the !!
                // assertion throws.
                if (!canUpdateStuInfo) return
                viewBinding?.recyclerview?.getAdapterByType<LessonOrderItemAddArtStudentAdapter>()
                    ?.removeItem(itemData!!)
            }
        }
    }

    private fun showChooseSexDialog() {
        // Keys "1" and "0" are the values stored into studentSex when an entry is picked.
        val list = arrayListOf<DicItemEntity>(
            DicItemEntity("SEX", "男", "1"),
            DicItemEntity("SEX", "女", "0")
        )
        getBottomChooseDicItemDialog()?.showDialog(list, bottomChooseDictionaryItemDialogListener)
    }

    private fun getBottomChooseDicItemDialog(): BottomChooseDictionaryItemDialog {
        bottomDicItemDialog = BottomChooseDictionaryItemDialog(this)
        return bottomDicItemDialog as BottomChooseDictionaryItemDialog
    }

    override fun onSuccess(data: Any?, type: String) {
        // On a successful save, the confirmation cannot be dismissed with back or an outside
        // touch, so OK, which finishes the screen, is the only way out.
        dismissProgressDialog()
        getMyBaseOkCancelDialog()?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.setDialogClickListener(okCancelDialogListener)
            it.showDialog("学生信息保存成功")
        }

    }

    override fun onError(error: String, type: String) {
        // An "upload" error from the student presenter starts or continues uploading the queued
        // images, and the save runs once the queue is empty; any other error closes the progress
        // dialog and shows the message.
        if (type == "upload") {
            viewBinding?.recyclerview?.getAdapterByType<LessonOrderItemAddArtStudentAdapter>()
                .let {
                    if (it != null) {
                        uploadFileOrSaveStuInfo(it)
                    }
                }
            return
        }
        dismissProgressDialog()
        ToastUtils.show(this, error)
    }
}
