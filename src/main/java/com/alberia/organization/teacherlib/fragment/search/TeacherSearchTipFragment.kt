/*
 * Shows the search tip panel: a history section of keyword flags and a section of published items
 * built as two-line cards. The searchType given at construction picks job positions or lesson
 * orders, which sets the label, the column count and the detail screen opened on click. The host
 * pushes data in through setHistoryKeywords, addSearchHistory, clearHistoryView and
 * dispatchPublishDataTopSix. Each of these works through viewBinding?, so a call made before the
 * view exists is silently dropped. History clicks go to searchHistoryItemListener, and publish
 * clicks open a detail activity.
 */
package com.alberia.organization.teacherlib.fragment.search

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alberia.common.base.BaseFragment
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.view.BaseClickListener
import com.alberia.organization.R
import com.alberia.organization.databinding.FragmentTeacherSearchTipLayoutBinding
import com.alberia.organization.job_position.activity.JobPositionItemDetailsActivity
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.teacherlib.entity.search.PublishDataTopSixOfJobPositionEntity
import com.alberia.organization.teacherlib.entity.search.PublishDataTopSixOfLessonOrderEntity

/**
 * A searchType of 2 selects job positions; any other value selects lesson orders, both here and in
 * the click handler.
 */
class
TeacherSearchTipFragment(
    // Android rebuilds a restored fragment through the no-argument constructor these defaults give.
    private val searchType: Int = 2,
    private val searchHistoryItemListener: OnClickSearchHistoryItemListener? = null
) :
    BaseFragment<FragmentTeacherSearchTipLayoutBinding>() {

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTeacherSearchTipLayoutBinding {
        val viewBinding = FragmentTeacherSearchTipLayoutBinding.inflate(inflater, container, false)
        // Job positions lay out two items per row and lesson orders one per row, fixed when the
        // view is inflated before any data arrives.
        if (searchType == 2) {
            viewBinding.publishTipview.text = "发布的职位"
            viewBinding.publishLayout.setLineColumnNum(2)
        } else {
            viewBinding.publishTipview.text = "发布的课单"
            viewBinding.publishLayout.setLineColumnNum(1)
        }
        return viewBinding
    }

    // History flags carry their keyword as a String tag; a click on a view with any other tag, or
    // with no listener supplied, does nothing.
    private val searchHistoryItemClickListener = object : BaseClickListener() {
        override fun dispatchOnClick(v: View) {
            v.getTagById().let {
                if (it != null && it is String) {
                    searchHistoryItemListener?.searchItemClick(it)
                }
            }
        }
    }

    // Publish items are tagged with the entity id in dispatchPublishDataTopSix; an Int tag opens
    // the matching detail screen, and other tags are ignored.
    private val publishItemClickListener = object : BaseClickListener() {
        override fun dispatchOnClick(v: View) {
            v.getTagById().let {
                if (it != null && it is Int) {
                    if (searchType == 2) {
                        JobPositionItemDetailsActivity.toDetailsActivity(activity, it)
                    } else {
                        LessonOrderItemDetailsActivity.toDetailsActivity(activity, it)
                    }
                }
            }
        }

    }

    // Nothing to wire here: click listeners are attached to each child as it is created in
    // setHistoryKeywords, addSearchHistory and dispatchPublishDataTopSix.
    override fun setListener() {

    }

    // Hides the history section without removing its flags, so a later setHistoryKeywords both
    // shows the section and rebuilds its children.
    fun clearHistoryView() {
        viewBinding?.historyLayout?.visibility = View.GONE
        viewBinding?.historyTipview?.visibility = View.GONE
    }

    fun setHistoryKeywords(history: ArrayList<String>) {
        // An empty list leaves the section as it was, visible or hidden; clearing the children
        // first keeps repeated calls from stacking duplicate flags.
        if (history.isNotEmpty()) {
            viewBinding?.run {
                historyLayout.visibility = View.VISIBLE
                historyTipview.visibility = View.VISIBLE
                historyLayout.removeAllViews()
                historyLayout.addFlagByStringValue(
                    history,
                    listener = searchHistoryItemClickListener
                )
            }
        }
    }

    // Any value that is not an ArrayList, null included, hides the publish section; an empty list
    // shows the label with no items, and elements of other types are skipped.
    fun dispatchPublishDataTopSix(data: Any?) {
        viewBinding?.run {
            if (data is ArrayList<*>) {
                publishTipview.visibility = View.VISIBLE
                publishLayout.visibility = View.VISIBLE
                publishLayout.removeAllViews()
                data.forEach {
                    if (it is PublishDataTopSixOfJobPositionEntity) {
                        publishLayout.addView(
                            createPublishItemTextView(
                                "${it.title.replaceNull()}",
                                "${it.provinceName} | ${it.teacherEducationValue}"
                            ).apply {
                                this?.run {
                                    // Child ids are offset from the container id in steps of 1000
                                    // by position; for example, with a container id of 500, the
                                    // items at indexes 0 and 2 get the ids 1500 and 3500.
                                    id = publishLayout.id + (data.indexOf(it) + 1) * 1000
                                    setTagById(it.id)
                                    setOnClickListener(publishItemClickListener)
                                }
                            }
                        )
                    }
                    // Lesson orders get a subtitle of five fields joined by bars, while the job
                    // subtitle has only province and education.
                    if (it is PublishDataTopSixOfLessonOrderEntity) {
                        publishLayout.addView(
                            createPublishItemTextView(
                                "${it.title.replaceNull()}",
                                "${it.subjectValue} | ${it.classType} | ${it.teachMethod} | " +
                                        "${it.studentGrade} |" +
                                        "${it.studentDegree}"
                            ).apply {
                                this?.run {
                                    id = publishLayout.id + (data.indexOf(it) + 1) * 1000
                                    setTagById(it.id)
                                    setOnClickListener(publishItemClickListener)
                                }
                            }
                        )
                    }
                }
            } else {
                publishTipview.visibility = View.GONE
                publishLayout.visibility = View.GONE
            }
        }
    }

    // Builds a rounded card holding a title line and a subtitle line. It returns null once the
    // fragment has lost its context, and the caller's this?.run then skips the id, tag and
    // listener.
    private fun createPublishItemTextView(tip1Value: String, tip2Value: String): View? {
        val context = context ?: return null
        return LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundResource(R.drawable.shape_corner_4dp_f6f6f6_bg)
            val paddingM = resources.getDimensionPixelSize(R.dimen.padding_m)
            val paddingL = resources.getDimensionPixelSize(R.dimen.padding_l)
            setPadding(paddingM, paddingL, paddingM, paddingL)
            orientation = LinearLayout.VERTICAL
            run {
                addView(TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    includeFontPadding = false
                    maxLines = 1
                    // Both lines stay on a single line and cut long text in the middle, so its
                    // start and end stay visible.
                    ellipsize = TextUtils.TruncateAt.MIDDLE
                    text = tip1Value
                    setTextColor(ContextCompat.getColor(context, R.color.color_28292b))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.textsize_44).toFloat()
                    )
                })
                addView(TextView(context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    ).apply {
                        // The subtitle's top margin reuses the card's vertical padding to space it
                        // from the title.
                        setMargins(0, paddingL, 0, 0)
                    }
                    includeFontPadding = false
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.MIDDLE
                    text = tip2Value
                    setTextColor(ContextCompat.getColor(context, R.color.color_888888))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.textsize_36).toFloat()
                    )
                })
            }
        }
    }

    // Adds one keyword flag with the same click listener as the full list; nothing happens if the
    // view is not yet built.
    fun addSearchHistory(value: String) {
        viewBinding?.historyLayout?.addFlagToFirst(
            value,
            searchHistoryItemClickListener
        )
    }

    // Implemented by the host to receive the keyword of a tapped history flag.
    interface OnClickSearchHistoryItemListener {
        fun searchItemClick(value: String)
    }
}
