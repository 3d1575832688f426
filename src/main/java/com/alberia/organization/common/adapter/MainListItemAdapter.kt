/*
 * Feeds a RecyclerView from one flat, mixed list of section titles, plain String rows, teacher
 * image entries and see-more footers. getItemViewType maps each element's class to a view type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands the raw
 * element to that holder's initData. The three must agree on the class-to-type mapping, because
 * binding relies on an unchecked cast. Within the adapter the list is only filled in init, so it
 * never calls any notify method.
 */
package com.alberia.organization.common.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.databinding.LayoutSimpleImageviewBinding
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.extensions.circleLoad
import com.alberia.common.extensions.cornerCenterCropLoad
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemTeacherlibWithImgLayoutBinding

class MainListItemAdapter(private val itemClickListener: ItemClickListener<Any>) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * The type string repeats the same key on a section's title and its see-more footer, pairing
     * them by value.
     */
    data class TitleItemEntity(var titleName: String, var type: String)
    data class TeacherImageItemEntity(val imgPath: String, var teacherId: String)
    data class SeeMoreItemEntity(var  tipValue:String,var type: String)

    /**
     * The single source for item count, view type and bound data; its order is the on-screen
     * order.
     */
    private val list = ArrayList<Any>()
    /**
     * Read only by TeacherViewHolder to find a row's index; it is separate from list, so a row's
     * index here is unrelated to its adapter position.
     */
    private val teacherList=ArrayList<Any>()

    /**
     * Builds three sections, each a title, three String rows each followed by three image entries,
     * and a footer. The first section skips the images when i is 1, so it has 1 + 4 + 1 + 4 + 1 =
     * 11 items against 14 for each of the others, 39 in total.
     */
    init {

        list.add(TitleItemEntity("文化课老师", "normal_teacher"))
        for (i in 0..2) {
            list.add("===${3.141592653589793 + i}")
            if (i != 1) {
                list.add(TeacherImageItemEntity("https://images.example/test/aa.jpg", ""))
                list.add(TeacherImageItemEntity("https://images.example/test/aa.jpg", ""))
                list.add(TeacherImageItemEntity("https://images.example/test/aa.jpg", ""))
            }
        }

        list.add(SeeMoreItemEntity("查看更多文化课老师","normal_teacher"))
        list.add(TitleItemEntity("艺术特长老师","art_teacher"))
        for (i in 0..2) {
            list.add("===${3.141592653589793 + i}")
            list.add(TeacherImageItemEntity("https://images.example/test/aa.jpg", ""))
            list.add(TeacherImageItemEntity("https://images.example/test/aa.jpg", ""))
            list.add(TeacherImageItemEntity("https://images.example/test/aa.jpg", ""))
        }
        list.add(SeeMoreItemEntity("查看更多艺术特长老师","art_teacher"))


        list.add(TitleItemEntity("其他老师","other_teacher"))
        for (i in 0..2) {
            list.add("===${3.141592653589793 + i}")
            list.add(TeacherImageItemEntity("https://images.example/test/aa.jpg", ""))
            list.add(TeacherImageItemEntity("https://images.example/test/aa.jpg", ""))
            list.add(TeacherImageItemEntity("https://images.example/test/aa.jpg", ""))
        }
        list.add(SeeMoreItemEntity("查看更多其他老师","other_teacher"))
    }

    companion object {
        /**
         * TYPE_TEACHER is the fallback type, so any element that is not one of the three entity
         * classes, here the String rows, ends up in TeacherViewHolder.
         */
        private const val TYPE_TITLE = 0
        private const val TYPE_TEACHER = 1
        private const val TYPE_TEACHER_IMAGE = 2
        private const val TYPE_SEE_MORE = 3

    }

    override fun getItemViewType(position: Int): Int {
        // Dispatches on runtime class only, so two entities of the same class always share a view
        // type.
        return when (list[position]) {
            is TitleItemEntity -> {
                TYPE_TITLE
            }
            is TeacherImageItemEntity -> {
                TYPE_TEACHER_IMAGE
            }
            is SeeMoreItemEntity -> {
                TYPE_SEE_MORE
            }
            else -> {
                TYPE_TEACHER
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Title and see-more rows inflate the same text layout, but they differ in view type, so
        // RecyclerView never recycles a holder of one kind for the other.
        return when (viewType) {
            TYPE_TITLE -> {
                val binding = LayoutSimpleTextviewBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }
            TYPE_TEACHER_IMAGE -> {
                val binding = LayoutSimpleImageviewBinding.inflate(inflater, parent, false)
                TeacherImageViewHolder(binding)
            }
            TYPE_SEE_MORE->{
                val binding=LayoutSimpleTextviewBinding.inflate(inflater,parent,false)
                SeeMoreViewHolder(binding)
            }
            else -> {
                val binding=ItemTeacherlibWithImgLayoutBinding.inflate(inflater,parent,false)
                TeacherViewHolder(binding)
            }
        }
    }

    /**
     * The cast is unchecked; if getItemViewType and onCreateViewHolder disagreed, the wrong
     * element type would reach initData and fail there at runtime with a ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as BaseViewHolder<Any>).initData(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class TitleViewHolder(
        private val binding: LayoutSimpleTextviewBinding
    ) : BaseViewHolder<TitleItemEntity>(binding) {
        /**
         * Styling runs once per created holder, not per bind, so recycled holders keep it and
         * initData only has to change the text.
         */
        init {
            // Works because inflating with the parent gives the root layout params, which are then
            // edited in place.
            binding.root.layoutParams.height=binding.root.resources.getDimensionPixelOffset(R.dimen.view_height_l)
            val paddingOffset=itemView.resources.getDimension(R.dimen.margin_s).toInt()
            binding.root.setPadding(paddingOffset,0,0,0)

            val textSize=binding.root.resources.getDimensionPixelSize(R.dimen.textsize_44)
            val textColor=ContextCompat.getColor(binding.root.context,R.color.color_7f7afb)
            binding.textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_corner_4dp_7f7afb_left_tip,0,0,0)
            binding.textview.compoundDrawablePadding=itemView.resources.getDimensionPixelSize(R.dimen.padding_s)
            binding.textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            binding.textview.setTextColor(textColor)
            binding.textview.setTypeface(Typeface.DEFAULT_BOLD)
        }
        override fun initData(item: TitleItemEntity) {
            binding.textview.text=item.titleName
        }
    }

    inner class TeacherViewHolder(
        private val binding: ItemTeacherlibWithImgLayoutBinding
    ) : BaseViewHolder<String>(binding) {
        override fun initData(item: String) {
            // indexOf gives -1 when the string is absent, and in Kotlin -1 % 2 is -1, so an absent
            // row takes the odd branch: the tag is unselected and the woman drawable is used.
            val index=teacherList.indexOf(item)

            // Even indexes select the tag and pick the man drawable, and odd ones do the reverse.
            // For example, index 2 gives selected and man, while index 3 gives unselected and
            // woman.
            binding.teacherTagView.isSelected= index%2==0

            var res=if (index%2==0){
                R.drawable.img_picture_teacher_man
            }else{
                R.drawable.img_picture_teacher_woman
            }

            Glide.with(binding.teacherImgview).circleLoad(res)?.into(binding.teacherImgview)
        }
    }

    inner class TeacherImageViewHolder(
        private val binding: LayoutSimpleImageviewBinding
    ) : BaseViewHolder<TeacherImageItemEntity>(binding) {
        init {
            val paddingOffset=itemView.resources.getDimension(R.dimen.margin_s).toInt()

            // Replaces the inflated params with new margin params so all four margins can be set.
            // Any other params from inflation are dropped.
            binding.root.layoutParams=ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin=paddingOffset
                rightMargin=paddingOffset
                topMargin=paddingOffset
                bottomMargin=paddingOffset
            }
            binding.imageview.setRatio(1,1)
        }
        override fun initData(item: TeacherImageItemEntity) {
            // Converts 4dp to pixels on each bind, so the corner radius follows the current
            // display density.
            val radius =  ScreenUtil.dp2px(itemView.context,4f).toInt()
            Glide.with(binding.imageview).cornerCenterCropLoad(item.imgPath, radius = radius)?.into(binding.imageview)
        }
    }

    inner class SeeMoreViewHolder(private val binding: LayoutSimpleTextviewBinding):BaseViewHolder<Any>(binding){
        /**
         * The text, padding and style are all fixed at creation, which leaves initData with
         * nothing to update on bind.
         */
        init {
            binding.textview.layoutParams=ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding=itemView.resources.getDimension(R.dimen.margin_xl).toInt()
            binding.textview.setPadding(0,padding,0,padding)
            binding.textview.gravity= Gravity.CENTER
            binding.textview.typeface=Typeface.DEFAULT_BOLD
            binding.textview.text="查看更多老师 >>"

            binding.textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.resources.getDimension(R.dimen.textsize_44))
            binding.textview.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_000000))


            binding.textview.setOnClickListener {
            }
        }

        override fun initData(item: Any) {

        }
    }
}
