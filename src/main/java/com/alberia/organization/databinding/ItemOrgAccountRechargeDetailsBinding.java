/*
 * Holds typed references to the four children of an inflated recharge details row, one of them a
 * plain View. Either inflate method builds the tree from its layout and then calls bind. bind
 * returns a holder with all four children or throws naming the first one missing.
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

import com.alberia.organization.R;

public final class ItemOrgAccountRechargeDetailsBinding implements ViewBinding {
  /**
   * Root of the row, reached through getRoot. bind casts to ConstraintLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerTip;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ItemOrgAccountRechargeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerTip, @NonNull TextView numView, @NonNull TextView timeView,
      @NonNull TextView titleView) {
    // Plain assignment. bind has already rejected null children.
    this.rootView = rootView;
    this.centerTip = centerTip;
    this.numView = numView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgAccountRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgAccountRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, and it throws a NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_org_account_recharge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgAccountRechargeDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from here carries id to the error path, naming the first lookup that failed.
    missingId: {
      // center_tip is typed as View, so any view class with this id satisfies the lookup.
      id = R.id.center_tip;
      View centerTip = ViewBindings.findChildViewById(rootView, id);
      if (centerTip == null) {
        break missingId;
      }

      id = R.id.num_view;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemOrgAccountRechargeDetailsBinding((ConstraintLayout) rootView, centerTip,
          numView, timeView, titleView);
    }
    // If center_tip and title_view are both absent, only center_tip is named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
