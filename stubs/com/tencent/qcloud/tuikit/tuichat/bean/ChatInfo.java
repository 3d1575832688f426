// Stand-in for TUIKit's ChatInfo (com.tencent.qcloud.tuikit.tuichat.bean), not served by any
// registry: which chat (the other side's IM user id) and its shown name.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private int type;
    private String id;
    private String chatName;

    /** Conversation type; 1 (V2TIM_C2C) for one-to-one chats. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
