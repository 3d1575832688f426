/*
 * Exposes the views of the activity_lesson_order_item_details layout, whose root is a FrameLayout,
 * as final fields; one of them is itself a binding for an included layout. The inflate overloads
 * create the tree and pass the root to bind, which can also be used on a root created elsewhere.
 * bind looks up each required id in a fixed sequence and wraps the included view in its own
 * binding as soon as that view is found. Only after the last lookup succeeds does it pass
 * everything to the private constructor. The first id not found ends the sequence with a
 * NullPointerException naming it.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.databinding.ItemLessonOrderItemDetailsBottomLayoutBinding;
import com.alberia.organization.R;

public final class ActivityLessonOrderItemDetailsBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts its argument to FrameLayout only after every
   * lookup succeeds, so the layout's outer element has to stay a FrameLayout or bind throws
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final TextView keShiPTimes;

  @NonNull
  public final LinearLayout mBottomLayout;

  /**
   * Not a view but the binding of the included bottom layout. Its views are reached through this
   * object, which bind creates from the view carrying the mLLOrgInfo id.
   */
  @NonNull
  public final ItemLessonOrderItemDetailsBottomLayoutBinding mLLOrgInfo;

  @NonNull
  public final LinearLayout mLlItemLayout;

  @NonNull
  public final LinearLayout mLlStatus;

  @NonNull
  public final TextView mMorePic;

  @NonNull
  public final LinearLayout mMorePicLl;

  @NonNull
  public final ScrollView mScroll;

  @NonNull
  public final TextView mTvApplyNum;

  @NonNull
  public final TextView mTvCourseContent;

  @NonNull
  public final TextView mTvCourseTitle;

  @NonNull
  public final TextView mTvEditOfFinish;

  @NonNull
  public final TextView mTvMode;

  @NonNull
  public final TextView mTvOrgLeval;

  @NonNull
  public final TextView mTvPreview;

  @NonNull
  public final TextView mTvPublic;

  @NonNull
  public final TextView mTvSbuject;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvStudentAge;

  @NonNull
  public final TextView mTvStudentAgeTip;

  @NonNull
  public final TextView mTvStudentCharacter;

  @NonNull
  public final TextView mTvStudentCharacterTip;

  @NonNull
  public final TextView mTvStudentInfoTitle;

  @NonNull
  public final TextView mTvStudentLevel;

  @NonNull
  public final TextView mTvStudentLevelTip;

  @NonNull
  public final TextView mTvStudentOtherTip;

  @NonNull
  public final TextView mTvStudentSex;

  @NonNull
  public final TextView mTvStudentSexTip;

  @NonNull
  public final TextView mTvTeacheAddress;

  @NonNull
  public final TextView mTvTeacherContent;

  @NonNull
  public final TextView mTvTeacherInfo;

  @NonNull
  public final TextView mTvTeacherInfoContent1;

  @NonNull
  public final TextView mTvTeacherInfoContent2;

  @NonNull
  public final TextView mTvTeacherInfoTitle1;

  @NonNull
  public final TextView mTvTeacherInfoTitle2;

  @NonNull
  public final TextView mTvTeacherTitle;

  @NonNull
  public final TextView mTvType;

  @NonNull
  public final TextView orderNumView;

  @NonNull
  public final TextView rewardView;

  @NonNull
  public final View spaceview1;

  @NonNull
  public final View spaceview2;

  @NonNull
  public final View spaceview3;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Parameters arrive in the same order that bind's call lists them. Most share the TextView type,
   * so swapping two neighbours still compiles and silently wires a field to the wrong view.
   */
  private ActivityLessonOrderItemDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemTitleView, @NonNull TextView keShiPTimes,
      @NonNull LinearLayout mBottomLayout,
      @NonNull ItemLessonOrderItemDetailsBottomLayoutBinding mLLOrgInfo,
      @NonNull LinearLayout mLlItemLayout, @NonNull LinearLayout mLlStatus,
      @NonNull TextView mMorePic, @NonNull LinearLayout mMorePicLl, @NonNull ScrollView mScroll,
      @NonNull TextView mTvApplyNum, @NonNull TextView mTvCourseContent,
      @NonNull TextView mTvCourseTitle, @NonNull TextView mTvEditOfFinish,
      @NonNull TextView mTvMode, @NonNull TextView mTvOrgLeval, @NonNull TextView mTvPreview,
      @NonNull TextView mTvPublic, @NonNull TextView mTvSbuject, @NonNull TextView mTvStatus,
      @NonNull TextView mTvStudentAge, @NonNull TextView mTvStudentAgeTip,
      @NonNull TextView mTvStudentCharacter, @NonNull TextView mTvStudentCharacterTip,
      @NonNull TextView mTvStudentInfoTitle, @NonNull TextView mTvStudentLevel,
      @NonNull TextView mTvStudentLevelTip, @NonNull TextView mTvStudentOtherTip,
      @NonNull TextView mTvStudentSex, @NonNull TextView mTvStudentSexTip,
      @NonNull TextView mTvTeacheAddress, @NonNull TextView mTvTeacherContent,
      @NonNull TextView mTvTeacherInfo, @NonNull TextView mTvTeacherInfoContent1,
      @NonNull TextView mTvTeacherInfoContent2, @NonNull TextView mTvTeacherInfoTitle1,
      @NonNull TextView mTvTeacherInfoTitle2, @NonNull TextView mTvTeacherTitle,
      @NonNull TextView mTvType, @NonNull TextView orderNumView, @NonNull TextView rewardView,
      @NonNull View spaceview1, @NonNull View spaceview2, @NonNull View spaceview3,
      @NonNull NormalTitleView titleView) {
    // Each field is assigned only here, once. Being final and public, the fields can be read by
    // callers but not replaced.
    this.rootView = rootView;
    this.itemTitleView = itemTitleView;
    this.keShiPTimes = keShiPTimes;
    this.mBottomLayout = mBottomLayout;
    this.mLLOrgInfo = mLLOrgInfo;
    this.mLlItemLayout = mLlItemLayout;
    this.mLlStatus = mLlStatus;
    this.mMorePic = mMorePic;
    this.mMorePicLl = mMorePicLl;
    this.mScroll = mScroll;
    this.mTvApplyNum = mTvApplyNum;
    this.mTvCourseContent = mTvCourseContent;
    this.mTvCourseTitle = mTvCourseTitle;
    this.mTvEditOfFinish = mTvEditOfFinish;
    this.mTvMode = mTvMode;
    this.mTvOrgLeval = mTvOrgLeval;
    this.mTvPreview = mTvPreview;
    this.mTvPublic = mTvPublic;
    this.mTvSbuject = mTvSbuject;
    this.mTvStatus = mTvStatus;
    this.mTvStudentAge = mTvStudentAge;
    this.mTvStudentAgeTip = mTvStudentAgeTip;
    this.mTvStudentCharacter = mTvStudentCharacter;
    this.mTvStudentCharacterTip = mTvStudentCharacterTip;
    this.mTvStudentInfoTitle = mTvStudentInfoTitle;
    this.mTvStudentLevel = mTvStudentLevel;
    this.mTvStudentLevelTip = mTvStudentLevelTip;
    this.mTvStudentOtherTip = mTvStudentOtherTip;
    this.mTvStudentSex = mTvStudentSex;
    this.mTvStudentSexTip = mTvStudentSexTip;
    this.mTvTeacheAddress = mTvTeacheAddress;
    this.mTvTeacherContent = mTvTeacherContent;
    this.mTvTeacherInfo = mTvTeacherInfo;
    this.mTvTeacherInfoContent1 = mTvTeacherInfoContent1;
    this.mTvTeacherInfoContent2 = mTvTeacherInfoContent2;
    this.mTvTeacherInfoTitle1 = mTvTeacherInfoTitle1;
    this.mTvTeacherInfoTitle2 = mTvTeacherInfoTitle2;
    this.mTvTeacherTitle = mTvTeacherTitle;
    this.mTvType = mTvType;
    this.orderNumView = orderNumView;
    this.rewardView = rewardView;
    this.spaceview1 = spaceview1;
    this.spaceview2 = spaceview2;
    this.spaceview3 = spaceview3;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLessonOrderItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent. The caller is then responsible for placing
    // getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonOrderItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here: parent only supplies layout params, and addView
    // below does the attaching. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_lesson_order_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run when bind is called, so if bind throws, the new root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLessonOrderItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a forward jump. Each null lookup breaks out to the error path below,
    // and only falling through to the return statement yields a binding.
    missingId: {
      // Lookups run in this order and stop at the first failure, so when several ids are absent
      // only the earliest one in this sequence is reported. findChildViewById returns a generic
      // type, so a view whose class does not match the declared local, such as a non-TextView
      // under item_title_view, fails here with ClassCastException rather than reaching the
      // missing-id message.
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

      id = R.id.mBottomLayout;
      LinearLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      // Fetched as a plain View, so any view class is accepted under this id; the nested bind
      // below is what inspects its children.
      id = R.id.mLLOrgInfo;
      View mLLOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLLOrgInfo == null) {
        break missingId;
      }
      // The nested bind runs as soon as mLLOrgInfo is found, before the remaining ids are checked,
      // so it happens even when a later lookup then fails. Nothing here catches what it throws, so
      // any exception from it leaves this bind as is.
      ItemLessonOrderItemDetailsBottomLayoutBinding binding_mLLOrgInfo = ItemLessonOrderItemDetailsBottomLayoutBinding.bind(mLLOrgInfo);

      id = R.id.mLlItemLayout;
      LinearLayout mLlItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLlItemLayout == null) {
        break missingId;
      }

      id = R.id.mLlStatus;
      LinearLayout mLlStatus = ViewBindings.findChildViewById(rootView, id);
      if (mLlStatus == null) {
        break missingId;
      }

      id = R.id.mMorePic;
      TextView mMorePic = ViewBindings.findChildViewById(rootView, id);
      if (mMorePic == null) {
        break missingId;
      }

      id = R.id.mMorePicLl;
      LinearLayout mMorePicLl = ViewBindings.findChildViewById(rootView, id);
      if (mMorePicLl == null) {
        break missingId;
      }

      // Declared as ScrollView, so the view under the mScroll id must be a ScrollView or a
      // subclass of it, or the assignment throws ClassCastException.
      id = R.id.mScroll;
      ScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.mTvApplyNum;
      TextView mTvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvApplyNum == null) {
        break missingId;
      }

      id = R.id.mTvCourseContent;
      TextView mTvCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseContent == null) {
        break missingId;
      }

      id = R.id.mTvCourseTitle;
      TextView mTvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvCourseTitle == null) {
        break missingId;
      }

      // The resource id is m_tv_edit_of_finish while the field is mTvEditOfFinish, so search the
      // layout for the id form when changing it. The same split between id and field name applies
      // to m_tv_public, item_title_view, order_num_view, reward_view and title_view.
      id = R.id.m_tv_edit_of_finish;
      TextView mTvEditOfFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditOfFinish == null) {
        break missingId;
      }

      id = R.id.mTvMode;
      TextView mTvMode = ViewBindings.findChildViewById(rootView, id);
      if (mTvMode == null) {
        break missingId;
      }

      id = R.id.mTvOrgLeval;
      TextView mTvOrgLeval = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgLeval == null) {
        break missingId;
      }

      id = R.id.mTvPreview;
      TextView mTvPreview = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreview == null) {
        break missingId;
      }

      id = R.id.m_tv_public;
      TextView mTvPublic = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublic == null) {
        break missingId;
      }

      id = R.id.mTvSbuject;
      TextView mTvSbuject = ViewBindings.findChildViewById(rootView, id);
      if (mTvSbuject == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvStudentAge;
      TextView mTvStudentAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentAge == null) {
        break missingId;
      }

      id = R.id.mTvStudentAgeTip;
      TextView mTvStudentAgeTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentAgeTip == null) {
        break missingId;
      }

      id = R.id.mTvStudentCharacter;
      TextView mTvStudentCharacter = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentCharacter == null) {
        break missingId;
      }

      id = R.id.mTvStudentCharacterTip;
      TextView mTvStudentCharacterTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentCharacterTip == null) {
        break missingId;
      }

      id = R.id.mTvStudentInfoTitle;
      TextView mTvStudentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentInfoTitle == null) {
        break missingId;
      }

      id = R.id.mTvStudentLevel;
      TextView mTvStudentLevel = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentLevel == null) {
        break missingId;
      }

      id = R.id.mTvStudentLevelTip;
      TextView mTvStudentLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentLevelTip == null) {
        break missingId;
      }

      id = R.id.mTvStudentOtherTip;
      TextView mTvStudentOtherTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentOtherTip == null) {
        break missingId;
      }

      id = R.id.mTvStudentSex;
      TextView mTvStudentSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentSex == null) {
        break missingId;
      }

      id = R.id.mTvStudentSexTip;
      TextView mTvStudentSexTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentSexTip == null) {
        break missingId;
      }

      id = R.id.mTvTeacheAddress;
      TextView mTvTeacheAddress = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacheAddress == null) {
        break missingId;
      }

      id = R.id.mTvTeacherContent;
      TextView mTvTeacherContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherContent == null) {
        break missingId;
      }

      id = R.id.mTvTeacherInfo;
      TextView mTvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherInfo == null) {
        break missingId;
      }

      id = R.id.mTvTeacherInfoContent1;
      TextView mTvTeacherInfoContent1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherInfoContent1 == null) {
        break missingId;
      }

      id = R.id.mTvTeacherInfoContent2;
      TextView mTvTeacherInfoContent2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherInfoContent2 == null) {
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

      id = R.id.mTvTeacherTitle;
      TextView mTvTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherTitle == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = ViewBindings.findChildViewById(rootView, id);
      if (mTvType == null) {
        break missingId;
      }

      // Lookups follow the same order as the field declarations and constructor parameters, which
      // makes a mismatch between the three lists easier to spot when a view is added or removed.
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

      // The three spacers are checked only for presence; because they are declared as View, any
      // view class at these ids is accepted.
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

      id = R.id.spaceview3;
      View spaceview3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceview3 == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every required child exists, and the
      // constructor call can proceed.
      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only now, so a wrong root type is reported only for a layout
      // in which every child was found.
      return new ActivityLessonOrderItemDetailsBinding((FrameLayout) rootView, itemTitleView,
          keShiPTimes, mBottomLayout, binding_mLLOrgInfo, mLlItemLayout, mLlStatus, mMorePic,
          mMorePicLl, mScroll, mTvApplyNum, mTvCourseContent, mTvCourseTitle, mTvEditOfFinish,
          mTvMode, mTvOrgLeval, mTvPreview, mTvPublic, mTvSbuject, mTvStatus, mTvStudentAge,
          mTvStudentAgeTip, mTvStudentCharacter, mTvStudentCharacterTip, mTvStudentInfoTitle,
          mTvStudentLevel, mTvStudentLevelTip, mTvStudentOtherTip, mTvStudentSex, mTvStudentSexTip,
          mTvTeacheAddress, mTvTeacherContent, mTvTeacherInfo, mTvTeacherInfoContent1,
          mTvTeacherInfoContent2, mTvTeacherInfoTitle1, mTvTeacherInfoTitle2, mTvTeacherTitle,
          mTvType, orderNumView, rewardView, spaceview1, spaceview2, spaceview3, titleView);
    }
    // id is the last value assigned in the block, the one whose lookup returned null.
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
