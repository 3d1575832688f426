/*
 * Binds the equity lesson layout: a LinearLayout root, an included payment section, term and
 * term-money texts, a term tip, four tip texts and a title view. inflate produces the tree and
 * passes it to bind, which can also be called on an existing tree. bind resolves each child by ID
 * in order, and for mPay it wraps the found view in an EquityBottomWalletBinding. This object
 * therefore exposes the included section through its own binding rather than as a raw view. A
 * missing child stops the lookups and raises an exception naming its ID.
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

public final class ActivityEquityLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the mPay view, not the view itself.
   */
  @NonNull
  public final EquityBottomWalletBinding mPay;

  @NonNull
  public final TextView mTerm;

  @NonNull
  public final TextView mTermMoney;

  @NonNull
  public final TextView mTermTip;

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
   * Only bind calls this, after every child was found and the included section was wrapped.
   */
  private ActivityEquityLessonBinding(@NonNull LinearLayout rootView,
      @NonNull EquityBottomWalletBinding mPay, @NonNull TextView mTerm,
      @NonNull TextView mTermMoney, @NonNull TextView mTermTip, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView tip4,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.mPay = mPay;
    this.mTerm = mTerm;
    this.mTermMoney = mTermMoney;
    this.mTermTip = mTermTip;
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
  public static ActivityEquityLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout params. The addView step does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_equity_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mPay;
      // Looked up as a plain View because it is handed to the nested bind next rather than stored.
      View mPay = ViewBindings.findChildViewById(rootView, id);
      if (mPay == null) {
        break missingId;
      }
      // Runs right after the mPay check and before the mTerm lookup. Any exception the nested bind
      // raises therefore surfaces before the remaining views here are checked.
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

      id = R.id.mTermTip;
      TextView mTermTip = ViewBindings.findChildViewById(rootView, id);
      if (mTermTip == null) {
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

      // Casts the root to LinearLayout; a root of another class throws ClassCastException.
      return new ActivityEquityLessonBinding((LinearLayout) rootView, binding_mPay, mTerm,
          mTermMoney, mTermTip, tip1, tip2, tip3, tip4, titleView);
    }
    // Turns the ID of the first failed lookup into its resource name. If mTerm and mTermMoney are
    // found but mTermTip is absent, the message names mTermTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
