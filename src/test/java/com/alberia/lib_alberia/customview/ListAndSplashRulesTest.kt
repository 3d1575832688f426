/*
 * Covers MyCustomRecyclerView's load-more cycle with a BaseBottomLoadingAdapter, and the two
 * splash views: the one that counts down and the paged boot view. Load-more is driven by scrolling
 * a 1000x1000 list of twenty 200px rows to its end; the splash tests advance the main looper's
 * clock and read callback counts from Ends.
 */
package com.alberia.lib_alberia.customview

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alberia.common.base.adapter.BaseBottomLoadingAdapter
import com.alberia.lib_alberia.interfaces.SplashViewCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListAndSplashRulesTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scrollingToTheEndAsksForOnePageWithTheLoadingRowUntilTheLoadingEnds() {
        // The adapter reports 20 content rows; while a load runs the count reads 21, and after the
        // load ends it is back to 20.
        val adapter = object : BaseBottomLoadingAdapter() {
            override fun customCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 200 }) {}
            override fun customGetItemViewType(position: Int) = 0
            override fun customBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun customGetItemCount() = 20
        }
        var loads = 0
        val list = MyCustomRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            setAdapter(adapter)
            setRefreshListener(object : MyCustomRecyclerView.RefreshCallback {
                override fun onRefresh() {}
                override fun onLoadMore() { loads++ }
            })
        }
        activity.setContentView(list, ViewGroup.LayoutParams(1000, 1000))
        // Measured and laid out by hand so the RecyclerView has a real viewport and can scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        // Each scroll goes far past the end and then runs pending main-looper work so the scroll
        // callbacks fire.
        val scroll = { list.recyclerView.scrollBy(0, 10000); idle() }

        // Two scrolls to the end still give one onLoadMore, because the list stays in its loading
        // state until told otherwise.
        scroll(); scroll()
        assertEquals(1, loads)
        assertEquals(21, adapter.itemCount)
        list.isRefreshing = true
        // Ending the load removes the extra row and also clears the refreshing flag set just
        // before.
        list.setNowIsLoading(false)
        assertEquals(20, adapter.itemCount)
        assertEquals(false, list.isRefreshing)
        // Scrolling up a little and back to the end triggers the second load now that loading has
        // ended.
        list.recyclerView.scrollBy(0, -100); scroll()
        assertEquals(2, loads)
    }

    private class Ends : SplashViewCallback {
        var boots = 0
        var countDowns = 0
        override fun onBootFinish() { boots++ }
        override fun countDownFinish() { countDowns++ }
    }

    @Test
    fun splashCountsDownOnceAndTheBootPagesEndOnTheLastPagesButton() {
        val ends = Ends()
        // The registry is created RESUMED through createUnsafe; FakeOwner only fills the owner
        // slot, and its getLifecycle throws if called.
        val normal = CustomSplashNormalView(activity, LifecycleRegistry.createUnsafe(FakeOwner).apply { currentState = Lifecycle.State.RESUMED })
        normal.setSplashViewCallback(ends)
        normal.startCountDown()
        // At 2.5s the countdown has not finished; after 600ms more, 3.1s in total, the timer and
        // the skip click together report countDownFinish only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(0, ends.countDowns)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        (normal.getChildAt(0) as TextView).performClick()
        assertEquals(1, ends.countDowns)

        val boot = CustomSplashBootView(activity)
        boot.setSplashViewCallback(ends)
        // Two pages, each a pair of a background colour resource and an image resource.
        boot.updateData(arrayListOf(Pair(android.R.color.white, android.R.drawable.star_on), Pair(android.R.color.black, android.R.drawable.star_off)))
        val enter = boot.getChildAt(1) as TextView
        // The enter button stays hidden until the last page is shown.
        assertEquals(View.GONE, enter.visibility)
        (boot.getChildAt(0) as ViewPager2).setCurrentItem(1, false)
        idle()
        assertEquals(View.VISIBLE, enter.visibility)
        enter.performClick()
        assertEquals(1, ends.boots)
    }

    private object FakeOwner : androidx.lifecycle.LifecycleOwner {
        override fun getLifecycle(): Lifecycle = throw UnsupportedOperationException()
    }
}
