/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * hands an already inflated tree to bind. Both paths end in bind, which looks up every required id
 * below the root in a fixed order and passes the results to the private constructor. If any lookup
 * fails, no instance is built and an exception naming the first missing id is thrown. All fields
 * are final and set once, so the references stay tied to the tree they were found in.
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

public final class ActivityTeacherFilterOfFullTimeJobBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot; bind fills it by casting
   * the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chargeFilterLayout;

  @NonNull
  public final LinearLayout chargeTipLayout;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup daogangriqiRadiogroup;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup gongzuonianfenRadiogroup;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup huoyueriqiRadiogroup;

  @NonNull
  public final TextView huoyueriqiTipview;

  @NonNull
  public final CustomScrollView mTeacherFilterPosSv;

  @NonNull
  public final CustomDispatchClickTextView mTeacherFilterPosTitle;

  @NonNull
  public final LeftRightTipTextView nianlingyaoqiuView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup qiuzhizhuangtaiRadiogroup;

  @NonNull
  public final CustomRangeSeekBar rangeSeekbar;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final LeftRightTipTextView salaryRangeView;

  @NonNull
  public final CustomDispatchClickTextView titleTextview;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup xingbieRadiogroup;

  @NonNull
  public final CustomHorizontalMultiLineRadioGroup xueliRadiogroup;

  /**
   * The four CheckBox fields are held separately rather than through one group object, so each box
   * is read or set through its own field.
   */
  @NonNull
  public final CheckBox xuelixingzhiRadio1;

  @NonNull
  public final CheckBox xuelixingzhiRadio2;

  @NonNull
  public final CheckBox xuelixingzhiRadio3;

  @NonNull
  public final CheckBox xuelixingzhiRadio4;

  /**
   * Declared as a CustomHorizontalMultiLineLinearLayout, unlike the other fields ending in
   * Radiogroup, so code handling these fields together must go by each declared type rather than
   * by the name.
   */
  @NonNull
  public final CustomHorizontalMultiLineLinearLayout xuelixingzhiRadiogroup;

  @NonNull
  public final TextView xuelixingzhiTipview;

  private ActivityTeacherFilterOfFullTimeJobBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chargeFilterLayout, @NonNull LinearLayout chargeTipLayout,
      @NonNull CustomHorizontalMultiLineRadioGroup daogangriqiRadiogroup,
      @NonNull CustomHorizontalMultiLineRadioGroup gongzuonianfenRadiogroup,
      @NonNull CustomHorizontalMultiLineRadioGroup huoyueriqiRadiogroup,
      @NonNull TextView huoyueriqiTipview, @NonNull CustomScrollView mTeacherFilterPosSv,
      @NonNull CustomDispatchClickTextView mTeacherFilterPosTitle,
      @NonNull LeftRightTipTextView nianlingyaoqiuView, @NonNull Button okButton,
      @NonNull CustomHorizontalMultiLineRadioGroup qiuzhizhuangtaiRadiogroup,
      @NonNull CustomRangeSeekBar rangeSeekbar, @NonNull Button resetButton,
      @NonNull LeftRightTipTextView salaryRangeView,
      @NonNull CustomDispatchClickTextView titleTextview,
      @NonNull CustomHorizontalMultiLineRadioGroup xingbieRadiogroup,
      @NonNull CustomHorizontalMultiLineRadioGroup xueliRadiogroup,
      @NonNull CheckBox xuelixingzhiRadio1, @NonNull CheckBox xuelixingzhiRadio2,
      @NonNull CheckBox xuelixingzhiRadio3, @NonNull CheckBox xuelixingzhiRadio4,
      @NonNull CustomHorizontalMultiLineLinearLayout xuelixingzhiRadiogroup,
      @NonNull TextView xuelixingzhiTipview) {
    this.rootView = rootView;
    this.chargeFilterLayout = chargeFilterLayout;
    this.chargeTipLayout = chargeTipLayout;
    this.daogangriqiRadiogroup = daogangriqiRadiogroup;
    this.gongzuonianfenRadiogroup = gongzuonianfenRadiogroup;
    this.huoyueriqiRadiogroup = huoyueriqiRadiogroup;
    this.huoyueriqiTipview = huoyueriqiTipview;
    this.mTeacherFilterPosSv = mTeacherFilterPosSv;
    this.mTeacherFilterPosTitle = mTeacherFilterPosTitle;
    this.nianlingyaoqiuView = nianlingyaoqiuView;
    this.okButton = okButton;
    this.qiuzhizhuangtaiRadiogroup = qiuzhizhuangtaiRadiogroup;
    this.rangeSeekbar = rangeSeekbar;
    this.resetButton = resetButton;
    this.salaryRangeView = salaryRangeView;
    this.titleTextview = titleTextview;
    this.xingbieRadiogroup = xingbieRadiogroup;
    this.xueliRadiogroup = xueliRadiogroup;
    this.xuelixingzhiRadio1 = xuelixingzhiRadio1;
    this.xuelixingzhiRadio2 = xuelixingzhiRadio2;
    this.xuelixingzhiRadio3 = xuelixingzhiRadio3;
    this.xuelixingzhiRadio4 = xuelixingzhiRadio4;
    this.xuelixingzhiRadiogroup = xuelixingzhiRadiogroup;
    this.xuelixingzhiTipview = xuelixingzhiTipview;
  }

  /**
   * Returns the same LinearLayout that bind received, i.e. the view a caller shows or adds to a
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent yet and the
   * caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityTeacherFilterOfFullTimeJobBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step calls
   * addView on it.
   */
  @NonNull
  public static ActivityTeacherFilterOfFullTimeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below; handing over the parent still lets
    // the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_teacher_filter_of_full_time_job, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view, which bind
      // needs; inflating with attach set to true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the top view of this layout, whether inflated here or elsewhere; each required id is
   * looked up below it one at a time in a fixed order.
   */
  @NonNull
  public static ActivityTeacherFilterOfFullTimeJobBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the id that failed
      // rather than the last one found.
      id = R.id.charge_filter_layout;
      LinearLayout chargeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeFilterLayout == null) {
        break missingId;
      }

      id = R.id.charge_tip_layout;
      LinearLayout chargeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeTipLayout == null) {
        break missingId;
      }

      id = R.id.daogangriqi_radiogroup;
      CustomHorizontalMultiLineRadioGroup daogangriqiRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (daogangriqiRadiogroup == null) {
        break missingId;
      }

      id = R.id.gongzuonianfen_radiogroup;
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

      id = R.id.mTeacherFilterPosSv;
      CustomScrollView mTeacherFilterPosSv = ViewBindings.findChildViewById(rootView, id);
      if (mTeacherFilterPosSv == null) {
        break missingId;
      }

      id = R.id.mTeacherFilterPosTitle;
      CustomDispatchClickTextView mTeacherFilterPosTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTeacherFilterPosTitle == null) {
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

      id = R.id.qiuzhizhuangtai_radiogroup;
      CustomHorizontalMultiLineRadioGroup qiuzhizhuangtaiRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (qiuzhizhuangtaiRadiogroup == null) {
        break missingId;
      }

      id = R.id.range_seekbar;
      CustomRangeSeekBar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.salary_range_view;
      LeftRightTipTextView salaryRangeView = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeView == null) {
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

      // The cast requires rootView to be a LinearLayout; a view of another type passes every
      // lookup and then fails here with ClassCastException instead of the missing-view message.
      return new ActivityTeacherFilterOfFullTimeJobBinding((LinearLayout) rootView, chargeFilterLayout,
          chargeTipLayout, daogangriqiRadiogroup, gongzuonianfenRadiogroup, huoyueriqiRadiogroup,
          huoyueriqiTipview, mTeacherFilterPosSv, mTeacherFilterPosTitle, nianlingyaoqiuView,
          okButton, qiuzhizhuangtaiRadiogroup, rangeSeekbar, resetButton, salaryRangeView,
          titleTextview, xingbieRadiogroup, xueliRadiogroup, xuelixingzhiRadio1, xuelixingzhiRadio2,
          xuelixingzhiRadio3, xuelixingzhiRadio4, xuelixingzhiRadiogroup, xuelixingzhiTipview);
    }
    // Turns the numeric id into its resource name for the message. For example, if the first nine
    // lookups succeed and ok_button is absent, id holds R.id.ok_button and the name has the form
    // package:id/ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; when several are absent, restoring one lets the
    // next one surface on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
