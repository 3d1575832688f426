/*
 * Wraps a ConstraintLayout-rooted item with a cover image, tag view, time and title text, a tip
 * container and cancel and delete buttons. Each is exposed as a typed field. inflate builds the
 * tree and passes its root to bind, which resolves each child by id in a fixed order. itemLayout
 * is not a child: it is the root itself, so it and getRoot refer to the same object. A missing
 * child ends binding with a NullPointerException naming that child's id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;

public final class ItemSubjectTrialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView coverImageview;

  @NonNull
  public final Button deleteButton;

  /**
   * Holds the same instance as rootView, since bind assigns it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView titleView;

  private ItemSubjectTrialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView coverImageview,
      @NonNull Button deleteButton, @NonNull ConstraintLayout itemLayout,
      @NonNull TagTextView tagView, @NonNull TextView timeView, @NonNull LinearLayout tipLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.coverImageview = coverImageview;
    this.deleteButton = deleteButton;
    this.itemLayout = itemLayout;
    this.tagView = tagView;
    this.timeView = timeView;
    this.tipLayout = tipLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectTrialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectTrialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given; attaching happens only in the
    // branch below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_subject_trial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectTrialLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // A null result means no descendant has this id; the break carries id to the throw below.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cover_imageview;
      ImageView coverImageview = ViewBindings.findChildViewById(rootView, id);
      if (coverImageview == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // itemLayout is the root and needs no id lookup. This cast runs only after the three buttons
      // and image are found, so a non-ConstraintLayout root that has them throws
      // ClassCastException here instead of reporting a missing id.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tag_view;
      TagTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      // tip_layout must resolve to a LinearLayout; a different view class with this id fails the
      // assignment with ClassCastException.
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast again here; both arguments are the same instance, which is also what
      // itemLayout holds.
      return new ItemSubjectTrialLayoutBinding((ConstraintLayout) rootView, cancelButton,
          coverImageview, deleteButton, itemLayout, tagView, timeView, tipLayout, titleView);
    }
    // Example: with tag_view absent, id was last set to R.id.tag_view, so the exception names
    // tag_view and the time, tip and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
