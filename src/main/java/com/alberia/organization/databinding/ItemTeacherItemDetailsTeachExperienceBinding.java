/*
 * Binds the six child views of a teaching-experience item layout into final fields behind a
 * ConstraintLayout root. Callers either inflate the layout resource or hand bind an existing tree.
 * bind resolves each view by id in declaration order and throws with the resource name of the
 * first one it cannot find. A returned instance therefore always has every field set.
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

import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;

public final class ItemTeacherItemDetailsTeachExperienceBinding implements ViewBinding {
  /**
   * The inflated tree's top view; getRoot hands it out so the caller can attach or display it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jobDescribeView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView schoolNameView;

  @NonNull
  public final TextView schoolTimeView;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final TextView tipview;

  private ItemTeacherItemDetailsTeachExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jobDescribeView, @NonNull TextView moreView,
      @NonNull TextView schoolNameView, @NonNull TextView schoolTimeView,
      @NonNull TagTextView tagView, @NonNull TextView tipview) {
    this.rootView = rootView;
    this.jobDescribeView = jobDescribeView;
    this.moreView = moreView;
    this.schoolNameView = schoolNameView;
    this.schoolTimeView = schoolTimeView;
    this.tagView = tagView;
    this.tipview = tipview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherItemDetailsTeachExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's XML are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherItemDetailsTeachExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater resolve the root's layout params, while attaching is deferred
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.item_teacher_item_details_teach_experience, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherItemDetailsTeachExperienceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest, job_describe_view before more_view and so on, is reported.
      id = R.id.job_describe_view;
      TextView jobDescribeView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescribeView == null) {
        break missingId;
      }

      id = R.id.more_view;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.school_name_view;
      TextView schoolNameView = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameView == null) {
        break missingId;
      }

      id = R.id.school_time_view;
      TextView schoolTimeView = ViewBindings.findChildViewById(rootView, id);
      if (schoolTimeView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tipview;
      TextView tipview = ViewBindings.findChildViewById(rootView, id);
      if (tipview == null) {
        break missingId;
      }

      // All six children were found; the cast still assumes the root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ItemTeacherItemDetailsTeachExperienceBinding((ConstraintLayout) rootView,
          jobDescribeView, moreView, schoolNameView, schoolTimeView, tagView, tipview);
    }
    // id holds the id that failed; getResourceName turns it into its package-qualified name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
