/*
 * Binds lib_activity_about: a LinearLayout root with four required TextViews and one
 * NormalTitleView. inflate creates the views from the layout resource and passes the root to bind.
 * bind finds the five children by id in a fixed order and builds the object only if all are
 * present; otherwise it throws, naming the first one missing. Callers then read or set content
 * through the public fields.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.R;

/**
 * Binds the views of lib_activity_about.
 */
public final class LibActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView privacyView;

  /**
   * bind expects the view with id title_view to be a NormalTitleView; it is assigned to that type
   * without any further check.
   */
  @NonNull
  public final NormalTitleView titleView;

  @NonNull
  public final TextView userAgreementView;

  @NonNull
  public final TextView versionTextview;

  private LibActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTextview,
      @NonNull TextView privacyView, @NonNull NormalTitleView titleView,
      @NonNull TextView userAgreementView, @NonNull TextView versionTextview) {
    this.rootView = rootView;
    this.nameTextview = nameTextview;
    this.privacyView = privacyView;
    this.titleView = titleView;
    this.userAgreementView = userAgreementView;
    this.versionTextview = versionTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root with no parent, so layout parameters on it are not built against any container
   * and it is not attached anywhere.
   */
  @NonNull
  public static LibActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters; attaching happens through the addView call
   * below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LibActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // The order of the five lookups decides which id is reported. For example, if privacy_view and
    // version_textview are both absent, the break after privacy_view fires first and the error
    // names privacy_view.
    missingId: {
      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      TextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.user_agreement_view;
      TextView userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      id = R.id.version_textview;
      TextView versionTextview = ViewBindings.findChildViewById(rootView, id);
      if (versionTextview == null) {
        break missingId;
      }

      // Reached only when all five lookups gave non-null views, so none of the public fields can
      // hold null.
      return new LibActivityAboutBinding((LinearLayout) rootView, nameTextview, privacyView,
          titleView, userAgreementView, versionTextview);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
