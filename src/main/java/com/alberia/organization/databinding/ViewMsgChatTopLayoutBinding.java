/*
 * Holds typed references to the views of R.layout.view_msg_chat_top_layout: a NormalTitleView and
 * five TextViews beneath a LinearLayout root. Either inflate overload loads the layout and passes
 * its root to bind. Bind finds the six children by id in field order and passes them to the
 * private constructor. Every field is assigned once and is non-null after bind returns, so callers
 * can read them directly. Bind throws NullPointerException naming the first id it cannot find.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ViewMsgChatTopLayoutBinding implements ViewBinding {
    /**
     * Top view of the layout, cast to LinearLayout in bind and returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buheshiTipView;

    @NonNull
    public final TextView jiaohuandianhuaTipView;

    @NonNull
    public final TextView suoqujianliTipView;

    @NonNull
    public final NormalTitleView titleView;

    @NonNull
    public final TextView tuijianzhiweiTipView;

    @NonNull
    public final TextView yaoqingmianshiTipView;

    /**
     * Private, so instances only come from bind after every lookup has succeeded.
     */
    private ViewMsgChatTopLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buheshiTipView, @NonNull TextView jiaohuandianhuaTipView,
            @NonNull TextView suoqujianliTipView, @NonNull NormalTitleView titleView,
            @NonNull TextView tuijianzhiweiTipView, @NonNull TextView yaoqingmianshiTipView) {
        this.rootView = rootView;
        this.buheshiTipView = buheshiTipView;
        this.jiaohuandianhuaTipView = jiaohuandianhuaTipView;
        this.suoqujianliTipView = suoqujianliTipView;
        this.titleView = titleView;
        this.tuijianzhiweiTipView = tuijianzhiweiTipView;
        this.yaoqingmianshiTipView = yaoqingmianshiTipView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMsgChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes are not turned into layout params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMsgChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent, while
        // the add happens below. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.view_msg_chat_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMsgChatTopLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // A break exits with id naming the failed lookup, skipping the return and falling through
        // to the throw.
        missingId: {
            id = R.id.buheshi_tip_view;
            TextView buheshiTipView = ViewBindings.findChildViewById(rootView, id);
            if (buheshiTipView == null) {
                break missingId;
            }

            id = R.id.jiaohuandianhua_tip_view;
            TextView jiaohuandianhuaTipView = ViewBindings.findChildViewById(rootView, id);
            if (jiaohuandianhuaTipView == null) {
                break missingId;
            }

            id = R.id.suoqujianli_tip_view;
            TextView suoqujianliTipView = ViewBindings.findChildViewById(rootView, id);
            if (suoqujianliTipView == null) {
                break missingId;
            }

            id = R.id.title_view;
            // titleView has its own view class, so the id title_view must point to a
            // NormalTitleView in the layout or this assignment throws ClassCastException.
            NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tuijianzhiwei_tip_view;
            TextView tuijianzhiweiTipView = ViewBindings.findChildViewById(rootView, id);
            if (tuijianzhiweiTipView == null) {
                break missingId;
            }

            id = R.id.yaoqingmianshi_tip_view;
            TextView yaoqingmianshiTipView = ViewBindings.findChildViewById(rootView, id);
            if (yaoqingmianshiTipView == null) {
                break missingId;
            }

            // The argument order matches the constructor. The root cast fails with
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new ViewMsgChatTopLayoutBinding((LinearLayout) rootView, buheshiTipView,
                    jiaohuandianhuaTipView, suoqujianliTipView, titleView, tuijianzhiweiTipView,
                    yaoqingmianshiTipView);
        }
        // Converts the numeric id to package:type/entry text, so a missing title_view yields a
        // message ending in :id/title_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
