// Stand-in for TUIKit's ConversationMessageInfoUtil (com.tencent.qcloud.tuikit.tuiconversation.util),
// not served by any registry: the one-line text of a custom message in the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ConversationMessageInfoUtil {

    /**
     * The content's own text for this side (selfTipMsg on one's own messages, tipMsg on the other
     * side's) when it has one, else the message's description; null when there is neither.
     */
    public static String getConversationDisplayString(MessageInfo message) {
        byte[] extension = message.getCustomElemExtension();
        if (extension != null) {
            try {
                JSONObject content = new JSONObject(new String(extension, StandardCharsets.UTF_8));
                String text = content.optString(message.isSelf() ? "selfTipMsg" : "tipMsg");
                if (!text.isEmpty()) {
                    return text;
                }
            } catch (JSONException ignored) {
                // not a JSON object: fall back to the description
            }
        }
        return message.getExtra() == null ? null : message.getExtra().toString();
    }
}
