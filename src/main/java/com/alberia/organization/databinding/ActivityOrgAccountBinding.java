/*
 * Binds the account-screen layout's views to typed fields. Either inflate method inflates
 * activity_org_account and passes its root to bind. bind looks up nine child views by id in a
 * fixed order. If all nine are found, it builds the binding through the private constructor;
 * otherwise it throws, naming the first id it could not find. Callers then read the public final
 * fields for the children and use getRoot for the FrameLayout at the top.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityOrgAccountBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the root to that class; getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountTitleView;

  @NonNull
  public final TextView accountValueView;

  @NonNull
  public final TextView rechargeDetailsView;

  @NonNull
  public final TextView rechargeView;

  /**
   * Like every view field here, never null after construction, since bind only calls the
   * constructor once all nine lookups have returned a view.
   */
  @NonNull
  public final View spaceview1;

  @NonNull
  public final View spaceview2;

  @NonNull
  public final TextView tipTextview1;

  @NonNull
  public final NormalTitleView titleView;

  @NonNull
  public final View whiteBgView;

  private ActivityOrgAccountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountTitleView, @NonNull TextView accountValueView,
      @NonNull TextView rechargeDetailsView, @NonNull TextView rechargeView,
      @NonNull View spaceview1, @NonNull View spaceview2, @NonNull TextView tipTextview1,
      @NonNull NormalTitleView titleView, @NonNull View whiteBgView) {
    this.rootView = rootView;
    this.accountTitleView = accountTitleView;
    this.accountValueView = accountValueView;
    this.rechargeDetailsView = rechargeDetailsView;
    this.rechargeView = rechargeView;
    this.spaceview1 = spaceview1;
    this.spaceview2 = spaceview2;
    this.tipTextview1 = tipTextview1;
    this.titleView = titleView;
    this.whiteBgView = whiteBgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is left false
    // and done by addView below, because an inflater asked to attach returns the parent, and bind
    // needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_org_account, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account_title_view;
      // findChildViewById searches below rootView, and the declared type comes from its generic
      // return, so a view with this id but another class fails with ClassCastException rather than
      // giving null.
      TextView accountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleView == null) {
        break missingId;
      }

      id = R.id.account_value_view;
      TextView accountValueView = ViewBindings.findChildViewById(rootView, id);
      if (accountValueView == null) {
        break missingId;
      }

      id = R.id.recharge_details_view;
      TextView rechargeDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsView == null) {
        break missingId;
      }

      id = R.id.recharge_view;
      TextView rechargeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeView == null) {
        break missingId;
      }

      id = R.id.spaceview_1;
      View spaceview1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceview1 == null) {
        break missingId;
      }

      id = R.id.spaceview_2;
      View spaceview2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceview2 == null) {
        break missingId;
      }

      id = R.id.tip_textview1;
      TextView tipTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (tipTextview1 == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.white_bg_view;
      View whiteBgView = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgView == null) {
        break missingId;
      }

      // The root cast is checked only here: a root that is not a FrameLayout throws
      // ClassCastException after every child lookup has passed, not the missing-view message.
      return new ActivityOrgAccountBinding((FrameLayout) rootView, accountTitleView,
          accountValueView, rechargeDetailsView, rechargeView, spaceview1, spaceview2,
          tipTextview1, titleView, whiteBgView);
    }
    // Example: if recharge_view and white_bg_view are both missing, the break at recharge_view
    // leaves id at R.id.recharge_view, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
