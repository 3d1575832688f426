/*
 * Builds the view for an interview-invitation message and hands it out; the class is not a view
 * itself. setData picks a teacher or organization card depending on whether the application
 * package name contains "teacher", fills it from the message, and keeps the position and message
 * for a shared click listener. getReturnView must be called after setData, because returnView is
 * assigned only there. It then gives the built card the content_layout id, the click listener and
 * the minimum width.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg;

import android.content.Context;
import android.view.View;

import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInfo;
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInterviewInvitationEntity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.interview.CustomMsgIntervieInvitationOrgCardView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.interview.CustomMsgIntervieInvitationTeacherCardView;
import com.alberia.common.view.BaseClickListener;

public class CustomMsgInterviewInvitationCardView {

    //条目点击接口
    private OnItemLongClickListener itemLongClickListener;

    private Context context;
    /**
     * The only constructor always overwrites this default with its argument.
     */
    private int cardViewMinWidth = 200;
    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    private View returnView ;
    private CustomMsgIntervieInvitationOrgCardView orgShowCardview;
    private CustomMsgIntervieInvitationTeacherCardView teacherShowCardview;
    /**
     * The same listener instance goes to the inner card and to the returned view, and at click
     * time it reports the position and message from the latest setData call.
     */
    private BaseClickListener clickListener = new BaseClickListener(500) {
        @Override
        public void dispatchOnClick(View v) {
            if (itemLongClickListener != null) {
                itemLongClickListener.onMessageClick(v, position, msgInfo);
            }
        }
    };

    public CustomMsgInterviewInvitationCardView(Context context, int cardViewMinWidth) {
        this.context = context;
        this.cardViewMinWidth = cardViewMinWidth;
    }

    /**
     * Before a successful setData, returnView is still null, so this method depends on setData
     * having built a card first.
     */
    public View getReturnView() {
        returnView.setId(R.id.content_layout);
        returnView.setOnClickListener(clickListener);
        returnView.setMinimumWidth(cardViewMinWidth);
        return returnView;
    }

    private Integer position ;
    private MessageInfo msgInfo;
    public void setData(MessageInfo msgInfo,
                        CustomMsgInfo<CustomMsgInterviewInvitationEntity> entity,
                        Integer position) {
        try {
            this.position = position;
            this.msgInfo=msgInfo;
            // A package name containing "teacher" selects the teacher card, and any other package
            // name selects the organization card.
            boolean isTeacher=context.getApplicationInfo().packageName.contains("teacher");
            CustomMsgInterviewInvitationEntity entity1 = entity.getMsgContent();
            // The four branches differ only in the isSelf flag and the card type; only the teacher
            // card is also given the full msgInfo.
            if(msgInfo.isSelf()){
                if(isTeacher){
                    // Every setData call builds a new card, replacing the one built before, so an
                    // earlier getReturnView result is not updated.
                    teacherShowCardview=new CustomMsgIntervieInvitationTeacherCardView(context,clickListener);
                    //isSelf 、 position、msgType、CustomMsgInterviewInvitationEntity
                    teacherShowCardview.setViewData(true,position,entity.getMsgType(),entity1,msgInfo);
                    returnView=teacherShowCardview;
                }else {
                    orgShowCardview=new CustomMsgIntervieInvitationOrgCardView(context,clickListener);
                    orgShowCardview.setViewData(true,position,entity.getMsgType(),entity1);
                    returnView=orgShowCardview;
                }
            }else {
                if(isTeacher){
                    teacherShowCardview=new CustomMsgIntervieInvitationTeacherCardView(context,clickListener);
                    //isSelf 、 position、msgType、CustomMsgInterviewInvitationEntity
                    teacherShowCardview.setViewData(false,position,entity.getMsgType(),entity1,msgInfo);
                    returnView=teacherShowCardview;
                }else {
                    orgShowCardview=new CustomMsgIntervieInvitationOrgCardView(context,clickListener);
                    orgShowCardview.setViewData(false,position,entity.getMsgType(),entity1);
                    returnView=orgShowCardview;
                }

            }

        } catch (Exception e) {
            // If anything fails, returnView keeps whatever it held before, which is null on the
            // first call.
            e.printStackTrace();
        }
    }



}
