/*
 * Turns the equity position layout into typed view references. inflate builds the view tree from
 * R.layout.activity_equity_position and passes its root to bind. bind looks up each required child
 * by id and hands them all to the private constructor. The result holds only final references,
 * which callers read through the public fields, and getRoot returns the tree to show. Binding
 * either finds every view or fails with a NullPointerException naming the first id it could not
 * find.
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

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.databinding.EquityBottomWalletBinding;
import com.alberia.organization.R;

public final class ActivityEquityPositionBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a plain view but a nested binding, built from the included view with id mPay, through
   * which that sub-layout's own views are reached.
   */
  @NonNull
  public final EquityBottomWalletBinding mPay;

  @NonNull
  public final TextView mTerm;

  @NonNull
  public final TextView mTermMoney;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private so that instances come only from bind, which has found every argument before calling
   * it.
   */
  private ActivityEquityPositionBinding(@NonNull LinearLayout rootView,
      @NonNull EquityBottomWalletBinding mPay, @NonNull TextView mTerm,
      @NonNull TextView mTermMoney, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull TextView tip3, @NonNull TextView tip4, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.mPay = mPay;
    this.mTerm = mTerm;
    this.mTermMoney = mTermMoney;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false so the inflater can build the root's
    // layout params from it without adding the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_equity_position, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityPositionBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Ids are checked in this order and only the first missing one is reported; id always holds
      // the id under test when a break happens.
      id = R.id.mPay;
      View mPay = ViewBindings.findChildViewById(rootView, id);
      if (mPay == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding's own bind before any later id is
      // searched.
      EquityBottomWalletBinding binding_mPay = EquityBottomWalletBinding.bind(mPay);

      id = R.id.mTerm;
      TextView mTerm = ViewBindings.findChildViewById(rootView, id);
      if (mTerm == null) {
        break missingId;
      }

      id = R.id.mTermMoney;
      TextView mTermMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTermMoney == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityEquityPositionBinding((LinearLayout) rootView, binding_mPay, mTerm,
          mTermMoney, tip1, tip2, tip3, tip4, titleView);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing tip3 is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
