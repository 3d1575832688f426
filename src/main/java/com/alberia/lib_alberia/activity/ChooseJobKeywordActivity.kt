/*
 * Loads the keyword list once from the presenter, using the key and type from the intent, and
 * shows it as a multiple-choice list. Rows are pre-ticked when their id matches one of the items
 * passed in. The keywords list and the list view's rows are both built from the same data in
 * onSuccess, so row positions line up with list indexes. The OK button relies on that alignment to
 * turn checked positions back into keywords.
 */
package com.alberia.lib_alberia.activity

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.databinding.LibActivityChooseKeywordBinding
import com.alberia.lib_alberia.entity.JobPositionKeyWordChildItem
import com.alberia.lib_alberia.mvp.p.GetJobKeywordAndJobPreferencePresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * The keywords of a position (by its job node's key and type) to tick, several at once, those
 * given ticked. 确定 answers RESULT_CHOOSE_JOB_KEYWORD_CODE with the ticked ones (DATA_KEY).
 */
class ChooseJobKeywordActivity : BaseActivity<LibActivityChooseKeywordBinding>(), NormalViewInterface<Any> {

    private var presenter: GetJobKeywordAndJobPreferencePresenter? = null
    /**
     * Kept in row order: checked position i always refers to keywords[i].
     */
    private val keywords = ArrayList<JobPositionKeyWordChildItem>()

    override fun initViewBinding(): LibActivityChooseKeywordBinding =
        LibActivityChooseKeywordBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        viewBinding?.titleView?.setTitleText("职位关键词")
        viewBinding?.titleView?.setClickListener(this)
        presenter = GetJobKeywordAndJobPreferencePresenter(this, lifecycle)
    }

    override fun setListener() {
        viewBinding?.okButton?.setOnClickListener {
            // Before any data arrives keywords is empty, so pressing OK answers with an empty
            // list.
            val checked = viewBinding?.listview?.checkedItemPositions
            val chosen = ArrayList<JobPositionKeyWordChildItem>()
            // Rows that were never touched read as false and are left out.
            keywords.forEachIndexed { index, item -> if (checked?.get(index) == true) chosen.add(item) }
            setResult(
                IntentConstants.RESULT_CHOOSE_JOB_KEYWORD_CODE,
                Intent().putParcelableArrayListExtra(IntentConstants.DATA_KEY, chosen)
            )
            finish()
        }
    }

    override fun getData() {
        presenter?.getJobKeywordList(
            intent.getStringExtra(KEY_KEY) ?: "", intent.getStringExtra(IntentConstants.TYPE_KEY) ?: ""
        )
    }

    /**
     * The presenter hands back Any, so the list type cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: Any?, type: String) {
        val listView = viewBinding?.listview ?: return
        keywords.clear()
        (data as? ArrayList<JobPositionKeyWordChildItem>)?.let { keywords.addAll(it) }
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, keywords.map { it.keyword })
        // Matching is by id rather than by object, so parcelled copies from the caller still tick.
        // For example, selected ids [5, 9] against keyword ids [3, 5, 7] tick only row 1.
        val selectedIds = intent.getParcelableArrayListExtra<JobPositionKeyWordChildItem>(IntentConstants.DATA_KEY)
            ?.map { it.id } ?: emptyList()
        keywords.forEachIndexed { index, item -> listView.setItemChecked(index, item.id in selectedIds) }
    }

    /**
     * Errors only show a toast; the list keeps whatever it showed before.
     */
    override fun onError(error: String, type: String) {
        ToastUtil.showToast(this, error)
    }

    companion object {
        private const val KEY_KEY = "key"

        /** [key] and [type]: the job node the keywords belong to; [selected]: those ticked already. */
        fun toChooseJobKeywordActivity(
            activity: Activity,
            key: String,
            type: String,
            selected: ArrayList<JobPositionKeyWordChildItem>?
        ) {
            val intent = Intent(activity, ChooseJobKeywordActivity::class.java)
                .putExtra(KEY_KEY, key)
                .putExtra(IntentConstants.TYPE_KEY, type)
            selected?.let { intent.putParcelableArrayListExtra(IntentConstants.DATA_KEY, it) }
            // The caller tells this answer apart by RESULT_CHOOSE_JOB_KEYWORD_CODE, not by the
            // request code.
            activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }
    }
}
