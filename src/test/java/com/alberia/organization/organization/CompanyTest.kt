/*
 * Drives the album screens from the Mine tab in a Robolectric runtime: one picture with a remark
 * is added, then deleted with a long click and a confirm. Each step is checked against the
 * backend's photo records, read through AppRun.call. Each test runs after AppRun.reset and ends
 * with AppRun.settle. OrgRun.tap lets simulated time pass before each click. Screen results are
 * passed back by hand with receiveResult.
 */
package com.alberia.organization.organization

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.constant.IntentConstants
import com.alberia.common.constants.Constants
import com.alberia.lib_alberia.R as LibR
import com.alberia.lib_alberia.album.AlbumFragment
import com.aliyun.player.aliyunlistplayer.MyAliyunListPlayerActivity
import com.alberia.organization.AppRun
import com.alberia.organization.organization.OrgRun.tap
import com.alberia.organization.organization.OrgRun.tapSays
import com.alberia.organization.organization.activity.OrgCompanyInfoActivity
import com.alberia.organization.organization.activity.address.CompanyAddressAddItemActivity
import com.alberia.organization.organization.activity.address.CompanyAddressManagerActivity
import com.alberia.organization.organization.activity.album.OrgAlbumActivity
import com.alberia.organization.organization.activity.album.OrgAlbumAddActivity
import com.alberia.organization.organization.entity.CompanyAddressEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompanyTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    /**
     * Reads the stored photo records under the test token, so the assertions check what the
     * backend kept rather than what the screen shows.
     */
    private fun photos() = AppRun.call("GET", "organization/photos/list", token = Constants.TOKEN)["data"].asJsonObject["records"].asJsonArray

    /** Job 12: the album from the Mine tab: a picture added with a remark lands in its kind, then is deleted. */
    @Test
    fun albumAddsAPictureWithRemarkAndDeletesIt() {
        OrgRun.orgWithInfo()
        val (main, mine) = OrgRun.mine()
        val album = OrgRun.open(main, mine.viewBinding!!.jigouxiangceTipView) as OrgAlbumActivity
        val add = OrgRun.open(album, album.viewBinding!!.addButton) as OrgAlbumAddActivity
        val b = add.viewBinding!!
        // The kind shown before any choice is the one saved below as type 1.
        assertEquals("公司环境", b.chooseTypeView.text.toString())
        tapSays(b.saveButton, "请填写您的简要说明")
        b.remarkView.setText("新校区教室")
        // Tapping the first grid row starts the gallery for a result; the next two lines answer it
        // with the PNG file from OrgRun.picture.
        OrgRun.tapRow(b.imgGridview)
        val gallery = shadowOf(add).nextStartedActivityForResult.intent
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(OrgRun.picture()))
        assertEquals(2, b.imgGridview.imageList.size)
        tap(b.saveButton)
        // The result code is set only once the upload has answered, so the toast and the records
        // are read after it.
        AppRun.waitUntil { shadowOf(add).resultCode == IntentConstants.RESPONSE_NORMAL_CODE }
        assertEquals("上传成功", OrgRun.toast())
        // single() fails on zero or several records, so this also proves one save made one record.
        val saved = photos().single().asJsonObject
        assertEquals(1, saved["type"].asInt)
        assertEquals("新校区教室", saved["remark"].asString)
        // A remote URL, not the local file Uri that was picked.
        assertTrue(saved["url"].asString.startsWith("http"))

        // Hands the add screen's result to the album, which makes it reload.
        shadowOf(album).receiveResult(add.intent, shadowOf(add).resultCode, null)
        // The album keeps one AlbumFragment per kind; this takes the one for type 1, the kind just
        // saved.
        val list = album.supportFragmentManager.fragments.filterIsInstance<AlbumFragment>().first { it.currPhotoType == 1 }
            .viewBinding!!.recyclerview
        AppRun.waitUntil { list.adapter!!.itemCount == 1 }
        // Each poll passes 20 ms, so layout can run until row 0 has a view holder to long-click.
        AppRun.waitUntil { AppRun.passTime(20); list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        album.findViewById<android.view.View>(LibR.id.confirm_view).performClick()
        AppRun.waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(0, photos().size())
    }

}
