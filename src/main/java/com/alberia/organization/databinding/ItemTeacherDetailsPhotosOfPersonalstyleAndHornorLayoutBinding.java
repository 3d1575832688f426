/*
 * Gives typed access to a ConstraintLayout item that pairs a HomeFirstPageNewTeacherPictureLayout
 * with a text view. Inflate builds the tree and passes it to bind, which finds both children by id
 * and reports whichever is missing first. When both are found, bind builds the binding through the
 * private constructor, and getRoot hands back the same root.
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

import com.alberia.organization.R;
import com.alberia.organization.common.view.HomeFirstPageNewTeacherPictureLayout;

public final class ItemTeacherDetailsPhotosOfPersonalstyleAndHornorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom picture layout from the organization module; bind requires the view with this id to
   * be that class or a subclass.
   */
  @NonNull
  public final HomeFirstPageNewTeacherPictureLayout personalStylePhotoLayout;

  @NonNull
  public final TextView styleNumView;

  private ItemTeacherDetailsPhotosOfPersonalstyleAndHornorLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull HomeFirstPageNewTeacherPictureLayout personalStylePhotoLayout,
      @NonNull TextView styleNumView) {
    this.rootView = rootView;
    this.personalStylePhotoLayout = personalStylePhotoLayout;
    this.styleNumView = styleNumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherDetailsPhotosOfPersonalstyleAndHornorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherDetailsPhotosOfPersonalstyleAndHornorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; the parent, when given, only supplies layout
    // params until the optional addView, which needs it non-null.
    View root = inflater.inflate(R.layout.item_teacher_details_photos_of_personalstyle_and_hornor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherDetailsPhotosOfPersonalstyleAndHornorLayoutBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.personal_style_photo_layout;
      // The lookup's implicit cast throws ClassCastException if this id belongs to another view
      // class, rather than the missing-view exception below.
      HomeFirstPageNewTeacherPictureLayout personalStylePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalStylePhotoLayout == null) {
        break missingId;
      }

      id = R.id.style_num_view;
      TextView styleNumView = ViewBindings.findChildViewById(rootView, id);
      if (styleNumView == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new ItemTeacherDetailsPhotosOfPersonalstyleAndHornorLayoutBinding((ConstraintLayout) rootView,
          personalStylePhotoLayout, styleNumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
