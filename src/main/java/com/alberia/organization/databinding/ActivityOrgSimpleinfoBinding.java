/*
 * Binds the activity_org_simpleinfo layout to typed fields, one per view id the layout must
 * contain, so callers reach each text field, button and custom view without their own lookups.
 * Both inflate overloads inflate the layout detached and end in bind. bind looks each id up under
 * the root in a fixed order and stops at the first one that is absent. Only when every lookup
 * succeeds is the root cast to LinearLayout and all views passed to the private constructor, which
 * stores them in final fields. After that, no code here looks a view up again.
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
import com.alberia.common.view.SquareImageView;
import com.alberia.common.view.SymbolTipTextView;
import com.alberia.lib_alberia.customview.NestedEditText;
import com.alberia.organization.R;

public final class ActivityOrgSimpleinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, only cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding always refers to the
   * views found when bind ran. Inflating the layout again needs a new binding.
   */
  @NonNull
  public final TextView arrowView1;

  /**
   * Declared as NestedEditText rather than EditText, so callers can use that subclass's own
   * members without a cast. A view of another class under this id makes bind fail.
   */
  @NonNull
  public final NestedEditText banxueteseView;

  @NonNull
  public final TextView banxueteseViewLimitTip;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final NestedEditText describeView;

  @NonNull
  public final TextView describeViewLimitTip;

  @NonNull
  public final LinearLayout describeViewLimitTipLayout;

  /**
   * View-typed fields such as this one accept a view of any class under their id, so for them only
   * a missing id can make bind fail, never the element's class.
   */
  @NonNull
  public final View describeViewLimitTipLine;

  /**
   * SquareImageView and SymbolTipTextView are project view classes. bind requires the views under
   * logo_imageview and logo_tipview to be of those classes or their subclasses.
   */
  @NonNull
  public final SquareImageView logoImageview;

  @NonNull
  public final SymbolTipTextView logoTipview;

  @NonNull
  public final EditText mEtOrgBrandName;

  @NonNull
  public final EditText mEtOrgShortName;

  @NonNull
  public final LinearLayout mLlLoo;

  @NonNull
  public final View mLlLooLine;

  @NonNull
  public final LinearLayout mLlOk;

  @NonNull
  public final SymbolTipTextView mOrgBrandName;

  @NonNull
  public final LinearLayout mOrgBrandNameLayout;

  @NonNull
  public final View mOrgBrandNameLine;

  @NonNull
  public final SymbolTipTextView mOrgShortName;

  @NonNull
  public final TextView mTvComType;

  @NonNull
  public final TextView mTvFinancingStage;

  @NonNull
  public final LinearLayout mTvFinancingStageLayout;

  @NonNull
  public final View mTvFinancingStageLine;

  @NonNull
  public final TextView mTvProperty;

  @NonNull
  public final LinearLayout mTvPropertyLayout;

  @NonNull
  public final View mTvPropertyLine;

  @NonNull
  public final TextView mTvScale;

  @NonNull
  public final LinearLayout mTvScaleLayout;

  @NonNull
  public final View mTvScaleLine;

  @NonNull
  public final TextView mTvTrade;

  /**
   * Typed as Button, so the view under ok_button must be a Button or a subclass. Anything else
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button okButton;

  @NonNull
  public final SymbolTipTextView orgAddressTipview;

  @NonNull
  public final TextView orgAddressView;

  @NonNull
  public final EditText orgContactsView;

  @NonNull
  public final SymbolTipTextView orgDetailAddressTipview;

  @NonNull
  public final LinearLayout orgDetailAddressTipviewLayout;

  @NonNull
  public final View orgDetailAddressTipviewLine;

  @NonNull
  public final EditText orgDetailAddressView;

  @NonNull
  public final SymbolTipTextView orgNameTipview;

  @NonNull
  public final EditText orgNameView;

  @NonNull
  public final EditText orgPhoneView;

  @NonNull
  public final NestedEditText qiyezongzhiView;

  @NonNull
  public final TextView qiyezongzhiViewLimitTip;

  @NonNull
  public final TextView tipview2;

  @NonNull
  public final TextView tipview3;

  @NonNull
  public final TextView tipview4;

  /**
   * Unlike tipview2 to tipview4, which are plain TextViews, tipview5 is a SymbolTipTextView, so
   * its element in the layout must be of that class.
   */
  @NonNull
  public final SymbolTipTextView tipview5;

  /**
   * ActivityOrgTeacherLibBinding uses the same id name. Each binding searches only under its own
   * root, so the two never share a view.
   */
  @NonNull
  public final NormalTitleView titleView;

  /**
   * Parameter order matches the call at the end of bind. Many parameters share a type (TextView,
   * View, LinearLayout, EditText, SymbolTipTextView), so reordering here without reordering that
   * call would put views in the wrong fields with no compile error.
   */
  private ActivityOrgSimpleinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrowView1, @NonNull NestedEditText banxueteseView,
      @NonNull TextView banxueteseViewLimitTip, @NonNull Button cancelButton,
      @NonNull NestedEditText describeView, @NonNull TextView describeViewLimitTip,
      @NonNull LinearLayout describeViewLimitTipLayout, @NonNull View describeViewLimitTipLine,
      @NonNull SquareImageView logoImageview, @NonNull SymbolTipTextView logoTipview,
      @NonNull EditText mEtOrgBrandName, @NonNull EditText mEtOrgShortName,
      @NonNull LinearLayout mLlLoo, @NonNull View mLlLooLine, @NonNull LinearLayout mLlOk,
      @NonNull SymbolTipTextView mOrgBrandName, @NonNull LinearLayout mOrgBrandNameLayout,
      @NonNull View mOrgBrandNameLine, @NonNull SymbolTipTextView mOrgShortName,
      @NonNull TextView mTvComType, @NonNull TextView mTvFinancingStage,
      @NonNull LinearLayout mTvFinancingStageLayout, @NonNull View mTvFinancingStageLine,
      @NonNull TextView mTvProperty, @NonNull LinearLayout mTvPropertyLayout,
      @NonNull View mTvPropertyLine, @NonNull TextView mTvScale,
      @NonNull LinearLayout mTvScaleLayout, @NonNull View mTvScaleLine, @NonNull TextView mTvTrade,
      @NonNull Button okButton, @NonNull SymbolTipTextView orgAddressTipview,
      @NonNull TextView orgAddressView, @NonNull EditText orgContactsView,
      @NonNull SymbolTipTextView orgDetailAddressTipview,
      @NonNull LinearLayout orgDetailAddressTipviewLayout,
      @NonNull View orgDetailAddressTipviewLine, @NonNull EditText orgDetailAddressView,
      @NonNull SymbolTipTextView orgNameTipview, @NonNull EditText orgNameView,
      @NonNull EditText orgPhoneView, @NonNull NestedEditText qiyezongzhiView,
      @NonNull TextView qiyezongzhiViewLimitTip, @NonNull TextView tipview2,
      @NonNull TextView tipview3, @NonNull TextView tipview4,
      @NonNull SymbolTipTextView tipview5, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.arrowView1 = arrowView1;
    this.banxueteseView = banxueteseView;
    this.banxueteseViewLimitTip = banxueteseViewLimitTip;
    this.cancelButton = cancelButton;
    this.describeView = describeView;
    this.describeViewLimitTip = describeViewLimitTip;
    this.describeViewLimitTipLayout = describeViewLimitTipLayout;
    this.describeViewLimitTipLine = describeViewLimitTipLine;
    this.logoImageview = logoImageview;
    this.logoTipview = logoTipview;
    this.mEtOrgBrandName = mEtOrgBrandName;
    this.mEtOrgShortName = mEtOrgShortName;
    this.mLlLoo = mLlLoo;
    this.mLlLooLine = mLlLooLine;
    this.mLlOk = mLlOk;
    this.mOrgBrandName = mOrgBrandName;
    this.mOrgBrandNameLayout = mOrgBrandNameLayout;
    this.mOrgBrandNameLine = mOrgBrandNameLine;
    this.mOrgShortName = mOrgShortName;
    this.mTvComType = mTvComType;
    this.mTvFinancingStage = mTvFinancingStage;
    this.mTvFinancingStageLayout = mTvFinancingStageLayout;
    this.mTvFinancingStageLine = mTvFinancingStageLine;
    this.mTvProperty = mTvProperty;
    this.mTvPropertyLayout = mTvPropertyLayout;
    this.mTvPropertyLine = mTvPropertyLine;
    this.mTvScale = mTvScale;
    this.mTvScaleLayout = mTvScaleLayout;
    this.mTvScaleLine = mTvScaleLine;
    this.mTvTrade = mTvTrade;
    this.okButton = okButton;
    this.orgAddressTipview = orgAddressTipview;
    this.orgAddressView = orgAddressView;
    this.orgContactsView = orgContactsView;
    this.orgDetailAddressTipview = orgDetailAddressTipview;
    this.orgDetailAddressTipviewLayout = orgDetailAddressTipviewLayout;
    this.orgDetailAddressTipviewLine = orgDetailAddressTipviewLine;
    this.orgDetailAddressView = orgDetailAddressView;
    this.orgNameTipview = orgNameTipview;
    this.orgNameView = orgNameView;
    this.orgPhoneView = orgPhoneView;
    this.qiyezongzhiView = qiyezongzhiView;
    this.qiyezongzhiViewLimitTip = qiyezongzhiViewLimitTip;
    this.tipview2 = tipview2;
    this.tipview3 = tipview3;
    this.tipview4 = tipview4;
    this.tipview5 = tipview5;
    this.titleView = titleView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgSimpleinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's own layout_ attributes,
    // so the container the root is later added to decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgSimpleinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_org_simpleinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on both paths, so a layout missing a required id fails here even after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrgSimpleinfoBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with the id of the missing view.
    int id;
    // The labeled block lets every failed lookup share the error code after it. Success returns
    // inside the block, so the code past its end is reached only through a break.
    missingId: {
      // Lookups search the descendants of rootView in this fixed order, so when several ids are
      // absent the message names the earliest. For example, with both cancel_button and ok_button
      // gone, it names cancel_button.
      id = R.id.arrow_view1;
      // The type argument is inferred from the local variable. A view of another class under
      // arrow_view1 therefore throws ClassCastException on this assignment instead of taking the
      // missing-id path.
      TextView arrowView1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowView1 == null) {
        break missingId;
      }

      id = R.id.banxuetese_view;
      NestedEditText banxueteseView = ViewBindings.findChildViewById(rootView, id);
      if (banxueteseView == null) {
        break missingId;
      }

      id = R.id.banxuetese_view_limit_tip;
      TextView banxueteseViewLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (banxueteseViewLimitTip == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.describe_view;
      NestedEditText describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.describe_view_limit_tip;
      TextView describeViewLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (describeViewLimitTip == null) {
        break missingId;
      }

      id = R.id.describe_view_limit_tip_layout;
      LinearLayout describeViewLimitTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (describeViewLimitTipLayout == null) {
        break missingId;
      }

      // Unlike most ids here this one is camelCase, as are the mEt, mLl, mOrg and mTv ids below.
      // R.id names must match the layout exactly, so renaming the id there needs the same change
      // here.
      id = R.id.describeViewLimitTipLine;
      View describeViewLimitTipLine = ViewBindings.findChildViewById(rootView, id);
      if (describeViewLimitTipLine == null) {
        break missingId;
      }

      id = R.id.logo_imageview;
      SquareImageView logoImageview = ViewBindings.findChildViewById(rootView, id);
      if (logoImageview == null) {
        break missingId;
      }

      id = R.id.logo_tipview;
      SymbolTipTextView logoTipview = ViewBindings.findChildViewById(rootView, id);
      if (logoTipview == null) {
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

      id = R.id.mLlLoo;
      LinearLayout mLlLoo = ViewBindings.findChildViewById(rootView, id);
      if (mLlLoo == null) {
        break missingId;
      }

      id = R.id.mLlLooLine;
      View mLlLooLine = ViewBindings.findChildViewById(rootView, id);
      if (mLlLooLine == null) {
        break missingId;
      }

      id = R.id.mLlOk;
      LinearLayout mLlOk = ViewBindings.findChildViewById(rootView, id);
      if (mLlOk == null) {
        break missingId;
      }

      id = R.id.mOrgBrandName;
      SymbolTipTextView mOrgBrandName = ViewBindings.findChildViewById(rootView, id);
      if (mOrgBrandName == null) {
        break missingId;
      }

      id = R.id.mOrgBrandNameLayout;
      LinearLayout mOrgBrandNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrgBrandNameLayout == null) {
        break missingId;
      }

      id = R.id.mOrgBrandNameLine;
      View mOrgBrandNameLine = ViewBindings.findChildViewById(rootView, id);
      if (mOrgBrandNameLine == null) {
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

      // The TextView, LinearLayout and View for each of the FinancingStage, Property and Scale
      // groups are found by separate ids. Nothing here checks that one sits inside another, only
      // that each exists somewhere under rootView.
      id = R.id.mTvFinancingStage;
      TextView mTvFinancingStage = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinancingStage == null) {
        break missingId;
      }

      id = R.id.mTvFinancingStageLayout;
      LinearLayout mTvFinancingStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinancingStageLayout == null) {
        break missingId;
      }

      id = R.id.mTvFinancingStageLine;
      View mTvFinancingStageLine = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinancingStageLine == null) {
        break missingId;
      }

      id = R.id.mTvProperty;
      TextView mTvProperty = ViewBindings.findChildViewById(rootView, id);
      if (mTvProperty == null) {
        break missingId;
      }

      id = R.id.mTvPropertyLayout;
      LinearLayout mTvPropertyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTvPropertyLayout == null) {
        break missingId;
      }

      id = R.id.mTvPropertyLine;
      View mTvPropertyLine = ViewBindings.findChildViewById(rootView, id);
      if (mTvPropertyLine == null) {
        break missingId;
      }

      id = R.id.mTvScale;
      TextView mTvScale = ViewBindings.findChildViewById(rootView, id);
      if (mTvScale == null) {
        break missingId;
      }

      id = R.id.mTvScaleLayout;
      LinearLayout mTvScaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTvScaleLayout == null) {
        break missingId;
      }

      id = R.id.mTvScaleLine;
      View mTvScaleLine = ViewBindings.findChildViewById(rootView, id);
      if (mTvScaleLine == null) {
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

      id = R.id.org_detail_address_tipview;
      SymbolTipTextView orgDetailAddressTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgDetailAddressTipview == null) {
        break missingId;
      }

      id = R.id.org_detail_address_tipview_layout;
      LinearLayout orgDetailAddressTipviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgDetailAddressTipviewLayout == null) {
        break missingId;
      }

      // Another camelCase id among snake_case neighbours, so the layout must spell it exactly this
      // way.
      id = R.id.orgDetailAddressTipviewLine;
      View orgDetailAddressTipviewLine = ViewBindings.findChildViewById(rootView, id);
      if (orgDetailAddressTipviewLine == null) {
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

      id = R.id.org_phone_view;
      EditText orgPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (orgPhoneView == null) {
        break missingId;
      }

      // The third NestedEditText, after banxuetese_view and describe_view. Each of the three has
      // its own limit-tip TextView found under a separate id.
      id = R.id.qiyezongzhi_view;
      NestedEditText qiyezongzhiView = ViewBindings.findChildViewById(rootView, id);
      if (qiyezongzhiView == null) {
        break missingId;
      }

      id = R.id.qiyezongzhi_view_limit_tip;
      TextView qiyezongzhiViewLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (qiyezongzhiViewLimitTip == null) {
        break missingId;
      }

      // The ids put an underscore before the digit (tipview_2) while the fields do not (tipview2).
      // The id spelling is what must match the layout.
      id = R.id.tipview_2;
      TextView tipview2 = ViewBindings.findChildViewById(rootView, id);
      if (tipview2 == null) {
        break missingId;
      }

      id = R.id.tipview_3;
      TextView tipview3 = ViewBindings.findChildViewById(rootView, id);
      if (tipview3 == null) {
        break missingId;
      }

      id = R.id.tipview_4;
      TextView tipview4 = ViewBindings.findChildViewById(rootView, id);
      if (tipview4 == null) {
        break missingId;
      }

      id = R.id.tipview_5;
      SymbolTipTextView tipview5 = ViewBindings.findChildViewById(rootView, id);
      if (tipview5 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below means all 48 child views
      // were found.
      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A layout whose root is not a
      // LinearLayout therefore reports a missing id first if one is absent, and otherwise throws
      // ClassCastException here.
      return new ActivityOrgSimpleinfoBinding((LinearLayout) rootView, arrowView1, banxueteseView,
          banxueteseViewLimitTip, cancelButton, describeView, describeViewLimitTip,
          describeViewLimitTipLayout, describeViewLimitTipLine, logoImageview, logoTipview,
          mEtOrgBrandName, mEtOrgShortName, mLlLoo, mLlLooLine, mLlOk, mOrgBrandName,
          mOrgBrandNameLayout, mOrgBrandNameLine, mOrgShortName, mTvComType, mTvFinancingStage,
          mTvFinancingStageLayout, mTvFinancingStageLine, mTvProperty, mTvPropertyLayout,
          mTvPropertyLine, mTvScale, mTvScaleLayout, mTvScaleLine, mTvTrade, okButton,
          orgAddressTipview, orgAddressView, orgContactsView, orgDetailAddressTipview,
          orgDetailAddressTipviewLayout, orgDetailAddressTipviewLine, orgDetailAddressView,
          orgNameTipview, orgNameView, orgPhoneView, qiyezongzhiView, qiyezongzhiViewLimitTip,
          tipview2, tipview3, tipview4, tipview5, titleView);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // package:type/entry form, for example ending in id/title_view when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types will not see it.
    // The message is the only place the failing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
