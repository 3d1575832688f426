/*
 * Gives typed access to the eleven views that the layout_org_auth_by_business_license layout adds
 * into a caller-supplied parent: four TextViews, three EditTexts, two LinearLayouts, an ImageView
 * and a RoundFrameLayout. inflate places the layout's views inside parent and then binds parent,
 * so parent becomes the binding's root. bind looks up each view by id in a fixed order and throws
 * on the first that is absent, so a binding exists only when all are present.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.RoundFrameLayout;
import com.alberia.organization.R;

public final class LayoutOrgAuthByBusinessLicenseBinding implements ViewBinding {
  /**
   * Typed as plain View, not a layout class. It is whatever parent the caller passed to inflate or
   * the view passed to bind, so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView authTypeTipview;

  @NonNull
  public final TextView authTypeView;

  @NonNull
  public final LinearLayout orgLicenceCodeTipview;

  @NonNull
  public final EditText orgLicenceCodeView;

  @NonNull
  public final ImageView orgLicenceImageview;

  @NonNull
  public final TextView orgLicencePicTipview;

  @NonNull
  public final RoundFrameLayout orgLicenceTiplayout;

  @NonNull
  public final TextView orgOfCompanyTipview;

  @NonNull
  public final EditText orgOfCompanyView;

  @NonNull
  public final LinearLayout orgOwnerTipview;

  @NonNull
  public final EditText orgOwnerView;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private LayoutOrgAuthByBusinessLicenseBinding(@NonNull View rootView,
      @NonNull TextView authTypeTipview, @NonNull TextView authTypeView,
      @NonNull LinearLayout orgLicenceCodeTipview, @NonNull EditText orgLicenceCodeView,
      @NonNull ImageView orgLicenceImageview, @NonNull TextView orgLicencePicTipview,
      @NonNull RoundFrameLayout orgLicenceTiplayout, @NonNull TextView orgOfCompanyTipview,
      @NonNull EditText orgOfCompanyView, @NonNull LinearLayout orgOwnerTipview,
      @NonNull EditText orgOwnerView) {
    this.rootView = rootView;
    this.authTypeTipview = authTypeTipview;
    this.authTypeView = authTypeView;
    this.orgLicenceCodeTipview = orgLicenceCodeTipview;
    this.orgLicenceCodeView = orgLicenceCodeView;
    this.orgLicenceImageview = orgLicenceImageview;
    this.orgLicencePicTipview = orgLicencePicTipview;
    this.orgLicenceTiplayout = orgLicenceTiplayout;
    this.orgOfCompanyTipview = orgOfCompanyTipview;
    this.orgOfCompanyView = orgOfCompanyView;
    this.orgOwnerTipview = orgOwnerTipview;
    this.orgOwnerView = orgOwnerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrgAuthByBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout's views are added straight into it. A null parent
    // fails here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attachToRoot argument, inflate attaches to a non-null parent, so the views join
    // parent before bind searches it.
    inflater.inflate(R.layout.layout_org_auth_by_business_license, parent);
    // Binding parent means getRoot returns the caller's own ViewGroup. Any view already in parent
    // with a matching id may be picked up instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static LayoutOrgAuthByBusinessLicenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so a break leaves id at the missing view. If
    // auth_type_tipview and auth_type_view are found but org_licence_code_tipview is not, the
    // error names org_licence_code_tipview and later ids are never searched.
    missingId: {
      id = R.id.auth_type_tipview;
      TextView authTypeTipview = ViewBindings.findChildViewById(rootView, id);
      if (authTypeTipview == null) {
        break missingId;
      }

      id = R.id.auth_type_view;
      TextView authTypeView = ViewBindings.findChildViewById(rootView, id);
      if (authTypeView == null) {
        break missingId;
      }

      id = R.id.org_licence_code_tipview;
      LinearLayout orgLicenceCodeTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgLicenceCodeTipview == null) {
        break missingId;
      }

      id = R.id.org_licence_code_view;
      EditText orgLicenceCodeView = ViewBindings.findChildViewById(rootView, id);
      if (orgLicenceCodeView == null) {
        break missingId;
      }

      id = R.id.org_licence_imageview;
      ImageView orgLicenceImageview = ViewBindings.findChildViewById(rootView, id);
      if (orgLicenceImageview == null) {
        break missingId;
      }

      id = R.id.org_licence_pic_tipview;
      TextView orgLicencePicTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgLicencePicTipview == null) {
        break missingId;
      }

      id = R.id.org_licence_tiplayout;
      // The found view is assigned as a RoundFrameLayout, so a view of another class under this id
      // would fail with a ClassCastException at this assignment.
      RoundFrameLayout orgLicenceTiplayout = ViewBindings.findChildViewById(rootView, id);
      if (orgLicenceTiplayout == null) {
        break missingId;
      }

      id = R.id.org_of_company_tipview;
      TextView orgOfCompanyTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgOfCompanyTipview == null) {
        break missingId;
      }

      id = R.id.org_of_company_view;
      EditText orgOfCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (orgOfCompanyView == null) {
        break missingId;
      }

      id = R.id.org_owner_tipview;
      LinearLayout orgOwnerTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgOwnerTipview == null) {
        break missingId;
      }

      id = R.id.org_owner_view;
      EditText orgOwnerView = ViewBindings.findChildViewById(rootView, id);
      if (orgOwnerView == null) {
        break missingId;
      }

      return new LayoutOrgAuthByBusinessLicenseBinding(rootView, authTypeTipview, authTypeView,
          orgLicenceCodeTipview, orgLicenceCodeView, orgLicenceImageview, orgLicencePicTipview,
          orgLicenceTiplayout, orgOfCompanyTipview, orgOfCompanyView, orgOwnerTipview,
          orgOwnerView);
    }
    // The resource name, in package:id/entry form, lets the NullPointerException message identify
    // which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
