/*
 * Turns one teacher detail response into a flat row list for a RecyclerView and picks a layout for
 * each row. setData rebuilds the rows and the side lists in a fixed order, then refreshes the
 * whole view. getItemViewType maps each row back to a type constant by its position and runtime
 * class, onCreateViewHolder builds the matching holder, and onBindViewHolder hands the row object
 * to it. The trial and experience holders receive this adapter's own side lists, so those lists
 * are shared between the adapter and the holders.
 */
package com.alberia.organization.teacherlib.adapter.item_details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.common.base.BaseViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemTeacherItemDetailsAlbumLayoutBinding
import com.alberia.organization.databinding.ItemTeacherItemDetailsFooterBinding
import com.alberia.organization.databinding.ItemTeacherItemDetailsHeaderBinding
import com.alberia.organization.databinding.ItemTeacherItemDetailsSubjectTrialLayoutBinding
import com.alberia.organization.databinding.ItemTeacherItemDetailsTeachExperienceBinding
import com.alberia.organization.teacherlib.adapter.item_details.viewholder.TeacherItemAlbumViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.viewholder.TeacherItemExperienceViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.viewholder.TeacherItemFooterViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.viewholder.TeacherItemHeaderViewHolder
import com.alberia.organization.teacherlib.adapter.item_details.viewholder.TeacherItemSubjectTrailViewHolder
import com.alberia.organization.teacherlib.entity.TeacherItemResponseEntity
import com.alberia.organization.teacherlib.entity.TeacherTeachHistoryVOS
import com.alberia.organization.teacherlib.entity.TeacherTryTeachListVO

/**
 * The single listener is passed to every trial, experience and album holder this adapter creates.
 */
class TeacherItemDetailsAdapter(private val itemClickListener: ItemClickListener<Any>) :
    RecyclerView.Adapter<BaseViewHolder<Any>>() {

    companion object {
        const val HEADER = 0
        const val SUBJECT_TRIAL = 1
        const val EXPERIENCE = 2
        const val ALBUM_PERSONAL = 3
        const val ALBUM_HONOR = 4
        const val ALBUM_VIDEO = 5
        const val FOOTER = 6

    }

    /**
     * Rows in display order: the response itself at index 0, then trial entries, then experience
     * entries, then at most one wrapper each for personal photos, honors and videos.
     */
    private val list = arrayListOf<Any>()

    //试教列表
    private val subjectTrialList = arrayListOf<TeacherTryTeachListVO>()

    //教学经验列表
    private val exeperienceList = arrayListOf<TeacherTeachHistoryVOS>()

    //个人展示列表
    private val albumPersonalList = arrayListOf<ItemAlbumPersonal>()

    //荣誉资质
    private val albumHonorList = arrayListOf<ItemAlbumHonor>()

    //视频
    private val albumVideoList = arrayListOf<ItemAlbumVideo>()

    /**
     * 初始化数据
     */
    fun setData(info: TeacherItemResponseEntity) {
        // Everything is cleared before refilling, so a second call replaces the rows rather than
        // appending to them. The response always takes index 0, which getItemViewType treats as
        // the header.
        list.clear()
        list.add(info)

        //试教列表
        subjectTrialList.clear()
        // A null list adds no rows; otherwise each entry becomes its own row.
        info.teacherTryTeachListVOList?.let {
            subjectTrialList.addAll(it)
            list.addAll(subjectTrialList)
        }

        //教学经验列表
        exeperienceList.clear()
        info.teacherTeachHistoryVOSList?.let {
            exeperienceList.addAll(it)
            if (exeperienceList.isNotEmpty()) {
                list.addAll(exeperienceList)
            }
        }

        //个人 展示
        albumPersonalList.clear()
        info.personalPhotoList?.let {
            if (it.isNotEmpty()) {
                // All photos go into one wrapper row, so a non-empty photo list yields exactly one
                // row whatever its size.
                albumPersonalList.add(ItemAlbumPersonal("个人展示", info.personalPhotoList!!))
            }
        }

        if (albumPersonalList.isNotEmpty()) {
            list.addAll(albumPersonalList)
        }

        //荣誉资质
        albumHonorList.clear()
        info.honorList?.let {
            if (it.isNotEmpty()) {
                albumHonorList.add(ItemAlbumHonor("荣誉资质", info.honorList!!))
            }
        }
        if (albumHonorList.isNotEmpty()) {
            list.addAll(albumHonorList)
        }

        //视频
        albumVideoList.clear()
        info.videoList?.let {
            if (it.isNotEmpty()) {
                albumVideoList.add(ItemAlbumVideo("精彩视频", info.videoList!!))
            }
        }
        if (albumVideoList.isNotEmpty()) {
            list.addAll(albumVideoList)
        }

        // Example: 2 trial entries, 1 experience entry, non-empty photos, empty honors and null
        // videos give [info, t1, t2, e1, personal], which has size 5.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position is checked first, so index 0 is the header whatever its class. Any row
            // matching none of the class checks, such as a teaching history entry, falls to
            // EXPERIENCE. In the example above, position 3 gives EXPERIENCE and position 4 gives
            // ALBUM_PERSONAL.
            position == 0 -> HEADER
            list[position] is TeacherTryTeachListVO -> SUBJECT_TRIAL
            list[position] is ItemAlbumPersonal -> ALBUM_PERSONAL
            list[position] is ItemAlbumHonor -> ALBUM_HONOR
            list[position] is ItemAlbumVideo -> ALBUM_VIDEO
            else -> EXPERIENCE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> {
                TeacherItemHeaderViewHolder(
                    ItemTeacherItemDetailsHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            SUBJECT_TRIAL -> {
                // The holder gets the whole trial list, not just this row, and it is the same
                // instance that setData clears and refills.
                TeacherItemSubjectTrailViewHolder(
                    ItemTeacherItemDetailsSubjectTrialLayoutBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    subjectTrialList,
                    itemClickListener
                )
            }

            EXPERIENCE -> {
                TeacherItemExperienceViewHolder(
                    ItemTeacherItemDetailsTeachExperienceBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    exeperienceList,
                    itemClickListener
                )
            }

            // One holder class serves all three album row types. The type is passed as text, so
            // ALBUM_HONOR, for example, becomes "4".
            ALBUM_PERSONAL, ALBUM_HONOR, ALBUM_VIDEO -> {
                TeacherItemAlbumViewHolder(
                    ItemTeacherItemDetailsAlbumLayoutBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    itemClickListener,
                    viewType.toString()
                )
            }

            else -> {
                // Any other type value, FOOTER included, builds a footer holder.
                TeacherItemFooterViewHolder(
                    ItemTeacherItemDetailsFooterBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<Any>,
        position: Int
    ) {
        // The header holder receives the whole response; the other holders receive their trial
        // entry, experience entry or album wrapper object.
        holder.initData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The three wrapper classes are separate so that getItemViewType can tell album rows apart by
     * class alone. Each pairs a fixed title with the full item list.
     */
    class ItemAlbumPersonal(
        val title: String,
        val list: ArrayList<Any>
    )

    class ItemAlbumHonor(
        val title: String,
        val list: ArrayList<Any>
    )

    class ItemAlbumVideo(
        val title: String,
        val list: ArrayList<Any>
    )
}
