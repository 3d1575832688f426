/*
 * Binds the forgotten-password layout to typed references: a phone field, a code field with a
 * send-code text and a tip beside it, two password fields, a finish button and a title image.
 * inflate builds the tree from R.layout.activity_forget_password and hands its root to bind. bind
 * resolves each id in a fixed order and either builds the instance with every view or throws a
 * NullPointerException naming the first id it could not find. Callers reach the views through the
 * final public fields and show the tree through getRoot.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.alberia.organization.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both password fields are Material TextInputEditText, while the phone and code fields below are
   * plain EditText, so code that reads them must use the matching type.
   */
  @NonNull
  public final TextInputEditText againPasswordEdittext;

  @NonNull
  public final Button finishView;

  @NonNull
  public final TextInputEditText passwordEdittext;

  @NonNull
  public final EditText phoneEdittext;

  @NonNull
  public final TextView sendVcode;

  /**
   * In this layout title_view is an ImageView, although other bindings in this package type the
   * same id as NormalTitleView; each binding casts to the type in its own layout.
   */
  @NonNull
  public final ImageView titleView;

  @NonNull
  public final EditText vcodeEdittext;

  @NonNull
  public final TextView vcodeTipLeft;

  /**
   * Private; only bind constructs it, after checking that no argument is null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText againPasswordEdittext, @NonNull Button finishView,
      @NonNull TextInputEditText passwordEdittext, @NonNull EditText phoneEdittext,
      @NonNull TextView sendVcode, @NonNull ImageView titleView, @NonNull EditText vcodeEdittext,
      @NonNull TextView vcodeTipLeft) {
    this.rootView = rootView;
    this.againPasswordEdittext = againPasswordEdittext;
    this.finishView = finishView;
    this.passwordEdittext = passwordEdittext;
    this.phoneEdittext = phoneEdittext;
    this.sendVcode = sendVcode;
    this.titleView = titleView;
    this.vcodeEdittext = vcodeEdittext;
    this.vcodeTipLeft = vcodeTipLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent to make layout params; adding to
    // parent happens in the next step when asked.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error below.
    missingId: {
      id = R.id.again_password_edittext;
      // The lookup's result type follows the variable it is assigned to, so a view with this id
      // but of another class throws ClassCastException here instead of breaking out.
      TextInputEditText againPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (againPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.finish_view;
      Button finishView = ViewBindings.findChildViewById(rootView, id);
      if (finishView == null) {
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

      id = R.id.send_vcode;
      TextView sendVcode = ViewBindings.findChildViewById(rootView, id);
      if (sendVcode == null) {
        break missingId;
      }

      id = R.id.title_view;
      ImageView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      // Reached only when all eight lookups found a view; rootView must be a LinearLayout or the
      // cast throws.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, againPasswordEdittext,
          finishView, passwordEdittext, phoneEdittext, sendVcode, titleView, vcodeEdittext,
          vcodeTipLeft);
    }
    // id still holds the value that failed, so the message names that view, for example a missing
    // send_vcode by its package:id/send_vcode name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
