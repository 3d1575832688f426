/*
 * Binds the four text views of a wallet detail item under a ConstraintLayout root. The inflate
 * overloads build the tree from the layout resource and pass it to bind. bind finds mMoney, mName,
 * mTime and mType by id in that order and returns the holder, or throws naming the first one
 * missing.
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

public final class ItemWalletDetailBinding implements ViewBinding {
  /**
   * The item's top view; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mMoney;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mType;

  /**
   * Only bind calls this, once all four TextViews were found.
   */
  private ItemWalletDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mMoney,
      @NonNull TextView mName, @NonNull TextView mTime, @NonNull TextView mType) {
    this.rootView = rootView;
    this.mMoney = mMoney;
    this.mName = mName;
    this.mTime = mTime;
    this.mType = mType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding is done by the branch below.
    View root = inflater.inflate(R.layout.item_wallet_detail, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.mMoney;
      // All four lookups expect a TextView; a view of another type under one of these ids throws
      // ClassCastException on assignment.
      TextView mMoney = ViewBindings.findChildViewById(rootView, id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mType;
      TextView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new ItemWalletDetailBinding((ConstraintLayout) rootView, mMoney, mName, mTime, mType);
    }
    // If, say, mTime is the first id absent, id still holds mTime and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
