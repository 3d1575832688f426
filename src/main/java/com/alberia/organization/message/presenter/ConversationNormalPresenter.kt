/*
 * Fetches conversation-related data through the organization HTTP client and hands each result to
 * the attached view. Every public method calls one dataClient method with objId and an anonymous
 * ResponseCallback. Success and failure are forwarded to viewInterface, tagged with a Type
 * constant's name, which is how one view tells the responses apart. Calls are independent of each
 * other. When dataClient is null no request is made, and when viewInterface is null the result is
 * dropped.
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
import com.alberia.organization.message.entity.ConversationItemOtherInfoEntity
import com.alberia.organization.message.entity.MsgChatListGreetItemEntity

/**
 * The client defaults to the application-wide organization client, so callers normally pass only
 * the view and the lifecycle.
 */
class ConversationNormalPresenter(
	viewInterface: NormalViewInterface<Any>? = null,
	lifecycle: Lifecycle,
	dataClient: OrgBaseHttpClient = MyOrgApplication.instance.orgHttpClient
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, dataClient, lifecycle) {

	/**
	 * 根据ID获取会话扩展信息
	 */
	fun getConversationItemOtherInfoByID(idArray: List<String>) {
		//处理参数
		val mapParams = ArrayMap<String, Any>()
		// The whole ID list goes in as one value under chatIdList, so a single request covers
		// every conversation; an empty list is passed on unchanged rather than skipped.
		mapParams["chatIdList"] = idArray
		//正式开始请求
		dataClient?.getConversationItemsOtherInfoByIds(objId, mapParams, object : ResponseCallback<ArrayList<ConversationItemOtherInfoEntity>> {
			override fun onSuccess(entity: ArrayList<ConversationItemOtherInfoEntity>) {
				// Tagged CONVERSATION_ITEM_OTHER_INFO, which separates this lookup from the insert
				// variant that calls the same endpoint with the same parameters.
				viewInterface?.onSuccess(entity, Type.CONVERSATION_ITEM_OTHER_INFO.name)
			}

			override fun onFailureWithData(entity: BaseHttpEntity<ArrayList<ConversationItemOtherInfoEntity>>) {
				super.onFailureWithData(entity)
			}

			override fun onFailure(e: Throwable?) {
				// The message goes through replaceNull because both e and its message may be null;
				// errors carry the same tag as the matching success.
				viewInterface?.onError(replaceNull(e?.message), Type.CONVERSATION_ITEM_OTHER_INFO.name)
			}
		})
	}

	/**
	 * 根据ID获取会话扩展信息(仅用于聊天时发送聊天或在会话列表插入最新的聊天)
	 */
	fun getConversationItemOtherInfoOfInsertByID(idArray: List<String>) {
		//处理参数
		val mapParams = ArrayMap<String, Any>()
		mapParams["chatIdList"] = idArray
		//正式开始请求
		dataClient?.getConversationItemsOtherInfoByIds(objId, mapParams, object : ResponseCallback<ArrayList<ConversationItemOtherInfoEntity>> {
			override fun onSuccess(entity: ArrayList<ConversationItemOtherInfoEntity>) {
				// Only the INSERT tag differs from the method above, so the view can route this
				// result to its insert handling.
				viewInterface?.onSuccess(entity, Type.CONVERSATION_ITEM_OTHER_INFO_INSERT.name)
			}

			override fun onFailureWithData(entity: BaseHttpEntity<ArrayList<ConversationItemOtherInfoEntity>>) {
				super.onFailureWithData(entity)
			}

			override fun onFailure(e: Throwable?) {
				viewInterface?.onError(replaceNull(e?.message), Type.CONVERSATION_ITEM_OTHER_INFO_INSERT.name)
			}
		})
	}

	/**
	 * 根据ID获取正在跑单扩展信息(仅用于聊天时发送聊天或在会话列表插入最新的聊天)
	 */
	fun getRunningItemsOtherInfoOfInsertByID(idArray: List<String>) {
		//处理参数
		val mapParams = ArrayMap<String, Any>()
		mapParams["chatIdList"] = idArray
		//正式开始请求
		dataClient?.getMessageConversationOfRunningItemOtherInfoByID(objId, mapParams, object : ResponseCallback<ArrayList<ConversationItemOtherInfoEntity>> {
			override fun onSuccess(entity: ArrayList<ConversationItemOtherInfoEntity>) {
				viewInterface?.onSuccess(entity, Type.CONVERSATION_ITEM_OTHER_INFO_INSERT.name)
			}

			override fun onFailureWithData(entity: BaseHttpEntity<ArrayList<ConversationItemOtherInfoEntity>>) {
				super.onFailureWithData(entity)
			}

			override fun onFailure(e: Throwable?) {
				viewInterface?.onError(replaceNull(e?.message), Type.CONVERSATION_ITEM_OTHER_INFO_INSERT.name)
			}
		})
	}

	/**
	 * 根据ID获取正在跑单扩展信息
	 */
	fun getRunningItemsOtherInfoByID(idArray: List<String>) {
		//处理参数
		val mapParams = ArrayMap<String, Any>()
		mapParams["chatIdList"] = idArray
		//正式开始请求
		dataClient?.getMessageConversationOfRunningItemOtherInfoByID(objId, mapParams, object : ResponseCallback<ArrayList<ConversationItemOtherInfoEntity>> {
			override fun onSuccess(entity: ArrayList<ConversationItemOtherInfoEntity>) {
				viewInterface?.onSuccess(entity, Type.CONVERSATION_RUNNING_ITEM_OTHER_INFO.name)
			}

			override fun onFailureWithData(entity: BaseHttpEntity<ArrayList<ConversationItemOtherInfoEntity>>) {
				super.onFailureWithData(entity)
			}

			override fun onFailure(e: Throwable?) {
				viewInterface?.onError(replaceNull(e?.message), Type.CONVERSATION_RUNNING_ITEM_OTHER_INFO.name)
			}
		})
	}

	/**
	 * 取消跑单状态
	 */
	fun putConversationReplyState(orgTxId: Any) {
		// orgTxId is typed Any and handed to the client unchanged; the untyped response body is
		// forwarded to the view under REPLY_TO_RUNNING.
		dataClient?.putConversationReplyState(objId, orgTxId, object : ResponseCallback<Any> {
			override fun onSuccess(entity: Any) {
				viewInterface?.onSuccess(entity, Type.REPLY_TO_RUNNING.name)
			}

			override fun onFailureWithData(entity: BaseHttpEntity<Any>) {
				super.onFailureWithData(entity)
			}

			override fun onFailure(e: Throwable?) {
				viewInterface?.onError(replaceNull(e?.message), Type.REPLY_TO_RUNNING.name)
			}
		})
	}

	/**
	 * 主页消息引导列表
	 */
	fun getConversationGreetList() {
		// No paging parameters are sent; the paged greet entity goes to the view whole.
		dataClient?.getConversationGreetList(objId, object : ResponseCallback<PageCommonEntity<MsgChatListGreetItemEntity>> {
			override fun onSuccess(entity: PageCommonEntity<MsgChatListGreetItemEntity>) {
				viewInterface?.onSuccess(entity, Type.GREET_LIST.name)
			}

			override fun onFailureWithData(entity: BaseHttpEntity<PageCommonEntity<MsgChatListGreetItemEntity>>) {
				super.onFailureWithData(entity)
			}

			override fun onFailure(e: Throwable?) {
				viewInterface?.onError(replaceNull(e?.message), Type.GREET_LIST.name)
			}
		})
	}

	/**
	 * Each constant's name is the string tag passed to onSuccess and onError, so renaming a
	 * constant changes what the view must match.
	 */
	enum class Type {
		CONVERSATION_ITEM_OTHER_INFO, CONVERSATION_ITEM_OTHER_INFO_INSERT,CONVERSATION_RUNNING_ITEM_OTHER_INFO, REPLY_TO_RUNNING, GREET_LIST
	}
}
