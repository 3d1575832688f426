/*
 * Wraps the activity_teacher_item_details layout, whose LinearLayout root contains a
 * MyCustomRecyclerView and a NormalTitleView, in typed fields. inflate passes the inflated root to
 * bind. bind looks up recyclerview and then title_view and builds an instance only if both are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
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
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.organization.R;

public final class ActivityTeacherItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCustomRecyclerView recyclerview;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityTeacherItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyCustomRecyclerView recyclerview, @NonNull NormalTitleView titleView) {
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
  public static ActivityTeacherItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the layout's own root comes back; a true flag with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_teacher_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if title_view is absent, recyclerview is found, the break leaves id as
    // R.id.title_view, and the message names that resource.
    missingId: {
      id = R.id.recyclerview;
      MyCustomRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTeacherItemDetailsBinding((LinearLayout) rootView, recyclerview, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
