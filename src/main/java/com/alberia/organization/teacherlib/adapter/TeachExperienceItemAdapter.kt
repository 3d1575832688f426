/*
 * Shows a teacher's teaching-experience entries as rows in a RecyclerView. setData copies the
 * entities into the adapter's own list, and onBindViewHolder passes each one to the holder's
 * initData, which fills the text fields. initData also stores the entity as the row's tag. A row
 * click reads that tag back and reports it to the optional listener under the TYPE_ITEM key.
 */
package com.alberia.organization.teacherlib.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.DateUtil
import com.alberia.organization.databinding.ItemTeachExperienceListitemBinding
import com.alberia.organization.teacherlib.entity.TeacherWorkExperienceItemEntity

/**
 * 教学经验 adapter
 */
class TeachExperienceItemAdapter(private val itemClickListener: ItemClickListener<TeacherWorkExperienceItemEntity>?) :
    RecyclerView.Adapter<TeachExperienceItemAdapter.ViewHolder>() {
    /**
     * 点击事件类型
     */
    enum class ClickType(val value: String) {
        TYPE_ITEM("TeachExperienceItemAdapter_TYPE_ITEM")
    }

    /**
     * The adapter's own copy of the rows. It is filled only by setData, so later changes to the
     * caller's list do not reach it.
     */
    private val list: ArrayList<TeacherWorkExperienceItemEntity> = ArrayList()

    inner class ViewHolder(private val binding: ItemTeachExperienceListitemBinding) :
        BaseViewHolder<TeacherWorkExperienceItemEntity>(binding) {

        init {
            binding.root.setOnClickListener {
                // The entity comes from the tag set in initData, so a click always reports the
                // item the row is bound to at that moment.
                val item = it.getTagById()
                if (item != null && item is TeacherWorkExperienceItemEntity && itemClickListener != null) {
                    itemClickListener.onItemClickListener(ClickType.TYPE_ITEM.value, item)
                }
            }
        }

        override fun initData(item: TeacherWorkExperienceItemEntity) {
            binding.root.setTagById(item)
            binding.schoolView.text = item.teachOrganization ?: ""
            // Both dates are parsed as yyyy-MM-dd and reformatted as yyyy.MM, then joined by a
            // dash. For example, 2019-09-01 and 2022-06-30 give "2019.09-2022.06".
            binding.timeView.text = "${
                DateUtil.getDateString(DateUtil.fromStrToDate(item.teachStartTime, "yyyy-MM-dd"), "yyyy.MM")
            }-${
                DateUtil.getDateString(DateUtil.fromStrToDate(item.teachEndTime, "yyyy-MM-dd"), "yyyy.MM")
            }"
            // Three tags are always passed, in the order lesson type, lesson and position; a null
            // value becomes an empty string.
            binding.tagView.setTagsValue(
                arrayListOf(
                    item.lessonTypeValue ?: "",
                    item.lessonValue ?: "",
                    item.teacherPositionValue ?: "",
                )
            )
            binding.experienceView.text = "工作经历：\n${item.achievement ?: ""}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTeachExperienceListitemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initData(list[position])
    }

    override fun getItemCount() = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: ArrayList<*>?) {
        // A null or empty argument returns without clearing, so the rows already shown stay in
        // place.
        if (items.isNullOrEmpty()) {
            return
        }
        list.clear()
        // Elements that are not TeacherWorkExperienceItemEntity are skipped, so the row count can
        // be smaller than items.size.
        items.forEach {
            if (it is TeacherWorkExperienceItemEntity) {
                list.add(it)
            }
        }
        notifyDataSetChanged()
    }
}
