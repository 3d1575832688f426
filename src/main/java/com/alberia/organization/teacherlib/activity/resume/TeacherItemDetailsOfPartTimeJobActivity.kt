/*
 * Shows a part-time teacher's resume in a grid list and drives the greet-or-chat button below it.
 * The lesson id, teacher id, name and flags arrive as intent extras and are stored in fields
 * inherited from the base activity. Once setup finishes, onRefresh sends two independent requests:
 * one for the resume and one for recommended teachers. onSuccess routes each result by its type
 * string, and setDatas fills the adapter only after both results have arrived. Item clicks come
 * back through onItemClickListener, which zooms images, switches the free-time week, opens players
 * or opens another resume.
 */
package com.alberia.organization.teacherlib.activity.resume

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.aliyun.player.aliyunlistplayer.MyAliyunListPlayerActivity
import com.blankj.utilcode.util.ConvertUtils
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.UserSubjectTrialItemEntity
import com.alberia.lib_alberia.freetime.DispatchFreeTimeDataUtil
import com.alberia.organization.databinding.ActivityTeacherItemDetailsOfPartFullTimeJobBinding
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.TeacherItemDetailsOfPartTimeTypeAdapter
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.TeacherItemDetailsOfPartTimeTypeAdapter.FreeTimeHeaderEntity
import com.alberia.organization.teacherlib.entity.RecommendEntity
import com.alberia.organization.teacherlib.entity.TeacherResumeDetailsResponseEntity

/**
 * 老师简历详情页（兼职）
 */
class TeacherItemDetailsOfPartTimeJobActivity : TeacherItemResumeDetailsBaseActivity(),
    MyCustomRecyclerView.RefreshCallback, ItemClickListener<Any> {

    /**
     * Created in initViewBinding. The span lookup also reads it and falls back to one span while
     * it is still null.
     */
    private var adapter: TeacherItemDetailsOfPartTimeTypeAdapter? = null

    /**
     * The latest resume result. Nothing is rendered until both this and recommendList are
     * non-null.
     */
    private var mTeacherResumeDetailsResponseEntity: TeacherResumeDetailsResponseEntity? = null

    private var recommendList: ArrayList<RecommendEntity>? = null

    /**
     * Splits the resume's free-time list into current-week and next-week lists. It is cleared
     * before each new resume is dispatched.
     */
    private val freeTimeItemEntity: DispatchFreeTimeDataUtil =
        DispatchFreeTimeDataUtil()

    companion object {

        /**
         *   positionId 课堂id
         *   teacherId 老师id
         */
        fun toActivity(
            activity: Activity?,
            positionId: String?,
            positionName: String?,
            teacherId: String?,
            isFromSearch: Boolean = false,
            isFromChat: Boolean
        ) {
            // With a null activity nothing is launched.
            if (activity != null) {
                val intent =
                    Intent(activity, TeacherItemDetailsOfPartTimeJobActivity::class.java)
                // Blank values are left out of the intent, so activityOnCreate's hasExtra checks
                // keep the base-class defaults for them.
                if (positionId.isNotNullOrEmpty()) {
                    intent.putExtra(IntentConstants.ID_KEY, positionId)
                }

                if (positionName.isNotNullOrEmpty()) {
                    intent.putExtra(IntentConstants.NAME_KEY, positionName)
                }
                if (teacherId.isNotNullOrEmpty()) {
                    intent.putExtra(IntentConstants.ID_KEY2, teacherId)
                }
                // Both flags are always written, unlike the string extras.
                intent.putExtra(IntentConstants.BOOLEAN_KEY, isFromSearch)
                intent.putExtra(IntentConstants.BOOLEAN_KEY2, isFromChat)
                activity.startActivity(intent)
            }
        }

        // Overload for callers outside a chat, passing isFromChat as false.
        fun toActivity(
            activity: Activity?,
            positionId: String?,
            positionName: String?,
            teacherId: String?,
            isFromSearch: Boolean = false
        ) {
            toActivity(activity, positionId, positionName, teacherId, isFromSearch, false)
        }
    }

    override fun initViewBinding(): ActivityTeacherItemDetailsOfPartFullTimeJobBinding {
        return ActivityTeacherItemDetailsOfPartFullTimeJobBinding.inflate(layoutInflater).apply {
            titleView.setTitleText("\u4e2a\u4eba\u8be6\u60c5")
            recyclerview.setRefreshListener(this@TeacherItemDetailsOfPartTimeJobActivity)
            // Eight spans per row. Each item's width comes from the adapter through
            // mySpanSizeLookUp: a span count of 8 fills a row, and 1 takes one eighth of it.
            recyclerview.layoutManager =
                GridLayoutManager(this@TeacherItemDetailsOfPartTimeJobActivity, 8).apply {
                    this.spanSizeLookup = mySpanSizeLookUp
                }
            // Starts with the current week's free-time list, which is empty until a resume result
            // is dispatched.
            adapter = TeacherItemDetailsOfPartTimeTypeAdapter(
                freeTimeItemEntity.getNowWeekDataList(),
                this@TeacherItemDetailsOfPartTimeJobActivity
            ).let {
                recyclerview.adapter = it
                it
            }
        }
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        val intent = intent
        if (intent != null) {
            // Each field is replaced only when its extra is present, and a null string becomes
            // empty.
            if (intent.hasExtra(IntentConstants.ID_KEY)) {
                lessonId = intent.getStringExtra(IntentConstants.ID_KEY).orEmpty()
            }
            if (intent.hasExtra(IntentConstants.ID_KEY2)) {
                teacherID = intent.getStringExtra(IntentConstants.ID_KEY2).orEmpty()
            }
            if (intent.hasExtra(IntentConstants.NAME_KEY)) {
                positionOrLessonOrderName =
                    intent.getStringExtra(IntentConstants.NAME_KEY).orEmpty()
            }
            if (intent.hasExtra(IntentConstants.BOOLEAN_KEY)) {
                isFromSearch = intent.getBooleanExtra(IntentConstants.BOOLEAN_KEY, false)
            }

            if (intent.hasExtra(IntentConstants.BOOLEAN_KEY2)) {
                isFromChat = intent.getBooleanExtra(IntentConstants.BOOLEAN_KEY2, false)
            }
        }
    }

    override fun setListener() {
        viewBinding?.mSayHello?.sayHelloView?.singleClikcListener {
            val entity = mTeacherResumeDetailsResponseEntity
            // A teacher who has already been greeted goes straight to the chat room using the
            // resume's chatId and nickName.
            if (entity?.hasHelloed() == true) {
                startToChatActivity(entity.chatId.orEmpty(), entity.nickName.orEmpty())
            } else {
                // When both the level type and the level key match, firstToChat is used and no
                // presenter request is made.
                if (
                    entity?.teacherLevelType == "PERSONCLASS" &&
                    entity?.teacherLevelKey == "LEVEL_0"
                ) {
                    firstToChat()
                } else {
                    // Otherwise the ids go to mEquityPresenter as ints, so lessonId and teacherID
                    // must parse as integers, because toInt throws otherwise. The last argument is
                    // 1 when opened from search and 2 otherwise.
                    mEquityPresenter?.propPowerLesson(
                        lessonId.toInt(),
                        teacherID.toInt(),
                        2,
                        if (isFromSearch) 1 else 2
                    )
                }
            }
        }

    }

    override fun changeChatStateText() {
        viewBinding?.mSayHello?.sayHelloView?.setText(
            "\u804a\u5929"
        )
    }

    private val mySpanSizeLookUp: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Falls back to a single span when no adapter exists yet.
                return adapter?.getItemSpanCount(position) ?: 1
            }
        }

    override fun onInitFinish() {
        showProgressDialog(false)
        // The first load reuses the refresh path.
        onRefresh()
    }

    /**
     * The list has no paging, so load-more does nothing.
     */
    override fun onLoadMore() {
    }

    override fun onRefresh() {
        // The two responses can arrive in either order, which is why setDatas waits for both. The
        // recommend call needs both ids to parse as integers.
        teacherNormalPresenter?.getPartTimeTeacherResumeDetails(lessonId, teacherID)
        teacherNormalPresenter?.getRecommendTeacherList(lessonId.toInt(), teacherID.toInt(), 1)
    }

    override fun onSuccess(data: Any?, type: String) {

        // Marks the header's chat status as 1 before the base class handles the same result.
        if (type == "ORG_START_CHAT") {
            viewBinding?.recyclerview?.getAdapterByType<TeacherItemDetailsOfPartTimeTypeAdapter>()?.notifyHeaderChatStatus(
                1
            )
        }

        super.onSuccess(data, type)
        if (
            type == "TEACHER_RESUME_PARTTIME"
            && data is TeacherResumeDetailsResponseEntity
        ) {
            teacherName = data.nickName.replaceNull()
            // Clearing first keeps week data from an earlier response out of the new split.
            freeTimeItemEntity.clearStatus()
            freeTimeItemEntity.dispatchFreeTimeData(data.teacherFreetimeVOList)
            mTeacherResumeDetailsResponseEntity = data
            setDatas()
        }

        if (type == "RECOMMEND_TEACHER_LIST" && data is ArrayList<*>) {
            // The cast relies on the presenter delivering RecommendEntity elements for this type.
            recommendList = data as ArrayList<RecommendEntity>

            setDatas()
        }

        if (type == "PLAY_VIDEO") {
            // Reloads both the resume and the recommend list.
            onRefresh()
        }

        // Runs after every callback when the screen was opened from a chat. It hides the greet
        // button and sets a 15dp bottom margin on the list in its place.
        if (isFromChat) {
            (viewBinding?.recyclerviewLayout?.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                ConvertUtils.dp2px(15F)
            viewBinding?.mSayHello?.sayHelloView?.visibility = View.GONE
        }

    }

    private fun setDatas() {
        // For example, if the resume arrives first, nothing is shown until the recommend list
        // arrives. After that, each new arrival re-renders with the other, older result.
        if (mTeacherResumeDetailsResponseEntity != null && recommendList != null) {
            // The chat id is kept in the base-class field for later chat actions.
            mChatId = mTeacherResumeDetailsResponseEntity?.chatId.orEmpty()
            // The recommend section is attached only outside a chat context.
            if (!isFromChat) {
                mTeacherResumeDetailsResponseEntity?.isShowRecommend = true
                mTeacherResumeDetailsResponseEntity?.recommendList = recommendList
            } else {
                mTeacherResumeDetailsResponseEntity?.isShowRecommend = false
            }
            // Always passes the current-week free-time list.
            adapter?.setData(mTeacherResumeDetailsResponseEntity, freeTimeItemEntity.getNowWeekDataList())
            viewBinding?.mSayHello?.sayHelloView?.setText(
                if (mTeacherResumeDetailsResponseEntity?.hasHelloed() == true){
                    "\u804a\u5929"
                } else{
                    "\u6253\u62db\u547c"
                }
            )
        }
    }


    /**
     * 去聊天界面
     * nickName 老师姓名
     */
    override fun startToChatActivity(chatId: String, nickName: String) {
        // Opens the chat room for this lesson. lessonId must parse as an integer.
        OrgMsgChatRoomActivity.startToChatActivity(
            this,
            chatId,
            nickName,
            1,
            positionOrLessonOrderName,
            lessonId.toInt()
        )
    }

    //列表item点击事件
    override fun onItemClickListener(
        type: String?,
        itemData: Any?
    ) {
        when (type) {

            "PERSON_PART_DETAIL_HEADER " -> {
                // Only strings beginning with "http" are zoomed, shown as a one-image list
                // starting at index 0.
                if (itemData is String && itemData.startsWith("http")) {
                    toZoom(
                        0,
                        arrayListOf(itemData)
                    )
                }
            }

            "clickNowWeekView",
            "clickNextWeekView" -> {
                if (itemData is FreeTimeHeaderEntity) {
                    // Each click type selects its own week: 0 (current week) for clickNowWeekView
                    // and 1 (next week) for clickNextWeekView.
                    itemData.nowSelectedWeek = if (type == "clickNowWeekView") {
                        0
                    } else {
                        1
                    }
                    // The list is chosen from the selection just stored, so the header and the
                    // data stay in step.
                    val datas = if (itemData.nowSelectedWeek == 0) {
                        freeTimeItemEntity.getNowWeekDataList()
                    } else {
                        freeTimeItemEntity.getNextWeekDataList()
                    }
                    // The adapter is looked up through the RecyclerView rather than the adapter
                    // field.
                    viewBinding?.recyclerview?.getAdapterByType<TeacherItemDetailsOfPartTimeTypeAdapter>()
                        ?.updateFreeTimeData(
                            itemData,
                            datas
                        )
                }
            }

            "RECOMMEND_CLICK_TYPE" -> {
                if (itemData is RecommendEntity) {
                    // Opens another resume screen for the recommended teacher under the same
                    // lesson, with isFromSearch false and isFromChat defaulting to false.
                    toActivity(
                        this,
                        lessonId,
                        positionOrLessonOrderName,
                        itemData.userId.toString(),
                        false
                    )
                }
            }

            "PERSONAL_RESUME_WONDERFUL_VIDEO_ITEM_DETAIL" -> {
                if (itemData is String) {
                    // The player gets a playlist that holds only the clicked URL.
                    MyAliyunListPlayerActivity.toActivity(
                        this,
                        arrayListOf(itemData)
                    )
                }
            }

            "PERSONAL_RESUME_TEACHER_VIDEO_ITEM_DETAIL" -> {
                if (itemData is UserSubjectTrialItemEntity) {
                    MyAliyunListPlayerActivity.toActivity(
                        this,
                        arrayListOf(itemData.getVideoUrl())
                    )
                    // The play count is reported after the player is launched. A later PLAY_VIDEO
                    // result triggers a full refresh.
                    updateSubjectTrialPlayCount(itemData.getId())

                }
            }
            "CLICK_DISAGREE_TYPE" -> {
            }
        }
    }


    /**
     * 更新老师课堂试听视频播放次数
     * @param subjectTrialId 视频Id
     */
    private fun updateSubjectTrialPlayCount(subjectTrialId: String) {
        // Delegates to the presenter, whose result comes back through onSuccess.
        teacherNormalPresenter?.updateSubjectTrialPlayCount(subjectTrialId)
    }

    override fun onItemClickListener2(
        type: String?,
        pos: Int,
        itemData: Any?
    ) {
        super.onItemClickListener2(
            type,
            pos,
            itemData
        )
        // The item data is cast to a list of image URLs, and pos is used as the starting index for
        // the zoom view.
        toZoom(pos, itemData as ArrayList<String>)
    }

}
