/*
 * Binds the simple-info form layout, a LinearLayout root with fifteen required child views, to
 * typed public fields. The inflate methods load activity_org_fill_simpleinfo and pass the root to
 * bind. bind resolves the ids in field order, stops at the first null and throws with that id's
 * resource name; otherwise it builds the binding through the private constructor, so each field is
 * non-null once constructed. Ids such as mEtOrgShortName, org_name_view and title_view also appear
 * in the auth-info layout, but each binding searches only its own root.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.SymbolTipTextView;
import com.alberia.organization.R;

public final class ActivityOrgFillSimpleinfoBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancelButton and okButton are both Button, told apart only by their ids cancel_button and
   * ok_button.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText mEtOrgShortName;

  @NonNull
  public final LinearLayout mLlOk;

  @NonNull
  public final SymbolTipTextView mOrgShortName;

  @NonNull
  public final TextView mTvComType;

  @NonNull
  public final TextView mTvTrade;

  @NonNull
  public final Button okButton;

  @NonNull
  public final SymbolTipTextView orgAddressTipview;

  @NonNull
  public final TextView orgAddressView;

  /**
   * orgContactsView, orgNameView, orgPhoneView and mEtOrgShortName are bound as EditText; a view
   * of another class under any of those ids makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText orgContactsView;

  @NonNull
  public final SymbolTipTextView orgNameTipview;

  @NonNull
  public final EditText orgNameView;

  @NonNull
  public final EditText orgPhoneView;

  /**
   * tipview5 is one of four SymbolTipTextView fields; bind only requires the tipview_5 id to
   * resolve to that class.
   */
  @NonNull
  public final SymbolTipTextView tipview5;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private: its only caller is bind, after all fifteen lookups have returned views.
   */
  private ActivityOrgFillSimpleinfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull EditText mEtOrgShortName, @NonNull LinearLayout mLlOk,
      @NonNull SymbolTipTextView mOrgShortName, @NonNull TextView mTvComType,
      @NonNull TextView mTvTrade, @NonNull Button okButton,
      @NonNull SymbolTipTextView orgAddressTipview, @NonNull TextView orgAddressView,
      @NonNull EditText orgContactsView, @NonNull SymbolTipTextView orgNameTipview,
      @NonNull EditText orgNameView, @NonNull EditText orgPhoneView,
      @NonNull SymbolTipTextView tipview5, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.mEtOrgShortName = mEtOrgShortName;
    this.mLlOk = mLlOk;
    this.mOrgShortName = mOrgShortName;
    this.mTvComType = mTvComType;
    this.mTvTrade = mTvTrade;
    this.okButton = okButton;
    this.orgAddressTipview = orgAddressTipview;
    this.orgAddressView = orgAddressView;
    this.orgContactsView = orgContactsView;
    this.orgNameTipview = orgNameTipview;
    this.orgNameView = orgNameView;
    this.orgPhoneView = orgPhoneView;
    this.tipview5 = tipview5;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgFillSimpleinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgFillSimpleinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView and never by the inflater, so bind receives the layout
    // root; passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_org_fill_simpleinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgFillSimpleinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // cancel_button is tried first, so a root missing all fifteen ids reports cancel_button.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.mEtOrgShortName;
      EditText mEtOrgShortName = ViewBindings.findChildViewById(rootView, id);
      if (mEtOrgShortName == null) {
        break missingId;
      }

      id = R.id.mLlOk;
      LinearLayout mLlOk = ViewBindings.findChildViewById(rootView, id);
      if (mLlOk == null) {
        break missingId;
      }

      id = R.id.mOrgShortName;
      SymbolTipTextView mOrgShortName = ViewBindings.findChildViewById(rootView, id);
      if (mOrgShortName == null) {
        break missingId;
      }

      id = R.id.mTvComType;
      TextView mTvComType = ViewBindings.findChildViewById(rootView, id);
      if (mTvComType == null) {
        break missingId;
      }

      id = R.id.mTvTrade;
      TextView mTvTrade = ViewBindings.findChildViewById(rootView, id);
      if (mTvTrade == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.org_address_tipview;
      SymbolTipTextView orgAddressTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgAddressTipview == null) {
        break missingId;
      }

      id = R.id.org_address_view;
      TextView orgAddressView = ViewBindings.findChildViewById(rootView, id);
      if (orgAddressView == null) {
        break missingId;
      }

      id = R.id.org_contacts_view;
      EditText orgContactsView = ViewBindings.findChildViewById(rootView, id);
      if (orgContactsView == null) {
        break missingId;
      }

      id = R.id.org_name_tipview;
      SymbolTipTextView orgNameTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTipview == null) {
        break missingId;
      }

      id = R.id.org_name_view;
      EditText orgNameView = ViewBindings.findChildViewById(rootView, id);
      if (orgNameView == null) {
        break missingId;
      }

      id = R.id.org_phone_view;
      EditText orgPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (orgPhoneView == null) {
        break missingId;
      }

      // The lookup uses the id tipview_5; the field name plays no part in finding the view.
      id = R.id.tipview_5;
      SymbolTipTextView tipview5 = ViewBindings.findChildViewById(rootView, id);
      if (tipview5 == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all lookups pass, so a different root class
      // throws ClassCastException instead of the missing-view message.
      return new ActivityOrgFillSimpleinfoBinding((LinearLayout) rootView, cancelButton,
          mEtOrgShortName, mLlOk, mOrgShortName, mTvComType, mTvTrade, okButton, orgAddressTipview,
          orgAddressView, orgContactsView, orgNameTipview, orgNameView, orgPhoneView, tipview5,
          titleView);
    }
    // Example: if org_phone_view is missing but everything before it is found, id is
    // R.id.org_phone_view at the break and the message names that entry; tipview_5 and title_view
    // are not checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
