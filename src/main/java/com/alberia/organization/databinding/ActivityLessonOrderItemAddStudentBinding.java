/*
 * Binds a second layout resource to eight typed views plus its LinearLayout root. It uses the same
 * path: inflate builds the tree, bind finds each required view by ID and reports the first one
 * missing, and the private constructor stores them in final fields.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalImageGridView2;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityLessonOrderItemAddStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalImageGridView2 imgGridview;

  @NonNull
  public final EditText mEtAge;

  @NonNull
  public final TextView mTVLevel;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final EditText requireView;

  @NonNull
  public final TextView requireViewLimitTip;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * The constructor is reached only from bind, with all eight views already checked to be
   * non-null. The parameter order must match the call in bind.
   */
  private ActivityLessonOrderItemAddStudentBinding(@NonNull LinearLayout rootView,
      @NonNull NormalImageGridView2 imgGridview, @NonNull EditText mEtAge,
      @NonNull TextView mTVLevel, @NonNull TextView mTvSave, @NonNull TextView mTvSex,
      @NonNull EditText requireView, @NonNull TextView requireViewLimitTip,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.imgGridview = imgGridview;
    this.mEtAge = mEtAge;
    this.mTVLevel = mTVLevel;
    this.mTvSave = mTvSave;
    this.mTvSex = mTvSex;
    this.requireView = requireView;
    this.requireViewLimitTip = requireViewLimitTip;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonOrderItemAddStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonOrderItemAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the view is inflated unattached so that root is the layout's own
    // top view. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_lesson_order_item_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonOrderItemAddStudentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run in field order. If, for example, both img_gridview and mEtAge are missing,
      // only img_gridview is reported.
      id = R.id.img_gridview;
      NormalImageGridView2 imgGridview = ViewBindings.findChildViewById(rootView, id);
      if (imgGridview == null) {
        break missingId;
      }

      id = R.id.mEtAge;
      EditText mEtAge = ViewBindings.findChildViewById(rootView, id);
      if (mEtAge == null) {
        break missingId;
      }

      id = R.id.mTVLevel;
      TextView mTVLevel = ViewBindings.findChildViewById(rootView, id);
      if (mTVLevel == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView mTvSave = ViewBindings.findChildViewById(rootView, id);
      if (mTvSave == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.require_view;
      EditText requireView = ViewBindings.findChildViewById(rootView, id);
      if (requireView == null) {
        break missingId;
      }

      id = R.id.requireViewLimitTip;
      TextView requireViewLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (requireViewLimitTip == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws here even
      // though every child was found.
      return new ActivityLessonOrderItemAddStudentBinding((LinearLayout) rootView, imgGridview,
          mEtAge, mTVLevel, mTvSave, mTvSex, requireView, requireViewLimitTip, titleView);
    }
    // id still holds the ID of the lookup that broke out, and that ID is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
