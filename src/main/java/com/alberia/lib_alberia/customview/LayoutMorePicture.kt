/*
 * Fills a fixed row of three image views from a list of picture URLs. It can be called again with
 * a new list, because every slot is set each time, either loaded or cleared.
 */
package com.alberia.lib_alberia.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.lib_alberia.databinding.LibLayoutMorePictureBinding
import com.bumptech.glide.Glide

/**
 * A row of three square pictures; initImageView shows the first three of a list, the places
 * left over stay empty (invisible).
 */
open class LayoutMorePicture @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: LibLayoutMorePictureBinding =
        LibLayoutMorePictureBinding.inflate(LayoutInflater.from(context), this, true)

    fun initImageView(list: List<String?>) {
        listOf(binding.imageview1, binding.imageview2, binding.imageview3).forEachIndexed { i, imageView ->
            val url = list.getOrNull(i)
            // The check uses the list size, not the URL. A null entry inside the list still makes
            // its slot visible and is passed to the load as null.
            if (i < list.size) {
                imageView.visibility = View.VISIBLE
                Glide.with(imageView).customCenterCropLoad(url)?.into(imageView)
            } else {
                imageView.visibility = View.INVISIBLE
                // Clears the old picture so that a reused view shows nothing in the slot.
                imageView.setImageDrawable(null)
            }
        }
    }
}
