/*
 * Wraps a ConstraintLayout-rooted item with an arrow image, a shapeable logo image and three text
 * views for the name, company name and address. These are exposed as typed fields. inflate creates
 * the tree from its layout resource and passes the root to bind. bind looks up each child by id in
 * turn. It returns the holder only when every lookup succeeds; otherwise it throws, naming the
 * first id that was not found.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alberia.organization.R;

public final class ItemOrganizationSimpleInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout so callers can use constraint-specific APIs
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTipView;

  @NonNull
  public final TextView orgAddressView;

  @NonNull
  public final TextView orgCompanyNameView;

  /**
   * The field type is ShapeableImageView, so the layout's view with this id must be that class or
   * a subclass for the generic lookup to assign without a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView orgLogoView;

  @NonNull
  public final TextView orgNameView;

  private ItemOrganizationSimpleInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTipView, @NonNull TextView orgAddressView,
      @NonNull TextView orgCompanyNameView, @NonNull ShapeableImageView orgLogoView,
      @NonNull TextView orgNameView) {
    this.rootView = rootView;
    this.arrowTipView = arrowTipView;
    this.orgAddressView = orgAddressView;
    this.orgCompanyNameView = orgCompanyNameView;
    this.orgLogoView = orgLogoView;
    this.orgNameView = orgNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationSimpleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationSimpleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the root is attached only by the explicit addView
    // below, and only when the flag is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_organization_simple_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationSimpleInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      id = R.id.arrow_tip_view;
      // findChildViewById yields null for an absent id, and break jumps past the return to the
      // throw with id still set to this value.
      ImageView arrowTipView = ViewBindings.findChildViewById(rootView, id);
      if (arrowTipView == null) {
        break missingId;
      }

      id = R.id.org_address_view;
      TextView orgAddressView = ViewBindings.findChildViewById(rootView, id);
      if (orgAddressView == null) {
        break missingId;
      }

      id = R.id.org_company_name_view;
      TextView orgCompanyNameView = ViewBindings.findChildViewById(rootView, id);
      if (orgCompanyNameView == null) {
        break missingId;
      }

      id = R.id.org_logo_view;
      ShapeableImageView orgLogoView = ViewBindings.findChildViewById(rootView, id);
      if (orgLogoView == null) {
        break missingId;
      }

      id = R.id.org_name_view;
      TextView orgNameView = ViewBindings.findChildViewById(rootView, id);
      if (orgNameView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast after all five
      // children were found.
      return new ItemOrganizationSimpleInfoLayoutBinding((ConstraintLayout) rootView, arrowTipView,
          orgAddressView, orgCompanyNameView, orgLogoView, orgNameView);
    }
    // Example: if org_logo_view is missing, the lookups for org_name_view never run and the
    // message carries the resource name of org_logo_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
