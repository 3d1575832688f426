/*
 * Binds lib_dialog_bottom_list: a root LinearLayout, a cancel TextView and an items LinearLayout
 * that rows can be added to at run time. The inflate overloads inflate the layout and pass it to
 * bind. Bind returns a binding only when both children are present and otherwise throws, naming
 * the missing one.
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

import com.alberia.lib_alberia.R;

/**
 * Binds the views of lib_dialog_bottom_list, a bottom sheet of rows over 取消.
 */
public final class LibDialogBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final LinearLayout itemsLayout;

  /**
   * Private, so bind, having found both children, is the only caller.
   */
  private LibDialogBottomListBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull LinearLayout itemsLayout) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.itemsLayout = itemsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root for bind, while parent still
    // supplies layout params. Attaching follows by hand and fails with NullPointerException on a
    // null parent.
    View root = inflater.inflate(R.layout.lib_dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDialogBottomListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // cancel_view is checked before items_layout. With both missing, the break happens at the
    // first check and the message names only cancel_view.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.items_layout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout.
      return new LibDialogBottomListBinding((LinearLayout) rootView, cancelView, itemsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
