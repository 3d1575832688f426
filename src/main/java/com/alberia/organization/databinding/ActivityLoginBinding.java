/*
 * Binds the activity_login layout: a top image, username and password inputs each made of a
 * TextInputLayout wrapper plus a TextInputEditText, a login button and three more text views.
 * inflate builds the tree and passes its root to bind. bind looks up all nine required ids in
 * order and constructs the binding only when every one is present; otherwise it throws naming the
 * first absent id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alberia.organization.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgetPasswordView;

  @NonNull
  public final Button loginView;

  @NonNull
  public final TextView mTvLoginTip;

  /**
   * The wrapper and the edit text inside it are separate ids and fields; typed text is read from
   * passwordView, while TextInputLayout calls such as setError act on this wrapper.
   */
  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordView;

  @NonNull
  public final TextView registerView;

  @NonNull
  public final ImageView topImageview;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputEditText usernameView;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgetPasswordView, @NonNull Button loginView, @NonNull TextView mTvLoginTip,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordView,
      @NonNull TextView registerView, @NonNull ImageView topImageview,
      @NonNull TextInputLayout usernameLayout, @NonNull TextInputEditText usernameView) {
    this.rootView = rootView;
    this.forgetPasswordView = forgetPasswordView;
    this.loginView = loginView;
    this.mTvLoginTip = mTvLoginTip;
    this.passwordLayout = passwordLayout;
    this.passwordView = passwordView;
    this.registerView = registerView;
    this.topImageview = topImageview;
    this.usernameLayout = usernameLayout;
    this.usernameView = usernameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attachToParent is true, parent must not
    // be null or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.forget_password_view;
      TextView forgetPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordView == null) {
        break missingId;
      }

      id = R.id.login_view;
      // If the view with this id is not a Button, the generic lookup's result fails its cast at
      // this assignment with ClassCastException, not with the missing-view exception.
      Button loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.mTvLoginTip;
      TextView mTvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvLoginTip == null) {
        break missingId;
      }

      id = R.id.password_layout;
      // Both the wrapper and its inner edit text are required, so a layout that drops the wrapper
      // fails here even if password_view is still present.
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_view;
      TextInputEditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.register_view;
      TextView registerView = ViewBindings.findChildViewById(rootView, id);
      if (registerView == null) {
        break missingId;
      }

      id = R.id.top_imageview;
      ImageView topImageview = ViewBindings.findChildViewById(rootView, id);
      if (topImageview == null) {
        break missingId;
      }

      id = R.id.username_layout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.username_view;
      TextInputEditText usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      // All nine lookups succeeded; the constructor receives them in field order.
      return new ActivityLoginBinding((ConstraintLayout) rootView, forgetPasswordView, loginView,
          mTvLoginTip, passwordLayout, passwordView, registerView, topImageview, usernameLayout,
          usernameView);
    }
    // id holds the failed lookup's id because each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
