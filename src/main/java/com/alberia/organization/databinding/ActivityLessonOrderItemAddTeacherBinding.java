/*
 * Holds typed references to the children of the activity_lesson_order_item_add_teacher layout, so
 * callers use fields instead of repeated view lookups. Both inflate overloads build the view tree
 * and then pass its root to bind, which can also be called on a root inflated elsewhere. bind
 * resolves every required child id in a fixed order and creates an instance only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityLessonOrderItemAddTeacherBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final LeftRightTipTextView teacherExperienceView;

  @NonNull
  public final LeftRightTipTextView teacherStyleView;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityLessonOrderItemAddTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvSave, @NonNull LeftRightTipTextView teacherExperienceView,
      @NonNull LeftRightTipTextView teacherStyleView, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.mTvSave = mTvSave;
    this.teacherExperienceView = teacherExperienceView;
    this.teacherStyleView = teacherStyleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonOrderItemAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonOrderItemAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done here
    // by addView. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lesson_order_item_add_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonOrderItemAddTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so after a break id still holds the one that
    // was missing. For example, with mTvSave present but teacher_experience_view absent, the
    // thrown message names teacher_experience_view.
    missingId: {
      id = R.id.mTvSave;
      TextView mTvSave = ViewBindings.findChildViewById(rootView, id);
      if (mTvSave == null) {
        break missingId;
      }

      id = R.id.teacher_experience_view;
      LeftRightTipTextView teacherExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (teacherExperienceView == null) {
        break missingId;
      }

      id = R.id.teacher_style_view;
      LeftRightTipTextView teacherStyleView = ViewBindings.findChildViewById(rootView, id);
      if (teacherStyleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityLessonOrderItemAddTeacherBinding((LinearLayout) rootView, mTvSave,
          teacherExperienceView, teacherStyleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
