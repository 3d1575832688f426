/*
 * Binds the layout that shows one interview invitation: an avatar, interviewer name, message and
 * phone icons, rows for position, time, address and requirements, ok and cancel buttons, a title
 * view and a top spacer. inflate builds the tree from
 * R.layout.activity_interview_invitation_details and hands its root to bind. bind resolves twelve
 * ids in a fixed order and throws a NullPointerException naming the first missing one. Otherwise
 * it passes every view to the private constructor, so each public field is non-null once a binding
 * exists. Callers read the views from the fields and show the tree through getRoot.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityInterviewInvitationDetailsBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, unlike the LinearLayout roots of most sibling bindings,
   * so code that treats it as a LinearLayout would fail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageview;

  /**
   * cancel_view and ok_view are Buttons in this layout, though the invitation add binding types
   * the same ids as TextViews.
   */
  @NonNull
  public final Button cancelView;

  /**
   * Four rows share the project's LeftRightTipTextView type; they differ only in the id each is
   * found by.
   */
  @NonNull
  public final LeftRightTipTextView interviewAddressView;

  @NonNull
  public final LeftRightTipTextView interviewPositionView;

  @NonNull
  public final LeftRightTipTextView interviewRequireView;

  @NonNull
  public final LeftRightTipTextView interviewTimeView;

  @NonNull
  public final TextView interviewerNameView;

  @NonNull
  public final ImageView messageView;

  @NonNull
  public final Button okView;

  @NonNull
  public final ImageView phoneView;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Typed as plain View, so any view class carrying the top_spaceview id passes the lookup without
   * a cast failure.
   */
  @NonNull
  public final View topSpaceview;

  /**
   * Thirteen arguments, the root plus twelve views; private so only bind can create a binding, and
   * only with every view found.
   */
  private ActivityInterviewInvitationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageview, @NonNull Button cancelView,
      @NonNull LeftRightTipTextView interviewAddressView,
      @NonNull LeftRightTipTextView interviewPositionView,
      @NonNull LeftRightTipTextView interviewRequireView,
      @NonNull LeftRightTipTextView interviewTimeView, @NonNull TextView interviewerNameView,
      @NonNull ImageView messageView, @NonNull Button okView, @NonNull ImageView phoneView,
      @NonNull NormalTitleView titleView, @NonNull View topSpaceview) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.cancelView = cancelView;
    this.interviewAddressView = interviewAddressView;
    this.interviewPositionView = interviewPositionView;
    this.interviewRequireView = interviewRequireView;
    this.interviewTimeView = interviewTimeView;
    this.interviewerNameView = interviewerNameView;
    this.messageView = messageView;
    this.okView = okView;
    this.phoneView = phoneView;
    this.titleView = titleView;
    this.topSpaceview = topSpaceview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewInvitationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewInvitationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout params; attachToRoot stays false and
    // adding to the parent happens next.
    View root = inflater.inflate(R.layout.activity_interview_invitation_details, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewInvitationDetailsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // Each lookup that finds nothing breaks out of this block with id still set, skipping
    // construction and reaching the error.
    missingId: {
      id = R.id.avatar_imageview;
      // The found view is cast to ShapeableImageView on assignment, so an id on a view of another
      // class throws ClassCastException here.
      ShapeableImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      Button cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.interview_address_view;
      LeftRightTipTextView interviewAddressView = ViewBindings.findChildViewById(rootView, id);
      if (interviewAddressView == null) {
        break missingId;
      }

      id = R.id.interview_position_view;
      LeftRightTipTextView interviewPositionView = ViewBindings.findChildViewById(rootView, id);
      if (interviewPositionView == null) {
        break missingId;
      }

      id = R.id.interview_require_view;
      LeftRightTipTextView interviewRequireView = ViewBindings.findChildViewById(rootView, id);
      if (interviewRequireView == null) {
        break missingId;
      }

      id = R.id.interview_time_view;
      LeftRightTipTextView interviewTimeView = ViewBindings.findChildViewById(rootView, id);
      if (interviewTimeView == null) {
        break missingId;
      }

      id = R.id.interviewer_name_view;
      TextView interviewerNameView = ViewBindings.findChildViewById(rootView, id);
      if (interviewerNameView == null) {
        break missingId;
      }

      id = R.id.message_view;
      ImageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.ok_view;
      Button okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      ImageView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The last lookup; if both title_view and top_spaceview were missing, only title_view would
      // be reported because it is checked first.
      id = R.id.top_spaceview;
      View topSpaceview = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceview == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityInterviewInvitationDetailsBinding((ConstraintLayout) rootView,
          avatarImageview, cancelView, interviewAddressView, interviewPositionView,
          interviewRequireView, interviewTimeView, interviewerNameView, messageView, okView,
          phoneView, titleView, topSpaceview);
    }
    // getResourceName maps the failing id to its package:id/name form, so a missing phone_view is
    // reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
