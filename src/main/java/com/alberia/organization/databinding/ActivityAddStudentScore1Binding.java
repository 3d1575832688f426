/*
 * Gives typed access to the fourteen child views of the activity_add_student_score1 layout, held
 * in a CoordinatorLayout root. Each inflate overload inflates the layout and passes the root to
 * bind, which is also the entry point for a root inflated elsewhere. bind checks the ids one at a
 * time in a fixed order: exam type, list, remark, score, subject, time, the six tip views, title
 * and total score. It returns the holder only when every id resolves; otherwise it throws
 * NullPointerException naming the first id that failed. A layout change that drops or renames any
 * of these ids therefore fails at bind time, not later when a field is used.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityAddStudentScore1Binding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a CoordinatorLayout, so the caller sets it as the content
   * view instead of reaching into the hierarchy.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText examTypeView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText remarkView;

  @NonNull
  public final EditText scoreView;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final TextView timeView;

  /**
   * tipview1 to tipview6 come from the ids tipview_1 to tipview_6; the field names leave out the
   * underscore, so search for the id form in layout files.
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
  public final NormalTitleView titleView;

  @NonNull
  public final EditText totalScoreView;

  /**
   * Private, so every instance comes from bind after each of the fourteen lookups has returned a
   * view; the final fields keep those references fixed for the holder's lifetime.
   */
  private ActivityAddStudentScore1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText examTypeView, @NonNull RecyclerView recyclerview,
      @NonNull EditText remarkView, @NonNull EditText scoreView, @NonNull TextView subjectView,
      @NonNull TextView timeView, @NonNull TextView tipview1, @NonNull TextView tipview2,
      @NonNull TextView tipview3, @NonNull TextView tipview4, @NonNull TextView tipview5,
      @NonNull TextView tipview6, @NonNull NormalTitleView titleView,
      @NonNull EditText totalScoreView) {
    this.rootView = rootView;
    this.examTypeView = examTypeView;
    this.recyclerview = recyclerview;
    this.remarkView = remarkView;
    this.scoreView = scoreView;
    this.subjectView = subjectView;
    this.timeView = timeView;
    this.tipview1 = tipview1;
    this.tipview2 = tipview2;
    this.tipview3 = tipview3;
    this.tipview4 = tipview4;
    this.tipview5 = tipview5;
    this.tipview6 = tipview6;
    this.titleView = titleView;
    this.totalScoreView = totalScoreView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStudentScore1Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root gets no layout params from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStudentScore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so the parent only shapes layout
    // params and bind receives the layout root, not the parent; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_add_student_score1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStudentScore1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this labeled block to the throw below, leaving id set to the
    // first id in the sequence that was not found.
    missingId: {
      id = R.id.exam_type_view;
      EditText examTypeView = ViewBindings.findChildViewById(rootView, id);
      if (examTypeView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // The six tip views are looked up in numeric order, so if both tipview_3 and tipview_5 were
      // missing, the exception would name only tipview_3.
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

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.total_score_view;
      EditText totalScoreView = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new ActivityAddStudentScore1Binding((CoordinatorLayout) rootView, examTypeView,
          recyclerview, remarkView, scoreView, subjectView, timeView, tipview1, tipview2, tipview3,
          tipview4, tipview5, tipview6, titleView, totalScoreView);
    }
    // Converts the failing numeric id into its resource name, so the message shows for example
    // id/total_score_view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
