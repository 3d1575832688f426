/*
 * Lets the user pick up to six position tags from two groups, common tags and custom tags, and
 * hands the chosen ids and texts back to the caller. getData reads the preselected ids, creates
 * the presenter and requests the list. A "LIST" reply in onSuccess rebuilds both groups and
 * re-marks the preselected items. Adapter clicks go to checkListener, which either opens an input
 * popup to add a tag, asks the presenter to delete one, or toggles selection. The presenter's
 * "ADD" and "DEL" replies then change the custom group in onSuccess. Selection lives in each
 * item's isSelected flag; getCheckedList gathers it and also overwrites mCheckList.
 */
package com.alberia.organization.job_position.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.InputFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.alberia.common.base.BaseActivity
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.DicItemEntitis
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityJobLabelBinding
import com.alberia.organization.job_position.adapter.item_details.JobPositionLabelAdapter
import com.alberia.organization.job_position.presenter.JobPositionLabelPresenter
import com.alberia.organization.job_position.presenter.LabelEntity

class JobPositionLabelActivity : BaseActivity<ActivityJobLabelBinding>(),
    EmptyReloadTipView.ReloadListener, MyCustomRecyclerView.RefreshCallback,
    ItemClickListener<Any>, NormalViewInterface<Any> {

    companion object {
        /**
         * Launches the picker with request code 2001 and passes the current ids under
         * "checkLabelIds"; the answer comes back with result code 2002 from clickTitleBarRight.
         */
        fun startActivity(contex: Activity, currLabels: ArrayList<String>) {
            val intent = Intent(contex, JobPositionLabelActivity::class.java)
            intent.putStringArrayListExtra("checkLabelIds", currLabels)
            contex.startActivityForResult(intent, 2001)
        }
    }

    /**
     * After a LIST load, index 0 holds the common tags and index 1 the custom tags, with the add
     * entry last; the DEL and ADD branches index group 1 directly.
     */
    private var mDataList = ArrayList<DicItemEntitis>()
    private var mAdapter: JobPositionLabelAdapter? = null
    private var mJobPositionLabelPresenter: JobPositionLabelPresenter? = null

    /**
     * Ids to mark as selected on the next LIST load; every getCheckedList call replaces it, so a
     * refresh re-applies the ids that were last collected rather than the ones passed at launch.
     */
    var mCheckList: ArrayList<String>? = null

    override fun initViewBinding(): ActivityJobLabelBinding {
        val binding = ActivityJobLabelBinding.inflate(layoutInflater)
        binding?.run {
            recyclerviewLayout.setEmptyReloadListener(this@JobPositionLabelActivity)
            recyclerview.setRefreshListener(this@JobPositionLabelActivity)
            recyclerview.layoutManager = LinearLayoutManager(this@JobPositionLabelActivity)
            // The adapter reports the action type, the group and the clicked item, and
            // checkListener decides what to do with them.
            mAdapter = JobPositionLabelAdapter(this@JobPositionLabelActivity) { type, entitis, item ->
                checkListener(type, entitis, item)
            }
            recyclerview.adapter = mAdapter
        }
        return binding
    }

    override fun clickTitleBarRight() {
        super.clickTitleBarRight()
        val intent = Intent()
        // first holds the ids and second the display texts, in the same order.
        getCheckedList().let {
            intent.putStringArrayListExtra("checkLabelIds", it.first)
            intent.putStringArrayListExtra("checkLabelContents", it.second)
        }
        setResult(2002, intent)
        finish()
    }

    override fun setListener() {}

    private fun requestDatas() {
        // Only the first load shows a progress dialog; refresh and reload call the presenter
        // directly.
        showProgressDialog(false)
        mJobPositionLabelPresenter?.getLabelList()
    }

    override fun getData() {
        super.getData()
        // Null when the extra is absent, and then no item is preselected.
        mCheckList = intent.getStringArrayListExtra("checkLabelIds")

        mJobPositionLabelPresenter =
            JobPositionLabelPresenter(viewInterface = this@JobPositionLabelActivity, lifecycle = lifecycle)
        requestDatas()
    }

    override fun reloadMethod() {
        onRefresh()
    }

    override fun onRefresh() {
        mJobPositionLabelPresenter?.getLabelList()
    }

    override fun onLoadMore() {}

    /**
     * Every reply dismisses the dialog and ends the list's loading state before it branches on
     * type.
     */
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        getViewBinding()?.recyclerview?.setNowIsLoading(false)
        if (type == "LIST") {
            data as LabelEntity

            // A new list replaces the old one, so items from a previous load do not carry over.
            mDataList = ArrayList()
            DicItemEntitis().apply {
                list = data.commonPositionAppealTagList ?: ArrayList()
            }.let {
                mDataList.add(it)
            }
            DicItemEntitis().apply {
                list = ArrayList<DicItemEntity>().apply {
                    data.customPositionAppealTagList?.forEach {
                        add(
                            DicItemEntity(
                                value = it.customTagContent ?: "",
                                id = it.id ?: -1
                            )
                        )
                    }
                }
                // This entry stays last, which is why ADD inserts at size - 1.
                list.add(DicItemEntity(value = "自定义"))
            }.let {
                mDataList.add(it)
            }
            mAdapter?.setList(mDataList)

            // Selection flags are restored after both groups are built and before the adapter is
            // notified.
            mCheckList?.forEach {
                setCheckStates(it)
            }

            mAdapter?.notifyDataSetChanged()

            // With three items checked, the counter reads (3/6).
            getViewBinding()?.mCheckCount?.text = "已经选择标签（${getCheckedList().first.size}/6）"
        } else if (type == "DEL") {
            // Removes the entry equal to the one sent to delLabel; the counter is recomputed
            // because the removed item may have been selected.
            mDataList?.get(1)?.list!!.remove(data as DicItemEntity)
            mAdapter?.notifyDataSetChanged()
            getViewBinding()?.mCheckCount?.text = "已经选择标签（${getCheckedList().first.size}/6）"
        } else if (type == "ADD") {
            // Inserting at size - 1 keeps the add entry at the end: for [A, B, add], size 3 gives
            // index 2, which yields [A, B, new, add].
            mDataList?.get(1)?.list?.add(
                mDataList?.get(1)?.list!!.size - 1,
                data as DicItemEntity
            )
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each id string is parsed with toInt, so a non-numeric id throws NumberFormatException.
     * Matching items in either group are marked.
     */
    private fun setCheckStates(id: String) {
        mDataList.forEach {
            it.list.forEach { l ->
                if (l.id == id?.toInt()) {
                    l.isSelected = true
                }
            }
        }
    }

    /**
     * Failures only show a toast, and the current list stays as it is.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        getViewBinding()?.recyclerview?.setNowIsLoading(false)
        ToastUtil.showToast(this, error)
    }

    /**
     * type "ADD" opens the input popup, "DEL" deletes through the presenter, and any other value
     * toggles the item's selection.
     */
    private fun checkListener(
        type: String,
        dicItemEntity2: DicItemEntitis,
        dicItemEntity3: DicItemEntity
    ) {
        if (type == "ADD") {

            XPopup.Builder(this@JobPositionLabelActivity)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true).isDarkTheme(true)
                .isViewMode(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onCreated(popupView: BasePopupView?) {
                        (popupView as InputConfirmPopupView).apply {
                            popupContentView.setBackgroundResource(R.drawable.shape_corner_4dp_ffffff_bg)
                            titleTextView.setTextColor(ContextCompat.getColor(this@JobPositionLabelActivity, R.color.color_222222))
                            titleTextView.paint.isFakeBoldText = true
                            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17f).toFloat())
                            cancelTextView.setTextColor(ContextCompat.getColor(this@JobPositionLabelActivity, R.color.color_222222))
                            confirmTextView.setTextColor(ContextCompat.getColor(this@JobPositionLabelActivity, R.color.color_default))
                            confirmTextView.text = "保存"
                            findViewById<View>(R.id.xpopup_divider1).setBackgroundResource(R.color.color_line_n)
                            findViewById<View>(R.id.xpopup_divider2).setBackgroundResource(R.color.color_line_n)
                            editText.setTextColor(ContextCompat.getColor(this@JobPositionLabelActivity, R.color.color_222222))
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16f).toFloat())
                            // Input is capped at 6 characters, the same limit the hint names.
                            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                            editText.setHintTextColor(ContextCompat.getColor(this@JobPositionLabelActivity, R.color.color_aaaaaa))
                            editText.gravity = Gravity.CENTER
                            // Posting delays the background change until the current main-thread
                            // callback has returned.
                            Handler(mainLooper).post {
                                editText.setBackgroundResource(R.drawable.shap_label_input)
                            }
                        }
                    }
                })
                .asInputConfirm(
                    "添加自定义标签",
                    null,
                    null,
                    "请输入内容,6个字以内",
                    object : OnInputConfirmListener {
                        override fun onConfirm(text: String?) {
                            // The new tag shows up only when the presenter answers with "ADD" in
                            // onSuccess.
                            mJobPositionLabelPresenter?.addLabel(text!!)
                        }
                    }
                )
                .show()
        } else if (type == "DEL") {
            // The item leaves the list only after the presenter answers with "DEL".
            mJobPositionLabelPresenter?.delLabel(dicItemEntity3)
        } else {
            val ids: MutableList<String>? = getCheckedList().first
            // Selecting a seventh tag is refused with a toast; deselecting is always allowed.
            if (!dicItemEntity3.isSelected) {
                if (ids?.size == 6) {
                    ToastUtil.showToast(this, "最多选择6个标签")
                    return
                }
            }
            dicItemEntity3.isSelected = !dicItemEntity3.isSelected
            mAdapter?.notifyDataSetChanged()
            getViewBinding()?.mCheckCount?.text = "已经选择标签（${getCheckedList().first.size}/6）"
        }
    }

    /**
     * Walks the groups and their items in order and collects every selected item; ids come from
     * id.toString(), so a custom tag without an id yields "-1".
     */
    private fun getCheckedList(): Pair<ArrayList<String>, ArrayList<String>> {
        val ids: ArrayList<String> = ArrayList<String>()
        val contents: ArrayList<String> = ArrayList()
        mDataList.forEach {
            it.list.forEach { l ->
                if (l.isSelected) {
                    ids.add(l.id.toString())
                    contents.add(l.value)
                }
            }
        }
        // Side effect: the preselection for the next reload now matches the current checks.
        mCheckList = ids
        return Pair(ids, contents)
    }
}
