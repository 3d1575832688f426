/*
 * Shows the organization's current equity figures. getData asks EquityPresenter for them, and the
 * presenter answers through the NormalViewInterface callbacks. onSuccess passes an EquityEntity to
 * setDatas, which fills the binding's rows. The presenter is built in initViewBinding, so it
 * already exists when getData runs. Error callbacks report failures: the message-only variant
 * dismisses the progress dialog and shows a toast.
 */
package com.alberia.organization.equity

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.alberia.common.base.BaseActivity
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityEquityBinding
import com.alberia.organization.equity.presenter.EquityPresenter
import com.alberia.organization.wallet.entity.EquityEntity

class EquityActivity : BaseActivity<ActivityEquityBinding>(), NormalViewInterface<Any> {

    var mEquityPresenter: EquityPresenter? = null

    companion object {
        fun startActivity(context: Activity) {
            val intent = Intent(context, EquityActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onError(entity: BaseHttpEntity<Any>?, type: String) {
        super.onError(entity, type)

    }

    override fun initViewBinding(): ActivityEquityBinding {
        val viewBinding = ActivityEquityBinding.inflate(layoutInflater)
        // This activity is passed in as the view, so presenter results come back to onSuccess and
        // onError.
        mEquityPresenter = EquityPresenter(this, lifecycle)
        return viewBinding
    }

    override fun setListener() {
        viewBinding?.let {
        }
    }

    override fun getData() {
        super.getData()
        SystemUtil.changeStatusBarTextColor(this, false)
        // The safe call sends no request if the presenter was never created.
        mEquityPresenter?.getEquity()

    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        // Only EquityEntity results are handled; any other data is ignored, but the progress
        // dialog is still dismissed.
        when (data) {
            is EquityEntity -> {
                setDatas(data)
            }
        }
    }

    fun setDatas(entity: EquityEntity) {
        viewBinding?.let {
            // A myPowerType of 1 shows the contend-position and contend-lesson rows and their
            // divider lines; any other value hides all four.
            if (entity.myPowerType == 1) {
                it.mLineContendPos.visibility = View.VISIBLE
                it.mLineContendPosLine.visibility = View.VISIBLE
                it.mLineContendLesson.visibility = View.VISIBLE
                it.mLineContendLessonLine.visibility = View.VISIBLE
                it.mLineContendPos.setRightTextValue(entity.getOnlineViePosition())

                // The newline splits the left text into two lines. firstLine.length is where the
                // second line begins: if the lesson figure were "3", firstLine is "3\n" of length
                // 2, so the later spans start at index 2.
                val firstLine = "${entity.getNowMonthVieLessonPoint()}\n"
                val string = firstLine + entity.nowMonthString
                val spannableString = SpannableString(string)
                // This colours the whole text first; the next span recolours only the part from
                // the second line on.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.color_222222
                        )
                    ), 0, string.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.color_888888
                        )
                    ), firstLine.length, string.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Shrinks the nowMonthString line to 90% of the normal text size.
                spannableString.setSpan(
                    RelativeSizeSpan(0.9f),
                    firstLine.length,
                    string.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Converts 25dp to pixels for the spacing between the two left-text lines.
                it.mLineContendLesson.setLeftLineSpacing(ConvertUtils.dp2px(25f))
                it.mLineContendLesson.setLeftTextValue(spannableString)

            } else {
                // GONE rather than INVISIBLE, so the hidden rows take no layout space.
                it.mLineContendPos.visibility = View.GONE
                it.mLineContendPosLine.visibility = View.GONE
                it.mLineContendLesson.visibility = View.GONE
                it.mLineContendLessonLine.visibility = View.GONE
            }

            // These four rows are filled whatever the value of myPowerType.
            it.mTodayLook.setRightTextValue(entity.getTodayViewPower())
            it.mTodaySay.setRightTextValue(entity.getTodayChatPower())
            it.mLineNormalPos.setRightTextValue(entity.getOnlineCommonPosition())
            it.mLineNormalLesson.setRightTextValue(entity.getOnlineCommonCourse())
        }
    }

    /**
     * Dismisses the progress dialog and toasts the message. The entity variant above only defers
     * to the base class.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }
}
