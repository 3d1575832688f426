/*
 * Lays out image thumbnails as equal squares in a single row, with fixed 20px gaps. The square
 * size is worked out once from the first measured width, then reused for the row height, each
 * child's bounds and the layout params of added images.
 */
package com.alberia.organization.teacherlib.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.alberia.common.extensions.customCenterCropLoad

import java.util.ArrayList

class TeacherLibTeacherImgLayout @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null,defStyleAttr:Int=0):
    LinearLayout(context,attrs,defStyleAttr){

    private var itemWidth = 0
    private val itemSpaceWidth = 20
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // itemWidth is computed only once, so later width changes do not resize the squares. For
        // example, a width of 1080 with no padding gives 1080/3 - 40 = 320.
        if (itemWidth == 0){
            itemWidth = (width / 3) - ( 2 * itemSpaceWidth ) - paddingLeft - paddingRight
        }
        // Despite its name, this is the height spec: an exact height of one square plus the
        // vertical padding.
        val newWidthSpec = MeasureSpec.makeMeasureSpec(itemWidth + paddingTop + paddingBottom,MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newWidthSpec)
    }

    /**
     * The children are laid out again after the LinearLayout pass, placing square i at paddingLeft
     * + i*(itemWidth+20). With itemWidth 320, index 2 starts at 680.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val childNum = childCount
        (0 until childNum).forEach {index->
            val childView = getChildAt(index)
            val left = paddingLeft +  ( index * itemWidth) + ( index * itemSpaceWidth )
            val top = paddingTop
            val right = left + itemWidth
            val bottom = top + itemWidth
            childView.layout(left,top,right,bottom)
        }
    }

    /**
     * 添加一张图片
     * @param imageSrc 图片链接地址
     */
    fun addImageItem(imageSrc:String){
        val imageView = ImageView(context)
        // These params use the current itemWidth, which is still 0 before the first measure;
        // onLayout later sizes every child from itemWidth.
        imageView.layoutParams = LayoutParams(itemWidth, itemWidth)
        // customCenterCropLoad may return null, in which case nothing is loaded into the view.
        Glide.with(imageView).customCenterCropLoad(imageSrc)?.into(imageView)
        addView(imageView)
    }

    /**
     * 添加图片列表
     */
    fun addImageList(imageList:ArrayList<String>){
        imageList.forEach {imageSrc->
            val imageView = ImageView(context)
            imageView.layoutParams = LayoutParams(itemWidth, itemWidth)
            Glide.with(imageView).customCenterCropLoad(imageSrc)?.into(imageView)
            addView(imageView)
        }
    }
}
