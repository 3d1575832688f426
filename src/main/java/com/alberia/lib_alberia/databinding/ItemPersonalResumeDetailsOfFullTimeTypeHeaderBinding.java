/*
 * Binds the header layout of a full-time resume item, holding the avatar, name, sex icon, job
 * state, tag and personal advantage views as final fields. The one-argument inflate delegates to
 * the three-argument one, which inflates the layout and hands its root to bind. bind resolves the
 * eight child ids one after another, stops at the first that cannot be found, and otherwise passes
 * all of them to the private constructor, so an instance only ever exists with every field set.
 */
package com.alberia.lib_alberia.databinding;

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
import com.alberia.common.view.CustomDispatchClickTextView;
import com.alberia.lib_alberia.R;

public final class ItemPersonalResumeDetailsOfFullTimeTypeHeaderBinding implements ViewBinding {
  /**
   * The layout's root as a ConstraintLayout; bind casts to this type, so the layout file's
   * outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageview;

  @NonNull
  public final CustomDispatchClickTextView editPersonalAdvantageView;

  @NonNull
  public final ImageView mSex;

  @NonNull
  public final TextView personalAdvantageView;

  /**
   * Declared as plain View, so whatever view class carries the spaceview id in the layout is
   * accepted by bind without a cast failure.
   */
  @NonNull
  public final View spaceview;

  @NonNull
  public final TextView userJobstateView;

  @NonNull
  public final TextView usernameView;

  @NonNull
  public final TextView usertagView;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private ItemPersonalResumeDetailsOfFullTimeTypeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageview,
      @NonNull CustomDispatchClickTextView editPersonalAdvantageView, @NonNull ImageView mSex,
      @NonNull TextView personalAdvantageView, @NonNull View spaceview,
      @NonNull TextView userJobstateView, @NonNull TextView usernameView,
      @NonNull TextView usertagView) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.editPersonalAdvantageView = editPersonalAdvantageView;
    this.mSex = mSex;
    this.personalAdvantageView = personalAdvantageView;
    this.spaceview = spaceview;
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
  public static ItemPersonalResumeDetailsOfFullTimeTypeHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to add getRoot() to a container, as
    // a list adapter would when creating an item view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalResumeDetailsOfFullTimeTypeHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root pick up layout params from the
    // parent; attachment then happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_resume_details_of_full_time_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalResumeDetailsOfFullTimeTypeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, once a lookup returns null and the break leaves
    // this block, it identifies exactly the view that was not found.
    missingId: {
      id = R.id.avatar_imageview;
      ShapeableImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.edit_personal_advantage_view;
      // The result is cast to CustomDispatchClickTextView on assignment; if the layout puts a
      // different view class under this id, bind throws ClassCastException here instead of
      // reporting it as absent.
      CustomDispatchClickTextView editPersonalAdvantageView = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalAdvantageView == null) {
        break missingId;
      }

      id = R.id.mSex;
      ImageView mSex = ViewBindings.findChildViewById(rootView, id);
      if (mSex == null) {
        break missingId;
      }

      id = R.id.personal_advantage_view;
      TextView personalAdvantageView = ViewBindings.findChildViewById(rootView, id);
      if (personalAdvantageView == null) {
        break missingId;
      }

      id = R.id.spaceview;
      View spaceview = ViewBindings.findChildViewById(rootView, id);
      if (spaceview == null) {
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

      // Casting rootView to ConstraintLayout means bind accepts only the header's own root view,
      // not a container that merely includes it.
      return new ItemPersonalResumeDetailsOfFullTimeTypeHeaderBinding((ConstraintLayout) rootView,
          avatarImageview, editPersonalAdvantageView, mSex, personalAdvantageView, spaceview,
          userJobstateView, usernameView, usertagView);
    }
    // For example, if avatar_imageview and mSex are both found but edit_personal_advantage_view is
    // not, id still holds edit_personal_advantage_view and the message ends with its full resource
    // name of the form package:id/edit_personal_advantage_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
