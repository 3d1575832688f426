/*
 * Binds the activity_lesson_order_preview2 layout to typed fields so callers reach its views
 * without repeated lookups. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind looks up each required child by id in a fixed order, wraps the
 * org_info_layout child in its own nested binding, and only then calls the private constructor.
 * Every instance therefore holds a non-null reference in each field, and a lookup that finds
 * nothing ends bind with an exception naming that id.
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
import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;

/**
 * Each field is final and set once by the constructor, so a binding stays tied to the tree it was
 * built from and never points at views inflated later.
 */
public final class ActivityLessonOrderPreview2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browserNumView;

  @NonNull
  public final TextView contactNumView;

  @NonNull
  public final LeftRightTipTextView courseAddressView;

  @NonNull
  public final LeftRightTipTextView courseFreeTimeView;

  @NonNull
  public final LeftRightTipTextView courseStartTimeView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final LeftRightTipTextView lessonorderRequireView;

  /**
   * Holds a nested binding rather than a view: bind finds the org_info_layout child and hands it
   * to ItemOrganizationSimpleInfoLayoutBinding.bind, so the inner views of that part are reached
   * through this field.
   */
  @NonNull
  public final ItemOrganizationSimpleInfoLayoutBinding orgInfoLayout;

  @NonNull
  public final TextView rewardView;

  @NonNull
  public final View spaceview2;

  @NonNull
  public final View spaceview3;

  @NonNull
  public final TagTextView tagsView;

  @NonNull
  public final ImageView teacherAvatarView;

  @NonNull
  public final LeftRightTipTextView teacherEducationView;

  @NonNull
  public final LeftRightTipTextView teacherExperienceView;

  @NonNull
  public final TextView teacherNameTextview;

  @NonNull
  public final LeftRightTipTextView teacherSexView;

  @NonNull
  public final LeftRightTipTextView teacherStyleView;

  @NonNull
  public final TextView tipview1;

  @NonNull
  public final TextView tipview2;

  @NonNull
  public final TextView tipview3;

  /**
   * Holds the view with id tipview3, which is a separate id from tipview_3 held by tipview3; keep
   * the two pairings straight when either id is renamed.
   */
  @NonNull
  public final TextView tipview31;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private, so instances come only from bind, which reaches this call after every lookup has
   * returned a non-null view.
   */
  private ActivityLessonOrderPreview2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView browserNumView, @NonNull TextView contactNumView,
      @NonNull LeftRightTipTextView courseAddressView,
      @NonNull LeftRightTipTextView courseFreeTimeView,
      @NonNull LeftRightTipTextView courseStartTimeView, @NonNull TextView itemTitleView,
      @NonNull LeftRightTipTextView lessonorderRequireView,
      @NonNull ItemOrganizationSimpleInfoLayoutBinding orgInfoLayout, @NonNull TextView rewardView,
      @NonNull View spaceview2, @NonNull View spaceview3, @NonNull TagTextView tagsView,
      @NonNull ImageView teacherAvatarView,
      @NonNull LeftRightTipTextView teacherEducationView,
      @NonNull LeftRightTipTextView teacherExperienceView,
      @NonNull TextView teacherNameTextview, @NonNull LeftRightTipTextView teacherSexView,
      @NonNull LeftRightTipTextView teacherStyleView, @NonNull TextView tipview1,
      @NonNull TextView tipview2, @NonNull TextView tipview3, @NonNull TextView tipview31,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.browserNumView = browserNumView;
    this.contactNumView = contactNumView;
    this.courseAddressView = courseAddressView;
    this.courseFreeTimeView = courseFreeTimeView;
    this.courseStartTimeView = courseStartTimeView;
    this.itemTitleView = itemTitleView;
    this.lessonorderRequireView = lessonorderRequireView;
    this.orgInfoLayout = orgInfoLayout;
    this.rewardView = rewardView;
    this.spaceview2 = spaceview2;
    this.spaceview3 = spaceview3;
    this.tagsView = tagsView;
    this.teacherAvatarView = teacherAvatarView;
    this.teacherEducationView = teacherEducationView;
    this.teacherExperienceView = teacherExperienceView;
    this.teacherNameTextview = teacherNameTextview;
    this.teacherSexView = teacherSexView;
    this.teacherStyleView = teacherStyleView;
    this.tipview1 = tipview1;
    this.tipview2 = tipview2;
    this.tipview3 = tipview3;
    this.tipview31 = tipview31;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonOrderPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonOrderPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's root instead of the parent,
    // which bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_lesson_order_preview2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLessonOrderPreview2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing id is ever
      // reported: with both tipview_2 and title_view absent, the message names tipview_2.
      id = R.id.browser_num_view;
      // A null result means no view under the root carries this id, and the check below turns that
      // into the break.
      TextView browserNumView = ViewBindings.findChildViewById(rootView, id);
      if (browserNumView == null) {
        break missingId;
      }

      id = R.id.contact_num_view;
      TextView contactNumView = ViewBindings.findChildViewById(rootView, id);
      if (contactNumView == null) {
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

      id = R.id.item_title_view;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.lessonorder_require_view;
      LeftRightTipTextView lessonorderRequireView = ViewBindings.findChildViewById(rootView, id);
      if (lessonorderRequireView == null) {
        break missingId;
      }

      id = R.id.org_info_layout;
      View orgInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgInfoLayout == null) {
        break missingId;
      }
      // Built as soon as the child is found and before the lookups that follow, so this nested
      // binding is created even when a later id turns out to be missing and bind throws.
      ItemOrganizationSimpleInfoLayoutBinding binding_orgInfoLayout = ItemOrganizationSimpleInfoLayoutBinding.bind(orgInfoLayout);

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

      id = R.id.spaceview3;
      View spaceview3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceview3 == null) {
        break missingId;
      }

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
      LeftRightTipTextView teacherExperienceView = ViewBindings.findChildViewById(rootView, id);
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
      LeftRightTipTextView teacherStyleView = ViewBindings.findChildViewById(rootView, id);
      if (teacherStyleView == null) {
        break missingId;
      }

      id = R.id.tipview_1;
      TextView tipview1 = ViewBindings.findChildViewById(rootView, id);
      if (tipview1 == null) {
        break missingId;
      }

      id = R.id.tipview_2;
      TextView tipview2 = ViewBindings.findChildViewById(rootView, id);
      if (tipview2 == null) {
        break missingId;
      }

      id = R.id.tipview_3;
      TextView tipview3 = ViewBindings.findChildViewById(rootView, id);
      if (tipview3 == null) {
        break missingId;
      }

      id = R.id.tipview3;
      TextView tipview31 = ViewBindings.findChildViewById(rootView, id);
      if (tipview31 == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; arguments follow field order, with the
      // nested binding passed in place of the org_info_layout view.
      return new ActivityLessonOrderPreview2Binding((LinearLayout) rootView, browserNumView,
          contactNumView, courseAddressView, courseFreeTimeView, courseStartTimeView, itemTitleView,
          lessonorderRequireView, binding_orgInfoLayout, rewardView, spaceview2, spaceview3,
          tagsView, teacherAvatarView, teacherEducationView, teacherExperienceView,
          teacherNameTextview, teacherSexView, teacherStyleView, tipview1, tipview2, tipview3,
          tipview31, titleView);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName expands
    // it to the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so callers handling this case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
