/*
 * Shows a horizontal row of up to three rounded, center-cropped images loaded with Glide from a
 * list of paths. initImageView first hides all three slots, then shows and loads one slot per path
 * in order. A list of two paths therefore leaves the third slot invisible. Clicking a shown image
 * sends TYPE_ZOOM, its index and the whole list to the listener.
 */
package com.alberia.organization.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.alberia.common.extensions.cornerCenterCropLoad
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.RatioImageView
import com.alberia.organization.databinding.LayoutHomeFirstPageNewTeacherPictureLayoutBinding

class HomeFirstPageNewTeacherPictureLayout@JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0):
    LinearLayout(context,attrs,defStyleAttr){

    /**
     * Inflating with this view as the parent attaches the bound image views directly to this
     * LinearLayout.
     */
    private val binding = LayoutHomeFirstPageNewTeacherPictureLayoutBinding.inflate(LayoutInflater.from(context),this)

    init {
        orientation = HORIZONTAL
    }

    fun initImageView(imgList: ArrayList<String>?,itemClickListener: ItemClickListener<Any>?=null){
        // INVISIBLE rather than GONE keeps each slot's space, so the row keeps the same layout
        // whatever the list size.
        binding.imageview1.visibility = View.INVISIBLE
        binding.imageview2.visibility = View.INVISIBLE
        binding.imageview3.visibility = View.INVISIBLE
        // A null or empty list leaves all three slots hidden, and paths after the third are
        // ignored.
        imgList ?: return
        if (imgList.isEmpty()) return

        setImageViewData(imgList[0],binding.imageview1)
        binding.imageview1.singleClikcListener {
            itemClickListener?.onItemClickListener2(TYPE_ZOOM,0,imgList)
        }
        if (imgList.size > 1){

            setImageViewData(imgList[1],binding.imageview2)
            binding.imageview2.singleClikcListener {
                itemClickListener?.onItemClickListener2(TYPE_ZOOM,1,imgList)
            }
        }
        if (imgList.size > 2){

            setImageViewData(imgList[2],binding.imageview3)
            binding.imageview3.singleClikcListener {
                itemClickListener?.onItemClickListener2(TYPE_ZOOM,2,imgList)
            }
        }
    }

    private fun setImageViewData(path:String,imageView: RatioImageView?){
        // A null view returns without any change, so the slot stays hidden.
        imageView?:return
        imageView.visibility = View.VISIBLE
        // cornerCenterCropLoad may return null; in that case the view is made visible but no image
        // is loaded into it.
        Glide.with(imageView)
            .cornerCenterCropLoad(path,false)
            ?.into(imageView)
    }

    companion object{
        const val TYPE_ZOOM = "TYPE_ZOOM"
    }


}
