/*
 * Binds the authentication-info layout, a LinearLayout root with twenty-eight required child
 * views, to typed public fields. Either inflate method loads activity_org_authinfo and passes its
 * root to bind. bind resolves the ids one by one in the order the fields are declared and keeps
 * the last id it tried. On the first null it jumps out of the labeled block and throws with that
 * id's resource name. Only when every lookup succeeds does bind call the private constructor, so a
 * constructed binding never holds a null view.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.SymbolTipTextView;
import com.alberia.organization.R;

public final class ActivityOrgAuthinfoBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout, the class bind casts the root to; getRoot is the only way out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout authStatusLl;

  /**
   * authTypeLayout and mFrameLayout share the FrameLayout type, so only their ids tell them apart;
   * if the layout swapped those ids, bind would still succeed.
   */
  @NonNull
  public final FrameLayout authTypeLayout;

  /**
   * mEtOrgBrandName, mEtOrgShortName, orgDetailAddressView and orgNameView are bound as EditText,
   * so a plain TextView under one of these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText mEtOrgBrandName;

  @NonNull
  public final EditText mEtOrgShortName;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * bind only checks that a view with this id exists and can be cast to SymbolTipTextView; the
   * same holds for the other SymbolTipTextView fields.
   */
  @NonNull
  public final SymbolTipTextView mOrgBrandName;

  @NonNull
  public final LinearLayout mOrgBrandNameLL;

  /**
   * mOrgBrandNameLine, mOrgNameLine, mOrgShortNameLine, mVReadOnly and statuLine are held as plain
   * View, so any view class under those ids passes bind.
   */
  @NonNull
  public final View mOrgBrandNameLine;

  @NonNull
  public final View mOrgNameLine;

  @NonNull
  public final LinearLayout mOrgNameLl;

  @NonNull
  public final SymbolTipTextView mOrgShortName;

  @NonNull
  public final View mOrgShortNameLine;

  @NonNull
  public final LinearLayout mOrgShortNameLl;

  @NonNull
  public final View mVReadOnly;

  @NonNull
  public final SymbolTipTextView orgAddressTipview;

  /**
   * A plain TextView, so any TextView subclass, EditText included, satisfies bind for this id.
   */
  @NonNull
  public final TextView orgAddressView;

  @NonNull
  public final SymbolTipTextView orgAreaTipview;

  @NonNull
  public final EditText orgDetailAddressView;

  @NonNull
  public final SymbolTipTextView orgNameTipview;

  @NonNull
  public final EditText orgNameView;

  @NonNull
  public final View statuLine;

  @NonNull
  public final ImageView statusImgview;

  @NonNull
  public final TextView statusIng1;

  @NonNull
  public final TextView statusIng2;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusTextTip;

  /**
   * Declared as Button, so a Button subclass under submit_button binds, while any other widget
   * class throws ClassCastException.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private, so it is reached only through bind, which passes views it has already checked for
   * null.
   */
  private ActivityOrgAuthinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout authStatusLl, @NonNull FrameLayout authTypeLayout,
      @NonNull EditText mEtOrgBrandName, @NonNull EditText mEtOrgShortName,
      @NonNull FrameLayout mFrameLayout, @NonNull SymbolTipTextView mOrgBrandName,
      @NonNull LinearLayout mOrgBrandNameLL, @NonNull View mOrgBrandNameLine,
      @NonNull View mOrgNameLine, @NonNull LinearLayout mOrgNameLl,
      @NonNull SymbolTipTextView mOrgShortName, @NonNull View mOrgShortNameLine,
      @NonNull LinearLayout mOrgShortNameLl, @NonNull View mVReadOnly,
      @NonNull SymbolTipTextView orgAddressTipview, @NonNull TextView orgAddressView,
      @NonNull SymbolTipTextView orgAreaTipview, @NonNull EditText orgDetailAddressView,
      @NonNull SymbolTipTextView orgNameTipview, @NonNull EditText orgNameView,
      @NonNull View statuLine, @NonNull ImageView statusImgview, @NonNull TextView statusIng1,
      @NonNull TextView statusIng2, @NonNull TextView statusText, @NonNull TextView statusTextTip,
      @NonNull Button submitButton, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.authStatusLl = authStatusLl;
    this.authTypeLayout = authTypeLayout;
    this.mEtOrgBrandName = mEtOrgBrandName;
    this.mEtOrgShortName = mEtOrgShortName;
    this.mFrameLayout = mFrameLayout;
    this.mOrgBrandName = mOrgBrandName;
    this.mOrgBrandNameLL = mOrgBrandNameLL;
    this.mOrgBrandNameLine = mOrgBrandNameLine;
    this.mOrgNameLine = mOrgNameLine;
    this.mOrgNameLl = mOrgNameLl;
    this.mOrgShortName = mOrgShortName;
    this.mOrgShortNameLine = mOrgShortNameLine;
    this.mOrgShortNameLl = mOrgShortNameLl;
    this.mVReadOnly = mVReadOnly;
    this.orgAddressTipview = orgAddressTipview;
    this.orgAddressView = orgAddressView;
    this.orgAreaTipview = orgAreaTipview;
    this.orgDetailAddressView = orgDetailAddressView;
    this.orgNameTipview = orgNameTipview;
    this.orgNameView = orgNameView;
    this.statuLine = statuLine;
    this.statusImgview = statusImgview;
    this.statusIng1 = statusIng1;
    this.statusIng2 = statusIng2;
    this.statusText = statusText;
    this.statusTextTip = statusTextTip;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, narrower than the View that ViewBinding declares, so callers can
    // use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityOrgAuthinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgAuthinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by addView below, since an inflater asked to attach
    // returns the parent and bind needs the layout root; with attachToParent true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_org_authinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgAuthinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // authStatusLl is the first lookup, so a root that lacks every id reports this one.
      id = R.id.authStatusLl;
      ConstraintLayout authStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (authStatusLl == null) {
        break missingId;
      }

      id = R.id.auth_type_layout;
      FrameLayout authTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (authTypeLayout == null) {
        break missingId;
      }

      id = R.id.mEtOrgBrandName;
      EditText mEtOrgBrandName = ViewBindings.findChildViewById(rootView, id);
      if (mEtOrgBrandName == null) {
        break missingId;
      }

      id = R.id.mEtOrgShortName;
      EditText mEtOrgShortName = ViewBindings.findChildViewById(rootView, id);
      if (mEtOrgShortName == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mOrgBrandName;
      SymbolTipTextView mOrgBrandName = ViewBindings.findChildViewById(rootView, id);
      if (mOrgBrandName == null) {
        break missingId;
      }

      id = R.id.mOrgBrandNameLL;
      LinearLayout mOrgBrandNameLL = ViewBindings.findChildViewById(rootView, id);
      if (mOrgBrandNameLL == null) {
        break missingId;
      }

      id = R.id.mOrgBrandNameLine;
      View mOrgBrandNameLine = ViewBindings.findChildViewById(rootView, id);
      if (mOrgBrandNameLine == null) {
        break missingId;
      }

      id = R.id.mOrgNameLine;
      View mOrgNameLine = ViewBindings.findChildViewById(rootView, id);
      if (mOrgNameLine == null) {
        break missingId;
      }

      id = R.id.mOrgNameLl;
      LinearLayout mOrgNameLl = ViewBindings.findChildViewById(rootView, id);
      if (mOrgNameLl == null) {
        break missingId;
      }

      id = R.id.mOrgShortName;
      SymbolTipTextView mOrgShortName = ViewBindings.findChildViewById(rootView, id);
      if (mOrgShortName == null) {
        break missingId;
      }

      id = R.id.mOrgShortNameLine;
      View mOrgShortNameLine = ViewBindings.findChildViewById(rootView, id);
      if (mOrgShortNameLine == null) {
        break missingId;
      }

      id = R.id.mOrgShortNameLl;
      LinearLayout mOrgShortNameLl = ViewBindings.findChildViewById(rootView, id);
      if (mOrgShortNameLl == null) {
        break missingId;
      }

      // mVReadOnly, though held as a plain View, must still be present: bind has no optional
      // lookups and treats every id the same.
      id = R.id.mVReadOnly;
      View mVReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (mVReadOnly == null) {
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

      id = R.id.org_area_tipview;
      SymbolTipTextView orgAreaTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgAreaTipview == null) {
        break missingId;
      }

      id = R.id.org_detail_address_view;
      EditText orgDetailAddressView = ViewBindings.findChildViewById(rootView, id);
      if (orgDetailAddressView == null) {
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

      id = R.id.statuLine;
      View statuLine = ViewBindings.findChildViewById(rootView, id);
      if (statuLine == null) {
        break missingId;
      }

      id = R.id.status_imgview;
      ImageView statusImgview = ViewBindings.findChildViewById(rootView, id);
      if (statusImgview == null) {
        break missingId;
      }

      id = R.id.statusIng1;
      TextView statusIng1 = ViewBindings.findChildViewById(rootView, id);
      if (statusIng1 == null) {
        break missingId;
      }

      id = R.id.statusIng2;
      TextView statusIng2 = ViewBindings.findChildViewById(rootView, id);
      if (statusIng2 == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusTextTip;
      TextView statusTextTip = ViewBindings.findChildViewById(rootView, id);
      if (statusTextTip == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // title_view is the last lookup; reaching it means all 27 earlier ids were found.
      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast is checked only now: a root that is not a LinearLayout throws
      // ClassCastException after all 28 lookups have passed, not the missing-view message.
      return new ActivityOrgAuthinfoBinding((LinearLayout) rootView, authStatusLl, authTypeLayout,
          mEtOrgBrandName, mEtOrgShortName, mFrameLayout, mOrgBrandName, mOrgBrandNameLL,
          mOrgBrandNameLine, mOrgNameLine, mOrgNameLl, mOrgShortName, mOrgShortNameLine,
          mOrgShortNameLl, mVReadOnly, orgAddressTipview, orgAddressView, orgAreaTipview,
          orgDetailAddressView, orgNameTipview, orgNameView, statuLine, statusImgview, statusIng1,
          statusIng2, statusText, statusTextTip, submitButton, titleView);
    }
    // Example: if statusIng1 and submit_button are both absent, the block breaks at statusIng1 and
    // id keeps R.id.statusIng1. The message then ends with that entry's package:type/entry name,
    // and submit_button is not reported by the same call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
