/*
 * Shows a list of strings as picture cells in a horizontal RecyclerView, loading each with Glide.
 * For videos, each cell loads the cover path derived from its url. setImageList, or
 * setImageListWithAny (which turns each element into a string), replaces the whole list and resets
 * the selection to the first item. onCreateViewHolder sizes every cell once from itemWidth and
 * ratioString, and onBindViewHolder picks the Glide load, the play mark and the selection frame.
 * selectedPosition is shared by binding and the click handler; the handler moves it, rebinds only
 * the old and new cells, then reports the click.
 */
package com.alberia.lib_alberia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.extensions.cornerCenterCropLoad
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.customCenterInsideLoad
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.GetOssVideoCoverImgPathByVideoUrl
import com.bumptech.glide.Glide

/**
 * A horizontal row of pictures (or, with [isVideo], of videos by their cover with a play mark),
 * each [itemWidth] px wide (80dp when 0) and shaped by [ratioString] (width:height). A tap gives
 * the listener [chapterId] + the ClickType value and the item; with [isShowSelected] the tapped
 * item is framed. [isRoundCorner] rounds the pictures, [isFitCenter] shows them whole.
 */
class ImageListViewHorizontalAdapter(
    private val itemClickListener: ItemClickListener<in Any>?,
    private val isRoundCorner: Boolean,
    private val isFitCenter: Boolean = false,
    private val itemWidth: Int = 0,
    private val isShowSelected: Boolean = false,
    private val ratioString: String = "1:1",
    private val isVideo: Boolean = false,
    private val chapterId: String = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Listener keys are chapterId followed by one of these values, so instances on one page can be
     * told apart by chapterId.
     */
    enum class ClickType(val value: String) {
        TYPE_ITEM("ImageListViewHorizontalAdapter_TYPE_ITEM"),
        TYPE_VIDEO_ITEM("ImageListViewHorizontalAdapter_TYPE_VIDEO_ITEM")
    }

    private val list = ArrayList<Any?>()
    /**
     * Index of the framed cell. It is reset to 0 on every new list, so with isShowSelected the
     * first item starts framed.
     */
    private var selectedPosition = 0

    /**
     * The whole list is swapped at once, so a full notifyDataSetChanged is used; the annotation
     * silences the lint warning about it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setImageList(images: List<String?>?) {
        list.clear()
        images?.let { list.addAll(it) }
        selectedPosition = 0
        notifyDataSetChanged()
    }

    /**
     * A null list stays null, which setImageList treats as empty.
     */
    fun setImageListWithAny(items: List<Any>?) = setImageList(items?.map { it.toString() })

    /**
     * A horizontal LinearLayoutManager is set only when the RecyclerView has none, so one set in
     * layout or by the caller is kept.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val density = parent.resources.displayMetrics.density
        // Example: itemWidth 0 at density 2.0 gives 160 px.
        val width = if (itemWidth > 0) itemWidth else (80 * density).toInt()
        val ratio = ratioString.split(":").mapNotNull { it.trim().toFloatOrNull() }
        // Example: "16:9" with width 160 gives 160 * 9 / 16 = 90. A string without two numbers, or
        // with a zero first part, falls back to a square cell.
        val height = if (ratio.size == 2 && ratio[0] > 0) (width * ratio[1] / ratio[0]).toInt() else width
        // Every cell has the same size, so it is computed here and not on each bind.
        return object : RecyclerView.ViewHolder(pictureItemView(parent.context, width, height)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        val view = holder.itemView as FrameLayout
        val imageView = view.getChildAt(0) as ImageView
        val model = if (isVideo) GetOssVideoCoverImgPathByVideoUrl.getImagePath(item?.toString()) else item
        val glide = Glide.with(imageView)
        // isFitCenter wins over isRoundCorner. If a load helper returns null, the drawable is
        // cleared so a recycled cell doesn't keep an old picture.
        when {
            isFitCenter -> glide.customCenterInsideLoad(model)
            isRoundCorner -> glide.cornerCenterCropLoad(model)
            else -> glide.customCenterCropLoad(model)
        }?.into(imageView) ?: imageView.setImageDrawable(null)
        // Child 1 is the play mark added second by pictureItemView, so it draws over the image;
        // these indexes must match that order.
        view.getChildAt(1).visibility = if (isVideo) View.VISIBLE else View.GONE
        // The frame is 2dp of padding that lets the cell's own background show around the picture.
        val frame = if (isShowSelected && position == selectedPosition) (2 * view.resources.displayMetrics.density).toInt() else 0
        view.setPadding(frame, frame, frame, frame)
        view.setOnClickListener {
            // The position is read at click time, so it stays right after inserts or moves.
            // NO_POSITION means the cell is being removed.
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            if (isShowSelected && clicked != selectedPosition) {
                val old = selectedPosition
                selectedPosition = clicked
                notifyItemChanged(old)
                notifyItemChanged(clicked)
            }
            val type = if (isVideo) ClickType.TYPE_VIDEO_ITEM else ClickType.TYPE_ITEM
            // The listener gets the raw list element, a String or null.
            itemClickListener?.onItemClickListener(chapterId + type.value, list[clicked])
        }
    }

    override fun getItemCount(): Int = list.size
}

/** A picture cell of [width] x [height] px: the image, and a play mark shown for videos. */
internal fun pictureItemView(context: Context, width: Int, height: Int): FrameLayout {
    val density = context.resources.displayMetrics.density
    return FrameLayout(context).apply {
        // marginEnd leaves 8dp between neighbouring cells.
        layoutParams = RecyclerView.LayoutParams(width, height).apply { marginEnd = (8 * density).toInt() }
        setBackgroundColor(Color.parseColor("#7F7AFB"))
        addView(ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // This background fills the cell while the picture loads or when nothing loads.
            setBackgroundColor(Color.parseColor("#EEEEEE"))
        }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(TextView(context).apply {
            text = "▶"
            setTextColor(Color.WHITE)
            textSize = 20f
        }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
