/*
 * Holds direct references to the views of one subject-trial item layout, so callers can read and
 * set them without repeated id lookups. Each inflate overload turns the layout resource into a
 * view tree and passes it to bind. bind looks up each required child by id in a fixed order. It
 * either builds the holder or throws, naming the first id it could not find. The rootView and
 * itemLayout fields end up pointing at the same ConstraintLayout object.
 */
package com.alberia.organization.databinding;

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

import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;

public final class ItemTeacherItemDetailsSubjectTrialLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores this same object in itemLayout as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImageview;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView playTimesView;

  @NonNull
  public final View spaceview;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned a view.
   */
  private ItemTeacherItemDetailsSubjectTrialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImageview, @NonNull TextView dateView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView playTimesView,
      @NonNull View spaceview, @NonNull TagTextView tagView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.coverImageview = coverImageview;
    this.dateView = dateView;
    this.itemLayout = itemLayout;
    this.playTimesView = playTimesView;
    this.spaceview = spaceview;
    this.tagView = tagView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ItemTeacherItemDetailsSubjectTrialLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherItemDetailsSubjectTrialLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false here and is done by hand below, so the view is added no more than once.
    View root = inflater.inflate(R.layout.item_teacher_item_details_subject_trial_layout, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up beneath rootView one at a time, and the first one not found ends the
   * search.
   */
  @NonNull
  public static ItemTeacherItemDetailsSubjectTrialLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.cover_imageview;
      ImageView coverImageview = ViewBindings.findChildViewById(rootView, id);
      if (coverImageview == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // Not looked up, because the root itself serves as the item layout; a root that is not a
      // ConstraintLayout fails this cast with a ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.play_times_view;
      TextView playTimesView = ViewBindings.findChildViewById(rootView, id);
      if (playTimesView == null) {
        break missingId;
      }

      id = R.id.spaceview;
      View spaceview = ViewBindings.findChildViewById(rootView, id);
      if (spaceview == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemTeacherItemDetailsSubjectTrialLayoutBinding((ConstraintLayout) rootView,
          coverImageview, dateView, itemLayout, playTimesView, spaceview, tagView, titleView);
    }
    // Reached only through a break, with id still holding the id last tried; for example, if
    // cover_imageview is found but date_view is not, the message names date_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
