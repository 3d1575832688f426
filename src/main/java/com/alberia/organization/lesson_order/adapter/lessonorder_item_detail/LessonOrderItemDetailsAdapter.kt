/*
 * Shows one lesson order item as a list: a header at position 0, an optional student row at 1, a
 * teacher title row, then one row per teacher. setItemInfo sets canShowStuInfo, and getItemCount,
 * getItemViewType and the teacher index in onBindViewHolder all shift positions by that flag, so
 * it must be set before the list is refreshed for counts and types to agree. setTeacherList
 * appends to or replaces the teachers and returns a start position for insert updates. Every
 * holder receives the same itemClickListener, so their clicks reach the caller through one
 * callback.
 */
package com.alberia.organization.lesson_order.adapter.lessonorder_item_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.common.base.BaseViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.databinding.ItemSimpleBinding
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ItemHomeFirstPageJobTeacherLayoutBinding
import com.alberia.organization.databinding.ItemLessonOrderItemDetailsArtStudentLayoutBinding
import com.alberia.organization.databinding.ItemLessonOrderItemDetailsHeaderLayoutBinding
import com.alberia.organization.databinding.ItemLessonOrderItemDetailsNormalStudentLayoutBinding
import com.alberia.organization.enums.LessonOrderItemStatusEnum
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

class LessonOrderItemDetailsAdapter(private val itemClickListener: ItemClickListener<Any>?) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * Kept across calls, because setItemInfo ignores a null argument and keeps the item it already
     * has.
     */
    private var itemInfo: LessonOrderItemEntity? = null
    private val teacherList: ArrayList<SimpleTeacherItemEntity> = arrayListOf()

    /**
     * Decides whether the student row exists; when it does, the teacher title and every teacher
     * row move down one position.
     */
    private var canShowStuInfo = true

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    enum class Type(val type: Int) {
        HEADER(0),
        NORMAL_STUDENT(1),//文化生
        ART_STUDENT(2),//艺术生
        TEACHER_TITLE(3),
        TEACHER_ITEM(4),
    }

    /**
     * String values passed to itemClickListener to say which action was triggered.
     */
    enum class OperateEnum(val type: String) {
        UPDATE_DEMANDLIST_ITEM("UPDATE_DEMANDLIST_ITEM"),
        UPDATE_STUDENT_ITEM("UPDATE_STUDENT_ITEM"),
        CLICK_TEACHER_ITEM("CLICK_TEACHER_ITEM"),
    }

    /**
     * canShowStuInfo is recomputed even for a null argument, using the previously stored item.
     */
    fun setItemInfo(info: LessonOrderItemEntity?) {
        if (info != null) {
            this.itemInfo = info
        }
        // 已完成且没有学生信息时不显示学生信息项
        canShowStuInfo = itemInfo?.hasStudentInfo() == true
                || itemInfo?.status != LessonOrderItemStatusEnum.IS_FINISH.type
    }

    /**
     * Returns -1 after a clear; otherwise it returns itemCount taken before the append, which is
     * the position of the first new teacher. Example: with the student row and 4 teachers the
     * count is 7, so the new teachers start at position 7.
     */
    fun setTeacherList(isClear: Boolean, list: ArrayList<SimpleTeacherItemEntity>?): Int {
        val start =
            if (isClear) {
                teacherList.clear()
                -1
            } else {
                itemCount
            }
        if (list != null) {
            teacherList.addAll(list)
        }
        return start
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == Type.HEADER.type) {
            LessonOrderItemDetailsHeaderViewHolder(
                ItemLessonOrderItemDetailsHeaderLayoutBinding.inflate(inflater, parent, false),
                itemClickListener
            )
        } else if (viewType == Type.NORMAL_STUDENT.type) {
            LessonOrderItemDetailsNormalStudentViewHolder(
                ItemLessonOrderItemDetailsNormalStudentLayoutBinding.inflate(inflater, parent, false),
                itemClickListener
            )
        } else if (viewType == Type.ART_STUDENT.type) {
            LessonOrderItemDetailsArtStudentViewHolder(
                ItemLessonOrderItemDetailsArtStudentLayoutBinding.inflate(inflater, parent, false),
                itemClickListener
            )
        } else if (viewType == Type.TEACHER_TITLE.type) {
            LessonOrderItemDetailsTeacherTitleViewHolder(
                ItemSimpleBinding.inflate(inflater, parent, false)
            )
        } else {
            // Any view type other than the four above gets a teacher card.
            LessonOrderItemDetailsTeacherItemViewHolder(
                ItemHomeFirstPageJobTeacherLayoutBinding.inflate(inflater, parent, false),
                itemClickListener
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is LessonOrderItemDetailsHeaderViewHolder) {
            itemInfo?.let { holder.initData(it) }
        }
        if (holder is LessonOrderItemDetailsArtStudentViewHolder) {
            itemInfo?.let { holder.initData(it) }
        }
        if (holder is LessonOrderItemDetailsNormalStudentViewHolder) {
            itemInfo?.let { holder.initData(it) }
        }
        if (holder is LessonOrderItemDetailsTeacherTitleViewHolder) {
            // The title shows applyNum, or 0 when no item has been stored.
            holder.initData(itemInfo?.applyNum ?: 0)
        }
        if (holder is LessonOrderItemDetailsTeacherItemViewHolder) {
            // 3代表着增加的数量
            val index = position - (if (canShowStuInfo) 3 else 2)
            //如果下标在正确范围内
            if (index in 0..teacherList.size - 1) {
                holder.setTeacherList(teacherList)
                val item = teacherList[index]
                holder.initData(item)
            }
        }
    }

    override fun getItemCount(): Int {
        // A header and a title row, an optional student row, plus the teachers. An empty teacher
        // list gives 2 or 3 rows.
        return teacherList.size + (if (canShowStuInfo) 3 else 2)
    }

    override fun getItemViewType(position: Int): Int {
        // 学生信息项与教师标题项的位置，不显示学生信息时学生信息位置为 -1
        val stuInfoIndex = if (canShowStuInfo) 1 else -1
        val teacherTitleIndex = if (canShowStuInfo) 2 else 1
        // The > 0 check stops the -1 sentinel from matching, so position 1 becomes the title when
        // the student row is hidden. wenhuaLesson equal to 1 picks the normal-student layout; any
        // other value, null included, picks the art-student layout.
        return if (stuInfoIndex > 0 && position == stuInfoIndex) {
            (if (itemInfo?.wenhuaLesson == 1) Type.NORMAL_STUDENT else Type.ART_STUDENT).type
        } else if (position == 0) {
            Type.HEADER.type
        } else if (position == teacherTitleIndex) {
            Type.TEACHER_TITLE.type
        } else {
            Type.TEACHER_ITEM.type
        }
    }
}
