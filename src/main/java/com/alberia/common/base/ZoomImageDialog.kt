/*
 * Shows a list of images full screen on black, one per page of a ViewPager2. Its adapter loads
 * each entry with Glide into a fit-centre ImageView, and a counter at the bottom follows the
 * selected page. The start page is clamped into range before the dialog is shown, and tapping any
 * page dismisses the dialog.
 */
package com.alberia.common.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * Full-screen pager over [images] (urls, files, uris or resource ids), opened at [position], with
 * "n/total" below; a tap on a picture closes it.
 */
class ZoomImageDialog(context: Context, private val images: List<Any?>, position: Int) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    init {
        val indexView = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 15f
        }
        val pager = ViewPager2(context).apply {
            adapter = PageAdapter()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(page: Int) {
                    // Pages count from 0 and the counter from 1, so page 2 of 5 reads "3/5".
                    indexView.text = "${page + 1}/${images.size}"
                }
            })
            // Clamps the start page: with 4 images, position 9 becomes 3 and -1 becomes 0. With no
            // images the upper bound is raised to 0, so coerceIn still gets a valid range.
            setCurrentItem(position.coerceIn(0, (images.size - 1).coerceAtLeast(0)), false)
        }
        // Also set here, so the counter has text before any page change is reported.
        indexView.text = "${pager.currentItem + 1}/${images.size}"
        setContentView(FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(indexView, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
                // 32 dp above the bottom edge.
                bottomMargin = (context.resources.displayMetrics.density * 32).toInt()
            })
        })
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // Every page closes the whole dialog on tap; there is no separate close button.
                setOnClickListener { dismiss() }
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            // Glide.with(imageView) ties the load to this view, so binding a reused holder
            // replaces the earlier request on that ImageView.
            Glide.with(imageView).load(images[position]).fitCenter().into(imageView)
        }

        override fun getItemCount(): Int = images.size
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
