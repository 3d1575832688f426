/*
 * Collects the three children of the grid's picture cell (a delete mark, an image and a text)
 * under a ConstraintLayout root, so callers reach them as fields instead of by id. Inflation goes
 * through bind, which must find all three children before it builds the object. The first child
 * that is absent ends the search with an exception that names it.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.R;

/**
 * Binds the views of item_gridlist_image_normal_layout, a picture cell of a picture grid with
 * its delete mark.
 */
public final class ItemGridlistImageNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textview;

  private ItemGridlistImageNormalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteView, @NonNull ImageView imageview, @NonNull TextView textview) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.imageview = imageview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridlistImageNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridlistImageNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes are resolved against it;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_gridlist_image_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridlistImageNormalLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // Lookups run in the order delete_view, imageview, textview. If both delete_view and textview
    // are gone, the message names delete_view, because the block is left at the first miss.
    missingId: {
      id = R.id.delete_view;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a root of another class gives a
      // ClassCastException here, not the missing-view error.
      return new ItemGridlistImageNormalLayoutBinding((ConstraintLayout) rootView, deleteView,
          imageview, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
