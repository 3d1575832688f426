/*
 * Binds the five child views of a teacher list item under a ConstraintLayout root. Callers either
 * inflate the layout resource, optionally adding it to a parent, or pass an existing tree to bind.
 * bind looks up follow_view, teacher_address_view, teacher_imgview, teacher_name_view and
 * teacher_tag_view in that order and stops at the first one absent. It then throws with that id's
 * resource name, so a returned binding always has all five fields set.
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

import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;

public final class ItemTeacherListitemBinding implements ViewBinding {
  /**
   * Root of the item tree, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followView;

  @NonNull
  public final TextView teacherAddressView;

  @NonNull
  public final ImageView teacherImgview;

  @NonNull
  public final TextView teacherNameView;

  @NonNull
  public final TagTextView teacherTagView;

  /**
   * Callable only from bind, after every child was found.
   */
  private ItemTeacherListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView followView, @NonNull TextView teacherAddressView,
      @NonNull ImageView teacherImgview, @NonNull TextView teacherNameView,
      @NonNull TagTextView teacherTagView) {
    this.rootView = rootView;
    this.followView = followView;
    this.teacherAddressView = teacherAddressView;
    this.teacherImgview = teacherImgview;
    this.teacherNameView = teacherNameView;
    this.teacherTagView = teacherTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the layout file are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create matching layout params; attachToRoot stays
    // false and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_teacher_listitem, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherListitemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.follow_view;
      // Each result is assigned to its declared type, so a view with this id that is not a
      // TextView throws ClassCastException rather than being skipped.
      TextView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.teacher_address_view;
      TextView teacherAddressView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddressView == null) {
        break missingId;
      }

      id = R.id.teacher_imgview;
      ImageView teacherImgview = ViewBindings.findChildViewById(rootView, id);
      if (teacherImgview == null) {
        break missingId;
      }

      id = R.id.teacher_name_view;
      TextView teacherNameView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameView == null) {
        break missingId;
      }

      id = R.id.teacher_tag_view;
      TagTextView teacherTagView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTagView == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root type; any other root throws here.
      return new ItemTeacherListitemBinding((ConstraintLayout) rootView, followView,
          teacherAddressView, teacherImgview, teacherNameView, teacherTagView);
    }
    // With follow_view present but teacher_address_view absent, id still holds
    // teacher_address_view, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
