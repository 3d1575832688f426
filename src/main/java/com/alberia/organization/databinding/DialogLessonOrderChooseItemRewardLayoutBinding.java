/*
 * Binds the lesson-order reward dialog layout, whose root is a LinearLayout, to ten typed fields.
 * These are cancel and OK TextViews, a RadioGroup with two RadioButtons, three EditTexts and two
 * tip TextViews. Callers get an instance from either inflate overload or by calling bind on an
 * existing view. bind resolves the ids in the order of the fields and builds the object only when
 * all ten exist. Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class DialogLessonOrderChooseItemRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  /**
   * certainView and uncertainView are looked up on their own, not through radiogroup. bind does
   * not check that they sit inside it.
   */
  @NonNull
  public final RadioButton certainView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final EditText rewardEndView;

  @NonNull
  public final EditText rewardStartView;

  @NonNull
  public final EditText timeView;

  @NonNull
  public final TextView tipview1;

  @NonNull
  public final TextView tipview2;

  @NonNull
  public final RadioButton uncertainView;

  /**
   * The constructor is private and only stores its arguments. bind is the only caller, so all ten
   * references are non-null.
   */
  private DialogLessonOrderChooseItemRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelView, @NonNull RadioButton certainView, @NonNull TextView okView,
      @NonNull RadioGroup radiogroup, @NonNull EditText rewardEndView,
      @NonNull EditText rewardStartView, @NonNull EditText timeView, @NonNull TextView tipview1,
      @NonNull TextView tipview2, @NonNull RadioButton uncertainView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.certainView = certainView;
    this.okView = okView;
    this.radiogroup = radiogroup;
    this.rewardEndView = rewardEndView;
    this.rewardStartView = rewardStartView;
    this.timeView = timeView;
    this.tipview1 = tipview1;
    this.tipview2 = tipview2;
    this.uncertainView = uncertainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root stays detached and gets no parent
   * layout params.
   */
  @NonNull
  public static DialogLessonOrderChooseItemRewardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonOrderChooseItemRewardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params here, and
    // adding the root happens by hand, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lesson_order_choose_item_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonOrderChooseItemRewardLayoutBinding bind(@NonNull View rootView) {
    // id is set before each search, so once the block is left by a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.certain_view;
      // The RadioButton type of the variable is enforced on the found view. A different view class
      // under certain_view throws ClassCastException here.
      RadioButton certainView = ViewBindings.findChildViewById(rootView, id);
      if (certainView == null) {
        break missingId;
      }

      id = R.id.ok_view;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      // The group is looked up separately. Checking and reading its selection is left to the code
      // that uses this binding.
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.reward_end_view;
      EditText rewardEndView = ViewBindings.findChildViewById(rootView, id);
      if (rewardEndView == null) {
        break missingId;
      }

      id = R.id.reward_start_view;
      EditText rewardStartView = ViewBindings.findChildViewById(rootView, id);
      if (rewardStartView == null) {
        break missingId;
      }

      id = R.id.time_view;
      EditText timeView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.uncertain_view;
      RadioButton uncertainView = ViewBindings.findChildViewById(rootView, id);
      if (uncertainView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new DialogLessonOrderChooseItemRewardLayoutBinding((LinearLayout) rootView, cancelView,
          certainView, okView, radiogroup, rewardEndView, rewardStartView, timeView, tipview1,
          tipview2, uncertainView);
    }
    // For example, if only time_view is absent, six lookups succeed, the seventh breaks, and the
    // message names time_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
