/*
 * Binds the activity_teacher_item_details_of_part_full_time_job layout, whose FrameLayout root
 * contains a NormalTitleView, a MyCustomFrameLayout, a MyCustomRecyclerView and an included view,
 * to typed fields. inflate passes the inflated root to bind. bind resolves the four IDs in order,
 * wraps the included mSayHello view in its own ItemTeacherDetailsOfPartTimeJobBottomBinding, and
 * returns an instance only when every lookup succeeds. A missing ID stops the lookup and raises a
 * NullPointerException naming it.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.customview.MyCustomFrameLayout;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.organization.R;

public final class ActivityTeacherItemDetailsOfPartFullTimeJobBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a view but the binding of the view found under R.id.mSayHello; its children are reached
   * through that object's fields, not through this class.
   */
  @NonNull
  public final ItemTeacherDetailsOfPartTimeJobBottomBinding mSayHello;

  @NonNull
  public final MyCustomRecyclerView recyclerview;

  @NonNull
  public final MyCustomFrameLayout recyclerviewLayout;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityTeacherItemDetailsOfPartFullTimeJobBinding(@NonNull FrameLayout rootView,
      @NonNull ItemTeacherDetailsOfPartTimeJobBottomBinding mSayHello,
      @NonNull MyCustomRecyclerView recyclerview,
      @NonNull MyCustomFrameLayout recyclerviewLayout, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.mSayHello = mSayHello;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherItemDetailsOfPartFullTimeJobBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherItemDetailsOfPartFullTimeJobBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the layout's own root is returned and handed to bind;
    // attaching, which needs a non-null parent, happens afterward.
    View root = inflater.inflate(R.layout.activity_teacher_item_details_of_part_full_time_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherItemDetailsOfPartFullTimeJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mSayHello;
      // Looked up as a plain View because only its presence is checked here; typing its children
      // is left to the nested binding's bind.
      View mSayHello = ViewBindings.findChildViewById(rootView, id);
      if (mSayHello == null) {
        break missingId;
      }
      // The nested bind runs before recyclerview is looked up, so anything it throws comes before
      // a missing recyclerview, recyclerview_layout or title_view can be reported.
      ItemTeacherDetailsOfPartTimeJobBottomBinding binding_mSayHello = ItemTeacherDetailsOfPartTimeJobBottomBinding.bind(mSayHello);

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

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityTeacherItemDetailsOfPartFullTimeJobBinding((FrameLayout) rootView,
          binding_mSayHello, recyclerview, recyclerviewLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
