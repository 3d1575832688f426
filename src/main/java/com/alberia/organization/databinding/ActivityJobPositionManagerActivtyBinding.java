/*
 * Holds typed references to the two required children of the activity_job_position_manager_activty
 * layout: a FrameLayout and a NormalTitleView under a LinearLayout root. The inflate overloads
 * inflate that layout and pass the root to bind, which returns an instance only when both children
 * are found. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityJobPositionManagerActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityJobPositionManagerActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobPositionManagerActivtyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPositionManagerActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params and attaching is done below, so bind gets the
    // layout's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_job_position_manager_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobPositionManagerActivtyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    // If content_layout is missing, the error names it and title_view is never checked.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so the layout must have a LinearLayout
      // root.
      return new ActivityJobPositionManagerActivtyBinding((LinearLayout) rootView, contentLayout,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
