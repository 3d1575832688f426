/*
 * Draws a weekly free-time picker as a 32-cell grid, eight cells per row, each an eighth of the
 * screen wide. The first row holds weekday headers. The next three rows each start with a period
 * label followed by seven toggle cells for weekdays 1 to 7. The adapter builds one FollowStudyTime
 * per weekday and keeps it in normalList. Binding reads these shared objects, clicks flip their
 * morning, afternoon or evening flag between 0 and 1, and getSelectedInfo and getSelectedCount
 * report on them.
 */
package com.alberia.organization.lesson_order.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.utils.ScreenUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.utils.WeekUtil
import com.alberia.organization.R
import com.alberia.organization.lesson_order.entity.FollowStudyTime

class FreeTimeListItemAdapter(followStudyTimeList: ArrayList<FollowStudyTime>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_WEEK = 0
    private val TYPE_TIME = 1
    private val TYPE_NORMAL = 2
    /**
     * Keyed by weekday 1 to 7, which is also each toggle cell's position % 8, so one object serves
     * a weekday's column in all three period rows.
     */
    private val normalList = hashMapOf<Int, FollowStudyTime>()

    init {
        // Walks the toggle positions and skips the label cells at 16 and 24, so i % 8 only yields
        // 1 to 7. For example, 9 gives 1 and 15 gives 7, and 17 gives 1 again, which the
        // containsKey check leaves alone.
        for (i in 9 until 32) {
            if (i == 16 || i == 24) {
                continue
            }
            if (!normalList.containsKey(i % 8)) {
                normalList[i % 8] = FollowStudyTime(weekDay = i % 8)
            }
        }
        // Copies the given flags onto the matching weekday. Entries whose weekDay is outside 1 to
        // 7 find no object and are dropped, and a later duplicate weekday overwrites an earlier
        // one.
        followStudyTimeList?.forEach {
            normalList[it.weekDay]?.run {
                this.morning = it.morning
                this.afternoon = it.afternoon
                this.evening = it.evening
            }
        }
    }

    /**
     * Position 0 to 7 is the header row. Positions 8, 16 and 24 are the first column of each
     * period row, and every other position is a toggle cell.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 8) {
            return TYPE_WEEK
        }
        if (intArrayOf(8, 16, 24).contains(position)) {
            return TYPE_TIME
        }
        return TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val width =
            (ScreenUtil.getScreenWidth(parent.context) / 8);
        val height = (ScreenUtil.dp2px(parent.context, 40f)).toInt()
        return when (viewType) {
            TYPE_WEEK -> {
                WeekViewHolder(TextView(parent.context).apply {
                    this.setTextColor(resources.getColor(R.color.color_222222))
                    this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.textsize_27)
                    )
                    gravity = Gravity.CENTER
                    layoutParams = ViewGroup.LayoutParams(width, height)
                    setBackgroundResource(R.color.color_f5f5f5)
                })
            }
            TYPE_TIME -> {
                TimeViewHolder(TextView(parent.context).apply {
                    this.setTextColor(resources.getColor(R.color.color_040404))
                    this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.textsize_27)
                    )
                    gravity = Gravity.CENTER
                    layoutParams = ViewGroup.LayoutParams(width, height)
                })
            }
            TYPE_NORMAL -> {
                NormalViewHolder(ImageView(parent.context).apply {
                    setBackgroundResource(R.drawable.bg_freetime_item_status)
                    layoutParams = ViewGroup.LayoutParams(width, height)
                })
            }
            else -> TimeViewHolder(TextView(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WeekViewHolder) {
            holder.initData(position)
        }
        if (holder is TimeViewHolder) {
            holder.initData(position)
        }
        if (holder is NormalViewHolder) {
            // Passes the weekday object shared by this column. The holder then picks the period
            // flag from the position's row.
            holder.initData(position, normalList[position % 8])
        }
    }

    override fun getItemCount(): Int {
        return 32
    }

    inner class WeekViewHolder(val view: TextView) : RecyclerView.ViewHolder(view) {
        fun initData(position: Int) {
            view.text = WeekUtil.numberToString(position)
        }
    }

    inner class TimeViewHolder(var view: TextView) : RecyclerView.ViewHolder(view) {
        fun initData(position: Int) {
            // Resets to white first because recycled views keep the background from their last
            // bind.
            view.setBackgroundResource(R.color.color_ffffff)
            view.text = when (position) {
                8 -> {
                    view.setBackgroundResource(R.color.color_f5f5f5)
                    "上午"
                }
                16 -> {
                    view.setBackgroundResource(R.color.color_f5f5f5)
                    "下午"
                }
                24 -> {
                    view.setBackgroundResource(R.color.color_f5f5f5)
                    "晚上"
                }
                else -> {
                    ""
                }
            }
        }
    }

    inner class NormalViewHolder(var view: ImageView) : RecyclerView.ViewHolder(view) {
        init {
            // The listener is set once per holder and finds its cell through the position tag
            // written in initData, so a click on a recycled view acts on the cell it was last
            // bound to.
            view.setOnClickListener {
                (it.getTag(R.id.imageview) as? Int)?.run {
                    val item = normalList[this % 8]
                    // Each period row maps to one flag, for example position 20 is in 17..23, so
                    // it toggles weekday 4's afternoon. The limit only blocks turning a slot on
                    // when 9 are already chosen, and turning one off is always allowed.
                    if (this in 9..15) {
                        if ((item?.morning == 0) && getSelectedCount() == 9) {
                            ToastUtil.showToast(view.context, "最多选择9个课程时间")
                            return@setOnClickListener
                        }
                        item?.morning = if (item?.morning == 1) 0 else 1
                    }
                    if (this in 17..23) {
                        if ((item?.afternoon == 0) && getSelectedCount() == 9) {
                            ToastUtil.showToast(view.context, "最多选择9个课程时间")
                            return@setOnClickListener
                        }
                        item?.afternoon = if (item?.afternoon == 1) 0 else 1
                    }
                    if (this in 25..31) {
                        if ((item?.evening == 0) && getSelectedCount() == 9) {
                            ToastUtil.showToast(view.context, "最多选择9个课程时间")
                            return@setOnClickListener
                        }
                        item?.evening = if (item?.evening == 1) 0 else 1
                    }
                    // Rebinds only the clicked cell so its selected state follows the flag just
                    // changed.
                    notifyItemChanged(this)
                }
            }
        }

        fun initData(position: Int, item: FollowStudyTime?) {
            // A position outside the three toggle ranges shows as unselected.
            val isPressed = when (position) {
                in 9..15 -> {
                    item?.morning == 1
                }
                in 17..23 -> {
                    item?.afternoon == 1
                }
                in 25..31 -> {
                    item?.evening == 1
                }
                else -> {
                    false
                }
            }
            view.setTag(R.id.imageview, position)
            view.isSelected = isPressed
        }
    }

    /**
     * Clears all three flags for every weekday and redraws the whole grid.
     */
    fun reset() {
        normalList.keys.forEach {
            normalList[it]?.morning = 0
            normalList[it]?.afternoon = 0
            normalList[it]?.evening = 0
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the same objects the adapter keeps, so later clicks or reset change the list that
     * was handed out. Which weekdays are included is decided by checkWeekStatus.
     */
    fun getSelectedInfo(): ArrayList<FollowStudyTime> {
        val selectedFollowStudyTimes = arrayListOf<FollowStudyTime>()
        normalList.entries.forEach {
            if (it.value.checkWeekStatus()) {
                selectedFollowStudyTimes.add(it.value)
            }
        }
        return selectedFollowStudyTimes
    }

    /**
     * Counts flags equal to 1 across seven weekdays and three periods, so the result ranges from 0
     * to 21. The click handler compares it with 9.
     */
    fun getSelectedCount(): Int {
        var count = 0
        normalList.entries.forEach {
            if (it.value.morning == 1) {
                count += 1
            }
            if (it.value.afternoon == 1) {
                count += 1
            }
            if (it.value.evening == 1) {
                count += 1
            }
        }
        return count
    }
}
