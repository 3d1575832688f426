package com.alberia.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row bound from its [ViewBinding]; [initData] shows one item of type T. */
open class BaseViewHolder<T>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    open fun initData(item: T) {}
}
