// Stand-in for TUIKit's ConversationProvider (com.tencent.qcloud.tuikit.tuiconversation.model), not
// served by any registry: reads the conversation list kept by TUIChatService and lets a listener
// hear of new and changed conversations and of the total unread count.
package com.tencent.qcloud.tuikit.tuiconversation.model;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public class ConversationProvider {

    public interface ConversationListener {
        void onNewConversation(List<ConversationInfo> conversationList);

        void onConversationChanged(List<ConversationInfo> conversationList);

        void onTotalUnreadCountChanged(long totalUnreadCount);
    }

    /** All conversations, latest first. */
    public void loadConversation(IUIKitCallback<List<ConversationInfo>> callback) {
        callback.onSuccess(TUIChatService.getInstance().getConversationList());
    }

    public long getTotalUnreadCount() {
        return TUIChatService.getInstance().getTotalUnreadCount();
    }

    public void addConversationListener(ConversationListener listener) {
        TUIChatService.getInstance().addConversationListener(listener);
    }

    public void removeConversationListener(ConversationListener listener) {
        TUIChatService.getInstance().removeConversationListener(listener);
    }
}
