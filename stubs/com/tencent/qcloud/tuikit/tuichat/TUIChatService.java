// Stand-in for TUIKit's TUIChatService (com.tencent.qcloud.tuikit.tuichat) and the IM service
// behind it, neither served by any registry. Keeps the conversations and their messages in memory,
// sends (stores) one's own messages, takes messages from the other side through deliverMessage (as
// the IM server would push them), counts unread ones and tells the open chat and the conversation
// listeners. All state changes happen on the main thread.
package com.tencent.qcloud.tuikit.tuichat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TUIChatService {
    public static final String MODULE = "TUIChat";
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TUIChatService instance = new TUIChatService();

    private final Map<String, ConversationInfo> conversations = new LinkedHashMap<>();
    private final Map<String, List<MessageInfo>> messages = new HashMap<>();
    private final List<ChatListener> chatListeners = new ArrayList<>();
    private final List<ConversationProvider.ConversationListener> conversationListeners = new ArrayList<>();
    private final MessageSender messageSender = new MessageSender();

    public static TUIChatService getInstance() {
        return instance;
    }

    public MessageSender getMessageSender() {
        return messageSender;
    }

    /** Sends a message into a chat, as TUIChatService's message sender does. */
    public class MessageSender {
        public void sendMessage(MessageInfo message, String chatId, boolean isGroup) {
            TUIChatService.this.sendMessage(message, chatId, null, null);
        }
    }

    /**
     * An open chat: told of each message of its chat; its messages arrive read, and its name titles
     * the conversation when the first message creates it.
     */
    public interface ChatListener {
        ChatInfo getChatInfo();

        void onNewMessage(MessageInfo message);
    }

    /**
     * Sends one's own message. The conversation is created when new, titled chatName (or the id).
     * The callback, if any, hears the sent message or why it could not be sent.
     */
    public void sendMessage(MessageInfo message, String chatId, String chatName,
                            IUIKitCallback<MessageInfo> callback) {
        if (message == null || TextUtils.isEmpty(chatId)) {
            if (callback != null) {
                callback.onError(MODULE, ERR_INVALID_PARAMETERS, "no message or no chat id");
            }
            return;
        }
        message.setSelf(true);
        message.setRead(true);
        message.setFromUser(null);
        add(chatId, chatName, null, message);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /**
     * The other side's message arriving, as the IM server pushes it: from the teacher whose IM user
     * id is fromUserId (which is the chat id on this side), with the name and avatar their profile
     * shows (either may be null: the ones known are kept). Build the message with
     * ChatMessageInfoUtil. It is unread unless its chat is open. Called off the main thread, it is
     * handed to the main thread.
     */
    public void deliverMessage(String fromUserId, String nickName, String faceUrl, MessageInfo message) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            message.setSelf(false);
            message.setFromUser(fromUserId);
            message.setRead(isChatOpen(fromUserId));
            add(fromUserId, nickName, faceUrl, message);
        });
    }

    private void add(String chatId, String name, String faceUrl, MessageInfo message) {
        message.setId(UUID.randomUUID().toString());
        message.setMsgTime(System.currentTimeMillis() / 1000L);
        ChatListener openChat = openChat(chatId);
        if (TextUtils.isEmpty(name) && openChat != null) {
            name = openChat.getChatInfo().getChatName();
        }
        ConversationInfo conversation = conversations.get(chatId);
        boolean isNew = conversation == null;
        if (isNew) {
            conversation = new ConversationInfo();
            conversation.setId(chatId);
            conversation.setTitle(chatId);
            conversations.put(chatId, conversation);
            messages.put(chatId, new ArrayList<>());
        }
        if (!TextUtils.isEmpty(name) && (!message.isSelf() || chatId.equals(conversation.getTitle()))) {
            conversation.setTitle(name);
        }
        if (faceUrl != null) {
            conversation.setFaceUrl(faceUrl);
        }
        if (!message.isSelf()) {
            message.setFaceUrl(conversation.getFaceUrl());
        }
        messages.get(chatId).add(message);
        conversation.setLastMessage(message);
        if (!message.isRead()) {
            conversation.setUnRead(conversation.getUnRead() + 1);
        }
        for (ChatListener listener : new ArrayList<>(chatListeners)) {
            ChatInfo info = listener.getChatInfo();
            if (info != null && chatId.equals(info.getId())) {
                listener.onNewMessage(message);
            }
        }
        List<ConversationInfo> changed = Collections.singletonList(conversation);
        for (ConversationProvider.ConversationListener listener : new ArrayList<>(conversationListeners)) {
            if (isNew) {
                listener.onNewConversation(changed);
            } else {
                listener.onConversationChanged(changed);
            }
            if (!message.isRead()) {
                listener.onTotalUnreadCountChanged(getTotalUnreadCount());
            }
        }
    }

    /**
     * Ends the IM session: the local conversations and messages are dropped (listeners stay). A
     * test starts from an empty IM with it.
     */
    public void logout() {
        conversations.clear();
        messages.clear();
    }

    /** The messages of a chat, oldest first. */
    public List<MessageInfo> getMessages(String chatId) {
        List<MessageInfo> list = messages.get(chatId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The conversations, latest activity (message or draft) first. */
    public List<ConversationInfo> getConversationList() {
        List<ConversationInfo> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> Long.compare(activityTime(b), activityTime(a)));
        return list;
    }

    private static long activityTime(ConversationInfo info) {
        long time = info.getLastMessage() == null ? 0 : info.getLastMessage().getMsgTime();
        return info.getDraft() == null ? time : Math.max(time, info.getDraft().getDraftTime());
    }

    public ConversationInfo getConversation(String chatId) {
        return conversations.get(chatId);
    }

    public long getTotalUnreadCount() {
        long total = 0;
        for (ConversationInfo info : conversations.values()) {
            total += info.getUnRead();
        }
        return total;
    }

    /** Marks all messages of a chat read. */
    public void markRead(String chatId) {
        ConversationInfo conversation = conversations.get(chatId);
        if (conversation == null || conversation.getUnRead() == 0) {
            return;
        }
        for (MessageInfo message : messages.get(chatId)) {
            message.setRead(true);
        }
        conversation.setUnRead(0);
        notifyChanged(conversation, true);
    }

    /** Keeps (or with empty text, drops) the unsent text of an existing conversation. */
    public void setDraft(String chatId, String text) {
        ConversationInfo conversation = conversations.get(chatId);
        if (conversation == null) {
            return;
        }
        DraftInfo old = conversation.getDraft();
        if (TextUtils.isEmpty(text)) {
            if (old == null) {
                return;
            }
            conversation.setDraft(null);
        } else {
            if (old != null && text.equals(old.getDraftText())) {
                return;
            }
            conversation.setDraft(new DraftInfo(text, System.currentTimeMillis() / 1000L));
        }
        notifyChanged(conversation, false);
    }

    private void notifyChanged(ConversationInfo conversation, boolean unreadChanged) {
        List<ConversationInfo> changed = Collections.singletonList(conversation);
        for (ConversationProvider.ConversationListener listener : new ArrayList<>(conversationListeners)) {
            listener.onConversationChanged(changed);
            if (unreadChanged) {
                listener.onTotalUnreadCountChanged(getTotalUnreadCount());
            }
        }
    }

    private boolean isChatOpen(String chatId) {
        return openChat(chatId) != null;
    }

    private ChatListener openChat(String chatId) {
        for (ChatListener listener : chatListeners) {
            ChatInfo info = listener.getChatInfo();
            if (info != null && chatId.equals(info.getId())) {
                return listener;
            }
        }
        return null;
    }

    public void addChatListener(ChatListener listener) {
        if (!chatListeners.contains(listener)) {
            chatListeners.add(listener);
        }
    }

    public void removeChatListener(ChatListener listener) {
        chatListeners.remove(listener);
    }

    public void addConversationListener(ConversationProvider.ConversationListener listener) {
        if (!conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(ConversationProvider.ConversationListener listener) {
        conversationListeners.remove(listener);
    }

    /**
     * Opens a one-to-one chat in the activity named by TUIConstants.TUIChat.C2C_CHAT_ACTIVITY_NAME,
     * looked up among the app's activities, with the extras chatId, chatName and chatType 1.
     * Returns false when no activity has that name.
     */
    public boolean startChat(Context context, String chatId, String chatName) {
        String name = TUIConstants.TUIChat.C2C_CHAT_ACTIVITY_NAME;
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        ActivityInfo[] activities;
        try {
            activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (activities == null) {
            return false;
        }
        for (ActivityInfo activity : activities) {
            if (activity.name.equals(name) || activity.name.endsWith("." + name)) {
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 1);
                bundle.putString("chatId", chatId);
                bundle.putString("chatName", chatName);
                Intent intent = new Intent().setClassName(context, activity.name).putExtras(bundle);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }
}
