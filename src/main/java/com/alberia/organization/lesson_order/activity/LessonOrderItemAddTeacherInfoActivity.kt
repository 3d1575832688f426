/*
 * Lets the user pick a teacher's experience and style for a lesson order from two server
 * dictionaries, then returns the order to the page that opened it. activityOnCreate reads the
 * order and the update flag from the intent and shows any earlier choices. getData loads both
 * dictionaries into dictionaryMap, and tapping a row opens a bottom dialog over that map; the
 * picked entry becomes the row's tag. Save first runs the presenter's check. A saved order being
 * updated goes through the presenter, whose onSuccess or onError callbacks on this activity end
 * the wait; any other valid save returns at once.
 */
package com.alberia.organization.lesson_order.activity

import android.content.Intent
import android.view.View
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getTagById
import com.alberia.lib_alberia.dialog.BottomChooseDictionaryItemDialog
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.p.GetDictionaryPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityLessonOrderItemAddTeacherBinding
import com.alberia.organization.enums.LessonOrderPublishNeedDataOfEnums
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.lesson_order.presenter.LessonOrderCreateOrPublishPresenter

/**
 * The teacher asked for by a lesson order: experience and style, each picked from its dictionary.
 * Saving hands the order back to [LessonOrderCreateOrPublishActivity] as RESULT_PUB_ADD_TEACHER
 * ("itemInfo"); for an order that already exists (BOOLEAN_KEY) the two values are sent to the
 * backend first.
 */
class LessonOrderItemAddTeacherInfoActivity : BaseActivity<ActivityLessonOrderItemAddTeacherBinding>(),
    NormalViewInterface<Any> {

    /**
     * Replaced by the intent's order when one is passed; otherwise it stays an empty order with no
     * id, so it is never sent as an update.
     */
    private var itemInfo = LessonOrderItemEntity()
    private var isUpdate = false
    private var presenter: LessonOrderCreateOrPublishPresenter? = null
    /**
     * Filled only by dictionaryCallback once the request answers, keyed by dictionary type name;
     * until then the dialogs open with empty lists.
     */
    private var dictionaryMap = hashMapOf<String, ArrayList<DicItemEntity>>()
    /**
     * Kept so the item click listener can close the dialog opened last.
     */
    private var dicItemDialog: BottomChooseDictionaryItemDialog? = null

    override fun initViewBinding() = ActivityLessonOrderItemAddTeacherBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        isUpdate = intent.getBooleanExtra(IntentConstants.BOOLEAN_KEY, false)
        (intent.getSerializableExtra(IntentConstants.ITEM_INFO_KEY) as? LessonOrderItemEntity)?.let { itemInfo = it }
        presenter = LessonOrderCreateOrPublishPresenter(MyOrgApplication.getInstance().orgHttpClient, this, lifecycle)
        viewBinding?.apply {
            titleView.setTitleText("老师信息")
            // An earlier choice is shown again only when its key is set; the rebuilt tag has the
            // same shape as a dialog pick: type, value, then key.
            itemInfo.teacherExperienceKey?.let {
                teacherExperienceView.setRightTextAndTag(
                    itemInfo.formatTeacherExperience,
                    DicItemEntity(itemInfo.teacherExperienceType ?: "", itemInfo.teacherExperienceValue ?: "", it)
                )
            }
            itemInfo.teacherStyleKey?.let {
                teacherStyleView.setRightTextAndTag(
                    itemInfo.teacherStyleValue,
                    DicItemEntity(itemInfo.teacherStyleType ?: "", itemInfo.teacherStyleValue ?: "", it)
                )
            }
        }
    }

    override fun getData() {
        GetDictionaryPresenter(viewInterface = dictionaryCallback, lifecycle = lifecycle).getDictionaryList(
            arrayListOf(LessonOrderPublishNeedDataOfEnums.JOB_EXPERIENCE_TIME.name, LessonOrderPublishNeedDataOfEnums.TEACHER_STYLE.name)
        )
    }

    /**
     * Merges rather than replaces, so a dictionary already loaded stays if a later answer lacks
     * it.
     */
    private val dictionaryCallback = object : NormalViewInterface<HashMap<String, ArrayList<DicItemEntity>>> {
        override fun onSuccess(data: HashMap<String, ArrayList<DicItemEntity>>?, type: String) {
            data?.let { dictionaryMap.putAll(it) }
        }
    }

    /** A picked entry shows in the row of its dictionary, and is kept as that row's tag. */
    private val dicItemClickListener = View.OnClickListener { v ->
        dicItemDialog?.dismiss()
        // The tapped entry carries its DicItemEntity as tag; one without a tag closes the dialog
        // and changes nothing.
        val item = v.getTagById() as? DicItemEntity ?: return@OnClickListener
        viewBinding?.apply {
            // The entry's own type chooses the row, so an entry of any other type is dropped after
            // the dialog closes.
            when (item.type) {
                LessonOrderPublishNeedDataOfEnums.JOB_EXPERIENCE_TIME.name -> teacherExperienceView.setRightTextAndTag(item.value, item)
                LessonOrderPublishNeedDataOfEnums.TEACHER_STYLE.name -> teacherStyleView.setRightTextAndTag(item.value, item)
            }
        }
    }

    private fun showDictionary(type: LessonOrderPublishNeedDataOfEnums) {
        // Builds a new dialog on each tap and replaces the kept reference.
        dicItemDialog = BottomChooseDictionaryItemDialog(this).apply {
            // Uses the map's list for this type, or an empty list if that dictionary has not
            // arrived.
            showDialog(dictionaryMap[type.name] ?: arrayListOf(), dicItemClickListener)
        }
    }

    override fun setListener() {
        viewBinding?.apply {
            teacherExperienceView.setOnClickListener { showDictionary(LessonOrderPublishNeedDataOfEnums.JOB_EXPERIENCE_TIME) }
            teacherStyleView.setOnClickListener { showDictionary(LessonOrderPublishNeedDataOfEnums.TEACHER_STYLE) }
            mTvSave.setOnClickListener {
                // Empty text means the check passed; with no presenter the text is also empty, so
                // saving goes on.
                val tip = presenter?.checkDatas(this, itemInfo) ?: ""
                when {
                    tip.isNotEmpty() -> showToast(tip)
                    // An order without an id is only being written; its page saves it.
                    isUpdate && itemInfo.id != null -> {
                        showProgressDialog(msg = "保存中...")
                        presenter?.updateLessonOrderItem(this, itemInfo)
                    }
                    else -> backWithInfo()
                }
            }
        }
    }

    private fun backWithInfo() {
        // Returns the order object as it stands, under the key "itemInfo".
        setResult(IntentConstants.RESULT_PUB_ADD_TEACHER, Intent().putExtra("itemInfo", itemInfo))
        finish()
    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        backWithInfo()
    }

    /**
     * The page stays open with the chosen values, so the save can be tried again.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        showToast(error)
    }
}
