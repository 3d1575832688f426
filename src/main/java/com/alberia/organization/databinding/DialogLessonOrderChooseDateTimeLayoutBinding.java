/*
 * Holds typed references to a dialog under a ConstraintLayout root. The dialog has a
 * CustomDatePickerView, start and end time TextViews, each with a tip TextView, a LinearLayout, a
 * title TextView, and OK and reset Buttons. Control runs from inflate into bind, which resolves
 * the nine children by id and passes them to the private constructor. A missing child ends in a
 * NullPointerException instead of an instance, so no field is ever left unset.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.custom.datepicker.view.CustomDatePickerView;
import com.alberia.organization.R;

public final class DialogLessonOrderChooseDateTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type of the picker comes from the app's common module. bind only checks that the view
   * under this id can be assigned to that type.
   */
  @NonNull
  public final CustomDatePickerView datepicker;

  @NonNull
  public final TextView endTimeview;

  @NonNull
  public final TextView endTipTimeview;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView startTimeview;

  @NonNull
  public final TextView startTipTimeview;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView titleTextview;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogLessonOrderChooseDateTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDatePickerView datepicker, @NonNull TextView endTimeview,
      @NonNull TextView endTipTimeview, @NonNull Button okButton, @NonNull Button resetButton,
      @NonNull TextView startTimeview, @NonNull TextView startTipTimeview,
      @NonNull LinearLayout timeLayout, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.endTimeview = endTimeview;
    this.endTipTimeview = endTipTimeview;
    this.okButton = okButton;
    this.resetButton = resetButton;
    this.startTimeview = startTimeview;
    this.startTipTimeview = startTipTimeview;
    this.timeLayout = timeLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static DialogLessonOrderChooseDateTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonOrderChooseDateTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the inflater build matching layout params. The
    // root is added to the parent only below, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lesson_order_choose_date_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonOrderChooseDateTimeLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break the error message can name exactly
    // that view.
    int id;
    missingId: {
      id = R.id.datepicker;
      // The variable's type fixes the cast inside findChildViewById. If some other view class sits
      // under this id, this line throws ClassCastException.
      CustomDatePickerView datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.end_timeview;
      TextView endTimeview = ViewBindings.findChildViewById(rootView, id);
      if (endTimeview == null) {
        break missingId;
      }

      id = R.id.end_tip_timeview;
      TextView endTipTimeview = ViewBindings.findChildViewById(rootView, id);
      if (endTipTimeview == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.start_timeview;
      TextView startTimeview = ViewBindings.findChildViewById(rootView, id);
      if (startTimeview == null) {
        break missingId;
      }

      id = R.id.start_tip_timeview;
      TextView startTipTimeview = ViewBindings.findChildViewById(rootView, id);
      if (startTipTimeview == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under rootView. timeLayout and the time TextViews are
      // therefore found however they are nested relative to each other.
      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogLessonOrderChooseDateTimeLayoutBinding((ConstraintLayout) rootView, datepicker,
          endTimeview, endTipTimeview, okButton, resetButton, startTimeview, startTipTimeview,
          timeLayout, titleTextview);
    }
    // For example, if end_tip_timeview is absent but datepicker and end_timeview exist, the break
    // comes at the third check. The message then names end_tip_timeview, and the remaining six ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
