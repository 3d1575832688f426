/*
 * Binds the seven required views of lib_activity_user_agreement under a root LinearLayout, among
 * them a ScrollView, a nested LinearLayout, a NormalTitleView and four TextViews. The two inflate
 * overloads inflate the layout and hand it to bind. Bind checks each id in one fixed order, so any
 * instance it returns has all seven fields set.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.R;

/**
 * Binds the views of lib_activity_user_agreement.
 */
public final class LibActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView privacyView;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final NormalTitleView titleView;

  @NonNull
  public final TextView userAgreementView;

  /**
   * Reached only from bind once all seven lookups have returned views, so each field is non-null
   * from construction on.
   */
  private LibActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeButton, @NonNull ScrollView contentScroll,
      @NonNull TextView contentView, @NonNull TextView privacyView,
      @NonNull LinearLayout protocolLayout, @NonNull NormalTitleView titleView,
      @NonNull TextView userAgreementView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.contentScroll = contentScroll;
    this.contentView = contentView;
    this.privacyView = privacyView;
    this.protocolLayout = protocolLayout;
    this.titleView = titleView;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so layout_* attributes on the root
    // are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the inflated root rather than parent; parent is used only to
    // build layout params. Attaching is a separate addView, which throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.lib_activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // The seven lookups run from agree_button to user_agreement_view. When several views are
    // missing, only the first one in this order is reported. For example, if privacy_view and
    // title_view are both absent, the break comes at the fourth check and the message names
    // privacy_view.
    missingId: {
      id = R.id.agree_button;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      TextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.protocol_layout;
      LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      // title_view is the sixth check, so a missing title is reported only when the five views
      // before it were all found.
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

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new LibActivityUserAgreementBinding((LinearLayout) rootView, agreeButton,
          contentScroll, contentView, privacyView, protocolLayout, titleView, userAgreementView);
    }
    // This is reached only by a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
