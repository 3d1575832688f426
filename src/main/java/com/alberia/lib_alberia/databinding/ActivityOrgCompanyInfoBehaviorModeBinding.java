/*
 * Inflates activity_org_company_info_behavior_mode, or wraps a copy already inflated, and bind
 * finds its five child views by id: an ImageView, a TextView, a LayoutOrgNormalInfoView, a
 * TabLayout and a ViewPager2. Both inflate methods go through bind. bind returns the binding only
 * when all five are found; otherwise it throws a NullPointerException naming the first missing id,
 * in lookup order.
 */
package com.alberia.lib_alberia.databinding;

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

import com.alberia.lib_alberia.R;
import com.alberia.lib_alberia.customview.LayoutOrgNormalInfoView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_org_company_info_behavior_mode: the title bar, the organization's
 * head and the tabs with their pager, which slide up over the head.
 */
public final class ActivityOrgCompanyInfoBehaviorModeBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mTvLeft;

  @NonNull
  public final TextView mTvTitle;

  /**
   * If the view at normal_info_view is of another class, assigning the lookup result throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LayoutOrgNormalInfoView normalInfoView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityOrgCompanyInfoBehaviorModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mTvLeft, @NonNull TextView mTvTitle,
      @NonNull LayoutOrgNormalInfoView normalInfoView, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.mTvLeft = mTvLeft;
    this.mTvTitle = mTvTitle;
    this.normalInfoView = normalInfoView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgCompanyInfoBehaviorModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout_ attributes of the root in the XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgCompanyInfoBehaviorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the root is added here instead, so the root still gets the
    // parent's layout params. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_org_company_info_behavior_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgCompanyInfoBehaviorModeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id; the lines
    // after the block build the error.
    missingId: {
      id = R.id.mTvLeft;
      ImageView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.normal_info_view;
      LayoutOrgNormalInfoView normalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (normalInfoView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must be a LinearLayout, or the cast
      // throws.
      return new ActivityOrgCompanyInfoBehaviorModeBinding((LinearLayout) rootView, mTvLeft,
          mTvTitle, normalInfoView, tablayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
