/*
 * Binds the lesson-order item layout and gives callers one typed, non-null field for each of its
 * twenty-three looked-up child views plus the root. Both inflate overloads inflate the layout
 * resource and route the root through bind. bind is also used directly for a view inflated
 * elsewhere. bind resolves each id in declaration order, stops at the first one that is absent,
 * and throws with that id's resource name. If every id is present, it passes the views to the
 * private constructor. The resulting object holds no state beyond these final references.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.CircleImageView;
import com.alberia.organization.R;

/**
 * Built only by bind, because the constructor is private. Callers read the public final fields
 * directly, and every field refers to a view inside the hierarchy returned by getRoot.
 */
public final class ItemHomeLessonOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView browserNumView;

  @NonNull
  public final TextView contactNumView;

  @NonNull
  public final TextView courseNextTimeView;

  @NonNull
  public final TextView courseStartTimeView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView demandTitleTextview;

  @NonNull
  public final TextView lessonorderRequireView;

  /**
   * Declared as a RelativeLayout. The view found under this id in bind is assigned to that type,
   * so a view of another type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout mLlTitleTip;

  @NonNull
  public final TextView mTVSubject;

  @NonNull
  public final TextView mTvLessonMode;

  @NonNull
  public final TextView mTvOrgLeval;

  @NonNull
  public final TextView mTvOrgType;

  @NonNull
  public final TextView mTvPublicTime;

  @NonNull
  public final TextView mTvReward;

  @NonNull
  public final TextView mTvRewardTip;

  @NonNull
  public final TextView mTvStudentDesc;

  @NonNull
  public final TextView publishView;

  /**
   * teacherAvatarView, teacherAvatarViewLayout and teacherAvatarViewTran come from three separate
   * ids. bind requires all three, so a layout lacking any one of them cannot be bound.
   */
  @NonNull
  public final CircleImageView teacherAvatarView;

  @NonNull
  public final FrameLayout teacherAvatarViewLayout;

  @NonNull
  public final CircleImageView teacherAvatarViewTran;

  @NonNull
  public final TextView teacherNameView;

  @NonNull
  public final TextView updateView;

  /**
   * Parameters follow the order in which bind finds the views. Assignments are unchecked, because
   * bind only calls this after rejecting every null.
   */
  private ItemHomeLessonOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull TextView browserNumView,
      @NonNull TextView contactNumView, @NonNull TextView courseNextTimeView,
      @NonNull TextView courseStartTimeView, @NonNull TextView deleteView,
      @NonNull TextView demandTitleTextview, @NonNull TextView lessonorderRequireView,
      @NonNull RelativeLayout mLlTitleTip, @NonNull TextView mTVSubject,
      @NonNull TextView mTvLessonMode, @NonNull TextView mTvOrgLeval, @NonNull TextView mTvOrgType,
      @NonNull TextView mTvPublicTime, @NonNull TextView mTvReward, @NonNull TextView mTvRewardTip,
      @NonNull TextView mTvStudentDesc, @NonNull TextView publishView,
      @NonNull CircleImageView teacherAvatarView,
      @NonNull FrameLayout teacherAvatarViewLayout,
      @NonNull CircleImageView teacherAvatarViewTran, @NonNull TextView teacherNameView,
      @NonNull TextView updateView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.browserNumView = browserNumView;
    this.contactNumView = contactNumView;
    this.courseNextTimeView = courseNextTimeView;
    this.courseStartTimeView = courseStartTimeView;
    this.deleteView = deleteView;
    this.demandTitleTextview = demandTitleTextview;
    this.lessonorderRequireView = lessonorderRequireView;
    this.mLlTitleTip = mLlTitleTip;
    this.mTVSubject = mTVSubject;
    this.mTvLessonMode = mTvLessonMode;
    this.mTvOrgLeval = mTvOrgLeval;
    this.mTvOrgType = mTvOrgType;
    this.mTvPublicTime = mTvPublicTime;
    this.mTvReward = mTvReward;
    this.mTvRewardTip = mTvRewardTip;
    this.mTvStudentDesc = mTvStudentDesc;
    this.publishView = publishView;
    this.teacherAvatarView = teacherAvatarView;
    this.teacherAvatarViewLayout = teacherAvatarViewLayout;
    this.teacherAvatarViewTran = teacherAvatarViewTran;
    this.teacherNameView = teacherNameView;
    this.updateView = updateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, as the ViewBinding contract
    // requires.
    return rootView;
  }

  @NonNull
  public static ItemHomeLessonOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no container layout params and is not attached, so the
    // caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLessonOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false gives the root the parent's layout params without
    // adding it yet. Attaching happens just below, so the child views can be bound whether or not
    // the root is attached.
    View root = inflater.inflate(R.layout.item_home_lesson_order_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means an inflated layout lacking a required id throws here instead of
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static ItemHomeLessonOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block early and falls through to the throw below. The only
    // normal exit is the return at the block's end, once every view is found.
    missingId: {
      // id is overwritten before each lookup, so at any break it names exactly the lookup that
      // failed. For example, if address_view is present but browser_num_view is not, id holds
      // browser_num_view's id when control reaches the throw.
      id = R.id.address_view;
      // findChildViewById returns null when no child of rootView carries this id. That null is
      // what triggers the break.
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.browser_num_view;
      TextView browserNumView = ViewBindings.findChildViewById(rootView, id);
      if (browserNumView == null) {
        break missingId;
      }

      id = R.id.contact_num_view;
      TextView contactNumView = ViewBindings.findChildViewById(rootView, id);
      if (contactNumView == null) {
        break missingId;
      }

      id = R.id.course_next_time_view;
      TextView courseNextTimeView = ViewBindings.findChildViewById(rootView, id);
      if (courseNextTimeView == null) {
        break missingId;
      }

      id = R.id.course_start_time_view;
      TextView courseStartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (courseStartTimeView == null) {
        break missingId;
      }

      id = R.id.delete_view;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.demand_title_textview;
      TextView demandTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (demandTitleTextview == null) {
        break missingId;
      }

      id = R.id.lessonorder_require_view;
      TextView lessonorderRequireView = ViewBindings.findChildViewById(rootView, id);
      if (lessonorderRequireView == null) {
        break missingId;
      }

      id = R.id.mLlTitleTip;
      RelativeLayout mLlTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (mLlTitleTip == null) {
        break missingId;
      }

      id = R.id.mTVSubject;
      TextView mTVSubject = ViewBindings.findChildViewById(rootView, id);
      if (mTVSubject == null) {
        break missingId;
      }

      id = R.id.mTvLessonMode;
      TextView mTvLessonMode = ViewBindings.findChildViewById(rootView, id);
      if (mTvLessonMode == null) {
        break missingId;
      }

      id = R.id.mTvOrgLeval;
      TextView mTvOrgLeval = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgLeval == null) {
        break missingId;
      }

      id = R.id.mTvOrgType;
      TextView mTvOrgType = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgType == null) {
        break missingId;
      }

      id = R.id.mTvPublicTime;
      TextView mTvPublicTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublicTime == null) {
        break missingId;
      }

      id = R.id.mTvReward;
      TextView mTvReward = ViewBindings.findChildViewById(rootView, id);
      if (mTvReward == null) {
        break missingId;
      }

      id = R.id.mTvRewardTip;
      TextView mTvRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvRewardTip == null) {
        break missingId;
      }

      id = R.id.mTvStudentDesc;
      TextView mTvStudentDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentDesc == null) {
        break missingId;
      }

      id = R.id.publish_view;
      TextView publishView = ViewBindings.findChildViewById(rootView, id);
      if (publishView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_view;
      CircleImageView teacherAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_view_layout;
      FrameLayout teacherAvatarViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarViewLayout == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_view_tran;
      CircleImageView teacherAvatarViewTran = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarViewTran == null) {
        break missingId;
      }

      id = R.id.teacher_name_view;
      TextView teacherNameView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameView == null) {
        break missingId;
      }

      id = R.id.update_view;
      TextView updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      // Unlike the child lookups, the root cast happens only after all twenty-three children are
      // found. A root that is not a ConstraintLayout therefore fails here with a
      // ClassCastException, not with the missing-view error.
      return new ItemHomeLessonOrderLayoutBinding((ConstraintLayout) rootView, addressView,
          browserNumView, contactNumView, courseNextTimeView, courseStartTimeView, deleteView,
          demandTitleTextview, lessonorderRequireView, mLlTitleTip, mTVSubject, mTvLessonMode,
          mTvOrgLeval, mTvOrgType, mTvPublicTime, mTvReward, mTvRewardTip, mTvStudentDesc,
          publishView, teacherAvatarView, teacherAvatarViewLayout, teacherAvatarViewTran,
          teacherNameView, updateView);
    }
    // getResourceName maps the stored numeric id back to its full resource name, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. For example, when
    // only update_view is absent, the message ends in id/update_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
