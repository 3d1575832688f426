// Stand-in for TUIKit's C2CChatPresenter (com.tencent.qcloud.tuikit.tuichat.presenter), not served
// by any registry, with the app's additions its callers use: the open one-to-one chat. Loads the
// chat's messages from TUIChatService, sends into it, hears its new messages while open, and keeps
// which resume / phone-exchange / interview cards may still be answered.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuicore.TUIConstants.CustomMsgType;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.interfaces.OnMessageReceiveEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public class C2CChatPresenter implements TUIChatService.ChatListener {
    /** Phone exchange state of the open chat as the server reports it (1: agreed). */
    public static int exchangeMobileStatus;
    /** Interview id -> the updateIds of its invitations in the open chat. */
    public static Map<String, TreeSet<String>> interViewMaps = new HashMap<>();
    /** Messages of the open chat that close an interview (its cancellation). */
    public static Set<MessageInfo> interViewSet = new LinkedHashSet<>();

    private static final List<String> RESUME_TYPES = Arrays.asList(
            CustomMsgType.TYPE_ORG_REQUEST_RESUME_MSG, CustomMsgType.TYPE_TEACHER_REQUEST_SEND_MSG,
            CustomMsgType.TYPE_ORG_AGREE_RESUME_SEND_MSG, CustomMsgType.TYPE_ORG_REFUSE_RESUME_SEND_MSG,
            CustomMsgType.TYPE_TEACHER_AGREE_RESUME_REQUEST_MSG,
            CustomMsgType.TYPE_TEACHER_REFUSE_RESUME_REQUEST_MSG);
    private static final List<String> EXCHANGE_TYPES = Arrays.asList(
            CustomMsgType.TYPE_EXCHANGE_NUMBER_MSG, CustomMsgType.TYPE_EXCHANGE_NUMBER_MSG_OK,
            CustomMsgType.TYPE_EXCHANGE_NUMBER_MSG_NO);

    private ChatInfo chatInfo;
    private final List<MessageInfo> messageList = new ArrayList<>();
    private final List<MessageInfo> resumeList = new ArrayList<>();
    private final List<MessageInfo> exchangeList = new ArrayList<>();
    private IUIKitCallback<MessageInfo> messageSendCallback;
    private IUIKitCallback<List<MessageInfo>> loadCallback;
    private WeakReference<OnMessageReceiveEventListener> receiveListener;
    private Runnable messageListChangedListener;

    /** Opening another chat clears the card states kept for the previous one. */
    public void setChatInfo(ChatInfo chatInfo) {
        if (!Objects.equals(getChatId(), chatInfo == null ? null : chatInfo.getId())) {
            exchangeMobileStatus = 0;
            interViewMaps.clear();
            interViewSet.clear();
        }
        this.chatInfo = chatInfo;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public String getChatId() {
        return chatInfo == null ? null : chatInfo.getId();
    }

    /** The shown messages, oldest first; the same list object throughout. */
    public List<MessageInfo> getMessageList() {
        return messageList;
    }

    /** Hears each successfully sent message of this chat, whichever way it was sent. */
    public void setMessageSendCallback(IUIKitCallback<MessageInfo> callback) {
        this.messageSendCallback = callback;
    }

    /** Hears the messages after each (re)load. */
    public void setLoadMessageCallback(IUIKitCallback<List<MessageInfo>> callback) {
        this.loadCallback = callback;
    }

    public void setOnMessageReceiveEventListener(WeakReference<OnMessageReceiveEventListener> listener) {
        this.receiveListener = listener;
    }

    public void setMessageListChangedListener(Runnable listener) {
        this.messageListChangedListener = listener;
    }

    /** Opens the chat: its messages (now read) replace the shown ones, and new ones arrive. */
    public void loadMessages() {
        TUIChatService service = TUIChatService.getInstance();
        service.addChatListener(this);
        service.markRead(getChatId());
        messageList.clear();
        resumeList.clear();
        exchangeList.clear();
        interViewMaps.clear();
        interViewSet.clear();
        for (MessageInfo message : service.getMessages(getChatId())) {
            messageList.add(message);
            track(message);
        }
        changed();
        if (loadCallback != null) {
            loadCallback.onSuccess(new ArrayList<>(messageList));
        }
    }

    public void loadNewMessages() {
        loadMessages();
    }

    /** Closes the chat: its later messages stay unread. */
    public void exit() {
        TUIChatService.getInstance().removeChatListener(this);
    }

    public void sendMessage(MessageInfo message) {
        TUIChatService.getInstance().sendMessage(message, getChatId(),
                chatInfo == null ? null : chatInfo.getChatName(), new IUIKitCallback<MessageInfo>() {
                    @Override
                    public void onSuccess(MessageInfo data) {
                        // told through onNewMessage
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        if (messageSendCallback != null) {
                            messageSendCallback.onError(module, errCode, errMsg);
                        }
                    }
                });
    }

    @Override
    public void onNewMessage(MessageInfo message) {
        messageList.add(message);
        track(message);
        changed();
        if (message.isSelf()) {
            if (messageSendCallback != null) {
                messageSendCallback.onSuccess(message);
            }
        } else {
            OnMessageReceiveEventListener listener = receiveListener == null ? null : receiveListener.get();
            if (listener != null) {
                listener.onRecvNewMessage(message);
            }
        }
    }

    private void changed() {
        if (messageListChangedListener != null) {
            messageListChangedListener.run();
        }
    }

    private void track(MessageInfo message) {
        String type = message.getCustomType();
        if (type == null) {
            return;
        }
        saveResume(message, type, true);
        setLastResumeEnable();
        saveExchange(message, type, true);
        setLastExchangeEnable();
        if (CustomMsgType.TYPE_ORG_SEND_INTERVIEW.equals(type)) {
            try {
                JSONObject content = new JSONObject(new String(message.getCustomElemExtension(), StandardCharsets.UTF_8));
                TreeSet<String> updateIds = interViewMaps.get(content.optString("id"));
                if (updateIds == null) {
                    updateIds = new TreeSet<>();
                    interViewMaps.put(content.optString("id"), updateIds);
                }
                updateIds.add(content.optString("updateId"));
            } catch (JSONException | NullPointerException ignored) {
                // no readable content: nothing to keep
            }
        } else if (CustomMsgType.TYPE_ORG_CANCEL_INTERVIEW.equals(type)) {
            interViewSet.add(message);
        }
    }

    /** Keeps a resume request / answer message with the given answerable state. */
    public void saveResume(MessageInfo message, String msgType, boolean enable) {
        save(resumeList, RESUME_TYPES, message, msgType, enable);
    }

    /** Only the latest resume message may still be answered. */
    public void setLastResumeEnable() {
        disableAllButLast(resumeList);
    }

    /** Keeps a phone-exchange request / answer message with the given answerable state. */
    public void saveExchange(MessageInfo message, String msgType, boolean enable) {
        save(exchangeList, EXCHANGE_TYPES, message, msgType, enable);
    }

    /** Only the latest phone-exchange message may still be answered. */
    public void setLastExchangeEnable() {
        disableAllButLast(exchangeList);
    }

    private static void save(List<MessageInfo> list, List<String> types, MessageInfo message,
                             String msgType, boolean enable) {
        if (!types.contains(msgType)) {
            return;
        }
        if (!list.contains(message)) {
            list.add(message);
            message.setEnable(enable);
        }
    }

    private static void disableAllButLast(List<MessageInfo> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            list.get(i).setEnable(false);
        }
    }
}
