/*
 * Binds the dialog_bottom_com_type_view layout, whose RoundLinearLayout root has three
 * ConstraintLayout rows, icon and title views for each, a tip TextView and a NormalTitleView, to
 * public final fields. Both inflate overloads build the layout and call bind. bind finds the
 * eleven views by id in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws, naming the first missing id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.RoundLinearLayout;
import com.alberia.organization.R;

public final class DialogBottomComTypeViewBinding implements ViewBinding {
  /**
   * Typed RoundLinearLayout, so getRoot returns it without a further cast.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView mIvComIcon;

  @NonNull
  public final ImageView mIvComIconSchool;

  @NonNull
  public final ImageView mIvComIconTeam;

  /**
   * Typed TextView despite the mIv prefix its name shares with the ImageView fields.
   */
  @NonNull
  public final TextView mIvComTip;

  @NonNull
  public final TextView mIvComTitle;

  @NonNull
  public final TextView mIvComTitleSchool;

  @NonNull
  public final TextView mIvComTitleTeam;

  /**
   * mOrgComLL, mOrgSchoolLL and mOrgTeamLL are each ConstraintLayouts; this binding only finds
   * them and attaches no listeners.
   */
  @NonNull
  public final ConstraintLayout mOrgComLL;

  @NonNull
  public final ConstraintLayout mOrgSchoolLL;

  @NonNull
  public final ConstraintLayout mOrgTeamLL;

  @NonNull
  public final NormalTitleView mTitle;

  /**
   * Private so instances come only from bind, once all eleven views have passed their null checks.
   */
  private DialogBottomComTypeViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView mIvComIcon, @NonNull ImageView mIvComIconSchool,
      @NonNull ImageView mIvComIconTeam, @NonNull TextView mIvComTip,
      @NonNull TextView mIvComTitle, @NonNull TextView mIvComTitleSchool,
      @NonNull TextView mIvComTitleTeam, @NonNull ConstraintLayout mOrgComLL,
      @NonNull ConstraintLayout mOrgSchoolLL, @NonNull ConstraintLayout mOrgTeamLL,
      @NonNull NormalTitleView mTitle) {
    this.rootView = rootView;
    this.mIvComIcon = mIvComIcon;
    this.mIvComIconSchool = mIvComIconSchool;
    this.mIvComIconTeam = mIvComIconTeam;
    this.mIvComTip = mIvComTip;
    this.mIvComTitle = mIvComTitle;
    this.mIvComTitleSchool = mIvComTitleSchool;
    this.mIvComTitleTeam = mIvComTitleTeam;
    this.mOrgComLL = mOrgComLL;
    this.mOrgSchoolLL = mOrgSchoolLL;
    this.mOrgTeamLL = mOrgTeamLL;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomComTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomComTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_com_type_view, parent, false);
    // A null parent with a true flag makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomComTypeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. If mIvComTip
    // and mTitle were both absent, the break happens at mIvComTip and only that name appears in
    // the message.
    missingId: {
      id = R.id.mIvComIcon;
      ImageView mIvComIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvComIcon == null) {
        break missingId;
      }

      // The underscore id mIvComIcon_school maps to the field mIvComIconSchool; renaming the id in
      // the layout means changing both here.
      id = R.id.mIvComIcon_school;
      ImageView mIvComIconSchool = ViewBindings.findChildViewById(rootView, id);
      if (mIvComIconSchool == null) {
        break missingId;
      }

      id = R.id.mIvComIcon_team;
      ImageView mIvComIconTeam = ViewBindings.findChildViewById(rootView, id);
      if (mIvComIconTeam == null) {
        break missingId;
      }

      id = R.id.mIvComTip;
      TextView mIvComTip = ViewBindings.findChildViewById(rootView, id);
      if (mIvComTip == null) {
        break missingId;
      }

      id = R.id.mIvComTitle;
      TextView mIvComTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvComTitle == null) {
        break missingId;
      }

      id = R.id.mIvComTitle_school;
      TextView mIvComTitleSchool = ViewBindings.findChildViewById(rootView, id);
      if (mIvComTitleSchool == null) {
        break missingId;
      }

      id = R.id.mIvComTitle_team;
      TextView mIvComTitleTeam = ViewBindings.findChildViewById(rootView, id);
      if (mIvComTitleTeam == null) {
        break missingId;
      }

      id = R.id.mOrgComLL;
      ConstraintLayout mOrgComLL = ViewBindings.findChildViewById(rootView, id);
      if (mOrgComLL == null) {
        break missingId;
      }

      id = R.id.mOrgSchoolLL;
      ConstraintLayout mOrgSchoolLL = ViewBindings.findChildViewById(rootView, id);
      if (mOrgSchoolLL == null) {
        break missingId;
      }

      id = R.id.mOrgTeamLL;
      ConstraintLayout mOrgTeamLL = ViewBindings.findChildViewById(rootView, id);
      if (mOrgTeamLL == null) {
        break missingId;
      }

      id = R.id.mTitle;
      NormalTitleView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, otherwise this cast throws ClassCastException.
      return new DialogBottomComTypeViewBinding((RoundLinearLayout) rootView, mIvComIcon,
          mIvComIconSchool, mIvComIconTeam, mIvComTip, mIvComTitle, mIvComTitleSchool,
          mIvComTitleTeam, mOrgComLL, mOrgSchoolLL, mOrgTeamLL, mTitle);
    }
    // Resolves the failing integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
