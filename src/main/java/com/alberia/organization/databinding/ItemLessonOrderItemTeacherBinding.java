/*
 * Holds typed references to the six child views of an inflated teacher item layout, with a
 * ConstraintLayout as its root. A caller inflates through either inflate method, which passes the
 * new tree to bind, or calls bind on an existing tree. bind either returns a holder with every
 * reference present or throws, naming the first child it could not find.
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

public final class ItemLessonOrderItemTeacherBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot. bind casts to ConstraintLayout, so a tree with any
   * other root type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView teacherAddressView;

  @NonNull
  public final ImageView teacherImgview;

  @NonNull
  public final TextView teacherNameView;

  @NonNull
  public final TextView teacherSubjectView;

  @NonNull
  public final TagTextView teacherTagView;

  private ItemLessonOrderItemTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView teacherAddressView,
      @NonNull ImageView teacherImgview, @NonNull TextView teacherNameView,
      @NonNull TextView teacherSubjectView, @NonNull TagTextView teacherTagView) {
    // Plain assignment. bind has already verified that none of these views is null.
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.teacherAddressView = teacherAddressView;
    this.teacherImgview = teacherImgview;
    this.teacherNameView = teacherNameView;
    this.teacherSubjectView = teacherSubjectView;
    this.teacherTagView = teacherTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The narrower return type lets callers use ConstraintLayout methods on the root directly.
    return rootView;
  }

  @NonNull
  public static ItemLessonOrderItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root lacks container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonOrderItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attachment is done by addView
    // below, which throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_lesson_order_item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonOrderItemTeacherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the constructor call and reaches the error path, with id
    // holding the view that was not found.
    missingId: {
      // The check order decides the report. If confirm_button and teacher_tag_view are both
      // missing, only confirm_button is named.
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      id = R.id.teacher_subject_view;
      TextView teacherSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (teacherSubjectView == null) {
        break missingId;
      }

      id = R.id.teacher_tag_view;
      TagTextView teacherTagView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTagView == null) {
        break missingId;
      }

      return new ItemLessonOrderItemTeacherBinding((ConstraintLayout) rootView, confirmButton,
          teacherAddressView, teacherImgview, teacherNameView, teacherSubjectView, teacherTagView);
    }
    // The message carries the resource name, for example one ending in id/teacher_imgview, rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
