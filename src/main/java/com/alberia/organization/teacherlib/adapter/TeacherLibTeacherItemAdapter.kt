/*
 * Shows a list of teacher cards. At construction the list holds ten strings, "2220" through
 * "2229". Each row stores its item as a tag, so a click reports that item to the optional listener
 * with an empty type string. The index of the item decides its tag state and its picture.
 */
package com.alberia.organization.teacherlib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemTeacherListitemBinding

/**
 * 教师库列表适配器
 */
class TeacherLibTeacherItemAdapter(private val itemClickListener: ItemClickListener<Any>?) :
    RecyclerView.Adapter<TeacherLibTeacherItemAdapter.ViewHolder>() {
    private val list = arrayListOf<Any>()

    init {
        // The range 0..9 is inclusive, which gives ten rows.
        for (i in 0..9) {
            list.add("222$i")
        }
    }

    inner class ViewHolder(private val binding: ItemTeacherListitemBinding) :
        BaseViewHolder<Any>(binding) {

        init {
            // Only bottom padding is set, which adds space after each card.
            val padding = binding.root.resources.getDimensionPixelOffset(R.dimen.padding_l)
            binding.root.setPadding(0, 0, 0, padding)
            binding.root.setOnClickListener {
                val item = it.getTagById()
                // The tag is set in initData, so it is present for any row that has been bound.
                if (item != null) {
                    itemClickListener?.onItemClickListener("", item)
                }
            }
        }

        override fun initData(item: Any) {
            binding.root.setTagById(item)
            // indexOf returns the first equal entry. With ten distinct strings that is the row's
            // position: "2223" gives 3, which is odd, so the tag view is not selected and the
            // second picture is shown.
            val index = list.indexOf(item)

            binding.teacherTagView.isSelected = (index % 2 == 0)
            binding.teacherImgview.setImageResource(if (index % 2 == 0) R.drawable.img_picture_teacher_man else R.drawable.img_picture_teacher_woman)
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemTeacherListitemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initData(list[position])
    }
}
