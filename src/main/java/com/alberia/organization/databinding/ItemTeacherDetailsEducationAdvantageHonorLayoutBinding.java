/*
 * Wraps a LinearLayout-rooted section with six text views, a tip label and a body view for each of
 * education history, advantage and honor. Callers reach them as typed fields. inflate creates the
 * tree and forwards the root to bind. bind looks up each of the six ids in a fixed order. It
 * returns the holder when all six are found; otherwise it throws, naming the first id it could not
 * resolve, and the later lookups are skipped.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class ItemTeacherDetailsEducationAdvantageHonorLayoutBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the LinearLayout at the top of the inflated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advantageTipview;

  @NonNull
  public final TextView advantageView;

  @NonNull
  public final TextView eduHistoryTipview;

  @NonNull
  public final TextView eduHistoryView;

  @NonNull
  public final TextView honorTipview;

  @NonNull
  public final TextView honorView;

  private ItemTeacherDetailsEducationAdvantageHonorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advantageTipview, @NonNull TextView advantageView,
      @NonNull TextView eduHistoryTipview, @NonNull TextView eduHistoryView,
      @NonNull TextView honorTipview, @NonNull TextView honorView) {
    this.rootView = rootView;
    this.advantageTipview = advantageTipview;
    this.advantageView = advantageView;
    this.eduHistoryTipview = eduHistoryTipview;
    this.eduHistoryView = eduHistoryView;
    this.honorTipview = honorTipview;
    this.honorView = honorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherDetailsEducationAdvantageHonorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherDetailsEducationAdvantageHonorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the flag-controlled addView below does the attaching,
    // and fails if the flag is true while parent is null.
    View root = inflater.inflate(R.layout.item_teacher_details_education_advantage_honor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherDetailsEducationAdvantageHonorLayoutBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    // Lookups run advantage, then education history, then honor, tip view before body view each
    // time; that order fixes which id is reported when several are missing.
    missingId: {
      id = R.id.advantage_tipview;
      // findChildViewById returns null when no descendant carries this id, which sends control
      // straight to the throw.
      TextView advantageTipview = ViewBindings.findChildViewById(rootView, id);
      if (advantageTipview == null) {
        break missingId;
      }

      id = R.id.advantage_view;
      TextView advantageView = ViewBindings.findChildViewById(rootView, id);
      if (advantageView == null) {
        break missingId;
      }

      id = R.id.edu_history_tipview;
      TextView eduHistoryTipview = ViewBindings.findChildViewById(rootView, id);
      if (eduHistoryTipview == null) {
        break missingId;
      }

      id = R.id.edu_history_view;
      TextView eduHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (eduHistoryView == null) {
        break missingId;
      }

      id = R.id.honor_tipview;
      TextView honorTipview = ViewBindings.findChildViewById(rootView, id);
      if (honorTipview == null) {
        break missingId;
      }

      id = R.id.honor_view;
      TextView honorView = ViewBindings.findChildViewById(rootView, id);
      if (honorView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all six children were found.
      return new ItemTeacherDetailsEducationAdvantageHonorLayoutBinding((LinearLayout) rootView,
          advantageTipview, advantageView, eduHistoryTipview, eduHistoryView, honorTipview,
          honorView);
    }
    // Example: if honor_tipview is absent, the first four lookups succeed, id then holds
    // R.id.honor_tipview, and honor_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
