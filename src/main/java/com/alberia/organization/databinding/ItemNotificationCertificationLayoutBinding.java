/*
 * Holds typed references to the four children of an inflated notification item: three text views
 * and one plain View. Either inflate method builds the tree from its layout and passes it to bind.
 * bind either returns a holder with every child present or throws naming the first one it cannot
 * find.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class ItemNotificationCertificationLayoutBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. bind casts to ConstraintLayout, so a different root
   * type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationTextview;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final View tipPointView;

  @NonNull
  public final TextView tipTextview;

  private ItemNotificationCertificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationTextview, @NonNull TextView timeTextview,
      @NonNull View tipPointView, @NonNull TextView tipTextview) {
    // Stores the references unchecked, since bind has already ensured none is null.
    this.rootView = rootView;
    this.notificationTextview = notificationTextview;
    this.timeTextview = timeTextview;
    this.tipPointView = tipPointView;
    this.tipTextview = tipTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCertificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCertificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching is done below by addView, which throws
    // a NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.item_notification_certification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCertificationLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break carries the missing view's id to the error path.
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
      // Typed as View, so any widget class carrying tip_point_view passes this lookup.
      View tipPointView = ViewBindings.findChildViewById(rootView, id);
      if (tipPointView == null) {
        break missingId;
      }

      id = R.id.tip_textview;
      TextView tipTextview = ViewBindings.findChildViewById(rootView, id);
      if (tipTextview == null) {
        break missingId;
      }

      return new ItemNotificationCertificationLayoutBinding((ConstraintLayout) rootView,
          notificationTextview, timeTextview, tipPointView, tipTextview);
    }
    // For example, if only tip_textview is absent, the message ends with id/tip_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
