/*
 * Builds the organisation's interview invitation card once and refills it for each message. The
 * constructor inflates the layout into this view and looks up the title, five detail rows and the
 * resend button. setViewData then sets the title, the rows and the button's visibility from the
 * message type and entity. It also stores the message position on the button for the shared click
 * listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.interview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInterviewInvitationEntity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.alberia.common.view.BaseClickListener;
import com.alberia.common.view.LeftRightTipTextView;

/**
 * Interview invitation card for the organisation side: the invitation's details, and on its own
 * cancelled invitation a button to invite again.
 */
public class CustomMsgIntervieInvitationOrgCardView extends LinearLayout {
    private final BaseClickListener clickListener;
    private TextView topTextView;
    private LeftRightTipTextView dateView, timeView, addressView, requireView, contactNameView;
    private View resendView;

    public CustomMsgIntervieInvitationOrgCardView(Context context, BaseClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.item_custom_msg_interview_invitation_org_cardview, this);
        this.setOrientation(VERTICAL);
        // Full width, height from the content.
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        topTextView = findViewById(R.id.top_textview);
        dateView = findViewById(R.id.tipview1);
        timeView = findViewById(R.id.tipview2);
        addressView = findViewById(R.id.tipview3);
        requireView = findViewById(R.id.tipview4);
        contactNameView = findViewById(R.id.tipview5);
        resendView = findViewById(R.id.resend_button);
        // Set once here; setViewData only changes the button's tag, so the same listener serves
        // every message bound to this view.
        resendView.setOnClickListener(clickListener);
    }

    /**
     * @param isSelf   whether this organisation sent the invitation
     * @param msgType  TYPE_ORG_SEND_INTERVIEW or TYPE_ORG_CANCEL_INTERVIEW
     */
    public void setViewData(boolean isSelf, Integer position, String msgType, CustomMsgInterviewInvitationEntity entity) {
        // Keyed by the button's own id, so the listener must read it with that id to learn which
        // message was tapped.
        resendView.setTag(resendView.getId(), position);
        boolean cancelled = "TYPE_ORG_CANCEL_INTERVIEW".equals(msgType);
        // Any type other than the cancel type is shown as an active invitation.
        topTextView.setText(cancelled ? "面试邀请已取消" : "面试邀请");
        // Only a cancelled invitation of one's own can be sent again.
        resendView.setVisibility(cancelled && isSelf ? VISIBLE : GONE);
        // The entity must not be null; each row reads from it directly.
        dateView.setRightTextAndTag(entity.getInterviewDate(), null);
        timeView.setRightTextAndTag(entity.getInterviewTime(), null);
        addressView.setRightTextAndTag(entity.getCompanyAddress(), null);
        // Only the requirements row hides, for null or empty text; the other rows stay visible
        // even when their values are empty.
        requireView.setVisibility(TextUtils.isEmpty(entity.getInterviewRequirements()) ? GONE : VISIBLE);
        requireView.setRightTextAndTag(entity.getInterviewRequirements(), null);
        contactNameView.setRightTextAndTag(entity.getContactUserName(), null);
    }
}
