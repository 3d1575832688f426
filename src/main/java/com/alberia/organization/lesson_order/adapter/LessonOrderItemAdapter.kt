/*
 * Renders a list of lesson-order entities as cards and turns taps on a card or its buttons into
 * action keys passed to an optional ItemClickListener. The adapter owns the item list, which
 * callers change only through setData (replace or append) and removeItem. Each view holder
 * attaches its click listeners once when it is created, and binding tags the views with the
 * current entity, so a click always reports the item most recently bound to that holder. Colours,
 * visibility and labels are all chosen from the entity's status, type and money fields.
 */
package com.alberia.organization.lesson_order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.setBackgroundAndText
import com.alberia.common.extensions.setDisOrNot
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.XMTUtils
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemHomeLessonOrderLayoutBinding
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

/**
 * The listener is nullable; with null, every click is silently ignored.
 */
class LessonOrderItemAdapter constructor(private val itemClickListener: ItemClickListener<Any>?) : RecyclerView.Adapter<LessonOrderItemAdapter.LessonOrderItemViewHolder>() {

    /**
     * The companion object is named TYPE; its constants are the action keys sent as the first
     * argument of onItemClickListener.
     */
    companion object TYPE {
        const val ITEM_INFO = "ITEM_INFO"
        const val UPDATE = "SIMPLE_UPDATE"
        const val DELETE = "DELETE"
        const val FINISH = "FINISH"
        const val PUBLISH = "PUBLISH"
    }

    /**
     * Backing list for getItemCount and onBindViewHolder. Edit it only through setData and
     * removeItem so the notify calls match the change.
     */
    private val itemList = ArrayList<LessonOrderItemEntity>()
    inner class LessonOrderItemViewHolder(private val viewBinding: ItemHomeLessonOrderLayoutBinding) :
        BaseViewHolder<LessonOrderItemEntity>(viewBinding) {

        init {
            // Listeners are registered once per holder rather than per bind. They read the entity
            // back from the view's tag at click time, so a recycled holder reports its current
            // item. If the tag is missing or is not a LessonOrderItemEntity, the click does
            // nothing.
            viewBinding.root.setOnClickListener {
                val successEntity = it.getTagById()
                (successEntity as? LessonOrderItemEntity)?.let { entity ->
                    itemClickListener?.onItemClickListener(ITEM_INFO, entity)
                }
            }

            viewBinding.updateView.setOnClickListener {
                val successEntity = it.getTagById()
                (successEntity as? LessonOrderItemEntity)?.let { entity ->
                    itemClickListener?.onItemClickListener(UPDATE, entity)
                }
            }

            viewBinding.deleteView.setOnClickListener {
                val successEntity = it.getTagById()
                (successEntity as? LessonOrderItemEntity)?.let { entity ->
                    itemClickListener?.onItemClickListener(DELETE, entity)
                }
            }

            viewBinding.publishView.setOnClickListener {
                val successEntity = it.getTagById()
                (successEntity as? LessonOrderItemEntity)?.let { entity ->
                    if (it is TextView) {
                        // The action depends on the button's current text. Only the exact literal
                        // "发布" sends PUBLISH. Any other text, including empty, sends FINISH, and a
                        // non-TextView view sends nothing.
                        if (it.text == "发布") {
                            itemClickListener?.onItemClickListener(PUBLISH, entity)
                        } else {
                            itemClickListener?.onItemClickListener(FINISH, entity)
                        }
                    }
                }
            }
        }

        override fun initData(item: LessonOrderItemEntity) {
            // The root and the update, delete and publish buttons are tagged with the item; their
            // listeners read it back.
            viewBinding.root.setTagById(item)
            viewBinding.deleteView.setTagById(item)
            viewBinding.updateView.setTagById(item)
            viewBinding.publishView.setTagById(item)
            //1.标题
            viewBinding.demandTitleTextview.text = item.title
            // status must be non-null here and in every later setDisOrNot call, because the !!
            // operator throws a NullPointerException otherwise.
            viewBinding.demandTitleTextview.setDisOrNot(item.status!!)
            //2. 辅导科目
            viewBinding.mTVSubject.text = "辅导科目：${item.subjectValue}"
            viewBinding.mTVSubject.setDisOrNot(item.status!!)

            item.setCourseLevel(viewBinding.mTvOrgLeval)
            //3.学员奖励
            if (item.lessonIncomeEndMoney == 0 && item.lessonIncomeStartMoney == 0) {
                viewBinding.mTvReward.text = "面议"
            } else {
                viewBinding.mTvReward.text = item.lessonIncomeShowValue
            }
            // Only status 2 gets the grey colour. Status 1 and all other values share the default
            // colour.
            when (item.status) {
                1 -> {
                    viewBinding.mTvReward.setTextColor(
                        ContextCompat.getColor(viewBinding.root.context, R.color.color_default)
                    )
                }
                2 -> {
                    viewBinding.mTvReward.setTextColor(
                        ContextCompat.getColor(viewBinding.root.context, R.color.color_888888)
                    )
                }
                else -> {
                    viewBinding.mTvReward.setTextColor(
                        ContextCompat.getColor(viewBinding.root.context, R.color.color_default)
                    )
                }
            }
            // The view is hidden first because recycled holders keep their old visibility. It
            // becomes visible again only when nextTime is neither null nor empty.
            viewBinding.courseNextTimeView.visibility = View.GONE
            viewBinding.courseNextTimeView.setDisOrNot(item.status!!)
            val nextTime = item.nextTeachFreeTimeFullValue
            if (nextTime.isNotNullOrEmpty()) {
                "课程安排：$nextTime".let {
                    viewBinding.courseNextTimeView.visibility = View.VISIBLE
                    viewBinding.courseNextTimeView.text = it
                }
            }
            //4. 上课方式
            var showStr = ""
            when (item.classType) {
                1 -> {
                    showStr = showStr.plus("1对1")
                }
                2 -> {
                    showStr = showStr.plus("1对多")
                }
            }
            showStr = showStr.plus(" / ")
            when (item.teachMethod) {
                1 -> {
                    showStr = showStr.plus("线上")
                }
                2 -> {
                    showStr = showStr.plus("线下")
                }
            }
            // The presence of areaCode decides the case, but addressshort is the text that gets
            // appended.
            if (!item.areaCode.isNullOrEmpty()) {
                showStr = "$showStr${"  "}${item.addressshort}"
            }
            viewBinding.mTvLessonMode.text = "上课方式：$showStr"
            viewBinding.mTvLessonMode.setDisOrNot(item.status!!)
            //5. 课单要求
            viewBinding.lessonorderRequireView.text = "课单要求：${item.lessonRemark}"
            viewBinding.lessonorderRequireView.setDisOrNot(item.status!!)
            //6.学生情况:
            if (item.studentRequirements.isNullOrEmpty()) {
                viewBinding.mTvStudentDesc.visibility = View.GONE
            } else {
                viewBinding.mTvStudentDesc.visibility = View.VISIBLE
                viewBinding.mTvStudentDesc.text = "学生情况：${item.studentRequirements}"
            }
            viewBinding.mTvStudentDesc.setDisOrNot(item.status!!)
            // 7. 发布时间
            val formatTime = XMTUtils.string2string(
                item.pubTimeString,
                "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"
            )
            viewBinding.mTvPublicTime.text = "发布时间：$formatTime"
            viewBinding.mTvPublicTime.setDisOrNot(item.status!!)
            //8. 机构简介 渲染
            Glide.with(viewBinding.teacherAvatarView).circleLoadAvatar(item.headImg)
                ?.into(viewBinding.teacherAvatarView)
            viewBinding.teacherNameView.text = item.nickNameAndPositionOrg
            viewBinding.teacherNameView.setDisOrNot(item.status!!)
            //9.认证状态渲染 1=机构，3=院校
            viewBinding.mTvOrgType.visibility = View.VISIBLE
            when (item.organType) {
                1 -> {
                    if (item.status == 2) {
                        viewBinding.mTvOrgType.setBackgroundAndText(
                            R.drawable.shap_org_type_checked_dis,
                            R.color.color_888888,
                            "机构单"
                        )
                    } else {
                        viewBinding.mTvOrgType.setBackgroundAndText(
                            R.drawable.shap_org_type_checked_org,
                            R.color.color_27C580,
                            "机构单"
                        )
                    }
                }
                3 -> {
                    if (item.status == 2) {
                        viewBinding.mTvOrgType.setBackgroundAndText(
                            R.drawable.shap_org_type_checked_dis,
                            R.color.color_888888,
                            "院校"
                        )
                    } else {
                        viewBinding.mTvOrgType.setBackgroundAndText(
                            R.drawable.shap_org_type_checked_school,
                            R.color.color_ff9c4c,
                            "院校"
                        )
                    }
                }
                else -> viewBinding.mTvOrgType.visibility = View.GONE
            }
            // 11. 浏览量
            viewBinding.browserNumView.text = String.format("%s", item.viewNum ?: 0)
            viewBinding.browserNumView.setDisOrNot(item.status!!)
            // 12.联系数量
            viewBinding.contactNumView.text = String.format("%s", item.applyNum ?: 0)
            // The publish-time row is hidden only for status 0.
            if (item.status != 0) {
                viewBinding.mTvPublicTime.visibility = View.VISIBLE
            } else {
                viewBinding.mTvPublicTime.visibility = View.GONE
            }
            viewBinding.mTvPublicTime.setDisOrNot(item.status!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonOrderItemViewHolder {
        val binding =
            ItemHomeLessonOrderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LessonOrderItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LessonOrderItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.initData(item)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * When clearData is true, the list is replaced and fully refreshed. When it is false, records
     * are appended and only the new range is announced. For example, with 10 existing items and 5
     * records, positionStart is 10 and itemCount is 5. A null records list adds nothing, and the
     * insert is notified with a count of 0.
     */
    fun setData(clearData: Boolean, records: ArrayList<LessonOrderItemEntity>?) {
        if (clearData) itemList.clear()
        val positionStart = itemList.size
        val itemCount = records?.let {
            itemList.addAll(it)
            it.size
        } ?: 0
        if (clearData)
            notifyDataSetChanged()
        else
            notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * The item is found with indexOf, which uses the entity's equals, and only the first match is
     * removed. A null item or one not in the list is a no-op.
     */
    fun removeItem(item: LessonOrderItemEntity?) {
        item?.let {
            val indexOf = itemList.indexOf(it)
            if (indexOf >= 0) {
                itemList.removeAt(indexOf)
                notifyItemRemoved(indexOf)
            }
        }
    }
}
