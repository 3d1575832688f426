/*
 * Keeps one shared state, the copied pages list and the accent colour, and reads it from three
 * places: the adapter builds each page from it, showPage repaints the dots and toggles the button
 * from it, and setType changes the colour. updateData replaces the pages, rebuilds one dot per
 * page and returns to page 0. Swipes reach showPage through the pager's page-change callback.
 */
package com.alberia.lib_alberia.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alberia.lib_alberia.interfaces.SplashViewCallback

/**
 * The boot pages of the first start: one swipeable page per (background, picture) pair of
 * updateData, with dots for the page shown; the last page's 立即体验 button calls
 * SplashViewCallback.onBootFinish. setType picks the client's colour (1 teacher, 2 organization).
 */
class CustomSplashBootView(context: Context) : FrameLayout(context) {

    private var callback: SplashViewCallback? = null
    private var pages: List<Pair<Int, Int>> = emptyList()
    /**
     * Read by showPage for the current page's dot, and used by setType for the button's
     * background.
     */
    private var accentColor = ACCENT_ORGANIZATION
    /**
     * Turns dp sizes into pixels; at a density of 3.0 the 160 dp button is 480 px wide.
     */
    private val dp = resources.displayMetrics.density

    private val pager = ViewPager2(context).apply {
        adapter = PageAdapter()
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
    }
    private val dots = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private val enterView = TextView(context).apply {
        text = "立即体验"
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        visibility = View.GONE
        setOnClickListener { callback?.onBootFinish() }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The button spans 72 to 116 dp above the bottom and the 8 dp dots sit at 40 dp, so the
        // two never overlap.
        addView(enterView, LayoutParams((160 * dp).toInt(), (44 * dp).toInt(), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            bottomMargin = (72 * dp).toInt()
        })
        addView(dots, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
            bottomMargin = (40 * dp).toInt()
        })
        // There are no pages or dots yet, so this only sets the organization colour and leaves the
        // button hidden.
        setType(2)
    }

    fun setSplashViewCallback(callback: SplashViewCallback) {
        this.callback = callback
    }

    fun setType(type: Int) {
        accentColor = if (type == 1) ACCENT_TEACHER else ACCENT_ORGANIZATION
        enterView.background = GradientDrawable().apply {
            setColor(accentColor)
            cornerRadius = 22 * dp
        }
        // Repaints at once, so the current dot takes the new colour without waiting for a swipe.
        showPage(pager.currentItem)
    }

    /** The pages: each a background and the picture over it. */
    fun updateData(data: ArrayList<Pair<Int, Int>>) {
        // Copied, so later changes to the caller's list cannot shift positions under the adapter.
        pages = ArrayList(data)
        pager.adapter?.notifyDataSetChanged()
        dots.removeAllViews()
        pages.forEach { _ ->
            dots.addView(View(context), LinearLayout.LayoutParams((8 * dp).toInt(), (8 * dp).toInt()).apply {
                setMargins((4 * dp).toInt(), 0, (4 * dp).toInt(), 0)
            })
        }
        pager.setCurrentItem(0, false)
        // Called directly so the dots and button match page 0 even if the pager reports no page
        // change.
        showPage(0)
    }

    private fun showPage(position: Int) {
        // With 3 pages the button shows only at position 2; with no pages it never shows.
        enterView.visibility = if (pages.isNotEmpty() && position == pages.size - 1) View.VISIBLE else View.GONE
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // Each dot gets a new drawable on every call: the accent colour for the current
                // page, grey for all others.
                setColor(if (i == position) accentColor else Color.parseColor("#CCCCCC"))
            }
        }
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(ImageView(parent.context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder always builds a FrameLayout whose first
            // child is the ImageView.
            val page = holder.itemView as FrameLayout
            page.setBackgroundResource(pages[position].first)
            (page.getChildAt(0) as ImageView).setImageResource(pages[position].second)
        }

        override fun getItemCount(): Int = pages.size
    }

    companion object {
        private val ACCENT_TEACHER = Color.parseColor("#3E8BFF")
        private val ACCENT_ORGANIZATION = Color.parseColor("#7F7AFB")
    }
}
