/*
 * Shows one of three chat-list child fragments under a radio group and passes data-refresh
 * requests on to them. fragmentOnCreate builds a map from radio button id to child fragment. A
 * checked change, each onResume and changetToChatting all end in replaceFragment, which hands the
 * mapped fragment to childFragmentManager.showAndHide. requestDatas reaches only the checked child
 * and refreshAllDatas reaches all three. Both cast map entries to their concrete types, so
 * fragmentOnCreate must have run first.
 */
package com.alberia.organization.message.fragment

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import com.alberia.common.base.BaseFragment
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.showAndHide
import com.alberia.organization.R
import com.alberia.organization.databinding.FragmentMsgChatListBinding
import com.alberia.organization.message.activity.ChatContentSearchActivity
import com.alberia.organization.message.fragment.chat.MsgChatListAllPartFragment
import com.alberia.organization.message.fragment.chat.MsgChatListGreetPartFragment
import com.alberia.organization.message.fragment.chat.MsgChatListRunningPartFragment

class HomeMsgChatListFragment(private val conversationProvider: ConversationProvider? = null) :
    BaseFragment<FragmentMsgChatListBinding>(), RadioGroup.OnCheckedChangeListener {

    /**
     * Keyed by radio button id. The three entries are created once per fragment instance, so
     * switching tabs reuses the same child objects.
     */
    private val fragmentList = ArrayMap<Int, Fragment>()

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        fragmentList[R.id.radio1] = MsgChatListAllPartFragment(conversationProvider)
        fragmentList[R.id.radio2] = MsgChatListGreetPartFragment()
        fragmentList[R.id.radio3] = MsgChatListRunningPartFragment(conversationProvider)
    }

    /**
     * Posting defers the check until the button's queued UI work has run. Checking radio3 fires
     * the group's listener, which shows the running-part fragment.
     */
    fun changetToChatting() {
        viewBinding?.radio3?.post {
            viewBinding?.radio3?.isChecked = true
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMsgChatListBinding = FragmentMsgChatListBinding.inflate(layoutInflater)


    /**
     * Re-shows the child for whichever button is checked on every resume, passing R.id.radio1 as
     * the alternative to replaceNull.
     */
    override fun onResume() {
        super.onResume()
        viewBinding?.apply {
            replaceFragment(replaceNull(radiogroup?.checkedRadioButtonId, R.id.radio1))
        }
    }

    fun requestDatas() {
        viewBinding?.apply {
            // When neither radio1 nor radio2 is checked, the else branch refreshes the radio3
            // child, even when no button is checked.
            when {
                radio1.isChecked -> {
                    (fragmentList[R.id.radio1] as MsgChatListAllPartFragment).requestDatas()
                }

                radio2.isChecked -> {
                    (fragmentList[R.id.radio2] as MsgChatListGreetPartFragment).requestDatas()
                }

                else -> {
                    (fragmentList[R.id.radio3] as MsgChatListRunningPartFragment).requestDatas()
                }
            }
        }
    }

    fun refreshAllDatas() {
        viewBinding?.apply {
            (fragmentList[R.id.radio1] as MsgChatListAllPartFragment).requestDatas()
            (fragmentList[R.id.radio2] as MsgChatListGreetPartFragment).requestDatas()
            (fragmentList[R.id.radio3] as MsgChatListRunningPartFragment).requestDatas()
        }
    }

    private fun replaceFragment(id: Int) {
        // An id with no map entry, such as -1 from a group with nothing checked, returns here and
        // leaves the shown child unchanged.
        val fragment = fragmentList[id] ?: return
        val contentViewId = viewBinding?.fragmentContentView?.id ?: return
        childFragmentManager.showAndHide(contentViewId, fragment)
    }

    override fun setListener() {
        viewBinding?.apply {
            radiogroup.setOnCheckedChangeListener(this@HomeMsgChatListFragment)
            searchTipView.setOnClickListener {
                ChatContentSearchActivity.toActivity(context)
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        replaceFragment(checkedId)
    }
}
