/*
 * Shows a list of success cases one entry at a time inside a linear container. initData rebuilds
 * the container with only the first entry, and shows the "more" control when further entries
 * exist. Each tap on that control calls updateData, which appends the next entry. displayCount and
 * allDatas carry the paging position between binds and taps. Rebinding with a list that
 * equalCallBack judges equal leaves the container alone, so entries already revealed by taps stay
 * on screen.
 */
package com.alberia.lib_alberia.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.XMTUtils
import com.alberia.lib_alberia.customview.LayoutPersonalResumeDetailsSuccessCaseItemView
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsSuccessCaseLayoutBinding
import com.alberia.lib_alberia.entity.PersonalResumeDetailsUserSuccessCaseEntity
import com.alberia.lib_alberia.entity.UserSuccessCaseEntity

class PersonalResumeDetailsUserSuccessCaseViewHolder(
    private val binding: ItemPersonalResumeDetailsSuccessCaseLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?,
    private val isRealOnly: Boolean
) :
    BaseNormalViewHolder(binding) {
    /**
     * Index in allDatas of the last entry appended; 0 means only the first entry is shown.
     */
    var displayCount = 0
    /**
     * The list from the last rebuild, kept so the next bind can be compared against it.
     */
    var allDatas: ArrayList<UserSuccessCaseEntity> = ArrayList()

    companion object {
        const val PERSONAL_RESUME_ITEM_TYPE_SUCCESS_ITEM = "PERSONAL_RESUME_ITEM_TYPE_SUCCESS_ITEM"
        const val PERSONAL_RESUME_ITEM_TYPE_SUCCESS_IMAGE =
            "PERSONAL_RESUME_ITEM_TYPE_SUCCESS_IMAGE"
    }

    /**
     * Registered once per holder; each tap appends exactly one further entry.
     */
    init {
        binding.mMorePicLl.setOnClickListener {
            updateData()
        }
    }

    override fun initData(item: Any) {
        if (item is PersonalResumeDetailsUserSuccessCaseEntity)
            // Rebuilds only when XMTUtils.isEqual, using equalCallBack per element, reports that
            // the new list differs from the one shown.
            if (!XMTUtils.isEqual(this.allDatas, item.list, ::equalCallBack)) {
                displayCount = 0
                binding.personalHonorPhotoLayout?.removeAllViews()
                // Only the first entry is built eagerly; the rest wait for taps on the more
                // control.
                val data = item.list[0]
                allDatas = item.list
                if (allDatas.size > 1) {
                    binding.mMorePicLl.visibility = View.VISIBLE
                    displayCount = 0
                } else {
                    binding.mMorePicLl.visibility = View.GONE
                }
                // The first entry is built with isLoadMore false and its line hidden, while
                // entries appended by taps keep theirs.
                getItemView(data, false).apply {
                    setLineVisible(View.GONE)
                    binding.personalHonorPhotoLayout.addView(this)
                }
            }
    }

    fun updateData() {
        // Advances first, so the first tap shows index 1.
        displayCount++
        val data = allDatas[displayCount]
        // Counts the entries still hidden. With 3 entries, the first tap gives 3-(1+1)=1 and the
        // control stays; the second tap gives 0 and hides it.
        val itemReceiverCount = allDatas.size - (displayCount + 1)
        if (itemReceiverCount > 0) {
            binding.mMorePicLl.visibility = View.VISIBLE
        } else {
            binding.mMorePicLl.visibility = View.GONE
        }
        getItemView(data, true).apply {
            binding.personalHonorPhotoLayout.addView(this)
        }
    }

    fun getItemView(
        item: UserSuccessCaseEntity,
        isLoadMore: Boolean,
    ): LayoutPersonalResumeDetailsSuccessCaseItemView {
        // A new full-width, wrap-height view is created on every call and receives the holder's
        // isRealOnly flag.
        val view = LayoutPersonalResumeDetailsSuccessCaseItemView(binding.personalHonorPhotoLayout.context, isRealOnly).apply {
            this.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        view.setDatas(item, isLoadMore, itemClickListener)
        return view
    }

    /**
     * Compares two cases field by field and returns false at the first mismatch. casePhotosList
     * goes through XMTUtils.isEqual; every other field uses ==.
     */
    private fun equalCallBack(demo1: UserSuccessCaseEntity, demo2: UserSuccessCaseEntity): Boolean {
        if (demo1.caseDescribe != demo2.caseDescribe) return false
        if (demo1.casePhotos != demo2.casePhotos) return false
        if (!XMTUtils.isEqual(demo1.casePhotosList, demo2.casePhotosList)) return false
        if (demo1.caseTime != demo2.caseTime) return false
        if (demo1.createTime != demo2.createTime) return false
        if (demo1.id != demo2.id) return false
        if (demo1.subjectKey != demo2.subjectKey) return false
        if (demo1.subjectType != demo2.subjectType) return false
        if (demo1.subjectValue != demo2.subjectValue) return false
        if (demo1.subjectTypeKey != demo2.subjectTypeKey) return false
        if (demo1.subjectTypeType != demo2.subjectTypeType) return false
        if (demo1.subjectTypeValue != demo2.subjectTypeValue) return false
        if (demo1.subjectTypeTypeKey != demo2.subjectTypeTypeKey) return false
        if (demo1.subjectTypeTypeType != demo2.subjectTypeTypeType) return false
        if (demo1.subjectTypeTypeValue != demo2.subjectTypeTypeValue) return false
        if (demo1.updateTime != demo2.updateTime) return false
        if (demo1.userId != demo2.userId) return false
        return true
    }
}
