/*
 * Gives typed access to the views of the layout_publish_demand_preview_top_view layout: a
 * TagTextView and two TextViews under a RoundFrameLayout root. Both inflate overloads build the
 * tree and pass its root to bind, which finds each child by id and throws naming the first absent
 * one.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.RoundFrameLayout;
import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;

public final class LayoutPublishDemandPreviewTopViewBinding implements ViewBinding {
  /**
   * Typed as RoundFrameLayout because bind casts the root to it, so a layout with another root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TagTextView demandTagView;

  @NonNull
  public final TextView demandTitleTextview;

  @NonNull
  public final TextView rewardView;

  private LayoutPublishDemandPreviewTopViewBinding(@NonNull RoundFrameLayout rootView,
      @NonNull TagTextView demandTagView, @NonNull TextView demandTitleTextview,
      @NonNull TextView rewardView) {
    this.rootView = rootView;
    this.demandTagView = demandTagView;
    this.demandTitleTextview = demandTitleTextview;
    this.rewardView = rewardView;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishDemandPreviewTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishDemandPreviewTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. Attaching happens
    // only via addView, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_publish_demand_preview_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishDemandPreviewTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order demand_tag_view, demand_title_textview, reward_view. The first one
    // that returns null ends the block with id still holding it.
    missingId: {
      id = R.id.demand_tag_view;
      TagTextView demandTagView = ViewBindings.findChildViewById(rootView, id);
      if (demandTagView == null) {
        break missingId;
      }

      id = R.id.demand_title_textview;
      TextView demandTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (demandTitleTextview == null) {
        break missingId;
      }

      id = R.id.reward_view;
      TextView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      return new LayoutPublishDemandPreviewTopViewBinding((RoundFrameLayout) rootView, demandTagView,
          demandTitleTextview, rewardView);
    }
    // For a missing reward_view the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/reward_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
