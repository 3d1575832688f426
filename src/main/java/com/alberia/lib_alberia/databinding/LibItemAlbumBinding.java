/*
 * Binds lib_item_album: a root ConstraintLayout with an ImageView and a video tag TextView. Both
 * inflate overloads lead to bind, which checks the two ids in order. Bind returns a binding
 * holding both views, or throws NullPointerException naming the first one missing.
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
 * Binds the views of lib_item_album, a cell of an album.
 */
public final class LibItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView videoTag;

  /**
   * Only bind calls this, and only with two views it has already found.
   */
  private LibItemAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageview,
      @NonNull TextView videoTag) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // params; a caller placing the root in a list or another parent must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps root as the layout's own root rather than parent, and parent
    // still yields the layout params. The manual addView throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.lib_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibItemAlbumBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // imageview is checked first. If both ids are missing, the break at the first check means the
    // message names imageview only.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.video_tag;
      TextView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LibItemAlbumBinding((ConstraintLayout) rootView, imageview, videoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
