/*
 * Binds the teacher search data layout: a ConstraintLayout root with an empty-tip view, a filter
 * TextView, a MyCustomRecyclerView and a TabLayout, plus searchRoot, which is the root itself.
 * Callers inflate from R.layout.fragment_teacher_search_data_layout or bind a tree they already
 * have. bind finds the four children in order and either builds the binding or throws, naming the
 * first one that is absent.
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

import com.google.android.material.tabs.TabLayout;
import com.alberia.common.view.CustomEmptyTipView;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.organization.R;

public final class FragmentTeacherSearchDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEmptyTipView emptyTipView;

  @NonNull
  public final TextView filterView;

  @NonNull
  public final MyCustomRecyclerView recyclerview;

  /**
   * Refers to the same object as rootView; bind sets it from the root by cast, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout searchRoot;

  @NonNull
  public final TabLayout tablayout;

  private FragmentTeacherSearchDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEmptyTipView emptyTipView, @NonNull TextView filterView,
      @NonNull MyCustomRecyclerView recyclerview, @NonNull ConstraintLayout searchRoot,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.emptyTipView = emptyTipView;
    this.filterView = filterView;
    this.recyclerview = recyclerview;
    this.searchRoot = searchRoot;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSearchDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSearchDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_search_data_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSearchDataLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id tracks the lookup in progress, so a break reports which child was absent.
    missingId: {
      id = R.id.empty_tip_view;
      CustomEmptyTipView emptyTipView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      TextView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MyCustomRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no change to id, so it can never be
      // reported as missing. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before tablayout is checked.
      ConstraintLayout searchRoot = (ConstraintLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      return new FragmentTeacherSearchDataLayoutBinding((ConstraintLayout) rootView, emptyTipView,
          filterView, recyclerview, searchRoot, tablayout);
    }
    // Reached only through a break, with id naming the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
