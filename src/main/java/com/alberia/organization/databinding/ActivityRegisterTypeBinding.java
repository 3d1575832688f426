/*
 * Holds typed references to the views of the register-type layout, whose root is a LinearLayout
 * with three image views and one text view under it. Both inflate overloads end in bind, and bind
 * can also be called directly on a view tree already inflated from this layout. bind looks up
 * every required child once, so callers read the public fields instead of searching the tree; if
 * any lookup fails it throws rather than returning a partly filled object.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class ActivityRegisterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvJoin;

  @NonNull
  public final ImageView mIvRegister;

  @NonNull
  public final TextView mTvRegisterTip;

  @NonNull
  public final ImageView returnView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityRegisterTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvJoin,
      @NonNull ImageView mIvRegister, @NonNull TextView mTvRegisterTip,
      @NonNull ImageView returnView) {
    this.rootView = rootView;
    this.mIvJoin = mIvJoin;
    this.mIvRegister = mIvRegister;
    this.mTvRegisterTip = mTvRegisterTip;
    this.returnView = returnView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps it
    // detached until the explicit addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_register_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mIvJoin;
      ImageView mIvJoin = ViewBindings.findChildViewById(rootView, id);
      if (mIvJoin == null) {
        break missingId;
      }

      id = R.id.mIvRegister;
      ImageView mIvRegister = ViewBindings.findChildViewById(rootView, id);
      if (mIvRegister == null) {
        break missingId;
      }

      id = R.id.mTvRegisterTip;
      TextView mTvRegisterTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvRegisterTip == null) {
        break missingId;
      }

      id = R.id.return_view;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityRegisterTypeBinding((LinearLayout) rootView, mIvJoin, mIvRegister,
          mTvRegisterTip, returnView);
    }
    // If mIvJoin is found but mIvRegister is not, id still holds R.id.mIvRegister, so the message
    // names that view and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
