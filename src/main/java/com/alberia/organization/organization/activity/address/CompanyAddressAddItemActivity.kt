/*
 * Adds, edits or deletes a company address. Callers open it through toActivity, and an optional
 * entity switches the form into edit mode by prefilling the fields, renaming the save button and
 * showing delete. Save and delete go through CompanyAddressPresenter, which reports back to this
 * activity's onSuccess and onError. A success shows a dialog that cannot be cancelled; its click
 * sets the result and finishes the screen. Area lists come from GetDictionaryPresenter through a
 * separate listener that feeds SelectAreaUtils.
 */
package com.alberia.organization.organization.activity.address

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.activity.AreaActivity
import com.alberia.lib_alberia.dialog.SelectAreaUtils
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.mvp.p.GetDictionaryPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityAddCompanyAddressBinding
import com.alberia.organization.organization.entity.CompanyAddressEntity
import com.alberia.organization.organization.presenter.CompanyAddressPresenter

class CompanyAddressAddItemActivity : BaseActivity<ActivityAddCompanyAddressBinding>(),
    NormalViewInterface<Any> {

    companion object {
        /**
         * 有任何界面想要开始这个界面，直接调用本方法就可以了
         */
        fun toActivity(
            activity: Activity,
            entity: CompanyAddressEntity? = null
        ) {
            val intent = Intent(
                activity,
                CompanyAddressAddItemActivity::class.java
            )
            // With no entity the extra is absent, so activityOnCreate reads null and the screen
            // stays in add mode.
            if (entity != null) {
                intent.putExtra(IntentConstants.ITEM_INFO_KEY, entity)
            }
            // Once a success dialog is acknowledged, the caller receives RESPONSE_NORMAL_CODE for
            // this REQUEST_NORMAL_CODE.
            activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }
    }

    /**
     * Gets this activity as its callback target, and its results come back tagged with
     * CompanyAddressPresenter.Type names.
     */
    private var addressPresenter: CompanyAddressPresenter? = null
    /**
     * Reports to getAreaPresenterListener rather than this activity, so area results never reach
     * the save and delete onSuccess.
     */
    private var getDictionaryPresenter: GetDictionaryPresenter? = null

    //外部传递进来的地址对象
    private var itemInfo: CompanyAddressEntity? = null
    /**
     * Stays null until the first area tap, so an area result arriving before then is dropped by
     * the safe call.
     */
    private var mSelectAreaUtils: SelectAreaUtils? = null

    override fun activityOnCreate() {
        super.activityOnCreate()
        // Null means add mode, and any non-null value is what setViewData prefills from.
        itemInfo = intent?.getParcelableExtra(IntentConstants.ITEM_INFO_KEY)
        addressPresenter = CompanyAddressPresenter(this, lifecycle)
        // Prefill happens only in edit mode; otherwise saveButton keeps its layout text, which
        // dispatchOnClick treats as add.
        itemInfo?.run {
            setViewData()
        }
        // Property initializers run during construction, so getAreaPresenterListener is already
        // set here even though it is declared further down.
        getDictionaryPresenter =
            GetDictionaryPresenter(
                MyApplication.instance.getCommonRetrofitHttpClient(),
                null, lifecycle, null, getAreaPresenterListener
            )
    }

    //获取行政区域列表
    fun getAreaDatas(provinceCode: String, cityCode: String) {
        getDictionaryPresenter?.getAreaList(provinceCode, cityCode)
    }

    private val getAreaPresenterListener: NormalViewInterface<ArrayList<AreaItem>> =
        object : NormalViewInterface<ArrayList<AreaItem>> {
            // Each list, null included, goes to the selector. Its callback requests a new list
            // with the chosen province and city codes, and that list arrives back here.
            override fun onSuccess(data: ArrayList<AreaItem>?, type: String) {
                viewBinding?.run {
                    mSelectAreaUtils?.setAreaDatas(
                        this@CompanyAddressAddItemActivity,
                        areaView.rightView,
                        data,
                    { provinceCode, cityCode ->
                        getAreaDatas(provinceCode, cityCode)
                    })
                }
            }

            // Area request errors are ignored, and the selector keeps whatever data it last had.
            override fun onError(error: String, type: String) {
            }
        }

    /**
     * 本方法可以设置view的一些默认数据
     */
    private fun setViewData() {
        viewBinding?.run {
            itemInfo?.run {
                areaView.setRightTextAndTag(getCompanyShowArea())
                addressView.setTextSelection(companyAddress)
                btnSwitch.isChecked = addressIsDefault()
                // This literal doubles as the edit-mode flag that dispatchOnClick compares
                // against.
                saveButton.text = "修改"
                deleteButton.visibility = View.VISIBLE
                titleView.setTitleText("修改地址")
            }

        }
    }

    override fun initViewBinding(): ActivityAddCompanyAddressBinding? {
        return ActivityAddCompanyAddressBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        viewBinding?.run {
            saveButton.setOnClickListener(this@CompanyAddressAddItemActivity)
            deleteButton.setOnClickListener(this@CompanyAddressAddItemActivity)
            areaView.setOnClickListener(this@CompanyAddressAddItemActivity)
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        // Matches on enum names; any other type falls to a generic message.
        val tipMsg = when (type) {
            CompanyAddressPresenter.Type.UPDATE.name -> "地址修改成功"
            CompanyAddressPresenter.Type.ADD.name -> "地址添加成功"
            CompanyAddressPresenter.Type.DELETE.name -> "地址删除成功"
            else -> "数据请求成功！"
        }
        // Closes the progress dialog opened in dispatchOnClick before showing the result.
        dismissProgressDialog()
        showAddSuccessDialog(tipMsg)
    }

    private fun showAddSuccessDialog(tipMsg: String) {
        getMyOneButtonTipDialog()?.run {
            // The dialog cannot be dismissed any other way, so the button is the only exit and it
            // always sets the result.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setDialogClickListener(tipDialogListener)
            showDialog(tipMsg)
        }
    }

    private val tipDialogListener: DialogClickListener<Any, Any> =
        object : DialogClickListener<Any, Any> {
            override fun onDialogClick(type: Any?, data: Any?) {
                setResult(IntentConstants.RESPONSE_NORMAL_CODE)
                finish()
            }
        }

    /**
     * Closes the progress dialog and shows the error, leaving the form open for another try.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }

    override fun dispatchOnClick(v: View) {
        super.dispatchOnClick(v)
        viewBinding?.run {
            when (v) {
                areaView -> {
                    // Created once and then reused; resetDatas clears the previous selection
                    // before the fresh request.
                    if (mSelectAreaUtils == null) {
                        mSelectAreaUtils = SelectAreaUtils()
                    }
                    mSelectAreaUtils?.resetDatas()
                    getAreaDatas("", "")
                }

                deleteButton -> {
                    showProgressDialog(false)
                    // The id goes through replaceNull because itemInfo or its id may be null.
                    addressPresenter?.deleteCompanyAddressByID(itemInfo?.id.replaceNull())
                }

                saveButton -> {
                    showProgressDialog(false)
                    // Edit mode is detected only through the button text set in setViewData.
                    if (saveButton.text.toString() == "修改") {
                        // Inside run, this is the binding, so the presenter receives the form
                        // views along with the original entity.
                        addressPresenter?.updateCompanyAddress(itemInfo, this)
                    } else {
                        addressPresenter?.addCompanyAddress(this)
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a matching request code, result code and non-null data update the area field; other
        // results are ignored.
        if (requestCode == IntentConstants.REQUEST_AREA_CODE && resultCode == IntentConstants.RESULT_AREA_CODE && data != null) {
            setAreaViewData(data)
        }
    }

    private fun setAreaViewData(intent: Intent) {
        // May be null, and it is stored as the area view's tag next to the returned name.
        val bean =
            intent.getParcelableExtra<AreaActivity.SingleChoiceReturnItemEntity>(IntentConstants.CODE_KEY)
        val name = intent.getStringExtra(IntentConstants.NAME_KEY)
        viewBinding?.run {
            areaView?.setRightTextAndTag(name, bean)
        }
    }
}
