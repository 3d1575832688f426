/*
 * Holds typed references to the views of the activity_job_position_item_details layout, so callers
 * don't look each one up by id. Both inflate overloads inflate that layout and pass the root to
 * bind. bind finds each required child under the root in a fixed order and calls the private
 * constructor only after all of them are found, so every field of a returned instance is a
 * non-null view. If any child is absent, bind throws a NullPointerException naming the first
 * missing id and never returns a partial binding. The root FrameLayout stays private and is
 * reached through getRoot.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.FlagTextViewLayout;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

/**
 * Instances never change after creation: every field is final and is assigned exactly once in the
 * private constructor.
 */
public final class ActivityJobPositionItemDetailsBinding implements ViewBinding {
  /**
   * bind casts the inflated root to FrameLayout without a check, so the layout's top view must be
   * a FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind returns only after
   * every lookup succeeds, so callers can use these fields without null checks.
   */
  @NonNull
  public final ImageView avatarImageview;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final LinearLayoutCompat mClContent;

  @NonNull
  public final ConstraintLayout mClToOrtInfo;

  @NonNull
  public final ImageView mIvNext;

  @NonNull
  public final View mLine133;

  @NonNull
  public final View mLine5;

  @NonNull
  public final View mLine6;

  @NonNull
  public final LinearLayout mLlStatus;

  @NonNull
  public final ScrollView mScroll;

  @NonNull
  public final FlagTextViewLayout mTagKeyword;

  @NonNull
  public final TextView mTagKeywordTip;

  @NonNull
  public final FlagTextViewLayout mTagLabel;

  @NonNull
  public final TextView mTagLabelTip;

  @NonNull
  public final FlagTextViewLayout mTagPre;

  @NonNull
  public final TextView mTagPreTip;

  @NonNull
  public final TextView mTvApplyNum;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvDesTip;

  @NonNull
  public final TextView mTvEditOfFinish;

  @NonNull
  public final TextView mTvLight;

  @NonNull
  public final TextView mTvLightTip;

  @NonNull
  public final TextView mTvOrgAddress;

  @NonNull
  public final TextView mTvOrgInfo;

  @NonNull
  public final TextView mTvOrgLeval;

  @NonNull
  public final TextView mTvOrgName;

  @NonNull
  public final TextView mTvOrgName2;

  @NonNull
  public final TextView mTvOrgScale;

  @NonNull
  public final TextView mTvOrgStage;

  @NonNull
  public final TextView mTvOrgTrade;

  @NonNull
  public final TextView mTvPreview;

  @NonNull
  public final TextView mTvPublic;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvTibltSub;

  @NonNull
  public final View mVLine3;

  @NonNull
  public final View mVLine4;

  @NonNull
  public final TextView orderNumView;

  @NonNull
  public final TextView rewardView;

  @NonNull
  public final View spaceview2;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * The constructor is private, so bind is the only way to build an instance. Arguments come in
   * the same order bind looks them up and are stored without checks, relying on bind's null tests.
   */
  private ActivityJobPositionItemDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarImageview, @NonNull TextView itemTitleView,
      @NonNull LinearLayout mBottomLayout, @NonNull LinearLayoutCompat mClContent,
      @NonNull ConstraintLayout mClToOrtInfo, @NonNull ImageView mIvNext, @NonNull View mLine133,
      @NonNull View mLine5, @NonNull View mLine6, @NonNull LinearLayout mLlStatus,
      @NonNull ScrollView mScroll, @NonNull FlagTextViewLayout mTagKeyword,
      @NonNull TextView mTagKeywordTip, @NonNull FlagTextViewLayout mTagLabel,
      @NonNull TextView mTagLabelTip, @NonNull FlagTextViewLayout mTagPre,
      @NonNull TextView mTagPreTip, @NonNull TextView mTvApplyNum, @NonNull TextView mTvDes,
      @NonNull TextView mTvDesTip, @NonNull TextView mTvEditOfFinish, @NonNull TextView mTvLight,
      @NonNull TextView mTvLightTip, @NonNull TextView mTvOrgAddress, @NonNull TextView mTvOrgInfo,
      @NonNull TextView mTvOrgLeval, @NonNull TextView mTvOrgName, @NonNull TextView mTvOrgName2,
      @NonNull TextView mTvOrgScale, @NonNull TextView mTvOrgStage, @NonNull TextView mTvOrgTrade,
      @NonNull TextView mTvPreview, @NonNull TextView mTvPublic, @NonNull TextView mTvStatus,
      @NonNull TextView mTvTibltSub, @NonNull View mVLine3, @NonNull View mVLine4,
      @NonNull TextView orderNumView, @NonNull TextView rewardView, @NonNull View spaceview2,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.itemTitleView = itemTitleView;
    this.mBottomLayout = mBottomLayout;
    this.mClContent = mClContent;
    this.mClToOrtInfo = mClToOrtInfo;
    this.mIvNext = mIvNext;
    this.mLine133 = mLine133;
    this.mLine5 = mLine5;
    this.mLine6 = mLine6;
    this.mLlStatus = mLlStatus;
    this.mScroll = mScroll;
    this.mTagKeyword = mTagKeyword;
    this.mTagKeywordTip = mTagKeywordTip;
    this.mTagLabel = mTagLabel;
    this.mTagLabelTip = mTagLabelTip;
    this.mTagPre = mTagPre;
    this.mTagPreTip = mTagPreTip;
    this.mTvApplyNum = mTvApplyNum;
    this.mTvDes = mTvDes;
    this.mTvDesTip = mTvDesTip;
    this.mTvEditOfFinish = mTvEditOfFinish;
    this.mTvLight = mTvLight;
    this.mTvLightTip = mTvLightTip;
    this.mTvOrgAddress = mTvOrgAddress;
    this.mTvOrgInfo = mTvOrgInfo;
    this.mTvOrgLeval = mTvOrgLeval;
    this.mTvOrgName = mTvOrgName;
    this.mTvOrgName2 = mTvOrgName2;
    this.mTvOrgScale = mTvOrgScale;
    this.mTvOrgStage = mTvOrgStage;
    this.mTvOrgTrade = mTvOrgTrade;
    this.mTvPreview = mTvPreview;
    this.mTvPublic = mTvPublic;
    this.mTvStatus = mTvStatus;
    this.mTvTibltSub = mTvTibltSub;
    this.mVLine3 = mVLine3;
    this.mVLine4 = mVLine4;
    this.orderNumView = orderNumView;
    this.rewardView = rewardView;
    this.spaceview2 = spaceview2;
    this.titleView = titleView;
  }

  /**
   * Returns the same root that was given to bind, typed as FrameLayout so callers get the concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything. The caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static ActivityJobPositionItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPositionItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from its XML attributes.
    // Attaching is always false here and is done by hand below, because inflating with attach set
    // to true would return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_job_position_item_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing child surfaces here as an
    // exception after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one from inflate. Every id looked up below
   * must exist somewhere beneath rootView.
   */
  @NonNull
  public static ActivityJobPositionItemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    // A single break from the labeled block sends each failed lookup to the one error path after
    // it, while a complete set of views returns from inside the block. The label and the later
    // String share the name missingId legally, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, id still holds the id
      // that was just searched for.
      id = R.id.avatar_imageview;
      ImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.item_title_view;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      // Example: if avatar_imageview is found but item_title_view is not, the break here leaves id
      // equal to R.id.item_title_view and no later ids are tried. Only the first missing view is
      // reported, even if several are absent.
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      LinearLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mClContent;
      LinearLayoutCompat mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mClToOrtInfo;
      ConstraintLayout mClToOrtInfo = ViewBindings.findChildViewById(rootView, id);
      if (mClToOrtInfo == null) {
        break missingId;
      }

      id = R.id.mIvNext;
      ImageView mIvNext = ViewBindings.findChildViewById(rootView, id);
      if (mIvNext == null) {
        break missingId;
      }

      id = R.id.mLine133;
      View mLine133 = ViewBindings.findChildViewById(rootView, id);
      if (mLine133 == null) {
        break missingId;
      }

      id = R.id.mLine5;
      View mLine5 = ViewBindings.findChildViewById(rootView, id);
      if (mLine5 == null) {
        break missingId;
      }

      id = R.id.mLine6;
      View mLine6 = ViewBindings.findChildViewById(rootView, id);
      if (mLine6 == null) {
        break missingId;
      }

      id = R.id.mLlStatus;
      LinearLayout mLlStatus = ViewBindings.findChildViewById(rootView, id);
      if (mLlStatus == null) {
        break missingId;
      }

      id = R.id.mScroll;
      ScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.mTagKeyword;
      FlagTextViewLayout mTagKeyword = ViewBindings.findChildViewById(rootView, id);
      if (mTagKeyword == null) {
        break missingId;
      }

      id = R.id.mTagKeywordTip;
      TextView mTagKeywordTip = ViewBindings.findChildViewById(rootView, id);
      if (mTagKeywordTip == null) {
        break missingId;
      }

      id = R.id.mTagLabel;
      FlagTextViewLayout mTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTagLabel == null) {
        break missingId;
      }

      id = R.id.mTagLabelTip;
      TextView mTagLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (mTagLabelTip == null) {
        break missingId;
      }

      id = R.id.mTagPre;
      FlagTextViewLayout mTagPre = ViewBindings.findChildViewById(rootView, id);
      if (mTagPre == null) {
        break missingId;
      }

      id = R.id.mTagPreTip;
      TextView mTagPreTip = ViewBindings.findChildViewById(rootView, id);
      if (mTagPreTip == null) {
        break missingId;
      }

      id = R.id.mTvApplyNum;
      TextView mTvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvApplyNum == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvDesTip;
      TextView mTvDesTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesTip == null) {
        break missingId;
      }

      // The field name and the XML id differ in style here. Renaming the id in the layout changes
      // this R.id constant and this line, but not the public field name.
      id = R.id.m_tv_edit_of_finish;
      TextView mTvEditOfFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditOfFinish == null) {
        break missingId;
      }

      id = R.id.mTvLight;
      TextView mTvLight = ViewBindings.findChildViewById(rootView, id);
      if (mTvLight == null) {
        break missingId;
      }

      id = R.id.mTvLightTip;
      TextView mTvLightTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvLightTip == null) {
        break missingId;
      }

      id = R.id.mTvOrgAddress;
      TextView mTvOrgAddress = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgAddress == null) {
        break missingId;
      }

      id = R.id.mTvOrgInfo;
      TextView mTvOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgInfo == null) {
        break missingId;
      }

      id = R.id.mTvOrgLeval;
      TextView mTvOrgLeval = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgLeval == null) {
        break missingId;
      }

      id = R.id.mTvOrgName;
      TextView mTvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgName == null) {
        break missingId;
      }

      id = R.id.mTvOrgName2;
      TextView mTvOrgName2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgName2 == null) {
        break missingId;
      }

      id = R.id.mTvOrgScale;
      TextView mTvOrgScale = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgScale == null) {
        break missingId;
      }

      id = R.id.mTvOrgStage;
      TextView mTvOrgStage = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgStage == null) {
        break missingId;
      }

      id = R.id.mTvOrgTrade;
      TextView mTvOrgTrade = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgTrade == null) {
        break missingId;
      }

      id = R.id.mTvPreview;
      TextView mTvPreview = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreview == null) {
        break missingId;
      }

      // As with m_tv_edit_of_finish, the snake-case id maps to the camel-case field mTvPublic, so
      // the two must be changed separately.
      id = R.id.m_tv_public;
      TextView mTvPublic = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublic == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvTibltSub;
      TextView mTvTibltSub = ViewBindings.findChildViewById(rootView, id);
      if (mTvTibltSub == null) {
        break missingId;
      }

      id = R.id.mVLine3;
      View mVLine3 = ViewBindings.findChildViewById(rootView, id);
      if (mVLine3 == null) {
        break missingId;
      }

      id = R.id.mVLine4;
      View mVLine4 = ViewBindings.findChildViewById(rootView, id);
      if (mVLine4 == null) {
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

      id = R.id.title_view;
      // findChildViewById is generic and returns the view typed as the variable it is assigned to.
      // A view with this id that is not a NormalTitleView therefore fails with ClassCastException
      // here, before reaching the null check.
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed. The cast of the root to FrameLayout is the one
      // step not checked above.
      return new ActivityJobPositionItemDetailsBinding((FrameLayout) rootView, avatarImageview,
          itemTitleView, mBottomLayout, mClContent, mClToOrtInfo, mIvNext, mLine133, mLine5, mLine6,
          mLlStatus, mScroll, mTagKeyword, mTagKeywordTip, mTagLabel, mTagLabelTip, mTagPre,
          mTagPreTip, mTvApplyNum, mTvDes, mTvDesTip, mTvEditOfFinish, mTvLight, mTvLightTip,
          mTvOrgAddress, mTvOrgInfo, mTvOrgLeval, mTvOrgName, mTvOrgName2, mTvOrgScale, mTvOrgStage,
          mTvOrgTrade, mTvPreview, mTvPublic, mTvStatus, mTvTibltSub, mVLine3, mVLine4,
          orderNumView, rewardView, spaceview2, titleView);
    }
    // Converts the numeric id into its full resource name (package, type and entry), so the
    // message names the missing view instead of a bare number. Throwing instead of returning null
    // keeps the @NonNull contract on the return value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
