/*
 * Gives typed access to the seven views that the layout_org_auth_by_user_idcard layout adds into a
 * caller-supplied parent: three TextViews, two ImageViews, an EditText and a LinearLayout. inflate
 * places the views inside parent and binds parent itself. bind returns a binding only once every
 * view has been found by id.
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

import com.alberia.organization.R;

public final class LayoutOrgAuthByUserIdcardBinding implements ViewBinding {
  /**
   * Root exposed by getRoot: the parent from inflate or the view given to bind, kept as a plain
   * View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView authTypeTipview;

  @NonNull
  public final TextView authTypeView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final ImageView faceImageview;

  @NonNull
  public final LinearLayout orgLicenceCodeTipview;

  @NonNull
  public final EditText orgLicenceCodeView;

  @NonNull
  public final TextView orgLicencePicTipview;

  /**
   * Private; instances come only from bind, once all seven lookups have succeeded.
   */
  private LayoutOrgAuthByUserIdcardBinding(@NonNull View rootView,
      @NonNull TextView authTypeTipview, @NonNull TextView authTypeView,
      @NonNull ImageView backImageview, @NonNull ImageView faceImageview,
      @NonNull LinearLayout orgLicenceCodeTipview, @NonNull EditText orgLicenceCodeView,
      @NonNull TextView orgLicencePicTipview) {
    this.rootView = rootView;
    this.authTypeTipview = authTypeTipview;
    this.authTypeView = authTypeView;
    this.backImageview = backImageview;
    this.faceImageview = faceImageview;
    this.orgLicenceCodeTipview = orgLicenceCodeTipview;
    this.orgLicenceCodeView = orgLicenceCodeView;
    this.orgLicencePicTipview = orgLicencePicTipview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrgAuthByUserIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflation when no parent is supplied, since the
    // layout's views need a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attachToRoot flag adds the views to parent, so they
    // are present when bind searches it.
    inflater.inflate(R.layout.layout_org_auth_by_user_idcard, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOrgAuthByUserIdcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and left unchanged on a break. If back_imageview is absent
    // after both auth_type views are found, the error names back_imageview, and face_imageview and
    // the later ids are not searched.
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

      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.face_imageview;
      ImageView faceImageview = ViewBindings.findChildViewById(rootView, id);
      if (faceImageview == null) {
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

      id = R.id.org_licence_pic_tipview;
      TextView orgLicencePicTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgLicencePicTipview == null) {
        break missingId;
      }

      return new LayoutOrgAuthByUserIdcardBinding(rootView, authTypeTipview, authTypeView,
          backImageview, faceImageview, orgLicenceCodeTipview, orgLicenceCodeView,
          orgLicencePicTipview);
    }
    // Converts the id left from the failed lookup into its package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
