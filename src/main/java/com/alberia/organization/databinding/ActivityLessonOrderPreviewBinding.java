/*
 * Binds the activity_lesson_order_preview layout, whose required content is three nested
 * sub-layouts and a title view. inflate builds the tree and passes its root to bind. bind finds
 * each sub-layout's root by id, wraps it in that sub-layout's own binding, then finds the title,
 * and calls the private constructor only after all four succeed. A missing id ends bind with an
 * exception naming it.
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
import com.alberia.lib_alberia.databinding.ItemLessonOrderItemDetailsArtStudentLayout2Binding;
import com.alberia.lib_alberia.databinding.ItemLessonOrderItemDetailsBottomLayoutBinding;
import com.alberia.lib_alberia.databinding.ItemLessonOrderItemDetailsHeaderLayout2Binding;
import com.alberia.organization.R;

public final class ActivityLessonOrderPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLessonOrderItemDetailsBottomLayoutBinding mLLOrgInfo;

  @NonNull
  public final ItemLessonOrderItemDetailsHeaderLayout2Binding mLLPre;

  @NonNull
  public final ItemLessonOrderItemDetailsArtStudentLayout2Binding mLLPreStudent1;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityLessonOrderPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLessonOrderItemDetailsBottomLayoutBinding mLLOrgInfo,
      @NonNull ItemLessonOrderItemDetailsHeaderLayout2Binding mLLPre,
      @NonNull ItemLessonOrderItemDetailsArtStudentLayout2Binding mLLPreStudent1,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.mLLOrgInfo = mLLOrgInfo;
    this.mLLPre = mLLPre;
    this.mLLPreStudent1 = mLLPreStudent1;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lesson_order_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonOrderPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order here decides which id is reported when several are missing: mLLOrgInfo first,
    // title_view last.
    missingId: {
      id = R.id.mLLOrgInfo;
      View mLLOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLLOrgInfo == null) {
        break missingId;
      }
      // Each nested binding is built right after its child is found, so earlier ones already exist
      // when a later lookup fails and the method throws.
      ItemLessonOrderItemDetailsBottomLayoutBinding binding_mLLOrgInfo = ItemLessonOrderItemDetailsBottomLayoutBinding.bind(mLLOrgInfo);

      id = R.id.mLLPre;
      View mLLPre = ViewBindings.findChildViewById(rootView, id);
      if (mLLPre == null) {
        break missingId;
      }
      ItemLessonOrderItemDetailsHeaderLayout2Binding binding_mLLPre = ItemLessonOrderItemDetailsHeaderLayout2Binding.bind(mLLPre);

      id = R.id.mLLPreStudent1;
      View mLLPreStudent1 = ViewBindings.findChildViewById(rootView, id);
      if (mLLPreStudent1 == null) {
        break missingId;
      }
      ItemLessonOrderItemDetailsArtStudentLayout2Binding binding_mLLPreStudent1 = ItemLessonOrderItemDetailsArtStudentLayout2Binding.bind(mLLPreStudent1);

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the three nested bindings are passed in
      // place of the child views they wrap.
      return new ActivityLessonOrderPreviewBinding((LinearLayout) rootView, binding_mLLOrgInfo,
          binding_mLLPre, binding_mLLPreStudent1, titleView);
    }
    // id names the failed lookup, because each assignment comes just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
