/*
 * Gives typed access to two LinearLayouts and two EditTexts that the layout_org_auth_by_other
 * layout adds into a caller-supplied parent. inflate places the views inside parent and binds
 * parent. bind resolves all four by id or throws naming the first missing one.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class LayoutOrgAuthByOtherBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind, kept uncast as a plain View and
   * returned by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout orgContactsNameTipview;

  @NonNull
  public final EditText orgContactsNameView;

  @NonNull
  public final LinearLayout orgContactsPhoneTipview;

  @NonNull
  public final EditText orgContactsPhoneView;

  private LayoutOrgAuthByOtherBinding(@NonNull View rootView,
      @NonNull LinearLayout orgContactsNameTipview, @NonNull EditText orgContactsNameView,
      @NonNull LinearLayout orgContactsPhoneTipview, @NonNull EditText orgContactsPhoneView) {
    this.rootView = rootView;
    this.orgContactsNameTipview = orgContactsNameTipview;
    this.orgContactsNameView = orgContactsNameView;
    this.orgContactsPhoneTipview = orgContactsPhoneTipview;
    this.orgContactsPhoneView = orgContactsPhoneView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrgAuthByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check so that a null parent fails with the message "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the layout's views to parent, which is why bind is handed
    // parent and not a separate root.
    inflater.inflate(R.layout.layout_org_auth_by_other, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOrgAuthByOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order org_contacts_name_tipview, org_contacts_name_view,
    // org_contacts_phone_tipview, org_contacts_phone_view. The first null stops the block with id
    // still set to that view, and no later id is searched.
    missingId: {
      id = R.id.org_contacts_name_tipview;
      LinearLayout orgContactsNameTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgContactsNameTipview == null) {
        break missingId;
      }

      id = R.id.org_contacts_name_view;
      EditText orgContactsNameView = ViewBindings.findChildViewById(rootView, id);
      if (orgContactsNameView == null) {
        break missingId;
      }

      id = R.id.org_contacts_phone_tipview;
      LinearLayout orgContactsPhoneTipview = ViewBindings.findChildViewById(rootView, id);
      if (orgContactsPhoneTipview == null) {
        break missingId;
      }

      id = R.id.org_contacts_phone_view;
      EditText orgContactsPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (orgContactsPhoneView == null) {
        break missingId;
      }

      return new LayoutOrgAuthByOtherBinding(rootView, orgContactsNameTipview, orgContactsNameView,
          orgContactsPhoneTipview, orgContactsPhoneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
