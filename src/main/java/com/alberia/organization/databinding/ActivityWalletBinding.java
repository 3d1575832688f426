/*
 * Binds the activity_wallet layout, a LinearLayout root with six text and image views plus a
 * NormalTitleView, to public final fields. Both inflate overloads build the layout and end in
 * bind. bind looks up each view by id in a fixed order and builds the instance only when all seven
 * exist. Otherwise it throws, naming the first missing id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDetail;

  @NonNull
  public final TextView mMoney;

  @NonNull
  public final TextView mTip1;

  @NonNull
  public final TextView mTip2;

  /**
   * Typed ImageView while the other mTip fields are TextViews, so text setters do not apply to it.
   */
  @NonNull
  public final ImageView mTip3;

  @NonNull
  public final TextView mTip4;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private: the only way to build an instance is bind, which passes only views it has checked for
   * null.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView mDetail,
      @NonNull TextView mMoney, @NonNull TextView mTip1, @NonNull TextView mTip2,
      @NonNull ImageView mTip3, @NonNull TextView mTip4, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.mDetail = mDetail;
    this.mMoney = mMoney;
    this.mTip1 = mTip1;
    this.mTip2 = mTip2;
    this.mTip3 = mTip3;
    this.mTip4 = mTip4;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still gives the root its layout
    // params.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // When true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so the value left after a break is the first missing view.
    // With mTip2 and mTip4 both missing, the loop of checks stops at mTip2 and reports that one.
    missingId: {
      id = R.id.mDetail;
      TextView mDetail = ViewBindings.findChildViewById(rootView, id);
      if (mDetail == null) {
        break missingId;
      }

      id = R.id.mMoney;
      TextView mMoney = ViewBindings.findChildViewById(rootView, id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mTip1;
      TextView mTip1 = ViewBindings.findChildViewById(rootView, id);
      if (mTip1 == null) {
        break missingId;
      }

      id = R.id.mTip2;
      TextView mTip2 = ViewBindings.findChildViewById(rootView, id);
      if (mTip2 == null) {
        break missingId;
      }

      id = R.id.mTip3;
      ImageView mTip3 = ViewBindings.findChildViewById(rootView, id);
      if (mTip3 == null) {
        break missingId;
      }

      id = R.id.mTip4;
      TextView mTip4 = ViewBindings.findChildViewById(rootView, id);
      if (mTip4 == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWalletBinding((LinearLayout) rootView, mDetail, mMoney, mTip1, mTip2,
          mTip3, mTip4, titleView);
    }
    // Resolves the integer id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
