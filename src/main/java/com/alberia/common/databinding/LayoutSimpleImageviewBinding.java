/*
 * Binds the inflated layout_simple_imageview to typed fields. inflate inflates the layout and
 * passes the root to bind, which looks up the imageview child and wraps the root together with it.
 * A missing child ends in a NullPointerException that names its resource id.
 */
package com.alberia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.R;
import com.alberia.common.view.RatioImageView;

/**
 * Holds the views of layout_simple_imageview: a FrameLayout root around a RatioImageView with id
 * imageview.
 */
public final class LayoutSimpleImageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImageView imageview;

  private LayoutSimpleImageviewBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root, not the parent. bind
    // then always gets that root, and the add below happens only when asked.
    View root = inflater.inflate(R.layout.layout_simple_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleImageviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageview;
      RatioImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutSimpleImageviewBinding((FrameLayout) rootView, imageview);
    }
    // getResourceName gives the full name, in the form package:id/imageview, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
