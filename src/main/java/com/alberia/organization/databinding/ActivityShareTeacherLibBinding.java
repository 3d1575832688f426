/*
 * Binds the share-teacher-library layout, a ConstraintLayout root with two text views, a
 * TabLayout, a NormalTitleView and a ViewPager2, to typed public fields. inflate builds the tree
 * and passes it to bind, which checks each child in turn and either returns the full binding or
 * throws for the first missing one. Nothing in this class links tablayout to viewpager; it only
 * finds them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityShareTeacherLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView filterView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final NormalTitleView titleView;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Reached only from bind once all five views are known to be non-null.
   */
  private ActivityShareTeacherLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull TextView filterView, @NonNull TabLayout tablayout,
      @NonNull NormalTitleView titleView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.filterView = filterView;
    this.tablayout = tablayout;
    this.titleView = titleView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTeacherLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays detached without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTeacherLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the addView below attaches instead, and only then
    // does parent have to be non-null.
    View root = inflater.inflate(R.layout.activity_share_teacher_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTeacherLibBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order, so if both tablayout and viewpager are missing, the error names
    // tablayout.
    missingId: {
      id = R.id.address_view;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      TextView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // ViewPager2 is matched by id and assigned by type; a view with this id of another type
      // fails with ClassCastException.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new ActivityShareTeacherLibBinding((ConstraintLayout) rootView, addressView,
          filterView, tablayout, titleView, viewpager);
    }
    // The resource name of the still-held id is put into the message, for example naming
    // filter_view when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
