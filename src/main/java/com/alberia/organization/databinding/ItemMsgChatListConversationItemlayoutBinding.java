/*
 * Holds typed references to the eight views of an inflated conversation list row, including an
 * icon view and an unread-count view from the imported tuicore and tuiconversation packages.
 * Either inflate method creates the tree from the layout resource and then calls bind. bind looks
 * up each child, and either builds the holder with all of them or throws naming the first one
 * absent. Because the constructor is private and reached only from bind, every instance holds
 * non-null references to all eight children.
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

import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView;
import com.alberia.organization.R;

public final class ItemMsgChatListConversationItemlayoutBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. bind casts the incoming view to ConstraintLayout, so
   * another root type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConversationIconView conversationIcon;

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
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final ImageView notDisturb;

  private ItemMsgChatListConversationItemlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationIconView conversationIcon, @NonNull TextView conversationJobView,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationTime,
      @NonNull TextView conversationTitle, @NonNull TextView conversationTitleTeacher,
      @NonNull UnreadCountTextView conversationUnread, @NonNull ImageView notDisturb) {
    // Stores the references bind collected. No null checks are repeated here because bind performs
    // them.
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.conversationJobView = conversationJobView;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationTitleTeacher = conversationTitleTeacher;
    this.conversationUnread = conversationUnread;
    this.notDisturb = notDisturb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return of the ConstraintLayout root, so no cast is needed by callers.
    return rootView;
  }

  @NonNull
  public static ItemMsgChatListConversationItemlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent. The row therefore has no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgChatListConversationItemlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes layout params, and the
    // later addView does the attaching, failing with a NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.item_msg_chat_list_conversation_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgChatListConversationItemlayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found
    // for the message below.
    missingId: {
      id = R.id.conversation_icon;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but a different class throws a ClassCastException here rather than
      // reaching the missing-view path.
      ConversationIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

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

      // The unread-count view is looked up like the others, so a row layout without
      // conversation_unread cannot be bound.
      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      ImageView notDisturb = ViewBindings.findChildViewById(rootView, id);
      if (notDisturb == null) {
        break missingId;
      }

      return new ItemMsgChatListConversationItemlayoutBinding((ConstraintLayout) rootView,
          conversationIcon, conversationJobView, conversationLastMsg, conversationTime,
          conversationTitle, conversationTitleTeacher, conversationUnread, notDisturb);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/not_disturb
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
