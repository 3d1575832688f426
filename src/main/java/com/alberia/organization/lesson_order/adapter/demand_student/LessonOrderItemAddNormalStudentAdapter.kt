/*
 * Drives a RecyclerView whose position 0 is a header of student-info fields, followed by one tile
 * per image and, only when canUpdateStuInfo is true, a trailing "add" tile. Every image index is
 * shifted by one for the header, so list indices and adapter positions differ by exactly one. The
 * header writes edits straight into the shared entity set by initData(entity), and its fields are
 * filled from that entity only once it is set. Taps on the header, image, delete and add views are
 * forwarded to itemClickListener with one of the string keys from the companion object.
 */
package com.alberia.organization.lesson_order.adapter.demand_student

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.OnEditViewTextChangedListener
import com.alberia.lib_alberia.databinding.ItemGridlistImageAddLayoutBinding
import com.alberia.lib_alberia.databinding.ItemGridlistImageNormalLayoutBinding
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemLessonOrderItemAddNormalStuInfoHeaderBinding
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

/**
 * canUpdateStuInfo controls three things at once: whether the trailing add tile exists, whether
 * the header fields are enabled, and whether each image shows its delete view.
 */
class LessonOrderItemAddNormalStudentAdapter constructor(
    private var itemClickListener: ItemClickListener<Any?>?,
    private var canUpdateStuInfo: Boolean //是否可以更新学生信息
    ) :
    LessonOrderItemAddStudentBaseAdapter() {

    /**
     * The header type is -1 so it cannot collide with the two image types, 0 and 1.
     */
    private val TYPE_HEADER = -1
    private var TYPE_IMAGE_NORMAL = 0
    private val TYPE_IMAGE_ADD = 1

    /**
     * With 3 images and editing allowed, itemCount is 5. Position 0 is the header, positions 1 to
     * 3 are images and position 4 is the add tile. Without editing, itemCount is 4 and there is no
     * add tile.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TYPE_HEADER
            canUpdateStuInfo && position == itemCount - 1 -> TYPE_IMAGE_ADD
            else -> TYPE_IMAGE_NORMAL
        }
    }

    /**
     * Any view type other than the two image types gets a header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_IMAGE_NORMAL) {
            val viewBinding = ItemGridlistImageNormalLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NormalViewHolder(viewBinding)
        } else if (viewType == TYPE_IMAGE_ADD) {
            val viewBinding = ItemGridlistImageAddLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AddViewHolder(viewBinding)
        } else {
            val viewBinding = ItemLessonOrderItemAddNormalStuInfoHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(viewBinding)
        }
    }

    /**
     * The add tile needs no binding because its content is fixed in its holder's init block.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalViewHolder) {
            //减去header的一个
            val model = dataList[position - 1]
            holder.initData(model)
        }
        if (holder is HeaderViewHolder) {
            holder.initData()
        }
    }

    /**
     * The count is the images, plus one for the header, plus one for the add tile when editing is
     * allowed.
     */
    override fun getItemCount(): Int {
        return dataList.size + 1 + if (canUpdateStuInfo) 1 else 0
    }

    /**
     * Holds a mix of types: String paths come from initData, while addImageItem accepts anything,
     * such as a Uri. The two getters below split the list back out by type.
     */
    private val dataList = ArrayList<Any>()

    /**
     * A null list keeps the current items and skips the refresh; initData(entity) relies on this
     * and covers the null case itself.
     */
    fun initData(studentTestPaperList: List<String>?) {
        if (studentTestPaperList != null) {
            dataList.clear()
            dataList.addAll(studentTestPaperList)
            notifyDataSetChanged()
        }
    }

    /**
     * The index is taken before the add, so it is the new item's adapter position. For 2 images it
     * is 3, the slot the add tile held, and the add tile moves down one.
     */
    fun addImageItem(img: Any) {
        val index = dataList.size + 1
        dataList.add(img)
        notifyItemInserted(index)
    }

    /**
     * Keeps only the Uri entries, in list order; String entries are skipped.
     */
    override fun getImageUriList(): ArrayList<Uri> {
        val result = ArrayList<Uri>()
        dataList.forEach {
            if (it is Uri) {
                result.add(it)
            }
        }

        return result
    }

    /**
     * Keeps only the String entries, in list order.
     */
    override fun getImagePathList(): ArrayList<String> {
        val result = ArrayList<String>()
        dataList.forEach {
            if (it is String) {
                result.add(it)
            }
        }

        return result
    }

    /**
     * The position is read before removing because removal shifts later items up. Only the first
     * equal item is removed.
     */
    fun removeItem(itemData: Any?) {
        val index = dataList.indexOf(itemData) + 1//加上header的占位
        dataList.remove(itemData)
        notifyItemRemoved(index)
    }

    /**
     * Replaces the first equal item in place. An old value not in the list changes nothing.
     */
    fun updateImageItem(oldValue: Any, newValue: Any) {
        val i = dataList.indexOf(oldValue)
        if (i >= 0) {
            dataList.set(i, newValue)
            notifyItemChanged(i + 1)
        }
    }

    //正常展示图片
    inner class NormalViewHolder constructor(private val viewBinding: ItemGridlistImageNormalLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The click handlers read the view tag at click time, so a recycled holder reports the
         * value last bound by initData rather than the one it was created with.
         */
        init {
            viewBinding.deleteView.isVisible = canUpdateStuInfo
            viewBinding.root.setOnClickListener(View.OnClickListener {
                val tag = it.getTagById()
                if (tag != null) {
                    itemClickListener?.onItemClickListener(TYPE_ITEM, tag)
                }
            })

            viewBinding.deleteView.setOnClickListener(View.OnClickListener {
                val tag = it.getTagById()
                if (tag != null) {
                    itemClickListener?.onItemClickListener(TYPE_DELETE, tag)
                }
            })
        }

        /**
         * Tags both the root and the delete view with the bound value; that tag is what the click
         * handlers above pass to the listener.
         */
        fun initData(path: Any) {
            viewBinding.textview.visibility = View.GONE
            Glide.with(viewBinding.imageview)
                .customCenterCropLoad(path)
                ?.into(viewBinding.imageview)

            viewBinding.root.setTagById(path)

            viewBinding.deleteView.setTagById(path)
        }
    }

    //新增展示图片
    inner class AddViewHolder constructor(viewBinding: ItemGridlistImageAddLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The add tile always shows the same label and plus icon. Its click sends TYPE_ADD with no
         * data.
         */
        init {
            viewBinding.textview.text = "添加试卷"
            viewBinding.textview.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.icon_plus_sign_20dp_dddddd,
                0,
                0
            )
            viewBinding.root.setOnClickListener(View.OnClickListener {
                itemClickListener?.onItemClickListener(TYPE_ADD, null)
            })
        }
    }

    /**
     * This single object is shared by the header: the header reads it when it binds and writes
     * every field edit back into it.
     */
    var entity: LessonOrderItemEntity? = null

    /**
     * A non-null photo list triggers notifyDataSetChanged, which rebinds the header too. A null
     * list triggers no refresh, so the header at position 0 is refreshed explicitly.
     */
    fun initData(entity: LessonOrderItemEntity) {
        this.entity = entity
        initData(entity.testPaperPhotos)
        if (entity.testPaperPhotos == null) notifyItemChanged(0)
    }

    inner class HeaderViewHolder constructor(val viewBinding: ItemLessonOrderItemAddNormalStuInfoHeaderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * One listener serves six fields and picks the target property by comparing the EditText
         * instance. Age, score and total score go through toIntOrNull, so text such as "abc" or an
         * empty field stores null.
         */
        private val textChangedListener: OnEditViewTextChangedListener.AfterChanged =
            object : OnEditViewTextChangedListener.AfterChanged {
                override fun afterChanged(editText: EditText) {
                    val editTextValue = editText.getTextString()
                    when {
                        editText == viewBinding.ageView -> {
                            entity?.studentAge = editTextValue?.toIntOrNull()
                        }
                        editText == viewBinding.examTypeView -> {
                            entity?.testType = editTextValue
                        }
                        editText == viewBinding.scoreView -> {
                            entity?.lastScore = editTextValue?.toIntOrNull()
                        }
                        editText == viewBinding.totalScoreView -> {
                            entity?.lastTotalScore = editTextValue?.toIntOrNull()
                        }
                        editText == viewBinding.remarkView -> {
                            entity?.studentRequirements = editTextValue
                        }
                        editText == viewBinding.styleView -> {
                            entity?.studentDisposition = editTextValue
                        }

                    }
                }
            }

        /**
         * Time and sex are chosen through the click listener rather than typed; only the six
         * fields with text watchers write into the entity from here.
         */
        init {
            viewBinding.sexView.isEnabled = canUpdateStuInfo
            viewBinding.ageView.isEnabled = canUpdateStuInfo
            viewBinding.subjectView.isEnabled = canUpdateStuInfo
            viewBinding.timeView.isEnabled = canUpdateStuInfo
            viewBinding.examTypeView.isEnabled = canUpdateStuInfo
            viewBinding.scoreView.isEnabled = canUpdateStuInfo
            viewBinding.totalScoreView.isEnabled = canUpdateStuInfo
            viewBinding.remarkView.isEnabled = canUpdateStuInfo
            viewBinding.styleView.isEnabled = canUpdateStuInfo
            viewBinding.timeView.setOnClickListener {
                itemClickListener?.onItemClickListener(TYPE_TIME)
            }
            viewBinding.sexView.setOnClickListener {
                itemClickListener?.onItemClickListener("SEX")
            }
            viewBinding.ageView.addTextChangedListener(
                OnEditViewTextChangedListener(
                    viewBinding.ageView,
                    textChangedListener
                )
            )
            viewBinding.examTypeView.addTextChangedListener(
                OnEditViewTextChangedListener(
                    viewBinding.examTypeView,
                    textChangedListener
                )
            )
            viewBinding.scoreView.addTextChangedListener(
                OnEditViewTextChangedListener(viewBinding.scoreView, textChangedListener)
            )
            viewBinding.totalScoreView.addTextChangedListener(
                OnEditViewTextChangedListener(
                    viewBinding.totalScoreView,
                    textChangedListener
                )
            )
            viewBinding.remarkView.addTextChangedListener(
                OnEditViewTextChangedListener(
                    viewBinding.remarkView,
                    textChangedListener
                )
            )
            viewBinding.styleView.addTextChangedListener(
                OnEditViewTextChangedListener(
                    viewBinding.styleView,
                    textChangedListener
                )
            )
        }

        /**
         * Without an entity, the views keep whatever text they already had. Null numbers are shown
         * as empty text: a null studentAge gives "", while 15 gives "15".
         */
        fun initData() {
            if (entity == null) return
            val entity = this@LessonOrderItemAddNormalStudentAdapter.entity!!
            viewBinding.sexView.setTextAndTag(entity.studentSexValue, entity.studentSex)
            viewBinding.ageView.setTextSelection((entity.studentAge ?: "").toString())
            viewBinding.styleView.setTextSelection(entity.studentDisposition ?: "")
            viewBinding.subjectView.text = entity.lessonValue
            viewBinding.timeView.text = entity.testTime
            viewBinding.examTypeView.setTextSelection(entity.testType)
            viewBinding.scoreView.setTextSelection((entity.lastScore ?: "").toString())
            viewBinding.totalScoreView.setTextSelection((entity.lastTotalScore ?: "").toString())
            viewBinding.remarkView.setTextSelection((entity.studentRequirements ?: ""))
        }
    }

    /**
     * These strings are passed as the first argument to itemClickListener, so the caller can tell
     * which kind of tap happened.
     */
    companion object {
        const val TYPE_ITEM = "ITEM_CLICK"
        const val TYPE_ADD = "ADD_CLICK"
        const val TYPE_DELETE = "DELETE_CLICK"
        const val TYPE_TIME = "TYPE_TIME"
    }
}
