/*
 * Base screen that an organization uses to view a teacher's resume, with job and lesson pages
 * built on top of it. On create it picks job or lesson mode from the concrete subclass and creates
 * three presenters bound to the lifecycle. getData sends an equity check, and the presenters
 * answer through onSuccess and onError, which branch on a type string. A "LOOK" success hands
 * control to onInitFinish, a "CHAT" success starts an organization chat, and "ORG_START_CHAT"
 * opens the chat once mChatId is set. Subclasses must fill lessonId and teacherID with numeric
 * strings before getData runs.
 */
package com.alberia.organization.teacherlib.activity.resume

import com.lxj.xpopup.XPopup
import com.alberia.common.base.BaseActivity
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.dialog.DisplayImageDialog
import com.alberia.lib_alberia.dialog.XpopUtils
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityTeacherItemDetailsOfPartFullTimeJobBinding
import com.alberia.organization.equity.dialog.ChatBuyPop
import com.alberia.organization.equity.presenter.EquityPresenter
import com.alberia.organization.organization.presenter.CanInteractionJobPositionOrLessonOrderPresenter
import com.alberia.organization.teacherlib.presenter.TeacherNormalPresenter

abstract class TeacherItemResumeDetailsBaseActivity :
    BaseActivity<ActivityTeacherItemDetailsOfPartFullTimeJobBinding>(), NormalViewInterface<Any> {

    /**
     * Created on first read and then reused; the private setter leaves the getter as the only
     * place that assigns it.
     */
    protected var displayImageDialog: DisplayImageDialog? = null
        get() {
            if (field == null) {
                field = DisplayImageDialog(this)
            }
            return field
        }
        private set

    private var getCanInteractionListPresenter: CanInteractionJobPositionOrLessonOrderPresenter? =
        null

    var isFromChat = false

    var isFromKey = false

    var isFromSearch = false

    protected var mEquityPresenter: EquityPresenter? = null

    protected var teacherNormalPresenter: TeacherNormalPresenter? = null

    protected var lessonId: String = ""

    protected var teacherID: String = ""

    protected var mChatId: String = ""

    protected var teacherName: String = ""

    protected var positionOrLessonOrderName: String = ""

    private var isJobType: Boolean = true

    override fun activityOnCreate() {
        super.activityOnCreate()
        // Only the full-time job subclass counts as job type; any other subclass is treated as a
        // lesson, which changes the equity call, the chat kind code and the popup flag.
        isJobType = this is TeacherItemDetailsOfFullTimeJobActivity
        teacherNormalPresenter = TeacherNormalPresenter(this, lifecycle)
        mEquityPresenter = EquityPresenter(this, lifecycle)
        getCanInteractionListPresenter = CanInteractionJobPositionOrLessonOrderPresenter(this, lifecycle)
    }


    open fun startToChatActivity(chatId: String, teacherName: String) {
    }

    open fun changeChatStateText() {
    }

    override fun getData() {
        super.getData()
        showProgressDialog(false)
        // Integer.parseInt throws NumberFormatException when lessonId or teacherID is not numeric,
        // including their initial empty values.
        if (isJobType) {
            mEquityPresenter?.propPowerPos(
                Integer.parseInt(lessonId),
                Integer.parseInt(teacherID),
                1,
                null
            )
        } else {
            mEquityPresenter?.propPowerLesson(
                Integer.parseInt(lessonId),
                Integer.parseInt(teacherID),
                1,
                null
            )
        }
    }

    /**
     * 发起聊天
     */
    fun firstToChat() {
        // Sends "2" for a job position and "1" for a lesson, following the same isJobType split
        // used in getData.
        getCanInteractionListPresenter?.organizationStartChat(
            lessonId,
            if (isJobType) "2" else "1",
            teacherID
        )
        // 刷新聊天按钮状态
        changeChatStateText()
    }

    override fun onSuccess(data: Any?, type: String) {
        // Refresh and progress indicators are cleared for every type, including types that match
        // no branch below.
        viewBinding?.recyclerview?.setRefreshing(false)
        dismissProgressDialog()
        when (type) {
            "CHAT" -> firstToChat()

            "LOOK" -> onInitFinish()

            "ORG_START_CHAT" -> {
                // mChatId is never assigned in this class, so a subclass has to set it; while it
                // is empty, nothing opens.
                if (mChatId.isNotNullOrEmpty()) {
                    startToChatActivity(mChatId, teacherName)
                }
            }
        }
    }

    abstract fun onInitFinish()

    override fun onError(error: String, type: String) {

        viewBinding?.recyclerview?.setRefreshing(false)
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
        arrayOf("INTERACTION_JOB", "INTERACTION_LESSON").contains(type)
    }

    override fun onError(error: BaseHttpEntity<Any>?, type: String) {
        dismissProgressDialog()
        // A failed "LOOK" shows a confirm dialog that closes the screen, with a blank message when
        // the entity or its msg is null.
        if (type == "LOOK") { // 查看资料
            XpopUtils.showConfirmDialog(this, error?.msg ?: "", true) {
                finish()
            }
        } else if (type == "CHAT") { // 聊天
            // A failed "CHAT" opens ChatBuyPop, passing 1 when opened from search and 2 otherwise;
            // the two branches differ only in the last flag, which is true for job type.
            if (isJobType) {
                XPopup.Builder(this)
                    .asCustom(
                        ChatBuyPop(
                            this,
                            if (isFromSearch) 1 else 2,
                            Integer.parseInt(teacherID),
                            true
                        )
                    )
                    .show()
            } else {
                XPopup.Builder(this)
                    .asCustom(
                        ChatBuyPop(
                            this,
                            if (isFromSearch) 1 else 2,
                            Integer.parseInt(teacherID),
                            false
                        )
                    )
                    .show()
            }
        }
    }

    /*
    放大查看图片
     */
    protected fun showImageList(list: ArrayList<String>, index: Int) {
        // The list and index are passed as given to the dialog, which is created here on first
        // use.
        displayImageDialog?.showDialog(list, index)
    }
}
