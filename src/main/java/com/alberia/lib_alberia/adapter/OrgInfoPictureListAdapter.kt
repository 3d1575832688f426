/*
 * Shows AlbumItemEntity items as fixed 120 x 80dp cells in a horizontal RecyclerView. It reuses
 * pictureItemView, so child 0 is the image and child 1 the play mark. setData replaces the list
 * and getData exposes it. Each bind loads the picture with rounded corners, or for videos the
 * cover path derived from the url, and shows the play mark only for videos.
 */
package com.alberia.lib_alberia.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.AlbumItemEntity
import com.alberia.common.extensions.cornerCenterCropLoad
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.GetOssVideoCoverImgPathByVideoUrl
import com.bumptech.glide.Glide

/**
 * The album of an organization's page as a horizontal row: pictures, and videos by their cover
 * with a play mark. A tap gives the listener Type.TYPE_ITEM and the AlbumItemEntity.
 */
class OrgInfoPictureListAdapter(
    private val itemClickListener: ItemClickListener<Any>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class Type(val type: String) {
        TYPE_ITEM("OrgInfoPictureListAdapter_TYPE_ITEM")
    }

    private val list = ArrayList<AlbumItemEntity>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<AlbumItemEntity>?) {
        list.clear()
        items?.let { list.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so it reflects later setData calls.
     */
    fun getData(): List<AlbumItemEntity> = list

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val density = parent.resources.displayMetrics.density
        // Every cell has the same size, for example 240 x 160 px at density 2.0.
        return object : RecyclerView.ViewHolder(pictureItemView(parent.context, (120 * density).toInt(), (80 * density).toInt())) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        val view = holder.itemView as FrameLayout
        val imageView = view.getChildAt(0) as ImageView
        val model = if (item.isVideo) GetOssVideoCoverImgPathByVideoUrl.getImagePath(item.url) else item.url
        // A null load clears the drawable so a recycled cell doesn't show the previous item.
        Glide.with(imageView).cornerCenterCropLoad(model)?.into(imageView) ?: imageView.setImageDrawable(null)
        view.getChildAt(1).visibility = if (item.isVideo) View.VISIBLE else View.GONE
        // The item is captured at bind time; there is no selection state here.
        view.setOnClickListener { itemClickListener?.onItemClickListener(Type.TYPE_ITEM.type, item) }
    }

    override fun getItemCount(): Int = list.size
}
