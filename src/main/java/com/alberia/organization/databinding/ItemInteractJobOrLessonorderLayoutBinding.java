/*
 * Holds the root ConstraintLayout of R.layout.item_interact_job_or_lessonorder_layout and five of
 * its child views, one ShapeableImageView and four TextViews, as final fields. inflate creates the
 * tree and passes its root to bind. bind finds each child by ID and either calls the private
 * constructor with all of them or throws, so no instance exists with an unset field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.alberia.organization.R;

public final class ItemInteractJobOrLessonorderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageview;

  @NonNull
  public final TextView jobLessonorderView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tipMsgView;

  @NonNull
  public final TextView titleView;

  private ItemInteractJobOrLessonorderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageview, @NonNull TextView jobLessonorderView,
      @NonNull TextView timeView, @NonNull TextView tipMsgView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.jobLessonorderView = jobLessonorderView;
    this.timeView = timeView;
    this.tipMsgView = tipMsgView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractJobOrLessonorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout parameters during inflation; the root joins that parent
   * only if attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ItemInteractJobOrLessonorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root rather than the parent, so bind always
    // sees the layout's own root.
    View root = inflater.inflate(R.layout.item_interact_job_or_lessonorder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root holding this layout. The avatar lookup requires a ShapeableImageView, and the
   * root must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemInteractJobOrLessonorderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order; for example, if time_view and title_view were both absent, id
    // still holds time_view when the block is left, so that is the name reported.
    missingId: {
      id = R.id.avatar_imageview;
      ShapeableImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.job_lessonorder_view;
      TextView jobLessonorderView = ViewBindings.findChildViewById(rootView, id);
      if (jobLessonorderView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tip_msg_view;
      TextView tipMsgView = ViewBindings.findChildViewById(rootView, id);
      if (tipMsgView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemInteractJobOrLessonorderLayoutBinding((ConstraintLayout) rootView,
          avatarImageview, jobLessonorderView, timeView, tipMsgView, titleView);
    }
    // Reached only through a break, so id always names a view that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
