/*
 * Binds the activity_org_teacher_lib layout: a ConstraintLayout root holding a NormalTitleView, a
 * TextView, a TabLayout and a ViewPager2, each kept in a final field. inflate creates the layout
 * detached and calls bind. bind finds the four children in a fixed order and throws, naming the
 * first absent id.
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

public final class ActivityOrgTeacherLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The tab strip and pager are only stored here. Nothing in this class links tablayout to
   * viewpager, so that wiring is left to the code using the binding.
   */
  @NonNull
  public final TextView filterView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final NormalTitleView titleView;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityOrgTeacherLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterView, @NonNull TabLayout tablayout,
      @NonNull NormalTitleView titleView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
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
  public static ActivityOrgTeacherLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgTeacherLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_org_teacher_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgTeacherLibBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // Order decides the reported id: with both filter_view and viewpager absent, the error names
      // filter_view.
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

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // ClassCastException is thrown here if all four children exist but the root is not a
      // ConstraintLayout.
      return new ActivityOrgTeacherLibBinding((ConstraintLayout) rootView, filterView, tablayout,
          titleView, viewpager);
    }
    // id holds the failing lookup's id, turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
