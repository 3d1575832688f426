// Stand-in for TUIKit's MessageInfo (com.tencent.qcloud.tuikit.tuichat.bean), not served by any
// registry: one chat message as the chat and the conversation list read it.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.nio.charset.StandardCharsets;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    /** A custom message: its type name is the custom data, its JSON content the extension. */
    public static final int MSG_TYPE_CUSTOM = 0x80;

    private String id;
    private int msgType;
    /** The text of a text message, the description of a custom one. */
    private Object extra;
    private byte[] customElemData;
    private byte[] customElemExtension;
    private String fromUser;
    private String faceUrl;
    private boolean self;
    private boolean read;
    /** Seconds since the epoch. */
    private long msgTime;
    private boolean enable = true;
    private int position;
    private Object entity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public byte[] getCustomElemData() {
        return customElemData;
    }

    public void setCustomElemData(byte[] customElemData) {
        this.customElemData = customElemData;
    }

    public byte[] getCustomElemExtension() {
        return customElemExtension;
    }

    public void setCustomElemExtension(byte[] customElemExtension) {
        this.customElemExtension = customElemExtension;
    }

    /** The custom type name, or null for other messages. */
    public String getCustomType() {
        return msgType == MSG_TYPE_CUSTOM && customElemData != null ? new String(customElemData, StandardCharsets.UTF_8) : null;
    }

    /** IM user id of the sender; null for one's own messages. */
    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /** Whether the card's buttons may still be used. */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** The parsed custom content (a CustomMsgInfo) once a card has shown it. */
    public Object getEntity() {
        return entity;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }
}
