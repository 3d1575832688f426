// Stand-in for TUIKit's OnItemLongClickListener (com.tencent.qcloud.tuikit.tuichat.ui.interfaces),
// not served by any registry: clicks inside a message row, as the custom cards report them.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public interface OnItemLongClickListener {
    void onMessageClick(View view, int position, MessageInfo messageInfo);

    void onUserIconClick(View view, int position, MessageInfo messageInfo);
}
