/*
 * Shows one lesson-order student entry as a list: position 0 is an editable header of student
 * details, then one tile per image (each a Uri or a String path), then an "add" tile when editing
 * is allowed. Header edits are written straight back into the shared `entity`. Clicks on the sex
 * field, tiles and delete buttons are passed to `itemClickListener` as type strings plus the
 * item's value. Every image index is shifted by one for the header, so data index i sits at
 * adapter position i + 1. Call `initData(entity)` so the header has an entity to read and write.
 */
package com.alberia.organization.lesson_order.adapter.demand_student

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.extensions.textString
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.OnEditViewTextChangedListener
import com.alberia.lib_alberia.databinding.ItemGridlistImageAddLayoutBinding
import com.alberia.lib_alberia.databinding.ItemGridlistImageNormalLayoutBinding
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemLessonOrderItemAddArtStuInfoHeaderBinding
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

/**
 * `canUpdateStuInfo` is fixed per adapter and turns on the header fields, the delete buttons and
 * the trailing add tile.
 */
class LessonOrderItemAddArtStudentAdapter(
    private var itemClickListener: ItemClickListener<Any>?,
    private var canUpdateStuInfo: Boolean
) : LessonOrderItemAddStudentBaseAdapter() {
    /**
     * The header reads from this object and writes into it; while it is null the header shows
     * nothing new and edits are dropped.
     */
    var entity: LessonOrderItemEntity? = null
    private var TYPE_IMAGE_NORMAL = 0
    /**
     * The else branch of `onCreateViewHolder` builds a header for any view type other than 0 or 1,
     * so this value only needs to differ from those two.
     */
    private val TYPE_HEADER = -1
    private val TYPE_IMAGE_ADD = 1

    /**
     * Holds Uri and String items mixed together, in display order.
     */
    private var dataList = ArrayList<Any>()


    /**
     * With 3 images and editing on, there are 5 positions: 0 is the header, 1 to 3 are images, and
     * 4 is the add tile.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            else -> {
                // The add tile is always last, and it exists only while editing is allowed.
                if (canUpdateStuInfo && position == itemCount - 1) {
                    return TYPE_IMAGE_ADD
                }
                return TYPE_IMAGE_NORMAL
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            TYPE_IMAGE_NORMAL -> {
                NormalViewHolder(
                    ItemGridlistImageNormalLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_IMAGE_ADD -> {
                AddViewHolder(
                    ItemGridlistImageAddLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                HeaderViewHolder(
                    ItemLessonOrderItemAddArtStuInfoHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

        }

    /**
     * Add tiles are left alone here, since their content is fixed when the holder is created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalViewHolder) {
            // position 0 is the header
            val itemPosition = position - 1
            val uri = dataList[itemPosition]
            holder.initData(uri)
        }
        if (holder is HeaderViewHolder) {
            holder.initData()
        }
    }

    override fun getItemCount(): Int {
        // This is images + header + optional add tile, so 3 images give 5 items with editing on
        // and 4 without.
        return dataList.size + 1 + if (canUpdateStuInfo) 1 else 0
    }

    inner class HeaderViewHolder(val viewBinding: ItemLessonOrderItemAddArtStuInfoHeaderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * One listener serves all four text fields and picks the entity property by comparing view
         * identity; age text that is not a number is stored as null.
         */
        private val textChangedListener = object : OnEditViewTextChangedListener.AfterChanged {
            override fun afterChanged(view: EditText) {
                when (view) {
                    viewBinding.ageView -> {
                        entity?.studentAge = view.textString?.toIntOrNull()
                    }

                    viewBinding.styleView -> {
                        entity?.studentDisposition = view.textString
                    }

                    viewBinding.levelView -> {
                        entity?.artCurrentLevel = view.textString
                    }

                    viewBinding.requireView -> {
                        entity?.studentRequirements = view.textString
                    }
                }
            }
        }

        /**
         * Listeners are attached once per holder, so rebinding through `initData` does not add
         * more of them.
         */
        init {
            viewBinding.sexView.isEnabled = canUpdateStuInfo
            viewBinding.ageView.isEnabled = canUpdateStuInfo
            viewBinding.styleView.isEnabled = canUpdateStuInfo
            viewBinding.levelView.isEnabled = canUpdateStuInfo
            viewBinding.requireView.isEnabled = canUpdateStuInfo
            // The sex value is not typed in; the listener gets a "SEX" event with an empty payload
            // and picks the value itself.
            viewBinding.sexView.setOnClickListener {
                itemClickListener?.onItemClickListener(
                    "SEX",
                    ""
                )
            }
            viewBinding.ageView.addTextChangedListener(
                OnEditViewTextChangedListener(
                    viewBinding.ageView,
                    textChangedListener
                )
            )
            viewBinding.styleView.addTextChangedListener(
                OnEditViewTextChangedListener(
                    viewBinding.styleView,
                    textChangedListener
                )
            )
            viewBinding.levelView.addTextChangedListener(
                OnEditViewTextChangedListener(
                    viewBinding.levelView,
                    textChangedListener
                )
            )
            viewBinding.requireView.addTextChangedListener(
                OnEditViewTextChangedListener(
                    viewBinding.requireView,
                    textChangedListener
                )
            )
        }

        /**
         * With a null entity nothing is set, so a recycled header keeps whatever text it showed
         * before.
         */
        fun initData() {
            entity?.let {
                viewBinding.sexView.setTextAndTag("${it.studentSexValue}", it.studentSex)
                viewBinding.ageView.setTextSelection("${it.studentAge ?: ""}")
                viewBinding.styleView.setTextSelection("${it.studentDisposition ?: ""}")
                viewBinding.levelView.setTextSelection("${it.artCurrentLevel ?: ""}")
                viewBinding.requireView.setTextSelection("${it.studentRequirements ?: ""}")
            }
        }
    }

    inner class AddViewHolder(viewBinding: ItemGridlistImageAddLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {
            // Label and plus icon for the tile that asks to add a work image.
            viewBinding.textview.text = "添加作品"
            viewBinding.textview.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.icon_plus_sign_20dp_dddddd, 0, 0
            )
            viewBinding.root.setOnClickListener {
                // The payload is null because the new image is supplied later through
                // `addImageItem`.
                itemClickListener?.onItemClickListener(TYPE_ADD, null)
            }
        }
    }

    inner class NormalViewHolder(private val viewBinding: ItemGridlistImageNormalLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {
            viewBinding.deleteView.visibility =
                if (canUpdateStuInfo) View.VISIBLE else View.GONE
            // The payload is the tag set in `initData`, which is the tile's Uri or path; an
            // untagged view sends nothing.
            viewBinding.root.setOnClickListener {
                it.getTagById()?.let {
                    itemClickListener?.onItemClickListener(
                        TYPE_ITEM,
                        it
                    )
                }
            }

            viewBinding.deleteView.setOnClickListener {
                it.getTagById()?.let {
                    itemClickListener?.onItemClickListener(
                        TYPE_DELETE,
                        it
                    )
                }
            }
        }

        fun initData(uriOrPath:Any) {
            viewBinding.textview.visibility = View.GONE
            Glide.with(viewBinding.imageview).customCenterCropLoad(uriOrPath)
                ?.into(viewBinding.imageview)
            // Both the tile and its delete button carry the same object, so `removeItem` and
            // `updateImageItem` can find it later by equality.
            viewBinding.root.setTagById(uriOrPath)
            viewBinding.deleteView.setTagById(uriOrPath)
        }

    }


    /**
     * Keeps only the Uri entries, so a mixed list splits between this method and
     * `getImagePathList`.
     */
    override fun getImageUriList(): ArrayList<Uri> {
        return ArrayList<Uri>().apply {
            dataList.forEach {
                if (it is Uri) {
                    add(it)
                }
            }
        }
    }

    /**
     * Keeps only the String path entries and skips the Uri ones.
     */
    override fun getImagePathList(): ArrayList<String> {
        return ArrayList<String>().apply {
            dataList.forEach {
                if (it is String) {
                    add(it)
                }
            }
        }
    }

    fun addImageItem(path: Any) {
        // This is worked out before the add, so it equals the new index + 1; with 2 images the new
        // one goes in at index 2, which is position 3.
        val position = dataList.size + 1
        dataList.add(path)
        notifyItemInserted(position)
    }

    fun removeItem(itemData: Any) {
        // Adds 1 to the data index to step over the header.
        val position = dataList.indexOf(itemData) + 1
        dataList.remove(itemData)
        notifyItemRemoved(position)
    }

    fun updateImageItem(oldValue: Any, newValue: Any) {
        // Only the first equal entry is replaced, and nothing happens if no entry matches.
        dataList.indexOf(oldValue).takeIf { it >= 0 }?.also {
            dataList[it] = newValue
            notifyItemChanged(it + 1)
        }
    }

    /**
     * The entity is assigned before any refresh so the header binds the new values.
     */
    fun initData(entity: LessonOrderItemEntity) {
        this.entity = entity
        initData(entity.artWorksPhotos)
        // With no photo list, `dataList` keeps its old items and only the header is redrawn.
        if (entity.artWorksPhotos == null) notifyItemChanged(0)
    }

    /**
     * A null list is ignored; otherwise the contents are replaced and every row is rebound,
     * including the header.
     */
    fun initData(studentTestPaperList: List<String>?) {
        if (studentTestPaperList != null) {
            dataList.clear()
            dataList.addAll(studentTestPaperList)
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * These are the first argument passed to `itemClickListener` for tile, add and delete
         * clicks.
         */
        const val TYPE_ITEM = "ITEM_CLICK"
        const val TYPE_ADD = "ADD_CLICK"
        const val TYPE_DELETE = "DELETE_CLICK"
    }
}
