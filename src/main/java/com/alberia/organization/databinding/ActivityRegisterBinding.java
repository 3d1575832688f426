/*
 * Gives typed access to the eleven child views of R.layout.activity_register. These include two
 * TextInputEditText password fields, EditText phone and code fields, two ImageView items and an
 * AgreementStatusTextView. Both inflate overloads go through bind, which looks up the ids in the
 * same order as the fields and constructs the binding only when every one is found. The object
 * then keeps just these final references plus the LinearLayout root that getRoot returns.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.alberia.common.view.AgreementStatusTextView;
import com.alberia.organization.R;

/**
 * Only bind creates instances, so none of the eleven public fields is ever null.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root held as LinearLayout; the cast in bind throws ClassCastException for a root of another
   * type once all ids have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText againPasswordEdittext;

  @NonNull
  public final AgreementStatusTextView agreementCheckbox;

  @NonNull
  public final TextView finishView;

  @NonNull
  public final ImageView mIsChecked;

  @NonNull
  public final TextView mTvRegisterTip;

  @NonNull
  public final TextInputEditText passwordEdittext;

  @NonNull
  public final EditText phoneEdittext;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final TextView sendVcode;

  @NonNull
  public final EditText vcodeEdittext;

  @NonNull
  public final TextView vcodeTipLeft;

  /**
   * Argument order must match the call in bind; passwordEdittext and againPasswordEdittext share a
   * type, as do the two ImageView and several TextView parameters, so a swap among them would
   * compile and bind the wrong widget.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText againPasswordEdittext,
      @NonNull AgreementStatusTextView agreementCheckbox, @NonNull TextView finishView,
      @NonNull ImageView mIsChecked, @NonNull TextView mTvRegisterTip,
      @NonNull TextInputEditText passwordEdittext, @NonNull EditText phoneEdittext,
      @NonNull ImageView returnView, @NonNull TextView sendVcode, @NonNull EditText vcodeEdittext,
      @NonNull TextView vcodeTipLeft) {
    this.rootView = rootView;
    this.againPasswordEdittext = againPasswordEdittext;
    this.agreementCheckbox = agreementCheckbox;
    this.finishView = finishView;
    this.mIsChecked = mIsChecked;
    this.mTvRegisterTip = mTvRegisterTip;
    this.passwordEdittext = passwordEdittext;
    this.phoneEdittext = phoneEdittext;
    this.returnView = returnView;
    this.sendVcode = sendVcode;
    this.vcodeEdittext = vcodeEdittext;
    this.vcodeTipLeft = vcodeTipLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's own layout_ attributes yield no LayoutParams
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes LayoutParams, so bind always gets the
    // register layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // With attachToParent true the parent must be non-null; the root is added before bind runs, so
    // a failed lookup leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if the layout lacked only send_vcode, the first eight lookups succeed, the break
    // leaves id at R.id.send_vcode, and the message below names send_vcode.
    missingId: {
      id = R.id.again_password_edittext;
      // The generic lookup result is cast at this assignment; a view with this id but another
      // class throws ClassCastException instead of reaching the break.
      TextInputEditText againPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (againPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.agreement_checkbox;
      AgreementStatusTextView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.finish_view;
      TextView finishView = ViewBindings.findChildViewById(rootView, id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.mIsChecked;
      ImageView mIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (mIsChecked == null) {
        break missingId;
      }

      id = R.id.mTvRegisterTip;
      TextView mTvRegisterTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvRegisterTip == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      TextInputEditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      EditText phoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.return_view;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.send_vcode;
      TextView sendVcode = ViewBindings.findChildViewById(rootView, id);
      if (sendVcode == null) {
        break missingId;
      }

      id = R.id.vcode_edittext;
      EditText vcodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (vcodeEdittext == null) {
        break missingId;
      }

      id = R.id.vcode_tip_left;
      TextView vcodeTipLeft = ViewBindings.findChildViewById(rootView, id);
      if (vcodeTipLeft == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, and only here is rootView cast to
      // LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, againPasswordEdittext,
          agreementCheckbox, finishView, mIsChecked, mTvRegisterTip, passwordEdittext,
          phoneEdittext, returnView, sendVcode, vcodeEdittext, vcodeTipLeft);
    }
    // getResourceName yields the package:id/entry form of the failing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException, so bind never returns null and callers need no
    // catch clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
