/*
 * Binds the three views of the dialog_teacherlib_follow_success_tip layout to fields on a
 * LinearLayout-rooted holder. Both inflate overloads end in bind, which resolves the ids in order
 * and builds the holder only when all three are found. Otherwise it throws a NullPointerException
 * naming the first id that was missing.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class DialogTeacherlibFollowSuccessTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.checkbox is one id value that DialogTeacherlibGetTeacherInfoTipBinding also looks up; the
   * two lookups stay separate because each searches only beneath its own rootView.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView teacherNameTextview;

  private DialogTeacherlibFollowSuccessTipBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView okView,
      @NonNull TextView teacherNameTextview) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.okView = okView;
    this.teacherNameTextview = teacherNameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherlibFollowSuccessTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherlibFollowSuccessTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_teacherlib_follow_success_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherlibFollowSuccessTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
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

      id = R.id.teacher_name_textview;
      TextView teacherNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextview == null) {
        break missingId;
      }

      // All three lookups succeeded; a root that is not a LinearLayout fails this cast with
      // ClassCastException rather than the message below.
      return new DialogTeacherlibFollowSuccessTipBinding((LinearLayout) rootView, checkbox, okView,
          teacherNameTextview);
    }
    // id still holds the lookup that broke out, e.g. R.id.ok_view when checkbox was found but
    // ok_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
