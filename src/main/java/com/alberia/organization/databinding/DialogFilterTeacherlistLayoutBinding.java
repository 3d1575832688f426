/*
 * Wraps the teacher-list filter dialog layout in an object that holds direct references to its
 * ConstraintLayout root, its two TextView buttons and its RecyclerView. Both inflate overloads end
 * in bind, which looks up each child by id and then either builds the instance or throws, so every
 * public field is set and non-null once an instance exists.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class DialogFilterTeacherlistLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView resetButton;

  private DialogFilterTeacherlistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView okButton, @NonNull RecyclerView recyclerview,
      @NonNull TextView resetButton) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.recyclerview = recyclerview;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * has to place it, for example as a dialog's content view.
   */
  @NonNull
  public static DialogFilterTeacherlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterTeacherlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for that parent's type, but the
    // view is never attached here. Attaching happens by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_teacherlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterTeacherlistLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the first view
    // that was not found. Lookups run in a fixed order and stop at that first miss.
    int id;
    missingId: {
      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogFilterTeacherlistLayoutBinding((ConstraintLayout) rootView, okButton,
          recyclerview, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the name in package:type/entry form, so a missing list reports an
    // entry such as id/recyclerview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
