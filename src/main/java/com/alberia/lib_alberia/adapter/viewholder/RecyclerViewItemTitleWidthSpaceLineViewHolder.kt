/*
 * Binds a section header row made of a bold title with optional compound drawables, an optional
 * subtitle and a divider beneath the title. init reads paddings, text size and colour from
 * resources once and applies the fixed styling. initData then sets visibility, drawables, click
 * handling and divider geometry from the nested entity. Taps on the title go through
 * CustomDispatchClickTextView's zone callbacks. Only the right zone reaches itemClickListener,
 * which receives the type string that initData stored as the title's tag. The listener is attached
 * only when the entity supplies a right-side drawable.
 */
package com.alberia.lib_alberia.adapter.viewholder

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.databinding.LayoutSimpleSpacelineWithTextviewBinding
import com.alberia.common.extensions.getTagStringById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.CustomDispatchClickTextView
import com.alberia.lib_alberia.R

class RecyclerViewItemTitleWidthSpaceLineViewHolder(
    private val binding: LayoutSimpleSpacelineWithTextviewBinding,
    private val itemClickListener: ItemClickListener<Any>?
) :
    BaseNormalViewHolder(binding) {
    /**
     * Left and center taps do nothing. A right tap reports the tag that initData set from the
     * entity's type.
     */
    private val baseClickListener = object : CustomDispatchClickTextView.DispatchClickListener {
        override fun clickItemLeft(view: CustomDispatchClickTextView) {
            //左
        }

        override fun clickItemCenter(view: CustomDispatchClickTextView) {
            //中
        }

        override fun clickItemRight(view: CustomDispatchClickTextView) {
            //右
            itemClickListener?.onItemClickListener(view.getTagStringById())
        }

    }
    /**
     * Resource dimensions are converted to whole pixels once per holder. paddingLeft serves as
     * both the left and the right inset.
     */
    val paddingLeft: Int =
        itemView.resources.getDimension(R.dimen.margin_l).toInt()
    val paddingTop: Int =
        itemView.resources.getDimension(R.dimen.view_height_xs).toInt()
    val paddingBottom: Int =
        itemView.resources.getDimension(R.dimen.margin_l).toInt()
    /**
     * Recomputed on every bind from the entity's right drawable.
     */
    private var isCanClick = true

    init {
        // With wrap-content height, the row's height comes from its padding and text size.
        binding.textview.layoutParams.apply {
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        (binding.spaceview.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            paddingLeft,
            paddingTop,
            paddingLeft,
            0
        )
        // The subtitle gets the same horizontal inset as the title and keeps its own vertical
        // padding.
        binding.subTitle.setPadding(
            paddingLeft,
            binding.subTitle.paddingTop,
            paddingLeft,
            binding.subTitle.paddingBottom
        )
        binding.textview.setPadding(paddingLeft, paddingTop, paddingLeft, paddingBottom)
        val titleSize =
            binding.root.resources.getDimensionPixelSize(R.dimen.textsize_54)
        val color =
            ContextCompat.getColor(
                binding.root.context,
                R.color.color_222222
            )
        binding.textview.apply {
            // The size is applied in raw pixels because getDimensionPixelSize has already
            // converted the dimension.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            this.setTextColor(color)
            this.gravity = Gravity.CENTER_VERTICAL or Gravity.BOTTOM
            this.typeface = Typeface.DEFAULT_BOLD
            this.isNeedDispatchClick(true)
        }
    }

    override fun initData(item: Any) {
        if (item is RecyclerViewItemTitleWithSpaceLineEntity) {
            // Stores the type string so clickItemRight can read it back.
            binding.textview.setTagById(item.type)
            // An empty or null title hides the divider as well, so the divider only ever appears
            // under a title.
            if (item.title.isNullOrEmpty()) {
                binding.textview.text = ""
                binding.textview.visibility = View.GONE
                binding.spaceview.visibility = View.GONE
            } else {
                binding.textview.text = item.title
                binding.textview.visibility = View.VISIBLE
                binding.spaceview.visibility = View.VISIBLE
            }
            if (item.subTitle.isNullOrEmpty()) {
                binding.subTitle.text = ""
                binding.subTitle.visibility = View.GONE
            } else {
                binding.subTitle.visibility = View.VISIBLE
                binding.subTitle.text = item.subTitle
            }
            // Array order is left, top, right, bottom drawable resource IDs; a 0 means no drawable
            // on that side.
            if (item.drawables != null) binding.textview.setCompoundDrawablesWithIntrinsicBounds(
                item.drawables[0],
                item.drawables[1],
                item.drawables[2],
                item.drawables[3]
            )
            // Index 2 is the right drawable. For example, intArrayOf(0, 0, someIcon, 0) attaches
            // the dispatch listener, while the default all-zero array clears it.
            isCanClick = item.drawables[2] != 0
            if (isCanClick) {
                binding.textview.setDispatchClickListener(baseClickListener)
            } else {
                binding.textview.setDispatchClickListener(null)
            }


            // The height is taken as pixels, so the default spaceLineHeight of 2 gives a 2 px
            // divider. spaceLineColorRes is a colour resource applied as the background.
            binding.spaceview.layoutParams.height = item.spaceLineHeight
            binding.spaceview.setBackgroundResource(item.spaceLineColorRes)
            (binding.spaceview.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                if (item.spaceLineHasPadding) paddingLeft else 0,
                paddingTop,
                if (item.spaceLineHasPadding) paddingLeft else 0,
                0
            )
        }
    }

    /**
     * The row's model has mutable fields. drawables defaults to four zeros, which means no
     * drawables and no click handling.
     */
    data class RecyclerViewItemTitleWithSpaceLineEntity(
        var title: String? = null,
        var type: String? = null,
        var drawables: IntArray = intArrayOf(0, 0, 0, 0),
        var spaceLineHasPadding: Boolean = true,
        var spaceLineHeight: Int = 2,
        var spaceLineColorRes: Int = R.color.color_dddddd,
        var subTitle: String? = null
    )
}
