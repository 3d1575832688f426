/*
 * Keeps typed references to the views of one inflated item layout so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree from the layout resource and
 * hand it to bind. bind finds every required child and builds the holder, or throws if a child is
 * absent. bind can also be called directly on a tree that was inflated elsewhere. Instances come
 * only from bind, so each one has all eight child references set.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.organization.R;

public final class ItemLessonOrderItemDetailsNormalStudentLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind casts the given view to LinearLayout, so
   * binding a tree whose root is any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addStuView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final LeftRightTipTextView stuAgeView;

  @NonNull
  public final TextView stuLearningInfoView;

  @NonNull
  public final LeftRightTipTextView stuSexView;

  @NonNull
  public final LeftRightTipTextView stuStyleView;

  @NonNull
  public final TextView tipview;

  @NonNull
  public final TextView tipview4;

  private ItemLessonOrderItemDetailsNormalStudentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addStuView, @NonNull ImageView editView,
      @NonNull LeftRightTipTextView stuAgeView, @NonNull TextView stuLearningInfoView,
      @NonNull LeftRightTipTextView stuSexView, @NonNull LeftRightTipTextView stuStyleView,
      @NonNull TextView tipview, @NonNull TextView tipview4) {
    // Only stores references. bind has already checked that none of them is null, and the NonNull
    // annotations on the public fields rely on that.
    this.rootView = rootView;
    this.addStuView = addStuView;
    this.editView = editView;
    this.stuAgeView = stuAgeView;
    this.stuLearningInfoView = stuLearningInfoView;
    this.stuSexView = stuSexView;
    this.stuStyleView = stuStyleView;
    this.tipview = tipview;
    this.tipview4 = tipview4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, a covariant return that ViewBinding permits, so
    // callers can use layout methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemLessonOrderItemDetailsNormalStudentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonOrderItemDetailsNormalStudentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the parent only supplies layout params. Attaching
    // happens separately below, and a true flag with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_lesson_order_item_details_normal_student_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonOrderItemDetailsNormalStudentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view's id. When every lookup succeeds, the return leaves before the
    // block ends.
    missingId: {
      // Lookups run in this fixed order, so when both edit_view and tipview are absent the error
      // names edit_view, the earlier one.
      id = R.id.add_stu_view;
      TextView addStuView = ViewBindings.findChildViewById(rootView, id);
      if (addStuView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.stu_age_view;
      LeftRightTipTextView stuAgeView = ViewBindings.findChildViewById(rootView, id);
      if (stuAgeView == null) {
        break missingId;
      }

      id = R.id.stu_learning_info_view;
      TextView stuLearningInfoView = ViewBindings.findChildViewById(rootView, id);
      if (stuLearningInfoView == null) {
        break missingId;
      }

      id = R.id.stu_sex_view;
      LeftRightTipTextView stuSexView = ViewBindings.findChildViewById(rootView, id);
      if (stuSexView == null) {
        break missingId;
      }

      id = R.id.stu_style_view;
      LeftRightTipTextView stuStyleView = ViewBindings.findChildViewById(rootView, id);
      if (stuStyleView == null) {
        break missingId;
      }

      id = R.id.tipview;
      TextView tipview = ViewBindings.findChildViewById(rootView, id);
      if (tipview == null) {
        break missingId;
      }

      id = R.id.tipview_4;
      TextView tipview4 = ViewBindings.findChildViewById(rootView, id);
      if (tipview4 == null) {
        break missingId;
      }

      return new ItemLessonOrderItemDetailsNormalStudentLayoutBinding((LinearLayout) rootView,
          addStuView, editView, stuAgeView, stuLearningInfoView, stuSexView, stuStyleView, tipview,
          tipview4);
    }
    // getResourceName gives the full form package:id/entry, so a failure on the last lookup yields
    // a message ending in id/tipview_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
