/*
 * Reads the interval and a typed array of drawable ids once in the constructor, feeds the ids to a
 * ViewPager2 adapter, and turns pages with one Runnable that reposts itself. The paused flag and
 * window attachment together decide whether that Runnable is queued. Attaching queues it unless
 * paused, detaching and onPause remove it, and onResume queues it again only while attached.
 */
package com.alberia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alberia.common.R
import com.alberia.common.databinding.ItemOfBannerviewBinding

/**
 * Banner that pages through the images of the common_bannerImages array (item_of_bannerview per
 * page) and turns to the next page every common_bannerInterval ms while shown. The owner pauses
 * and resumes the turning with [onPause] and [onResume].
 */
class CustomBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    private val images = ArrayList<Int>()
    private val interval: Long
    private var paused = false

    /**
     * Reposts itself after every run, so one posting keeps turning pages until it is removed; with
     * 0 or 1 image it only reposts. With 3 images the pages go 0, 1, 2 and then wrap to 0 through
     * the modulo.
     */
    private val turnPage = object : Runnable {
        override fun run() {
            if (images.size > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % images.size
            }
            postDelayed(this, interval)
        }
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomBannerView)
        interval = ta.getInt(R.styleable.CustomBannerView_common_bannerInterval, 3000).toLong()
        val arrayId = ta.getResourceId(R.styleable.CustomBannerView_common_bannerImages, 0)
        ta.recycle()
        // A missing attribute gives 0, which leaves the list empty and the pager with no pages.
        if (arrayId != 0) {
            val array = resources.obtainTypedArray(arrayId)
            for (i in 0 until array.length()) images.add(array.getResourceId(i, 0))
            array.recycle()
        }
        viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemOfBannerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // ViewPager2 pages must fill the pager.
                binding.root.layoutParams = ViewGroup.LayoutParams(-1, -1)
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Binds to the existing item view instead of keeping the binding in the holder, so
                // each bind looks the image view up again.
                ItemOfBannerviewBinding.bind(holder.itemView).imageview.setImageResource(images[position])
            }

            override fun getItemCount() = images.size
        }
        addView(viewPager, LayoutParams(-1, -1))
    }

    /** Stops turning pages until [onResume]. */
    fun onPause() {
        paused = true
        removeCallbacks(turnPage)
    }

    /** Turns pages again after [onPause]. */
    fun onResume() {
        paused = false
        // Removing first keeps repeated onResume calls from queuing the Runnable twice, which
        // would turn pages twice as often.
        removeCallbacks(turnPage)
        if (isAttachedToWindow) postDelayed(turnPage, interval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!paused) postDelayed(turnPage, interval)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }
}
