package com.alberia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.databinding.LayoutSimpleImageviewBinding
import com.alberia.common.interfaces.ItemClickListener
import com.bumptech.glide.Glide

/**
 * Grid of square pictures, three to a row (layout_simple_imageview cells, the picture having id
 * imageview). Items are paths, URLs or Uris; a tap reports ItemType.ITEM with the position and
 * item to [ItemClickListener.onItemClickListener2].
 */
class NormalImageGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    enum class ItemType(val value: String) {
        ITEM("NormalImageGridView_ITEM")
    }

    /** The shown items, in order. */
    val imageList = ArrayList<Any>()

    /** The items that are not local files (not a Uri, "/...", "file:" or "content:"), as text. */
    val imageNetworkPathList: ArrayList<String>
        get() = ArrayList(imageList.filter { it is String && !isLocal(it) }.map { it as String })

    private var itemClickListener: ItemClickListener<Any>? = null

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding = LayoutSimpleImageviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.imageview.setRatio(1, 1)
                val padding = (4 * resources.displayMetrics.density).toInt()
                binding.root.setPadding(padding, padding, padding, padding)
                return object : ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val imageView = LayoutSimpleImageviewBinding.bind(holder.itemView).imageview
                Glide.with(imageView).load(imageList[position]).into(imageView)
                imageView.setOnClickListener {
                    val at = holder.bindingAdapterPosition
                    if (at != NO_POSITION) itemClickListener?.onItemClickListener2(ItemType.ITEM.value, at, imageList[at])
                }
            }

            override fun getItemCount() = imageList.size
        }
    }

    private fun isLocal(path: String) =
        path.startsWith("/") || path.startsWith("file:") || path.startsWith("content:")

    fun setItemClickListener(listener: ItemClickListener<Any>?) {
        itemClickListener = listener
    }

    /** Shows [items] instead of the present ones. */
    fun setImgItems(items: List<Any>) {
        imageList.clear()
        imageList.addAll(items)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Puts [newValue] in place of the item at [position], or, with position -1, of the first item
     * equal to [oldValue] (also compared as text, e.g. a Uri against its string).
     */
    fun updateItem(newValue: Any, oldValue: Any?, position: Int = -1) {
        val index = if (position in imageList.indices) position
        else imageList.indexOfFirst { it == oldValue || (oldValue != null && it.toString() == oldValue.toString()) }
        if (index < 0) return
        imageList[index] = newValue
        adapter?.notifyItemChanged(index)
    }
}
