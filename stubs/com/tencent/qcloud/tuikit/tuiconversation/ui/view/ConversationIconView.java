// Stand-in for TUIKit's ConversationIconView (com.tencent.qcloud.tuikit.tuiconversation.ui.view),
// not served by any registry: the avatar of a conversation.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.Collections;

public class ConversationIconView extends UserIconView {

    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConversation(ConversationInfo conversationInfo) {
        setIconUrls(Collections.singletonList((Object) conversationInfo.getFaceUrl()));
    }
}
