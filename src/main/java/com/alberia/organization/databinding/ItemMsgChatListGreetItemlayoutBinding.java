/*
 * Holds typed references to the seven views of an inflated greeting row in the message list, with
 * a ShapeableImageView as its icon. Unlike the conversation row holder, it does not look up
 * conversation_unread. Either inflate method creates the tree from its layout resource and passes
 * it to bind. bind returns a holder only when every child is found, and otherwise throws naming
 * the first missing one.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alberia.organization.R;

public final class ItemMsgChatListGreetItemlayoutBinding implements ViewBinding {
  /**
   * Root of the row, given out by getRoot. bind casts to ConstraintLayout, so any other root type
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView conversationIcon;

  @NonNull
  public final TextView conversationJobView;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final TextView conversationTitleTeacher;

  @NonNull
  public final ImageView notDisturb;

  private ItemMsgChatListGreetItemlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView conversationIcon, @NonNull TextView conversationJobView,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationTime,
      @NonNull TextView conversationTitle, @NonNull TextView conversationTitleTeacher,
      @NonNull ImageView notDisturb) {
    // Just stores the references. bind guarantees each is non-null before calling this private
    // constructor.
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.conversationJobView = conversationJobView;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationTitleTeacher = conversationTitleTeacher;
    this.notDisturb = notDisturb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root directly, sparing callers a cast from View.
    return rootView;
  }

  @NonNull
  public static ItemMsgChatListGreetItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgChatListGreetItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params, and addView
    // below does the attaching, throwing a NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_msg_chat_list_greet_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgChatListGreetItemlayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.conversation_icon;
      // The generic lookup casts the result to ShapeableImageView on assignment. A
      // conversation_icon of another class throws a ClassCastException instead of being reported
      // as missing.
      ShapeableImageView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      // Order matters for the report. If conversation_job_view and not_disturb are both absent,
      // the message names conversation_job_view, the earlier check.
      id = R.id.conversation_job_view;
      TextView conversationJobView = ViewBindings.findChildViewById(rootView, id);
      if (conversationJobView == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_title_teacher;
      TextView conversationTitleTeacher = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitleTeacher == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      ImageView notDisturb = ViewBindings.findChildViewById(rootView, id);
      if (notDisturb == null) {
        break missingId;
      }

      return new ItemMsgChatListGreetItemlayoutBinding((ConstraintLayout) rootView, conversationIcon,
          conversationJobView, conversationLastMsg, conversationTime, conversationTitle,
          conversationTitleTeacher, notDisturb);
    }
    // Converts the id to its full package:id/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
