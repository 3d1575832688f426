/*
 * Runs a keyword search over chat content, showing either the saved search history or a paged
 * result list in the content_layout container. Typing, the keyboard search action and taps on
 * history entries all feed one shared Runnable, which starts a search through the presenter. The
 * presenter reports back through onSuccess and onError, tagged with a Type name, and the tag
 * decides which fragment is shown and how its data is updated. The current keyword and the
 * loadMoerInfoUtil paging state are shared by the first search, pull-to-refresh, load-more and
 * reload.
 */
package com.alberia.organization.message.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil
import com.alberia.common.base.BaseActivity
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.extensions.showAndHide
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.OnEditViewTextChangedListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityChatContentSearchBinding
import com.alberia.organization.message.adapter.search.ChatContentNowSearchedDataListAdapter
import com.alberia.organization.message.adapter.search.ChatContentSearchHistoryListAdapter
import com.alberia.organization.message.entity.ChatContentSearchItemEntity
import com.alberia.organization.message.fragment.search.ChatContentNowSearchedDataFragment
import com.alberia.organization.message.fragment.search.ChatContentSearchHistoryFragment
import com.alberia.organization.message.presenter.ChatContentSearchPresenter

class ChatContentSearchActivity : BaseActivity<ActivityChatContentSearchBinding>(),
    NormalViewInterface<Any>,
    MyCustomRecyclerView.RefreshCallback, EmptyReloadTipView.ReloadListener, ItemClickListener<Any> {

    /**
     * These three stay null until activityOnCreate runs, so every use goes through a safe call.
     */
    private var chatSearchPresenter: ChatContentSearchPresenter? = null
    private var historySearchFragment: ChatContentSearchHistoryFragment? = null
    private var searchDataFragment: ChatContentNowSearchedDataFragment? = null

    override fun initViewBinding() = ActivityChatContentSearchBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        // The presenter is built before both fragments because the history fragment receives it in
        // its constructor.
        chatSearchPresenter = ChatContentSearchPresenter(this, lifecycle)
        historySearchFragment = ChatContentSearchHistoryFragment(chatSearchPresenter, this)
        // The activity is passed three times, and it implements the refresh, reload and item-click
        // callbacks.
        searchDataFragment = ChatContentNowSearchedDataFragment(this, this, this)
    }

    override fun getData() {
        super.getData()
        // The first thing loaded is the history list, which arrives in onSuccess tagged HISTORY.
        chatSearchPresenter?.getSearchHistoryData()
    }

    override fun setListener() {
        viewBinding?.apply {
            cancelView.setOnClickListener {
                finish()
            }

            searchEdittext.setOnEditorActionListener(onEditorActionListener)
            searchEdittext.addTextChangedListener(
                OnEditViewTextChangedListener(
                    searchEdittext, onEditTextAfterChangedListener
                )
            )
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        // Clearing the history shows the history fragment again and passes it null instead of a
        // list.
        if (type == ChatContentSearchPresenter.Type.CLEAR_HISTORY.name) {
            replaceFragment(historySearchFragment)
            historySearchFragment?.setData(null)
        } else if (type == ChatContentSearchPresenter.Type.HISTORY.name) {
            replaceFragment(historySearchFragment)
            @Suppress("UNCHECKED_CAST")
            historySearchFragment?.setData(data as? ArrayList<String>)
        } else if (type == ChatContentSearchPresenter.Type.GET_LIST.name) {
            replaceFragment(searchDataFragment)
            @Suppress("UNCHECKED_CAST")
            data?.let { showSearchedData(it as PageCommonEntity<ChatContentSearchItemEntity>) }
        }
    }

    private fun replaceFragment(fragment: Fragment?) {
        if (fragment == null) {
            return
        }

        // Fragments that are already visible are skipped, so repeated results of the same type
        // don't start another showAndHide transaction.
        if (!fragment.isVisible) {
            supportFragmentManager.showAndHide(
                R.id.content_layout,
                fragment
            )
        }
    }

    /**
     * The fragment is given the keyword before its rows, so every row is shown with the term it
     * was found by.
     */
    private fun showSearchedData(data: PageCommonEntity<ChatContentSearchItemEntity>) {
        loadMoerInfoUtil.setCanLoadMoreData(data.isLastPage)
        searchDataFragment?.run {
            setNowKeyword(nowSearchContentValue)
            // A first page replaces the list, for example after a new keyword or a refresh, while
            // any later page is appended to the rows already shown.
            if (data.isFirstPage) {
                setData(data.records)
            } else {
                addData(data.records)
            }
        }
    }

    override fun onError(error: String, type: String) {
        showToast(error)
        // Only a failed result-list request touches loadMoerInfoUtil, through toPrePage, while
        // history failures just show the toast.
        if (type == ChatContentSearchPresenter.Type.GET_LIST.name) loadMoerInfoUtil.toPrePage()
    }


    /**
     * This is the keyword of the last search started, and only editViewChangeRunnable assigns it.
     */
    private var nowSearchContentValue = ""

    /**
     * A refresh repeats the current keyword from loadMoerInfoUtil.firstPage.
     */
    override fun onRefresh() {
        chatSearchPresenter?.searchDataByInputContent(
            nowSearchContentValue,
            loadMoerInfoUtil.firstPage
        )
    }


    private val loadMoerInfoUtil = CommonPageInfo()

    /**
     * Load-more keeps the same keyword and asks for loadMoerInfoUtil.needLoadPageNum.
     */
    override fun onLoadMore() {
        chatSearchPresenter?.searchDataByInputContent(
            nowSearchContentValue,
            loadMoerInfoUtil.needLoadPageNum
        )
    }

    /**
     * The refreshing indicator is turned on before the request so that the reload shows the same
     * state as a pull-to-refresh.
     */
    override fun reloadMethod() {
        searchDataFragment?.setIsRefreshing(true)
        onRefresh()
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {
        // The type string is the sending adapter's simple class name, and it tells a result row
        // from a history row.
        if (type == ChatContentNowSearchedDataListAdapter::class.simpleName) {
            if (itemData !is ChatContentSearchItemEntity) {
                return
            }

            val searchedData = itemData
            // The string saved to history comes from the tapped item and the current keyword, and
            // an empty result saves nothing.
            val saveKeyword = searchedData.getSearchWrapperContent(nowSearchContentValue)
            if (saveKeyword.isNotEmpty()) {
                chatSearchPresenter?.saveContentToSearchHistory(saveKeyword)
            }

            OrgMsgChatRoomActivity.startToChatActivity(
                this,
                searchedData.chatId.replaceNull(),
                searchedData.nickName.replaceNull(),
                searchedData.jobType,
                searchedData.title,
                null
            )

        } else if (type == ChatContentSearchHistoryListAdapter::class.simpleName) {
            if (itemData !is String) {
                return
            }
            // A tapped history entry fills the search box, goes back into history and is searched
            // at once by posting the runnable without the 500 ms delay.
            viewBinding?.searchEdittext?.setTextSelection(itemData.replaceNull())
            chatSearchPresenter?.saveContentToSearchHistory(itemData)
            editViewChangeRunnable.inputTextStr = itemData
            handler.post(editViewChangeRunnable)
        }
    }

    private val onEditorActionListener = TextView.OnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty query only shows a toast and starts no search.
            view?.text?.toString().replaceNull().let { searchContent ->
                if (searchContent.isEmpty()) {
                    ToastUtil.showToast(this@ChatContentSearchActivity, "请填写搜索内容")
                } else {
                    SoftKeyBoardUtil.hideKeyBoard(view?.windowToken)
                    chatSearchPresenter?.saveContentToSearchHistory(searchContent)
                    editViewChangeRunnable.inputTextStr =
                        searchContent
                    // Any pending delayed run from typing is cancelled, so the search starts now
                    // and is not queued twice.
                    handler.removeCallbacks(editViewChangeRunnable)
                    handler.post(editViewChangeRunnable)
                }
            }
        }
        // Returning true marks every editor action as handled, including actions that are not the
        // search action.
        true
    }

    private val onEditTextAfterChangedListener = EditTextAfterChanged()
    private val handler = Handler(Looper.getMainLooper())

    // Debounces typing: the search only runs 500 ms after the last change
    private inner class EditTextAfterChanged : OnEditViewTextChangedListener.AfterChanged {

        override fun afterChanged(view: EditText) {
            handler.removeCallbacks(editViewChangeRunnable)
            editViewChangeRunnable.inputTextStr = view.text.toString()
            handler.postDelayed(
                editViewChangeRunnable,
                500
            )
        }
    }

    /**
     * Typing, the search action and history taps all share this single instance, and each of them
     * sets inputTextStr before posting it.
     */
    private val editViewChangeRunnable = object : Runnable {
        var inputTextStr = ""

        override fun run() {
            // An empty box starts no search, and neither does a repeat of the current keyword. For
            // example, typing "abc" and then pressing search starts only one request.
            if (inputTextStr.isNotNullOrEmpty() && nowSearchContentValue != inputTextStr) {
                nowSearchContentValue = inputTextStr
                chatSearchPresenter?.searchDataByInputContent(inputTextStr)
            }
        }
    }

    companion object {
        /**
         * A null context makes this a no-op because of the safe call.
         */
        fun toActivity(context: Context?) {
            context?.startActivity(Intent(context, ChatContentSearchActivity::class.java))
        }
    }
}
