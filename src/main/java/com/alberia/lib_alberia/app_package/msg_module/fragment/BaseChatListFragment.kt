package com.alberia.lib_alberia.app_package.msg_module.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.BaseFragment
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.app_package.msg_module.adapter.BaseChatListConversationAdapter
import com.alberia.lib_alberia.app_package.msg_module.entity.MyConversationItemEntity
import com.alberia.lib_alberia.app_package.msg_module.listener.MyCustomConversationListener
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.databinding.LayoutRecyclerviewBinding
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import java.lang.ref.WeakReference

/**
 * A chat list: the IM conversations of [conversationProvider] that the backend has information
 * ([T]) on. [requestDatas] reads the conversations and asks the subclass to fetch their
 * information ([getServiceConversationOtherInfo]); conversations that appear or change later
 * ([MyCustomConversationListener], fed through [weakReferenceListener]) are refreshed in place, and
 * the unlisted ones are put in [insertedConversationList] for [getServiceNewInsertConversationOtherInfo].
 * The subclass merges the answers into [myCustomConversationItemList] by [otherInfoMap].
 */
abstract class BaseChatListFragment<T>(private val conversationProvider: ConversationProvider? = null) :
    BaseFragment<LayoutRecyclerviewBinding>(), MyCustomConversationListener,
    MyCustomRecyclerView.RefreshCallback, EmptyReloadTipView.ReloadListener {

    protected var weakReferenceListener: WeakReference<MyCustomConversationListener>? = null
    protected val myCustomConversationItemList = ArrayList<MyConversationItemEntity<T>>()
    protected val otherInfoMap = HashMap<String, T>()
    protected val insertedConversationList = ArrayList<ConversationInfo>()
    protected var myAdapter: RecyclerView.Adapter<*>? = null

    abstract fun getAdapter(): BaseChatListConversationAdapter<T, *>

    /** Fetches the backend's information of the listed conversations [ids]. */
    abstract fun getServiceConversationOtherInfo(ids: ArrayList<String>)

    /** Fetches the backend's information of the new conversations [ids] (insertedConversationList). */
    abstract fun getServiceNewInsertConversationOtherInfo(ids: ArrayList<String>)

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        weakReferenceListener = WeakReference(this)
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutRecyclerviewBinding {
        val binding = LayoutRecyclerviewBinding.inflate(inflater, container, false)
        binding.myRecyclerview.setRefreshListener(this)
        binding.myRecyclerview.layoutManager = LinearLayoutManager(context)
        myAdapter = getAdapter()
        binding.myRecyclerview.adapter = myAdapter
        binding.root.setEmptyReloadListener(this)
        return binding
    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        showProgressDialog(false)
        requestDatas()
    }

    /** Reads all conversations again and asks for their information. */
    fun requestDatas() {
        val provider = conversationProvider
        if (provider == null) {
            showOrHideEmptyView()
            return
        }
        provider.loadConversation(object : IUIKitCallback<List<ConversationInfo>> {
            override fun onSuccess(data: List<ConversationInfo>?) {
                otherInfoMap.clear()
                myCustomConversationItemList.clear()
                data.orEmpty().forEach { myCustomConversationItemList.add(itemOf(it)) }
                val ids = ArrayList(data.orEmpty().map { it.id })
                if (ids.isEmpty()) {
                    (myAdapter as? BaseChatListConversationAdapter<T, *>)?.setData(myCustomConversationItemList)
                    showOrHideEmptyView()
                } else {
                    getServiceConversationOtherInfo(ids)
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                showOrHideEmptyView()
            }
        })
    }

    override fun onRefresh() {
        requestDatas()
    }

    /** All conversations come at once: there is no next page. */
    override fun onLoadMore() {
    }

    override fun reloadMethod() {
        getViewBinding()?.root?.removeEmptyView()
        onRefresh()
    }

    override fun onNewConversation(conversationList: MutableList<ConversationInfo>?) {
        update(conversationList)
    }

    override fun onConversationChanged(conversationList: MutableList<ConversationInfo>?) {
        update(conversationList)
    }

    /**
     * Listed conversations take their new state and the list is sorted again; unlisted ones go to
     * [insertedConversationList] and their information is asked for.
     */
    private fun update(conversationList: List<ConversationInfo>?) {
        val inserted = ArrayList<ConversationInfo>()
        conversationList.orEmpty().forEach { info ->
            val item = myCustomConversationItemList.firstOrNull { it.chatId == info.id }
            if (item != null) item.conversationInfo = info else inserted.add(info)
        }
        myCustomConversationItemList.sort()
        myAdapter?.notifyDataSetChanged()
        if (inserted.isNotEmpty()) {
            insertedConversationList.removeAll { old -> inserted.any { it.id == old.id } || myCustomConversationItemList.any { it.chatId == old.id } }
            insertedConversationList.addAll(inserted)
            getServiceNewInsertConversationOtherInfo(ArrayList(inserted.map { it.id }))
        }
    }

    private fun itemOf(info: ConversationInfo) = MyConversationItemEntity<T>().also {
        it.chatId = info.id
        it.conversationInfo = info
    }

    /** One row per chat id: a later row's data replaces an earlier one's, at the earlier place. */
    fun getNoRepeatList2(list: List<MyConversationItemEntity<T>>): List<MyConversationItemEntity<T>> {
        val byChatId = LinkedHashMap<String?, MyConversationItemEntity<T>>()
        list.forEach { byChatId[it.chatId] = it }
        return ArrayList(byChatId.values)
    }

    /** Ends the loading state and shows the empty tip when the list has no rows. */
    fun showOrHideEmptyView() {
        dismissProgressDialog()
        getViewBinding()?.myRecyclerview?.setNowIsLoading(false)
        getViewBinding()?.root?.showOrHideEmptyView(myAdapter?.itemCount)
    }
}
