/*
 * Wraps an inflated lib_dialog_choose_preference tree: a root LinearLayout holding cancel and ok
 * TextViews and a ListView between them. Both inflate overloads lead to bind, the only path to the
 * private constructor. Bind returns a binding only when all three views are present and otherwise
 * throws NullPointerException with the missing view's resource name.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.R;

/**
 * Binds the views of lib_dialog_choose_preference.
 */
public final class LibDialogChoosePreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView okView;

  /**
   * Private, and called only after bind has found all three views, so none of the fields holds
   * null.
   */
  private LibDialogChoosePreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelView, @NonNull ListView listview, @NonNull TextView okView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.listview = listview;
    this.okView = okView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogChoosePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout_* attributes do not become layout
    // params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogChoosePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than parent, which bind requires;
    // parent only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.lib_dialog_choose_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDialogChoosePreferenceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // The checks run cancel_view, listview, ok_view. If listview is the one missing, the second
    // check breaks with id at R.id.listview, and ok_view is never looked up.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ok_view;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is any type other than LinearLayout.
      return new LibDialogChoosePreferenceBinding((LinearLayout) rootView, cancelView, listview,
          okView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
