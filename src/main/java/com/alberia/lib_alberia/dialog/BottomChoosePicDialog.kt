package com.alberia.lib_alberia.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alberia.common.base.BaseDialog
import com.alberia.common.constant.IntentConstants
import com.alberia.lib_alberia.databinding.LibDialogBottomListBinding
import java.io.File

/**
 * Bottom sheet offering 拍照 and 从相册选择. The camera is asked to write its photo to
 * [getContentUri] and answers [activity] under REQUEST_TAKE_PICTURE_CODE; the gallery answers
 * under REQUEST_PIC_LIST_CODE with the picked picture as the result's data. Closes when the
 * lifecycle it observes ends.
 */
class BottomChoosePicDialog(private val activity: Activity?) :
    BaseDialog<LibDialogBottomListBinding>(requireNotNull(activity)), LifecycleEventObserver {

    private var contentUri: Uri? = null
    private var needMultiSelector = false

    /** Where the last photo asked of the camera is written. */
    fun getContentUri(): Uri? = contentUri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LibDialogBottomListBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        atBottom()
        binding.itemsLayout.addSheetRow("拍照").setOnClickListener {
            dismiss()
            takePicture()
        }
        binding.itemsLayout.addSheetRow("从相册选择").setOnClickListener {
            dismiss()
            pickPicture()
        }
        binding.cancelView.setOnClickListener { dismiss() }
    }

    /** [needMultiSelector]: the gallery may hand back several pictures. */
    fun showDialog(needMultiSelector: Boolean = false) {
        this.needMultiSelector = needMultiSelector
        show()
    }

    private fun takePicture() {
        val activity = activity ?: return
        val dir = File(activity.cacheDir, "lib_camera").apply { mkdirs() }
        val uri = FileProvider.getUriForFile(
            activity, activity.packageName + FILE_PROVIDER_SUFFIX,
            File(dir, "${System.currentTimeMillis()}.jpg")
        )
        contentUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, IntentConstants.REQUEST_TAKE_PICTURE_CODE)
    }

    private fun pickPicture() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, needMultiSelector)
        activity?.startActivityForResult(intent, IntentConstants.REQUEST_PIC_LIST_CODE)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) dismiss()
    }

    companion object {
        /** The authority of the app's FileProvider is its package name with this suffix. */
        const val FILE_PROVIDER_SUFFIX = ".lib_fileprovider"
    }
}
