/*
 * Binds the organization card under a ConstraintLayout root, exposing five looked-up children plus
 * the root a second time as mLLOrgInfoRoot. inflate creates the tree detached and hands it to
 * bind. bind checks each child in turn before building the object, and throws a
 * NullPointerException naming the first absent id.
 */
package com.alberia.lib_alberia.databinding;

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

import com.alberia.lib_alberia.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of item_lesson_order_item_details_bottom_layout: the publishing organization's
 * card (logo, names, stage | scale | trade) with an arrow. The root itself is mLLOrgInfoRoot.
 */
public final class ItemLessonOrderItemDetailsBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTipView;

  /**
   * Always the same object as rootView: bind passes the root for it and never searches for its id.
   */
  @NonNull
  public final ConstraintLayout mLLOrgInfoRoot;

  @NonNull
  public final TextView orgAddressView;

  @NonNull
  public final TextView orgCompanyNameView;

  @NonNull
  public final ShapeableImageView orgLogoView;

  @NonNull
  public final TextView orgNameView;

  private ItemLessonOrderItemDetailsBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTipView, @NonNull ConstraintLayout mLLOrgInfoRoot,
      @NonNull TextView orgAddressView, @NonNull TextView orgCompanyNameView,
      @NonNull ShapeableImageView orgLogoView, @NonNull TextView orgNameView) {
    this.rootView = rootView;
    this.arrowTipView = arrowTipView;
    this.mLLOrgInfoRoot = mLLOrgInfoRoot;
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
  public static ItemLessonOrderItemDetailsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonOrderItemDetailsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the card's root. The parent, when given, only
    // supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.item_lesson_order_item_details_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonOrderItemDetailsBottomLayoutBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so the throw after the block can name the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.arrow_tip_view;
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
      // The result is cast to ShapeableImageView on assignment, so a plain ImageView under this id
      // throws ClassCastException rather than the missing-view error.
      ShapeableImageView orgLogoView = ViewBindings.findChildViewById(rootView, id);
      if (orgLogoView == null) {
        break missingId;
      }

      id = R.id.org_name_view;
      TextView orgNameView = ViewBindings.findChildViewById(rootView, id);
      if (orgNameView == null) {
        break missingId;
      }

      // The same cast root fills both rootView and mLLOrgInfoRoot. If the root is not a
      // ConstraintLayout this throws ClassCastException, and only after all five children were
      // found.
      return new ItemLessonOrderItemDetailsBottomLayoutBinding((ConstraintLayout) rootView,
          arrowTipView, (ConstraintLayout) rootView, orgAddressView, orgCompanyNameView,
          orgLogoView, orgNameView);
    }
    // Reached only through a break; getResourceName gives the full package:id/name string for the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
