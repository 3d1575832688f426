/*
 * Shows a resume attachment card: the resume name with a PDF or Word icon, and an open button
 * whose taps go to onMessageClick. setData stores the message and tags the button with the
 * position, and it picks the icon from the file URL. onClick takes the position from msgInfo, so
 * setData must run before a tap. The minimum width is applied by a runnable posted from init,
 * which reads cardViewMinWidth once the constructors have finished.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInfo;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgSelfAndOtherMsgEntity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;
import com.alberia.common.extensions.ExtensionsKt;

public class CustomMsgItemOpenResumeCardView extends LinearLayout implements View.OnClickListener {

    //条目点击接口
    private OnItemLongClickListener itemLongClickListener;

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Every constructor ends up in the three-argument one, which calls init; context is assigned
     * only after that chain returns.
     */
    public CustomMsgItemOpenResumeCardView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * widthPx is a raw pixel value, used later as the card's minimum width.
     */
    public CustomMsgItemOpenResumeCardView(Context context, int widthPx) {
        this(context, null);
        this.context = context;
        this.cardViewMinWidth= widthPx;
    }

    public CustomMsgItemOpenResumeCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    private int cardViewMinWidth = 200;
    private Context context;
    public CustomMsgItemOpenResumeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        this.context = context;

    }

    private TextView tipMsgView;//提示信息view
    private TextView openTextview;//查看简历
    private long lastClickTime = 0;

    private MessageInfo msgInfo;
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        //1. 初始化渲染视图
        View.inflate(getContext(), R.layout.item_custom_msg_open_resume_layout, this);
        //2. 初始化控件
        tipMsgView = findViewById(R.id.tip_msg_textview);
        openTextview = findViewById(R.id.open_textview);

        //3. 设置点击事件
        openTextview.setOnClickListener(this);
        // 布局完成后再应用最小宽度，此时构造参数已赋值
        post(new Runnable() {
            @Override
            public void run() {
                setMinimumWidth(cardViewMinWidth);
            }
        });

    }


    /**
     * @param msgInfo 最外层的消息
     */
    public void setData(MessageInfo msgInfo, CustomMsgInfo<CustomMsgSelfAndOtherMsgEntity> entity,
                        Integer position) {
        try {
            msgInfo.setEntity(entity);
            this.msgInfo = msgInfo;
            // onClick takes its position from msgInfo.getPosition(), not from this tag, so the
            // listener gets whatever position the message already holds.
            openTextview.setTag(openTextview.getId(),position);

            //1. 获取数据实体对象
            CustomMsgSelfAndOtherMsgEntity entity1 = entity.getMsgContent();

            //简历 如果是pdf，显示图片为PDF，其他则显示Word
            if( ExtensionsKt.fileIsPDF(entity1.getUrl())){
                tipMsgView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pdf_tip,0,0,0);
            }else {
                tipMsgView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_word_tip,0,0,0);
            }
            openTextview.setVisibility(VISIBLE);

            extracted(entity1.getResumeName());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void extracted(String entity1) {
        boolean isTeacher=context.getApplicationInfo().packageName.contains("teacher");

        // The colors are the same for own and incoming messages; only the text changes per call.
        tipMsgView
                .setTextColor(
                        ContextCompat.getColor(getContext(), R.color.color_222222));

        openTextview.setTextColor(
                ContextCompat.getColor(getContext(), R.color.selector_pressed_7330df_textcolor));
        tipMsgView.setText(entity1);

    }


    @Override
    public void onClick(View v) {
        // A tap is accepted only when more than 1400 ms have passed since the last accepted one.
        if (lastClickTime < System.currentTimeMillis() - 1400) {
            lastClickTime = System.currentTimeMillis();

            int position = msgInfo.getPosition();

            if (itemLongClickListener != null) {
                // The button's tag is replaced by the message and not restored, so after the first
                // accepted tap this tag holds msgInfo, not the position set in setData.
                v.setTag(v.getId(),msgInfo);
                itemLongClickListener.onMessageClick(v, position, msgInfo);
            }


        }
    }


}
