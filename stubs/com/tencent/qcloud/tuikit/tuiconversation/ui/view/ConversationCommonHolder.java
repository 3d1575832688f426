// Stand-in for TUIKit's ConversationCommonHolder (com.tencent.qcloud.tuikit.tuiconversation.ui.view),
// not served by any registry: only its text preparation for the list's HTML rendering.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.text.TextUtils;

public class ConversationCommonHolder {

    /**
     * Makes a message's text safe to render with Html.fromHtml. The stand-in has no emoji set, so
     * the text is only HTML-escaped.
     */
    public static String emojiJudge(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }
}
