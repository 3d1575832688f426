/*
 * Binds three RatioImageView children that this layout adds straight into a caller-supplied parent
 * rather than under a root of its own. inflate requires that parent, inflates the resource into
 * it, and then binds the parent itself. As a result, getRoot returns the caller's container, not a
 * new view. bind looks up the three images by id in order and throws naming the first one absent.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.RatioImageView;
import com.alberia.organization.R;

public final class LayoutHomeFirstPageNewTeacherPictureLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the children were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RatioImageView imageview1;

  @NonNull
  public final RatioImageView imageview2;

  @NonNull
  public final RatioImageView imageview3;

  /**
   * Private; bind calls it only after all three images were found.
   */
  private LayoutHomeFirstPageNewTeacherPictureLayoutBinding(@NonNull View rootView,
      @NonNull RatioImageView imageview1, @NonNull RatioImageView imageview2,
      @NonNull RatioImageView imageview3) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.imageview3 = imageview3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFirstPageNewTeacherPictureLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected at once, because this layout has no root view of its own to
    // return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's children directly to parent, so they sit
    // beside any views parent already holds.
    inflater.inflate(R.layout.layout_home_first_page_new_teacher_picture_layout, parent);
    // Binds the parent, not a new root; the lookups below search under parent, and a matching id
    // among its other children may be picked up instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeFirstPageNewTeacherPictureLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      // Checked in order imageview1, imageview2, imageview3, so the first one absent is the one
      // named.
      id = R.id.imageview1;
      RatioImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview2;
      RatioImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.imageview3;
      RatioImageView imageview3 = ViewBindings.findChildViewById(rootView, id);
      if (imageview3 == null) {
        break missingId;
      }

      // No cast is needed here, since the root is kept as a plain View.
      return new LayoutHomeFirstPageNewTeacherPictureLayoutBinding(rootView, imageview1, imageview2,
          imageview3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
