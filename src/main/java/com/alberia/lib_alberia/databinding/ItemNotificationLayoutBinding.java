/*
 * Exposes the four children of a notification row, three texts and a plain View point, under a
 * LinearLayout root. The inflate overloads inflate detached and pass the root to bind. bind
 * resolves the ids in turn and throws, naming the first one not found.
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
 * Binds the views of item_notification_layout, a row of the notification list.
 */
public final class ItemNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationTextview;

  @NonNull
  public final TextView timeTextview;

  /**
   * Declared as plain View, so the layout may use any widget class for the point without breaking
   * bind.
   */
  @NonNull
  public final View tipPointView;

  @NonNull
  public final TextView tipTextview;

  private ItemNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationTextview, @NonNull TextView timeTextview,
      @NonNull View tipPointView, @NonNull TextView tipTextview) {
    this.rootView = rootView;
    this.notificationTextview = notificationTextview;
    this.timeTextview = timeTextview;
    this.tipPointView = tipPointView;
    this.tipTextview = tipTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the root's layout_* attributes. Rows placed in
    // a container should use the three-argument form with that container as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's root. Attaching is done by the
    // addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.notification_textview;
      TextView notificationTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextview == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.tip_point_view;
      View tipPointView = ViewBindings.findChildViewById(rootView, id);
      if (tipPointView == null) {
        break missingId;
      }

      id = R.id.tip_textview;
      TextView tipTextview = ViewBindings.findChildViewById(rootView, id);
      if (tipTextview == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemNotificationLayoutBinding((LinearLayout) rootView, notificationTextview,
          timeTextview, tipPointView, tipTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
