/*
 * Provides the shared RecyclerView logic for the home page's recommended-teacher lists. It shows
 * at most five teacher rows, plus a "see more" row when there are five or more. An empty list
 * shows a single placeholder row instead: a publish prompt when publishIsEmpty is true, otherwise
 * an empty-teacher tip with reload. Subclasses fill the protected list through initData and create
 * and bind the normal rows. Clicks are reported to itemClickListener as the string constants in
 * OperateEnum.
 */
package com.alberia.organization.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.BaseClickListener
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.organization.common.adapter.viewholder.HomeFirstPageSeeMoreItemViewHolder
import com.alberia.organization.common.adapter.viewholder.HomeFristPageJobTeacherItemViewHolder
import com.alberia.organization.databinding.ItemHomeFirstPageJobTeacherLayoutBinding
import com.alberia.organization.databinding.ItemHomeMainListEmptyTipLayoutBinding
import com.alberia.organization.databinding.ItemHomeMainListTeacherEmptyTipLayoutBinding

/**
 * 推荐老师基础父类，各个item
 * 有4种type:普通item，“发布ITEM”,“老师空ITEM”,“加载更多ITEM”
 */
abstract class HomeFirstPageBaseTeacherItemAdapter(
    protected val itemClickListener: ItemClickListener<Any>?,
    protected val myReloadListener: EmptyReloadTipView.ReloadListener?
): RecyclerView.Adapter<BaseViewHolder<Any>>(){


    /**
     * View type 0, used only when the list is empty and publishIsEmpty is false.
     */
    private var typeEmptyOfTeacher = 0 //老师空
    /**
     * Starts true, so an empty list shows the publish prompt until setPublishDataIsEmpty(false) is
     * called; the setter does not notify, so the change shows on the next refresh.
     */
    private var publishIsEmpty = true //发布数据为空
    private val typeEmptyOfPublish = 2 //发布的空
    private val typeOfSeeMore = 3
    protected val normalType = 1

    fun setPublishDataIsEmpty(isEmpty:Boolean){
        publishIsEmpty = isEmpty
    }

    protected var list = ArrayList<Any>()

    private val maxCount = 5

    /**
     * For example: 3 items give 3 rows; 5 or 8 items give 6 rows (five teachers plus "see more" at
     * position 5); an empty list gives 1 placeholder row.
     */
    override fun getItemCount(): Int {
        return if(list.isNotEmpty()){
            if(list.size>=maxCount)maxCount +1 else list.size //老师+”加载更多“
        }else 1
    }

    override fun getItemViewType(position: Int): Int {
        return if(list.isNotEmpty()){
            // Because getItemCount caps the count at six, only position 5 reaches this branch.
            if (position>=maxCount) {
                typeOfSeeMore
            }else normalType
        }
        else if(publishIsEmpty)typeEmptyOfPublish else typeEmptyOfTeacher
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val inflater = LayoutInflater.from(parent.context)
        val holder: BaseViewHolder<Any>
        when (viewType) {
            typeEmptyOfPublish -> {
                holder = EmptyViewHolder(ItemHomeMainListEmptyTipLayoutBinding.inflate(inflater,parent,false))
            }
            typeEmptyOfTeacher -> {
                holder = TeacherEmptyViewHolder(ItemHomeMainListTeacherEmptyTipLayoutBinding.inflate(inflater,parent,false))
            }
            typeOfSeeMore -> {
                holder = HomeFirstPageSeeMoreItemViewHolder(LayoutSimpleTextviewBinding.inflate(inflater,parent,false),itemClickListener)
            }
            else -> {
                // The fallback covers normalType and any unlisted type.
                holder = HomeFristPageJobTeacherItemViewHolder(ItemHomeFirstPageJobTeacherLayoutBinding.inflate(inflater,parent,false),itemClickListener)
            }
        }
        return holder
    }

    /**
     * Implementations are expected to refill list and refresh the adapter.
     */
    abstract  fun initData(dataList: Any?)

    companion object OperateEnum {
        const val CLICK_PUB_JOB = "CLICK_PUB_JOB"
        const val CLICK_PUB_DEMANDLIST="CLICK_PUB_DEMANDLIST"
        const val CLICK_PUB_JOB_MORE = "CLICK_PUB_JOB_MORE"
        const val CLICK_TEACHER_ITEM="CLICK_TEACHER_ITEM"
    }

    inner class EmptyViewHolder(val binding: ItemHomeMainListEmptyTipLayoutBinding) : BaseViewHolder<Any>(binding) {

        private val clickListener = object : BaseClickListener() {
            override fun dispatchOnClick(v: View) {
                // Any other clicked view, which here can only be publishJobView, reports
                // CLICK_PUB_JOB.
                if(v==binding.publishLessonorderView){
                    itemClickListener?.onItemClickListener(CLICK_PUB_DEMANDLIST)
                }else{
                    itemClickListener?.onItemClickListener(CLICK_PUB_JOB)
                }
            }
        }

        init {
            binding.publishLessonorderView.setOnClickListener(clickListener)
            binding.publishJobView.setOnClickListener(clickListener)
        }

        override fun initData(item: Any) {
        }

    }


    inner class TeacherEmptyViewHolder(private val binding: ItemHomeMainListTeacherEmptyTipLayoutBinding) : BaseViewHolder<Any>(binding) {

        override fun initData(item: Any) {
        }

        init {
            // The listener may be null, in which case the tip is shown without a reload action.
            binding.emptyView.setReloadListener(myReloadListener)
            binding.emptyView.showEmpty("暂无数据")
        }

    }


}
