/*
 * Binds one list-item layout whose root is a RatioFrameLayout holding a RoundImageView and an
 * ImageView found under player_view. inflate creates the tree and calls bind. bind looks up both
 * children, throwing with the missing resource name if either is absent, and the root is returned
 * typed by getRoot.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.RatioFrameLayout;
import com.alberia.common.view.RoundImageView;
import com.alberia.organization.R;

public final class ItemTeacherItemDetailsPictureOrVideoListitemBinding implements ViewBinding {
  /**
   * The root is a RatioFrameLayout rather than a plain ViewGroup, so getRoot returns that type to
   * callers.
   */
  @NonNull
  private final RatioFrameLayout rootView;

  /**
   * Cast on assignment in bind; a view under imageview that is not a RoundImageView fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView imageview;

  @NonNull
  public final ImageView playerView;

  private ItemTeacherItemDetailsPictureOrVideoListitemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull RoundImageView imageview, @NonNull ImageView playerView) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherItemDetailsPictureOrVideoListitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherItemDetailsPictureOrVideoListitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step below happens only when requested.
    View root = inflater.inflate(R.layout.item_teacher_item_details_picture_or_video_listitem,
        parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherItemDetailsPictureOrVideoListitemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if imageview is found but player_view is not, id holds R.id.player_view at the
    // break and the message names it.
    missingId: {
      id = R.id.imageview;
      RoundImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.player_view;
      ImageView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root cast runs only after both children resolve.
      return new ItemTeacherItemDetailsPictureOrVideoListitemBinding((RatioFrameLayout) rootView,
          imageview, playerView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
