/*
 * One tab of the album screen. List requests from `AlbumFragment` are sent to `OrgAlbumPresenter`
 * with this tab's photo type, and deletions are forwarded by id. Presenter results are routed back
 * by type: list data goes to `setListDatas` and a delete to `deleteSuccess`. The presenter is
 * created in `init`, so it exists before the base class asks for data.
 */
package com.alberia.organization.organization.activity.album

import android.app.Activity
import com.aliyun.player.aliyunlistplayer.MyAliyunListPlayerActivity
import com.alberia.lib_alberia.album.AlbumActivity
import com.alberia.lib_alberia.album.AlbumFragment
import com.alberia.lib_alberia.interfaces.PlayVideoCallBack
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.organization.presenter.OrgAlbumPresenter

// The defaults give the no-argument constructor that Android rebuilds a restored fragment with.
class OrgAlbumFragment(currPhotoType: Int = 1, title: String = "公司环境") : AlbumFragment(currPhotoType, title), PlayVideoCallBack,
    NormalViewInterface<Any> {
    /**
     * Holds the photo type of the latest list request.
     */
    private var currType = 0
    private var orgAlbumPresenter: OrgAlbumPresenter? = null

    init {
        setPlayVideoCallBack(this)
        orgAlbumPresenter =
            OrgAlbumPresenter(MyOrgApplication.instance.orgHttpClient, this, lifecycle)
    }

    override fun getAlbumList(pageNum: Int, pageSize: Int, type: Int) {
        currType = type
        orgAlbumPresenter?.getOrganizationAlbumList(pageNum, pageSize, type)
    }

    override fun deleteOrgAlbumItem(id: Any) {
        orgAlbumPresenter?.deleteOrgAlbumItem(id)
    }

    /**
     * Same target as the activity's `toAddActivity`, so adding from a tab or from the screen opens
     * the same add flow.
     */
    override fun toAddActivity(activity: AlbumActivity, currType: Int) {
        OrgAlbumAddActivity.startActivity(activity, currType)
    }

    override fun toPlayActivity(activity: Activity, pathList: ArrayList<String>) {
        MyAliyunListPlayerActivity.toActivity(activity, pathList)
    }

    override fun onSuccess(data: Any?, type: String) {
        // Types are compared by `Type.type` strings; success types other than list and delete are
        // ignored.
        if (type == OrgAlbumPresenter.Type.LIST.type) {
            setListDatas(data!!)
        } else if (type == OrgAlbumPresenter.Type.DELETE.type) {
            deleteSuccess()
        }
    }


}
