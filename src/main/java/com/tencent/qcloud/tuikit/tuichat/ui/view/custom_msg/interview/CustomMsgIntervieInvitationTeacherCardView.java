/*
 * Shows an interview invitation card with date, time, address, optional requirements and contact
 * name, plus agree and cancel buttons and a phone icon that forward taps to the listener given at
 * construction. setViewData decides whether those controls are enabled from shared static state in
 * C2CChatPresenter: the invitation is disabled if its update id is not the largest recorded for
 * it, or if its id appears among the messages in interViewSet, and otherwise follows the message's
 * own enable flag. The message type then picks the heading and which controls are shown.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.interview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInterviewInvitationEntity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.alberia.common.utils.LogUtil;
import com.alberia.common.view.BaseClickListener;
import com.alberia.common.view.LeftRightTipTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class CustomMsgIntervieInvitationTeacherCardView extends LinearLayout {
    private BaseClickListener clickListener;
    private TextView topTextView;
    private Map<String, ArrayList<String>> map = new HashMap<>();
    private LeftRightTipTextView dateView, timeView, addressView, requireView, contactNameView;
    private ImageView contactPhoneView;
    private View operateView, okView, cancelView;

    /**
     * The listener is stored before init because init attaches it to the three clickable views;
     * the attribute-set constructors never set it, so their views get a null listener.
     */
    public CustomMsgIntervieInvitationTeacherCardView(Context context, BaseClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        init();
    }

    public CustomMsgIntervieInvitationTeacherCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMsgIntervieInvitationTeacherCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.item_custom_msg_interview_invitation_teacher_cardview, this);
        this.setOrientation(VERTICAL);
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        topTextView = findViewById(R.id.top_textview);
        dateView = findViewById(R.id.tipview1);
        timeView = findViewById(R.id.tipview2);
        addressView = findViewById(R.id.tipview3);
        requireView = findViewById(R.id.tipview4);
        contactNameView = findViewById(R.id.tipview5);
        contactPhoneView = findViewById(R.id.contact_phone_view);
        operateView = findViewById(R.id.operate_layout);
        okView = findViewById(R.id.ok_button);
        cancelView = findViewById(R.id.cancel_button);
        okView.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
        contactPhoneView.setOnClickListener(clickListener);
    }

    public void setViewData(boolean flag, Integer position, String msgType, CustomMsgInterviewInvitationEntity entity, MessageInfo msgInfo) {

        // The operate panel is hidden first, so any type other than send-interview leaves it
        // hidden.
        operateView.setVisibility(GONE);
        // Each control stores the position as a tag under its own id, letting the shared listener
        // tell which item was tapped.
        okView.setTag(okView.getId(), position);
        cancelView.setTag(cancelView.getId(), position);
        contactPhoneView.setTag(contactPhoneView.getId(), position);
        boolean isInterviewEnable = true;
        // interViewMaps maps an invitation id to the update ids seen for it; with no entry or an
        // empty set this check is skipped and the card stays enabled.
        TreeSet<String> updateIdSet = C2CChatPresenter.interViewMaps.get(entity.getId());
        if (updateIdSet != null && updateIdSet.size() > 0) {
            Iterator iterator = updateIdSet.iterator();
            List<String> list = new ArrayList<>();
            while (iterator.hasNext()) {
                list.add(iterator.next().toString());
            }
            // The strings are parsed because TreeSet orders them as text: for {"12", "3"} the set
            // yields "12" first, yet parsing gives a maximum of 12, so an entity with update id
            // "3" is disabled and only one with "12" stays enabled.
            Long maxUpdateId = -1L;
            for (String val : list) {
                Long updateId = Long.parseLong(val);
                if (updateId >= maxUpdateId) {
                    maxUpdateId = updateId;
                }
            }

            LogUtil.INSTANCE.error("updateId====>" + maxUpdateId);
            if (!maxUpdateId.toString().equals(entity.getUpdateId())) {
                isInterviewEnable = false;
            }
        }
        // Runs only if the update check passed; each message in interViewSet has its custom
        // extension parsed as an invitation, and any one with the same invitation id disables this
        // card.
        if (isInterviewEnable && C2CChatPresenter.interViewSet != null && C2CChatPresenter.interViewSet.size() > 0) {
            Iterator<MessageInfo> iterator = C2CChatPresenter.interViewSet.iterator();
            while (iterator.hasNext()) {
                MessageInfo msg = iterator.next();
                byte[] bytes = msg.getCustomElemExtension();
                String customStr = new String(bytes);
                CustomMsgInterviewInvitationEntity entity2 = new Gson().fromJson(customStr, CustomMsgInterviewInvitationEntity.class);
                if (entity2.getId().equals(entity.getId())) {
                    isInterviewEnable = false;
                    break;
                }
            }
        }
        if (isInterviewEnable) {
            // The message's own enable flag can only turn an otherwise enabled card off, never
            // re-enable one.
            isInterviewEnable = msgInfo.isEnable();
        }
        okView.setEnabled(isInterviewEnable);
        cancelView.setEnabled(isInterviewEnable);
        contactPhoneView.setEnabled(isInterviewEnable);
        // Send type shows the operate panel and phone icon; cancel type keeps the panel hidden and
        // hides the phone; other types change neither.
        if (msgType.equals("TYPE_ORG_SEND_INTERVIEW")) {//组织发送面试邀请
            operateView.setVisibility(VISIBLE);
            contactPhoneView.setVisibility(VISIBLE);
            topTextView.setText("面试邀请");
        } else if (msgType.equals("TYPE_ORG_CANCEL_INTERVIEW")) { //组织取消了面试邀请
            topTextView.setText("面试邀请已取消");
            contactPhoneView.setVisibility(GONE);
        }
        dateView.setRightTextAndTag(entity.getInterviewDate(), null);
        timeView.setRightTextAndTag(entity.getInterviewTime(), null);
        addressView.setRightTextAndTag(entity.getCompanyAddress(), null);
        // The requirements row is hidden when empty, but its text is still assigned below either
        // way.
        if (TextUtils.isEmpty(entity.getInterviewRequirements())) {
            requireView.setVisibility(GONE);
        } else {
            requireView.setVisibility(VISIBLE);
        }
        requireView.setRightTextAndTag(entity.getInterviewRequirements(), null);
        contactNameView.setRightTextAndTag(entity.getContactUserName(), null);

    }


}
