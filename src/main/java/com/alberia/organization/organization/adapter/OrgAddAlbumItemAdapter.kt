/*
 * Backs an album editor grid whose list always starts with the sentinel string "first" (header)
 * and ends with "last" (add tile). The images sit between them, either as local Uris or as network
 * path Strings. getItemViewType chooses the holder by position alone, so every mutating method
 * keeps the two sentinels at the ends: addImage inserts just before "last", and deleteImage and
 * removeAllPic never touch index 0. After an upload, updateItemFromUriToNetworkPath swaps a Uri
 * for its path in place. The two getters then split the items by type. Header and add-tile taps
 * are reported to itemClickListener with a ClickType value.
 */
package com.alberia.organization.organization.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.databinding.ItemGridlistImageAddLayoutBinding
import com.alberia.lib_alberia.databinding.ItemGridlistImageNormalLayoutBinding
import com.alberia.organization.databinding.ItemOrgAddAlbumHeaderBinding

class OrgAddAlbumItemAdapter(
    private val itemClickListener: ItemClickListener<Any>? = null,
) : RecyclerView.Adapter<BaseViewHolder<Any>>() {

    // uri 为第二种类型，String 为 NetworkPath
    private val list: ArrayList<Any> = ArrayList()

    /**
     * Both sentinels must exist before any binding, because position 0 and the last position are
     * rendered as header and add tile.
     */
    init {
        list.add("first")
        list.add("last")
    }

    /**
     * Example: with two images the size is 4, so position 0 maps to 0 (header), positions 1 and 2
     * map to 1 (image), and position 3 maps to 2 (add tile).
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            list.size - 1 -> 2
            else -> 1
        }
    }

    /**
     * The casts are needed because each holder is declared for Any; any view type other than 0 or
     * 1 falls through to the add tile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ItemOrgAddAlbumHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding) as BaseViewHolder<Any>
            }
            1 -> {
                val binding = ItemGridlistImageNormalLayoutBinding.inflate(inflater, parent, false)
                NormalPicViewHolder(binding) as BaseViewHolder<Any>
            }
            else -> {
                val binding = ItemGridlistImageAddLayoutBinding.inflate(inflater, parent, false)
                AddPicViewHolder(binding) as BaseViewHolder<Any>
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        holder.initData(this.list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * position is the index of "last", so inserting there pushes "last" one slot right. Example:
     * size 2 gives an insert at 1 and size becomes 3. The guard keeps the header at index 0.
     */
    fun addImage(uri: Uri) {
        val position = list.size - 1
        if (position > 0) {
            list.add(position, uri)
            notifyItemInserted(position)
        }
    }

    /**
     * index > 0 rejects both a missing Uri (-1) and the header slot; remove(uri) drops the same
     * first occurrence that indexOf found.
     */
    fun deleteImage(uri: Uri) {
        val index = list.indexOf(uri)
        if (index > 0) {
            list.remove(uri)
            notifyItemRemoved(index)
        }
    }

    fun getImageUriList(): ArrayList<Uri> {
        return arrayListOf<Uri>().apply {
            for (item in list) {
                if (item is Uri)
                    add(item)
            }
        }
    }

    /**
     * Sentinels are skipped by value, so only the real path strings between them are returned, in
     * grid order.
     */
    fun getImageNetworkPathList(): ArrayList<String> {
        return arrayListOf<String>().apply {
            for (item in list) {
                if (item is String && item !in arrayOf("first", "last"))
                    add(item)
            }
        }
    }

    /**
     * A null or empty path leaves the Uri in place; only the first matching entry is replaced.
     */
    fun updateItemFromUriToNetworkPath(uri: Uri, path: String?) {
        val index = list.indexOf(uri)
        if (index > -1) {
            if (!path.isNullOrEmpty()) {
                list[index] = path
                notifyItemChanged(index)
            }
        }
    }

    inner class AddPicViewHolder(private val binding: ItemGridlistImageAddLayoutBinding): BaseViewHolder<Any>(binding) {
        init {
            binding.root.setOnClickListener {
                // The tap passes TYPE_ADD_PIC's value and an empty string; no list item is passed.
                itemClickListener?.onItemClickListener(ClickType.TYPE_ADD_PIC.value, "")
            }
        }

        override fun initData(item: Any) {
            // 空实现
        }
    }

    inner class NormalPicViewHolder(private val binding: ItemGridlistImageNormalLayoutBinding): BaseViewHolder<Any>(binding) {
        init {
            // Only Uri items are deleted here; tags that are network path Strings fall into the
            // empty branch, so those images stay in the list.
            binding.deleteView.setOnClickListener {
                it.getTagById()?.let { t ->
                    when (t) {
                        is Uri -> {
                            deleteImage(t)
                        }
                        else -> {
                            // nothing
                        }
                    }
                }
            }
        }

        /**
         * Root and delete button are both tagged with the item so the delete handler knows which
         * item to remove; customCenterCropLoad may return null, in which case nothing is loaded
         * into the image view.
         */
        override fun initData(item: Any) {
            binding.root.setTagById(item)
            binding.deleteView.setTagById(item)
            Glide.with(binding.imageview)
                .customCenterCropLoad(item)
                ?.into(binding.imageview)
        }
    }

    inner class HeaderViewHolder(val binding: ItemOrgAddAlbumHeaderBinding): BaseViewHolder<Any>(binding) {

        init {
            binding.chooseTypeView.setOnClickListener {
                itemClickListener?.onItemClickListener(ClickType.TYPE_HEADER_1.value, "")
            }
        }

        override fun initData(item: Any) {
            // 空实现
        }

    }

    enum class ClickType(val value: String) {
        TYPE_HEADER_1("TYPE_HEADER_1"),
        TYPE_DELETE_PIC("TYPE_DELETE_PIC"),
        TYPE_ADD_PIC("TYPE_ADD_PIC")
    }

    /**
     * Resets to just the two sentinels, leaving a header and add tile with no images.
     */
    public fun clear() {
        list.clear()
        list.add("first")
        list.add("last")
        notifyDataSetChanged()
    }

    /**
     * Removes every item strictly between the sentinels, walking downward so earlier indices do
     * not shift. Example: size 5 removes indices 3, 2 and 1, giving count 3 and
     * notifyItemRangeRemoved(1, 3).
     */
    public fun removeAllPic() {
        if (list.size > 2) {
            var count = 0
            for (i in list.size - 2 downTo 1) {
                list.removeAt(i)
                count++
            }
            if (count > 0) {
                notifyItemRangeRemoved(1, count)
            }
        }
    }
}
