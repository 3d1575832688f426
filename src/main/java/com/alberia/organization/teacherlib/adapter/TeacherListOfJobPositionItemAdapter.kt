/*
 * Keeps a list of SimpleTeacherItemEntity objects for a RecyclerView and binds each one into a
 * HomeFristPageJobTeacherItemViewHolder, which is handed the click listener. initData replaces the
 * whole list and redraws it. addData appends and notifies only the new range. clearData empties
 * the list. Elements of any other type in the incoming lists are dropped, so the row count can be
 * smaller than the input size.
 */
package com.alberia.organization.teacherlib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.adapter.BaseBottomLoadingAdapter
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.common.adapter.viewholder.HomeFristPageJobTeacherItemViewHolder
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ItemHomeFirstPageJobTeacherLayoutBinding

class TeacherListOfJobPositionItemAdapter(private val itemClickListener: ItemClickListener<Any>) : BaseBottomLoadingAdapter() {

    private val list: ArrayList<Any> = arrayListOf()

    override fun customCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        HomeFristPageJobTeacherItemViewHolder(
            ItemHomeFirstPageJobTeacherLayoutBinding.inflate(
                inflater,
                parent,
                false
            ),itemClickListener
        )


    /**
     * Every position returns 1, so a single holder type serves all rows.
     */
    override fun customGetItemViewType(position: Int): Int {
        return 1
    }

    override fun customBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeFristPageJobTeacherItemViewHolder) {
            holder.initData(list[position])
        }
    }

    override fun customGetItemCount() = list.size

    /**
     * A null or non-list argument still clears the list and notifies, which leaves the view empty.
     */
    fun initData(data: Any?) {
        list.clear()
        if (data is ArrayList<*>) {
            data.forEach {
                if (it is SimpleTeacherItemEntity) {
                    list.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<out Any>?) {
        // Taken before appending, so with 5 rows and 3 incoming items of which 2 match, the call
        // is notifyItemRangeInserted(5, 2).
        val startIndex = list.size
        if (data != null) {
            data.forEach {
                if (it is SimpleTeacherItemEntity) {
                    list.add(it)
                }
            }
            // No notification when no incoming element had the accepted type.
            if (list.size > startIndex)
                notifyItemRangeInserted(startIndex, list.size - startIndex)
        }
    }

    fun clearData() {
        // Read before clear(), because afterwards the size is 0 and no rows would be reported as
        // removed.
        val size = list.size
        list.clear()
        notifyItemRangeRemoved(0, size)
    }


}
