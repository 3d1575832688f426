/*
 * Base form for adding to an album. Subclasses supply the three type names, the upload business
 * type and the final save call. Saving collects the grid's local pictures into toUpload and
 * uploads them one at a time; each success replaces the grid cell with the returned url and calls
 * uploadNextOrSave again. When the queue is empty, addOrganizationPhotoItem gets the binding. The
 * subclass must then call onAddSuccess, which sets the result AlbumActivity waits for, or onError;
 * both close the progress dialog.
 */
package com.alberia.lib_alberia.album

import android.view.View
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.NormalImageGridView2
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.databinding.ActivityOrgAddAlbumBinding
import com.alberia.lib_alberia.dialog.BottomChooseDictionaryItemDialog
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.interfaces.PlayVideoCallBack
import com.alberia.lib_alberia.mvp.p.UploadFileToOssPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Adds to an album: the kind (type "1".."3", named by getItemValue1..3; the one opened for,
 * "currType", is chosen first), a remark and pictures. 保存 uploads the pictures not yet uploaded
 * (as getBusinessType), then hands the form to addOrganizationPhotoItem; onAddSuccess answers
 * RESPONSE_NORMAL_CODE and closes.
 */
abstract class AlbumAddActivity : BaseActivity<ActivityOrgAddAlbumBinding>(), NormalViewInterface<Any> {

    private var playVideoCallBack: PlayVideoCallBack? = null
    /**
     * Created on the first tap and reused for later ones.
     */
    private var chooseTypeDialog: BottomChooseDictionaryItemDialog? = null
    /**
     * Created on the first upload and reused for every later one.
     */
    private var uploadPresenter: UploadFileToOssPresenter? = null

    /** The cell being uploaded, and those still to upload after it. */
    private val toUpload = ArrayList<NormalImageGridView2.ImgEntity>()

    /**
     * Called once every local picture is uploaded, with the grid now holding the returned urls. It
     * must lead to onAddSuccess or onError, or the progress dialog stays open.
     */
    abstract fun addOrganizationPhotoItem(viewBinding: ActivityOrgAddAlbumBinding)

    /** The OSSUploadType value the pictures are uploaded as. */
    abstract fun getBusinessType(): String

    abstract fun getItemValue1(): String
    abstract fun getItemValue2(): String
    abstract fun getItemValue3(): String

    fun setPlayVideoCallBack(callBack: PlayVideoCallBack?) {
        playVideoCallBack = callBack
    }

    override fun initViewBinding(): ActivityOrgAddAlbumBinding = ActivityOrgAddAlbumBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        val binding = viewBinding ?: return
        binding.titleView.setTitleText("上传")
        binding.titleView.setClickListener(this)
        binding.chooseTypeView.hint = "请选择类型"
        binding.chooseTypeView.text = ""
        binding.mUploadTip.text = "上传图片"
        binding.saveButton.text = "保存"
        // The currType extra preselects the matching type. A missing extra reads as 0, which
        // matches no type, and so does anything outside 1 to 3; the field then stays empty and
        // shows its hint.
        types().find { it.type == intent.getIntExtra("currType", 0).toString() }?.let {
            binding.chooseTypeView.setTextAndTag(it.value, it)
        }
    }

    /**
     * Built anew on each call, so the names come from the subclass getters every time.
     */
    private fun types() = listOf(
        DicItemEntity("1", getItemValue1(), "1"),
        DicItemEntity("2", getItemValue2(), "2"),
        DicItemEntity("3", getItemValue3(), "3")
    )

    override fun setListener() {
        val binding = viewBinding ?: return
        binding.chooseTypeLayout.setOnClickListener {
            val dialog = chooseTypeDialog ?: BottomChooseDictionaryItemDialog(this).also { chooseTypeDialog = it }
            dialog.showDialog(types(), View.OnClickListener { row ->
                dialog.dismiss()
                (row.getTagById() as? DicItemEntity)?.let { binding.chooseTypeView.setTextAndTag(it.value, it) }
            })
        }
        binding.saveButton.setOnClickListener {
            // The queue is rebuilt from the grid on each press. Cells finished by an earlier
            // attempt already hold http urls, so they aren't sent again.
            toUpload.clear()
            // A null url gives null instead of false, so such cells are left out, as are add cells
            // and urls starting with http.
            toUpload.addAll(binding.imgGridview.imageList.filter { !it.isAdd && it.url?.startsWith("http") == false })
            showProgressDialog(false, if (toUpload.isEmpty()) "保存中..." else "图片上传中...")
            uploadNextOrSave()
        }
    }

    private fun uploadNextOrSave() {
        val binding = viewBinding ?: return
        // The head stays queued until its upload succeeds, which lets onSuccess treat index 0 as
        // the finished item.
        val next = toUpload.firstOrNull()
        if (next == null) {
            addOrganizationPhotoItem(binding)
            return
        }
        val presenter = uploadPresenter ?: UploadFileToOssPresenter(
            this, MyApplication.getInstance().commonRetrofitHttpClient, uploadListener, lifecycle
        ).also { uploadPresenter = it }
        // A null url becomes an empty path, and every picture is sent as jpg.
        presenter.uploadFile(next.url ?: "", "jpg", getBusinessType())
    }

    private val uploadListener = object : NormalViewInterface<String> {
        override fun onSuccess(data: String?, type: String) {
            val binding = viewBinding ?: return
            // Only one upload runs at a time, so the head of the queue is the one that just
            // finished.
            val done = toUpload.removeAt(0)
            // the cell now holds the uploaded picture's url
            val cells = binding.imgGridview.imageList
            // The cell is found by ImgEntity equality. If it is gone or no url came back, the grid
            // is left as it is and the queue still moves on.
            val index = cells.indexOf(done)
            if (index >= 0 && data != null) cells[index] = NormalImageGridView2.ImgEntity(data)
            uploadNextOrSave()
        }

        override fun onError(error: String, type: String) {
            // On failure the queue keeps its head; a new save press rebuilds the queue from the
            // grid anyway.
            this@AlbumAddActivity.onError(error, type)
        }
    }

    /** The album took the new items. */
    fun onAddSuccess() {
        dismissProgressDialog()
        ToastUtil.showToast(this, "上传成功")
        // RESPONSE_NORMAL_CODE is the result AlbumActivity checks before reloading its tabs.
        setResult(IntentConstants.RESPONSE_NORMAL_CODE)
        finish()
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }
}
