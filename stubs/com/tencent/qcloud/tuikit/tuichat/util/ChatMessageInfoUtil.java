// Stand-in for TUIKit's ChatMessageInfoUtil (com.tencent.qcloud.tuikit.tuichat.util), not served by
// any registry: builds messages to send.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import java.nio.charset.StandardCharsets;

public class ChatMessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    /**
     * @param type        the custom type name (TUIConstants.CustomMsgType)
     * @param description the text shown where the card cannot be
     * @param data        the content as JSON
     */
    public static MessageInfo buildCustomMessage(String type, String description, byte[] data) {
        MessageInfo info = new MessageInfo();
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setCustomElemData(type.getBytes(StandardCharsets.UTF_8));
        info.setCustomElemExtension(data);
        info.setExtra(description);
        return info;
    }
}
