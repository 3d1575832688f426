/*
 * Wraps one video list item whose root is a RatioFrameLayout holding a RoundImageView and an
 * ImageView. The inflate overloads create the tree and pass it to bind. bind finds the two
 * children by id and either returns the holder or throws naming the missing id.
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

public final class ItemTeacherItemDetailsVideoListitemBinding implements ViewBinding {
  /**
   * Typed as RatioFrameLayout, so getRoot returns that type and bind must cast the incoming root
   * to it.
   */
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final RoundImageView imageview;

  @NonNull
  public final ImageView playerView;

  /**
   * Reached only from bind once both children were found.
   */
  private ItemTeacherItemDetailsVideoListitemBinding(@NonNull RatioFrameLayout rootView,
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
  public static ItemTeacherItemDetailsVideoListitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherItemDetailsVideoListitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is handled separately below so
    // it happens at most once.
    View root = inflater.inflate(R.layout.item_teacher_item_details_video_listitem, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherItemDetailsVideoListitemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      // imageview is checked before player_view, so if both are absent the exception names
      // imageview.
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

      // A root of any type other than RatioFrameLayout fails this cast with ClassCastException,
      // even though both children were found.
      return new ItemTeacherItemDetailsVideoListitemBinding((RatioFrameLayout) rootView, imageview,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
