/*
 * Binds R.layout.item_interview_invitation_timeline_itemlayout, whose only exposed view is its
 * ConstraintLayout root; it has no child fields. inflate builds the tree and hands the root to
 * bind, which wraps it after one null check.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alberia.organization.R;

public final class ItemInterviewInvitationTimelineItemlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemInterviewInvitationTimelineItemlayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewInvitationTimelineItemlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewInvitationTimelineItemlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interview_invitation_timeline_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, this one looks up no children, so it fails in only two ways: a null
   * root throws NullPointerException with the message rootView, and a root that is not a
   * ConstraintLayout fails the cast.
   */
  @NonNull
  public static ItemInterviewInvitationTimelineItemlayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInterviewInvitationTimelineItemlayoutBinding((ConstraintLayout) rootView);
  }
}
