/*
 * Binds the views of the activity_teacher_list_of_job_position layout to typed final fields, so
 * callers can reach them without repeated id lookups. A caller either calls an inflate method,
 * which builds the view tree from the layout resource and hands its root to bind, or calls bind
 * directly on a tree it already has. bind looks up 22 required views by id in a fixed order. If
 * any one is absent it stops at that view and throws. Otherwise it passes every view to the
 * private constructor, and the object keeps only these references.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.alberia.common.view.CustomEmptyTipView;
import com.alberia.lib_alberia.customview.MyCustomFrameLayout;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.organization.R;

public final class ActivityTeacherListOfJobPositionBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addView;

  /**
   * A ConstraintLayout Group: changing its visibility applies that visibility to each view it
   * references, rather than being a container of its own.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final CustomEmptyTipView emptyTipView;

  @NonNull
  public final TextView filterView;

  @NonNull
  public final RecyclerView mContentView;

  /**
   * Typed as plain View, so using anything beyond View methods needs a cast. The same holds for
   * mTitle, spaceview and tipBgView.
   */
  @NonNull
  public final View mContentViewOther;

  @NonNull
  public final LinearLayout mMoreContentLayout;

  @NonNull
  public final View mTitle;

  @NonNull
  public final ImageView moreView;

  /**
   * Also a Group, so its visibility governs the views it references.
   */
  @NonNull
  public final Group normalLayout;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final MyCustomRecyclerView recyclerview;

  @NonNull
  public final MyCustomFrameLayout recyclerviewLayout;

  @NonNull
  public final ImageView returnImageview;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final View spaceview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final View tipBgView;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private: instances come only from bind, which has null-checked every argument before calling
   * it. The constructor stores the references without checking them again.
   */
  private ActivityTeacherListOfJobPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addView, @NonNull Group emptyGroup,
      @NonNull CustomEmptyTipView emptyTipView, @NonNull TextView filterView,
      @NonNull RecyclerView mContentView, @NonNull View mContentViewOther,
      @NonNull LinearLayout mMoreContentLayout, @NonNull View mTitle, @NonNull ImageView moreView,
      @NonNull Group normalLayout, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioGroup radiogroup,
      @NonNull MyCustomRecyclerView recyclerview,
      @NonNull MyCustomFrameLayout recyclerviewLayout, @NonNull ImageView returnImageview,
      @NonNull ImageView searchView, @NonNull View spaceview, @NonNull TabLayout tablayout,
      @NonNull View tipBgView, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addView = addView;
    this.emptyGroup = emptyGroup;
    this.emptyTipView = emptyTipView;
    this.filterView = filterView;
    this.mContentView = mContentView;
    this.mContentViewOther = mContentViewOther;
    this.mMoreContentLayout = mMoreContentLayout;
    this.mTitle = mTitle;
    this.moreView = moreView;
    this.normalLayout = normalLayout;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radiogroup = radiogroup;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.returnImageview = returnImageview;
    this.searchView = searchView;
    this.spaceview = spaceview;
    this.tablayout = tablayout;
    this.tipBgView = tipBgView;
    this.titleTextview = titleTextview;
  }

  /**
   * Returns the layout root, which the caller must put on screen itself unless inflate attached it
   * to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityTeacherListOfJobPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityTeacherListOfJobPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from parent.
    // Attaching is then done separately below, so bind receives the layout root rather than
    // parent, which the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_teacher_list_of_job_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherListOfJobPositionBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that when the block is left early it names the
    // first view that was missing.
    int id;
    // Labeled block used as a single exit for lookup failures. Each null check breaks out of it,
    // skipping the constructor call and falling through to the throw below.
    missingId: {
      // Lookups stop at the first absence. For example, if add_view is found but empty_group is
      // not, id is left at R.id.empty_group and no later view is checked.
      id = R.id.add_view;
      // The generic result is cast to the declared type at each assignment, so a view whose id
      // matches but whose class differs throws ClassCastException here instead of yielding null.
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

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

      id = R.id.mContentView;
      RecyclerView mContentView = ViewBindings.findChildViewById(rootView, id);
      if (mContentView == null) {
        break missingId;
      }

      id = R.id.mContentViewOther;
      View mContentViewOther = ViewBindings.findChildViewById(rootView, id);
      if (mContentViewOther == null) {
        break missingId;
      }

      id = R.id.mMoreContentLayout;
      LinearLayout mMoreContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMoreContentLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.more_view;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      Group normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MyCustomRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_layout;
      MyCustomFrameLayout recyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.return_imageview;
      ImageView returnImageview = ViewBindings.findChildViewById(rootView, id);
      if (returnImageview == null) {
        break missingId;
      }

      id = R.id.search_view;
      ImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spaceview;
      View spaceview = ViewBindings.findChildViewById(rootView, id);
      if (spaceview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tip_bg_view;
      View tipBgView = ViewBindings.findChildViewById(rootView, id);
      if (tipBgView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityTeacherListOfJobPositionBinding((ConstraintLayout) rootView, addView,
          emptyGroup, emptyTipView, filterView, mContentView, mContentViewOther,
          mMoreContentLayout, mTitle, moreView, normalLayout, radio1, radio2, radio3, radiogroup,
          recyclerview, recyclerviewLayout, returnImageview, searchView, spaceview, tablayout,
          tipBgView, titleTextview);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view. With empty_group missing, it ends in id/empty_group.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes a layout that lacks any required view fail at bind
    // time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
