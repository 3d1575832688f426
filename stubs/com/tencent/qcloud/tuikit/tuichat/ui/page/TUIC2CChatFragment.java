// Stand-in for TUIKit's one-to-one chat fragment (com.tencent.qcloud.tuikit.tuichat.ui.page), not
// served by any registry, with the app's card listeners: the message list of the presenter's chat
// (MessageAdapter), and an input that sends text or one of the saved common phrases. Unsent text
// is kept as the conversation's draft.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemExchangePhoneNumCardListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemIconListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemInterviewInvitationCardListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemOfTeacherApplyCardListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemOpenResumeListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemResumeCardListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;

/**
 * Shows the presenter's chat as rows of one MessageAdapter, and its input sends only typed text or
 * a saved common phrase. TUIKit's one-to-one chat page also sends other kinds of message through
 * its input bar, such as pictures, voice and files, and none of those are offered in this stub.
 */
public class TUIC2CChatFragment extends Fragment {
    private final MessageAdapter messageAdapter = new MessageAdapter();
    private C2CChatPresenter presenter;
    private RecyclerView messageList;
    private EditText input;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        messageAdapter.setData(presenter.getMessageList());
        presenter.setMessageListChangedListener(() -> {
            messageAdapter.notifyDataSetChanged();
            if (messageList != null && messageAdapter.getItemCount() > 0) {
                messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
            }
        });
    }

    public MessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public void setJobCardListener(CustomMsgItemOfTeacherApplyCardListener listener) {
        messageAdapter.setJobCardListener(listener);
    }

    public void setExchangeNumCardListener(CustomMsgItemExchangePhoneNumCardListener listener) {
        messageAdapter.setExchangeNumCardListener(listener);
    }

    public void setOpenResumeListener(CustomMsgItemOpenResumeListener listener) {
        messageAdapter.setOpenResumeListener(listener);
    }

    public void setIconClickListener(CustomMsgItemIconListener listener) {
        messageAdapter.setIconClickListener(listener);
    }

    public void setResumeCardListener(CustomMsgItemResumeCardListener listener) {
        messageAdapter.setResumeCardListener(listener);
    }

    public void setInterviewInvitationCardListener(CustomMsgItemInterviewInvitationCardListener listener) {
        messageAdapter.setInterviewInvitationCardListener(listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.tui_chat_fragment, container, false);
        messageList = root.findViewById(R.id.tui_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(messageAdapter);
        input = root.findViewById(R.id.tui_input);
        ConversationInfo conversation = TUIChatService.getInstance().getConversation(presenter.getChatId());
        if (conversation != null && conversation.getDraft() != null) {
            input.setText(conversation.getDraft().getDraftText());
        }
        root.findViewById(R.id.tui_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                input.setText("");
                presenter.sendMessage(ChatMessageInfoUtil.buildTextMessage(text));
            }
        });
        root.findViewById(R.id.tui_common_words).setOnClickListener(this::showCommonWords);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadMessages();
    }

    /**
     * The app keeps its common phrases as a JSON array of strings in the preferences file named
     * after its package, under that same name. Choosing one sends it.
     */
    private void showCommonWords(View anchor) {
        Context context = anchor.getContext();
        String name = context.getPackageName();
        String json = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, null);
        String[] words;
        try {
            words = json == null ? null : new Gson().fromJson(json, String[].class);
        } catch (JsonParseException e) {
            words = null;
        }
        if (words == null || words.length == 0) {
            return;
        }
        PopupMenu menu = new PopupMenu(context, anchor);
        for (String word : words) {
            menu.getMenu().add(word);
        }
        menu.setOnMenuItemClickListener(item -> {
            presenter.sendMessage(ChatMessageInfoUtil.buildTextMessage(item.getTitle().toString()));
            return true;
        });
        menu.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        TUIChatService.getInstance().setDraft(presenter.getChatId(), input.getText().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.exit();
        messageList = null;
    }
}
