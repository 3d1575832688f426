/*
 * Shows a chat card with a tip text and, for most message types, a reject and an agree button
 * whose taps are passed to an OnItemLongClickListener as a message click. setData records the
 * message and position, decides which siblings of the tip text stay visible, and enables the
 * buttons only for messages younger than twelve hours that have no stored answer and are flagged
 * enabled. setTipText then picks the text and its colour by sender.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInfo;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgSelfAndOtherMsgEntity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;
import com.alberia.common.utils.LogUtil;
import com.alberia.common.utils.SPUtil;
import com.alberia.common.view.BaseClickListener;

public class CustomMsgItemResumeCardView extends LinearLayout {
    private TextView tipMsgView, okView, noView;
    private int cardViewMinWidth = 200;
    private OnItemLongClickListener itemLongClickListener;
    private MessageInfo msgInfo;
    private Integer position;
    /**
     * One listener serves both buttons; it reports the tapped view with the position and message
     * saved by the last setData, and does nothing until setItemLongClickListener has supplied a
     * listener.
     */
    private BaseClickListener baseClickListener = new BaseClickListener() {
        @Override
        public void dispatchOnClick(View v) {
            if (itemLongClickListener != null) {
                itemLongClickListener.onMessageClick(v, position, msgInfo);
            }
        }
    };

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public CustomMsgItemResumeCardView(Context context) {
        this(context, null);
    }

    public CustomMsgItemResumeCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * init has already run through the chained constructor; the replaced width is only applied
     * later in setData, and only to cards that show buttons.
     */
    public CustomMsgItemResumeCardView(Context context, int cardViewMinWidth) {
        this(context, null);
        this.cardViewMinWidth = cardViewMinWidth;
    }

    public CustomMsgItemResumeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        this.setOrientation(VERTICAL);
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Reuses a phone-number exchange layout, relabelling its left text as reject and its right
        // text as agree.
        View.inflate(getContext(), R.layout.item_custom_msg_exchange_phonenumber_layout, this);
        tipMsgView = findViewById(R.id.tip_msg_textview);

        noView = findViewById(R.id.left_textview);
        okView = findViewById(R.id.right_textview);
        noView.setText("拒绝");
        okView.setText("同意");
        noView.setOnClickListener(baseClickListener);
        okView.setOnClickListener(baseClickListener);
    }

    /**
     * Message and entity are linked and stamped with the position first, and each button keeps the
     * position as a tag under its own id, so click handlers can read it back.
     */
    public void setData(MessageInfo msgInfo, CustomMsgInfo<CustomMsgSelfAndOtherMsgEntity> entity, Integer position) {
        try {
            msgInfo.setEntity(entity);
            this.msgInfo = msgInfo;
            msgInfo.setPosition(position);
            entity.setPosition(position);
            this.position = position;
            okView.setTag(okView.getId(), position);
            noView.setTag(noView.getId(), position);

            // Visibility is applied to the siblings of the tip text within its parent, so
            // everything sharing that parent besides the tip text is treated as the button area.
            ViewGroup layout = (ViewGroup) tipMsgView.getParent();
            CustomMsgSelfAndOtherMsgEntity customMsgSensitiveWordsEntity = entity.getMsgContent();
            // These four agree and refuse result types are text-only: all siblings are hidden and
            // neither the button state nor the minimum width is touched.
            boolean isOrgAgreeOrRejectMsg = entity.getMsgType().equals("TYPE_ORG_AGREE_RESUME_SEND_MSG") || entity.getMsgType().equals("TYPE_ORG_REFUSE_RESUME_SEND_MSG") || entity.getMsgType().equals("TYPE_TEACHER_AGREE_RESUME_REQUEST_MSG") || entity.getMsgType().equals("TYPE_TEACHER_REFUSE_RESUME_REQUEST_MSG");
            if (isOrgAgreeOrRejectMsg) {
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View view = layout.getChildAt(i);
                    if (view != tipMsgView) {
                        view.setVisibility(View.GONE);
                    }
                }
            } else {

                this.setMinimumWidth(cardViewMinWidth);
                Long dif = msgInfo.getMsgTime() - System.currentTimeMillis() / 1000;
                LogUtil.INSTANCE.error("==" + dif, "ttt");
                // Message time is compared with currentTimeMillis divided by 1000, so it is in
                // seconds; 43200 seconds is twelve hours, e.g. a message sent 50000 seconds ago
                // disables both buttons whatever else holds.
                boolean flag = System.currentTimeMillis() / 1000 - msgInfo.getMsgTime() > 43200;//大于十二个小时 无论如何都要置灰，即使用户已经同意或者拒绝，也无法撤销界面也无法再操作
                // A non-empty value stored under this message id and this class's simple name
                // means the request was already answered, which also disables both buttons.
                String result = SPUtil.INSTANCE.getData(getContext(), msgInfo.getId(), String.class, this.getClass().getSimpleName());
                if (flag || !TextUtils.isEmpty(result)) {//超过12小时或者已经同意操作过按钮置灰
                    okView.setEnabled(false);
                    noView.setEnabled(false);
                } else {
                    if (msgInfo.isEnable()) {
                        okView.setEnabled(true);
                        noView.setEnabled(true);
                    } else {
                        okView.setEnabled(false);
                        noView.setEnabled(false);
                    }
                }

                for (int i = 0; i < layout.getChildCount(); i++) {
                    View view = layout.getChildAt(i);
                    if (view != tipMsgView) {
                        // Buttons are hidden on messages this user sent and shown on received
                        // ones, so only the receiver can answer.
                        view.setVisibility(msgInfo.isSelf() ? View.GONE : View.VISIBLE);
                    }
                }
            }
            setTipText(msgInfo, customMsgSensitiveWordsEntity.getTipMsg(), customMsgSensitiveWordsEntity.getSelfTipMsg());

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    // 自己发送的消息显示 selfTipMsg（白色），否则显示 tipMsg（黑色）
    private void setTipText(MessageInfo msgInfo, String tipMsg, String selfTipMsg) {
        LogUtil.INSTANCE.error("tipMsg===>" + tipMsg);
        LogUtil.INSTANCE.error("selfTipMsg===>" + selfTipMsg);
        if (msgInfo.isSelf()) {//是自己发送的消息
            tipMsgView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            tipMsgView.setText(selfTipMsg);
        } else {
            tipMsgView.setText(tipMsg);
            tipMsgView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_000000));
        }
    }

}
