// Stand-in for TUIKit's UserIconView (com.tencent.qcloud.tuicore.component.gatherimage), not served
// by any registry: a round avatar loaded from the first of its URLs, grey when there is none.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class UserIconView extends AppCompatImageView {

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(placeholder());
    }

    public void setIconUrls(List<Object> iconUrls) {
        // Only the first URL is drawn in this stub, while TUIKit's UserIconView combines several
        // URLs into one grid avatar, as for a group.
        Object url = iconUrls == null || iconUrls.isEmpty() ? null : iconUrls.get(0);
        if (url == null || url.toString().isEmpty()) {
            Glide.with(this).clear(this);
            setImageDrawable(placeholder());
        } else {
            Glide.with(this).load(url).circleCrop().placeholder(placeholder()).into(this);
        }
    }

    private static GradientDrawable placeholder() {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(Color.rgb(0xC8, 0xC8, 0xD0));
        return oval;
    }
}
