/*
 * Binds R.layout.item_interview_invitation_normal_itemlayout, a ConstraintLayout root with an
 * avatar ShapeableImageView and four TextViews held as final public fields. Both inflate overloads
 * lead into bind, which resolves the five children by ID before the private constructor runs. A
 * returned object therefore never holds a null field, and a layout lacking any of these children
 * makes bind throw instead.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alberia.organization.R;

public final class ItemInterviewInvitationNormalItemlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageview;

  @NonNull
  public final TextView interviewUsernameView;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores references and does nothing
   * else.
   */
  private ItemInterviewInvitationNormalItemlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageview, @NonNull TextView interviewUsernameView,
      @NonNull TextView positionView, @NonNull TextView statusView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.interviewUsernameView = interviewUsernameView;
    this.positionView = positionView;
    this.statusView = statusView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout parameters and stays detached until the
   * caller adds getRoot().
   */
  @NonNull
  public static ItemInterviewInvitationNormalItemlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewInvitationNormalItemlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; adding it to parent happens
    // separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_interview_invitation_normal_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException if a found view
   * or the root has the wrong class.
   */
  @NonNull
  public static ItemInterviewInvitationNormalItemlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar_imageview;
      ShapeableImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.interview_username_view;
      TextView interviewUsernameView = ViewBindings.findChildViewById(rootView, id);
      if (interviewUsernameView == null) {
        break missingId;
      }

      id = R.id.position_view;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      // status_view is checked before time_view, so if status_view is missing, time_view is never
      // looked up and the error names status_view.
      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed.
      return new ItemInterviewInvitationNormalItemlayoutBinding((ConstraintLayout) rootView,
          avatarImageview, interviewUsernameView, positionView, statusView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
