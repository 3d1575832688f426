/*
 * Wraps one inflated header layout and keeps direct references to its ConstraintLayout root and
 * twenty child views, so callers read fields instead of repeating id lookups. Both inflate
 * overloads end in bind, which resolves every child by id in a fixed order. Only when all twenty
 * are found does bind build the object through the private constructor. If any child is absent,
 * bind stops at the first gap and throws a NullPointerException naming that id's resource, so a
 * constructed instance never holds a null view. Instances hold no state beyond these final
 * references.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.organization.R;

public final class ItemJobpositionItemDetailsHeaderLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree, exposed only through getRoot; its type matches the
   * ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView browserNumView;

  @NonNull
  public final TextView contactNumView;

  @NonNull
  public final ImageView editLessonorderView;

  /**
   * LeftRightTipTextView comes from the shared common view package. The assignment in bind casts
   * whatever view carries this id, so a different class under the same id fails with a
   * ClassCastException.
   */
  @NonNull
  public final LeftRightTipTextView educationView;

  @NonNull
  public final LeftRightTipTextView experienceView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final LeftRightTipTextView jobAddressView;

  @NonNull
  public final TextView jobDescribeView;

  @NonNull
  public final LeftRightTipTextView jobNameView;

  @NonNull
  public final LeftRightTipTextView jobRewardView;

  @NonNull
  public final LeftRightTipTextView jobTypeView;

  @NonNull
  public final TextView lessonorderRequireTipview;

  @NonNull
  public final TextView orderNumView;

  @NonNull
  public final TextView rewardView;

  @NonNull
  public final LeftRightTipTextView sexView;

  /**
   * Typed as plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View spaceview1;

  @NonNull
  public final View spaceview2;

  @NonNull
  public final ImageView teacherAvatarView;

  @NonNull
  public final TextView teacherNameTextview;

  @NonNull
  public final TextView tipview1;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null.
   * Argument order must match the call in bind: many parameters share a type, so a swap would
   * still compile.
   */
  private ItemJobpositionItemDetailsHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView browserNumView, @NonNull TextView contactNumView,
      @NonNull ImageView editLessonorderView, @NonNull LeftRightTipTextView educationView,
      @NonNull LeftRightTipTextView experienceView, @NonNull TextView itemTitleView,
      @NonNull LeftRightTipTextView jobAddressView, @NonNull TextView jobDescribeView,
      @NonNull LeftRightTipTextView jobNameView, @NonNull LeftRightTipTextView jobRewardView,
      @NonNull LeftRightTipTextView jobTypeView, @NonNull TextView lessonorderRequireTipview,
      @NonNull TextView orderNumView, @NonNull TextView rewardView,
      @NonNull LeftRightTipTextView sexView, @NonNull View spaceview1, @NonNull View spaceview2,
      @NonNull ImageView teacherAvatarView, @NonNull TextView teacherNameTextview,
      @NonNull TextView tipview1) {
    this.rootView = rootView;
    this.browserNumView = browserNumView;
    this.contactNumView = contactNumView;
    this.editLessonorderView = editLessonorderView;
    this.educationView = educationView;
    this.experienceView = experienceView;
    this.itemTitleView = itemTitleView;
    this.jobAddressView = jobAddressView;
    this.jobDescribeView = jobDescribeView;
    this.jobNameView = jobNameView;
    this.jobRewardView = jobRewardView;
    this.jobTypeView = jobTypeView;
    this.lessonorderRequireTipview = lessonorderRequireTipview;
    this.orderNumView = orderNumView;
    this.rewardView = rewardView;
    this.sexView = sexView;
    this.spaceview1 = spaceview1;
    this.spaceview2 = spaceview2;
    this.teacherAvatarView = teacherAvatarView;
    this.teacherNameTextview = teacherNameTextview;
    this.tipview1 = tipview1;
  }

  /**
   * Returns the same root that was passed to bind, for callers that only need the outermost view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ItemJobpositionItemDetailsHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobpositionItemDetailsHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; attaching is decided separately below.
    View root = inflater.inflate(R.layout.item_jobposition_item_details_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before bind runs, so if bind then throws, root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from the same layout; each call returns a new binding,
   * with nothing cached.
   */
  @NonNull
  public static ItemJobpositionItemDetailsHeaderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw, with id still
    // holding the value that failed. Example: if browser_num_view is found but contact_num_view is
    // not, id is R.id.contact_num_view when control reaches the resource-name lookup.
    missingId: {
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

      id = R.id.edit_lessonorder_view;
      ImageView editLessonorderView = ViewBindings.findChildViewById(rootView, id);
      if (editLessonorderView == null) {
        break missingId;
      }

      id = R.id.education_view;
      LeftRightTipTextView educationView = ViewBindings.findChildViewById(rootView, id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.experience_view;
      LeftRightTipTextView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = R.id.item_title_view;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.job_address_view;
      LeftRightTipTextView jobAddressView = ViewBindings.findChildViewById(rootView, id);
      if (jobAddressView == null) {
        break missingId;
      }

      id = R.id.job_describe_view;
      TextView jobDescribeView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescribeView == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      LeftRightTipTextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
        break missingId;
      }

      id = R.id.job_reward_view;
      LeftRightTipTextView jobRewardView = ViewBindings.findChildViewById(rootView, id);
      if (jobRewardView == null) {
        break missingId;
      }

      id = R.id.job_type_view;
      LeftRightTipTextView jobTypeView = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeView == null) {
        break missingId;
      }

      id = R.id.lessonorder_require_tipview;
      TextView lessonorderRequireTipview = ViewBindings.findChildViewById(rootView, id);
      if (lessonorderRequireTipview == null) {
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

      id = R.id.sex_view;
      LeftRightTipTextView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.spaceview1;
      View spaceview1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceview1 == null) {
        break missingId;
      }

      id = R.id.spaceview2;
      View spaceview2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceview2 == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_view;
      ImageView teacherAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarView == null) {
        break missingId;
      }

      id = R.id.teacher_name_textview;
      TextView teacherNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextview == null) {
        break missingId;
      }

      // The resource id is tipview_1 while the field is tipview1, so an error message shows the
      // underscore form.
      id = R.id.tipview_1;
      TextView tipview1 = ViewBindings.findChildViewById(rootView, id);
      if (tipview1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The ConstraintLayout cast here means a
      // root of another class throws ClassCastException even after every child was found.
      return new ItemJobpositionItemDetailsHeaderLayoutBinding((ConstraintLayout) rootView,
          browserNumView, contactNumView, editLessonorderView, educationView, experienceView,
          itemTitleView, jobAddressView, jobDescribeView, jobNameView, jobRewardView, jobTypeView,
          lessonorderRequireTipview, orderNumView, rewardView, sexView, spaceview1, spaceview2,
          teacherAvatarView, teacherNameTextview, tipview1);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null result, when the layout lacks a required
    // child; this keeps the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
