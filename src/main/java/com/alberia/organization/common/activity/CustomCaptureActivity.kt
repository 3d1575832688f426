package com.alberia.organization.common.activity

import android.view.KeyEvent
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.alberia.common.base.BaseActivity
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.customview.ScanResultDrawerPop
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.userlogin.LoginPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityCustomCaptureBinding

/**
 * Continuously scans QR codes and confirms scan logins.
 */
class CustomCaptureActivity : BaseActivity<ActivityCustomCaptureBinding>(), NormalViewInterface<Any> {
    private var beepManager: BeepManager? = null
    /**
     * Holds the last raw scan so that repeated frames of the same code are ignored. After a valid
     * scan it holds the code without its prefix, which the popup choices resend.
     */
    private var lastText: String = ""
    private var mSelectIndustryPop: BasePopupView? = null
    private var loginPresenter: LoginPresenter? = null

    override fun activityOnCreate() {
        super.activityOnCreate()

        // The presenter reports back through onSuccess and onError with the type string it was
        // given.
        loginPresenter = LoginPresenter(MyApplication.instance.getCommonRetrofitHttpClient(), this, lifecycle)
    }

    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Continuous decoding calls back on every frame while a code stays in view, so an
            // unchanged text is dropped.
            if (result.text == null || result.text == lastText) {
                // Prevent duplicate scans
                return
            }
            lastText = result.text
            if (lastText.isNotEmpty() && lastText.startsWith("yaotu://")) {
                viewBinding?.barcodeScanner?.pause()
                lastText = lastText.replace("yaotu://", "")
                loginPresenter?.userLoginScan(lastText, "0")
            } else {
                showToast("二维码无效")
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    override fun onResume() {
        super.onResume()
        // While the popup is showing, the camera stays paused on return, so no new scan can
        // overwrite lastText.
        if (mSelectIndustryPop == null || mSelectIndustryPop?.isShow == false) {
            viewBinding?.barcodeScanner?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.barcodeScanner?.pause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Check if the key event was handled by the barcode scanner
        return viewBinding?.barcodeScanner!!.onKeyDown(
            keyCode,
            event
        ) || super.onKeyDown(keyCode, event)
    }

    override fun setListener() {

    }

    override fun initViewBinding(): ActivityCustomCaptureBinding {
        val binding = ActivityCustomCaptureBinding.inflate(layoutInflater)

        val formats: Collection<BarcodeFormat> =
            listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        binding.barcodeScanner?.barcodeView?.decoderFactory = DefaultDecoderFactory(formats)
        binding.barcodeScanner?.initializeFromIntent(intent)
        // decodeContinuous keeps calling the callback after each result instead of stopping after
        // the first one.
        binding.barcodeScanner?.decodeContinuous(callback)

        beepManager = BeepManager(this)
        return binding
    }

    override fun onSuccess(data: Any?, type: String) {
        when (type) {
            "0" -> {
                // A success for type "0" means the code was accepted, and the popup's result is
                // sent to popupCallback.
                mSelectIndustryPop = XPopup.Builder(this)
                    .popupPosition(PopupPosition.Right)
                    .isViewMode(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(ScanResultDrawerPop(this, ::popupCallback))
                mSelectIndustryPop?.show()
            }

            "1", "2" -> {
                mSelectIndustryPop?.dismiss()
                finish()
            }

        }
    }

    override fun onError(error: String, type: String) {
        // Any failure, including one during the confirm step, restarts scanning while any popup
        // stays open.
        showToast(error)
        viewBinding?.barcodeScanner?.resume()
    }

    override fun onError(entity: BaseHttpEntity<Any>?, url: String?) {
        super<NormalViewInterface>.onError(entity, url)
    }

    fun popupCallback(isOk: Int) {
        // 1 and 2 resend lastText with that choice, 3 cancels and restarts scanning, and any other
        // value is ignored.
        when (isOk) {
            1 -> {
                loginPresenter?.userLoginScan(lastText, "1")
            }

            2 -> {
                loginPresenter?.userLoginScan(lastText, "2")
            }

            3 -> {
                // 取消
                mSelectIndustryPop?.dismiss()
                viewBinding?.barcodeScanner?.resume()
            }
        }
    }

    override fun onBackPressed() {
        // With the popup open, back closes it and restarts scanning, and a second back finishes
        // the activity.
        if (mSelectIndustryPop != null && mSelectIndustryPop?.isShow == true) {
            mSelectIndustryPop?.dismiss()
            viewBinding?.barcodeScanner?.resume()
        } else {
            finish()
        }
    }
}
