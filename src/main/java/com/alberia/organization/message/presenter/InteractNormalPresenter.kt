/*
 * Loads one page of the interaction list for a given type through the organization HTTP client and
 * passes it to the attached view. Results are tagged GET_LIST, and failures arrive through onError
 * under the same tag. When dataClient is null no request is made.
 */
package com.alberia.organization.message.presenter

import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.message.entity.InteractListItemEntity

class InteractNormalPresenter(viewInterface: NormalViewInterface<Any>? = null, lifecycle: Lifecycle, dataClient: OrgBaseHttpClient = MyOrgApplication.instance.orgHttpClient) :
		BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, dataClient, lifecycle) {

	/**
	 * 按照不同类型加载互动列表
	 * @param type: 加载互动的类型
	 * @param pageNum: 页码
	 * @param pageSize: 页码尺寸
	 */
	fun getInteractListByType(type: Int = 1, pageNum: Int = 1, pageSize: Int = 10) {
		//处理参数
		val mapParams = ArrayMap<String, Any>()
		// With the defaults, getInteractListByType() sends applyType=1, pageNum=1, pageSize=10;
		// getInteractListByType(3, 2) sends applyType=3, pageNum=2, pageSize=10.
		mapParams["applyType"] = type
		mapParams["pageNum"] = pageNum
		mapParams["pageSize"] = pageSize

		//正式开始请求
		dataClient?.getInteractListByType(objId, mapParams, object : ResponseCallback<PageCommonEntity<InteractListItemEntity>> {
			override fun onSuccess(entity: PageCommonEntity<InteractListItemEntity>) {
				viewInterface?.onSuccess(entity, Type.GET_LIST.name)
			}

			override fun onFailureWithData(entity: BaseHttpEntity<PageCommonEntity<InteractListItemEntity>>) {
				super.onFailureWithData(entity)
			}

			override fun onFailure(e: Throwable?) {
				viewInterface?.onError(replaceNull(e?.message), Type.GET_LIST.name)
			}
		})
	}

	/**
	 * GET_LIST.name is the tag the view matches for both the list result and its error.
	 */
	enum class Type {
		GET_LIST
	}
}
