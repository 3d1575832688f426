// Stand-in for TUIKit's V2MessageSenderManager (com.tencent.qcloud.tuikit.tuichat), not served by any
// registry: sends a message into the chat a ChatInfo names, through TUIChatService.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public class V2MessageSenderManager {
    private static final V2MessageSenderManager instance = new V2MessageSenderManager();

    public static V2MessageSenderManager getInstance() {
        return instance;
    }

    public void sendMessage(MessageInfo message, ChatInfo chatInfo, IUIKitCallback<MessageInfo> callback) {
        TUIChatService.getInstance().sendMessage(message,
                chatInfo == null ? null : chatInfo.getId(),
                chatInfo == null ? null : chatInfo.getChatName(), callback);
    }
}
