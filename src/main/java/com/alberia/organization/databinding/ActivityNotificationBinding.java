/*
 * Binds the activity_notification layout, which needs a list view and a title view under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds both by id,
 * checking recyclerview before title_view, and builds the binding or throws naming the first
 * missing id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.customview.MyCustomWithEmptyTipRecyclerView;
import com.alberia.organization.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id recyclerview must be MyCustomWithEmptyTipRecyclerView or a subclass, or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final MyCustomWithEmptyTipRecyclerView recyclerview;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull MyCustomWithEmptyTipRecyclerView recyclerview, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; an attachToParent of true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      MyCustomWithEmptyTipRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityNotificationBinding((LinearLayout) rootView, recyclerview, titleView);
    }
    // If both views are missing, id still points at recyclerview, since the break happens before
    // title_view is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
