/*
 * Binds lib_dialog_bottom_select: a root LinearLayout with cancel and ok TextViews around a
 * content LinearLayout. Every inflate path runs through bind, which checks the three ids in order.
 * Bind builds a binding only when all three are found and otherwise throws NullPointerException
 * naming the first id that is absent.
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
 * Binds the views of lib_dialog_bottom_select, a bottom sheet of wheels under 取消 and 确定.
 */
public final class LibDialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView okView;

  /**
   * Only bind calls this, after every lookup has succeeded, so all three fields are non-null.
   */
  private LibDialogBottomSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull LinearLayout contentLayout, @NonNull TextView okView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.contentLayout = contentLayout;
    this.okView = okView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are made from the root's layout_* attributes; they
    // apply only once the caller adds the root with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself, not parent, which is what bind
    // checks. Attaching is done afterwards by addView, which throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lib_dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDialogBottomSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // The order is cancel_view, content_layout, ok_view. For example, if only ok_view is missing,
    // two checks pass and the third breaks with id at R.id.ok_view.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ok_view;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new LibDialogBottomSelectBinding((LinearLayout) rootView, cancelView, contentLayout,
          okView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
