/*
 * Backs a RecyclerView with HomeFirstPageLessonOrderTeacherItemEntity rows, each bound into a
 * HomeFristPageLessonOrderTeacherItemViewHolder that receives the click listener. The list is
 * filled by initData, which replaces everything and redraws. It grows through addData, which
 * reports only the appended range, and is emptied by clearData. Incoming elements of other types
 * are skipped, so positions refer only to the accepted entities.
 */
package com.alberia.organization.teacherlib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.adapter.BaseBottomLoadingAdapter
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.common.adapter.viewholder.HomeFristPageLessonOrderTeacherItemViewHolder
import com.alberia.organization.common.entity.HomeFirstPageLessonOrderTeacherItemEntity
import com.alberia.organization.databinding.ItemHomeFirstPageLessonorderTeacherLayoutBinding

class TeacherListOfLessonOrderItemAdapter(private val itemClickListener: ItemClickListener<Any>) : BaseBottomLoadingAdapter() {

    private val list: ArrayList<Any> = arrayListOf()

    override fun customCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        HomeFristPageLessonOrderTeacherItemViewHolder(
            ItemHomeFirstPageLessonorderTeacherLayoutBinding.inflate(
                inflater,
                parent,
                false),itemClickListener)

    /**
     * A constant type means all positions share the one holder created above.
     */
    override fun customGetItemViewType(position: Int): Int {
        return 1
    }

    override fun customBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeFristPageLessonOrderTeacherItemViewHolder) {
            holder.initData(list[position])
        }
    }

    override fun customGetItemCount() = list.size


    /**
     * Anything other than an ArrayList, null included, leaves the list empty, and the full redraw
     * still runs.
     */
    fun initData(data: Any?) {
        list.clear()
        if (data is ArrayList<*>) {
            data.forEach {
                if(it is HomeFirstPageLessonOrderTeacherItemEntity) {
                    list.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<out Any>?) {
        // For example, 10 existing rows plus 4 matching items notifies the range starting at 10
        // with count 4.
        val startIndex = list.size
        if (data != null) {
            data.forEach {
                if(it is HomeFirstPageLessonOrderTeacherItemEntity) {
                    list.add(it)
                }
            }
            // Guards against an empty notification when nothing was accepted.
            if (list.size > startIndex)
                notifyItemRangeInserted(startIndex, list.size - startIndex)
        }
    }

    fun clearData() {
        // Captured first, since clear() resets the size the removal range depends on.
        val size = list.size
        list.clear()
        notifyItemRangeRemoved(0, size)
    }

}
