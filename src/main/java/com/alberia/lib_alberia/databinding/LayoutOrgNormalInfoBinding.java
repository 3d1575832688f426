/*
 * Binds the organisation information block, a set of twenty-nine child views covering logo, names,
 * address, counters, stage, scale and trade texts, collapsible descriptions, tags, a picture list
 * and a three-button radio group. Unlike a layout bound through its own root, this one is inflated
 * straight into a caller's container, and the container itself becomes the binding's root. inflate
 * rejects a null container, inflates into it and then calls bind on that same container, which
 * searches it for each id in turn. bind returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alberia.common.view.CollapseTextView;
import com.alberia.common.view.TagTextView;
import com.alberia.lib_alberia.R;

public final class LayoutOrgNormalInfoBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container bind was called with, not a view created
   * from this layout; getRoot therefore returns the caller's parent after inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView browserNumView;

  @NonNull
  public final View mLine3;

  @NonNull
  public final TextView mTvScale;

  @NonNull
  public final TextView mTvStage;

  @NonNull
  public final TextView mTvTrade;

  @NonNull
  public final TextView messageNumView;

  @NonNull
  public final CollapseTextView oneWordIntroduce;

  @NonNull
  public final TextView orgAddressView;

  @NonNull
  public final TextView orgCompanyNameTipview;

  @NonNull
  public final TextView orgCompanyNameView;

  @NonNull
  public final TextView orgCorporationTipview;

  @NonNull
  public final TextView orgCorporationView;

  @NonNull
  public final CollapseTextView orgDescribeView;

  @NonNull
  public final TextView orgFullnameView;

  @NonNull
  public final ShapeableImageView orgLogoView;

  @NonNull
  public final TextView orgSimplenameView;

  @NonNull
  public final LinearLayout orgStageScaleTrade;

  @NonNull
  public final CollapseTextView orgStyleView;

  @NonNull
  public final TagTextView orgTagView;

  @NonNull
  public final RecyclerView pictureRecyclerview;

  /**
   * The three radio buttons and radiogroup are looked up independently by id, so bind does not
   * check that the buttons sit inside that group; their grouping comes from the layout file alone.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView tipview1;

  @NonNull
  public final TextView tipview2;

  @NonNull
  public final TextView tipview4;

  @NonNull
  public final TextView tipview5;

  /**
   * Private and without checks of its own; bind calls it only after all twenty-nine lookups
   * succeed, which is what keeps every field non-null.
   */
  private LayoutOrgNormalInfoBinding(@NonNull View rootView, @NonNull TextView browserNumView,
      @NonNull View mLine3, @NonNull TextView mTvScale, @NonNull TextView mTvStage,
      @NonNull TextView mTvTrade, @NonNull TextView messageNumView,
      @NonNull CollapseTextView oneWordIntroduce, @NonNull TextView orgAddressView,
      @NonNull TextView orgCompanyNameTipview, @NonNull TextView orgCompanyNameView,
      @NonNull TextView orgCorporationTipview, @NonNull TextView orgCorporationView,
      @NonNull CollapseTextView orgDescribeView, @NonNull TextView orgFullnameView,
      @NonNull ShapeableImageView orgLogoView, @NonNull TextView orgSimplenameView,
      @NonNull LinearLayout orgStageScaleTrade, @NonNull CollapseTextView orgStyleView,
      @NonNull TagTextView orgTagView, @NonNull RecyclerView pictureRecyclerview,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioGroup radiogroup, @NonNull TextView tipview1, @NonNull TextView tipview2,
      @NonNull TextView tipview4, @NonNull TextView tipview5) {
    this.rootView = rootView;
    this.browserNumView = browserNumView;
    this.mLine3 = mLine3;
    this.mTvScale = mTvScale;
    this.mTvStage = mTvStage;
    this.mTvTrade = mTvTrade;
    this.messageNumView = messageNumView;
    this.oneWordIntroduce = oneWordIntroduce;
    this.orgAddressView = orgAddressView;
    this.orgCompanyNameTipview = orgCompanyNameTipview;
    this.orgCompanyNameView = orgCompanyNameView;
    this.orgCorporationTipview = orgCorporationTipview;
    this.orgCorporationView = orgCorporationView;
    this.orgDescribeView = orgDescribeView;
    this.orgFullnameView = orgFullnameView;
    this.orgLogoView = orgLogoView;
    this.orgSimplenameView = orgSimplenameView;
    this.orgStageScaleTrade = orgStageScaleTrade;
    this.orgStyleView = orgStyleView;
    this.orgTagView = orgTagView;
    this.pictureRecyclerview = pictureRecyclerview;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radiogroup = radiogroup;
    this.tipview1 = tipview1;
    this.tipview2 = tipview2;
    this.tipview4 = tipview4;
    this.tipview5 = tipview5;
  }

  /**
   * Returns the container passed to inflate or bind, so detaching or reusing this view affects
   * every other child the container already holds.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag: the layout is always added to parent, so calling this twice on the same
   * parent adds a second copy of every view.
   */
  @NonNull
  public static LayoutOrgNormalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated, instead of letting
    // inflation run without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach argument, LayoutInflater adds the inflated views to
    // parent and returns parent, so nothing here holds a separate root for the new views.
    inflater.inflate(R.layout.layout_org_normal_info, parent);
    // Binding the parent rather than the inflated result means the lookups search all of parent; a
    // child already in parent that carries one of these ids can be matched ahead of the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutOrgNormalInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, browser_num_view first and tipview_5 last, and id is set
    // before each one, so a break leaves id pointing at the first view in that order that was not
    // found.
    missingId: {
      id = R.id.browser_num_view;
      TextView browserNumView = ViewBindings.findChildViewById(rootView, id);
      if (browserNumView == null) {
        break missingId;
      }

      id = R.id.mLine3;
      // Declared as View, so any view class using the mLine3 id is accepted; typed fields such as
      // the TextViews below instead throw ClassCastException if the view under their id has
      // another class.
      View mLine3 = ViewBindings.findChildViewById(rootView, id);
      if (mLine3 == null) {
        break missingId;
      }

      id = R.id.mTvScale;
      TextView mTvScale = ViewBindings.findChildViewById(rootView, id);
      if (mTvScale == null) {
        break missingId;
      }

      id = R.id.mTvStage;
      TextView mTvStage = ViewBindings.findChildViewById(rootView, id);
      if (mTvStage == null) {
        break missingId;
      }

      id = R.id.mTvTrade;
      TextView mTvTrade = ViewBindings.findChildViewById(rootView, id);
      if (mTvTrade == null) {
        break missingId;
      }

      id = R.id.message_num_view;
      TextView messageNumView = ViewBindings.findChildViewById(rootView, id);
      if (messageNumView == null) {
        break missingId;
      }

      id = R.id.oneWordIntroduce;
      // oneWordIntroduce, org_describe_view and org_style_view all resolve to CollapseTextView; if
      // the layout declares one of these ids with a plain TextView, this assignment fails with a
      // cast error, not a missing-view error.
      CollapseTextView oneWordIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (oneWordIntroduce == null) {
        break missingId;
      }

      id = R.id.org_address_view;
      TextView orgAddressView = ViewBindings.findChildViewById(rootView, id);
      if (orgAddressView == null) {
        break missingId;
      }

      id = R.id.org_company_name_tipview;
      TextView orgCompanyNameTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgCompanyNameTipview == null) {
        break missingId;
      }

      id = R.id.org_company_name_view;
      TextView orgCompanyNameView = ViewBindings.findChildViewById(rootView, id);
      if (orgCompanyNameView == null) {
        break missingId;
      }

      id = R.id.org_corporation_tipview;
      TextView orgCorporationTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgCorporationTipview == null) {
        break missingId;
      }

      id = R.id.org_corporation_view;
      TextView orgCorporationView = ViewBindings.findChildViewById(rootView, id);
      if (orgCorporationView == null) {
        break missingId;
      }

      id = R.id.org_describe_view;
      CollapseTextView orgDescribeView = ViewBindings.findChildViewById(rootView, id);
      if (orgDescribeView == null) {
        break missingId;
      }

      id = R.id.org_fullname_view;
      TextView orgFullnameView = ViewBindings.findChildViewById(rootView, id);
      if (orgFullnameView == null) {
        break missingId;
      }

      id = R.id.org_logo_view;
      ShapeableImageView orgLogoView = ViewBindings.findChildViewById(rootView, id);
      if (orgLogoView == null) {
        break missingId;
      }

      id = R.id.org_simplename_view;
      TextView orgSimplenameView = ViewBindings.findChildViewById(rootView, id);
      if (orgSimplenameView == null) {
        break missingId;
      }

      id = R.id.org_stage_scale_trade;
      LinearLayout orgStageScaleTrade = ViewBindings.findChildViewById(rootView, id);
      if (orgStageScaleTrade == null) {
        break missingId;
      }

      id = R.id.org_style_view;
      CollapseTextView orgStyleView = ViewBindings.findChildViewById(rootView, id);
      if (orgStyleView == null) {
        break missingId;
      }

      id = R.id.org_tag_view;
      TagTextView orgTagView = ViewBindings.findChildViewById(rootView, id);
      if (orgTagView == null) {
        break missingId;
      }

      id = R.id.picture_recyclerview;
      RecyclerView pictureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecyclerview == null) {
        break missingId;
      }

      id = R.id.radio1;
      // The radio lookups follow the same rule as the rest: radio1, radio2, radio3 and radiogroup
      // each must be found, and the first absent one stops bind.
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.tipview_1;
      TextView tipview1 = ViewBindings.findChildViewById(rootView, id);
      if (tipview1 == null) {
        break missingId;
      }

      id = R.id.tipview_2;
      TextView tipview2 = ViewBindings.findChildViewById(rootView, id);
      if (tipview2 == null) {
        break missingId;
      }

      id = R.id.tipview_4;
      TextView tipview4 = ViewBindings.findChildViewById(rootView, id);
      if (tipview4 == null) {
        break missingId;
      }

      id = R.id.tipview_5;
      // Last lookup; reaching the return below means all twenty-nine ids resolved within rootView.
      TextView tipview5 = ViewBindings.findChildViewById(rootView, id);
      if (tipview5 == null) {
        break missingId;
      }

      // No cast on rootView here, since the field is a plain View; this is why bind accepts any
      // container, including one that holds other unrelated children.
      return new LayoutOrgNormalInfoBinding(rootView, browserNumView, mLine3, mTvScale, mTvStage,
          mTvTrade, messageNumView, oneWordIntroduce, orgAddressView, orgCompanyNameTipview,
          orgCompanyNameView, orgCorporationTipview, orgCorporationView, orgDescribeView, orgFullnameView,
          orgLogoView, orgSimplenameView, orgStageScaleTrade, orgStyleView, orgTagView,
          pictureRecyclerview, radio1, radio2, radio3, radiogroup, tipview1, tipview2, tipview4,
          tipview5);
    }
    // Example: if every view up to org_tag_view is found but picture_recyclerview is not, id holds
    // picture_recyclerview and the exception reads "Missing required view with ID: " plus a name
    // of the form package:id/picture_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
