/*
 * Lists the organization's company addresses and either hands a picked address back to the caller
 * or opens it for editing. The org id is read once, when the activity is built. `getData` and a
 * returning add/edit screen both show a progress dialog and ask the presenter for the list.
 * `onSuccess` and `onError` dismiss that dialog and switch between the list and the empty tip.
 * Whether the screen is in choose mode comes from the launching intent and is passed to the
 * adapter as it is created.
 */
package com.alberia.organization.organization.activity.address

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getAdapterByType
import com.alberia.common.extensions.replaceNull
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityAddressManagerBinding
import com.alberia.organization.organization.adapter.CompanyAddressListAdapter
import com.alberia.organization.organization.entity.CompanyAddressEntity
import com.alberia.organization.organization.presenter.CompanyAddressPresenter

class CompanyAddressManagerActivity : BaseActivity<ActivityAddressManagerBinding>(), NormalViewInterface<Any>,
    ItemClickListener<CompanyAddressEntity> {

    /**
     * Created in `activityOnCreate`; the safe calls skip any request made before that.
     */
    private var addressPresenter: CompanyAddressPresenter? = null

    private var isChoosePage = false
    /**
     * Evaluated when the activity is constructed, so this instance does not see later changes to
     * the cached user info.
     */
    private val orgId: Int =
        MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.id.replaceNull()

    override fun activityOnCreate() {
        super.activityOnCreate()
        addressPresenter = CompanyAddressPresenter(this, lifecycle)
    }

    companion object {
        /**
         * Starts for result with `REQUEST_NORMAL_CODE`, so a picked address comes back to the
         * caller's `onActivityResult`; by default the screen opens in manage mode.
         */
        fun toActivity(activity: Activity, isChooseAddress: Boolean = false) {
            val intent = Intent(activity, CompanyAddressManagerActivity::class.java)
            intent.putExtra(IntentConstants.BOOLEAN_KEY, isChooseAddress)
            activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }
    }

    override fun initViewBinding(): ActivityAddressManagerBinding? {
        val binding = ActivityAddressManagerBinding.inflate(layoutInflater)
        // Must be read before the adapter is built, because the adapter receives the flag in its
        // constructor; a null intent or a missing extra means manage mode.
        isChoosePage = intent?.getBooleanExtra(IntentConstants.BOOLEAN_KEY, false) ?: false

        binding.recyclerview.adapter = CompanyAddressListAdapter(this, isChoosePage)
        return binding
    }

    override fun getData() {
        super.getData()
        showProgressDialog(false)
        addressPresenter?.getCompanyAddressList(orgId)
    }

    override fun setListener() {
        // The activity itself is the listener; `dispatchOnClick` opens the add screen when this
        // view is clicked.
        viewBinding?.addAddressView?.setOnClickListener(this)
    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        // Only list results change the adapter; a payload that is not an `ArrayList` leaves the
        // rows as they were, but the empty view is still re-evaluated.
        if (type == CompanyAddressPresenter.Type.LIST.name) {
            (data as? ArrayList<CompanyAddressEntity>)?.let {
                viewBinding?.recyclerview?.getAdapterByType<CompanyAddressListAdapter>()?.setData(it)
            }
            showOrHideEmptyView()
        }
    }

    private fun showOrHideEmptyView() {
        viewBinding?.apply {
            // A missing adapter counts as zero items, which shows the empty tip.
            if ((recyclerview.adapter?.itemCount ?: 0) <= 0) {
                emptyTipTextview.visibility = View.VISIBLE
                recyclerview.visibility = View.GONE
            } else {
                emptyTipTextview.visibility = View.GONE
                recyclerview.visibility = View.VISIBLE
            }
        }

    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        // Visibility follows whatever the adapter already holds, so a failed reload keeps rows
        // loaded earlier.
        showOrHideEmptyView()
    }


    override fun onItemClickListener(type: String?, itemData: CompanyAddressEntity?) {
        itemData?.apply {
            // In choose mode the entity is returned under `ITEM_INFO_KEY` with
            // `RESPONSE_NORMAL_CODE` and the screen closes; otherwise the entity is opened in the
            // add/edit screen.
            if (isChoosePage) {
                setResult(
                    IntentConstants.RESPONSE_NORMAL_CODE,
                    Intent().putExtra(IntentConstants.ITEM_INFO_KEY, this)
                )
                finish()
            } else {
                // Inside `apply`, `this` is the entity, so the activity needs the labelled
                // receiver.
                CompanyAddressAddItemActivity.toActivity(
                    this@CompanyAddressManagerActivity,
                    this
                )
            }
        }

    }

    override fun dispatchOnClick(v: View) {
        super.dispatchOnClick(v)
        val binding = viewBinding
        if (binding != null && v == binding.addAddressView) {
            // Opened without an entity, unlike the edit path in `onItemClickListener`.
            CompanyAddressAddItemActivity.toActivity(this@CompanyAddressManagerActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only when both codes match; any other pair leaves the list unchanged.
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_NORMAL_CODE) {
            showProgressDialog(false)
            addressPresenter?.getCompanyAddressList(orgId)
        }
    }


}
