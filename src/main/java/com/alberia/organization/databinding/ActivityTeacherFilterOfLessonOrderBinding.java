/*
 * Holds typed references to the views of the activity_teacher_filter_of_lesson_order layout, so
 * callers can reach them without casting findViewById results. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each required child by ID in a fixed order and
 * builds an instance only when all of them are found. A missing child stops the lookup at once and
 * raises a NullPointerException that names that ID's resource. After construction every field is
 * final and points into the one view tree returned by getRoot, so an instance holds no other
 * state.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.CustomDispatchClickTextView;
import com.alberia.common.view.CustomHorizontalMultiLineLinearLayout;
import com.alberia.common.view.CustomHorizontalMultiLineRadioGroup;
import com.alberia.common.view.CustomRangeSeekBar;
import com.alberia.common.view.CustomScrollView;
import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.organization.R;
import com.alberia.organization.teacherlib.view.freetime.PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each one wraps a single inflated tree.
 */
public final class ActivityTeacherFilterOfLessonOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the LinearLayout that
   * bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chargeFilterLayout;

  @NonNull
  public final LinearLayout chargeTipLayout;

  /**
   * Every field named with Radiogroup has the CustomHorizontalMultiLineRadioGroup type except
   * xuelixingzhiRadiogroup, which is a CustomHorizontalMultiLineLinearLayout.
   */
  @NonNull
  public final CustomHorizontalMultiLineRadioGroup gongzuonianfenRadiogroup;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup huoyueriqiRadiogroup;

  @NonNull
  public final TextView huoyueriqiTipview;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup jiangkefenggeRadiogroup;

  @NonNull
  public final TextView jiangkefenggeTipview;

  @NonNull
  public final LeftRightTipTextView keshoukediquView;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup keshoukefangshiRadiogroup;

  @NonNull
  public final CustomScrollView mTeacherFilterLessonSv;

  @NonNull
  public final CustomDispatchClickTextView mTeacherFilterLessonTitle;

  @NonNull
  public final LeftRightTipTextView nianlingyaoqiuView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final CustomRangeSeekBar rangeSeekbar;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup renyuanleixingRadiogroup;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup shanjiaoxueshengRadiogroup;

  @NonNull
  public final TextView shanjiaoxueshengTipview;

  @NonNull
  public final TextView teacherFreeTimeTipview;

  @NonNull
  public final PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView teacherFreeTimeView;

  @NonNull
  public final CustomDispatchClickTextView titleTextview;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup xingbieRadiogroup;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup xueliRadiogroup;

  /**
   * The four xuelixingzhiRadio fields are CheckBox views, not radio buttons, and their container
   * xuelixingzhiRadiogroup is a linear layout rather than a radio group, so nothing in this
   * binding makes them mutually exclusive; each keeps its own checked state.
   */
  @NonNull
  public final CheckBox xuelixingzhiRadio1;

  @NonNull
  public final CheckBox xuelixingzhiRadio2;

  @NonNull
  public final CheckBox xuelixingzhiRadio3;

  @NonNull
  public final CheckBox xuelixingzhiRadio4;

  @NonNull
  public final CustomHorizontalMultiLineLinearLayout xuelixingzhiRadiogroup;

  @NonNull
  public final TextView xuelixingzhiTipview;

  @NonNull
  public final CustomHorizontalMultiLineLinearLayout yuqikechouLayout;

  @NonNull
  public final TextView yuqikechouTipview;

  private ActivityTeacherFilterOfLessonOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chargeFilterLayout, @NonNull LinearLayout chargeTipLayout,
      @NonNull CustomHorizontalMultiLineRadioGroup gongzuonianfenRadiogroup,
      @NonNull CustomHorizontalMultiLineRadioGroup huoyueriqiRadiogroup,
      @NonNull TextView huoyueriqiTipview,
      @NonNull CustomHorizontalMultiLineRadioGroup jiangkefenggeRadiogroup,
      @NonNull TextView jiangkefenggeTipview, @NonNull LeftRightTipTextView keshoukediquView,
      @NonNull CustomHorizontalMultiLineRadioGroup keshoukefangshiRadiogroup,
      @NonNull CustomScrollView mTeacherFilterLessonSv,
      @NonNull CustomDispatchClickTextView mTeacherFilterLessonTitle,
      @NonNull LeftRightTipTextView nianlingyaoqiuView, @NonNull Button okButton,
      @NonNull CustomRangeSeekBar rangeSeekbar,
      @NonNull CustomHorizontalMultiLineRadioGroup renyuanleixingRadiogroup,
      @NonNull Button resetButton,
      @NonNull CustomHorizontalMultiLineRadioGroup shanjiaoxueshengRadiogroup,
      @NonNull TextView shanjiaoxueshengTipview, @NonNull TextView teacherFreeTimeTipview,
      @NonNull PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView teacherFreeTimeView,
      @NonNull CustomDispatchClickTextView titleTextview,
      @NonNull CustomHorizontalMultiLineRadioGroup xingbieRadiogroup,
      @NonNull CustomHorizontalMultiLineRadioGroup xueliRadiogroup,
      @NonNull CheckBox xuelixingzhiRadio1, @NonNull CheckBox xuelixingzhiRadio2,
      @NonNull CheckBox xuelixingzhiRadio3, @NonNull CheckBox xuelixingzhiRadio4,
      @NonNull CustomHorizontalMultiLineLinearLayout xuelixingzhiRadiogroup,
      @NonNull TextView xuelixingzhiTipview,
      @NonNull CustomHorizontalMultiLineLinearLayout yuqikechouLayout,
      @NonNull TextView yuqikechouTipview) {
    this.rootView = rootView;
    this.chargeFilterLayout = chargeFilterLayout;
    this.chargeTipLayout = chargeTipLayout;
    this.gongzuonianfenRadiogroup = gongzuonianfenRadiogroup;
    this.huoyueriqiRadiogroup = huoyueriqiRadiogroup;
    this.huoyueriqiTipview = huoyueriqiTipview;
    this.jiangkefenggeRadiogroup = jiangkefenggeRadiogroup;
    this.jiangkefenggeTipview = jiangkefenggeTipview;
    this.keshoukediquView = keshoukediquView;
    this.keshoukefangshiRadiogroup = keshoukefangshiRadiogroup;
    this.mTeacherFilterLessonSv = mTeacherFilterLessonSv;
    this.mTeacherFilterLessonTitle = mTeacherFilterLessonTitle;
    this.nianlingyaoqiuView = nianlingyaoqiuView;
    this.okButton = okButton;
    this.rangeSeekbar = rangeSeekbar;
    this.renyuanleixingRadiogroup = renyuanleixingRadiogroup;
    this.resetButton = resetButton;
    this.shanjiaoxueshengRadiogroup = shanjiaoxueshengRadiogroup;
    this.shanjiaoxueshengTipview = shanjiaoxueshengTipview;
    this.teacherFreeTimeTipview = teacherFreeTimeTipview;
    this.teacherFreeTimeView = teacherFreeTimeView;
    this.titleTextview = titleTextview;
    this.xingbieRadiogroup = xingbieRadiogroup;
    this.xueliRadiogroup = xueliRadiogroup;
    this.xuelixingzhiRadio1 = xuelixingzhiRadio1;
    this.xuelixingzhiRadio2 = xuelixingzhiRadio2;
    this.xuelixingzhiRadio3 = xuelixingzhiRadio3;
    this.xuelixingzhiRadio4 = xuelixingzhiRadio4;
    this.xuelixingzhiRadiogroup = xuelixingzhiRadiogroup;
    this.xuelixingzhiTipview = xuelixingzhiTipview;
    this.yuqikechouLayout = yuqikechouLayout;
    this.yuqikechouTipview = yuqikechouTipview;
  }

  /**
   * Returns the same view that was passed to bind, with no further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: parent is null and attachToParent is false, so the inflater has no parent to
   * build the root's layout params from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityTeacherFilterOfLessonOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is given and the flag is false,
   * it only supplies layout params for the root.
   */
  @NonNull
  public static ActivityTeacherFilterOfLessonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout's own root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_teacher_filter_of_lesson_order, parent, false);
    // Attaching is done here instead; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; any other view fails either with the missing-ID
   * exception or with a ClassCastException at the cast on return.
   */
  @NonNull
  public static ActivityTeacherFilterOfLessonOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below it; only
    // a pass in which every lookup succeeds reaches the return inside.
    missingId: {
      // The order of these checks decides which ID is reported: when several views are missing,
      // only the first one in this sequence appears in the message.
      id = R.id.charge_filter_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing carries the ID.
      LinearLayout chargeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeFilterLayout == null) {
        break missingId;
      }

      id = R.id.charge_tip_layout;
      LinearLayout chargeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeTipLayout == null) {
        break missingId;
      }

      id = R.id.gongzuonianfen_radiogroup;
      // The result is cast to the variable's declared type, so a view with this ID but of another
      // class fails here with a ClassCastException instead of taking the missing-ID path.
      CustomHorizontalMultiLineRadioGroup gongzuonianfenRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (gongzuonianfenRadiogroup == null) {
        break missingId;
      }

      id = R.id.huoyueriqi_radiogroup;
      CustomHorizontalMultiLineRadioGroup huoyueriqiRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (huoyueriqiRadiogroup == null) {
        break missingId;
      }

      id = R.id.huoyueriqi_tipview;
      TextView huoyueriqiTipview = ViewBindings.findChildViewById(rootView, id);
      if (huoyueriqiTipview == null) {
        break missingId;
      }

      id = R.id.jiangkefengge_radiogroup;
      CustomHorizontalMultiLineRadioGroup jiangkefenggeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (jiangkefenggeRadiogroup == null) {
        break missingId;
      }

      id = R.id.jiangkefengge_tipview;
      TextView jiangkefenggeTipview = ViewBindings.findChildViewById(rootView, id);
      if (jiangkefenggeTipview == null) {
        break missingId;
      }

      id = R.id.keshoukediqu_view;
      LeftRightTipTextView keshoukediquView = ViewBindings.findChildViewById(rootView, id);
      if (keshoukediquView == null) {
        break missingId;
      }

      id = R.id.keshoukefangshi_radiogroup;
      CustomHorizontalMultiLineRadioGroup keshoukefangshiRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (keshoukefangshiRadiogroup == null) {
        break missingId;
      }

      id = R.id.mTeacherFilterLessonSv;
      CustomScrollView mTeacherFilterLessonSv = ViewBindings.findChildViewById(rootView, id);
      if (mTeacherFilterLessonSv == null) {
        break missingId;
      }

      id = R.id.mTeacherFilterLessonTitle;
      CustomDispatchClickTextView mTeacherFilterLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTeacherFilterLessonTitle == null) {
        break missingId;
      }

      id = R.id.nianlingyaoqiu_view;
      LeftRightTipTextView nianlingyaoqiuView = ViewBindings.findChildViewById(rootView, id);
      if (nianlingyaoqiuView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.range_seekbar;
      CustomRangeSeekBar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.renyuanleixing_radiogroup;
      CustomHorizontalMultiLineRadioGroup renyuanleixingRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (renyuanleixingRadiogroup == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.shanjiaoxuesheng_radiogroup;
      CustomHorizontalMultiLineRadioGroup shanjiaoxueshengRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (shanjiaoxueshengRadiogroup == null) {
        break missingId;
      }

      id = R.id.shanjiaoxuesheng_tipview;
      TextView shanjiaoxueshengTipview = ViewBindings.findChildViewById(rootView, id);
      if (shanjiaoxueshengTipview == null) {
        break missingId;
      }

      id = R.id.teacher_free_time_tipview;
      TextView teacherFreeTimeTipview = ViewBindings.findChildViewById(rootView, id);
      if (teacherFreeTimeTipview == null) {
        break missingId;
      }

      id = R.id.teacher_free_time_view;
      PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView teacherFreeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (teacherFreeTimeView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      CustomDispatchClickTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.xingbie_radiogroup;
      CustomHorizontalMultiLineRadioGroup xingbieRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (xingbieRadiogroup == null) {
        break missingId;
      }

      id = R.id.xueli_radiogroup;
      CustomHorizontalMultiLineRadioGroup xueliRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (xueliRadiogroup == null) {
        break missingId;
      }

      id = R.id.xuelixingzhi_radio1;
      CheckBox xuelixingzhiRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (xuelixingzhiRadio1 == null) {
        break missingId;
      }

      id = R.id.xuelixingzhi_radio2;
      CheckBox xuelixingzhiRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (xuelixingzhiRadio2 == null) {
        break missingId;
      }

      id = R.id.xuelixingzhi_radio3;
      CheckBox xuelixingzhiRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (xuelixingzhiRadio3 == null) {
        break missingId;
      }

      id = R.id.xuelixingzhi_radio4;
      CheckBox xuelixingzhiRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (xuelixingzhiRadio4 == null) {
        break missingId;
      }

      id = R.id.xuelixingzhi_radiogroup;
      CustomHorizontalMultiLineLinearLayout xuelixingzhiRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (xuelixingzhiRadiogroup == null) {
        break missingId;
      }

      id = R.id.xuelixingzhi_tipview;
      TextView xuelixingzhiTipview = ViewBindings.findChildViewById(rootView, id);
      if (xuelixingzhiTipview == null) {
        break missingId;
      }

      id = R.id.yuqikechou_layout;
      CustomHorizontalMultiLineLinearLayout yuqikechouLayout = ViewBindings.findChildViewById(rootView, id);
      if (yuqikechouLayout == null) {
        break missingId;
      }

      id = R.id.yuqikechou_tipview;
      TextView yuqikechouTipview = ViewBindings.findChildViewById(rootView, id);
      if (yuqikechouTipview == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeeded; the LinearLayout cast throws
      // ClassCastException if the root is another kind of view.
      return new ActivityTeacherFilterOfLessonOrderBinding((LinearLayout) rootView,
          chargeFilterLayout, chargeTipLayout, gongzuonianfenRadiogroup, huoyueriqiRadiogroup,
          huoyueriqiTipview, jiangkefenggeRadiogroup, jiangkefenggeTipview, keshoukediquView,
          keshoukefangshiRadiogroup, mTeacherFilterLessonSv, mTeacherFilterLessonTitle,
          nianlingyaoqiuView, okButton, rangeSeekbar, renyuanleixingRadiogroup, resetButton,
          shanjiaoxueshengRadiogroup, shanjiaoxueshengTipview, teacherFreeTimeTipview,
          teacherFreeTimeView, titleTextview, xingbieRadiogroup, xueliRadiogroup, xuelixingzhiRadio1,
          xuelixingzhiRadio2, xuelixingzhiRadio3, xuelixingzhiRadio4, xuelixingzhiRadiogroup,
          xuelixingzhiTipview, yuqikechouLayout, yuqikechouTipview);
    }
    // Example: if the layout lacks ok_button, the twelve lookups before it pass, the break leaves
    // id as R.id.ok_button, and getResourceName turns it into a name of the form
    // package:id/ok_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than as a partly filled binding, so no
    // caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
