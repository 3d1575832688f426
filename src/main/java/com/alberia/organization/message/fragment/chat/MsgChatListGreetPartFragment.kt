/*
 * Shows the list of greeting conversations from one page fetched by
 * ConversationNormalPresenter.getConversationGreetList. Several triggers lead to that same
 * request: the first resume, pull to refresh, the empty-view reload, a "CurrChatChanged" bus
 * event, and new or changed conversation callbacks received through MainActivity's shared listener
 * list. Each GREET_LIST reply replaces the adapter data with its records. showOrHideEmptyView then
 * runs after every success or error.
 */
package com.alberia.organization.message.fragment.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.alberia.common.base.BaseFragment
import com.alberia.common.extensions.replaceNull
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.LogUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.app_package.msg_module.listener.MyCustomConversationListener
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.databinding.LayoutRecyclerviewBinding
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import com.alberia.organization.message.adapter.chat.MsgChatListGreetItemAdapter
import com.alberia.organization.message.entity.MsgChatListGreetItemEntity
import com.alberia.organization.message.presenter.ConversationNormalPresenter
import java.lang.ref.WeakReference

/**
 * 打招呼会话列表
 */
class MsgChatListGreetPartFragment : BaseFragment<LayoutRecyclerviewBinding>(),
    MyCustomRecyclerView.RefreshCallback,
    NormalViewInterface<Any>, EmptyReloadTipView.ReloadListener, ItemClickListener<MsgChatListGreetItemEntity>,
    MyCustomConversationListener {

    private var msgNormalPresenter: ConversationNormalPresenter? = null
    /**
     * A weak reference keeps the shared list from holding the fragment strongly; the same object
     * is removed in onDestroy.
     */
    private var weakReferenceListener: WeakReference<MyCustomConversationListener>? = null

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        weakReferenceListener = WeakReference(this)
        MainActivity.conversationEventListenerList.add(weakReferenceListener!!)
        msgNormalPresenter = ConversationNormalPresenter(this, lifecycle)
        // The observer is bound to the fragment's lifecycle, and the payload is ignored, so any
        // post reloads the whole list.
        LiveEventBus.get<ArrayList<*>>("CurrChatChanged").observe(this) {
            requestDatas()
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutRecyclerviewBinding {
        val binding = LayoutRecyclerviewBinding.inflate(inflater, container, false)
        binding.myRecyclerview.setRefreshListener(this)
        binding.myRecyclerview.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty and gets its data only in onSuccess.
        binding.myRecyclerview.adapter = MsgChatListGreetItemAdapter(this)
        binding.root.setEmptyReloadListener(this)
        return binding
    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        // The progress dialog shown here is dismissed in showOrHideEmptyView once a reply arrives.
        showProgressDialog(false)
        msgNormalPresenter?.getConversationGreetList()
    }

    override fun setListener() {
    }

    override fun onRefresh() {
        getViewBinding()?.myRecyclerview?.setRefreshing(true)
        msgNormalPresenter?.getConversationGreetList()
    }

    /**
     * No paging: load-more does nothing, so only the records of one response are shown.
     */
    override fun onLoadMore() {
    }

    override fun onSuccess(data: Any?, type: String) {
        when (type) {
            ConversationNormalPresenter.Type.GREET_LIST.name -> {
                if (data is PageCommonEntity<*>) {
                    // The generic cast is unchecked because of erasure; any exception inside is
                    // swallowed, leaving the adapter unchanged.
                    try {
                        (data as PageCommonEntity<MsgChatListGreetItemEntity>).run {
                            (getViewBinding()?.myRecyclerview
                                ?.getAdapterByType() as? MsgChatListGreetItemAdapter)?.setData(
                                records
                            )
                        }
                    } catch (_: Exception) {
                    }
                }
                showOrHideEmptyView()
            }
        }
    }

    override fun onError(error: String, type: String) {
        showOrHideEmptyView()
    }

    override fun onError(entity: BaseHttpEntity<Any>, errorType: String?) {
        super<NormalViewInterface>.onError(entity, errorType)
    }

    /**
     * Stops the dialog and the loading flag, then sizes the empty view from the adapter's item
     * count.
     */
    private fun showOrHideEmptyView() {
        dismissProgressDialog()
        getViewBinding()?.myRecyclerview?.setNowIsLoading(false)
        getViewBinding()?.root?.showOrHideEmptyView(getViewBinding()?.myRecyclerview?.getAdapter()?.itemCount.replaceNull())
    }

    override fun reloadMethod() {
        // The empty view is removed first so the list is visible during the refetch.
        getViewBinding()?.root?.removeEmptyView()
        onRefresh()
    }


    /**
     * Null items are ignored; chats open with the other user's nickname, job type -1 and an empty
     * title when those are missing.
     */
    override fun onItemClickListener(type: String?, itemData: MsgChatListGreetItemEntity?) {
        if (itemData == null) {
            return
        }
        activity?.run {
            OrgMsgChatRoomActivity.startToChatActivity(
                this,
                itemData.chatId,
                itemData.oppositeUserNickName.replaceNull(),
                itemData.jobType ?: -1,
                itemData.title ?: "",
                null
            )
        }

    }

    /**
     * Issues the same request as onRefresh but without the refresh indicator; the bus observer
     * calls this method.
     */
    fun requestDatas() {
        msgNormalPresenter?.getConversationGreetList()
    }

    override fun onNewConversation(conversationList: MutableList<ConversationInfo>?) {
        // Any new conversation reloads the full greeting list rather than merging the new entries.
        LogUtil.error("come in " + javaClass.simpleName + " onNewConversation===" + conversationList?.size)
        onRefresh()
    }

    override fun onConversationChanged(conversationList: MutableList<ConversationInfo>?) {
        onRefresh()
    }

    override fun onDestroy() {
        // Removes the registration made in fragmentOnCreate.
        super.onDestroy()
        weakReferenceListener?.let {
            MainActivity.conversationEventListenerList.remove(it)
        }
    }
}
