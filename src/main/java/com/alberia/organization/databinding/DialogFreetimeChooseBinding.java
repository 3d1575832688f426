/*
 * Binds the free-time chooser dialog layout, whose root is a RoundConstraintLayout, to typed
 * fields. These are a close ImageView, a RecyclerView grid, two plain line views, OK and reset
 * Buttons and one tip TextView. inflate creates the view tree and hands it to bind, which resolves
 * seven ids in turn. The constructor runs only after all seven are found, so callers can use every
 * field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.RoundConstraintLayout;
import com.alberia.organization.R;

public final class DialogFreetimeChooseBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RecyclerView gridview;

  /**
   * mLineBottom and mLineTop are typed as plain View, so only View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View mLineBottom;

  @NonNull
  public final View mLineTop;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView tipview1;

  private DialogFreetimeChooseBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull RecyclerView gridview, @NonNull View mLineBottom,
      @NonNull View mLineTop, @NonNull Button okButton, @NonNull Button resetButton,
      @NonNull TextView tipview1) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.gridview = gridview;
    this.mLineBottom = mLineBottom;
    this.mLineTop = mLineTop;
    this.okButton = okButton;
    this.resetButton = resetButton;
    this.tipview1 = tipview1;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shorthand for inflate(inflater, null, false). Nothing is attached and no parent
   * layout params are applied.
   */
  @NonNull
  public static DialogFreetimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreetimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and it only uses parent to create layout
    // params that match it.
    View root = inflater.inflate(R.layout.dialog_freetime_choose, parent, false);
    if (attachToParent) {
      // This is the only place the root is added to the parent. A null parent with attachToParent
      // set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreetimeChooseBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the first absent view. Later
    // views are not searched.
    int id;
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.mLineBottom;
      View mLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLineBottom == null) {
        break missingId;
      }

      id = R.id.mLineTop;
      View mLineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLineTop == null) {
        break missingId;
      }

      id = R.id.ok_button;
      // findChildViewById takes its return type from the variable. If the view under this id is
      // not a Button, this line throws ClassCastException rather than the lookup returning null.
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The resource id is tipview_1, while the field is tipview1.
      id = R.id.tipview_1;
      TextView tipview1 = ViewBindings.findChildViewById(rootView, id);
      if (tipview1 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RoundConstraintLayout.
      return new DialogFreetimeChooseBinding((RoundConstraintLayout) rootView, closeView, gridview,
          mLineBottom, mLineTop, okButton, resetButton, tipview1);
    }
    // This is reached only through a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
