/*
 * Renders a chat card for a phone-number exchange request, with a tip text and two answer buttons,
 * and passes button taps to an OnItemLongClickListener. setData stores the message and its list
 * position and tags both buttons with that position. For the two answer message types it hides
 * every sibling of the tip view. For any other type it shows the buttons only on messages from the
 * other side, and enables them only while the message is under a day old, the shared
 * C2CChatPresenter.exchangeMobileStatus is not 1 and the message reports isEnable. onClick reads
 * the position back from the button tag, so setData must run before a tap is handled.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInfo;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgTeacherExchangePhoneNumEntity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;
import com.alberia.common.utils.LogUtil;

public class CustomMsgExchangePhoneNumCardView extends LinearLayout implements View.OnClickListener {

    //条目点击接口
    private OnItemLongClickListener itemLongClickListener;

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public CustomMsgExchangePhoneNumCardView(Context context) {
        this(context, null);
    }

    public CustomMsgExchangePhoneNumCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMsgExchangePhoneNumCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private TextView tipMsgView;//提示信息view
    private TextView noView;//取消按钮
    private TextView okView;//确定按钮

    private long lastClickTime = 0;

    private MessageInfo msgInfo;
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        //1. 初始化渲染视图
        View.inflate(getContext(), R.layout.item_custom_msg_exchange_phonenumber_layout, this);
        //2. 初始化控件
        tipMsgView = findViewById(R.id.tip_msg_textview);
        noView = findViewById(R.id.left_textview);
        okView = findViewById(R.id.right_textview);



        //3. 设置点击事件
        noView.setOnClickListener(this);
        okView.setOnClickListener(this);

    }



    /**
     * Messages of either of these two types carry an answer, not a request, so setData shows only
     * their tip text and no buttons.
     */
    private static final String TYPE_EXCHANGE_NUMBER_MSG_OK = "TYPE_EXCHANGE_NUMBER_MSG_OK";//同意交换
    private static final String TYPE_EXCHANGE_NUMBER_MSG_NO = "TYPE_EXCHANGE_NUMBER_MSG_NO";//拒绝交换
    /**
     * @param msgInfo 最外层的消息
     */
    public void setData(MessageInfo msgInfo, CustomMsgInfo<CustomMsgTeacherExchangePhoneNumEntity> entity,
                        Integer position) {
        try {

            msgInfo.setEntity(entity);
            msgInfo.setPosition(position);
            this.msgInfo = msgInfo;
            // The position is stored with each button's own id as the key, which is how onClick
            // finds it again through v.getTag(v.getId()).
            okView.setTag(okView.getId(),position);
            noView.setTag(noView.getId(),position);

            //1. 获取父类，TextView
            ViewGroup parentLayout = (ViewGroup) tipMsgView.getParent();
            //2. 获取数据实体对象
            CustomMsgTeacherExchangePhoneNumEntity entity1 = entity.getMsgContent();

            if (entity.getMsgType()
                    .equals(TYPE_EXCHANGE_NUMBER_MSG_OK) || entity.getMsgType()
                    .equals(TYPE_EXCHANGE_NUMBER_MSG_NO)) {
                // The buttons are found as the children of the tip view's parent other than the
                // tip view itself, so any extra child added to that parent in the layout is hidden
                // or shown along with them.
                for (int i = 0; i < parentLayout.getChildCount(); i++) {
                    View view = parentLayout.getChildAt(i);
                    if (view != tipMsgView) {
                        view.setVisibility(GONE);
                    }
                }
            } else {
                // getMsgTime is compared with the current time divided by 1000, so it is treated
                // as epoch seconds; a message sent 90000 s ago gives 90000 > 86400, so the flag is
                // true and both buttons are disabled but still visible.
                boolean hideButton = (System.currentTimeMillis()/ 1000L
                        - msgInfo.getMsgTime())  > 24 * 60 * 60;

                // Logs message time minus now in seconds, which is negative for past messages, for
                // example -3600 for a message sent an hour ago.
                LogUtil.INSTANCE.error("=="+(msgInfo.getMsgTime()-(System.currentTimeMillis()/ 1000L)),"ttt");


                //如果超过24小时，不能点击按钮
                int status= C2CChatPresenter.exchangeMobileStatus;
                if (hideButton || status==1) {
                    //不可点击
                    okView.setEnabled(false);
                    noView.setEnabled(false);
                } else {
                    // Inside the 24-hour window the message's own isEnable flag still decides, so
                    // a message marked disabled keeps its buttons disabled.
                    if (msgInfo.isEnable()) {
                        //正常状态
                        okView.setEnabled(true);
                        noView.setEnabled(true);
                    } else {
                        //不可点击
                        okView.setEnabled(false);
                        noView.setEnabled(false);
                    }
                }

                for (int i = 0; i < parentLayout.getChildCount(); i++) {
                    View view = parentLayout.getChildAt(i);
                    if (view != tipMsgView) {
                        // Only incoming requests show the buttons; on the sender's own card they
                        // are gone, although their enabled state was still set above.
                        view.setVisibility(msgInfo.isSelf() ? GONE : VISIBLE);
                    }
                }
            }


            //3. 设置数据
            extracted(msgInfo, entity1.getTipMsg(), entity1.getSelfTipMsg());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void extracted(MessageInfo msgInfo, String entity1, String entity2) {
        // Both branches set a text color, so no color from an earlier setData call carries over;
        // own messages show selfTipMsg in white, others tipMsg in black.
        if (msgInfo.isSelf()) {
            tipMsgView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ffffff));
            tipMsgView.setText(entity2);
        } else {
            tipMsgView.setText(entity1);
            tipMsgView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_000000));
        }

    }


    @Override
    public void onClick(View v) {
        // A tap is accepted only when more than 1400 ms have passed since the last accepted one;
        // the first tap always passes because lastClickTime starts at 0.
        if (lastClickTime < System.currentTimeMillis() - 1400) {
            lastClickTime = System.currentTimeMillis();

            Object tag = v.getTag(v.getId());
            // Without an Integer tag, that is before setData has run, the tap does nothing beyond
            // updating lastClickTime.
            if (tag instanceof Integer) {
                int position = (int) tag;

                if (itemLongClickListener != null) {
                    // The tag is replaced by msgInfo for the listener, and the position is put
                    // back afterwards unless setData has already stored a new one.
                    v.setTag(v.getId(),msgInfo);
                    itemLongClickListener.onMessageClick(v, position, msgInfo);
                    if (v.getTag(v.getId()) == msgInfo) {
                        v.setTag(v.getId(), position);
                    }
                }
            }


        }
    }


}
