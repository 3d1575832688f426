/*
 * Inflates item_education_experience_layout, or wraps a copy already inflated, and bind looks up
 * four TextViews by id below the root: experience_view, major_view, school_view and time_view. The
 * binding is built only when all four are found; otherwise the first missing one, in that order,
 * is named in a NullPointerException. Both inflate methods finish by calling bind on the new root.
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
 * Holds the views of item_education_experience_layout: one school of a resume.
 */
public final class ItemEducationExperienceLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView experienceView;

  @NonNull
  public final TextView majorView;

  @NonNull
  public final TextView schoolView;

  @NonNull
  public final TextView timeView;

  private ItemEducationExperienceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView experienceView, @NonNull TextView majorView, @NonNull TextView schoolView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.experienceView = experienceView;
    this.majorView = majorView;
    this.schoolView = schoolView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout_ attributes of the root in
    // the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params while the
    // root is attached by hand below; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_education_experience_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationExperienceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failed view's id for the message after the
    // block.
    missingId: {
      id = R.id.experience_view;
      TextView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = R.id.major_view;
      TextView majorView = ViewBindings.findChildViewById(rootView, id);
      if (majorView == null) {
        break missingId;
      }

      id = R.id.school_view;
      TextView schoolView = ViewBindings.findChildViewById(rootView, id);
      if (schoolView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEducationExperienceLayoutBinding((LinearLayout) rootView, experienceView,
          majorView, schoolView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
