/*
 * Binds the activity_wallet_detail layout, a LinearLayout root with money and tip views, a
 * TabLayout, a NormalTitleView and a ViewPager2, to public final fields. Inflating goes through
 * bind, which finds the seven views by id in a fixed order. Nothing here links tablayout to
 * viewpager; bind only finds both. A missing view stops bind with a NullPointerException naming
 * the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMoney;

  @NonNull
  public final TextView mTip1;

  /**
   * Typed ImageView, unlike the TextView fields around it.
   */
  @NonNull
  public final ImageView mTip3;

  @NonNull
  public final TextView mTip4;

  /**
   * Only located here; wiring its tabs to viewpager is left to the caller.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final NormalTitleView titleView;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private ActivityWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView mMoney,
      @NonNull TextView mTip1, @NonNull ImageView mTip3, @NonNull TextView mTip4,
      @NonNull TabLayout tablayout, @NonNull NormalTitleView titleView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.mMoney = mMoney;
    this.mTip1 = mTip1;
    this.mTip3 = mTip3;
    this.mTip4 = mTip4;
    this.tablayout = tablayout;
    this.titleView = titleView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is mMoney, mTip1, mTip3, mTip4, tablayout, title_view, viewpager. Since id is
    // updated before each lookup, a break leaves it on the first absent view; with tablayout and
    // viewpager both gone, tablayout is reported.
    missingId: {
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

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWalletDetailBinding((LinearLayout) rootView, mMoney, mTip1, mTip3, mTip4,
          tablayout, titleView, viewpager);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
