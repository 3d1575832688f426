/*
 * Wraps a ConstraintLayout-rooted header with a shapeable avatar image and text views for the
 * username, user tag, job state and a greeting. These are exposed as typed fields. inflate builds
 * the tree from its layout resource and passes the root to bind. bind resolves each child by id in
 * a fixed order and builds the holder only when all five exist. Otherwise it throws a
 * NullPointerException whose message carries the full resource name of the first missing id.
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

public final class ItemTeacherDetailsOfFullTimeJobHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so the layout's view with this id must be that class or a
   * subclass for bind to assign it.
   */
  @NonNull
  public final ShapeableImageView avatarImageview;

  @NonNull
  public final TextView sayHelloView;

  @NonNull
  public final TextView userJobstateView;

  @NonNull
  public final TextView usernameView;

  @NonNull
  public final TextView usertagView;

  private ItemTeacherDetailsOfFullTimeJobHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageview, @NonNull TextView sayHelloView,
      @NonNull TextView userJobstateView, @NonNull TextView usernameView,
      @NonNull TextView usertagView) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.sayHelloView = sayHelloView;
    this.userJobstateView = userJobstateView;
    this.usernameView = usernameView;
    this.usertagView = usertagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherDetailsOfFullTimeJobHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherDetailsOfFullTimeJobHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root joins parent only through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_details_of_full_time_job_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherDetailsOfFullTimeJobHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      id = R.id.avatar_imageview;
      // A null result ends the search at once, and the remaining four lookups never run.
      ShapeableImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.say_hello_view;
      TextView sayHelloView = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloView == null) {
        break missingId;
      }

      id = R.id.user_jobstate_view;
      TextView userJobstateView = ViewBindings.findChildViewById(rootView, id);
      if (userJobstateView == null) {
        break missingId;
      }

      id = R.id.username_view;
      TextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      id = R.id.usertag_view;
      TextView usertagView = ViewBindings.findChildViewById(rootView, id);
      if (usertagView == null) {
        break missingId;
      }

      // Every child was found by this point; the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ItemTeacherDetailsOfFullTimeJobHeaderBinding((ConstraintLayout) rootView,
          avatarImageview, sayHelloView, userJobstateView, usernameView, usertagView);
    }
    // Example: with user_jobstate_view missing, id holds R.id.user_jobstate_view, and the thrown
    // message names it even if username_view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
