/*
 * Turns one teacher's full-time resume response into a flat list of rows for a RecyclerView: a
 * header, section titles, section entries, "empty" placeholders, grouped photo, honor and video
 * rows, and optional recommendations. setData rebuilds that list in a fixed section order and
 * refreshes the whole view. getItemViewType maps each element's runtime class to an int view type,
 * and onCreateViewHolder maps that int to a binding and a holder. onBindViewHolder then passes the
 * raw element to the holder's initData. Every holder shares the one click listener, and
 * notifyHeaderChatStatus edits the header element at index 0 in place after setData has filled the
 * list.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.base.adapter.BaseNormalRecyclerViewAdapter
import com.alberia.common.databinding.LayoutSimpleSpacelineWithTextviewBinding
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.adapter.viewholder.PersonalResumeDetailsFullTimeTypeEducationExperienceViewHolder
import com.alberia.lib_alberia.adapter.viewholder.PersonalResumeDetailsFullTimeTypeJobWantedViewHolder
import com.alberia.lib_alberia.adapter.viewholder.PersonalResumeDetailsJobExperienceViewHolder
import com.alberia.lib_alberia.adapter.viewholder.PersonalResumeDetailsResumeItemViewHolder
import com.alberia.lib_alberia.adapter.viewholder.PersonalResumeDetailsUserHonorViewHolder
import com.alberia.lib_alberia.adapter.viewholder.PersonalResumeDetailsUserVideoViewHolder
import com.alberia.lib_alberia.adapter.viewholder.RecyclerViewItemIsEmptyViewHolder
import com.alberia.lib_alberia.adapter.viewholder.RecyclerViewItemIsEmptyViewHolder.RecyclerViewItemIsEmptyEntity
import com.alberia.lib_alberia.adapter.viewholder.RecyclerViewItemTitleWidthSpaceLineViewHolder
import com.alberia.lib_alberia.adapter.viewholder.RecyclerViewItemTitleWidthSpaceLineViewHolder.RecyclerViewItemTitleWithSpaceLineEntity
import com.alberia.lib_alberia.databinding.ItemEducationExperienceLayoutBinding
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsOfFullTimeJobJobWantedLayoutBinding
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsOfFullTimeJobTeachExperienceBinding
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsOfFullTimeTypeHeaderBinding
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsUserHonorLayoutBinding
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsVideoItemlayoutBinding
import com.alberia.lib_alberia.entity.EducationExperienceItemEntity
import com.alberia.lib_alberia.entity.JobIntention
import com.alberia.lib_alberia.entity.PersonalResumeDetailsOfHonorItemEntity
import com.alberia.lib_alberia.entity.PersonalResumeDetailsOfUserVideoItemEntity
import com.alberia.lib_alberia.entity.PersonalResumeItemEntity
import com.alberia.lib_alberia.entity.UserWorkExperienceItemEntity
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemHomeFirstPageJobTeacherLayoutBinding
import com.alberia.organization.databinding.ItemTeacherDetailsOfPartTimeJobBottomBinding
import com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.viewholder.TeacherItemDetailsOfFullTimeTypeHeaderViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.viewholder.TeacherItemDetailsOfFullTimeTypeRecommendViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder.TeacherItemDetailsOfPartTimeTypeBottomViewHolder
import com.alberia.organization.teacherlib.entity.BottomEntity
import com.alberia.organization.teacherlib.entity.RecommendEntity
import com.alberia.organization.teacherlib.entity.TeacherEducationExperienceItemEntity
import com.alberia.organization.teacherlib.entity.TeacherResumeDetailsResponseEntity

class TeacherItemDetailsOfFullTimeTypeAdapter(
    private val itemClickListener: ItemClickListener<Any>
) : BaseNormalRecyclerViewAdapter() {
    /**
     * View type ids; getItemViewType and onCreateViewHolder must use the same values, and the
     * values only need to differ from one another, which is why gaps such as 13 and 14 do no harm.
     */
    private var typeHeader = 0

    private val typeTitle = 1

    private val typeJobWanted = 2

    private val typeTeachExperience = 3

    private val typeEduHistory = 4

    private val typeResumeItem = 5

    private val typeUserHonor = 6

    private val typeUserVideo = 7

    private val typeItemIsEmpty = 8

    private val typeRecommendUser = 13

    private val typeBottom = 14


    /**
     * Section tags, passed with the shared click listener to title, placeholder and entry holders
     * so that a row can be linked to the section it belongs to.
     */
    companion object {
        const val ITEM_TYPE_JOB_INTENTION = "ITEM_TYPE_JOB_INTENTION"

        const val TITLE_TYPE_JOB_INTENTION = "TITLE_TYPE_JOB_INTENTION"

        const val ITEM_TYPE_JOB_EXPERIENCE = "ITEM_TYPE_JOB_EXPERIENCE"

        const val TITLE_TYPE_JOB_EXPERIENCE = "TITLE_TYPE_JOB_EXPERIENCE"

        const val ITEM_TYPE_EDU_HISTORY = "ITEM_TYPE_EDU_HISTORY"
        const val TITLE_TYPE_EDU_EXPERIENCE = "TITLE_TYPE_EDU_EXPERIENCE"

        const val ITEM_TYPE_RESUME_ITEM = "ITEM_TYPE_RESUME_ITEM"

        const val TITLE_TYPE_RESUME_ITEM = "TITLE_TYPE_RESUME_ITEM"

        const val TITLE_TYPE_PERSONAL_HONOR = "TITLE_TYPE_PERSONAL_HONOR"
        const val TITLE_TYPE_PERSONAL_VIDEO = "TITLE_TYPE_PERSONAL_VIDEO"

        const val TYPE_TITLE_RECOMMEND_MORE = "TYPE_TITLE_RECOMMEND_MORE"

    }


    /**
     * Holds every row in display order as untyped elements; when setData gets non-null data, index
     * 0 is always the response entity used as the header.
     */
    private val list: ArrayList<Any> = ArrayList()

    /**
     * Pixel size of R.dimen.margin_m, read once from the application's resources and passed to the
     * section titles that use the extended title constructor.
     */
    private val marginM: Int

    init {
        marginM = MyOrgApplication.instance.resources.getDimensionPixelSize(R.dimen.margin_m)
    }

    /**
     * Rebuilds the list from scratch each call; null data leaves it empty, so the view shows zero
     * rows. For each section it adds a title row, then either one placeholder or the content rows.
     * Worked count: if every list is empty and isShowRecommend is false, the result is 1 header +
     * 7 titles + 7 placeholders = 15 rows; with isShowRecommend true and no recommendations it is
     * 17.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: TeacherResumeDetailsResponseEntity?) {
        list.clear()
        if (data != null) {
            list.add(data)
            list += RecyclerViewItemTitleWithSpaceLineEntity(
                "求职意向",
                TITLE_TYPE_JOB_INTENTION,
                intArrayOf(0, 0, 0, 0)
            )
            // Both a null list and an empty list produce a single placeholder tagged with this
            // section's title tag; otherwise each job intention becomes its own row, so 3
            // intentions give 3 rows.
            if (data.jobIntentionList.isNullOrEmpty()) {
                list += RecyclerViewItemIsEmptyEntity(
                    TITLE_TYPE_JOB_INTENTION,
                    "数据为空"
                )
            } else {
                list.addAll(data.jobIntentionList!!)
            }
            list += RecyclerViewItemTitleWithSpaceLineEntity(
                "工作经历",
                TITLE_TYPE_JOB_EXPERIENCE,
                intArrayOf(0, 0, 0, 0)
            )
            if (data.teacherTeachHistoryVOSList.isNullOrEmpty()) {
                list += RecyclerViewItemIsEmptyEntity(
                    TITLE_TYPE_JOB_EXPERIENCE,
                    "数据为空"
                )
            } else {
                list.addAll(data.teacherTeachHistoryVOSList!!)
            }
            list += RecyclerViewItemTitleWithSpaceLineEntity(
                "教育经历",
                TITLE_TYPE_EDU_EXPERIENCE,
                intArrayOf(0, 0, 0, 0)
            )
            if (data.teacherEduHistoryList.isNullOrEmpty()) {
                list += RecyclerViewItemIsEmptyEntity(
                    TITLE_TYPE_EDU_EXPERIENCE,
                    "数据为空"
                )
            } else {
                list.addAll(data.teacherEduHistoryList!!)
            }
            // Unlike the first three titles, this one also passes false, marginM and the
            // color_f5f5f5 resource; their meaning lies in the title entity, and each of the later
            // titles built this way passes the same three values.
            list += RecyclerViewItemTitleWithSpaceLineEntity(
                "简历附件",
                TITLE_TYPE_RESUME_ITEM,
                intArrayOf(0, 0, 0, 0),
                false,
                marginM,
                R.color.color_f5f5f5
            )
            if (data.teacherResumeList.isNullOrEmpty()) {
                list += RecyclerViewItemIsEmptyEntity(
                    TITLE_TYPE_RESUME_ITEM,
                    "数据为空"
                )
            } else {
                list.addAll(data.teacherResumeList!!)
            }
            // Opens the personal data block; this title carries a subtitle as well, and its photos
            // follow under the same honor tag.
            list += RecyclerViewItemTitleWithSpaceLineEntity(
                "个人资料",
                TITLE_TYPE_PERSONAL_HONOR,
                intArrayOf(0, 0, 0, 0),
                false,
                marginM,
                R.color.color_f5f5f5,
                "个人风采"
            )
            if (data.personalPhotoList.isNullOrEmpty()) {
                list += RecyclerViewItemIsEmptyEntity(
                    TITLE_TYPE_PERSONAL_HONOR,
                    "数据为空"
                )
            } else {
                // The whole photo list is wrapped in one entity, so 10 photos still make a single
                // row; the honor holder lays them out inside that row.
                list += PersonalResumeDetailsOfHonorItemEntity(
                    data.personalPhotoList
                )
            }
            // A title with an empty main text and only a subtitle; it reuses
            // TITLE_TYPE_PERSONAL_HONOR, so the photo and honor subsections share one tag.
            list += RecyclerViewItemTitleWithSpaceLineEntity(
                "",
                TITLE_TYPE_PERSONAL_HONOR,
                subTitle = "荣誉资质"
            )
            if (data.honorList.isNullOrEmpty()) {
                list += RecyclerViewItemIsEmptyEntity(
                    TITLE_TYPE_PERSONAL_HONOR,
                    "数据为空"
                )
            } else {
                list += PersonalResumeDetailsOfHonorItemEntity(
                    data.honorList
                )
            }
            list += RecyclerViewItemTitleWithSpaceLineEntity(
                "",
                TITLE_TYPE_PERSONAL_VIDEO,
                subTitle = "精彩视频"
            )
            if (data.videoList.isNullOrEmpty()) {
                list += RecyclerViewItemIsEmptyEntity(
                    TITLE_TYPE_PERSONAL_VIDEO,
                    "数据为空"
                )
            } else {
                // Videos are grouped into a single row in the same way as photos and honors.
                list += PersonalResumeDetailsOfUserVideoItemEntity(data.videoList)
            }


            // Comparing with true treats a null flag as false, so no recommendation section is
            // added unless the response sets it.
            if (data.isShowRecommend == true) {
                list += RecyclerViewItemTitleWithSpaceLineEntity(
                    "更多推荐",
                    TYPE_TITLE_RECOMMEND_MORE,
                    intArrayOf(0, 0, 0, 0),
                    false,
                    marginM,
                    R.color.color_f5f5f5
                )
                if (data.recommendList.isNullOrEmpty()) {
                    list += RecyclerViewItemIsEmptyEntity(
                        TYPE_TITLE_RECOMMEND_MORE,
                        "数据为空"
                    )
                } else {
                    // Each recommendation is appended as its own row and is classified by its
                    // runtime class in getItemViewType.
                    list.addAll(data.recommendList!!)
                }
            }
        }

        // The whole list was replaced, so every row is refreshed rather than only the changed
        // ranges.
        notifyDataSetChanged()
    }


    /**
     * Chooses the view type from each element's runtime class, so the classes added in setData
     * decide which holder each row gets.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is TeacherResumeDetailsResponseEntity -> typeHeader
            is RecyclerViewItemTitleWithSpaceLineEntity -> typeTitle
            is JobIntention -> typeJobWanted
            is UserWorkExperienceItemEntity -> typeTeachExperience
            is EducationExperienceItemEntity -> typeEduHistory
            is PersonalResumeItemEntity -> typeResumeItem
            is PersonalResumeDetailsOfHonorItemEntity -> typeUserHonor
            is PersonalResumeDetailsOfUserVideoItemEntity -> typeUserVideo
            is RecyclerViewItemIsEmptyEntity -> typeItemIsEmpty
            is RecommendEntity -> typeRecommendUser
            is BottomEntity -> typeBottom
            else -> 0
        }
    }

    /**
     * Inflates each binding with attachToParent set to false, since RecyclerView adds the item
     * view itself; each branch pairs one layout with the holder that knows how to fill it.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            typeHeader -> {
                val binding =
                    ItemPersonalResumeDetailsOfFullTimeTypeHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                TeacherItemDetailsOfFullTimeTypeHeaderViewHolder(
                    binding,
                    itemClickListener
                )
            }
            typeTitle -> {
                val binding =
                    LayoutSimpleSpacelineWithTextviewBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                RecyclerViewItemTitleWidthSpaceLineViewHolder(
                    binding,
                    itemClickListener
                )
            }
            typeJobWanted -> {
                val binding =
                    ItemPersonalResumeDetailsOfFullTimeJobJobWantedLayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                // The job intention holder also receives its item tag and false; entry holders
                // below likewise receive their section's item tag where one exists.
                PersonalResumeDetailsFullTimeTypeJobWantedViewHolder(
                    binding,
                    itemClickListener,
                    ITEM_TYPE_JOB_INTENTION,
                    false
                )
            }
            typeTeachExperience -> {
                val binding =
                    ItemPersonalResumeDetailsOfFullTimeJobTeachExperienceBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                PersonalResumeDetailsJobExperienceViewHolder(
                    binding,
                    itemClickListener,
                    ITEM_TYPE_JOB_EXPERIENCE
                )
            }
            typeEduHistory -> {
                val binding =
                    ItemEducationExperienceLayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                PersonalResumeDetailsFullTimeTypeEducationExperienceViewHolder(
                    binding,
                    itemClickListener,
                    ITEM_TYPE_EDU_HISTORY
                )
            }
            typeResumeItem -> {
                val binding =
                    LayoutSimpleTextviewBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                PersonalResumeDetailsResumeItemViewHolder(
                    binding,
                    itemClickListener,
                    ITEM_TYPE_RESUME_ITEM
                )
            }
            typeUserHonor -> {
                val binding =
                    ItemPersonalResumeDetailsUserHonorLayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                PersonalResumeDetailsUserHonorViewHolder(
                    binding,
                    itemClickListener
                )
            }
            typeUserVideo -> {
                val binding =
                    ItemPersonalResumeDetailsVideoItemlayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                PersonalResumeDetailsUserVideoViewHolder(
                    binding,
                    itemClickListener
                )
            }
            // Recommendation rows reuse the teacher layout binding from the home page list.
            typeRecommendUser -> {
                val binding =
                    ItemHomeFirstPageJobTeacherLayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                TeacherItemDetailsOfFullTimeTypeRecommendViewHolder(
                    binding,
                    itemClickListener
                )
            }
            // The bottom row reuses the holder from the part-time adapter's package.
            typeBottom -> {
                val binding =
                    ItemTeacherDetailsOfPartTimeJobBottomBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                TeacherItemDetailsOfPartTimeTypeBottomViewHolder(
                    binding,
                    itemClickListener
                )
            }
            typeTitle -> {
                val binding =
                    LayoutSimpleSpacelineWithTextviewBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                RecyclerViewItemTitleWidthSpaceLineViewHolder(
                    binding,
                    itemClickListener
                )
            }
            else -> {
                // Any view type without its own branch lands here, including typeItemIsEmpty (8),
                // which has no case above; placeholders are therefore shown with the simple text
                // layout and the empty-row holder.
                val binding =
                    LayoutSimpleTextviewBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                RecyclerViewItemIsEmptyViewHolder(
                    binding,
                    itemClickListener
                )
            }
        }
    }

    /**
     * Binds only holders that extend BaseNormalViewHolder and hands them the raw element. Each
     * holder must accept the element class that produced its view type; any other holder is left
     * unbound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseNormalViewHolder) {
            (holder as BaseNormalViewHolder).initData(list[position])
        }
    }

    /**
     * Equals the number of flattened rows, so it is 0 before setData is called or after
     * setData(null).
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Changes chatType on the header entity in place. Nothing happens when the list is empty or
     * when index 0 is not the response entity, so setData with non-null data must run first. The
     * whole list is refreshed even though only row 0 changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyHeaderChatStatus(chatType: Int) {
        if (list.isNotEmpty()) {
            list[0].let {
                if (it is TeacherResumeDetailsResponseEntity) {
                    it.chatType = chatType
                    notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Groups an education list, which may be null, with advantage and honor texts that default to
     * empty strings.
     */
    data class TeacherEduHistoryAndAdvantageAndHonorEntity(
        val eduHistoryList: ArrayList<TeacherEducationExperienceItemEntity>?,
        val advantage: String = "",
        val honor: String = "",
    )

    /**
     * Shows a plain String title in bold, aligned to the bottom. All styling is set once when the
     * holder is created, so recycled holders keep it, and initData only replaces the text.
     */
    inner class TitleViewHolder(private val binding: LayoutSimpleTextviewBinding) :
        BaseViewHolder<String>(binding) {
        init {
            // Makes the row's height wrap its content, whatever height the inflated layout
            // declared.
            binding.root.layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            // Padding is margin_l on the left, view_height_xs on top, none on the right and
            // margin_l at the bottom; getDimension values are cut to whole pixels by toInt.
            binding.root.setPadding(
                (itemView.resources.getDimension(R.dimen.margin_l)).toInt(),
                (itemView.resources.getDimension(R.dimen.view_height_xs)).toInt(),
                0,
                (itemView.resources.getDimension(R.dimen.margin_l)).toInt()
            )
            // The size is read as raw pixels and applied with COMPLEX_UNIT_PX, so it is not scaled
            // a second time as sp.
            val textSize = binding.root.resources.getDimensionPixelSize(R.dimen.textsize_54)
            val textColor = ContextCompat.getColor(
                binding.root.context, R.color.color_222222
            )
            binding.textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            binding.textview.setTextColor(textColor)
            binding.textview.gravity = Gravity.BOTTOM
            binding.textview.typeface = Typeface.DEFAULT_BOLD
        }

        override fun initData(item: String) {
            binding.textview.text = item
        }
    }


}
