/*
 * Wraps an inflated item_teacher_item_details_footer layout so callers reach its fifteen child
 * views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind looks up each required child by id in a fixed order. It then either passes all of
 * them to the private constructor or throws an exception naming the first id it could not find.
 * The object holds no state beyond these view references and the ConstraintLayout root returned by
 * getRoot.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.FlagTextViewLayout;
import com.alberia.organization.R;

/**
 * Instances come only from bind, because the constructor is private, so every field below is
 * non-null for the life of the object.
 */
public final class ItemTeacherItemDetailsFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding while returning the root
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allAppraiseNumview;

  /**
   * One of three AppCompatRatingBar fields; each is found under its own id and checked separately,
   * so a missing rating bar fails bind even if its neighbouring text views exist.
   */
  @NonNull
  public final AppCompatRatingBar allAppraiseRatingbar;

  @NonNull
  public final TextView allAppraiseTipview;

  /**
   * findChildViewById is generic and casts on assignment in bind, so a view under flag_layout of
   * another class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FlagTextViewLayout flagLayout;

  @NonNull
  public final TextView getTeacherButton;

  @NonNull
  public final TextView jiaowuAppraiseNumview;

  @NonNull
  public final AppCompatRatingBar jiaowuAppraiseRatingbar;

  @NonNull
  public final TextView jiaowuAppraiseTipview;

  @NonNull
  public final TextView moreAppraiseView;

  @NonNull
  public final TextView studentAppraiseNumview;

  @NonNull
  public final AppCompatRatingBar studentAppraiseRatingbar;

  @NonNull
  public final TextView studentAppraiseTipview;

  @NonNull
  public final TextView tipview1;

  @NonNull
  public final TextView tipview2;

  @NonNull
  public final TextView tipview3;

  /**
   * Stores the references without checking them; bind has already rejected every null, and that is
   * why this constructor stays private.
   */
  private ItemTeacherItemDetailsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allAppraiseNumview, @NonNull AppCompatRatingBar allAppraiseRatingbar,
      @NonNull TextView allAppraiseTipview, @NonNull FlagTextViewLayout flagLayout,
      @NonNull TextView getTeacherButton, @NonNull TextView jiaowuAppraiseNumview,
      @NonNull AppCompatRatingBar jiaowuAppraiseRatingbar, @NonNull TextView jiaowuAppraiseTipview,
      @NonNull TextView moreAppraiseView, @NonNull TextView studentAppraiseNumview,
      @NonNull AppCompatRatingBar studentAppraiseRatingbar,
      @NonNull TextView studentAppraiseTipview, @NonNull TextView tipview1,
      @NonNull TextView tipview2, @NonNull TextView tipview3) {
    this.rootView = rootView;
    this.allAppraiseNumview = allAppraiseNumview;
    this.allAppraiseRatingbar = allAppraiseRatingbar;
    this.allAppraiseTipview = allAppraiseTipview;
    this.flagLayout = flagLayout;
    this.getTeacherButton = getTeacherButton;
    this.jiaowuAppraiseNumview = jiaowuAppraiseNumview;
    this.jiaowuAppraiseRatingbar = jiaowuAppraiseRatingbar;
    this.jiaowuAppraiseTipview = jiaowuAppraiseTipview;
    this.moreAppraiseView = moreAppraiseView;
    this.studentAppraiseNumview = studentAppraiseNumview;
    this.studentAppraiseRatingbar = studentAppraiseRatingbar;
    this.studentAppraiseTipview = studentAppraiseTipview;
    this.tipview1 = tipview1;
    this.tipview2 = tipview2;
    this.tipview3 = tipview3;
  }

  /**
   * Returns the same view object that bind received, not a copy, so changes made through the
   * fields show up under this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ItemTeacherItemDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherItemDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so parent is still used to build layout params
    // while the add happens only on request.
    View root = inflater.inflate(R.layout.item_teacher_item_details_footer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherItemDetailsFooterBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; after a failed lookup it still names that id when
    // control leaves the labeled block.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels and
    // variables in separate namespaces, so both compile.
    missingId: {
      id = R.id.all_appraise_numview;
      // A null result means no view with this id exists under rootView, and the break skips
      // straight to the error path.
      TextView allAppraiseNumview = ViewBindings.findChildViewById(rootView, id);
      if (allAppraiseNumview == null) {
        break missingId;
      }

      id = R.id.all_appraise_ratingbar;
      AppCompatRatingBar allAppraiseRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (allAppraiseRatingbar == null) {
        break missingId;
      }

      id = R.id.all_appraise_tipview;
      TextView allAppraiseTipview = ViewBindings.findChildViewById(rootView, id);
      if (allAppraiseTipview == null) {
        break missingId;
      }

      id = R.id.flag_layout;
      // Example: if the three all_appraise views resolve but flag_layout does not, id equals
      // R.id.flag_layout at the break, so the exception names that resource and the three views
      // found so far are dropped.
      FlagTextViewLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.get_teacher_button;
      TextView getTeacherButton = ViewBindings.findChildViewById(rootView, id);
      if (getTeacherButton == null) {
        break missingId;
      }

      id = R.id.jiaowu_appraise_numview;
      TextView jiaowuAppraiseNumview = ViewBindings.findChildViewById(rootView, id);
      if (jiaowuAppraiseNumview == null) {
        break missingId;
      }

      id = R.id.jiaowu_appraise_ratingbar;
      AppCompatRatingBar jiaowuAppraiseRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (jiaowuAppraiseRatingbar == null) {
        break missingId;
      }

      id = R.id.jiaowu_appraise_tipview;
      TextView jiaowuAppraiseTipview = ViewBindings.findChildViewById(rootView, id);
      if (jiaowuAppraiseTipview == null) {
        break missingId;
      }

      id = R.id.more_appraise_view;
      TextView moreAppraiseView = ViewBindings.findChildViewById(rootView, id);
      if (moreAppraiseView == null) {
        break missingId;
      }

      id = R.id.student_appraise_numview;
      TextView studentAppraiseNumview = ViewBindings.findChildViewById(rootView, id);
      if (studentAppraiseNumview == null) {
        break missingId;
      }

      id = R.id.student_appraise_ratingbar;
      AppCompatRatingBar studentAppraiseRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (studentAppraiseRatingbar == null) {
        break missingId;
      }

      id = R.id.student_appraise_tipview;
      TextView studentAppraiseTipview = ViewBindings.findChildViewById(rootView, id);
      if (studentAppraiseTipview == null) {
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
      // Checks run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported.
      TextView tipview3 = ViewBindings.findChildViewById(rootView, id);
      if (tipview3 == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view message.
      return new ItemTeacherItemDetailsFooterBinding((ConstraintLayout) rootView,
          allAppraiseNumview, allAppraiseRatingbar, allAppraiseTipview, flagLayout, getTeacherButton,
          jiaowuAppraiseNumview, jiaowuAppraiseRatingbar, jiaowuAppraiseTipview, moreAppraiseView,
          studentAppraiseNumview, studentAppraiseRatingbar, studentAppraiseTipview, tipview1,
          tipview2, tipview3);
    }
    // Reached only through a break; getResourceName turns the integer id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
