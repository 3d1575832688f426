/*
 * Wraps a LinearLayout-rooted list item so callers get typed references to its address text, tag
 * view and title text instead of looking each one up. Either inflate overload builds the view tree
 * and passes its root to bind. bind checks each required child in a fixed order and either returns
 * the holder or throws, naming the first id it could not find. bind can also be called alone on a
 * view that was inflated elsewhere.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;

public final class ItemOrgChoosePushItemOfJobPositionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TagTextView tagsView;

  @NonNull
  public final TextView titleTextview;

  private ItemOrgChoosePushItemOfJobPositionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull TagTextView tagsView,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.tagsView = tagsView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgChoosePushItemOfJobPositionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgChoosePushItemOfJobPositionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params come from it; attaching is left to the
    // flag below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_org_choose_push_item_of_job_position_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgChoosePushItemOfJobPositionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      id = R.id.address_textview;
      // findChildViewById returns null when no descendant of rootView has this id, which leaves
      // the block at the first gap.
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagTextView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemOrgChoosePushItemOfJobPositionLayoutBinding((LinearLayout) rootView,
          addressTextview, tagsView, titleTextview);
    }
    // Example: if address_textview is found but tags_view is not, id still holds R.id.tags_view,
    // so the message names tags_view and title_textview is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
