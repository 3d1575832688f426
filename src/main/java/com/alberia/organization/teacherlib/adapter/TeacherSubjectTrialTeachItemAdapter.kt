/*
 * Shows TeacherSubjectTrialItemEntity rows, each with a title, a rounded cover image loaded
 * through Glide, two tag values and a play count. The backing list may be null, and getItemCount
 * then reports 0. Clicks work through the view tag: updateViewData stores the bound entity on the
 * root view, and the listener set once per holder reads it back. A recycled view therefore reports
 * whatever entity it currently shows. setData copies the records into a fresh list, and addData
 * appends to the existing one.
 */
package com.alberia.organization.teacherlib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alberia.common.extensions.cornerCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.entity.TeacherSubjectTrialItemEntity
import com.alberia.organization.databinding.ItemSubjectTrialLayoutBinding

class TeacherSubjectTrialTeachItemAdapter(
    private var list: ArrayList<TeacherSubjectTrialItemEntity>?,
    private var itemClickListener: ItemClickListener<TeacherSubjectTrialItemEntity>? = null
) :
    RecyclerView.Adapter<TeacherSubjectTrialTeachItemAdapter.SubjectTrialTeachItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubjectTrialTeachItemViewHolder {
        val binding = ItemSubjectTrialLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return SubjectTrialTeachItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubjectTrialTeachItemViewHolder, position: Int) {
        // The safe call only skips binding when the list itself is null.
        list?.get(position)?.let { data ->
            holder.updateViewData(data)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setData(records: ArrayList<TeacherSubjectTrialItemEntity>?) {
        // A new list is created, so later changes to the caller's records list do not reach the
        // adapter.
        this.list = arrayListOf()
        records?.let {
            this.list?.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addData(records: ArrayList<TeacherSubjectTrialItemEntity>?) {
        // When the list is null, this falls back to setData, which creates the list and redraws
        // everything, then returns early.
        this.list?.let {
        } ?: let {
            setData(records)
            return
        }

        records?.let {
            // Recorded before addAll. With 4 rows and 3 records, this notifies the range starting
            // at 4 with count 3. Nothing is filtered, so records.size is the number of rows added.
            val formerPos = this.list?.size ?: 0
            this.list?.addAll(it)
            notifyItemRangeInserted(formerPos, records.size)
        }
    }

    inner class SubjectTrialTeachItemViewHolder(private val viewBinding: ItemSubjectTrialLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {
            // Attached once per holder rather than on each bind, and it relies on the tag set in
            // updateViewData.
            viewBinding.root.setOnClickListener { v ->
                (v.getTagById() as? TeacherSubjectTrialItemEntity)?.let {
                    // The as? cast means a missing tag or one of another type produces no
                    // callback.
                    itemClickListener?.onItemClickListener(itemData = it)
                }
            }
        }


        fun updateViewData(entity: TeacherSubjectTrialItemEntity) {
            viewBinding.apply {
                // tag keyed by the root id so the click listener can read it back
                root.setTag(root.id, entity)
                titleView.text = entity.title
                // The load call can return null, in which case into is not called and the previous
                // image stays.
                Glide.with(coverImageview)
                    .cornerCenterCropLoad(entity.videoCoverUrl, radius = 10)
                    ?.into(coverImageview)
                tagView.setTagsValue(
                    arrayListOf(
                        entity.lessonTypeValue,
                        entity.lessonValue
                    )
                )
                // The play count is appended to a fixed text prefix.
                timeView.text = "播放" + entity.playNum
            }

        }
    }
}
