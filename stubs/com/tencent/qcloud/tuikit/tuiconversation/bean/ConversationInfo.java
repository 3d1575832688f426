// Stand-in for TUIKit's ConversationInfo (com.tencent.qcloud.tuikit.tuiconversation.bean), not
// served by any registry: one conversation of the list, kept by TUIChatService.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public class ConversationInfo {
    private String id;
    private String title;
    private String faceUrl;
    private int unRead;
    private MessageInfo lastMessage;
    private DraftInfo draft;

    /** IM user id of the other side, which is also the chat id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }
}
