/*
 * Turns an inflated lib_activity_clip_image tree into typed references: a root ConstraintLayout
 * and four required children, one of them a MatrixImageView. Both inflate overloads end in bind,
 * which checks the four ids in turn and either returns a filled binding or throws.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.clipimg.MatrixImageView;
import com.alberia.lib_alberia.R;

/**
 * Binds the views of lib_activity_clip_image.
 */
public final class LibActivityClipImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View frameView;

  @NonNull
  public final MatrixImageView imageview;

  @NonNull
  public final TextView okButton;

  /**
   * Private, so only bind calls it, and only after all four lookups came back non-null; no field
   * is ever null.
   */
  private LibActivityClipImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull View frameView, @NonNull MatrixImageView imageview,
      @NonNull TextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.frameView = frameView;
    this.imageview = imageview;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so layout_*
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root rather than parent, which bind needs,
    // while parent still supplies layout params; attaching is then done by hand. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lib_activity_clip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityClipImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // Lookups stop at the first miss. For example, if cancel_button is found but frame_view is
    // absent, the break leaves id at R.id.frame_view, so the message names frame_view.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.frame_view;
      View frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.imageview;
      MatrixImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LibActivityClipImageBinding((ConstraintLayout) rootView, cancelButton, frameView,
          imageview, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
