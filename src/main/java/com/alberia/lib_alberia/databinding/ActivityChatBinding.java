/*
 * Inflates activity_chat, or wraps a copy already inflated, and bind looks up its four required
 * child views by id. Both inflate methods end in bind. bind returns the binding only when every
 * view is found; otherwise it throws a NullPointerException naming the first missing id, in lookup
 * order.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.R;

/**
 * Holds the views of activity_chat: the top bar container, the current-topic line with the report
 * button, and the container of the chat fragment.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatFragmentLayout;

  @NonNull
  public final TextView mChatTitle;

  @NonNull
  public final TextView mTvReport;

  @NonNull
  public final FrameLayout topLayout;

  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatFragmentLayout, @NonNull TextView mChatTitle,
      @NonNull TextView mTvReport, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.chatFragmentLayout = chatFragmentLayout;
    this.mChatTitle = mChatTitle;
    this.mTvReport = mTvReport;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root in the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so parent is needed only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_fragment_layout;
      // findChildViewById searches below rootView, not rootView itself.
      FrameLayout chatFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentLayout == null) {
        break missingId;
      }

      id = R.id.mChatTitle;
      TextView mChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (mChatTitle == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      TextView mTvReport = ViewBindings.findChildViewById(rootView, id);
      if (mTvReport == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, chatFragmentLayout, mChatTitle,
          mTvReport, topLayout);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
