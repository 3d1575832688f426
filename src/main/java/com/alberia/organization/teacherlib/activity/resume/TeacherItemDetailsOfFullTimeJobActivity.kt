/*
 * Shows a teacher's full-time résumé with a list of recommended teachers, and lets the user greet
 * or chat with that teacher. `onRefresh` fires two presenter requests. `onSuccess` stores each
 * response and calls `setDatas`, which renders only once both have arrived, merging the recommend
 * list into the detail entity before handing it to the adapter. The ids and flags read in
 * `activityOnCreate` feed every later request, so they must be set before `onInitFinish` triggers
 * the first refresh. Item clicks from the adapter come back through `ItemClickListener` and open
 * another résumé, an image zoom or a video player.
 */
package com.alberia.organization.teacherlib.activity.resume

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.player.aliyunlistplayer.MyAliyunListPlayerActivity
import com.blankj.utilcode.util.ConvertUtils
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.organization.databinding.ActivityTeacherItemDetailsOfPartFullTimeJobBinding
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.TeacherItemDetailsOfFullTimeTypeAdapter
import com.alberia.organization.teacherlib.entity.RecommendEntity
import com.alberia.organization.teacherlib.entity.TeacherResumeDetailsResponseEntity

class TeacherItemDetailsOfFullTimeJobActivity : TeacherItemResumeDetailsBaseActivity(),
    MyCustomRecyclerView.RefreshCallback, ItemClickListener<Any> {

    companion object {
        /**
         * Puts the ids and name only when non-empty, so the `hasExtra` checks in
         * `activityOnCreate` keep the inherited defaults for missing ones; both flags are always
         * put.
         */
        fun toActivity(
            activity: Activity?,
            positionId: String?,
            positionName: String?,
            teacherId: String?,
            isFromSearch: Boolean = false,
            isFromChat: Boolean = false
        ) {
            activity?.run {
                val intent = Intent(this, TeacherItemDetailsOfFullTimeJobActivity::class.java)
                if (positionId.isNotNullOrEmpty()) intent.putExtra(IntentConstants.ID_KEY, positionId)
                if (positionName.isNotNullOrEmpty()) intent.putExtra(
                    IntentConstants.NAME_KEY, positionName
                )
                if (teacherId.isNotNullOrEmpty()) intent.putExtra(
                    IntentConstants.ID_KEY2, teacherId
                )
                intent.putExtra(IntentConstants.BOOLEAN_KEY, isFromSearch)
                intent.putExtra(IntentConstants.BOOLEAN_KEY2, isFromChat)
                startActivity(intent)
            }
        }
    }

    /**
     * Stays null until the résumé response arrives; `setDatas` treats null as not yet loaded.
     */
    private var mTeacherResumeDetailsResponseEntity: TeacherResumeDetailsResponseEntity? = null
    /**
     * Stays null until the recommend response arrives; an empty list still counts as loaded.
     */
    private var recommendList: ArrayList<RecommendEntity>? = null

    /**
     * Registers this activity both as the list's refresh callback and as the adapter's click
     * listener.
     */
    override fun initViewBinding(): ActivityTeacherItemDetailsOfPartFullTimeJobBinding? {
        return ActivityTeacherItemDetailsOfPartFullTimeJobBinding.inflate(layoutInflater).apply {
            titleView.setTitleText("个人详情")
            recyclerview.setRefreshListener(this@TeacherItemDetailsOfFullTimeJobActivity)
            recyclerview.layoutManager = LinearLayoutManager(this@TeacherItemDetailsOfFullTimeJobActivity)
            recyclerview.adapter = TeacherItemDetailsOfFullTimeTypeAdapter(this@TeacherItemDetailsOfFullTimeJobActivity)
        }
    }

    /**
     * The position id is stored as `lessonId` and the teacher id as `teacherID`; later requests
     * and the chat screen read these.
     */
    override fun activityOnCreate() {
        super.activityOnCreate()
        intent?.run {
            if (hasExtra(IntentConstants.ID_KEY)) lessonId = getStringExtra(IntentConstants.ID_KEY) ?: ""
            if (hasExtra(IntentConstants.ID_KEY2)) teacherID =
                getStringExtra(IntentConstants.ID_KEY2) ?: ""
            if (hasExtra(IntentConstants.NAME_KEY)) positionOrLessonOrderName =
                getStringExtra(IntentConstants.NAME_KEY) ?: ""
            if (hasExtra(IntentConstants.BOOLEAN_KEY)) isFromSearch =
                getBooleanExtra(IntentConstants.BOOLEAN_KEY, false)
            if (hasExtra(IntentConstants.BOOLEAN_KEY2)) isFromChat =
                getBooleanExtra(IntentConstants.BOOLEAN_KEY2, false)
        }
    }

    override fun onInitFinish() {
        showProgressDialog(false)
        onRefresh()
    }

    override fun setListener() {
        // On the click, an existing greeting opens the chat directly, a matching level type and
        // key starts a first chat, and any other case goes to the equity presenter.
        viewBinding?.mSayHello?.sayHelloView?.apply {
            singleClikcListener {
                if (mTeacherResumeDetailsResponseEntity?.hasHelloed() == true) {
                    startToChatActivity(
                        mTeacherResumeDetailsResponseEntity?.chatId ?: "",
                        mTeacherResumeDetailsResponseEntity?.nickName ?: ""
                    )
                    return@singleClikcListener
                }
                // This branch relabels the button at once instead of waiting for a server
                // response.
                if (mTeacherResumeDetailsResponseEntity?.teacherLevelType == "PERSONCLASS" && mTeacherResumeDetailsResponseEntity?.teacherLevelKey == "LEVEL_0") {
                    firstToChat()
                    viewBinding?.mSayHello?.sayHelloView?.text = "聊天"
                    return@singleClikcListener
                }
                // The last argument is 1 when the screen was opened from search and 2 otherwise.
                mEquityPresenter?.propPowerPos(
                    lessonId.toInt(), teacherID.toInt(), 2, if (isFromSearch) 1 else 2
                )
            }
        }
    }
    
    /**
     * Relabels the button once the chat state changes.
     */
    override fun changeChatStateText() {
        viewBinding?.mSayHello?.sayHelloView?.text = "聊天"
    }

    /**
     * The two requests are independent and may return in either order, because `setDatas` waits
     * for both.
     */
    override fun onRefresh() {
        teacherNormalPresenter?.getFullTimeTeacherResumeDetails(lessonId, teacherID)
        teacherNormalPresenter?.getRecommendTeacherList(lessonId.toInt(), teacherID.toInt(), 2)
    }

    override fun onLoadMore() {

    }

    override fun onSuccess(data: Any?, type: String) {
        // Marks the header chat status as 1 before the base class handles the same result.
        if (type == "ORG_START_CHAT") {
            (viewBinding?.recyclerview?.adapterByType as? TeacherItemDetailsOfFullTimeTypeAdapter)?.notifyHeaderChatStatus(
                1
            )
        }
        super.onSuccess(data, type)
        // Saves the nickname into the inherited `teacherName` as well as keeping the whole entity.
        if (type == "TEACHER_RESUME_FULLTIME" && data is TeacherResumeDetailsResponseEntity) {
            teacherName = data.nickName.replaceNull()
            mTeacherResumeDetailsResponseEntity = data
            setDatas()
        }
        if (type == "RECOMMEND_TEACHER_LIST" && data is java.util.ArrayList<*>) {
            // The element type is not checked; it is assumed from the response type string.
            recommendList = data as ArrayList<RecommendEntity>
            setDatas()
        }
        // Runs on every success callback when opened from chat: the greet button is hidden and the
        // list gets a 15dp bottom margin instead.
        if (isFromChat) {
            (viewBinding?.recyclerviewLayout?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = ConvertUtils.dp2px(15f)
            }
            viewBinding?.mSayHello?.sayHelloView?.visibility = View.GONE
        }
    }

    /**
     * Example: if the recommend list returns first, that call exits here, and the later résumé
     * response renders both. After a refresh both fields stay non-null, so each new response
     * re-renders.
     */
    private fun setDatas() {
        if (mTeacherResumeDetailsResponseEntity == null || recommendList == null) return

        // Keeps the chat id from the latest résumé in the inherited field.
        mChatId = mTeacherResumeDetailsResponseEntity?.chatId ?: ""

        // When opened from chat, the recommend section is switched off and the list is not
        // attached.
        if (!isFromChat) {
            mTeacherResumeDetailsResponseEntity?.isShowRecommend = true
            mTeacherResumeDetailsResponseEntity?.recommendList = recommendList
        } else {
            mTeacherResumeDetailsResponseEntity?.isShowRecommend = false
        }
        (viewBinding?.recyclerview?.adapterByType as? TeacherItemDetailsOfFullTimeTypeAdapter)?.setData(
            mTeacherResumeDetailsResponseEntity
        )
        // The label follows the server's greeted flag on each render.
        viewBinding?.mSayHello?.sayHelloView?.apply {
            text = if (mTeacherResumeDetailsResponseEntity?.hasHelloed() == true) "聊天" else "打招呼"
        }
    }

    override fun startToChatActivity(chatId: String, nickName: String) {
        // Passes 2 and the position name and id so the chat room is tied to this position.
        OrgMsgChatRoomActivity.startToChatActivity(
            this,
            chatId,
            nickName,
            2,
            positionOrLessonOrderName,
            lessonId.toInt()
        )
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {
        type?.run {
            when (this) {
                "FULL_TIME_RECOMMEND_CLICK_TYPE" -> {
                    if (itemData is RecommendEntity) {
                        // Opens a fresh instance for the recommended teacher under the same
                        // position, with both flags left at their default false.
                        toActivity(
                            this@TeacherItemDetailsOfFullTimeJobActivity,
                            lessonId,
                            positionOrLessonOrderName,
                            itemData.userId.toString()
                        )
                    }
                }
                "PERSON_FULL_DETAIL_HEADER" -> {
                    // Only strings starting with "http" are zoomed, as a single-image list at
                    // index 0.
                    if (itemData is String && itemData.startsWith("http")) {
                        this@TeacherItemDetailsOfFullTimeJobActivity.toZoom(
                            0, arrayListOf(itemData)
                        )
                    }
                }
                "PERSONAL_RESUME_WONDERFUL_VIDEO_ITEM_DETAIL" -> {
                    // Any string payload is handed to the player as a one-item list.
                    if (itemData is String) {
                        MyAliyunListPlayerActivity.toActivity(
                            this@TeacherItemDetailsOfFullTimeJobActivity, arrayListOf(itemData)
                        )
                    }
                }
                "CLICK_DISAGREE_TYPE" -> {

                }
            }
        }
    }

    override fun onItemClickListener2(type: String?, pos: Int, itemData: Any?) {
        super.onItemClickListener2(type, pos, itemData)
        // The payload is cast to a list of strings and zoomed from the tapped position.
        toZoom(pos, itemData as java.util.ArrayList<String>)
    }

}
