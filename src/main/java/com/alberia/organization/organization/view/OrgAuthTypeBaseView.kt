/*
 * An abstract base for layouts that show and collect organization authentication data. Subclasses
 * fill themselves from an entity in setData and write their fields into a parameter map in
 * getData. The base keeps the host activity from setActivity, which must be set before
 * showChoosePicDialog because the picture dialog is built with it and observes its lifecycle. The
 * dialog opens only for certain cached auth states and shows a toast otherwise.
 */
package com.alberia.organization.organization.view

import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.alberia.common.base.BaseActivity
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.dialog.BottomChoosePicDialog
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.organization.entity.OrganizationInfoEntity

abstract class OrgAuthTypeBaseView : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    abstract fun setData(entity: OrganizationInfoEntity)

    abstract fun getData(params: ArrayMap<String, Any?>): String?

    private var bottomChoosePicDialog: BottomChoosePicDialog? = null
    private var nowActivity: BaseActivity<*>? = null

    fun setActivity(activity: BaseActivity<*>) {
        this.nowActivity = activity
    }

    val needUploadFile = "needUploadFile"

    protected fun showChoosePicDialog() {
        // The state is null when the cached user or organization info is missing; null matches
        // neither 0, 3 nor 1, so it gets the second toast message.
        val state: Int? = MyOrgApplication.getInstance().appCacheInfo.orgUserInfo?.organInfoVO?.authState
        if (arrayOf(0, 3).contains(state)) {
            // The dialog is created once and reused, so it is registered as a lifecycle observer
            // only once. If no activity is set, it is built with null and never registered.
            if (bottomChoosePicDialog == null) {
                bottomChoosePicDialog = BottomChoosePicDialog(nowActivity)
                nowActivity?.lifecycle?.let {
                    bottomChoosePicDialog?.let { it1 -> it.addObserver(it1) }
                }
            }
            bottomChoosePicDialog?.showDialog()
        } else {
            // The toast uses the top activity from the stack as its context, not this view's
            // context.
            ToastUtil.showToast(
                context = ActivityStackUtil.peek(),
                if (state == 1) {
                    "资料审核中..."
                } else "资料已经审核通过！"
            )
        }
    }


}
