/*
 * Gives typed access to the twenty-two children of the head section of a lesson order preview,
 * held under a LinearLayout root. Either inflate overload inflates detached and passes the new
 * root to bind, and bind can also be called directly on an existing tree. bind walks the ids one
 * after another, keeping the current id in a local. It either returns a binding with all fields
 * non-null or throws, naming the first missing view. Several fields use types from com.alberia
 * packages, so a view of another class under one of those ids fails with a ClassCastException.
 */
package com.alberia.lib_alberia.databinding;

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
import com.alberia.common.view.TagTextView;
import com.alberia.lib_alberia.R;
import com.alberia.lib_alberia.customview.DeadlineCountDownTextView;

/**
 * Holds the views of item_lesson_order_item_details_header_layout2: the head of a lesson order's
 * preview (title, number, deadline countdown, reward, publisher, counts, tags, course and teacher
 * rows).
 */
public final class ItemLessonOrderItemDetailsHeaderLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browserNumView;

  @NonNull
  public final TextView contactNumView;

  /**
   * Declared as DeadlineCountDownTextView, so bind needs exactly that class or a subclass under
   * count_down_view.
   */
  @NonNull
  public final DeadlineCountDownTextView countDownView;

  /**
   * Six of the fields use LeftRightTipTextView. Each must be that class or a subclass in the
   * layout, or bind throws ClassCastException.
   */
  @NonNull
  public final LeftRightTipTextView courseAddressView;

  @NonNull
  public final LeftRightTipTextView courseFreeTimeView;

  @NonNull
  public final LeftRightTipTextView courseStartTimeView;

  @NonNull
  public final LeftRightTipTextView demandlistRequireView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final TextView keShiPTimes;

  @NonNull
  public final TextView mTvJobAndCom;

  @NonNull
  public final TextView mTvTeacherInfoTitle1;

  @NonNull
  public final TextView mTvTeacherInfoTitle2;

  @NonNull
  public final TextView orderNumView;

  @NonNull
  public final TextView rewardView;

  /**
   * Plain View type, so any widget class is accepted under spaceview2.
   */
  @NonNull
  public final View spaceview2;

  @NonNull
  public final TagTextView tagsView;

  /**
   * Typed as ImageView, so any ImageView subclass is accepted for the avatar.
   */
  @NonNull
  public final ImageView teacherAvatarView;

  @NonNull
  public final LeftRightTipTextView teacherEducationView;

  @NonNull
  public final TextView teacherExperienceView;

  @NonNull
  public final TextView teacherNameTextview;

  @NonNull
  public final LeftRightTipTextView teacherSexView;

  @NonNull
  public final TextView teacherStyleView;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemLessonOrderItemDetailsHeaderLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView browserNumView, @NonNull TextView contactNumView,
      @NonNull DeadlineCountDownTextView countDownView,
      @NonNull LeftRightTipTextView courseAddressView,
      @NonNull LeftRightTipTextView courseFreeTimeView,
      @NonNull LeftRightTipTextView courseStartTimeView,
      @NonNull LeftRightTipTextView demandlistRequireView, @NonNull TextView itemTitleView,
      @NonNull TextView keShiPTimes, @NonNull TextView mTvJobAndCom,
      @NonNull TextView mTvTeacherInfoTitle1, @NonNull TextView mTvTeacherInfoTitle2,
      @NonNull TextView orderNumView, @NonNull TextView rewardView, @NonNull View spaceview2,
      @NonNull TagTextView tagsView, @NonNull ImageView teacherAvatarView,
      @NonNull LeftRightTipTextView teacherEducationView, @NonNull TextView teacherExperienceView,
      @NonNull TextView teacherNameTextview, @NonNull LeftRightTipTextView teacherSexView,
      @NonNull TextView teacherStyleView) {
    this.rootView = rootView;
    this.browserNumView = browserNumView;
    this.contactNumView = contactNumView;
    this.countDownView = countDownView;
    this.courseAddressView = courseAddressView;
    this.courseFreeTimeView = courseFreeTimeView;
    this.courseStartTimeView = courseStartTimeView;
    this.demandlistRequireView = demandlistRequireView;
    this.itemTitleView = itemTitleView;
    this.keShiPTimes = keShiPTimes;
    this.mTvJobAndCom = mTvJobAndCom;
    this.mTvTeacherInfoTitle1 = mTvTeacherInfoTitle1;
    this.mTvTeacherInfoTitle2 = mTvTeacherInfoTitle2;
    this.orderNumView = orderNumView;
    this.rewardView = rewardView;
    this.spaceview2 = spaceview2;
    this.tagsView = tagsView;
    this.teacherAvatarView = teacherAvatarView;
    this.teacherEducationView = teacherEducationView;
    this.teacherExperienceView = teacherExperienceView;
    this.teacherNameTextview = teacherNameTextview;
    this.teacherSexView = teacherSexView;
    this.teacherStyleView = teacherStyleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonOrderItemDetailsHeaderLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_* attributes, so sizes on the XML
    // root take effect only through the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonOrderItemDetailsHeaderLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build fitting layout params
    // without attaching. With true it would return the parent, and bind would then bind the parent
    // instead of the header root.
    View root = inflater.inflate(R.layout.item_lesson_order_item_details_header_layout2, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonOrderItemDetailsHeaderLayout2Binding bind(@NonNull View rootView) {
    // Reassigned before each of the twenty-two lookups, so the error after the block names the one
    // that failed.
    int id;
    // Each failed check breaks out of this block; the only normal exit from inside is the return
    // at its end.
    missingId: {
      id = R.id.browser_num_view;
      // findChildViewById searches the views below rootView, never the root itself, and returns
      // null when none of them has the id.
      TextView browserNumView = ViewBindings.findChildViewById(rootView, id);
      if (browserNumView == null) {
        break missingId;
      }

      id = R.id.contact_num_view;
      TextView contactNumView = ViewBindings.findChildViewById(rootView, id);
      if (contactNumView == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      // The unchecked generic result is cast here, so a different widget under count_down_view
      // throws ClassCastException rather than reaching the missing-id throw.
      DeadlineCountDownTextView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.course_address_view;
      LeftRightTipTextView courseAddressView = ViewBindings.findChildViewById(rootView, id);
      if (courseAddressView == null) {
        break missingId;
      }

      id = R.id.course_free_time_view;
      LeftRightTipTextView courseFreeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (courseFreeTimeView == null) {
        break missingId;
      }

      id = R.id.course_start_time_view;
      LeftRightTipTextView courseStartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (courseStartTimeView == null) {
        break missingId;
      }

      id = R.id.demandlist_require_view;
      LeftRightTipTextView demandlistRequireView = ViewBindings.findChildViewById(rootView, id);
      if (demandlistRequireView == null) {
        break missingId;
      }

      id = R.id.item_title_view;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.keShiPTimes;
      TextView keShiPTimes = ViewBindings.findChildViewById(rootView, id);
      if (keShiPTimes == null) {
        break missingId;
      }

      id = R.id.mTvJobAndCom;
      TextView mTvJobAndCom = ViewBindings.findChildViewById(rootView, id);
      if (mTvJobAndCom == null) {
        break missingId;
      }

      id = R.id.mTvTeacherInfoTitle1;
      TextView mTvTeacherInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherInfoTitle1 == null) {
        break missingId;
      }

      id = R.id.mTvTeacherInfoTitle2;
      TextView mTvTeacherInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherInfoTitle2 == null) {
        break missingId;
      }

      id = R.id.order_num_view;
      TextView orderNumView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumView == null) {
        break missingId;
      }

      id = R.id.reward_view;
      TextView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.spaceview2;
      View spaceview2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceview2 == null) {
        break missingId;
      }

      // tags_view is an id name also used by other layouts, but the search stays within rootView's
      // tree.
      id = R.id.tags_view;
      TagTextView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_view;
      ImageView teacherAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarView == null) {
        break missingId;
      }

      id = R.id.teacher_education_view;
      LeftRightTipTextView teacherEducationView = ViewBindings.findChildViewById(rootView, id);
      if (teacherEducationView == null) {
        break missingId;
      }

      id = R.id.teacher_experience_view;
      TextView teacherExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (teacherExperienceView == null) {
        break missingId;
      }

      id = R.id.teacher_name_textview;
      TextView teacherNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextview == null) {
        break missingId;
      }

      id = R.id.teacher_sex_view;
      LeftRightTipTextView teacherSexView = ViewBindings.findChildViewById(rootView, id);
      if (teacherSexView == null) {
        break missingId;
      }

      id = R.id.teacher_style_view;
      TextView teacherStyleView = ViewBindings.findChildViewById(rootView, id);
      if (teacherStyleView == null) {
        break missingId;
      }

      // Casts the root only after every child was found, and a root other than a LinearLayout
      // throws ClassCastException here. For example, a tree lacking only teacher_sex_view passes
      // the first twenty checks, breaks at the twenty-first and never reaches this cast.
      return new ItemLessonOrderItemDetailsHeaderLayout2Binding((LinearLayout) rootView,
          browserNumView, contactNumView, countDownView, courseAddressView, courseFreeTimeView,
          courseStartTimeView, demandlistRequireView, itemTitleView, keShiPTimes, mTvJobAndCom,
          mTvTeacherInfoTitle1, mTvTeacherInfoTitle2, orderNumView, rewardView, spaceview2,
          tagsView, teacherAvatarView, teacherEducationView, teacherExperienceView,
          teacherNameTextview, teacherSexView, teacherStyleView);
    }
    // getResourceName maps the int id to package:type/name, so the example above yields a message
    // ending in id/teacher_sex_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
