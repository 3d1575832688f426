package com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

/**
 * Accept / decline buttons of a phone-number exchange request card.
 */
public interface CustomMsgItemExchangePhoneNumCardListener {
    void clickOkExchange(MessageInfo msgInfo, int position);

    void clickNoExchange(MessageInfo msgInfo, int position);
}
