/*
 * Wraps one wanted-job row of a resume under a LinearLayout root and exposes its five children as
 * fields. inflate creates the tree detached and passes it to bind. bind checks each id in turn and
 * either builds a binding whose fields are all non-null or throws, naming the first id that is
 * absent.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.TagTextView;
import com.alberia.lib_alberia.R;

/**
 * Holds the views of item_personal_resume_details_of_full_time_job_job_wanted_layout: one wanted
 * job of a resume (position, salary, kind, keywords) with its edit mark.
 */
public final class ItemPersonalResumeDetailsOfFullTimeJobJobWantedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final TextView jobNameView;

  @NonNull
  public final TextView lessonTypeView;

  @NonNull
  public final TextView salaryView;

  /**
   * Typed as TagTextView, so the view under tags_view must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TagTextView tagsView;

  private ItemPersonalResumeDetailsOfFullTimeJobJobWantedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editView, @NonNull TextView jobNameView, @NonNull TextView lessonTypeView,
      @NonNull TextView salaryView, @NonNull TagTextView tagsView) {
    this.rootView = rootView;
    this.editView = editView;
    this.jobNameView = jobNameView;
    this.lessonTypeView = lessonTypeView;
    this.salaryView = salaryView;
    this.tagsView = tagsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalResumeDetailsOfFullTimeJobJobWantedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not applied; pass a parent through the
    // other overload when sizes from the XML matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalResumeDetailsOfFullTimeJobJobWantedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of this root, so attaching
    // is done separately after inflation.
    View root = inflater.inflate(R.layout.item_personal_resume_details_of_full_time_job_job_wanted_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalResumeDetailsOfFullTimeJobJobWantedLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it holds the failed id for the error message.
    int id;
    missingId: {
      id = R.id.edit_view;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      TextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
        break missingId;
      }

      id = R.id.lesson_type_view;
      TextView lessonTypeView = ViewBindings.findChildViewById(rootView, id);
      if (lessonTypeView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      TextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagTextView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      // Built only when all five lookups found a view; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemPersonalResumeDetailsOfFullTimeJobJobWantedLayoutBinding((LinearLayout) rootView,
          editView, jobNameView, lessonTypeView, salaryView, tagsView);
    }
    // For example, a row missing salary_view breaks at the fourth check, and the message ends in
    // id/salary_view, the form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
