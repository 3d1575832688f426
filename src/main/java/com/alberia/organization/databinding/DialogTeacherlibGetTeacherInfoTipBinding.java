/*
 * Binds the five views of the dialog_teacherlib_get_teacher_info_tip layout to fields on a
 * ConstraintLayout-rooted holder. inflate produces the tree and hands it to bind. bind resolves
 * cancel_view, checkbox, ok_view, tipview_1 and tipview_2 in that order. The first failed lookup
 * stops the sequence and produces a NullPointerException that carries the id's resource name; the
 * holder is constructed only after all five lookups succeed.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class DialogTeacherlibGetTeacherInfoTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView okView;

  /**
   * The fields tipview1 and tipview2 map to the ids tipview_1 and tipview_2. Renaming either id in
   * the layout means changing the matching id line in bind.
   */
  @NonNull
  public final TextView tipview1;

  @NonNull
  public final TextView tipview2;

  private DialogTeacherlibGetTeacherInfoTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull CheckBox checkbox, @NonNull TextView okView,
      @NonNull TextView tipview1, @NonNull TextView tipview2) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.checkbox = checkbox;
    this.okView = okView;
    this.tipview1 = tipview1;
    this.tipview2 = tipview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherlibGetTeacherInfoTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherlibGetTeacherInfoTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional addView below does that instead, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_teacherlib_get_teacher_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherlibGetTeacherInfoTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ok_view;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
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

      // Reached only after five non-null lookups; the cast throws ClassCastException if the root
      // is a different layout type.
      return new DialogTeacherlibGetTeacherInfoTipBinding((ConstraintLayout) rootView, cancelView,
          checkbox, okView, tipview1, tipview2);
    }
    // For example, if only tipview_2 is missing, the four earlier lookups pass and id is
    // R.id.tipview_2 here. Its resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
