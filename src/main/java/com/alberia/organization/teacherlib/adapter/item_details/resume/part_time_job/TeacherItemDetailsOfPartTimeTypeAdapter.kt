package com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.base.adapter.BaseNormalRecyclerViewAdapter
import com.alberia.common.databinding.LayoutSimpleParentBinding
import com.alberia.common.databinding.LayoutSimpleSpacelineWithTextviewBinding
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.adapter.viewholder.PersonalResumeDetailsUserHonorViewHolder
import com.alberia.lib_alberia.adapter.viewholder.PersonalResumeDetailsUserSuccessCaseViewHolder
import com.alberia.lib_alberia.adapter.viewholder.PersonalResumeDetailsUserVideoViewHolder
import com.alberia.lib_alberia.adapter.viewholder.RecyclerViewItemIsEmptyViewHolder
import com.alberia.lib_alberia.adapter.viewholder.RecyclerViewItemTitleWidthSpaceLineViewHolder
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsSuccessCaseLayoutBinding
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsUserHonorLayoutBinding
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsVideoItemlayoutBinding
import com.alberia.lib_alberia.entity.PersonalResumeDetailsOfHonorItemEntity
import com.alberia.lib_alberia.entity.PersonalResumeDetailsOfUserVideoItemEntity
import com.alberia.lib_alberia.entity.PersonalResumeDetailsUserSubjectTrialItemEntity
import com.alberia.lib_alberia.entity.PersonalResumeDetailsUserSuccessCaseEntity
import com.alberia.lib_alberia.freetime.TeacherFreeTimeItemEntity
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemHomeFirstPageLessonorderTeacherLayoutBinding
import com.alberia.organization.databinding.ItemTeacherDetailsOfPartTimeJobBottomBinding
import com.alberia.organization.databinding.ItemTeacherDetailsOfPartTimeJobFreetimeHeaderViewBinding
import com.alberia.organization.databinding.ItemTeacherDetailsOfPartTimeJobHeaderBinding
import com.alberia.organization.databinding.ItemTeacherItemDetailsSubjectTrialLayout2Binding
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder.TeacherItemDetailsOfPartTimeTypeBottomViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder.TeacherItemDetailsOfPartTimeTypeFreeTimeHeaderViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder.TeacherItemDetailsOfPartTimeTypeFreeTimeItemNormalViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder.TeacherItemDetailsOfPartTimeTypeFreeTimeItemTimeRangeViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder.TeacherItemDetailsOfPartTimeTypeHeaderViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder.TeacherItemDetailsOfPartTimeTypeRecommendViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder.TeacherItemDetailsOfPartTimeTypeSubjectTrialViewHolder
import com.alberia.organization.teacherlib.entity.BottomEntity
import com.alberia.organization.teacherlib.entity.RecommendEntity
import com.alberia.organization.teacherlib.entity.TeacherResumeDetailsResponseEntity

import java.util.ArrayList

/**
 *
 *@description: 兼职老师详情适配器
 */
class TeacherItemDetailsOfPartTimeTypeAdapter(
    freeTimeList1: ArrayList<Any>,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalRecyclerViewAdapter() {

    /**
     * String tags, not view types. They mark title rows, empty rows and the subject-trial holder,
     * so rows of the same view type can be told apart by section.
     */
    companion object {
        const val TYPE_HEADER_USER_INFO = "TYPE_HEADER_USER_INFO"
        const val TYPE_HEADER_TEACH_STYLE = "TYPE_HEADER_TEACH_STYLE"
        const val TYPE_ITEM_SUBJECT_TRIAL = "TYPE_ITEM_SUBJECT_TRIAL"
        const val TYPE_TITLE_SUCCESS_CASE = "TYPE_TITLE_SUCCESS_CASE"
        const val TYPE_TITLE_FREETIME = "TYPE_TITLE_FREETIME"
        const val TYPE_TITLE_JOB_EXPERIENCE = "TYPE_TITLE_JOB_EXPERIENCE"
        const val TYPE_TITLE_RESUME_ITEM = "TYPE_TITLE_RESUME_ITEM"
        const val TYPE_TITLE_SUBJECT_TRIAL = "TYPE_TITLE_SUBJECT_TRIAL"
        const val TYPE_TITLE_PERSONAL_HONOR = "TYPE_TITLE_PERSONAL_HONOR"
        const val TYPE_TITLE_PERSONAL_VIDEO = "TYPE_TITLE_PERSONAL_VIDEO"
        const val TYPE_TITLE_RECOMMEND_MORE = "TYPE_TITLE_RECOMMEND_MORE"
        const val TYPE_ITEM_JOB_EXPERIENCE = "TYPE_ITEM_JOB_EXPERIENCE"
    }

    //当前显示的空闲时间数据
    private val freeTimeList =
        arrayListOf<Any>().apply { addAll(freeTimeList1) }

    //类型
    private val typeHeader = 1
    /**
     * View type ids must stay distinct and non-zero, because 0 is what getItemViewType returns for
     * unknown rows.
     */
    private val typeSubjectTrial = 2

    //空闲头
    private val typeFreeTimeHeader = 3

    //空闲时间范围
    private val typeFreeTimeTipRange = 4

    //空闲正常结点
    private val typeFreeTimeNormalItem = 5
    private val typeTitle = 6
    private val typeTeachExperience = 7
    private val typeUserSuccessCase = 8
    private val typeResumeItem = 9
    private val typeUserHonor = 10
    private val typeUserVideo = 11
    private val typeItemIsEmpty = 12
    private val typeRecommendUser = 13
    private val typeBottom = 14

    private val list = arrayListOf<Any>()
    /**
     * Read once from the application resources at construction, then reused as the separator
     * height of every full title row.
     */
    private val marginM = MyOrgApplication.instance.resources
        .getDimensionPixelSize(R.dimen.margin_m)

    override fun getItemViewType(position: Int): Int {
        // Dispatch is by the runtime class of the row. Any String counts as a free-time range
        // cell, and an unmatched class gives 0, which onCreateViewHolder turns into an empty-row
        // holder.
        return when (val data = list[position]) {
            is TeacherResumeDetailsResponseEntity -> typeHeader
            //标题
            is RecyclerViewItemTitleWidthSpaceLineViewHolder.RecyclerViewItemTitleWithSpaceLineEntity -> typeTitle
            //成功案例
            is PersonalResumeDetailsUserSuccessCaseEntity -> typeUserSuccessCase
            //试讲
            is PersonalResumeDetailsUserSubjectTrialItemEntity -> typeSubjectTrial
            is FreeTimeHeaderEntity -> typeFreeTimeHeader
            //空闲时间范围
            is String -> typeFreeTimeTipRange
            //空闲时间项
            is TeacherFreeTimeItemEntity -> typeFreeTimeNormalItem
            //个人荣誉
            is PersonalResumeDetailsOfHonorItemEntity -> typeUserHonor
            //精彩视频
            is PersonalResumeDetailsOfUserVideoItemEntity -> typeUserVideo
            is RecommendEntity -> typeRecommendUser
            is BottomEntity -> typeBottom
            //空的
            is RecyclerViewItemIsEmptyViewHolder.RecyclerViewItemIsEmptyEntity -> typeItemIsEmpty
            else -> 0
        }
    }

    //获取当前项占用的数量
    fun getItemSpanCount(position: Int): Int {
        val type = getItemViewType(position)
        // Free-time cells take one span each; every other row returns 8 so it takes a whole row of
        // the grid.
        return if (arrayOf(
                typeFreeTimeTipRange,
                typeFreeTimeNormalItem
            ).contains(type)
        ) 1
        else 8
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            //标题栏
            typeHeader -> {
                TeacherItemDetailsOfPartTimeTypeHeaderViewHolder(
                    ItemTeacherDetailsOfPartTimeJobHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    itemClickListener
                )
            }
            //成功案例
            typeUserSuccessCase -> {
                PersonalResumeDetailsUserSuccessCaseViewHolder(
                    ItemPersonalResumeDetailsSuccessCaseLayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), itemClickListener, true
                )
            }
            //试讲
            typeSubjectTrial -> {
                TeacherItemDetailsOfPartTimeTypeSubjectTrialViewHolder(
                    ItemTeacherItemDetailsSubjectTrialLayout2Binding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    itemClickListener,
                    TYPE_ITEM_SUBJECT_TRIAL,
                    true
                )
            }
            //空闲时间头
            typeFreeTimeHeader -> {
                TeacherItemDetailsOfPartTimeTypeFreeTimeHeaderViewHolder(
                    ItemTeacherDetailsOfPartTimeJobFreetimeHeaderViewBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), itemClickListener
                )
            }
            //空闲时间范围
            typeFreeTimeTipRange -> {
                TeacherItemDetailsOfPartTimeTypeFreeTimeItemTimeRangeViewHolder(
                    LayoutSimpleParentBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            //空闲时间单个项
            typeFreeTimeNormalItem -> {
                TeacherItemDetailsOfPartTimeTypeFreeTimeItemNormalViewHolder(
                    LayoutSimpleParentBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            //个人荣誉
            typeUserHonor -> {
                PersonalResumeDetailsUserHonorViewHolder(
                    ItemPersonalResumeDetailsUserHonorLayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), itemClickListener
                )
            }
            //用户精彩视频
            typeUserVideo -> {
                PersonalResumeDetailsUserVideoViewHolder(
                    ItemPersonalResumeDetailsVideoItemlayoutBinding.inflate(
                        inflater,
                        parent, false
                    )
                    , itemClickListener
                )
            }
            //更多推荐
            typeRecommendUser -> {
                TeacherItemDetailsOfPartTimeTypeRecommendViewHolder(
                    ItemHomeFirstPageLessonorderTeacherLayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), itemClickListener
                )
            }
            //底部按钮
            typeBottom -> {
                TeacherItemDetailsOfPartTimeTypeBottomViewHolder(
                    ItemTeacherDetailsOfPartTimeJobBottomBinding.inflate(
                        inflater, parent, false
                    ), itemClickListener
                )
            }
            //标题
            typeTitle -> {
                RecyclerViewItemTitleWidthSpaceLineViewHolder(
                    LayoutSimpleSpacelineWithTextviewBinding.inflate(
                        inflater, parent, false
                    ), itemClickListener
                )
            }
            else -> {
                // Also reached for view type 0, so an unrecognised row shows as an empty-row
                // placeholder instead of failing.
                RecyclerViewItemIsEmptyViewHolder(
                    LayoutSimpleTextviewBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), itemClickListener
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BaseNormalViewHolder subclasses get data. The cast lets initData take the raw row
        // object; each holder must accept the class that getItemViewType paired with it.
        if (holder is BaseNormalViewHolder) {
            @Suppress("UNCHECKED_CAST")
            (holder as BaseNormalViewHolder).initData(list[position])
        }
    }

    override fun getItemCount(): Int = list.size

    //更新空闲时间数据
    fun updateFreeTimeData(
        freeHeader: FreeTimeHeaderEntity,
        freeList: ArrayList<Any>
    ) {
        // indexOf relies on equals, which FreeTimeHeaderEntity does not override. So this is an
        // identity match: only the header instance added by the latest setData is found, and any
        // other instance makes the call do nothing.
        val index = list.indexOf(freeHeader)
        if (index >= 0){
            // The old rows must be removed before freeTimeList is cleared, since they are matched
            // by their contents. They sit after the header, so index stays valid after the
            // removal.
            list.removeAll(freeTimeList)
            freeTimeList.clear()
            freeTimeList.addAll(freeList)
            // The new rows go directly after the header. For example, with the header at 5 and 14
            // new rows, they take positions 6 to 19.
            list.addAll(index+1,freeTimeList)
            // The range starts at the header so it is rebound as well. Its count is the new row
            // count plus one.
            notifyItemRangeChanged(index, freeTimeList.size + 1)
        }
    }

    //更改数据源
    fun setData(
        data: TeacherResumeDetailsResponseEntity?,
        nowWeekDataList: ArrayList<Any>
    ) {
        // Cleared even when data is null. A null response therefore leaves the list empty, and
        // notifyDataSetChanged shows nothing.
        list.clear()
        data?.let { _ ->
            list.add(data)
            //成功案例
            list.add(
                RecyclerViewItemTitleWidthSpaceLineViewHolder.RecyclerViewItemTitleWithSpaceLineEntity(
                    title = "成功案例",
                    type = TYPE_TITLE_SUCCESS_CASE,
                    margin = intArrayOf(
                        0, 0, 0, 0
                    ),
                    lineVisible = false,
                    lineHeight = marginM,
                    lineColorId = R.color.color_f5f5f5,
                )
            )
            // Every section is a title row followed by either its content or an empty placeholder.
            // The placeholder carries the same section tag as the title.
            if (data.successList.isNullOrEmpty()) {
                list.add(
                    RecyclerViewItemIsEmptyViewHolder.RecyclerViewItemIsEmptyEntity(
                        TYPE_TITLE_SUCCESS_CASE,
                        "数据为空"
                    )
                )
            } else {
                // The whole success list goes into one row, so the section is always exactly two
                // rows.
                list.add(
                    PersonalResumeDetailsUserSuccessCaseEntity(
                        successItemList = data.successList,
                    )
                )
            }
            //试讲
            list.add(
                RecyclerViewItemTitleWidthSpaceLineViewHolder.RecyclerViewItemTitleWithSpaceLineEntity(
                    title = "教学视频",
                    type = TYPE_TITLE_SUBJECT_TRIAL,
                    margin = intArrayOf(
                        0, 0, 0, 0
                    ),
                    lineVisible = false,
                    lineHeight = marginM,
                    lineColorId = R.color.color_f5f5f5,
                )
            )
            if (data.teacherTryTeachListVOList.isNullOrEmpty()) {
                list.add(
                    RecyclerViewItemIsEmptyViewHolder.RecyclerViewItemIsEmptyEntity(
                        TYPE_TITLE_SUBJECT_TRIAL,
                        "数据为空"
                    )
                )
            } else {
                list.add(
                    PersonalResumeDetailsUserSubjectTrialItemEntity(
                        userSubjectTrialList = data.teacherTryTeachListVOList
                    )
                )
            }
            //空闲时间
            list.add(FreeTimeHeaderEntity(0))
            // Replaced here as well as appended, so that the next updateFreeTimeData removes
            // exactly these rows.
            freeTimeList.clear()
            freeTimeList.addAll(nowWeekDataList)
            list.addAll(freeTimeList)
            //个人荣誉
            list.add(
                RecyclerViewItemTitleWidthSpaceLineViewHolder.RecyclerViewItemTitleWithSpaceLineEntity(
                    title = "个人资料",
                    type = TYPE_TITLE_PERSONAL_HONOR,
                    margin = intArrayOf(
                        0, 0, 0, 0
                    ),
                    lineVisible = false,
                    lineHeight = marginM,
                    lineColorId = R.color.color_f5f5f5,
                    category = "个人风采",
                )
            )
            // Personal photos reuse the honour row class, so they share the honour view holder
            // with honorList below.
            if (data.personalPhotoList.isNullOrEmpty()) {
                list.add(
                    RecyclerViewItemIsEmptyViewHolder.RecyclerViewItemIsEmptyEntity(
                        TYPE_TITLE_PERSONAL_HONOR,
                        "数据为空"
                    )
                )
            } else {
                list.add(
                    PersonalResumeDetailsOfHonorItemEntity(data.personalPhotoList)
                )
            }
            //荣誉
            list.add(
                RecyclerViewItemTitleWidthSpaceLineViewHolder.RecyclerViewItemTitleWithSpaceLineEntity(
                    title = "",
                    type = TYPE_TITLE_PERSONAL_HONOR,
                    category = "荣誉资质",
                )
            )
            if (data.honorList.isNullOrEmpty()) {
                list.add(
                    RecyclerViewItemIsEmptyViewHolder.RecyclerViewItemIsEmptyEntity(
                        TYPE_TITLE_PERSONAL_HONOR,
                        "数据为空"
                    )
                )
            } else {
                list.add(
                    PersonalResumeDetailsOfHonorItemEntity(data.honorList)
                )
            }
            //精彩视频
            list.add(
                RecyclerViewItemTitleWidthSpaceLineViewHolder.RecyclerViewItemTitleWithSpaceLineEntity(
                    title = "",
                    type = TYPE_TITLE_PERSONAL_VIDEO,
                    category = "精彩视频",
                )
            )
            if (data.videoList.isNullOrEmpty()) {
                list.add(
                    RecyclerViewItemIsEmptyViewHolder.RecyclerViewItemIsEmptyEntity(
                        TYPE_TITLE_PERSONAL_VIDEO,
                        "数据为空"
                    )
                )
            } else {
                list.add(
                    PersonalResumeDetailsOfUserVideoItemEntity(
                        data.videoList
                    )
                )
            }
            // A null flag counts as false, so the whole recommendation section, title included, is
            // skipped.
            if (data.isShowRecommend == true) {
                //更多推荐
                list.add(
                    RecyclerViewItemTitleWidthSpaceLineViewHolder.RecyclerViewItemTitleWithSpaceLineEntity(
                        title = "更多推荐",
                        type = TYPE_TITLE_RECOMMEND_MORE,
                        margin = intArrayOf(
                            0, 0, 0, 0
                        ),
                        lineVisible = false,
                        lineHeight = marginM,
                        lineColorId = R.color.color_f5f5f5,
                    )
                )
                if (data.recommendList.isNullOrEmpty()) {
                    list.add(
                        RecyclerViewItemIsEmptyViewHolder.RecyclerViewItemIsEmptyEntity(
                            TYPE_TITLE_RECOMMEND_MORE,
                            "数据为空"
                        )
                    )
                } else {
                    // Unlike the other sections, each recommended entry becomes its own row.
                    // Elements must be RecommendEntity to map to the recommend holder; any other
                    // class falls to the empty-row placeholder. The !! is covered by the
                    // isNullOrEmpty check just above.
                    list.addAll(data.recommendList!!)
                }
            }
        }
        // A full refresh, because the row count and order can change completely between calls.
        notifyDataSetChanged()
    }

    //适配器内部使用
    class FreeTimeHeaderEntity(
        var nowSelectedWeek: Int = 0
    )

    //刷新头部沟通状态
    fun notifyHeaderChatStatus(chatType: Int) {
        /**
         * Only position 0 is checked, because setData always adds the response entity first. An
         * empty list or a different first row leaves the call without effect.
         */
        if (list.isNotEmpty()) {
            val itemData = list[0]
            if (itemData is TeacherResumeDetailsResponseEntity) {
                // The entity in the list is changed in place, so the next bind of the header
                // holder reads the new chat status.
                itemData.chatType = chatType
                notifyDataSetChanged()
            }
        }
    }


}
