/*
 * Wraps a ConstraintLayout-rooted list item with text views for experience, school and time, plus
 * a tag view, and exposes them as typed fields. Both inflate overloads end in bind. bind resolves
 * each child by id in a fixed order and constructs the holder only when all four are present;
 * otherwise it throws with the first missing id.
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

public final class ItemTeachExperienceListitemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which always returns this instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView experienceView;

  @NonNull
  public final TextView schoolView;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final TextView timeView;

  private ItemTeachExperienceListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView experienceView, @NonNull TextView schoolView, @NonNull TagTextView tagView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.experienceView = experienceView;
    this.schoolView = schoolView;
    this.tagView = tagView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachExperienceListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachExperienceListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here stops the inflater from attaching; the explicit addView below does
    // so instead, and needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_teach_experience_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachExperienceListitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      id = R.id.experience_view;
      // A null from the lookup means this id is not among rootView's descendants, and control
      // leaves the block with id still holding it.
      TextView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = R.id.school_view;
      TextView schoolView = ViewBindings.findChildViewById(rootView, id);
      if (schoolView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemTeachExperienceListitemBinding((ConstraintLayout) rootView, experienceView,
          schoolView, tagView, timeView);
    }
    // Example: if school_view is missing but experience_view exists, the message names
    // school_view, because id was set just before that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
