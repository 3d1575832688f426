/*
 * Binds lib_activity_agreement_first_tip, whose root is a FrameLayout, to its three required
 * TextViews: agreeButton, refuseButton and tipTextview. inflate builds the views and hands the
 * root to bind. bind finds each child by id and either constructs the object or throws an
 * exception naming the first id it did not find.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.R;

/**
 * Binds the views of lib_activity_agreement_first_tip.
 */
public final class LibActivityAgreementFirstTipBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout with a different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, so bind needs the view with id agree_button to be one.
   */
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView refuseButton;

  @NonNull
  public final TextView tipTextview;

  private LibActivityAgreementFirstTipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agreeButton, @NonNull TextView refuseButton,
      @NonNull TextView tipTextview) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.refuseButton = refuseButton;
    this.tipTextview = tipTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The result has no parent; its root layout parameters are not resolved against any container.
   */
  @NonNull
  public static LibActivityAgreementFirstTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LibActivityAgreementFirstTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_activity_agreement_first_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityAgreementFirstTipBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // Lookups run agree_button, refuse_button, tip_textview, which sets which id the error names.
    // With refuse_button and tip_textview both absent, refuse_button is reported.
    missingId: {
      id = R.id.agree_button;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.refuse_button;
      TextView refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.tip_textview;
      TextView tipTextview = ViewBindings.findChildViewById(rootView, id);
      if (tipTextview == null) {
        break missingId;
      }

      // Only reached when all three children were found, so the constructor never receives null.
      return new LibActivityAgreementFirstTipBinding((FrameLayout) rootView, agreeButton,
          refuseButton, tipTextview);
    }
    // The exception carries the full resource name of the first id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
