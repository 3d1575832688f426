/*
 * Binds each DicItemEntity into a label chip, showing its value and selection state, and turns the
 * last row into an "add" chip when isHasAdd is set. The delete icon is registered as a child-click
 * view once, at construction. isHasAdd is read on every convert call, so changing it only affects
 * rows bound afterwards.
 */
package com.alberia.organization.job_position.adapter.item_details

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alberia.common.extensions.setTextColorResId
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.organization.R

/**
 * 标签内部列表适配器
 */
class JobLabelInnerAdapter(private val mActivity: Activity) :
    BaseQuickAdapter<DicItemEntity?, BaseViewHolder>(R.layout.item_label_item_content),
    OnItemChildClickListener {

    // 为 true 时最后一项显示为“添加”按钮，其余项显示删除图标
    var isHasAdd = false

    init {
        // Registers mDel so that taps on the delete icon are dispatched as child clicks.
        addChildClickViewIds(R.id.mDel)
    }

    override fun convert(helper: BaseViewHolder, item: DicItemEntity?) {
        val mContent = helper.getView<TextView>(R.id.mContent)
        val mDel = helper.getView<ImageView>(R.id.mDel)
        mContent.text = item?.value
        // A null item or a null selection flag both fall back to unselected.
        mContent.isSelected = item?.isSelected ?: false
        helper.run {
            // Only the final adapter position becomes the add chip, and only in add mode. For
            // example, with 4 items and isHasAdd true, position 3 gets the add icon and positions
            // 0 to 2 show delete icons.
            if (absoluteAdapterPosition == itemCount - 1 && isHasAdd) {
                mContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.label_add, 0, 0, 0)
                mContent.setBackgroundResource(R.drawable.shap_label_add)
                mContent.setTextColorResId(R.color.color_default)
                mDel?.visibility = View.INVISIBLE
            } else {
                // Drawable, background and colour are all reset here because a recycled holder may
                // last have shown the add chip.
                mContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                mContent.setBackgroundResource(R.drawable.selector_label_bg)
                mContent.setTextColorResId(R.color.selector_label_color_item)
                // Delete icons appear only in add mode. INVISIBLE keeps the chip's layout space
                // the same in both modes.
                if (isHasAdd) mDel?.visibility = View.VISIBLE else mDel?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

}
