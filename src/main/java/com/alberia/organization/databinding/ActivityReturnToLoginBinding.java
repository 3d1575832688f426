/*
 * Binds the return-to-login layout, a ConstraintLayout root holding two text views and a button,
 * to typed public fields. inflate builds the tree and hands it to bind, which finds each child in
 * a fixed order and either builds the binding or throws naming the first view it could not find.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class ActivityReturnToLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tipTextview1;

  @NonNull
  public final TextView tipTextview2;

  @NonNull
  public final Button toLoginView;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private ActivityReturnToLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tipTextview1, @NonNull TextView tipTextview2, @NonNull Button toLoginView) {
    this.rootView = rootView;
    this.tipTextview1 = tipTextview1;
    this.tipTextview2 = tipTextview2;
    this.toLoginView = toLoginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_return_to_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnToLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tip_textview1;
      TextView tipTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (tipTextview1 == null) {
        break missingId;
      }

      id = R.id.tip_textview2;
      TextView tipTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (tipTextview2 == null) {
        break missingId;
      }

      id = R.id.to_login_view;
      Button toLoginView = ViewBindings.findChildViewById(rootView, id);
      if (toLoginView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityReturnToLoginBinding((ConstraintLayout) rootView, tipTextview1,
          tipTextview2, toLoginView);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tip_textview2 is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
