/*
 * Wraps an inflated row and exposes its four TextViews as public fields. inflate builds the views
 * from the layout resource and hands the root to bind. bind looks up each required child by id in
 * a fixed order, then either builds the object or throws an exception naming the first id it could
 * not find. The instance only holds references into the inflated view tree, so text set through
 * these fields lands on the views themselves.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.R;

/**
 * Holds the views of item_personal_resume_details_of_full_time_job_teach_experience: one teaching
 * job of a resume.
 */
public final class ItemPersonalResumeDetailsOfFullTimeJobTeachExperienceBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, so a layout with any other root
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementView;

  @NonNull
  public final TextView organizationView;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final TextView timeView;

  private ItemPersonalResumeDetailsOfFullTimeJobTeachExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementView, @NonNull TextView organizationView,
      @NonNull TextView subjectView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.achievementView = achievementView;
    this.organizationView = organizationView;
    this.subjectView = subjectView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the row is inflated unattached, and layout parameters declared on its
   * root have no container to be built against.
   */
  @NonNull
  public static ItemPersonalResumeDetailsOfFullTimeJobTeachExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attach set to false still lets LayoutInflater build the
   * root's layout parameters from it. Attaching is done by hand below, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ItemPersonalResumeDetailsOfFullTimeJobTeachExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_resume_details_of_full_time_job_teach_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalResumeDetailsOfFullTimeJobTeachExperienceBinding bind(@NonNull View rootView) {
    // Each lookup sets id before it searches, so a break leaves id naming that view. For example,
    // if achievement_view is found and both organization_view and time_view are absent, the break
    // after organization_view fires first and the error names organization_view.
    int id;
    missingId: {
      id = R.id.achievement_view;
      TextView achievementView = ViewBindings.findChildViewById(rootView, id);
      if (achievementView == null) {
        break missingId;
      }

      id = R.id.organization_view;
      TextView organizationView = ViewBindings.findChildViewById(rootView, id);
      if (organizationView == null) {
        break missingId;
      }

      id = R.id.subject_view;
      TextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so no field is ever null.
      return new ItemPersonalResumeDetailsOfFullTimeJobTeachExperienceBinding((LinearLayout) rootView,
          achievementView, organizationView, subjectView, timeView);
    }
    // getResourceName expands the numeric id to its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
