/*
 * Shows a pull-to-refresh list of teacher items, switches to an empty-state view when the adapter
 * has no rows, and opens a detail screen when an item is tapped. The fragment itself is the
 * refresh, reload and item-click listener, all wired up in initViewBinding. Reloading clears the
 * empty view and then starts a refresh.
 */
package com.alberia.organization.teacherlib.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.common.base.BaseFragment
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.databinding.LayoutRecyclerviewBinding
import com.alberia.organization.teacherlib.activity.TeacherItemDetailsActivity
import com.alberia.organization.teacherlib.adapter.TeacherLibTeacherItemAdapter

// The default gives the no-argument constructor that Android rebuilds a restored fragment with.
class TeacherLibItemListFragment(val fragmentTag: String = "") :
    BaseFragment<LayoutRecyclerviewBinding>(),
    MyCustomRecyclerView.RefreshCallback, EmptyReloadTipView.ReloadListener, ItemClickListener<Any> {

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutRecyclerviewBinding {
        val vb = LayoutRecyclerviewBinding.inflate(inflater, container, false)
        vb.myRecyclerview.setRefreshListener(this)
        // A layout manager must be set before the RecyclerView can lay out any rows.
        vb.myRecyclerview.layoutManager = LinearLayoutManager(context)
        vb.myRecyclerview.adapter = TeacherLibTeacherItemAdapter(this)
        return vb
    }

    override fun setListener() {

    }

    override fun onRefresh() {
        viewBinding?.myRecyclerview?.setRefreshing(true)

    }

    private fun showOrHideEmptyView() {
        viewBinding?.apply {
            //有数据
            if (this.myRecyclerview.adapter?.itemCount ?: 0 > 0) {
                this.root.removeEmptyView()
            } else {
                this.root.showEmptyView(this@TeacherLibItemListFragment)
            }
        }
    }

    override fun onLoadMore() {

    }

    override fun reloadMethod() {
        // The empty view is removed first so the list shows again while the refresh runs.
        viewBinding?.root?.removeEmptyView()
        onRefresh()
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {
        // The detail screen opens whatever type and itemData hold, since neither is put into the
        // Intent.
        startActivity(Intent(activity,TeacherItemDetailsActivity::class.java))
    }
}
