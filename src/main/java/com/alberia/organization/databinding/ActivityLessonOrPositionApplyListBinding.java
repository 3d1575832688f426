/*
 * Wraps the apply list layout, a LinearLayout root containing a title bar, a custom frame layout
 * and a custom recycler view. inflate builds the tree from the layout resource and passes its root
 * to bind. bind looks up the three children in the order recyclerview, recyclerview_layout,
 * title_view and returns a binding only when every lookup succeeds. When a child is missing, it
 * throws a NullPointerException naming the first id that was not found in that order.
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
import com.alberia.lib_alberia.customview.MyCustomFrameLayout;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.organization.R;

public final class ActivityLessonOrPositionApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCustomRecyclerView recyclerview;

  /**
   * Found by id anywhere under the root like the other fields, so the binding does not depend on
   * whether recyclerview sits inside this layout.
   */
  @NonNull
  public final MyCustomFrameLayout recyclerviewLayout;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private, so instances come only from bind after all three lookups have returned non-null
   * views.
   */
  private ActivityLessonOrPositionApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull MyCustomRecyclerView recyclerview,
      @NonNull MyCustomFrameLayout recyclerviewLayout, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonOrPositionApplyListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching; when attachToParent is true the root is added to parent
   * afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityLessonOrPositionApplyListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lesson_or_position_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonOrPositionApplyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides the reported id: if both recyclerview and title_view are missing, the
    // exception names recyclerview, because that lookup breaks out first.
    missingId: {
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

      // Casts the root to LinearLayout, so passing a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityLessonOrPositionApplyListBinding((LinearLayout) rootView, recyclerview,
          recyclerviewLayout, titleView);
    }
    // Resolves the numeric id to its resource name so the message shows the layout id, such as one
    // ending in id/title_view, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
