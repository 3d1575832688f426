/*
 * Turns an inflated lib_dialog_qualification_tip tree into a binding with a root LinearLayout and
 * two required TextViews, a message and an ok view. Inflation ends in bind, which finds both by id
 * or throws NullPointerException naming the first missing one. The private constructor means every
 * instance comes from a successful bind.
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
 * Binds the views of lib_dialog_qualification_tip.
 */
public final class LibDialogQualificationTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView okView;

  /**
   * bind is the only caller and passes views it has already checked for null.
   */
  private LibDialogQualificationTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageView, @NonNull TextView okView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.okView = okView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogQualificationTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the layout's root keeps no layout params from its
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogQualificationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root instead of parent, which is what bind
    // inspects. Attaching is a separate addView, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.lib_dialog_qualification_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDialogQualificationTipBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // message_view is checked first. If both views are absent, the break comes there, and ok_view
    // is not reported.
    missingId: {
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.ok_view;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LibDialogQualificationTipBinding((LinearLayout) rootView, messageView, okView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
