/*
 * Binds the item_teacher_item_details_subject_trial_layout2 layout, whose LinearLayout root also
 * serves as itemLayout. bind casts the root first and then requires three children: mLlItemLayout,
 * mMorePic and mMorePicLl. It throws with the first missing one's resource name, or builds the
 * binding from the root and those children.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

/**
 * Instances come only from bind through the private constructor, so all fields are non-null.
 */
public final class ItemTeacherItemDetailsSubjectTrialLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so itemLayout and getRoot() always refer to one view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout mLlItemLayout;

  @NonNull
  public final TextView mMorePic;

  @NonNull
  public final LinearLayout mMorePicLl;

  private ItemTeacherItemDetailsSubjectTrialLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout mLlItemLayout,
      @NonNull TextView mMorePic, @NonNull LinearLayout mMorePicLl) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.mLlItemLayout = mLlItemLayout;
    this.mMorePic = mMorePic;
    this.mMorePicLl = mMorePicLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherItemDetailsSubjectTrialLayout2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherItemDetailsSubjectTrialLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the inflater use parent for layout params without adding the view,
    // which happens below only on request.
    View root = inflater.inflate(R.layout.item_teacher_item_details_subject_trial_layout2, parent,
        false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before the labeled block, so a root that is not a LinearLayout fails with
   * ClassCastException before any child lookup.
   */
  @NonNull
  public static ItemTeacherItemDetailsSubjectTrialLayout2Binding bind(@NonNull View rootView) {
    // The root view itself is the item layout
    LinearLayout itemLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // Only three ids are checked; itemLayout needs no lookup since it is the root itself.
      id = R.id.mLlItemLayout;
      LinearLayout mLlItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLlItemLayout == null) {
        break missingId;
      }

      id = R.id.mMorePic;
      TextView mMorePic = ViewBindings.findChildViewById(rootView, id);
      if (mMorePic == null) {
        break missingId;
      }

      // Example: if mLlItemLayout and mMorePic resolve but mMorePicLl does not, id stays at
      // R.id.mMorePicLl and the exception names it.
      id = R.id.mMorePicLl;
      LinearLayout mMorePicLl = ViewBindings.findChildViewById(rootView, id);
      if (mMorePicLl == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, once as rootView and once as itemLayout.
      return new ItemTeacherItemDetailsSubjectTrialLayout2Binding((LinearLayout) rootView,
          itemLayout, mLlItemLayout, mMorePic, mMorePicLl);
    }
    // Reached only through a break; the last id assigned is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
