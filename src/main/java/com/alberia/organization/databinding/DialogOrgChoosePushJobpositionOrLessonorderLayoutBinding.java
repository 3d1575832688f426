/*
 * Binds a dialog layout with a ConstraintLayout root to its cancel and OK Buttons and a
 * RecyclerView. inflate feeds the new view tree to bind, which finds the three children in order.
 * bind then either constructs the binding or throws a NullPointerException that names the first
 * missing id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here cancelView and okView are Buttons, while bindings for other dialogs in this package hold
   * fields with these names as TextViews.
   */
  @NonNull
  public final Button cancelView;

  @NonNull
  public final Button okView;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button cancelView, @NonNull Button okView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.okView = okView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, and leaves placing the root to the caller.
   */
  @NonNull
  public static DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding the root to it happens
    // below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_org_choose_push_jobposition_or_lessonorder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding bind(
      @NonNull View rootView) {
    // Because id is set before each search, a break leaves it at the first absent child.
    int id;
    missingId: {
      id = R.id.cancel_view;
      Button cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.ok_view;
      Button okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding((ConstraintLayout) rootView,
          cancelView, okView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only recyclerview is missing, both Buttons are found first and the message names
    // recyclerview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
