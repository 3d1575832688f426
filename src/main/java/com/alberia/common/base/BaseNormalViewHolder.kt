package com.alberia.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of a list of mixed item types; [initData] shows whatever item its row holds. */
open class BaseNormalViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    open fun initData(item: Any) {}
}
