/*
 * Base screen for an album. Subclasses provide the tab fragments, the title and how to open the
 * add screen. activityOnCreate keeps the fragment list, feeds it to a ViewPager2 adapter and
 * labels each tab with its fragment's title. The add button opens the add screen for the current
 * tab's photo type, and a matching result refreshes every fragment.
 */
package com.alberia.lib_alberia.album

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.lib_alberia.databinding.LibActivityAlbumBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * An album: one tab per kind (getAllFragments), and 上传 to add to the kind shown. When the add
 * screen answers RESPONSE_NORMAL_CODE (under REQUEST_NORMAL_CODE) the tabs load again.
 */
abstract class AlbumActivity : BaseActivity<LibActivityAlbumBinding>() {

    /**
     * Filled once in activityOnCreate. The pager adapter, the tab labels, the add button and the
     * result handler all index into this one list.
     */
    private var fragments: ArrayList<AlbumFragment> = ArrayList()

    abstract fun getAllFragments(): ArrayList<AlbumFragment>

    /** Opens the screen that adds to the album, for the kind [currType]. */
    abstract fun toAddActivity(activity: AlbumActivity, currType: Int)

    abstract fun getTitleText(): String

    override fun initViewBinding(): LibActivityAlbumBinding = LibActivityAlbumBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        val binding = viewBinding ?: return
        binding.titleView.setTitleText(getTitleText())
        binding.titleView.setClickListener(this)
        fragments = getAllFragments()
        // createFragment hands back the stored instance, so each page is the same object that
        // refresh is later called on.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        TabLayoutMediator(binding.tablayout, binding.viewpager) { tab, position ->
            tab.text = fragments[position].title
        }.attach()
    }

    override fun setListener() {
        viewBinding?.addButton?.setOnClickListener {
            // If the binding is gone it falls back to tab 0; getOrNull skips the call when there
            // are no fragments.
            val current = viewBinding?.viewpager?.currentItem ?: 0
            fragments.getOrNull(current)?.let { toAddActivity(this, it.currPhotoType) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_NORMAL_CODE) {
            // Every tab reloads, not only the one that was added to.
            fragments.forEach { it.refresh() }
        }
    }
}
