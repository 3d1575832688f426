/*
 * Drives a two-level filter menu in one RecyclerView. Each group header is a FilterTypeClass, and
 * its options are DicItemEntity rows that show only while the group is expanded. initData flattens
 * the groups into list, and the view type tells the two row kinds apart. A header click expands or
 * collapses its group by inserting or removing child rows right after it. An option click toggles
 * that option; under SCHOOL_WAY it first clears any other selected option, so at most one stays
 * selected. Selection lives on the entities themselves, so reset and later reads see the same
 * flags.
 */
package com.alberia.organization.teacherlib.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.base.adapter.BaseRecyclerViewAdapter
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.enums.DictionaryEnum
import com.alberia.organization.R

/**
 * 筛选菜单
 */
class TeacherLibListFilterItemAdapter(private val itemClickListener: ItemClickListener<Any>) :
    BaseRecyclerViewAdapter<BaseViewHolder<*>, ArrayList<TeacherLibListFilterItemAdapter.FilterTypeClass>>() {
    /**
     * One filter group. isSelected means the group is expanded, childList holds its options, and
     * childSize is the row count reported when the group is expanded or collapsed.
     */
    class FilterTypeClass {
        var isSelected = false
        var typeEnum: DictionaryEnum? = null
        var typeValue = ""
        var childList = arrayListOf<DicItemEntity>()
        var childSize = 0
    }

    /**
     * Rows run in order: each header, followed by its children when the header is expanded.
     */
    private val list: ArrayList<Any> = arrayListOf()//保存需要显示的所有类型，包含父类及是否被选中部分子类


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val context = parent.getContext()
        val inflater = LayoutInflater.from(context)
        val viewBinding =
            LayoutSimpleTextviewBinding.inflate(inflater, parent, false)
        // Both row kinds inflate the same simple text layout; each holder's init block styles it
        // differently.
        return if (viewType == 0) ParentViewHolder(viewBinding) else SubViewHolder(
            viewBinding
        )
    }

    /**
     * The cast holds because getItemViewType picks the holder from the entry's class, so each
     * holder receives only its own entity type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as BaseViewHolder<Any>).initData(list[position])
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position] is FilterTypeClass) 0 else 1
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 初始化数据，添加父类及已展开父类的子项
     *
     * @param data 菜单原始列表
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initData(data: ArrayList<FilterTypeClass>) {
        list.clear()
        // Every header is always added, so findParentItem can find the parent of any visible
        // child.
        for (item in data) {
            list.add(item)
            if (item.isSelected) list.addAll(item.childList)
        }
        notifyDataSetChanged()
    }

    /**
     * 重置全部为默认值
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reset() {
        // Children of every group are cleared, whether the group is expanded or collapsed.
        for (item in list) {
            // Only selection flags are reset; which groups are expanded stays the same.
            if (item is DicItemEntity) {
                item.isSelected = false
            } else if (item is FilterTypeClass) {
                item.childList.forEach { it.isSelected = false }
            }
        }
        notifyDataSetChanged()
    }

    //第一个菜单
    inner class ParentViewHolder(private val viewBinding: LayoutSimpleTextviewBinding) :
        BaseViewHolder<FilterTypeClass>(viewBinding) {
        /**
         * Header styling, done once per holder: larger bold text with a trailing drawable.
         * initData then sets the selected state that reflects expansion.
         */
        init {
            viewBinding.textview.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.resources.getDimension(R.dimen.textsize_40)
            )
            viewBinding.textview.typeface = Typeface.DEFAULT_BOLD
            viewBinding.textview.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.selector_selected_arrow_up_down_img,
                0
            )
            viewBinding.textview.setOnClickListener {
                val bean = it.getTagById()
                if (bean != null && bean is FilterTypeClass) {
                    // The header row is refreshed first so its look follows the new state.
                    // Children are then inserted directly after the header index, or removed.
                    bean.isSelected = !bean.isSelected
                    val index = list.indexOf(bean)//查找当前父类的index
                    notifyItemChanged(index)
                    if (bean.isSelected) {
                        list.addAll(index + 1, bean.childList)
                        notifyItemRangeInserted(index + 1, bean.childSize)
                    } else {
                        list.removeAll(bean.childList)
                        notifyItemRangeRemoved(index + 1, bean.childSize)
                    }
                }
            }
        }

        override fun initData(obj: FilterTypeClass) {
            viewBinding.textview.setTextAndTag(obj.typeValue, obj)
            viewBinding.textview.isSelected = obj.isSelected
        }
    }


    //第二个菜单项
    inner class SubViewHolder(private val viewBinding: LayoutSimpleTextviewBinding) :
        BaseViewHolder<DicItemEntity>(viewBinding) {
        init {
            val itemHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.view_height_xs)
            viewBinding.textview.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight
            ).apply{
                topMargin = itemView.resources.getDimensionPixelSize(R.dimen.margin_m)
                rightMargin = itemView.resources.getDimensionPixelSize(R.dimen.margin_l)
            }
            viewBinding.textview.gravity = Gravity.CENTER
            viewBinding.textview.setBackgroundResource(R.drawable.selector_selected_corner_4dp_7330df_dddddd_border)
            viewBinding.textview.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.resources.getDimension(R.dimen.textsize_32)
            )
            viewBinding.textview.setTextColor(
                ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.selector_selected_7330df_666666_textcolor
                )
            )
            viewBinding.textview.setOnClickListener {
                val bean = it.getTagById()//当前子类
                if (bean != null && bean is DicItemEntity) {
                    // The cleared row's position is the header's index plus the child's index plus
                    // one. For example, a header at row 2 with the cleared option third in its
                    // childList gives row 5.
                    var cancelSelect = -1//SCHOOL_WAY 类型只能选中一个，取消前一个被选中的选项
                    val parentSchema = findParentItem(bean)//查找当前父类的bean
                    if (parentSchema != null && parentSchema.typeEnum == DictionaryEnum.SCHOOL_WAY) {
                        for (item in parentSchema.childList) {//此处查找被选中的index是为了使之前被选中的刷新为未选中
                            if (item != bean && item.isSelected) {
                                item.isSelected = false
                                cancelSelect = list.indexOf(parentSchema) + parentSchema.childList.indexOf(item) + 1
                            }
                        }
                    }
                    // The new value is the negation of the text view's selected state, which
                    // initData set from the same entity.
                    bean.isSelected = !it.isSelected
                    if (cancelSelect > -1) {//刷新被取消选中的选项
                        notifyItemChanged(cancelSelect)
                    }
                    notifyItemChanged(list.indexOf(bean))//目前选中
                }
            }
        }

        override fun initData(obj: DicItemEntity) {
            viewBinding.textview.setTextAndTag(obj.value, obj)
            viewBinding.textview.isSelected = obj.isSelected
        }
    }

    /**
     * 查找当前bean的父类
     *
     * @param child 需要查找父类的bean
     * @return 当前bean的父类
     */
    private fun findParentItem(child: DicItemEntity): FilterTypeClass? {
        list.forEach {
            if (it is FilterTypeClass) {
                // The match ignores case and returns the first header whose enum value equals the
                // child's type, or null when none does.
                if (it.typeEnum?.value?.uppercase() == child.type.uppercase()) return it
            }
        }
        return null
    }
}
