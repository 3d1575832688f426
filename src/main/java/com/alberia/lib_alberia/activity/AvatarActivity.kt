/*
 * Displays the picture passed in and replaces it through a chain of screens. The change button
 * opens a single BottomChoosePicDialog, and gallery or camera results come back to
 * onActivityResult. The chosen Uri then goes to ClipImageActivity together with the business type,
 * and only a clip answer is handed back to the caller before this screen closes. The dialog has to
 * stay the same instance from tap to result, because the camera branch reads the photo's Uri back
 * from it.
 */
package com.alberia.lib_alberia.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.lib_alberia.databinding.LibActivityAvatarBinding
import com.alberia.lib_alberia.dialog.BottomChoosePicDialog
import com.bumptech.glide.Glide

/**
 * Shows the current picture (an avatar or a logo) large; 更换 takes a photo or picks one, which is
 * clipped and uploaded (ClipImageActivity) and answered as RESULT_AVATAR_CODE with its url
 * (IMAGE_PATH_KEY).
 */
class AvatarActivity : BaseActivity<LibActivityAvatarBinding>() {

    /**
     * Created on the first tap and reused afterwards; the camera result can only be resolved
     * through this same instance.
     */
    private var choosePicDialog: BottomChoosePicDialog? = null

    override fun initViewBinding(): LibActivityAvatarBinding = LibActivityAvatarBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        val binding = viewBinding ?: return
        binding.titleView.setTitleText(intent.getStringExtra(IntentConstants.TITLE_KEY) ?: "")
        binding.titleView.setClickListener(this)
        // A missing or empty url skips the load, so the image view keeps whatever the layout gives
        // it.
        intent.getStringExtra(IntentConstants.IMAGE_PATH_KEY)?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(binding.avatarImageview).load(it).into(binding.avatarImageview)
        }
    }

    override fun setListener() {
        viewBinding?.changeButton?.setOnClickListener {
            (choosePicDialog ?: BottomChoosePicDialog(this).also {
                choosePicDialog = it
                lifecycle.addObserver(it)
            }).showDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A gallery pick carries the picked Uri in the result's data; a cancelled pick is
            // ignored.
            IntentConstants.REQUEST_PIC_LIST_CODE ->
                if (resultCode == RESULT_OK) data?.data?.let { toClipImageActivity(it) }
            // A camera result carries no Uri here, so the one the dialog handed to the camera is
            // asked back from it.
            IntentConstants.REQUEST_TAKE_PICTURE_CODE ->
                if (resultCode == RESULT_OK) choosePicDialog?.getContentUri()?.let { toClipImageActivity(it) }
            // Only an answer with RESULT_CLIP_IMG_CODE and IS_FROM_CLIP_KEY true is passed on. A
            // cancelled clip sets no result, so this screen stays open.
            IntentConstants.REQUEST_CLIP_IMG_CODE ->
                if (resultCode == IntentConstants.RESULT_CLIP_IMG_CODE &&
                    data?.getBooleanExtra(IntentConstants.IS_FROM_CLIP_KEY, false) == true
                ) {
                    // The url or file path from the clip is forwarded unchanged under the same
                    // key.
                    setResult(
                        IntentConstants.RESULT_AVATAR_CODE,
                        Intent().putExtra(IntentConstants.IMAGE_PATH_KEY, data.getStringExtra(IntentConstants.IMAGE_PATH_KEY))
                    )
                    finish()
                }
        }
    }

    private fun toClipImageActivity(uri: Uri) {
        val intent = Intent(this, ClipImageActivity::class.java).setData(uri)
        // The business type arrives here as a String, but ClipImageActivity reads it as an Int.
        // For example, "3" is sent as 3, while a value that does not parse is left out, which
        // makes the clip answer with a local file path instead of uploading.
        this.intent.getStringExtra(IntentConstants.OSS_BUSINESS_TYPE_KEY)?.toIntOrNull()?.let {
            intent.putExtra(IntentConstants.OSS_BUSINESS_TYPE_KEY, it)
        }
        startActivityForResult(intent, IntentConstants.REQUEST_CLIP_IMG_CODE)
    }

    companion object {
        /**
         * Shows [url] under [title]; the new picture is uploaded as [businessType] (an
         * OSSUploadType value) and answered to [activity] under REQUEST_AVATAR_CODE.
         */
        fun startActivity(activity: Activity, url: String, businessType: String, title: String) {
            val intent = Intent(activity, AvatarActivity::class.java)
                .putExtra(IntentConstants.IMAGE_PATH_KEY, url)
                .putExtra(IntentConstants.OSS_BUSINESS_TYPE_KEY, businessType)
                .putExtra(IntentConstants.TITLE_KEY, title)
            activity.startActivityForResult(intent, IntentConstants.REQUEST_AVATAR_CODE)
        }
    }
}
