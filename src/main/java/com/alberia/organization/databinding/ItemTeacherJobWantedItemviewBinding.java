/*
 * Gives typed access to the four children of a job-wanted item view under a ConstraintLayout root.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, and delegates
 * to bind. bind resolves the children by id in a fixed order and throws with the first missing
 * id's name. Field types follow the lookups: flag_layout is bound as a TagTextView, and tag_view
 * as a plain TextView.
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

public final class ItemTeacherJobWantedItemviewBinding implements ViewBinding {
  /**
   * The item's top view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final TagTextView flagLayout;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private; bind calls it only when every lookup succeeded, so no field is ever null.
   */
  private ItemTeacherJobWantedItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editView, @NonNull TagTextView flagLayout, @NonNull TextView tagView,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.editView = editView;
    this.flagLayout = flagLayout;
    this.tagView = tagView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherJobWantedItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root wherever
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherJobWantedItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it happens in the branch below.
    View root = inflater.inflate(R.layout.item_teacher_job_wanted_itemview, parent, false);
    // A true flag with a null parent is not allowed, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherJobWantedItemviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      // Order matters for error reporting: with edit_view and title_textview both absent, only
      // edit_view is named.
      id = R.id.edit_view;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.flag_layout;
      // The view found under flag_layout must be a TagTextView; the assignment casts the result,
      // so a view of another type throws ClassCastException.
      TagTextView flagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a tree rooted in another view type fails
      // even with all children present.
      return new ItemTeacherJobWantedItemviewBinding((ConstraintLayout) rootView, editView,
          flagLayout, tagView, titleTextview);
    }
    // id is whichever lookup broke out of the block; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
