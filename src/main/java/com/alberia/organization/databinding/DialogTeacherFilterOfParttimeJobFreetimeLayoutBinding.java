/*
 * Binds a dialog layout rooted in a LinearLayout to a date TextView, a
 * CustomHorizontalMultiLineLinearLayout items container, an OK Button and a
 * CustomDispatchClickTextView title. inflate creates the tree, and bind resolves the four children
 * in order. If any child is absent, bind throws a NullPointerException instead of returning a
 * partly filled instance.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.CustomDispatchClickTextView;
import com.alberia.common.view.CustomHorizontalMultiLineLinearLayout;
import com.alberia.organization.R;

public final class DialogTeacherFilterOfParttimeJobFreetimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  /**
   * This field references only the container itself. Views added to it later are not tracked by
   * the binding.
   */
  @NonNull
  public final CustomHorizontalMultiLineLinearLayout itemsGroup;

  @NonNull
  public final Button okButton;

  @NonNull
  public final CustomDispatchClickTextView titleTextview;

  private DialogTeacherFilterOfParttimeJobFreetimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateView, @NonNull CustomHorizontalMultiLineLinearLayout itemsGroup,
      @NonNull Button okButton, @NonNull CustomDispatchClickTextView titleTextview) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.itemsGroup = itemsGroup;
    this.okButton = okButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shorthand for inflate(inflater, null, false). No parent layout params are applied
   * and nothing is attached.
   */
  @NonNull
  public static DialogTeacherFilterOfParttimeJobFreetimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherFilterOfParttimeJobFreetimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent to create layout params but is never told to attach. The addView
    // below does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_teacher_filter_of_parttime_job_freetime_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherFilterOfParttimeJobFreetimeLayoutBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.items_group;
      CustomHorizontalMultiLineLinearLayout itemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemsGroup == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_textview;
      // The view under title_textview must be a CustomDispatchClickTextView, or this assignment
      // throws ClassCastException.
      CustomDispatchClickTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new DialogTeacherFilterOfParttimeJobFreetimeLayoutBinding((LinearLayout) rootView,
          dateView, itemsGroup, okButton, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only title_textview is missing, the first three lookups succeed and the
    // message names title_textview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
