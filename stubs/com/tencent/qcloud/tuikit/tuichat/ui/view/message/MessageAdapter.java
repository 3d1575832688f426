// Stand-in for TUIKit's chat message adapter (com.tencent.qcloud.tuikit.tuichat.ui.view.message),
// not served by any registry, with the app's custom cards: one row per message, text in a bubble,
// each custom message in its card (the custom_msg views), and the cards' clicks passed on to the
// screen's listeners.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUIConstants.CustomMsgType;
import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgContentOfJobOrLessonOrder;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInfo;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInterviewInvitationEntity;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgSelfAndOtherMsgEntity;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgTeacherExchangePhoneNumEntity;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.CustomMsgExchangePhoneNumCardView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.CustomMsgInterviewInvitationCardView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.CustomMsgItemOfTeacherApplyForCardView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.CustomMsgItemOpenResumeCardView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.CustomMsgItemResumeCardView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemExchangePhoneNumCardListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemIconListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemInterviewInvitationCardListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemOfTeacherApplyCardListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemOpenResumeListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemResumeCardListener;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Every row uses one layout and one holder, because getItemViewType is not overridden. A message
 * that is neither a custom card nor readable card content shows only its extra as plain text.
 * TUIKit's adapter instead gives each message type its own view type and holder, so pictures,
 * voice and files get rows of their own there.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder>
        implements OnItemLongClickListener {
    /** Messages further apart than this (seconds) get a time line between them. */
    private static final long TIME_GAP = 5 * 60;

    private static final List<String> EXCHANGE_TYPES = Arrays.asList(
            CustomMsgType.TYPE_EXCHANGE_NUMBER_MSG, CustomMsgType.TYPE_EXCHANGE_NUMBER_MSG_OK,
            CustomMsgType.TYPE_EXCHANGE_NUMBER_MSG_NO);
    private static final List<String> RESUME_TYPES = Arrays.asList(
            CustomMsgType.TYPE_ORG_REQUEST_RESUME_MSG, CustomMsgType.TYPE_TEACHER_REQUEST_SEND_MSG,
            CustomMsgType.TYPE_ORG_AGREE_RESUME_SEND_MSG, CustomMsgType.TYPE_ORG_REFUSE_RESUME_SEND_MSG,
            CustomMsgType.TYPE_TEACHER_AGREE_RESUME_REQUEST_MSG,
            CustomMsgType.TYPE_TEACHER_REFUSE_RESUME_REQUEST_MSG);
    /** Answers that hand over the resume: their card also offers to open it. */
    private static final List<String> RESUME_FILE_TYPES = Arrays.asList(
            CustomMsgType.TYPE_ORG_AGREE_RESUME_SEND_MSG,
            CustomMsgType.TYPE_TEACHER_AGREE_RESUME_REQUEST_MSG);
    private static final List<String> JOB_TYPES = Arrays.asList(
            CustomMsgType.TYPE_ORG_CHANGE_JOB_MSG, CustomMsgType.TYPE_TEACHER_APPLY_MSG);
    private static final List<String> INTERVIEW_TYPES = Arrays.asList(
            CustomMsgType.TYPE_ORG_SEND_INTERVIEW, CustomMsgType.TYPE_ORG_CANCEL_INTERVIEW);

    private final Gson gson = new Gson();
    private List<MessageInfo> data = Collections.emptyList();

    private CustomMsgItemOfTeacherApplyCardListener jobCardListener;
    private CustomMsgItemExchangePhoneNumCardListener exchangeNumCardListener;
    private CustomMsgItemOpenResumeListener openResumeListener;
    private CustomMsgItemIconListener iconClickListener;
    private CustomMsgItemResumeCardListener resumeCardListener;
    private CustomMsgItemInterviewInvitationCardListener interviewInvitationCardListener;

    public void setData(List<MessageInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setJobCardListener(CustomMsgItemOfTeacherApplyCardListener listener) {
        jobCardListener = listener;
    }

    public void setExchangeNumCardListener(CustomMsgItemExchangePhoneNumCardListener listener) {
        exchangeNumCardListener = listener;
    }

    public void setOpenResumeListener(CustomMsgItemOpenResumeListener listener) {
        openResumeListener = listener;
    }

    public void setIconClickListener(CustomMsgItemIconListener listener) {
        iconClickListener = listener;
    }

    public void setResumeCardListener(CustomMsgItemResumeCardListener listener) {
        resumeCardListener = listener;
    }

    public void setInterviewInvitationCardListener(CustomMsgItemInterviewInvitationCardListener listener) {
        interviewInvitationCardListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tui_chat_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageInfo message = data.get(position);
        message.setPosition(position);
        long previous = position == 0 ? 0 : data.get(position - 1).getMsgTime();
        holder.time.setVisibility(message.getMsgTime() - previous > TIME_GAP ? View.VISIBLE : View.GONE);
        holder.time.setText(DateTimeUtil.getTimeFormatText(new Date(message.getMsgTime() * 1000)));

        holder.content.removeAllViews();
        View card = null;
        try {
            card = buildCard(holder.content.getContext(), message, position);
        } catch (RuntimeException e) {
            // unreadable content: shown as its description below
        }
        boolean ownAvatars = card instanceof CustomMsgItemOfTeacherApplyForCardView;
        if (card == null) {
            card = textBubble(holder.content.getContext(), message);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ownAvatars ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                message.isSelf() ? Gravity.END : Gravity.START);
        holder.content.addView(card, params);

        List<Object> face = Collections.singletonList((Object) message.getFaceUrl());
        holder.leftAvatar.setVisibility(ownAvatars || message.isSelf() ? View.GONE : View.VISIBLE);
        holder.rightAvatar.setVisibility(ownAvatars || !message.isSelf() ? View.GONE : View.VISIBLE);
        (message.isSelf() ? holder.rightAvatar : holder.leftAvatar).setIconUrls(face);
        View.OnClickListener iconClick = v -> onUserIconClick(v, position, message);
        holder.leftAvatar.setOnClickListener(iconClick);
        holder.rightAvatar.setOnClickListener(iconClick);
    }

    /** The card of a custom message, or null for text and for types without a card. */
    private View buildCard(Context context, MessageInfo message, int position) {
        String type = message.getCustomType();
        if (type == null) {
            return null;
        }
        int minWidth = context.getResources().getDisplayMetrics().widthPixels * 3 / 5;
        int bubble = message.isSelf() ? R.drawable.chat_bubble_myself3 : R.drawable.chat_other_bg2;
        if (EXCHANGE_TYPES.contains(type)) {
            CustomMsgExchangePhoneNumCardView card = new CustomMsgExchangePhoneNumCardView(context);
            card.setItemLongClickListener(this);
            card.setData(message, content(message, CustomMsgTeacherExchangePhoneNumEntity.class), position);
            card.setBackgroundResource(bubble);
            return card;
        }
        if (RESUME_TYPES.contains(type)) {
            CustomMsgInfo<CustomMsgSelfAndOtherMsgEntity> entity = content(message, CustomMsgSelfAndOtherMsgEntity.class);
            CustomMsgItemResumeCardView card = new CustomMsgItemResumeCardView(context, minWidth);
            card.setItemLongClickListener(this);
            card.setData(message, entity, position);
            card.setBackgroundResource(bubble);
            String url = entity.getMsgContent().getUrl();
            if (!RESUME_FILE_TYPES.contains(type) || url == null || url.isEmpty()) {
                return card;
            }
            CustomMsgItemOpenResumeCardView file = new CustomMsgItemOpenResumeCardView(context, minWidth);
            file.setItemLongClickListener(this);
            file.setData(message, entity, position);
            file.setBackgroundResource(R.drawable.tui_card_bg);
            LinearLayout both = new LinearLayout(context);
            both.setOrientation(LinearLayout.VERTICAL);
            both.addView(card);
            both.addView(file);
            return both;
        }
        if (JOB_TYPES.contains(type)) {
            CustomMsgItemOfTeacherApplyForCardView card = new CustomMsgItemOfTeacherApplyForCardView(context);
            card.setItemLongClickListener(this);
            card.setData(message, content(message, CustomMsgContentOfJobOrLessonOrder.class));
            return card;
        }
        if (INTERVIEW_TYPES.contains(type)) {
            CustomMsgInfo<CustomMsgInterviewInvitationEntity> entity = content(message, CustomMsgInterviewInvitationEntity.class);
            message.setEntity(entity);
            CustomMsgInterviewInvitationCardView card = new CustomMsgInterviewInvitationCardView(context, minWidth);
            card.setItemLongClickListener(this);
            card.setData(message, entity, position);
            View view = card.getReturnView();
            view.setBackgroundResource(R.drawable.tui_card_bg);
            return view;
        }
        return null;
    }

    private <T> CustomMsgInfo<T> content(MessageInfo message, Class<T> type) {
        CustomMsgInfo<T> info = new CustomMsgInfo<>();
        info.setMsgType(message.getCustomType());
        info.setMsgContent(gson.fromJson(
                new String(message.getCustomElemExtension(), StandardCharsets.UTF_8), type));
        return info;
    }

    private static TextView textBubble(Context context, MessageInfo message) {
        TextView text = new TextView(context);
        text.setText(message.getExtra() == null ? "" : message.getExtra().toString());
        text.setTextColor(message.isSelf() ? Color.WHITE : Color.BLACK);
        text.setBackgroundResource(message.isSelf() ? R.drawable.chat_bubble_myself3 : R.drawable.chat_other_bg2);
        text.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 3);
        return text;
    }

    @Override
    public void onMessageClick(View view, int position, MessageInfo message) {
        String type = message.getCustomType();
        int id = view.getId();
        Object entity = message.getEntity();
        if (id == R.id.open_textview) {
            if (openResumeListener != null) {
                openResumeListener.clickOpen(message);
            }
        } else if (EXCHANGE_TYPES.contains(type)) {
            if (exchangeNumCardListener == null) {
                return;
            }
            if (id == R.id.right_textview) {
                exchangeNumCardListener.clickOkExchange(message, position);
            } else if (id == R.id.left_textview) {
                exchangeNumCardListener.clickNoExchange(message, position);
            }
        } else if (RESUME_TYPES.contains(type)) {
            if (resumeCardListener == null) {
                return;
            }
            @SuppressWarnings("unchecked")
            CustomMsgInfo<CustomMsgSelfAndOtherMsgEntity> resume = (CustomMsgInfo<CustomMsgSelfAndOtherMsgEntity>) entity;
            if (id == R.id.right_textview) {
                resumeCardListener.resumeCardViewClickOk(resume, message);
            } else if (id == R.id.left_textview) {
                resumeCardListener.resumeCardViewClickNo(resume, message);
            }
        } else if (JOB_TYPES.contains(type)) {
            Object job = view.getTag(R.id.job_item_layout);
            if (jobCardListener != null && job instanceof CustomMsgContentOfJobOrLessonOrder) {
                jobCardListener.clickJobOrLessonOrderItem((CustomMsgContentOfJobOrLessonOrder) job);
            }
        } else if (INTERVIEW_TYPES.contains(type)) {
            if (interviewInvitationCardListener == null) {
                return;
            }
            @SuppressWarnings("unchecked")
            CustomMsgInfo<CustomMsgInterviewInvitationEntity> interview = (CustomMsgInfo<CustomMsgInterviewInvitationEntity>) entity;
            if (id == R.id.resend_button) {
                interviewInvitationCardListener.orgResendInterviewInvitation(interview, position);
            } else {
                interviewInvitationCardListener.clickInterviewCardView(interview, position);
            }
        }
    }

    @Override
    public void onUserIconClick(View view, int position, MessageInfo message) {
        if (iconClickListener == null) {
            return;
        }
        if (message.isSelf()) {
            iconClickListener.clickRightIcon(message);
        } else {
            iconClickListener.clickLeftIcon(message);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final FrameLayout content;
        final UserIconView leftAvatar;
        final UserIconView rightAvatar;

        ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tui_msg_time);
            content = itemView.findViewById(R.id.tui_msg_content);
            leftAvatar = itemView.findViewById(R.id.tui_left_avatar);
            rightAvatar = itemView.findViewById(R.id.tui_right_avatar);
        }
    }
}
