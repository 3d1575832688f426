/*
 * A bottom sheet for choosing one of three organization types. Tapping a row stores its index (0,
 * 1 or 2) in mPos and highlights only that row. The title bar's right button passes the stored
 * index to the callback and closes the sheet, while the left button closes it without calling
 * back. Rows are looked up in onCreate, so the row fields stay null until the sheet has been
 * created.
 */
package com.alberia.organization.organization.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.NormalTitleView
import com.alberia.organization.R
import com.alberia.organization.databinding.DialogBottomComTypeViewBinding

/**
 * 选择机构类型
 */
class BottomDialogComType : BottomPopupView {

    var mOrgComLL : ConstraintLayout? = null
    var mOrgSchoolLL : ConstraintLayout? = null
    var mOrgTeamLL : ConstraintLayout? = null
    var viwBinding: DialogBottomComTypeViewBinding? = null
    var callBack : (mPos : Int) -> Unit
    /**
     * -1 means no row has been tapped yet; the confirm handler checks for it.
     */
    var mPos : Int = -1

    constructor(context: Context, callBack: (mPos : Int) -> Unit) : super(context) {
        this.callBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        mOrgComLL = findViewById(R.id.mOrgComLL)
        // Each row resets all three backgrounds before marking itself, so exactly one row looks
        // selected, and the last tap decides mPos.
        mOrgComLL?.setOnClickListener {
            mPos = 0
            setDefaultBg()
            mOrgComLL?.setBackgroundResource(R.drawable.shap_org_type_checked)
        }
        mOrgSchoolLL = findViewById(R.id.mOrgSchoolLL)
        mOrgSchoolLL?.setOnClickListener {
            mPos = 1
            setDefaultBg()
            mOrgSchoolLL?.setBackgroundResource(R.drawable.shap_org_type_checked)
        }
        mOrgTeamLL = findViewById(R.id.mOrgTeamLL)
        mOrgTeamLL?.setOnClickListener {
            mPos = 2
            setDefaultBg()
            mOrgTeamLL?.setBackgroundResource(R.drawable.shap_org_type_checked)
        }
        val mTitle : NormalTitleView = findViewById(R.id.mTitle)
        mTitle.setClickListener(object : NormalTitleViewClickListener{
            override fun clickTitleBarLeft() {
                dismiss()
            }
            override fun clickTitleBarCenter() {}
            override fun clickTitleBarRight() {
                // Confirming before any tap shows a toast and keeps the sheet open, so the
                // callback only ever receives 0, 1 or 2.
                if (mPos == -1){
                    ToastUtil.showToast(context,"请选择企业类型")
                    return
                }
                callBack.invoke(mPos)
                dismiss()
            }
        })
    }

    /**
     * Does nothing to rows whose fields are still null, for example before onCreate.
     */
    fun setDefaultBg() {
        mOrgComLL?.setBackgroundResource(R.drawable.shap_org_type_nor)
        mOrgSchoolLL?.setBackgroundResource(R.drawable.shap_org_type_nor)
        mOrgTeamLL?.setBackgroundResource(R.drawable.shap_org_type_nor)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_com_type_view
    }
    /**
     * Caps the sheet at 60% of the screen height; a 2000 px screen gives 1200.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .6f).toInt()
    }
}
