package com.alberia.common.base.adapter

import androidx.recyclerview.widget.RecyclerView

/** An adapter filled at once with data of type D through [initData]. */
abstract class BaseRecyclerViewAdapter<VH : RecyclerView.ViewHolder, D> : RecyclerView.Adapter<VH>() {
    abstract fun initData(data: D)
}
