package com.alberia.lib_alberia.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.widget.ArrayAdapter
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.databinding.LibActivityAreaBinding
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.mvp.p.GetAreaPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Picks one area: a province, then one of its cities, then one of its districts (a level with no
 * entries ends the choice early). Answers RESULT_AREA_CODE with the choice (CODE_KEY) and its
 * names joined (NAME_KEY). Back goes up a level, from the provinces it closes.
 */
class AreaActivity : BaseActivity<LibActivityAreaBinding>(), NormalViewInterface<ArrayList<AreaItem>> {

    /** The chosen province, city and district. */
    class SingleChoiceReturnItemEntity(
        var province: AreaItem?,
        var city: AreaItem?,
        var county: AreaItem?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(readItem(parcel), readItem(parcel), readItem(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            listOf(province, city, county).forEach { item ->
                parcel.writeInt(if (item == null) 0 else 1)
                item?.let {
                    parcel.writeString(it.code)
                    parcel.writeString(it.name)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SingleChoiceReturnItemEntity> {
            private fun readItem(parcel: Parcel): AreaItem? =
                if (parcel.readInt() == 0) null else AreaItem(parcel.readString() ?: "", parcel.readString() ?: "")

            override fun createFromParcel(parcel: Parcel) = SingleChoiceReturnItemEntity(parcel)
            override fun newArray(size: Int): Array<SingleChoiceReturnItemEntity?> = arrayOfNulls(size)
        }
    }

    private var getAreaPresenter: GetAreaPresenter? = null

    /** The list shown at each level reached so far, and the item chosen in each level above. */
    private val levelLists = ArrayList<List<AreaItem>>()
    private val chosen = ArrayList<AreaItem>()

    override fun initViewBinding(): LibActivityAreaBinding = LibActivityAreaBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        viewBinding?.titleView?.setTitleText("选择地区")
        viewBinding?.titleView?.setClickListener(this)
        getAreaPresenter = GetAreaPresenter(MyApplication.getInstance().commonRetrofitHttpClient, this, lifecycle)
    }

    override fun setListener() {
        viewBinding?.listview?.setOnItemClickListener { _, _, position, _ ->
            // while the level under a chosen item is on its way, taps wait
            if (chosen.size == levelLists.size) return@setOnItemClickListener
            val item = levelLists.last().getOrNull(position) ?: return@setOnItemClickListener
            chosen.add(item)
            if (chosen.size == 3) finishWithChoice() else requestLevel()
        }
    }

    override fun getData() {
        requestLevel()
    }

    /** Asks for the level under the chosen items: provinces, a province's cities, a city's districts. */
    private fun requestLevel() {
        getAreaPresenter?.getAreaList(chosen.getOrNull(0)?.code ?: "", chosen.getOrNull(1)?.code ?: "")
    }

    override fun onSuccess(data: ArrayList<AreaItem>?, type: String) {
        if (data.isNullOrEmpty() && chosen.isNotEmpty()) {
            finishWithChoice()
            return
        }
        levelLists.add(data ?: arrayListOf())
        showLevel()
    }

    override fun onError(error: String, type: String) {
        // the item whose level did not come is no longer chosen: it may be tapped again
        if (chosen.isNotEmpty() && chosen.size == levelLists.size) chosen.removeAt(chosen.lastIndex)
        ToastUtil.showToast(this, error)
    }

    private fun showLevel() {
        val binding = viewBinding ?: return
        binding.levelTextview.text =
            if (chosen.isEmpty()) "请选择省份" else chosen.joinToString(" > ") { it.name }
        binding.listview.adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, levelLists.last().map { it.name })
    }

    private fun finishWithChoice() {
        val entity = SingleChoiceReturnItemEntity(chosen.getOrNull(0), chosen.getOrNull(1), chosen.getOrNull(2))
        setResult(
            IntentConstants.RESULT_AREA_CODE,
            Intent().putExtra(IntentConstants.CODE_KEY, entity)
                .putExtra(IntentConstants.NAME_KEY, chosen.joinToString("") { it.name })
        )
        finish()
    }

    override fun onBackPressed() {
        if (levelLists.size > 1) {
            // the level under the last chosen item is on its way: its request goes with that choice
            if (chosen.size == levelLists.size) {
                getAreaPresenter?.run { dataClient?.cancelRequest(objId) }
                chosen.removeAt(chosen.lastIndex)
            }
            levelLists.removeAt(levelLists.lastIndex)
            chosen.removeAt(chosen.lastIndex)
            showLevel()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun toAreaActivity(activity: Activity) {
            activity.startActivityForResult(Intent(activity, AreaActivity::class.java), IntentConstants.REQUEST_AREA_CODE)
        }
    }
}
