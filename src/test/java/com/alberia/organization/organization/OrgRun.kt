package com.alberia.organization.organization

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.R as CommonR
import com.alberia.common.constants.Constants
import com.alberia.lib_alberia.activity.AvatarActivity
import com.alberia.lib_alberia.activity.ClipImageActivity
import com.alberia.organization.AppRun
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.organization.fragment.HomeOrganizationMineFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Taps, pickers and devices of the organization screens, as a user works them. */
internal object OrgRun {
    /** A tap as a user makes it (BaseActivity and singleClikcListener take one tap per 500 ms), once its requests answered. */
    fun tap(view: View) {
        Thread.sleep(510)
        AppRun.passTime(510)
        view.performClick()
        AppRun.passTime(50)
        AppRun.settle()
    }

    fun all(a: Activity): List<View> = AppRun.views(a.window.decorView)

    /** The right item of a NormalTitleView (its last text). */
    fun titleRight(title: View): TextView = AppRun.views(title).filterIsInstance<TextView>().last()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Taps [view] and waits for the toast [message]. */
    fun tapSays(view: View, message: String) {
        tap(view)
        AppRun.waitUntil { toast() == message }
    }

    /** Waits for the dialog with a row or button reading [text] and taps it. */
    fun dialogTap(text: String) {
        val reads = { v: View -> v is TextView && v.text.toString() == text }
        AppRun.views(AppRun.dialogWith(reads).window!!.decorView).first(reads).performClick()
        AppRun.passTime(50)
        AppRun.settle()
    }

    /** Waits for the one-button tip dialog and taps its button; answers its message. */
    fun tipOk(): String {
        val dialog = AppRun.dialogWith { it.id == CommonR.id.common_base_dialog_ok }
        val message = dialog.findViewById<TextView>(CommonR.id.common_base_dialog_message).text.toString()
        dialog.findViewById<View>(CommonR.id.common_base_dialog_ok).performClick()
        AppRun.passTime(50)
        return message
    }

    /** Opens the area picker of [field], waits for its three columns and confirms the first rows. */
    fun pickArea(a: Activity, field: View, shown: TextView = field as TextView) {
        tap(field)
        AppRun.waitUntil {
            all(a).filterIsInstance<TextView>().lastOrNull { it.text == "确定" && it.isShown }?.performClick()
            shown.text.isNotEmpty() && all(a).none { it is TextView && it.text == "确定" && it.isShown }
        }
    }

    /** Taps row [row] of the shown list [list] once its rows are laid out. */
    fun tapRow(list: RecyclerView, row: Int = 0) {
        AppRun.waitUntil { AppRun.passTime(20); list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        AppRun.passTime(50)
        AppRun.settle()
    }

    /** A small picture on the device, as the gallery would hand it over. */
    fun picture(): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked_${System.nanoTime()}.png")
        val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** With the choose-picture sheet of [host] shown: 从相册选择, a picture, the clip; answers the clip's answer. */
    fun choosePicture(host: Activity): String {
        dialogTap("从相册选择")
        val gallery = shadowOf(host).nextStartedActivityForResult.intent
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picture()))
        val clip = AppRun.next(host) as ClipImageActivity
        clip.viewBinding!!.okButton.performClick()
        AppRun.waitUntil { shadowOf(clip).resultIntent != null }
        shadowOf(host).receiveResult(clip.intent, shadowOf(clip).resultCode, shadowOf(clip).resultIntent)
        return shadowOf(clip).resultIntent.getStringExtra(com.alberia.common.constant.IntentConstants.IMAGE_PATH_KEY)!!
    }

    /** [host] opened AvatarActivity: 更换, a picture from the gallery, the clip, the answer back. */
    fun changeViaAvatar(host: Activity): String {
        val avatar = AppRun.next(host) as AvatarActivity
        tap(avatar.viewBinding!!.changeButton)
        val url = choosePicture(avatar)
        shadowOf(host).receiveResult(avatar.intent, shadowOf(avatar).resultCode, shadowOf(avatar).resultIntent)
        return url
    }

    /** A logged-in org whose first-time info is filled in ([organType] 1 company, 2 group, 3 school). */
    fun orgWithInfo(organType: Int = 1): String {
        val phone = AppRun.newOrg()
        AppRun.keepLogin(phone)
        val info = mapOf("organShortName" to "星光", "companyName" to "星光教育科技有限公司", "organType" to organType,
            "companyProvinceCode" to "110000", "companyProvinceName" to "北京市", "companyCityCode" to "110100",
            "companyCityName" to "北京市", "companyAreaCode" to "110101", "companyAreaName" to "东城区",
            "organTradeKey" to "1", "organTradeValue" to "教育", "baseContactsName" to "王老师",
            "baseContactsMobile" to "13912345678")
        AppRun.call("POST", "organization/organ/info/init", info, Constants.TOKEN)
        AppRun.keepLogin(phone)
        return phone
    }

    /** MainActivity on its Mine tab, once the tab shows the user. */
    fun mine(): Pair<MainActivity, HomeOrganizationMineFragment> {
        val main = AppRun.main()
        tap(main.viewBinding!!.mineView)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<HomeOrganizationMineFragment>().single()
        AppRun.waitUntil { mine.viewBinding!!.toAuthView.text.isNotEmpty() }
        return main to mine
    }

    /** Taps [view] of [host] and starts the screen it opens. */
    fun open(host: Activity, view: View): Activity {
        tap(view)
        return AppRun.next(host)!!
    }

    fun org(): com.google.gson.JsonObject =
        AppRun.call("GET", "organization/organ/select/organ", token = Constants.TOKEN)["data"].asJsonObject
}
