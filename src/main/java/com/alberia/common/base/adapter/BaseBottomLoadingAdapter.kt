package com.alberia.common.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.R

/**
 * A paged list that can show a loading row (layout common_base_bottom_loading) after its items
 * while the next page loads. Subclasses give the items through the custom* methods; with
 * [loadingMore] false the row never shows.
 */
abstract class BaseBottomLoadingAdapter(private val loadingMore: Boolean = true) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var showingBottomLoading = false

    abstract fun customCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun customGetItemViewType(position: Int): Int

    abstract fun customBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun customGetItemCount(): Int

    /** Whether the loading row is shown now. */
    fun isShowingBottomLoading(): Boolean = loadingMore && showingBottomLoading

    /** Sets whether the loading row is shown, without telling the list (the caller refreshes it). */
    fun setNowIsShowingBottomLoading(showing: Boolean) {
        showingBottomLoading = showing
    }

    /** Shows the loading row after the items. */
    fun showLoadMoreView() {
        if (!loadingMore || showingBottomLoading) return
        showingBottomLoading = true
        notifyItemInserted(customGetItemCount())
    }

    /** Removes the loading row. */
    fun hideLoadMoreView() {
        if (!loadingMore || !showingBottomLoading) return
        showingBottomLoading = false
        notifyItemRemoved(customGetItemCount())
    }

    final override fun getItemCount(): Int = customGetItemCount() + if (isShowingBottomLoading()) 1 else 0

    final override fun getItemViewType(position: Int): Int =
        if (isShowingBottomLoading() && position == customGetItemCount()) BOTTOM_LOADING_TYPE
        else customGetItemViewType(position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == BOTTOM_LOADING_TYPE) {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.common_base_bottom_loading, parent, false)) {}
        } else {
            customCreateViewHolder(inflater, parent, viewType)
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != BOTTOM_LOADING_TYPE) customBindViewHolder(holder, position)
    }

    private companion object {
        const val BOTTOM_LOADING_TYPE = Int.MIN_VALUE
    }
}
