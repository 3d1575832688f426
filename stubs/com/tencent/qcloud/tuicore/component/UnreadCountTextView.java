// Stand-in for TUIKit's UnreadCountTextView (com.tencent.qcloud.tuicore.component), not served by
// any registry: a small red badge showing an unread count.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class UnreadCountTextView extends AppCompatTextView {

    public UnreadCountTextView(Context context) {
        this(context, null);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        if (getBackground() == null) {
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.rgb(0xF7, 0x43, 0x43));
            badge.setCornerRadius(100f);
            setBackground(badge);
            int pad = Math.round(4 * getResources().getDisplayMetrics().density);
            setPadding(pad, 0, pad, 0);
        }
    }
}
