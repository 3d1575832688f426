/*
 * Binds the teacher empty-list tip layout, whose root is a RatioFrameLayout with one
 * EmptyReloadTipView child. inflate inflates the layout and calls bind. bind needs only the single
 * empty_view id, returning the binding or throwing with that id's name.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.EmptyReloadTipView;
import com.alberia.common.view.RatioFrameLayout;
import com.alberia.organization.R;

public final class ItemHomeMainListTeacherEmptyTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final EmptyReloadTipView emptyView;

  /**
   * Private, so instances come only from bind. It stores the root and the one child view.
   */
  private ItemHomeMainListTeacherEmptyTipLayoutBinding(@NonNull RatioFrameLayout rootView,
      @NonNull EmptyReloadTipView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMainListTeacherEmptyTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMainListTeacherEmptyTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. Attaching happens next only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_main_list_teacher_empty_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMainListTeacherEmptyTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The single required lookup: if it is absent, the break sends control to the throw with
      // this id.
      id = R.id.empty_view;
      EmptyReloadTipView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Casts the root to RatioFrameLayout after the child is found. Any other root type fails
      // here with a ClassCastException.
      return new ItemHomeMainListTeacherEmptyTipLayoutBinding((RatioFrameLayout) rootView, emptyView);
    }
    // Reports the missing empty_view by its resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
