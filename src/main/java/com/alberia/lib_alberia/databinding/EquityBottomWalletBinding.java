/*
 * Inflates equity_bottom_wallet, or wraps a copy already inflated, and bind finds its three
 * TextViews by id in the order mMoney, mPay, mWaTip1. Both inflate methods end in bind. bind
 * builds the binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing one.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.R;

/**
 * Binds the views of equity_bottom_wallet, the pay bar of the equity screens: the amount, the
 * pay button and the recharge link.
 */
public final class EquityBottomWalletBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMoney;

  @NonNull
  public final TextView mPay;

  @NonNull
  public final TextView mWaTip1;

  private EquityBottomWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView mMoney,
      @NonNull TextView mPay, @NonNull TextView mWaTip1) {
    this.rootView = rootView;
    this.mMoney = mMoney;
    this.mPay = mPay;
    this.mWaTip1 = mWaTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquityBottomWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent and false, so the layout_ attributes of the root in the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquityBottomWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added here instead, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.equity_bottom_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquityBottomWalletBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.mMoney;
      TextView mMoney = ViewBindings.findChildViewById(rootView, id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mPay;
      TextView mPay = ViewBindings.findChildViewById(rootView, id);
      if (mPay == null) {
        break missingId;
      }

      id = R.id.mWaTip1;
      TextView mWaTip1 = ViewBindings.findChildViewById(rootView, id);
      if (mWaTip1 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new EquityBottomWalletBinding((LinearLayout) rootView, mMoney, mPay, mWaTip1);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
