/*
 * Shows past search terms as plain text rows. The rows reuse a generic single-text-view layout
 * that is styled entirely in code. The holder's init applies horizontal padding, text size, a
 * minimum height and a pressed-state background once per holder. It also attaches a click listener
 * that reads the term stored as the text view's tag during initData. The listener then reports
 * that term together with this adapter's simple class name. The list is read directly, so the
 * caller must notify after changing it.
 */
package com.alberia.organization.message.adapter.search

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.R

/**
 * 查找聊天内容 历史记录列表适配器
 */
class ChatContentSearchHistoryListAdapter(private val list: ArrayList<String>, private val itemClickListener: ItemClickListener<Any>? = null): RecyclerView.Adapter<ChatContentSearchHistoryListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutSimpleTextviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: LayoutSimpleTextviewBinding): BaseViewHolder<String>(binding) {

        init {
            val horizontalPadding = itemView.resources.getDimensionPixelOffset(R.dimen.margin_l)
            binding.textview.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels; the default SP
            // unit would scale the value a second time.
            binding.textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.resources.getDimension(R.dimen.textsize_42))
            // The minimum height is derived from the pixel text size just set. For example, a 40
            // px text size gives rows at least 100 px tall.
            binding.textview.minHeight = (binding.textview.textSize * 2.5).toInt()
            binding.textview.setBackgroundResource(R.drawable.selector_pressed_rect_ffffff_e5e5e5_bg_bottom_e5e5e5_line)
            binding.textview.setOnClickListener {
                with(it.getTagById<Any?>()) {
                    // Only a String tag is forwarded, so a text view that has not been bound yet
                    // ignores clicks.
                    if (this != null && this is String) {
                        itemClickListener?.onItemClickListener(ChatContentSearchHistoryListAdapter::class.java.simpleName, this)
                    }
                }
            }
        }

        override fun initData(item: String) {
            binding.textview.setTagById(item)
            binding.textview.text = item
        }
    }
}
