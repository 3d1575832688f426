/*
 * Shows a job or lesson-order card sent in chat: a header label, title, reward, tags, address,
 * shortened details, and a tip bubble with the sender's avatar on the side matching who sent it.
 * setData fills all of this from the message content and does nothing when that content is null.
 * Taps on the job item or either avatar go through onClick, which ignores taps within 1500 ms of
 * the last accepted one. onClick sends avatar taps to onUserIconClick and other taps to
 * onMessageClick, always with position 0.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgContentOfJobOrLessonOrder;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInfo;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;
import com.alberia.common.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CustomMsgItemOfTeacherApplyForCardView extends LinearLayout implements View.OnClickListener {

    //条目点击接口
    private OnItemLongClickListener itemLongClickListener;

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public CustomMsgItemOfTeacherApplyForCardView(Context context) {
        this(context, null);
    }

    public CustomMsgItemOfTeacherApplyForCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMsgItemOfTeacherApplyForCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View jobItemView;//职位/课单详情
    private long lastClickTime = 0;

    private UserIconView leftAvatarView;//左侧头像
    private UserIconView rightAvatarView;//右侧头像
    private TextView tipMsgView;//提示信息view

    private TextView tipview;

    private TextView titleTextView;    //职位名称
    private TextView rewardView;    //工资
    private TextView addressView;   //地址
    private TagTextView tagTextView;    //tag
    private TextView detailsView;   //详情


    private MessageInfo msgInfo;
    /**
     * Must run before setData, since it looks up every child view. No orientation is set, so this
     * LinearLayout keeps the default horizontal orientation.
     */
    private void init() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        //1. 初始化渲染视图
        View.inflate(getContext(), R.layout.item_teacher_apply_for_layout, this);
        //2. 初始化控件
        tipview=findViewById(R.id.tipview);
        jobItemView = findViewById(R.id.job_item_layout);
        titleTextView = findViewById(R.id.title_textview);
        rewardView = findViewById(R.id.reward_textview);
        addressView = findViewById(R.id.address_view);
        tagTextView = findViewById(R.id.teacher_tag_view);
        detailsView = findViewById(R.id.details_view);
        leftAvatarView = findViewById(R.id.left_user_icon_view);
        rightAvatarView = findViewById(R.id.right_user_icon_view);
        tipMsgView = findViewById(R.id.tip_msg_textview);


        //3. 设置点击事件
        jobItemView.setOnClickListener(this);
        leftAvatarView.setOnClickListener(this);
        rightAvatarView.setOnClickListener(this);

    }



    public void setData(MessageInfo msgInfo, CustomMsgInfo<CustomMsgContentOfJobOrLessonOrder> entity) {
        try {
            this.msgInfo=msgInfo;
            CustomMsgContentOfJobOrLessonOrder entity1 = entity.getMsgContent();

            if(entity1!=null){

                // The header label depends only on isLessonOrder: lesson orders read "课单详情", and
                // everything else reads "职位详情".
                if(entity1.isLessonOrder()){
                    tipview.setText("课单详情");
                }else {
                    tipview.setText("职位详情");
                }

                //保存职位/课单信息
                jobItemView.setTag(R.id.job_item_layout,entity1 );

                titleTextView.setText(entity1.getTitle());
                rewardView.setText(entity1.getReward());
                // Only a null tag list hides the tag view; an empty but non-null list keeps it
                // visible.
                if (entity1.getTags()!=null){//有标签
                    tagTextView.setVisibility(VISIBLE);
                    tagTextView.setTagsValue(entity1.getTags());//tag
                }else {//其他情况
                    tagTextView.setVisibility(GONE);
                }

                // A null or empty address both hides the view and clears its text, so no address
                // from an earlier binding stays behind.
                if (TextUtils.isEmpty(entity1.getAddress())){
                    addressView.setVisibility(GONE);
                    addressView.setText("");//地址
                }else {
                    addressView.setVisibility(VISIBLE);
                    addressView.setText(entity1.getAddress());//地址
                }


                if(!TextUtils.isEmpty(entity1.getDetailsValue())){
                    // Text longer than 160 characters is cut to its first 156 plus "...", so a
                    // 200-character text shows as 159 characters, while a text of exactly 160 is
                    // shown whole.
                    if(entity1.getDetailsValue().length()>160){
                        detailsView.setText(entity1.getDetailsValue().substring(0,156)+"...");   //详情
                    }else{
                        detailsView.setText(entity1.getDetailsValue());   //详情
                    }
                }else {

                    // Used when the details are null or empty.
                    detailsView.setText("暂无详情");
                }



                tipMsgView.setText(entity1.getTipMsg());

                // The list holds a single entry, the message's face URL, because setIconUrls takes
                // a list.
                List<Object> avatarList = new ArrayList<>();
                avatarList.add(msgInfo.getFaceUrl());

                int padding_m = getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.padding_m);
                int padding_l = getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.padding_l);

                //4.根据层级设置内边距
                if (msgInfo.isSelf()) {
                    tipMsgView.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.color_ffffff));
                    if ((getContext().getApplicationInfo().packageName).contains("teacher")) {
                        // 设置背景气泡样式
                        tipMsgView.setBackgroundResource(R.drawable.chat_bubble_myself2);

                    } else {
                        // 设置背景气泡样式
                        tipMsgView.setBackgroundResource(R.drawable.chat_bubble_myself3);

                    }
                    // The extra 15 px (raw pixels, not dp) goes on the right here and on the left
                    // in the other branch, the same side as the avatar.
                    tipMsgView.setPadding(padding_l, padding_m, padding_l + 15, padding_m);
                    leftAvatarView.setVisibility(View.INVISIBLE);
                    rightAvatarView.setVisibility(View.VISIBLE);
                    rightAvatarView.setIconUrls(avatarList);
                } else {
                    tipMsgView.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.color_000000));
                    // 设置背景气泡样式
                    tipMsgView.setBackgroundResource(R.drawable.chat_other_bg2);
                    tipMsgView.setPadding(padding_l + 15, padding_m, padding_l, padding_m);      //修改背景中心位置
                    rightAvatarView.setVisibility(View.INVISIBLE);
                    leftAvatarView.setVisibility(View.VISIBLE);
                    leftAvatarView.setIconUrls(avatarList);
                }

            }



        } catch (Exception e) {
            // Any exception is only printed, and the card keeps whatever fields were set before it
            // was thrown.
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        // The first tap passes because lastClickTime starts at 0; after that, taps less than 1500
        // ms apart are dropped.
        if (System.currentTimeMillis() - lastClickTime < 1500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (itemLongClickListener != null) {
            // Taps on either avatar go to onUserIconClick, while the job item goes to
            // onMessageClick; both pass 0 as the position.
            if (v.getId() == R.id.left_user_icon_view ||
                    v.getId() == R.id.right_user_icon_view) {
                itemLongClickListener.onUserIconClick(v, 0, msgInfo);
            } else {
                itemLongClickListener.onMessageClick(v, 0, msgInfo);
            }
        }
    }


}
