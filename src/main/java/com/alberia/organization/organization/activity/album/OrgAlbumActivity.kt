/*
 * Album home screen built on the shared `AlbumActivity`. It supplies three tabs with photo types
 * 1, 2 and 3, the page title, and routes the add action to `OrgAlbumAddActivity` with the current
 * tab's type.
 */
package com.alberia.organization.organization.activity.album

import android.app.Activity
import android.content.Intent
import com.alberia.lib_alberia.album.AlbumActivity
import com.alberia.lib_alberia.album.AlbumFragment

/**
 * 机构相册首页
 */
class OrgAlbumActivity : AlbumActivity() {


    companion object {


        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, OrgAlbumActivity::class.java))
        }
    }

    override fun getAllFragments(): java.util.ArrayList<AlbumFragment> {
        val listFragments = ArrayList<AlbumFragment>()
        // Types 1–3 pair with the same titles that `OrgAlbumAddActivity` returns from
        // `getItemValue1` to `getItemValue3`.
        listFragments.add(OrgAlbumFragment(1, "公司环境"))
        listFragments.add(OrgAlbumFragment(2, "荣誉资质"))
        listFragments.add(OrgAlbumFragment(3, "精彩视频"))
        return listFragments
    }

    override fun toAddActivity(activity: AlbumActivity, currType: Int) {
        OrgAlbumAddActivity.startActivity(activity, currType)
    }

    override fun getTitleText(): String {
        return "公司相簿"
    }
}
