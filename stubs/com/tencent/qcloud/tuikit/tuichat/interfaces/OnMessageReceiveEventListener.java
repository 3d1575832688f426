// Stand-in for TUIKit's OnMessageReceiveEventListener (com.tencent.qcloud.tuikit.tuichat.interfaces),
// not served by any registry: told of each message the other side sends into the open chat.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public interface OnMessageReceiveEventListener {
    void onRecvNewMessage(MessageInfo message);
}
