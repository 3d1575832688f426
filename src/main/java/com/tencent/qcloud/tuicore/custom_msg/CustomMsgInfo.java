package com.tencent.qcloud.tuicore.custom_msg;

/**
 * A custom chat message as the app reads it: its type name and its content. On the wire the type
 * name travels as the message's custom data and the content as JSON in its extension.
 */
public class CustomMsgInfo<T> {
    private String msgType;
    private T msgContent;
    private Integer position;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public T getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(T msgContent) {
        this.msgContent = msgContent;
    }

    /** Position of the message in the chat list. */
    public void setPosition(Integer position) {
        this.position = position;
    }
}
