package com.alberia.lib_alberia.dialog

import android.app.Activity
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.entity.DicItemEntity
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The option pickers of the lib. The area picker is one picker kept here (mSelectCity) with its
 * three lists and the rows chosen in them; SelectAreaUtils fills it level by level.
 */
object DialogUtils {
    var currOptions1Pos = 0
    var currOptions2Pos = 0
    var currOptions3Pos = 0
    var mSelectCity: OptionsPickerView<AreaItem>? = null
    var mDatas1: ArrayList<AreaItem>? = null
    var mDatas2: ArrayList<AreaItem>? = null
    var mDatas3: ArrayList<AreaItem>? = null

    /** What the area picker asks for: the next level's list when a column moves, and the choice. */
    interface AreaCallBack {
        /** The province at [pos] of [datas1] was chosen: its cities are wanted. */
        fun requestCity(pos: Int, datas1: ArrayList<AreaItem>)

        /** The city at [pos] of [datas2] was chosen: its districts are wanted. */
        fun requestCounty(pos: Int, datas2: ArrayList<AreaItem>)

        /** Confirm: the rows chosen in the three columns. */
        fun onSelect(dialog: OptionsPickerView<*>, item1: AreaItem?, item2: AreaItem?, item3: AreaItem?)
    }

    /**
     * The area picker. [isNew] makes a new one that reports to [callBack] and keeps it; otherwise
     * the kept one is used. Lists that are given (datas1 not null) become its columns, at the
     * chosen rows. It is not shown here.
     */
    fun showAreaPicker(
        activity: Activity,
        datas1: ArrayList<AreaItem>?,
        datas2: ArrayList<AreaItem>?,
        datas3: ArrayList<AreaItem>?,
        isNew: Boolean,
        callBack: AreaCallBack?,
        title: String = ""
    ): OptionsPickerView<AreaItem> {
        val kept = mSelectCity
        val picker = if (isNew || kept == null) newAreaPicker(activity, callBack) else kept
        picker.setTitleText(title)
        if (datas1 != null) {
            mDatas1 = datas1
            mDatas2 = datas2
            mDatas3 = datas3
            picker.setNPicker(datas1, datas2, datas3)
            picker.setSelectOptions(currOptions1Pos, currOptions2Pos, currOptions3Pos)
        }
        return picker
    }

    private fun newAreaPicker(activity: Activity, callBack: AreaCallBack?): OptionsPickerView<AreaItem> {
        lateinit var picker: OptionsPickerView<AreaItem>
        picker = OptionsPickerView(activity) { options1, options2, options3, _ ->
            callBack?.onSelect(
                picker, mDatas1?.getOrNull(options1), mDatas2?.getOrNull(options2), mDatas3?.getOrNull(options3)
            )
        }
        // A moved column asks for the lists under it; they start again at their first row.
        picker.setOptionsSelectChangeListener { options1, options2, options3 ->
            if (options1 != currOptions1Pos) {
                currOptions1Pos = options1
                currOptions2Pos = 0
                currOptions3Pos = 0
                mDatas1?.let { callBack?.requestCity(options1, it) }
            } else if (options2 != currOptions2Pos) {
                currOptions2Pos = options2
                currOptions3Pos = 0
                mDatas2?.let { callBack?.requestCounty(options2, it) }
            } else {
                currOptions3Pos = options3
            }
        }
        mSelectCity = picker
        return picker
    }

    /** Picker of a lesson's mode (first column) and type (second column); not shown here. */
    fun showLessonModePicker(
        activity: Activity,
        modeList: List<DicItemEntity>?,
        typeList: List<DicItemEntity>?,
        listener: OnOptionsSelectListener
    ): OptionsPickerView<DicItemEntity> {
        val picker = OptionsPickerView<DicItemEntity>(activity, listener)
        picker.setTitleText("上课方式")
        picker.setNPicker(modeList, typeList, null)
        return picker
    }

    /** The date as "yyyy-MM-dd"; "" for none. */
    fun getFormatDate(date: Date?): String =
        if (date == null) "" else SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
}
