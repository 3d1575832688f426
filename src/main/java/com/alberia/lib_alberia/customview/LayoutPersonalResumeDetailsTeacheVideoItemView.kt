/*
 * Inflates one fixed layout for a trial-lesson video and keeps references to its children.
 * setDatas fills them from one entity and wires the cover, edit and delete taps to the given
 * listener, passing this item and one of the three keys in the companion. setDatas may run again
 * on the same view; it overwrites the texts and click listeners each time. setLineVisible lets the
 * owner show or hide the bottom line.
 */
package com.alberia.lib_alberia.customview

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alberia.common.extensions.cornerCenterCropLoad
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.GetOssVideoCoverImgPathByVideoUrl
import com.alberia.lib_alberia.R
import com.alberia.lib_alberia.entity.UserSubjectTrialItemEntity
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ConvertUtils

/**
 * One trial-lesson video of a resume: its subject, cover, title, play count and date. A tap on the
 * cover gives the listener PERSONAL_RESUME_TEACHER_VIDEO_ITEM_DETAIL and the video; edit and
 * delete (hidden when [realOnly]) give EDIT and DEL.
 */
class LayoutPersonalResumeDetailsTeacheVideoItemView(
    context: Context,
    private val realOnly: Boolean = false
) : LinearLayout(context) {

    private val mTvSubject: TextView
    private val mTvEdit: TextView
    private val mTvDel: TextView
    private val mIvCover: ImageView
    private val mTvTitle: TextView
    private val mTvInfo: TextView
    private val mLine: View

    init {
        orientation = VERTICAL
        inflate(context, R.layout.lib_layout_personal_resume_details_teache_video_item, this)
        mTvSubject = findViewById(R.id.lib_trial_subject)
        mTvEdit = findViewById(R.id.lib_trial_edit)
        mTvDel = findViewById(R.id.lib_trial_del)
        mIvCover = findViewById(R.id.lib_trial_cover)
        mTvTitle = findViewById(R.id.lib_trial_title)
        mTvInfo = findViewById(R.id.lib_trial_info)
        mLine = findViewById(R.id.lib_trial_line)
    }

    fun setDatas(item: UserSubjectTrialItemEntity, isLoadMore: Boolean, itemClickListener: ItemClickListener<Any>?) {
        // Visibility is set on every call, so a view keeps the realOnly value it was built with.
        mTvEdit.visibility = if (realOnly) GONE else VISIBLE
        mTvDel.visibility = if (realOnly) GONE else VISIBLE
        // Only a true value changes the margin; a false value leaves it as it already is.
        if (isLoadMore) (mTvSubject.layoutParams as MarginLayoutParams).topMargin = ConvertUtils.dp2px(10f)
        // subjectValue comes first, and lessonValue is used when it is null.
        mTvSubject.text = item.subjectValue ?: item.lessonValue
        mTvTitle.text = item.title
        // A null play count reads 0 and a null time reads as empty text.
        mTvInfo.text = "${item.playNum ?: 0}次播放 | ${item.createTime.orEmpty()}"
        // A null or empty cover falls back to an image path derived from the video URL.
        val cover = item.cover.takeUnless { it.isNullOrEmpty() } ?: GetOssVideoCoverImgPathByVideoUrl.getImagePath(item.videoUrl)
        Glide.with(mIvCover).cornerCenterCropLoad(cover)?.into(mIvCover)
        // The tap area is the cover's surrounding layout, looked up on each call rather than kept
        // in a field.
        findViewById<View>(R.id.lib_trial_cover_layout).setOnClickListener {
            itemClickListener?.onItemClickListener(PERSONAL_RESUME_TEACHER_VIDEO_ITEM_DETAIL, item)
        }
        mTvEdit.setOnClickListener { itemClickListener?.onItemClickListener(EDIT, item) }
        mTvDel.setOnClickListener { itemClickListener?.onItemClickListener(DEL, item) }
    }

    fun setLineVisible(visible: Int) {
        mLine.visibility = visible
    }

    /**
     * These values are passed as the listener's type argument, so receivers tell the three actions
     * apart by them.
     */
    companion object {
        const val PERSONAL_RESUME_TEACHER_VIDEO_ITEM_DETAIL = "PERSONAL_RESUME_TEACHER_VIDEO_ITEM_DETAIL"
        const val EDIT = "PERSONAL_RESUME_TEACHER_VIDEO_ITEM_EDIT"
        const val DEL = "PERSONAL_RESUME_TEACHER_VIDEO_ITEM_DEL"
    }
}
