/*
 * Add screen for album items, built on `AlbumAddActivity`. It is started for result with the
 * chosen photo type. The presenter is built in `init` with the app's HTTP client and this screen
 * as its view. Saving forwards the form binding to the presenter, and any success reported back
 * finishes the add through `onAddSuccess`. Video previews open in `MyAliyunListPlayerActivity`,
 * and uploads are tagged with the `ORG_ALBUM` OSS type.
 */
package com.alberia.organization.organization.activity.album

import android.app.Activity
import android.content.Intent
import com.aliyun.player.aliyunlistplayer.MyAliyunListPlayerActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.lib_alberia.album.AlbumAddActivity
import com.alberia.lib_alberia.databinding.ActivityOrgAddAlbumBinding
import com.alberia.lib_alberia.enums.OSSUploadType
import com.alberia.lib_alberia.interfaces.PlayVideoCallBack
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.organization.presenter.OrgAlbumPresenter

/**
 * 机构相册添加
 */
class OrgAlbumAddActivity : AlbumAddActivity(), PlayVideoCallBack, NormalViewInterface<Any> {
    companion object {
        fun startActivity(activity: Activity, currType: Int) {
            val intent = Intent(activity, OrgAlbumAddActivity::class.java)
            // Passed under the literal key `"currType"` rather than an `IntentConstants` key.
            intent.putExtra("currType", currType)
            activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }
    }

    private var orgAlbumPresenter: OrgAlbumPresenter? = null
    override fun toPlayActivity(activity: Activity, pathList: ArrayList<String>) {
        MyAliyunListPlayerActivity.toActivity(activity, pathList)
    }

    override fun addOrganizationPhotoItem(viewBinding: ActivityOrgAddAlbumBinding) {
        orgAlbumPresenter?.addOrganizationPhotoItem(viewBinding)
    }

    /**
     * Runs at construction, so the callback and presenter are in place before any lifecycle
     * callback of this class.
     */
    init {
        setPlayVideoCallBack(this)
        orgAlbumPresenter =
            OrgAlbumPresenter(MyOrgApplication.instance.orgHttpClient, this, lifecycle)
    }

    override fun getBusinessType(): String {
        return OSSUploadType.ORG_ALBUM.value.toString()
    }

    /**
     * Every success type is treated as a completed add.
     */
    override fun onSuccess(data: Any?, type: String) {
        onAddSuccess()
    }

    override fun getItemValue1(): String =  "公司环境"
    override fun getItemValue2(): String =  "荣誉资质"
    override fun getItemValue3(): String =  "精彩视频"
}
