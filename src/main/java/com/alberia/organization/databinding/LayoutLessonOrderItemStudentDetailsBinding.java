/*
 * Gives typed access to the twelve TextViews of the layout_lesson_order_item_student_details
 * layout, whose root is a LinearLayout. The inflate overloads build that tree and pass its root to
 * bind. bind resolves every TextView by id in a fixed order, then either returns a binding holding
 * all twelve or throws naming the first one it could not find. Nothing here sets text; callers
 * fill the public fields themselves.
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

import com.alberia.organization.R;

public final class LayoutLessonOrderItemStudentDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the incoming view to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding always refers to
   * the views of the single tree it was bound to.
   */
  @NonNull
  public final TextView bukexuqiuView;

  @NonNull
  public final TextView jiangkesuduView;

  @NonNull
  public final TextView nameSexGradeView;

  @NonNull
  public final TextView nianlingyaoqiuView;

  @NonNull
  public final TextView qitaxuqiuView;

  @NonNull
  public final TextView shoukeleixingView;

  @NonNull
  public final TextView stuCharacterView;

  @NonNull
  public final TextView stuWenhuakeInfoView;

  @NonNull
  public final TextView teacherAddressView;

  @NonNull
  public final TextView teacherLevelView;

  @NonNull
  public final TextView teacherSexView;

  @NonNull
  public final TextView xingbiepianhaoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutLessonOrderItemStudentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bukexuqiuView, @NonNull TextView jiangkesuduView,
      @NonNull TextView nameSexGradeView, @NonNull TextView nianlingyaoqiuView,
      @NonNull TextView qitaxuqiuView, @NonNull TextView shoukeleixingView,
      @NonNull TextView stuCharacterView, @NonNull TextView stuWenhuakeInfoView,
      @NonNull TextView teacherAddressView, @NonNull TextView teacherLevelView,
      @NonNull TextView teacherSexView, @NonNull TextView xingbiepianhaoView) {
    this.rootView = rootView;
    this.bukexuqiuView = bukexuqiuView;
    this.jiangkesuduView = jiangkesuduView;
    this.nameSexGradeView = nameSexGradeView;
    this.nianlingyaoqiuView = nianlingyaoqiuView;
    this.qitaxuqiuView = qitaxuqiuView;
    this.shoukeleixingView = shoukeleixingView;
    this.stuCharacterView = stuCharacterView;
    this.stuWenhuakeInfoView = stuWenhuakeInfoView;
    this.teacherAddressView = teacherAddressView;
    this.teacherLevelView = teacherLevelView;
    this.teacherSexView = teacherSexView;
    this.xingbiepianhaoView = xingbiepianhaoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonOrderItemStudentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonOrderItemStudentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching is done by
    // addView below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lesson_order_item_student_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not parent, so the returned binding's getRoot is that
    // root.
    return bind(root);
  }

  @NonNull
  public static LayoutLessonOrderItemStudentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id still
    // names that view. For example, if bukexuqiu_view is present but jiangkesudu_view is absent,
    // the error reports jiangkesudu_view and no later id is checked.
    missingId: {
      id = R.id.bukexuqiu_view;
      TextView bukexuqiuView = ViewBindings.findChildViewById(rootView, id);
      if (bukexuqiuView == null) {
        break missingId;
      }

      id = R.id.jiangkesudu_view;
      TextView jiangkesuduView = ViewBindings.findChildViewById(rootView, id);
      if (jiangkesuduView == null) {
        break missingId;
      }

      id = R.id.name_sex_grade_view;
      TextView nameSexGradeView = ViewBindings.findChildViewById(rootView, id);
      if (nameSexGradeView == null) {
        break missingId;
      }

      id = R.id.nianlingyaoqiu_view;
      TextView nianlingyaoqiuView = ViewBindings.findChildViewById(rootView, id);
      if (nianlingyaoqiuView == null) {
        break missingId;
      }

      id = R.id.qitaxuqiu_view;
      TextView qitaxuqiuView = ViewBindings.findChildViewById(rootView, id);
      if (qitaxuqiuView == null) {
        break missingId;
      }

      id = R.id.shoukeleixing_view;
      TextView shoukeleixingView = ViewBindings.findChildViewById(rootView, id);
      if (shoukeleixingView == null) {
        break missingId;
      }

      id = R.id.stu_character_view;
      TextView stuCharacterView = ViewBindings.findChildViewById(rootView, id);
      if (stuCharacterView == null) {
        break missingId;
      }

      id = R.id.stu_wenhuake_info_view;
      TextView stuWenhuakeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (stuWenhuakeInfoView == null) {
        break missingId;
      }

      id = R.id.teacher_address_view;
      TextView teacherAddressView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddressView == null) {
        break missingId;
      }

      id = R.id.teacher_level_view;
      TextView teacherLevelView = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevelView == null) {
        break missingId;
      }

      id = R.id.teacher_sex_view;
      TextView teacherSexView = ViewBindings.findChildViewById(rootView, id);
      if (teacherSexView == null) {
        break missingId;
      }

      id = R.id.xingbiepianhao_view;
      TextView xingbiepianhaoView = ViewBindings.findChildViewById(rootView, id);
      if (xingbiepianhaoView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new LayoutLessonOrderItemStudentDetailsBinding((LinearLayout) rootView, bukexuqiuView,
          jiangkesuduView, nameSexGradeView, nianlingyaoqiuView, qitaxuqiuView, shoukeleixingView,
          stuCharacterView, stuWenhuakeInfoView, teacherAddressView, teacherLevelView,
          teacherSexView, xingbiepianhaoView);
    }
    // getResourceName turns the numeric id into a package:id/entry string, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
