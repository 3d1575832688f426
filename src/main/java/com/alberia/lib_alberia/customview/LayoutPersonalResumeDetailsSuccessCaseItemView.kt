/*
 * Renders one success-case entry of a personal resume: its description, its subject with the case
 * date reformatted, a grid of photos three per row, and edit and delete actions. setDatas stores
 * the listener and item, then fills the views through setItemView, which builds each photo row
 * with setView. Clicks go to the ItemClickListener: EDIT or DEL with the item, or the
 * success-image key with the photo's index and the full photo list.
 */
package com.alberia.lib_alberia.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.XMTUtils
import com.alberia.lib_alberia.R
import com.alberia.lib_alberia.entity.UserSuccessCaseEntity

class LayoutPersonalResumeDetailsSuccessCaseItemView : LinearLayout {
    var item: UserSuccessCaseEntity? = null
    var itemClickListener: ItemClickListener<Any>? = null
    var mTvDic: TextView? = null
    var mLlPhotos: LinearLayout? = null
    var mTvSubject: TextView? = null
    var mTvEdit: TextView? = null
    var mTvDel: TextView? = null
    var mLine: View? = null
    /**
     * When true, setItemView hides the edit and delete buttons. It is set only by the realOnly
     * constructor, so it must be set before setDatas runs.
     */
    var mRealOnly = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.layout_personal_resume_details_success_case_item_layout, this)
        mTvDic = findViewById(R.id.mTvDic)
        mLlPhotos = findViewById(R.id.mLlPhotos)
        mTvSubject = findViewById(R.id.mTvSubject)
        mTvEdit = findViewById(R.id.m_tv_public)
        mTvDel = findViewById(R.id.mTvDel)
        mLine = findViewById(R.id.mLine)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The click lambdas read the itemClickListener field when a click happens, so the listener
     * stored here is the one they call.
     */
    fun setDatas(item: UserSuccessCaseEntity, isLoadMore: Boolean, itemClickListener: ItemClickListener<Any>?) {
        this.itemClickListener = itemClickListener
        this.item = item
        setItemView(item, isLoadMore)
    }

    private fun setItemView(item: UserSuccessCaseEntity, isLoadMore: Boolean) {
        if (mRealOnly) {
            mTvEdit?.visibility = GONE
            mTvDel?.visibility = GONE
        } else {
            mTvEdit?.visibility = VISIBLE
            mTvDel?.visibility = VISIBLE
        }
        val casePhotosList = item.casePhotosList
        if (isLoadMore) {
            (mTvDic?.layoutParams as MarginLayoutParams).topMargin = ConvertUtils.dp2px(10f)
        }
        mTvDic?.text = item.caseDescribe
        mTvSubject?.text = item.subjectValue + " | " + XMTUtils.string2string(
            item.caseTime,
            "yyyy-MM-dd",
            "yyyy年MM月dd日"
        )
        // Images are laid out three per row
        val count = if (casePhotosList.size % 3 == 0) casePhotosList.size / 3 else casePhotosList.size / 3 + 1
        for (i in 0 until count) {
            // Each row is handed the tail of the list starting at its first index; for 7 photos
            // the tails have sizes 7, 4 and 1. The row's start index is passed along so that
            // clicks map back into the full list.
            val list = casePhotosList.subList(i * 3, casePhotosList.size)
            val picture = setView(list, i * 3, casePhotosList)
            if (i > 0) {
                (picture.layoutParams as MarginLayoutParams).topMargin = ConvertUtils.dp2px(8f)
            }
            mLlPhotos?.addView(picture)
        }
        mTvEdit?.setOnClickListener {
            itemClickListener?.onItemClickListener(
                EDIT,
                item
            )
        }
        mTvDel?.setOnClickListener {
            itemClickListener?.onItemClickListener(
                DEL,
                item
            )
        }
    }

    private fun setView(currList: List<String>, startPos: Int, allList: ArrayList<String>): LayoutPersonalResumeDetailsUserHonorPicture {
        val picture = LayoutPersonalResumeDetailsUserHonorPicture(context)
        picture.layoutParams = LayoutParams(
            -1, -2
        )
        // The tags hold absolute positions in the full photo list, so the row starting at 3 tags
        // its images 3, 4 and 5. Each click handler parses its tag back to an Int for the
        // listener.
        picture.binding.imageview1.tag = startPos
        picture.binding.imageview2.tag = startPos + 1
        picture.binding.imageview3.tag = startPos + 2
        picture.binding.imageview1.setOnClickListener { v: View ->
            itemClickListener?.onItemClickListener2(
                PERSONAL_RESUME_ITEM_TYPE_SUCCESS_IMAGE,
                v.tag.toString().toInt(),
                allList
            )
        }
        picture.binding.imageview2.setOnClickListener { v: View ->
            itemClickListener?.onItemClickListener2(
                PERSONAL_RESUME_ITEM_TYPE_SUCCESS_IMAGE,
                v.tag.toString().toInt(),
                allList
            )
        }
        picture.binding.imageview3.setOnClickListener { v: View ->
            itemClickListener?.onItemClickListener2(
                PERSONAL_RESUME_ITEM_TYPE_SUCCESS_IMAGE,
                v.tag.toString().toInt(),
                allList
            )
        }
        picture.initImageView(currList)
        return picture
    }

    constructor(context: Context) : this(context, null)
    /**
     * This delegates to the two-argument constructor, so the layout is inflated before mRealOnly
     * is set. The flag only takes effect when setDatas runs.
     */
    constructor(context: Context, realOnly: Boolean = false) : this(context, null) {
        mRealOnly = realOnly
    }

    /**
     * Takes a View visibility constant, such as VISIBLE or GONE, for the divider line.
     */
    fun setLineVisible(visible: Int) {
        mLine?.visibility = visible
    }

    companion object {
        const val EDIT = "PERSONAL_RESUME_SUCCESS_CASE_ITEM_EDIT"
        const val DEL = "PERSONAL_RESUME_SUCCESS_CASE_ITEM_DEL"
        const val DETAIL = "PERSONAL_RESUME_SUCCESS_CASE_ITEM_DETAI"
        const val PERSONAL_RESUME_ITEM_TYPE_SUCCESS_ITEM = "PERSONAL_RESUME_ITEM_TYPE_SUCCESS_ITEM"
        const val PERSONAL_RESUME_ITEM_TYPE_SUCCESS_IMAGE = "PERSONAL_RESUME_ITEM_TYPE_SUCCESS_IMAGE"
    }
}
