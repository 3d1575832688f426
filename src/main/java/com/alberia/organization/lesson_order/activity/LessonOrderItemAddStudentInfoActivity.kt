/*
 * Edits one LessonOrderItemEntity taken from ITEM_INFO_KEY, with BOOLEAN_KEY telling whether the
 * order already exists. activityOnCreate fills the fields and the picture grid from the entity.
 * getData loads the STUDENT_DEGREE dictionary into degreeList, which the level picker then offers.
 * Sex and level taps open a bottom dialog whose rows are tagged with DicItemEntity. Save passes
 * the binding, the entity and isUpdate to the presenter: an empty message closes the screen with
 * the entity as its result, and any other message is shown as a toast.
 */
package com.alberia.organization.lesson_order.activity

import android.content.Intent
import android.view.View
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setLimitText
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.view.NormalImageGridView2
import com.alberia.lib_alberia.dialog.BottomChooseDictionaryItemDialog
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.p.GetDictionaryPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityLessonOrderItemAddStudentBinding
import com.alberia.organization.enums.LessonOrderPublishNeedDataOfEnums
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.lesson_order.presenter.LessonOrderItemStudentPresenter

/**
 * The student of a lesson order: age, sex, level, what the student is like, and pictures of the
 * student's work. Saving hands the order back to [LessonOrderCreateOrPublishActivity] as
 * RESULT_PUB_ADD_STUDENT ("itemInfo"); that page uploads the pictures when the order is saved.
 */
class LessonOrderItemAddStudentInfoActivity : BaseActivity<ActivityLessonOrderItemAddStudentBinding>(),
    NormalViewInterface<Any> {

    /**
     * Used as is when the intent carries no entity, or something of another type, so every field
     * starts empty.
     */
    private var itemInfo = LessonOrderItemEntity()

    /** An existing order keeps its pictures in artWorksPhotos, a new one in artWorksPhotosUri. */
    private var isUpdate = false
    private var presenter: LessonOrderItemStudentPresenter? = null
    private var degreeList = arrayListOf<DicItemEntity>()
    private var dicItemDialog: BottomChooseDictionaryItemDialog? = null

    override fun initViewBinding() = ActivityLessonOrderItemAddStudentBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        // Read before the grid is filled, because it decides which photo list is loaded.
        isUpdate = intent.getBooleanExtra(IntentConstants.BOOLEAN_KEY, false)
        (intent.getSerializableExtra(IntentConstants.ITEM_INFO_KEY) as? LessonOrderItemEntity)?.let { itemInfo = it }
        presenter = LessonOrderItemStudentPresenter(MyOrgApplication.getInstance().orgHttpClient, this, lifecycle)
        viewBinding?.apply {
            titleView.setTitleText("学生信息")
            requireViewLimitTip.setLimitText(requireView, 200)
            mEtAge.setTextSelection(itemInfo.studentAge?.toString() ?: "")
            mTvSex.setTextAndTag(itemInfo.studentSexValue, itemInfo.studentSex?.toString())
            // The level is shown only when a key exists. Its tag is rebuilt as a DicItemEntity so
            // it matches what a pick from the dialog would set.
            itemInfo.studentDegreeKey?.let {
                mTVLevel.setTextAndTag(
                    itemInfo.studentDegreeValue,
                    DicItemEntity(itemInfo.studentDegreeType ?: "", itemInfo.studentDegreeValue ?: "", it)
                )
            }
            requireView.setTextSelection(itemInfo.studentDisposition ?: "")
            val photos = (if (isUpdate) itemInfo.artWorksPhotos else itemInfo.artWorksPhotosUri) ?: arrayListOf()
            // Photos go in at index 0, ahead of the entries already in the grid.
            imgGridview.imageList.addAll(0, photos.map { NormalImageGridView2.ImgEntity(it) })
            // Past 9 entries the add tiles are removed: 9 photos plus the add tile make 10, so the
            // tile goes and 9 remain.
            if (imgGridview.imageList.size > 9) imgGridview.imageList.removeAll { it.isAdd }
            imgGridview.adapter?.notifyDataSetChanged()
        }
    }

    override fun getData() {
        // Until this answers, degreeList is empty, so a level tap passes an empty list to the
        // dialog.
        GetDictionaryPresenter(viewInterface = dictionaryCallback, lifecycle = lifecycle).getDictionaryList(
            arrayListOf(LessonOrderPublishNeedDataOfEnums.STUDENT_DEGREE.name)
        )
    }

    private val dictionaryCallback = object : NormalViewInterface<HashMap<String, ArrayList<DicItemEntity>>> {
        override fun onSuccess(data: HashMap<String, ArrayList<DicItemEntity>>?, type: String) {
            // An answer without the STUDENT_DEGREE key keeps the previous list.
            data?.get(LessonOrderPublishNeedDataOfEnums.STUDENT_DEGREE.name)?.let { degreeList = it }
        }
    }

    /** Sex is tagged with its key ("1" male, "0" female), the level with its entry. */
    private val dicItemClickListener = View.OnClickListener { v ->
        dicItemDialog?.dismiss()
        // The dialog is already closed, so a tap on a row whose tag is not a DicItemEntity changes
        // nothing.
        val item = v.getTagById() as? DicItemEntity ?: return@OnClickListener
        viewBinding?.apply {
            // "SEX" matches only the two entries built at the sex tap. Sex keeps the key string,
            // as at 836; any other type is a level and keeps the whole entry.
            if (item.type == "SEX") mTvSex.setTextAndTag(item.value, item.key) else mTVLevel.setTextAndTag(item.value, item)
        }
    }

    private fun showDictionary(list: List<DicItemEntity>) {
        // Each tap builds a new dialog, and the field holds only the latest one for dismiss.
        dicItemDialog = BottomChooseDictionaryItemDialog(this).apply { showDialog(list, dicItemClickListener) }
    }

    override fun setListener() {
        viewBinding?.apply {
            mTvSex.setOnClickListener {
                showDictionary(listOf(DicItemEntity("SEX", "男", "1"), DicItemEntity("SEX", "女", "0")))
            }
            mTVLevel.setOnClickListener { showDictionary(degreeList) }
            mTvSave.setOnClickListener {
                // A null presenter yields "", which is taken as a pass.
                val tip = presenter?.setStudentInfo(this, itemInfo, isUpdate) ?: ""
                if (tip.isNotEmpty()) {
                    showToast(tip)
                } else {
                    // The caller must check for RESULT_PUB_ADD_STUDENT rather than RESULT_OK and
                    // read the entity under "itemInfo".
                    setResult(IntentConstants.RESULT_PUB_ADD_STUDENT, Intent().putExtra("itemInfo", itemInfo))
                    finish()
                }
            }
        }
    }
}
