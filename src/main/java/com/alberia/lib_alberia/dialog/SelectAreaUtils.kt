/*
 * Runs a three-column province, city and county picker that is filled one level at a time. The
 * first setAreaDatas call builds the picker and its callback. Each later call gets the list for
 * the level that getLayer works out from the stored province and city codes, then passes the
 * chosen code to getAreaList so the caller can fetch the next level and call setAreaDatas again. A
 * 不限 entry with code -12345 is never fetched further; it is passed down locally. isRequestCounty
 * blocks confirm while a level loads, and positions and lists are shared with DialogUtils.
 */
package com.alberia.lib_alberia.dialog

import android.app.Activity
import android.widget.TextView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.setTagById
import com.alberia.common.utils.LogUtil
import com.alberia.lib_alberia.entity.AreaItem

class SelectAreaUtils {
    /**
     * Last confirmed selection, built in onSelect and read through selectData; resetDatas does not
     * clear it.
     */
    private var mAreaAll: AreaAll? = null
    /**
     * Selection to preselect while the levels load; cleared once the county column is shown, so
     * later city and county loads start at their first entry.
     */
    private var mFirstAreaAll: AreaAll? = null
    //是否在加载中。如果是，则不接受确定键的点击事件
    var isRequestCounty = false
    /**
     * Lists last loaded for each column, passed to DialogUtils.showAreaPicker whenever the picker
     * is redrawn.
     */
    private var mOptions1Datas: ArrayList<AreaItem>? = null
    private var mOptions2Datas: ArrayList<AreaItem>? = null
    private var mOptions3Datas: ArrayList<AreaItem>? = null
    private var currOptions1Pos = 0  //当前第一个列表选中的位置
    private var currOptions2Pos = 0  //当前第二个列表选中的位置
    private var currOptions3Pos = 0  //当前第三个列表选中的位置
    /**
     * Items at the current position of each column, updated on column changes and on confirm.
     */
    private var mCurrArea1: AreaItem? = null
    private var mCurrArea2: AreaItem? = null
    private var mCurrArea3: AreaItem? = null
    /**
     * Created on the first setAreaDatas call; while it is non-null, later calls only feed data in,
     * and resetDatas clears it so the next call builds a new one.
     */
    private var mSelectAreasPv: OptionsPickerView<AreaItem>? = null
    val selectData: AreaAll?
        get() = mAreaAll

    /**
     * 选择地区弹窗
     * @param activity      上下文
     * @param mAreaTextView 要赋值的TextView
     * @param hasUnLimit    地区是否有[不限]
     * @param firstAreaAll  要默认显示的地区
     */

    fun setAreaDatas(
        activity: Activity,
        mAreaTextView: TextView?,
        data: ArrayList<AreaItem>?,
        getAreaList: (String, String) -> Unit,
        title: String = "",
        hasUnLimit: Boolean = false,
        firstAreaAll: AreaAll? = null,
        okCallBack: (AreaAll) -> Unit = {}
    ) {
        mFirstAreaAll = firstAreaAll

        // Only the first call builds the callback, which captures that call's activity, TextView,
        // getAreaList, title and okCallBack, so later calls cannot change them until resetDatas.
        if (mSelectAreasPv == null) {
            isRequestCounty = true
            mSelectAreasPv = DialogUtils.showAreaPicker(activity, null, null, null, true,
                object : DialogUtils.AreaCallBack {

                    // Runs when the first column changes: stores the province and clears the city
                    // code so getLayer returns 2. It then asks the caller for that province's
                    // cities or, for 不限, feeds the 不限 item straight back in as the city list.
                    override fun requestCity(pos: Int, datas1: ArrayList<AreaItem>) {
                        LogUtil.error("==============>请求城市")
                        isRequestCounty = true
                        currOptions1Pos = pos
                        mOptions1Datas = datas1
                        //如果选的是[不限]，则后面的数据不继续请求，因为都是[不限]
                        nowSelectedProvinceCode = datas1[currOptions1Pos].code
                        mCurrArea1 = datas1[currOptions1Pos]
                        nowSelectedCityCode = ""
                        if (nowSelectedProvinceCode.isNotNullOrEmpty()) {
                            if (nowSelectedProvinceCode == "-12345") {
                                setAreaDatas(
                                    activity, mAreaTextView,
                                    arrayListOf(mCurrArea1!!),
                                    getAreaList,
                                    title,
                                    hasUnLimit,
                                    mFirstAreaAll,
                                    okCallBack
                                )
                            } else {
                                getAreaList.invoke(
                                    nowSelectedProvinceCode,
                                    nowSelectedCityCode
                                )
                            }
                        }
                    }

                    // Same as requestCity one level down. With a city code set, getLayer returns
                    // 3, so the next setAreaDatas call fills the county column.
                    override fun requestCounty(pos: Int, datas2: ArrayList<AreaItem>) {
                        LogUtil.error("==============>请求区县")
                        isRequestCounty = true
                        currOptions2Pos = pos
                        mOptions2Datas = datas2
                        //如果选的是[不限]，则后面的数据不继续请求，因为都是[不限]
                        nowSelectedCityCode = datas2[currOptions2Pos].code
                        mCurrArea2 = datas2[currOptions2Pos]
                        if (nowSelectedCityCode.isNotNullOrEmpty()) {
                            if (nowSelectedCityCode == "-12345") {
                                setAreaDatas(
                                    activity,
                                    mAreaTextView,
                                    arrayListOf(mCurrArea2!!),
                                    getAreaList,
                                    title, hasUnLimit,
                                    mFirstAreaAll,
                                    okCallBack
                                )
                            } else {
                                getAreaList.invoke(
                                    nowSelectedProvinceCode,
                                    nowSelectedCityCode
                                )
                            }
                        }

                    }

                    //确定按钮点击后响应
                    override fun onSelect(
                        dialog: OptionsPickerView<*>,
                        item1: AreaItem?,
                        item2: AreaItem?,
                        item3: AreaItem?,
                    ) {
                        // Confirm is ignored while any level is loading, so a half-filled
                        // selection is never reported.
                        if (isRequestCounty) {
                            LogUtil.error("==============>加载中")
                            return
                        }
                        LogUtil.error("==============>设置信息")
                        val area1 = item1
                        val area2 = item2
                        val area3 = item3
                        mCurrArea1 = item1
                        mCurrArea2 = item2
                        mCurrArea3 = item3

                        mAreaAll = AreaAll(area1, area2, area3)

                        if (mAreaTextView != null) {
                            // Names are joined with no separator, e.g. A, B and C give ABC; a null
                            // item adds nothing.
                            mAreaTextView.text = ("${area1?.name.orEmpty()}${area2?.name.orEmpty()}${area3?.name.orEmpty()}")
                            mAreaTextView.setTagById(mAreaAll)
                        }
                        if (mAreaAll != null) {
                            okCallBack.invoke(mAreaAll!!)
                        }
                        dialog.dismiss()
                    }
                }, title)
        }
        //如果传进来的数据为空，则不继续
        if (data == null || data.isEmpty()) {
            // A level with no entries ends the choice there: its column and those below are
            // dropped, and confirm is accepted again.
            when (getLayer()) {
                2 -> { mOptions2Datas = null; mOptions3Datas = null }
                3 -> mOptions3Datas = null
            }
            // A level with no entries leaves that column and the ones below it empty. The picker
            // is redrawn with the first list and whatever lower lists remain, but nothing is shown
            // if no province list has loaded yet.
            mOptions1Datas?.let { DialogUtils.showAreaPicker(activity, it, mOptions2Datas, mOptions3Datas, false, null, title).show() }
            isRequestCounty = false
            return
        }
        // Both codes empty fills provinces, only a province code fills cities, and both set fills
        // counties.
        when (getLayer()) {
            1 -> {
                LogUtil.error("==============>设置省份数据")
                isRequestCounty = true
                if (hasUnLimit) {
                    //添加 不限 条目
                    data.add(0, AreaItem("-12345", "不限"))
                }
                mOptions1Datas = data
                // A default selection moves the first column to the matching province; if none
                // matches, the previous position is kept.
                mFirstAreaAll?.let {
                    val index = getIndex(it.areaItem1, mOptions1Datas!!)
                    if (index != -1) currOptions1Pos = index
                    DialogUtils.currOptions1Pos = currOptions1Pos
                }
                // currOptions1Pos is not reset here, so it must still lie within the new list.
                mCurrArea1 = data[currOptions1Pos]
                nowSelectedProvinceCode = mCurrArea1?.code ?: ""
                nowSelectedCityCode = ""
                if (nowSelectedProvinceCode.isNotNullOrEmpty()) {
                    // A 不限 province is not fetched. The same item is passed back in, and because
                    // the province code is now set, the recursive call fills the city column with
                    // only 不限, which then cascades to the county column the same way.
                    if (nowSelectedProvinceCode == "-12345") {
                        setAreaDatas(
                            activity,
                            mAreaTextView,
                            arrayListOf(
                                data[0]
                            ),
                            getAreaList,
                            title, hasUnLimit,
                            mFirstAreaAll,
                            okCallBack
                        )
                    } else {
                        // The caller must fetch this province's cities and call setAreaDatas with
                        // them; until then isRequestCounty stays true.
                        getAreaList.invoke(nowSelectedProvinceCode, nowSelectedCityCode)
                    }
                }
            }

            2 -> {
                LogUtil.error("==============>设置城市数据")
                isRequestCounty = true
                if (hasUnLimit) {
                    //添加 不限 条目
                    if (mCurrArea1?.code == "-12345") data.clear()
                    data.add(0, AreaItem("-12345", "不限"))
                    // Each new city list starts at its first entry unless the default selection
                    // matches one further down.
                    currOptions2Pos = 0
                } else {
                    currOptions2Pos = 0
                }
                mOptions2Datas = data
                mFirstAreaAll?.let {
                    val index = getIndex(it.areaItem2, mOptions2Datas!!)
                    if (index != -1) currOptions2Pos = index
                    DialogUtils.currOptions2Pos = currOptions2Pos
                }
                mCurrArea2 = data[currOptions2Pos]
                // Setting the city code makes getLayer return 3 for the next call.
                nowSelectedCityCode = mCurrArea2?.code ?: ""
                if (nowSelectedCityCode.isNotNullOrEmpty()) {
                    if (nowSelectedCityCode == "-12345") {
                        setAreaDatas(
                            activity, mAreaTextView, arrayListOf(
                                data[0]
                            ),
                            getAreaList,
                            title, hasUnLimit,
                            mFirstAreaAll,
                            okCallBack
                        )
                    } else {
                        getAreaList.invoke(
                            nowSelectedProvinceCode,
                            nowSelectedCityCode
                        )
                    }
                }
            }

            else -> {
                // The county level makes no getAreaList call, which ends the chain of loads.
                LogUtil.error("==============>设置区县数据")
                if (hasUnLimit) {
                    //添加 不限 条目
                    if (mCurrArea2?.code == "-12345") data.clear()
                    data.add(0, AreaItem("-12345", "不限"))
                    currOptions3Pos = 0
                } else {
                    currOptions3Pos = 0
                }
                mOptions3Datas = data
                mFirstAreaAll?.let {
                    val index = getIndex(it.areaItem3, mOptions3Datas!!)
                    if (index != -1) currOptions3Pos = index
                    DialogUtils.currOptions3Pos = currOptions3Pos
                }

                // All three lists are now loaded, so the picker is redrawn in full and moved to
                // the stored positions.
                DialogUtils.showAreaPicker(
                    activity,
                    mOptions1Datas,
                    mOptions2Datas,
                    mOptions3Datas,
                    false,
                    null,
                    title
                ).show()
                mSelectAreasPv?.setSelectOptions(
                    currOptions1Pos,
                    currOptions2Pos,
                    currOptions3Pos
                )
                // The default applies to the first full load only.
                mFirstAreaAll = null
                // runOnUiThread from a background thread posts the reset to the main thread, so
                // confirm is enabled again only after the current main-thread work, including
                // showing the picker, has finished.
                Thread {
                    activity.runOnUiThread {
                        isRequestCounty = false
                        LogUtil.error("==============>加载完成")
                    }
                }.start()
            }
        }
    }

    /**
     * Linear search by code that returns the first match, or -1 so callers keep their current
     * position.
     */
    private fun getIndex(currArea: AreaItem?, datas: ArrayList<AreaItem>): Int {
        for (i in datas.indices) if (currArea?.code == datas[i].code) {
            return i
        }
        return -1
    }
        /**重置所有数据*/
        fun resetDatas() {
            // Dropping the picker makes the next setAreaDatas build a new one with new callbacks.
            // Clearing both codes makes getLayer return 1, so provinces are expected first.
            // mAreaAll, the current items and isRequestCounty are left as they are.
            mSelectAreasPv = null
            mOptions1Datas = null
            mOptions2Datas = null
            mOptions3Datas = null

            currOptions1Pos = 0  //当前第一个列表选中的位置
            currOptions2Pos = 0  //当前第二个列表选中的位置
            currOptions3Pos = 0  //当前第三个列表选中的位置

            defaultChoosedCountyCode = ""
            nowSelectedProvinceCode = ""
            nowSelectedCityCode = ""
            // The positions and lists held by DialogUtils are cleared too, so a new picker does
            // not reuse old ones.
            DialogUtils.currOptions1Pos = 0
            DialogUtils.currOptions2Pos = 0
            DialogUtils.currOptions3Pos = 0
            DialogUtils.mSelectCity = null
            DialogUtils.mDatas1 = null
            DialogUtils.mDatas2 = null
            DialogUtils.mDatas3 = null
        }
    private var defaultChoosedCountyCode = ""
    /**
     * getLayer reads these codes to decide which level the next data belongs to; requestCity
     * clears the city code whenever the province changes.
     */
    private var nowSelectedProvinceCode = ""
    private var nowSelectedCityCode = ""
    /**
     * @return
     * 需要请求的层级，1代表请求省级，2代表请求市级，3代表请求县级
     */
    private fun getLayer(): Int {
        // Example: province code P with an empty city gives 2, and P with city code C gives 3; a
        // city code with an empty province also falls through to 3.
        var layer = 3
        if (nowSelectedProvinceCode.length == 0 && nowSelectedCityCode.length == 0) layer = 1 else if (nowSelectedProvinceCode.length > 0 && nowSelectedCityCode.length == 0) layer =
            2
        return layer
    }
}
