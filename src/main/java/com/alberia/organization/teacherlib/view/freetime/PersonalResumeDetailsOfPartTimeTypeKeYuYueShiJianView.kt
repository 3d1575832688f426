/*
 * Builds a two-week availability grid: seven weekday labels, then fourteen day cells starting from
 * this week's Monday, placed seven per line by the parent. Each ChildView keeps its own Calendar
 * and a list of chosen time ranges. Cells dated before today are disabled and marked unbookable. A
 * click forwards this class's simple name and the cell's stored tag to the registered
 * ItemClickListener, and callers then fill that cell through setViewChoosedFreeTimeData.
 * getChoosedFreeTimeList gathers the selected cells, and clearViewStatus resets them. Child
 * indexes 0–6 are the labels and 7 onward are the cells, which the update methods depend on.
 */
package com.alberia.organization.teacherlib.view.freetime

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.alberia.common.extensions.clearHourLevel
import com.alberia.common.extensions.getFormatDateString
import com.alberia.common.extensions.getNowDateCalendar
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.toMondayCalendar
import com.alberia.common.extensions.toNextDayOfMonth
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.WeekUtil
import com.alberia.common.view.BaseClickListener
import com.alberia.common.view.CustomHorizontalMultiLineLinearLayout
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemResumeDetailsOfPartTimeJobKeyuyueLayoutBinding
import com.alberia.organization.teacherlib.entity.PartTimeTeacherFilterCommonEntity

import java.util.ArrayList
import java.util.Calendar

/**
 * @Description: 兼职教师简历详情-可预约时间视图
 */
class PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView(context: Context,attrs:AttributeSet?=null):
    CustomHorizontalMultiLineLinearLayout(context, attrs){
    /**
     * 点击事件监听
     */
    private val clickListener by lazy {
        object : BaseClickListener(){
            override fun dispatchOnClick(v: View) {
                // The payload is the value stored by setTagById(this) in setViewData, so listeners
                // receive the clicked cell.
                itemClickListener?.onItemClickListener(
                   this@PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView::class.java.simpleName,
                   v.getTagById())
            }
        }
    }
    /** 本周一零点的Calendar */
    val startCalendar:Calendar
    init {
        //获取本周一日期
        val calendar = Calendar.getInstance().toMondayCalendar().clearHourLevel()
        startCalendar = calendar
    }
    /** 星期显示颜色 */
    private var weekTextViewTextColor = Color.parseColor("#805635")
    /** 日期显示颜色 */
    private var freeItemDateTextColor: ColorStateList = ColorStateList.valueOf(Color.BLACK)
    /** 状态显示颜色 */
    private var freeItemStatusTextColor: ColorStateList = ColorStateList.valueOf(Color.BLACK)
    /** 背景图片 */
    private var freeItemViewBgRes = R.drawable.selector_selected_corner_4dp_teacher_freetime_keyuyue_item_free_bg
    /** 点击回调 */
    private var itemClickListener: ItemClickListener<Any>? = null
    /**
     * Kotlin runs initializers in the order they are written, so the colour and background
     * defaults above exist before this block overrides them from attrs and builds the children.
     */
    init {
        //设置每行几个对象
        setLineChildNum(7)
        attrs?.run {
            val ta = context.obtainStyledAttributes(this, R.styleable.PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView)
            ta?.run {
                // Indexes 0–3 are positions in the styleable array, and a default is replaced only
                // when the attribute is present.
                if (hasValue(0))
                    freeItemViewBgRes = getResourceId(0, R.drawable.selector_selected_corner_4dp_teacher_freetime_keyuyue_item_free_bg)
                if (hasValue(1))
                    // getColorStateList can return null, so black stays the fallback.
                    freeItemDateTextColor = getColorStateList(1)?:ColorStateList.valueOf(Color.BLACK)
                if (hasValue(2))
                    freeItemStatusTextColor = getColorStateList(2)?:ColorStateList.valueOf(Color.BLACK)
                if (hasValue(3))
                    weekTextViewTextColor = getColor(3, Color.BLACK)

                recycle()
            }
        }
        //添加星期显示对象
        ( 1 until 8 ).forEach { index->
            val weekTextView = TextView(context).apply {
                text = WeekUtil.numberToString(index)
                // getDimension already returns pixels, so the PX unit stops the size from being
                // scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.textsize_42))
                setTextColor(weekTextViewTextColor)
                gravity = Gravity.CENTER
            }
            addView(weekTextView)
        }
        //获取当地时间
        val todayCalendar = Calendar.getInstance().getNowDateCalendar().clearHourLevel()
        ( 0 until 14 ).forEach { i->
            //设置日期
            val tempCalendar = Calendar.getInstance().apply { timeInMillis = startCalendar.timeInMillis }
            // Each pass starts from a fresh copy of startCalendar, so offset i is applied to
            // Monday and never builds up across passes; offsets 0–13 fill two lines of seven.
            tempCalendar.toNextDayOfMonth(i)
            //添加ChildView
            val childView = ChildView(context).apply {
                setViewData(tempCalendar.get(Calendar.DAY_OF_MONTH), tempCalendar, todayCalendar)
                setOnClickListener(clickListener)
                setBackgroundResource(freeItemViewBgRes)
                setTextColor(freeItemDateTextColor, freeItemStatusTextColor)
                // Cells start unselected; the selector background and the colour state lists
                // follow the selected and enabled states.
                isSelected = false
            }
            addView(childView)
        }
    }

    fun setItemClickListener(itemClickListener: ItemClickListener<Any>?){
        this.itemClickListener = itemClickListener
    }

    /**
     * 获取选中的空闲时间，如果没有表示未选
     */
    fun getChoosedFreeTimeList():ArrayList<PartTimeTeacherFilterCommonEntity.FreeTime>{
        // An empty list means no day was chosen.
        val returnList =  ArrayList<PartTimeTeacherFilterCommonEntity.FreeTime>()
        ( 0 until childCount).forEach { i->
            val childView = getChildAt(i)
            // The type check skips the weekday TextViews.
            if (childView is ChildView){
                // setViewChoosedFreeTimeData keeps selection and a non-empty range list in step;
                // both are still checked here.
                if (childView.isSelected && childView.freeTimeRangeList.isNotEmpty()){
                    // The calendar is null only on a cell whose setViewData was never called, and
                    // such a cell is skipped.
                    childView.getViewCalendar()?.let {
                        returnList.add(
                            PartTimeTeacherFilterCommonEntity.FreeTime(
                                it.getFormatDateString(),
                                ArrayList(childView.freeTimeRangeList)
                            )
                        )
                    }
                }
            }
        }
        return returnList
    }

    /**
     * 清空所有View的状态
     */
    fun clearViewStatus(){
        ( 0 until childCount).forEach { i->
            val childView = getChildAt(i)
            if (childView!=null && childView is ChildView){
                // Only selected cells are reset; clearStatus empties the ranges, deselects the
                // cell and restores the bookable label.
                if (childView.isSelected)
                    childView.clearStatus()
            }
        }
    }

    /**
     * 更新星期显示文本的字体颜色
     * @param color ColorInt 颜色
     */
    fun updateWeekItemTextColor(@ColorInt color:Int){
        ( 0 until 7).forEach { i->
            val childView = getChildAt(i)
            // This changes the existing labels only; weekTextViewTextColor itself is left as it
            // is.
            if (childView!=null && childView is TextView){
                childView.setTextColor(color)
            }
        }
    }

    /**
     * 更新日期和状态文本的字体颜色
     * @param dateColorRes 日期字体颜色
     * @param statusColorRes 状态字体颜色
     */
    fun updateFreeItemTextColorRes(@ColorRes dateColorRes:Int, @ColorRes statusColorRes:Int){
        ( 7 until childCount).forEach { i->
            val childView = getChildAt(i)
            if (childView!=null && childView is ChildView){
                childView.setTextColor(ContextCompat.getColorStateList(context,dateColorRes),
                    ContextCompat.getColorStateList(context,statusColorRes))
            }
        }
    }

    /**
     * 更新日期背景图片
     * @param bgRes Res 背景图片
     */
    fun updateFreeItemBgRes(@DrawableRes bgRes:Int){
        ( 7 until childCount).forEach { i->
            val childView = getChildAt(i)
            if (childView!=null && childView is ChildView){
                childView.setBackgroundResource(bgRes)
            }
        }
    }
    /**
     * A single day cell showing the date above a status line, which stores its Calendar and the
     * time ranges chosen for that day.
     */
    class ChildView @JvmOverloads constructor(context: Context, attrs:AttributeSet?=null, defStyleAttr:Int=0):
        LinearLayout(context, attrs, defStyleAttr){
        /**
         * 当前View代表的Calendar
         */
        private var thisViewCalendar:Calendar?= null

        /**
         * Null until setViewData has run.
         */
        fun getViewCalendar() = thisViewCalendar
        /**
         * 向View添加的空闲时段
         */
        val freeTimeRangeList by lazy {
            // One list per cell, created on first use and then only cleared and refilled, never
            // replaced.
            ArrayList<PartTimeTeacherFilterCommonEntity.FreeTimeX>()
        }
        /** 视图绑定 */
        private val binding : ItemResumeDetailsOfPartTimeJobKeyuyueLayoutBinding
        init {
            // Inflates the item layout directly into this cell, which acts as its parent.
            binding = ItemResumeDetailsOfPartTimeJobKeyuyueLayoutBinding.inflate(LayoutInflater.from(context),this)
            orientation = VERTICAL
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the height is then set to the
            // view_height_xl dimension.
            layoutParams = ViewGroup.LayoutParams(-1,-2).apply {
                height = resources.getDimensionPixelSize(R.dimen.view_height_xl)
            }
        }

        /**
         * 设置View所需的数据
         */
        fun setViewData(day:Int, childCalendar: Calendar, todayCalendar: Calendar){
            thisViewCalendar = childCalendar
            // equals only matches today's cell, which shows "今". Other days are padded to two
            // digits, so 5 becomes "05" and 12 stays "12".
            val showDay = if ( childCalendar ==todayCalendar ) "今" else{
                if (day < 10) "0$day" else day.toString()
            }
            binding.dateView.text = showDay
            // Only dates strictly before today are disabled; today compares as 0 and stays
            // bookable.
            if (childCalendar.compareTo(todayCalendar)<0){
                isEnabled = false
                binding.dateView.isEnabled = false
                binding.statusView.isEnabled = false
                binding.statusView.text = "不可约"
            } else{
                isEnabled = true
                binding.dateView.isEnabled = true
                binding.statusView.isEnabled = true
                binding.statusView.text = "可预约"
            }
            // The cell stores itself as the tag that clickListener passes on.
            setTagById(this)
        }

        /**
         * 设置View选中的时间段信息
         * @param choosedFreeTimeList [ArrayList]  结构 [PartTimeTeacherFilterCommonEntity.FreeTimeX]
         */
        fun setViewChoosedFreeTimeData(choosedFreeTimeList: ArrayList<PartTimeTeacherFilterCommonEntity.FreeTimeX>?){
            freeTimeRangeList.clear()
            choosedFreeTimeList?.run {
                freeTimeRangeList.addAll(this)
            }
            // Selection is derived from whether any ranges are held, so null or an empty list
            // deselects the cell.
            isSelected = freeTimeRangeList.isNotEmpty()
            binding.statusView.text = if (isSelected) "已预约" else "可预约"
        }

        /**
         * 清空当前View的状态
         */
        fun clearStatus(){
            setViewChoosedFreeTimeData(null)
        }

        /**
         * 设置字体颜色
         * @param dateColor ColorInt 日期字体颜色
         * @param statusColor ColorInt 状态字体颜色
         */
        fun setTextColor(@ColorInt dateColor:Int, @ColorInt statusColor:Int){
            binding.dateView.setTextColor(dateColor)
            binding.statusView.setTextColor(statusColor)
        }
        /**
         * 设置字体颜色
         * @param dateColorStateList 日期字体颜色
         * @param statusColorStateList 状态字体颜色
         */
        fun setTextColor(dateColorStateList:ColorStateList?, statusColorStateList: ColorStateList?){
            binding.dateView.setTextColor(dateColorStateList)
            binding.statusView.setTextColor(statusColorStateList)
        }
    }

}
