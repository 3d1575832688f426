/*
 * Binds one layout resource to typed fields. The two inflate methods build the view tree and pass
 * its root to bind. bind looks up forty-four child views by resource ID, stops at the first one it
 * cannot find, and otherwise hands them all to the private constructor. Every reference is final,
 * so an instance is a fixed snapshot of a single view tree, and the top-level LinearLayout is
 * reached through getRoot. Callers holding an existing tree can call bind directly; the inflate
 * methods are for building a new tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.common.view.NormalImageGridView;
import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.SymbolTipTextView;
import com.alberia.lib_alberia.customview.NestedEditText;
import com.alberia.organization.R;

/**
 * Instances can only come from bind, because the constructor is private. Each field therefore
 * points at a view that bind has already checked to be present.
 */
public final class ActivityLessonOrderCreateOrPublishBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It is kept private and exposed only through getRoot,
   * which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the matching R.id in bind. The declared type must
   * match the view class in the layout, or the assignment in bind fails at run time.
   */
  @NonNull
  public final EditText classHour;

  @NonNull
  public final LinearLayout classHourLl;

  @NonNull
  public final LeftRightTipTextView courseAddressView;

  @NonNull
  public final LeftRightTipTextView courseRewardView;

  @NonNull
  public final TextView describeViewLimitTip;

  @NonNull
  public final NormalImageGridView imgGridview;

  @NonNull
  public final LeftRightTipTextView jobpositionTypeView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView lessonMinuteNum;

  @NonNull
  public final LinearLayout lessonMinuteNumLl;

  @NonNull
  public final EditText lessonorderItemTitleView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line111;

  /**
   * This field uses the project's NestedEditText type rather than a plain EditText, so the layout
   * must declare that exact class under R.id.mEtTeacher.
   */
  @NonNull
  public final NestedEditText mEtTeacher;

  @NonNull
  public final LeftRightTipTextView mLessonFreeTime;

  @NonNull
  public final LinearLayout mLlModeType;

  @NonNull
  public final View mLlTypeLine;

  @NonNull
  public final TextView mTvLessonMode;

  @NonNull
  public final SymbolTipTextView mTvLessonTitleTip;

  @NonNull
  public final TextView mTvLessonType;

  @NonNull
  public final TextView mTvStudentAge;

  @NonNull
  public final TextView mTvStudentAgeTip;

  @NonNull
  public final TextView mTvStudentInfoTitle;

  @NonNull
  public final ConstraintLayout mTvStudentInfoTitleContent;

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
  public final TextView mTvStudentStudyLevel;

  @NonNull
  public final TextView mTvStudentStudyLevelTip;

  @NonNull
  public final TextView mTvTeacherInfo;

  @NonNull
  public final TextView mTvTeacherInfoContent1;

  @NonNull
  public final TextView mTvTeacherInfoContent2;

  @NonNull
  public final ConstraintLayout mTvTeacherInfoContent3;

  @NonNull
  public final TextView mTvTeacherInfoTemp;

  @NonNull
  public final TextView mTvTeacherInfoTemp2;

  @NonNull
  public final TextView mTvTeacherInfoTitle1;

  @NonNull
  public final TextView mTvTeacherInfoTitle2;

  @NonNull
  public final LinearLayout mTvTeacherTip;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final View spaceview3;

  @NonNull
  public final LeftRightTipTextView subjectView;

  /**
   * This is the last field and the last lookup in bind. If it is absent, every other view has
   * already been found and the error names R.id.title_view.
   */
  @NonNull
  public final NormalTitleView titleView;

  /**
   * The constructor takes the forty-five views in the same order bind passes them. Because many
   * parameters share a type, swapping two of them would still compile but would silently misassign
   * fields.
   */
  private ActivityLessonOrderCreateOrPublishBinding(@NonNull LinearLayout rootView,
      @NonNull EditText classHour, @NonNull LinearLayout classHourLl,
      @NonNull LeftRightTipTextView courseAddressView,
      @NonNull LeftRightTipTextView courseRewardView, @NonNull TextView describeViewLimitTip,
      @NonNull NormalImageGridView imgGridview, @NonNull LeftRightTipTextView jobpositionTypeView,
      @NonNull TextView leftButton, @NonNull TextView lessonMinuteNum,
      @NonNull LinearLayout lessonMinuteNumLl, @NonNull EditText lessonorderItemTitleView,
      @NonNull View line1, @NonNull View line111, @NonNull NestedEditText mEtTeacher,
      @NonNull LeftRightTipTextView mLessonFreeTime, @NonNull LinearLayout mLlModeType,
      @NonNull View mLlTypeLine, @NonNull TextView mTvLessonMode,
      @NonNull SymbolTipTextView mTvLessonTitleTip, @NonNull TextView mTvLessonType,
      @NonNull TextView mTvStudentAge, @NonNull TextView mTvStudentAgeTip,
      @NonNull TextView mTvStudentInfoTitle, @NonNull ConstraintLayout mTvStudentInfoTitleContent,
      @NonNull TextView mTvStudentLevel, @NonNull TextView mTvStudentLevelTip,
      @NonNull TextView mTvStudentOtherTip, @NonNull TextView mTvStudentSex,
      @NonNull TextView mTvStudentSexTip, @NonNull TextView mTvStudentStudyLevel,
      @NonNull TextView mTvStudentStudyLevelTip, @NonNull TextView mTvTeacherInfo,
      @NonNull TextView mTvTeacherInfoContent1, @NonNull TextView mTvTeacherInfoContent2,
      @NonNull ConstraintLayout mTvTeacherInfoContent3, @NonNull TextView mTvTeacherInfoTemp,
      @NonNull TextView mTvTeacherInfoTemp2, @NonNull TextView mTvTeacherInfoTitle1,
      @NonNull TextView mTvTeacherInfoTitle2, @NonNull LinearLayout mTvTeacherTip,
      @NonNull TextView rightButton, @NonNull View spaceview3,
      @NonNull LeftRightTipTextView subjectView, @NonNull NormalTitleView titleView) {
    // Plain assignments with no checks; bind is responsible for proving that every argument is
    // non-null.
    this.rootView = rootView;
    this.classHour = classHour;
    this.classHourLl = classHourLl;
    this.courseAddressView = courseAddressView;
    this.courseRewardView = courseRewardView;
    this.describeViewLimitTip = describeViewLimitTip;
    this.imgGridview = imgGridview;
    this.jobpositionTypeView = jobpositionTypeView;
    this.leftButton = leftButton;
    this.lessonMinuteNum = lessonMinuteNum;
    this.lessonMinuteNumLl = lessonMinuteNumLl;
    this.lessonorderItemTitleView = lessonorderItemTitleView;
    this.line1 = line1;
    this.line111 = line111;
    this.mEtTeacher = mEtTeacher;
    this.mLessonFreeTime = mLessonFreeTime;
    this.mLlModeType = mLlModeType;
    this.mLlTypeLine = mLlTypeLine;
    this.mTvLessonMode = mTvLessonMode;
    this.mTvLessonTitleTip = mTvLessonTitleTip;
    this.mTvLessonType = mTvLessonType;
    this.mTvStudentAge = mTvStudentAge;
    this.mTvStudentAgeTip = mTvStudentAgeTip;
    this.mTvStudentInfoTitle = mTvStudentInfoTitle;
    this.mTvStudentInfoTitleContent = mTvStudentInfoTitleContent;
    this.mTvStudentLevel = mTvStudentLevel;
    this.mTvStudentLevelTip = mTvStudentLevelTip;
    this.mTvStudentOtherTip = mTvStudentOtherTip;
    this.mTvStudentSex = mTvStudentSex;
    this.mTvStudentSexTip = mTvStudentSexTip;
    this.mTvStudentStudyLevel = mTvStudentStudyLevel;
    this.mTvStudentStudyLevelTip = mTvStudentStudyLevelTip;
    this.mTvTeacherInfo = mTvTeacherInfo;
    this.mTvTeacherInfoContent1 = mTvTeacherInfoContent1;
    this.mTvTeacherInfoContent2 = mTvTeacherInfoContent2;
    this.mTvTeacherInfoContent3 = mTvTeacherInfoContent3;
    this.mTvTeacherInfoTemp = mTvTeacherInfoTemp;
    this.mTvTeacherInfoTemp2 = mTvTeacherInfoTemp2;
    this.mTvTeacherInfoTitle1 = mTvTeacherInfoTitle1;
    this.mTvTeacherInfoTitle2 = mTvTeacherInfoTitle2;
    this.mTvTeacherTip = mTvTeacherTip;
    this.rightButton = rightButton;
    this.spaceview3 = spaceview3;
    this.subjectView = subjectView;
    this.titleView = titleView;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, so callers get the concrete type
   * without casting again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout params from a parent, and
   * the caller must attach it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityLessonOrderCreateOrPublishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null and only influences the layout
   * params of the inflated root.
   */
  @NonNull
  public static ActivityLessonOrderCreateOrPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view. As a result, inflate returns the
    // layout's own root rather than parent, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.activity_lesson_order_create_or_publish, parent, false);
    // Attaching is done here, after inflation, so that the returned root and the view added to
    // parent are the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw. In that case, when attachToParent was true, root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top LinearLayout. Another view type causes a ClassCastException
   * in the final cast, even if all the children are found.
   */
  @NonNull
  public static ActivityLessonOrderCreateOrPublishBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is written before every lookup, so on a break it still holds the ID that failed. That
      // value is what the error message reports.
      id = R.id.classHour;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // carries the ID. The result is inferred to the declared type, so a view of another class
      // raises ClassCastException here instead of a null.
      EditText classHour = ViewBindings.findChildViewById(rootView, id);
      if (classHour == null) {
        // Breaking skips all the remaining lookups. When classHour is missing, for example, the
        // reported ID is classHour even if forty more views are also absent.
        break missingId;
      }

      id = R.id.classHourLl;
      LinearLayout classHourLl = ViewBindings.findChildViewById(rootView, id);
      if (classHourLl == null) {
        break missingId;
      }

      id = R.id.course_address_view;
      LeftRightTipTextView courseAddressView = ViewBindings.findChildViewById(rootView, id);
      if (courseAddressView == null) {
        break missingId;
      }

      id = R.id.course_reward_view;
      LeftRightTipTextView courseRewardView = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardView == null) {
        break missingId;
      }

      id = R.id.describeViewLimitTip;
      TextView describeViewLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (describeViewLimitTip == null) {
        break missingId;
      }

      id = R.id.img_gridview;
      NormalImageGridView imgGridview = ViewBindings.findChildViewById(rootView, id);
      if (imgGridview == null) {
        break missingId;
      }

      id = R.id.jobposition_type_view;
      LeftRightTipTextView jobpositionTypeView = ViewBindings.findChildViewById(rootView, id);
      if (jobpositionTypeView == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.lessonMinuteNum;
      TextView lessonMinuteNum = ViewBindings.findChildViewById(rootView, id);
      if (lessonMinuteNum == null) {
        break missingId;
      }

      id = R.id.lessonMinuteNumLl;
      LinearLayout lessonMinuteNumLl = ViewBindings.findChildViewById(rootView, id);
      if (lessonMinuteNumLl == null) {
        break missingId;
      }

      id = R.id.lessonorder_item_title_view;
      EditText lessonorderItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (lessonorderItemTitleView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line111;
      View line111 = ViewBindings.findChildViewById(rootView, id);
      if (line111 == null) {
        break missingId;
      }

      // Each lookup below follows the same pattern. The order of the lookups only decides which ID
      // is reported when several are missing.
      id = R.id.mEtTeacher;
      NestedEditText mEtTeacher = ViewBindings.findChildViewById(rootView, id);
      if (mEtTeacher == null) {
        break missingId;
      }

      id = R.id.mLessonFreeTime;
      LeftRightTipTextView mLessonFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (mLessonFreeTime == null) {
        break missingId;
      }

      id = R.id.mLlModeType;
      LinearLayout mLlModeType = ViewBindings.findChildViewById(rootView, id);
      if (mLlModeType == null) {
        break missingId;
      }

      id = R.id.mLlTypeLine;
      View mLlTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (mLlTypeLine == null) {
        break missingId;
      }

      id = R.id.mTvLessonMode;
      TextView mTvLessonMode = ViewBindings.findChildViewById(rootView, id);
      if (mTvLessonMode == null) {
        break missingId;
      }

      id = R.id.mTvLessonTitleTip;
      SymbolTipTextView mTvLessonTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvLessonTitleTip == null) {
        break missingId;
      }

      id = R.id.mTvLessonType;
      TextView mTvLessonType = ViewBindings.findChildViewById(rootView, id);
      if (mTvLessonType == null) {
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

      id = R.id.mTvStudentInfoTitle;
      TextView mTvStudentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentInfoTitle == null) {
        break missingId;
      }

      // This lookup and the one for mTvTeacherInfoContent3 expect a ConstraintLayout. Changing
      // either container's class in the layout requires changing the field type too.
      id = R.id.mTvStudentInfoTitleContent;
      ConstraintLayout mTvStudentInfoTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentInfoTitleContent == null) {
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

      id = R.id.mTvStudentStudyLevel;
      TextView mTvStudentStudyLevel = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentStudyLevel == null) {
        break missingId;
      }

      id = R.id.mTvStudentStudyLevelTip;
      TextView mTvStudentStudyLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentStudyLevelTip == null) {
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

      id = R.id.mTvTeacherInfoContent3;
      ConstraintLayout mTvTeacherInfoContent3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherInfoContent3 == null) {
        break missingId;
      }

      id = R.id.mTvTeacherInfoTemp;
      TextView mTvTeacherInfoTemp = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherInfoTemp == null) {
        break missingId;
      }

      id = R.id.mTvTeacherInfoTemp2;
      TextView mTvTeacherInfoTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherInfoTemp2 == null) {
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

      id = R.id.mTvTeacherTip;
      LinearLayout mTvTeacherTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeacherTip == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.spaceview3;
      View spaceview3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceview3 == null) {
        break missingId;
      }

      id = R.id.subject_view;
      LeftRightTipTextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only after all forty-four lookups returned non-null, so every constructor
      // argument is a real view. The cast of rootView happens only here, after the children are
      // checked.
      return new ActivityLessonOrderCreateOrPublishBinding((LinearLayout) rootView, classHour,
          classHourLl, courseAddressView, courseRewardView, describeViewLimitTip, imgGridview,
          jobpositionTypeView, leftButton, lessonMinuteNum, lessonMinuteNumLl,
          lessonorderItemTitleView, line1, line111, mEtTeacher, mLessonFreeTime, mLlModeType,
          mLlTypeLine, mTvLessonMode, mTvLessonTitleTip, mTvLessonType, mTvStudentAge,
          mTvStudentAgeTip, mTvStudentInfoTitle, mTvStudentInfoTitleContent, mTvStudentLevel,
          mTvStudentLevelTip, mTvStudentOtherTip, mTvStudentSex, mTvStudentSexTip,
          mTvStudentStudyLevel, mTvStudentStudyLevelTip, mTvTeacherInfo, mTvTeacherInfoContent1,
          mTvTeacherInfoContent2, mTvTeacherInfoContent3, mTvTeacherInfoTemp, mTvTeacherInfoTemp2,
          mTvTeacherInfoTitle1, mTvTeacherInfoTitle2, mTvTeacherTip, rightButton, spaceview3,
          subjectView, titleView);
    }
    // This runs only after a break. getResourceName turns the numeric id into its resource-name
    // string, so the message shows a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned. The caller fails at bind
    // or inflate, not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
