/*
 * Gives typed access to the widgets of R.layout.activity_publish_recruit. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves all 31 child ids in a fixed order
 * and only then calls the private constructor, so a partly bound object never exists. bind can
 * also be called directly on a tree inflated elsewhere. The binding holds nothing but final
 * references fixed at construction.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.HorizontalScrollFlagView;
import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.SymbolTipTextView;
import com.alberia.organization.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is
 * therefore non-null and lies beneath the view returned by getRoot().
 */
public final class ActivityPublishRecruitBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the supplied root to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field name is its view id with underscores dropped and the next letter
   * capitalised, e.g. deadTimeLine_textview becomes deadTimeLineTextview and tipview_2 becomes
   * tipview2; ids already in camel case, such as mTvJobType, are used unchanged.
   */
  @NonNull
  public final TextView deadTimeLineTextview;

  @NonNull
  public final LeftRightTipTextView deadTimeLineView;

  @NonNull
  public final TextView educationView;

  @NonNull
  public final LinearLayoutCompat educationViewTip;

  @NonNull
  public final SwitchCompat isPushView;

  @NonNull
  public final LeftRightTipTextView jobAddressView;

  @NonNull
  public final TextView jobExperienceView;

  @NonNull
  public final LinearLayoutCompat jobExperienceViewTip;

  @NonNull
  public final LeftRightTipTextView jobLabelView;

  @NonNull
  public final HorizontalScrollFlagView jobPreferenceView;

  @NonNull
  public final TextView jobRewardView;

  @NonNull
  public final LinearLayoutCompat jobRewardViewTip;

  @NonNull
  public final EditText jobTitleView;

  @NonNull
  public final LeftRightTipTextView keywordView;

  @NonNull
  public final LeftRightTipTextView mEtPositionAdvantage;

  @NonNull
  public final TextView mTvJobType;

  @NonNull
  public final LeftRightTipTextView mTvPreference;

  @NonNull
  public final SymbolTipTextView positionDescriptionTipview;

  @NonNull
  public final TextView positionDescriptionView;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final LeftRightTipTextView positionView;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final LeftRightTipTextView publishTimeView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final LeftRightTipTextView teacherSexView;

  @NonNull
  public final LinearLayout tipview2;

  @NonNull
  public final TextView tipview3;

  @NonNull
  public final LinearLayout tipview4;

  @NonNull
  public final LinearLayout tipview5;

  @NonNull
  public final NormalTitleView titleView;

  @NonNull
  public final LeftRightTipTextView useDdbView;

  /**
   * Only stores its arguments, so their order must match the call at the end of bind; ten
   * neighbouring parameters are LeftRightTipTextView and many others are TextView, so swapping two
   * of those would still compile and wire the wrong widget.
   */
  private ActivityPublishRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deadTimeLineTextview, @NonNull LeftRightTipTextView deadTimeLineView,
      @NonNull TextView educationView, @NonNull LinearLayoutCompat educationViewTip,
      @NonNull SwitchCompat isPushView, @NonNull LeftRightTipTextView jobAddressView,
      @NonNull TextView jobExperienceView, @NonNull LinearLayoutCompat jobExperienceViewTip,
      @NonNull LeftRightTipTextView jobLabelView, @NonNull HorizontalScrollFlagView jobPreferenceView,
      @NonNull TextView jobRewardView, @NonNull LinearLayoutCompat jobRewardViewTip,
      @NonNull EditText jobTitleView, @NonNull LeftRightTipTextView keywordView,
      @NonNull LeftRightTipTextView mEtPositionAdvantage, @NonNull TextView mTvJobType,
      @NonNull LeftRightTipTextView mTvPreference,
      @NonNull SymbolTipTextView positionDescriptionTipview, @NonNull TextView positionDescriptionView,
      @NonNull LinearLayout positionLayout, @NonNull LeftRightTipTextView positionView,
      @NonNull TextView publishButton, @NonNull LeftRightTipTextView publishTimeView,
      @NonNull TextView saveButton, @NonNull LeftRightTipTextView teacherSexView,
      @NonNull LinearLayout tipview2, @NonNull TextView tipview3, @NonNull LinearLayout tipview4,
      @NonNull LinearLayout tipview5, @NonNull NormalTitleView titleView,
      @NonNull LeftRightTipTextView useDdbView) {
    this.rootView = rootView;
    this.deadTimeLineTextview = deadTimeLineTextview;
    this.deadTimeLineView = deadTimeLineView;
    this.educationView = educationView;
    this.educationViewTip = educationViewTip;
    this.isPushView = isPushView;
    this.jobAddressView = jobAddressView;
    this.jobExperienceView = jobExperienceView;
    this.jobExperienceViewTip = jobExperienceViewTip;
    this.jobLabelView = jobLabelView;
    this.jobPreferenceView = jobPreferenceView;
    this.jobRewardView = jobRewardView;
    this.jobRewardViewTip = jobRewardViewTip;
    this.jobTitleView = jobTitleView;
    this.keywordView = keywordView;
    this.mEtPositionAdvantage = mEtPositionAdvantage;
    this.mTvJobType = mTvJobType;
    this.mTvPreference = mTvPreference;
    this.positionDescriptionTipview = positionDescriptionTipview;
    this.positionDescriptionView = positionDescriptionView;
    this.positionLayout = positionLayout;
    this.positionView = positionView;
    this.publishButton = publishButton;
    this.publishTimeView = publishTimeView;
    this.saveButton = saveButton;
    this.teacherSexView = teacherSexView;
    this.tipview2 = tipview2;
    this.tipview3 = tipview3;
    this.tipview4 = tipview4;
    this.tipview5 = tipview5;
    this.titleView = titleView;
    this.useDdbView = useDdbView;
  }

  /**
   * Returns the exact view bind received, already cast to LinearLayout; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes produce no LayoutParams and the
   * root stays detached until the caller places it somewhere.
   */
  @NonNull
  public static ActivityPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActivityPublishRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams for the
    // root; attaching separately below keeps root, not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_publish_recruit, parent, false);
    if (attachToParent) {
      // The LayoutParams built from parent during inflation are used here.
      parent.addView(root);
    }
    // Attaching happens before the lookups, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree: ViewBindings.findChildViewById searches the children of rootView
   * and their descendants, so rootView's own id is never matched, and a root that is not a
   * ViewGroup finds nothing and fails at deadTimeLine_textview.
   */
  @NonNull
  public static ActivityPublishRecruitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The block's last statement returns, so the only way out of it is a break; id is set before
    // each lookup and therefore names the view that was just tried.
    missingId: {
      id = R.id.deadTimeLine_textview;
      // The generic result is cast at this assignment, so a view with this id but a different
      // class throws ClassCastException instead of reaching the break.
      TextView deadTimeLineTextview = ViewBindings.findChildViewById(rootView, id);
      if (deadTimeLineTextview == null) {
        break missingId;
      }

      id = R.id.deadTimeLine_view;
      LeftRightTipTextView deadTimeLineView = ViewBindings.findChildViewById(rootView, id);
      if (deadTimeLineView == null) {
        break missingId;
      }

      id = R.id.education_view;
      TextView educationView = ViewBindings.findChildViewById(rootView, id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.education_view_tip;
      LinearLayoutCompat educationViewTip = ViewBindings.findChildViewById(rootView, id);
      if (educationViewTip == null) {
        break missingId;
      }

      id = R.id.is_push_view;
      SwitchCompat isPushView = ViewBindings.findChildViewById(rootView, id);
      if (isPushView == null) {
        break missingId;
      }

      id = R.id.job_address_view;
      LeftRightTipTextView jobAddressView = ViewBindings.findChildViewById(rootView, id);
      if (jobAddressView == null) {
        break missingId;
      }

      id = R.id.job_experience_view;
      TextView jobExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (jobExperienceView == null) {
        break missingId;
      }

      id = R.id.job_experience_view_tip;
      LinearLayoutCompat jobExperienceViewTip = ViewBindings.findChildViewById(rootView, id);
      if (jobExperienceViewTip == null) {
        break missingId;
      }

      id = R.id.job_label_view;
      LeftRightTipTextView jobLabelView = ViewBindings.findChildViewById(rootView, id);
      if (jobLabelView == null) {
        break missingId;
      }

      id = R.id.job_preference_view;
      HorizontalScrollFlagView jobPreferenceView = ViewBindings.findChildViewById(rootView, id);
      if (jobPreferenceView == null) {
        break missingId;
      }

      id = R.id.job_reward_view;
      TextView jobRewardView = ViewBindings.findChildViewById(rootView, id);
      if (jobRewardView == null) {
        break missingId;
      }

      id = R.id.job_reward_view_tip;
      LinearLayoutCompat jobRewardViewTip = ViewBindings.findChildViewById(rootView, id);
      if (jobRewardViewTip == null) {
        break missingId;
      }

      id = R.id.job_title_view;
      EditText jobTitleView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleView == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      LeftRightTipTextView keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.mEtPositionAdvantage;
      LeftRightTipTextView mEtPositionAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (mEtPositionAdvantage == null) {
        break missingId;
      }

      id = R.id.mTvJobType;
      TextView mTvJobType = ViewBindings.findChildViewById(rootView, id);
      if (mTvJobType == null) {
        break missingId;
      }

      id = R.id.mTvPreference;
      LeftRightTipTextView mTvPreference = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreference == null) {
        break missingId;
      }

      id = R.id.position_description_tipview;
      SymbolTipTextView positionDescriptionTipview = ViewBindings.findChildViewById(rootView, id);
      if (positionDescriptionTipview == null) {
        break missingId;
      }

      id = R.id.position_description_view;
      TextView positionDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (positionDescriptionView == null) {
        break missingId;
      }

      id = R.id.position_layout;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.position_view;
      LeftRightTipTextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.publish_button;
      TextView publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.publish_time_view;
      LeftRightTipTextView publishTimeView = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.teacher_sex_view;
      LeftRightTipTextView teacherSexView = ViewBindings.findChildViewById(rootView, id);
      if (teacherSexView == null) {
        break missingId;
      }

      id = R.id.tipview_2;
      LinearLayout tipview2 = ViewBindings.findChildViewById(rootView, id);
      if (tipview2 == null) {
        break missingId;
      }

      id = R.id.tipview_3;
      TextView tipview3 = ViewBindings.findChildViewById(rootView, id);
      if (tipview3 == null) {
        break missingId;
      }

      id = R.id.tipview_4;
      LinearLayout tipview4 = ViewBindings.findChildViewById(rootView, id);
      if (tipview4 == null) {
        break missingId;
      }

      id = R.id.tipview_5;
      LinearLayout tipview5 = ViewBindings.findChildViewById(rootView, id);
      if (tipview5 == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.use_ddb_view;
      LeftRightTipTextView useDdbView = ViewBindings.findChildViewById(rootView, id);
      if (useDdbView == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast of rootView happens here, so a root
      // that holds every id but is not a LinearLayout fails with ClassCastException rather than
      // the missing-view message.
      return new ActivityPublishRecruitBinding((LinearLayout) rootView, deadTimeLineTextview,
          deadTimeLineView, educationView, educationViewTip, isPushView, jobAddressView,
          jobExperienceView, jobExperienceViewTip, jobLabelView, jobPreferenceView, jobRewardView,
          jobRewardViewTip, jobTitleView, keywordView, mEtPositionAdvantage, mTvJobType,
          mTvPreference, positionDescriptionTipview, positionDescriptionView, positionLayout,
          positionView, publishButton, publishTimeView, saveButton, teacherSexView, tipview2,
          tipview3, tipview4, tipview5, titleView, useDdbView);
    }
    // getResourceName gives the package:type/entry form; for example, if save_button is the first
    // absent view, the message ends with the package followed by :id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so bind never returns null and
    // callers are not forced to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
