/*
 * Gives typed access to the fourteen views of the settings layout, whose root is a LinearLayout.
 * The children are five LeftRightTipTextView rows, seven TextViews, one NormalTitleView and one
 * view typed only as View. An instance exists only after bind has found all fourteen, so every
 * public field is non-null once construction succeeds. Callers either inflate the layout through
 * one of the inflate overloads, which then call bind, or pass an already inflated root straight to
 * bind. The same field names, such as titleView, appear in other bindings here, but each binding
 * resolves the id only within its own tree.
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

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftRightTipTextView aboutUsView;

  @NonNull
  public final LeftRightTipTextView accountView;

  @NonNull
  public final TextView change;

  @NonNull
  public final LeftRightTipTextView clearCacheView;

  @NonNull
  public final TextView logoutView;

  @NonNull
  public final TextView mDelAccount;

  @NonNull
  public final TextView mProtocol;

  @NonNull
  public final TextView mTvSound;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mUpdateTip;

  @NonNull
  public final LeftRightTipTextView networkView;

  @NonNull
  public final TextView notificationView;

  /**
   * Looked up by its own id, notification_view2, separately from notificationView.
   */
  @NonNull
  public final TextView notificationView2;

  @NonNull
  public final NormalTitleView titleView;

  @NonNull
  public final LeftRightTipTextView versionView;

  /**
   * Argument order matches the order of the lookups in bind and the order of the fields, which
   * keeps the long positional call in bind readable.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LeftRightTipTextView aboutUsView, @NonNull LeftRightTipTextView accountView,
      @NonNull TextView change, @NonNull LeftRightTipTextView clearCacheView,
      @NonNull TextView logoutView, @NonNull TextView mDelAccount, @NonNull TextView mProtocol,
      @NonNull TextView mTvSound, @NonNull View mUpdateTip,
      @NonNull LeftRightTipTextView networkView, @NonNull TextView notificationView,
      @NonNull TextView notificationView2, @NonNull NormalTitleView titleView,
      @NonNull LeftRightTipTextView versionView) {
    this.rootView = rootView;
    this.aboutUsView = aboutUsView;
    this.accountView = accountView;
    this.change = change;
    this.clearCacheView = clearCacheView;
    this.logoutView = logoutView;
    this.mDelAccount = mDelAccount;
    this.mProtocol = mProtocol;
    this.mTvSound = mTvSound;
    this.mUpdateTip = mUpdateTip;
    this.networkView = networkView;
    this.notificationView = notificationView;
    this.notificationView2 = notificationView2;
    this.titleView = titleView;
    this.versionView = versionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; it is added to separately below and so must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The fourteen lookups run in field order and stop at the first null, so when several views
    // are absent only the earliest in this list is reported.
    missingId: {
      id = R.id.about_us_view;
      LeftRightTipTextView aboutUsView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsView == null) {
        break missingId;
      }

      id = R.id.account_view;
      LeftRightTipTextView accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.clear_cache_view;
      LeftRightTipTextView clearCacheView = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheView == null) {
        break missingId;
      }

      id = R.id.logout_view;
      TextView logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.mDelAccount;
      TextView mDelAccount = ViewBindings.findChildViewById(rootView, id);
      if (mDelAccount == null) {
        break missingId;
      }

      id = R.id.mProtocol;
      TextView mProtocol = ViewBindings.findChildViewById(rootView, id);
      if (mProtocol == null) {
        break missingId;
      }

      id = R.id.mTvSound;
      TextView mTvSound = ViewBindings.findChildViewById(rootView, id);
      if (mTvSound == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id is accepted without a type cast
      // at the call site.
      id = R.id.mUpdateTip;
      View mUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateTip == null) {
        break missingId;
      }

      id = R.id.network_view;
      LeftRightTipTextView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.notification_view;
      TextView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.notification_view2;
      TextView notificationView2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationView2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.version_view;
      LeftRightTipTextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root passed to bind to be that type; otherwise
      // ClassCastException is thrown before any binding exists.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutUsView, accountView, change,
          clearCacheView, logoutView, mDelAccount, mProtocol, mTvSound, mUpdateTip, networkView,
          notificationView, notificationView2, titleView, versionView);
    }
    // For example, if every view before mProtocol is present but mProtocol is missing, id holds
    // R.id.mProtocol and the thrown message carries its resource name; the seven later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
