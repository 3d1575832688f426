/*
 * Runs a search screen that first shows a tip fragment with history keywords and top-six published
 * items, then swaps in a result fragment once a keyword is submitted. The search type from the
 * launching intent picks the hint text and which result fragment subclass getSearchDataFragment
 * creates and caches. getData requests history keywords, and onSuccess or onError then requests
 * the top-six list, so the two loads run one after the other. Area picking uses a separate
 * dictionary presenter that feeds SelectAreaUtils, and the chosen area is passed to the result
 * fragment as its address value.
 */
package com.alberia.organization.teacherlib.activity.search

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.extensions.showAndHide
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.activity.AreaActivity
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.dialog.SelectAreaUtils
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.mvp.p.GetDictionaryPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityTeacherSearchBinding
import com.alberia.organization.teacherlib.fragment.search.TeacherSearchDataBaseFragment
import com.alberia.organization.teacherlib.fragment.search.TeacherSearchOfLessonDataFragment
import com.alberia.organization.teacherlib.fragment.search.TeacherSearchOfPositionDataFragment
import com.alberia.organization.teacherlib.fragment.search.TeacherSearchTipFragment
import com.alberia.organization.teacherlib.presenter.TeacherSearchPresenter

/**
 * 教师招聘端-搜索页
 * */
class TeacherSearchActivity : BaseActivity<ActivityTeacherSearchBinding>(), NormalViewInterface<Any>,
    TeacherSearchTipFragment.OnClickSearchHistoryItemListener {

    companion object {
        /**
         * Starts the screen with teacherType stored under TYPE_KEY; a null activity makes the call
         * do nothing.
         */
        fun toActivity(activity: Activity?, teacherType: Int) {
            activity?.let {
                ActivityCompat.startActivity(
                    it,
                    Intent(it, TeacherSearchActivity::class.java).apply {
                        putExtra(IntentConstants.TYPE_KEY, teacherType)
                    },
                    null
                )
            }
        }
    }

    /**
     * Its area callback fills mSelectAreaUtils, which exists only after the first address click.
     */
    private var getDictionaryPresenter: GetDictionaryPresenter? = null  // 地区数据

    private var searchTipFragment: TeacherSearchTipFragment? = null  // 搜索提示

    private var searchDataFragment: TeacherSearchDataBaseFragment<*>? = null  // 搜索具体结果
    /**
     * 2 selects position search; any other value selects lesson search, for both the hint and the
     * result fragment subclass.
     */
    private var searchType: Int = 2  // 默认2职位、其他是课单

    /**
     * Created on the first address click; until then the safe call in the area callback does
     * nothing.
     */
    private var mSelectAreaUtils: SelectAreaUtils? = null
    private var searchPresenter: TeacherSearchPresenter? = null

    override fun initViewBinding(): ActivityTeacherSearchBinding {
        val mViewBinding = ActivityTeacherSearchBinding.inflate(layoutInflater)
        val statusBarHeight = SystemUtil.getStatusBarHeight(this)
        mViewBinding.topLayout.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            // Pushes the top bar down by 1.2 times the status bar height, e.g. a 60px status bar
            // gives a 72px top margin; the cast requires margin layout params.
            this.setMargins(0, (statusBarHeight * 1.2).toInt(), 0, 0)
        }
        return mViewBinding
    }

    override fun activityOnCreate() {
        super.activityOnCreate()

        SystemUtil.changeStatusBarTextColor(this, false)

        searchPresenter = TeacherSearchPresenter(this, lifecycle)

        // Falls back to 2 both when the extra is missing and when the intent is null.
        searchType = intent?.getIntExtra(IntentConstants.TYPE_KEY, 2) ?: 2
        val tipFragment = TeacherSearchTipFragment(searchType, this)
        searchTipFragment = tipFragment
        // Only the tip fragment is shown at start; the result fragment is added on the first
        // search.
        supportFragmentManager.showAndHide(R.id.content_layout, tipFragment)

        // 按搜索类型设置输入提示
        if (searchType == 2) {
            viewBinding?.searchView?.hint = "请输入职位、公司名称等关键词"
        } else {
            viewBinding?.searchView?.hint = "请输入课单、公司名称等关键词"
        }

        // Each area response goes to SelectAreaUtils along with a callback that requests the next
        // level by province and city codes, and an okCallBack that applies the final choice.
        getDictionaryPresenter = GetDictionaryPresenter(null, null, lifecycle, null, areaViewInterface = object : NormalViewInterface<ArrayList<AreaItem>> {
            override fun onSuccess(data: ArrayList<AreaItem>?, type: String) {
                // Drops a response that arrives after the view binding is gone.
                if (viewBinding == null) {
                    return
                }
                mSelectAreaUtils?.setAreaDatas(
                    this@TeacherSearchActivity,
                    null,
                    data,
                    { mProvinceName, mCityName ->
                        getAreaDatas(mProvinceName, mCityName)
                    },
                    "",
                    true,
                    okCallBack = {
                        setAreaViewData(it)
                    }
                )
            }

            // Area load failures are ignored, so the picker gets no data.
            override fun onError(error: String, type: String) {
            }
        })
    }

    private val onEditorActionListener: TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { view, i, event ->
            return@OnEditorActionListener handleEditorAction(view, i, event)
        }

    /**
     * An area with all three names empty is ignored. Otherwise the label shows the most specific
     * name that is not "不限", checking level 3, then 2, then 1, and shows "全国" when all three are
     * "不限"; e.g. names A, B, "不限" show B.
     */
    private fun setAreaViewData(mArea: AreaAll) {
        var areaName1 = mArea.areaItem1?.name ?: ""
        var areaName2 = mArea.areaItem2?.name ?: ""
        var areaName3 = mArea.areaItem3?.name ?: ""

        if (areaName1.isEmpty() && areaName2.isEmpty() && areaName3.isEmpty()) {
            return
        }

        viewBinding?.addressView?.text = if (
            areaName1 == "不限" && areaName2 == "不限" && areaName3 == "不限"
        ) {
            "全国"
        } else {
            when {
                areaName3 != "不限" -> {
                    areaName3
                }

                areaName2 != "不限" -> {
                    areaName2
                }

                else -> {
                    areaName1
                }
            }
        }


        // The three area items go to the result fragment unchanged, nulls included.
        val entity = AreaActivity.SingleChoiceReturnItemEntity(
            mArea.areaItem1, mArea.areaItem2, mArea.areaItem3
        )

        // 搜索地址首选数据
        val activity = getSearchDataFragment()

        // getSearchDataFragment may create the result fragment here, before any keyword has been
        // searched.
        activity?.setAddressValue(entity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the normal request and response code pair reaches the result fragment, which is
        // created if needed.
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_NORMAL_CODE) {
            getSearchDataFragment()?.onActivityResult(
                requestCode, resultCode, data
            )
        }
    }

    override fun setListener() {
        viewBinding?.let {
            it.returnImageview.setOnClickListener(this@TeacherSearchActivity)
            it.cancelView.setOnClickListener(this@TeacherSearchActivity)
            it.searchView.setOnEditorActionListener(onEditorActionListener)
            it.addressView.setOnClickListener(this@TeacherSearchActivity)
        }
    }

    /**
     * Always returns true, so every editor action is consumed. Empty text only shows a toast.
     * Non-empty text hides the keyboard, but the keyword is recorded and searched only for
     * IME_ACTION_SEARCH from the search field.
     */
    private fun handleEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
        var searchContent = view?.getTextString().replaceNull()

        if (searchContent.isEmpty()) {
            ToastUtil.showToast(this, "请填写搜索内容")
        } else {
            SoftKeyBoardUtil.hideKeyBoard(view?.windowToken)

            // 点击键盘搜索时记录关键词并搜索
            if (view == viewBinding?.searchView && i == EditorInfo.IME_ACTION_SEARCH) {
                searchTipFragment?.addSearchHistory(searchContent)
                searchDataByKeyword(searchContent.replaceNull())
            }
        }
        return true
    }

    /** 获取搜索结果 */
    private fun getSearchDataFragment(): TeacherSearchDataBaseFragment<*>? {
        // Builds the fragment once and caches it, resetting the hint to match the type as it is
        // built; later calls return the cached instance.
        return searchDataFragment ?: when (searchType) {
            2 -> {  // 职位
                viewBinding?.searchView?.hint = "请输入职位、公司名称等关键词"
                TeacherSearchOfPositionDataFragment()
            }
            else -> {  // 课单
                viewBinding?.searchView?.hint = "请输入课单、公司名称等关键词"
                TeacherSearchOfLessonDataFragment()
            }
        }.also {
            searchDataFragment = it
        }
    }

    /** 根据关键词查询数据 */
    private fun searchDataByKeyword(
        searchContent: String
    ) {
        // A visible result fragment searches in place. Otherwise the keyword is stored first, and
        // a fragment already added (hidden earlier by cancel) is flagged to run its custom
        // operation. It then takes over the container and the top bar switches to result mode.
        getSearchDataFragment()?.let {
            if (it.isVisible) {
                it.searchByKeyword(searchContent)
            } else {

                it.setSearchKeyword(searchContent)

                if (it.isAdded) {
                    it.setNeedRunCustomOperate(true)
                }

                supportFragmentManager.showAndHide(R.id.content_layout, it)

                updateTopBarStatus(false)
            }
        }
    }

    /** 更新搜索栏相关布局 */
    private fun updateTopBarStatus(isShowTipLayout: Boolean) {
        viewBinding?.let {
            // Tip mode shows the back arrow and result mode shows the cancel view, so exactly one
            // of them is visible.
            it.returnImageview.visibility = if (isShowTipLayout) View.VISIBLE else View.GONE
            it.cancelView.visibility = if (!isShowTipLayout) View.VISIBLE else View.GONE

            // 左右边距
            val layoutParams = it.topLayout.layoutParams
            var leftMargin = 0
            var rightMargin = 0

            layoutParams?.let { params ->
                params as ViewGroup.MarginLayoutParams
                // margin_l goes on the right in tip mode and on the left in result mode, and the
                // other side is set to 0.
                val margin_l = resources.getDimensionPixelSize(R.dimen.margin_l)

                if (isShowTipLayout) {
                    rightMargin = margin_l
                } else {
                    leftMargin = margin_l
                }

                params.leftMargin = leftMargin
                params.rightMargin = rightMargin
            }
        }
    }

    override fun dispatchOnClick(v: View) {
        super.dispatchOnClick(v)

        when (v) {
            viewBinding?.addressView -> {
                // One SelectAreaUtils is reused. Each click resets it and requests the top level
                // with empty codes.
                if (mSelectAreaUtils == null) {
                    mSelectAreaUtils = SelectAreaUtils()
                }
                mSelectAreaUtils?.resetDatas()
                getAreaDatas("", "")
            }

            viewBinding?.cancelView -> {
                // Does nothing until the tip fragment exists. Otherwise it empties the search text
                // and clears the result fragment's filters, creating the fragment if needed. It
                // then shows the tip fragment again and puts the top bar back in tip mode.
                searchTipFragment?.let {
                    viewBinding?.searchView?.setTextSelection("")

                    getSearchDataFragment()?.clearSearchFilter()

                    supportFragmentManager.showAndHide(R.id.content_layout, it)

                    updateTopBarStatus(true)
                }
            }

            viewBinding?.returnImageview -> {
                finish()
            }
        }
    }

    private fun getAreaDatas(provinceCode: String, cityCode: String) {
        getDictionaryPresenter?.getAreaList(provinceCode, cityCode)
    }

    override fun getData() {
        super.getData()
        // The dialog stays up across both requests until the top-six result arrives or a request
        // fails.
        showProgressDialog(false)
        searchPresenter?.getSearchHistoryKeywords(searchType)
    }

    override fun onSuccess(data: Any?, type: String) {
        // A history result starts the top-six request, so history always reaches the tip fragment
        // first.
        if (type == "TYPE_SEARCH_HISTORY_KEYS") {
            dispatchHistoryKeysData(data)
            searchPresenter?.getPublishDataTopSix(searchType)
        } else if (type == "TYPE_TOP_SIX_Job") {
            dismissProgressDialog()
            searchTipFragment?.dispatchPublishDataTopSix(data)
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()

        // A failed history load still requests the top-six list, after the dialog has been
        // dismissed.
        if (type == "TYPE_SEARCH_HISTORY_KEYS") {
            searchPresenter?.getPublishDataTopSix(searchType)
        }
    }

    /** 搜索筛选历史 */
    private fun dispatchHistoryKeysData(values: Any?) {
        searchTipFragment?.let {
            // Any ArrayList is cast unchecked to ArrayList<String>; anything else, null included,
            // clears the history view.
            if (values is ArrayList<*>) {
                it.setHistoryKeywords(values as ArrayList<String>)
            } else {
                it.clearHistoryView()
            }
        }
    }

    /** 往拥有输入框的控件设置热搜关键词 */
    override fun searchItemClick(value: String) {
        // Empty values are ignored. Otherwise the text is set with the cursor at its end and the
        // keyboard hidden, then searched without being added to history here.
        if (value.isNotNullOrEmpty()) {
            viewBinding?.searchView?.setTextSelection(value)

            viewBinding?.searchView?.let {
                it.setTextSelection(value)
                it.requestFocus()
                it.setSelection(value.length)
                SoftKeyBoardUtil.hideKeyBoard(it.windowToken)
            }

            searchDataByKeyword(value)
        }
    }
}
