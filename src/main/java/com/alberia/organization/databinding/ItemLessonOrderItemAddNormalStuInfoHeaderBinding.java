/*
 * Binds a header layout whose ConstraintLayout root holds seventeen children: six EditTexts and
 * eleven TextViews, eight of which are tipview_1 to tipview_8. Both inflate overloads pass the
 * inflated view to bind, which looks up each child by id. bind stops at the first missing child
 * and throws a NullPointerException with that id's resource name; otherwise it hands all
 * references to the private constructor. A returned binding therefore never has a null field, and
 * it holds only these final references.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class ItemLessonOrderItemAddNormalStuInfoHeaderBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; its type matches the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ageView;

  @NonNull
  public final EditText examTypeView;

  @NonNull
  public final EditText remarkView;

  @NonNull
  public final EditText scoreView;

  /**
   * sexView, subjectView and timeView are TextViews, not EditTexts. Their ids must resolve to a
   * TextView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView sexView;

  @NonNull
  public final EditText styleView;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final TextView timeView;

  /**
   * The eight tipview fields map to ids spelled with an underscore, tipview_1 through tipview_8,
   * while the field names drop it.
   */
  @NonNull
  public final TextView tipview1;

  @NonNull
  public final TextView tipview2;

  @NonNull
  public final TextView tipview3;

  @NonNull
  public final TextView tipview4;

  @NonNull
  public final TextView tipview5;

  @NonNull
  public final TextView tipview6;

  @NonNull
  public final TextView tipview7;

  @NonNull
  public final TextView tipview8;

  /**
   * totalScoreView is the last lookup in bind, so it is reported only when every other child
   * exists.
   */
  @NonNull
  public final EditText totalScoreView;

  /**
   * Private, so the only path to an instance is bind, which checks every argument first. Argument
   * order must match the call in bind: many parameters share a type, so a swap would still
   * compile.
   */
  private ItemLessonOrderItemAddNormalStuInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText ageView, @NonNull EditText examTypeView, @NonNull EditText remarkView,
      @NonNull EditText scoreView, @NonNull TextView sexView, @NonNull EditText styleView,
      @NonNull TextView subjectView, @NonNull TextView timeView, @NonNull TextView tipview1,
      @NonNull TextView tipview2, @NonNull TextView tipview3, @NonNull TextView tipview4,
      @NonNull TextView tipview5, @NonNull TextView tipview6, @NonNull TextView tipview7,
      @NonNull TextView tipview8, @NonNull EditText totalScoreView) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.examTypeView = examTypeView;
    this.remarkView = remarkView;
    this.scoreView = scoreView;
    this.sexView = sexView;
    this.styleView = styleView;
    this.subjectView = subjectView;
    this.timeView = timeView;
    this.tipview1 = tipview1;
    this.tipview2 = tipview2;
    this.tipview3 = tipview3;
    this.tipview4 = tipview4;
    this.tipview5 = tipview5;
    this.tipview6 = tipview6;
    this.tipview7 = tipview7;
    this.tipview8 = tipview8;
    this.totalScoreView = totalScoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params and stays unattached.
   */
  @NonNull
  public static ItemLessonOrderItemAddNormalStuInfoHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonOrderItemAddNormalStuInfoHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so parent only supplies layout params.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_lesson_order_item_add_normal_stu_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonOrderItemAddNormalStuInfoHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Example: with tipview_1 to tipview_4 present but tipview_5 absent, the break leaves id at
    // R.id.tipview_5. The message names that entry even though tipview_6 to tipview_8 were never
    // checked.
    missingId: {
      id = R.id.age_view;
      EditText ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.exam_type_view;
      EditText examTypeView = ViewBindings.findChildViewById(rootView, id);
      if (examTypeView == null) {
        break missingId;
      }

      id = R.id.remark_view;
      EditText remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.score_view;
      EditText scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      TextView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.style_view;
      EditText styleView = ViewBindings.findChildViewById(rootView, id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.subject_view;
      TextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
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

      id = R.id.tipview_4;
      TextView tipview4 = ViewBindings.findChildViewById(rootView, id);
      if (tipview4 == null) {
        break missingId;
      }

      id = R.id.tipview_5;
      TextView tipview5 = ViewBindings.findChildViewById(rootView, id);
      if (tipview5 == null) {
        break missingId;
      }

      id = R.id.tipview_6;
      TextView tipview6 = ViewBindings.findChildViewById(rootView, id);
      if (tipview6 == null) {
        break missingId;
      }

      id = R.id.tipview_7;
      TextView tipview7 = ViewBindings.findChildViewById(rootView, id);
      if (tipview7 == null) {
        break missingId;
      }

      id = R.id.tipview_8;
      TextView tipview8 = ViewBindings.findChildViewById(rootView, id);
      if (tipview8 == null) {
        break missingId;
      }

      id = R.id.total_score_view;
      EditText totalScoreView = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the ConstraintLayout cast can still
      // throw ClassCastException for a root of another class.
      return new ItemLessonOrderItemAddNormalStuInfoHeaderBinding((ConstraintLayout) rootView,
          ageView, examTypeView, remarkView, scoreView, sexView, styleView, subjectView, timeView,
          tipview1, tipview2, tipview3, tipview4, tipview5, tipview6, tipview7, tipview8,
          totalScoreView);
    }
    // getResourceName converts the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
