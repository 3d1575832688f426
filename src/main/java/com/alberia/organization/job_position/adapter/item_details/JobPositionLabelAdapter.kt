/*
 * Shows a list of label groups, each row holding its own nested grid of labels driven by
 * JobLabelInnerAdapter. convert binds each group: the inner adapter is built once per recycled
 * row, then set up for that row's position and filled with the group's list. Taps inside the grid
 * go to callBack with ADD, CHECK or DEL, plus the current group and the tapped inner item.
 */
package com.alberia.organization.job_position.adapter.item_details

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alberia.lib_alberia.customview.RecycleViewHelper
import com.alberia.lib_alberia.entity.DicItemEntitis
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.organization.R

class JobPositionLabelAdapter(private val mActivity: Activity, var callBack: ((String, DicItemEntitis, DicItemEntity) -> Unit)) :
    BaseQuickAdapter<DicItemEntitis, BaseViewHolder>(R.layout.item_job_pos_label, null), LoadMoreModule,
    OnItemChildClickListener {
    companion object {
        const val ADD = "ADD"
        const val CHECK = "CHECK"
        const val DEL = "DEL"
    }

    override fun convert(helper: BaseViewHolder, item: DicItemEntitis) {

        val pos = helper.absoluteAdapterPosition
        val lineView: View = helper.getView<View>(R.id.mLine)
        val contentView: RecyclerView = helper.getView<RecyclerView>(R.id.mRlContent)
        // Click listeners read the group from the tag at click time, so a recycled row reports the
        // group it is bound to now.
        contentView.tag = item
        // A recycled row keeps its inner adapter and listeners, so they are set up only on the
        // first bind.
        if (contentView.adapter == null) {
            val innerAdapter = JobLabelInnerAdapter(mActivity)
            //设置item动画为0
            contentView.itemAnimator?.apply {
                // All animation durations are zero, so rebinding a row's labels swaps them at
                // once.
                this.addDuration = 0
                this.changeDuration = 0
                this.moveDuration = 0
                this.removeDuration = 0
            }
            contentView.itemAnimator.let {
                if (it is SimpleItemAnimator) {
                    it.supportsChangeAnimations = false
                }
            }
            innerAdapter.setHasStableIds(true)
            contentView.setHasFixedSize(true)
            contentView.isNestedScrollingEnabled = false
            // The divider decoration is added only once, together with the adapter, so it never
            // stacks on rebinds.
            RecycleViewHelper.dividerItemGridDecoration(mActivity, contentView, 3, 10f)
            contentView.adapter = innerAdapter
            innerAdapter.animationEnable = false // 取消Item动画
            // 非首组的最后一项是添加按钮
            innerAdapter.setOnItemClickListener { adapter, view, position ->
                if (position == adapter.itemCount - 1 && helper.absoluteAdapterPosition != 0) {
                    callBack.invoke(ADD, contentView.tag as DicItemEntitis, innerAdapter.getItem(position)!!)
                } else
                    callBack.invoke(CHECK, contentView.tag as DicItemEntitis, innerAdapter.getItem(position)!!)
            }
            innerAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.mDel -> {
                        callBack.invoke(DEL, contentView.tag as DicItemEntitis, innerAdapter.getItem(position)!!)
                    }
                }
            }
        }
        // Row 0 gets no add item and a visible divider line. Every other row gets the add item and
        // a hidden line.
        if (pos == 0) {
            (contentView.adapter as JobLabelInnerAdapter).apply {
                isHasAdd = false
            }
            lineView.visibility = View.VISIBLE
        } else {
            (contentView.adapter as JobLabelInnerAdapter).apply {
                isHasAdd = true
            }
            lineView.visibility = View.INVISIBLE
        }
        (contentView.adapter as JobLabelInnerAdapter).apply {
            // The flag is set before the list, so each bind fills the grid with the row's final
            // setting.
            setList(item.list)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
