/*
 * Collects the views of the teacher details header layout into one object of final fields. The
 * root is a ConstraintLayout holding an avatar image, plain text views, many LeftRightTipTextView
 * rows and several CustomDispatchClickTextView entries. The inflate overloads create the tree and
 * delegate to bind, which resolves every required child by id in a fixed sequence and throws
 * naming the first id that is absent. The private constructor runs only when all lookups succeed,
 * so a built binding never holds a null reference. getRoot returns the same ConstraintLayout that
 * bind received.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alberia.common.view.CustomDispatchClickTextView;
import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.organization.R;

public final class ItemTeacherDetailsOfPartTimeJobHeaderBinding implements ViewBinding {
  /**
   * The cast layout root; every child view below is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageview;

  /**
   * can_teach_area_view1 and can_teach_area_view2 are separate views of the same class; each needs
   * its own id in the layout for bind to succeed.
   */
  @NonNull
  public final LeftRightTipTextView canTeachAreaView1;

  @NonNull
  public final LeftRightTipTextView canTeachAreaView2;

  @NonNull
  public final LeftRightTipTextView canTeachSubjectView;

  @NonNull
  public final LeftRightTipTextView courseRewardView;

  /**
   * The four edit fields share the CustomDispatchClickTextView type, unlike the plain TextView
   * fields, so bind's lookup enforces that class for those ids.
   */
  @NonNull
  public final CustomDispatchClickTextView editPersonalAdvantageView;

  @NonNull
  public final CustomDispatchClickTextView editPersonalStyleView;

  @NonNull
  public final CustomDispatchClickTextView editPersonalTeachInfoView;

  @NonNull
  public final CustomDispatchClickTextView editPersonalTeachStyleView;

  @NonNull
  public final LeftRightTipTextView jiaoxuetedianView;

  @NonNull
  public final ImageView mSex;

  @NonNull
  public final LeftRightTipTextView mTeacherOrg;

  /**
   * A ConstraintLayout nested inside the root, itself a view group rather than a leaf view.
   */
  @NonNull
  public final ConstraintLayout mTitle;

  @NonNull
  public final TextView personalAdvantageView;

  @NonNull
  public final TextView personalStyleView;

  @NonNull
  public final LeftRightTipTextView shanjiaoxueshengView;

  @NonNull
  public final LeftRightTipTextView shitingView;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View spaceview;

  @NonNull
  public final LeftRightTipTextView teachSubjectView;

  @NonNull
  public final LeftRightTipTextView teachYearsView;

  @NonNull
  public final LeftRightTipTextView teacherModel;

  @NonNull
  public final LeftRightTipTextView teacherStyleView;

  @NonNull
  public final LeftRightTipTextView teacherYouShi;

  @NonNull
  public final TextView userType;

  /**
   * A LinearLayout inside the root; the cast at lookup requires exactly that class or a subclass.
   */
  @NonNull
  public final LinearLayout usernameLayout;

  @NonNull
  public final TextView usernameView;

  @NonNull
  public final TextView usertagView;

  /**
   * Private and reached only from bind, after every argument has passed its null check; it stores
   * references without further checks.
   */
  private ItemTeacherDetailsOfPartTimeJobHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageview, @NonNull LeftRightTipTextView canTeachAreaView1,
      @NonNull LeftRightTipTextView canTeachAreaView2,
      @NonNull LeftRightTipTextView canTeachSubjectView,
      @NonNull LeftRightTipTextView courseRewardView,
      @NonNull CustomDispatchClickTextView editPersonalAdvantageView,
      @NonNull CustomDispatchClickTextView editPersonalStyleView,
      @NonNull CustomDispatchClickTextView editPersonalTeachInfoView,
      @NonNull CustomDispatchClickTextView editPersonalTeachStyleView,
      @NonNull LeftRightTipTextView jiaoxuetedianView, @NonNull ImageView mSex,
      @NonNull LeftRightTipTextView mTeacherOrg, @NonNull ConstraintLayout mTitle,
      @NonNull TextView personalAdvantageView, @NonNull TextView personalStyleView,
      @NonNull LeftRightTipTextView shanjiaoxueshengView,
      @NonNull LeftRightTipTextView shitingView, @NonNull View spaceview,
      @NonNull LeftRightTipTextView teachSubjectView,
      @NonNull LeftRightTipTextView teachYearsView,
      @NonNull LeftRightTipTextView teacherModel,
      @NonNull LeftRightTipTextView teacherStyleView,
      @NonNull LeftRightTipTextView teacherYouShi, @NonNull TextView userType,
      @NonNull LinearLayout usernameLayout, @NonNull TextView usernameView,
      @NonNull TextView usertagView) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.canTeachAreaView1 = canTeachAreaView1;
    this.canTeachAreaView2 = canTeachAreaView2;
    this.canTeachSubjectView = canTeachSubjectView;
    this.courseRewardView = courseRewardView;
    this.editPersonalAdvantageView = editPersonalAdvantageView;
    this.editPersonalStyleView = editPersonalStyleView;
    this.editPersonalTeachInfoView = editPersonalTeachInfoView;
    this.editPersonalTeachStyleView = editPersonalTeachStyleView;
    this.jiaoxuetedianView = jiaoxuetedianView;
    this.mSex = mSex;
    this.mTeacherOrg = mTeacherOrg;
    this.mTitle = mTitle;
    this.personalAdvantageView = personalAdvantageView;
    this.personalStyleView = personalStyleView;
    this.shanjiaoxueshengView = shanjiaoxueshengView;
    this.shitingView = shitingView;
    this.spaceview = spaceview;
    this.teachSubjectView = teachSubjectView;
    this.teachYearsView = teachYearsView;
    this.teacherModel = teacherModel;
    this.teacherStyleView = teacherStyleView;
    this.teacherYouShi = teacherYouShi;
    this.userType = userType;
    this.usernameLayout = usernameLayout;
    this.usernameView = usernameView;
    this.usertagView = usertagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received; the override narrows ViewBinding's View return type to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemTeacherDetailsOfPartTimeJobHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherDetailsOfPartTimeJobHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflated root itself comes back for bind; the
    // manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_details_of_part_time_job_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherDetailsOfPartTimeJobHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, and when several ids are absent only the earliest one
      // is reported. Example: if both mSex and userType are absent, the block is left at mSex and
      // the message names that id.
      id = R.id.avatar_imageview;
      // findChildViewById is generic, so each assignment carries an implicit cast. A view with the
      // right id but another class throws ClassCastException here instead of the missing-view
      // exception.
      ShapeableImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.can_teach_area_view1;
      // The LeftRightTipTextView lookups require that class for their ids; a plain TextView under
      // can_teach_area_view1 would fail the implicit cast rather than return null.
      LeftRightTipTextView canTeachAreaView1 = ViewBindings.findChildViewById(rootView, id);
      if (canTeachAreaView1 == null) {
        break missingId;
      }

      id = R.id.can_teach_area_view2;
      LeftRightTipTextView canTeachAreaView2 = ViewBindings.findChildViewById(rootView, id);
      if (canTeachAreaView2 == null) {
        break missingId;
      }

      id = R.id.can_teach_subject_view;
      LeftRightTipTextView canTeachSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (canTeachSubjectView == null) {
        break missingId;
      }

      id = R.id.course_reward_view;
      LeftRightTipTextView courseRewardView = ViewBindings.findChildViewById(rootView, id);
      if (courseRewardView == null) {
        break missingId;
      }

      id = R.id.edit_personal_advantage_view;
      // From here the four edit_* ids must resolve to CustomDispatchClickTextView, whereas
      // personal_advantage_view and personal_style_view need only be plain TextView.
      CustomDispatchClickTextView editPersonalAdvantageView = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalAdvantageView == null) {
        break missingId;
      }

      id = R.id.edit_personal_style_view;
      CustomDispatchClickTextView editPersonalStyleView = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalStyleView == null) {
        break missingId;
      }

      id = R.id.edit_personal_teach_info_view;
      CustomDispatchClickTextView editPersonalTeachInfoView = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalTeachInfoView == null) {
        break missingId;
      }

      id = R.id.edit_personal_teach_style_view;
      CustomDispatchClickTextView editPersonalTeachStyleView = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalTeachStyleView == null) {
        break missingId;
      }

      id = R.id.jiaoxuetedian_view;
      LeftRightTipTextView jiaoxuetedianView = ViewBindings.findChildViewById(rootView, id);
      if (jiaoxuetedianView == null) {
        break missingId;
      }

      id = R.id.mSex;
      // An ImageView suffices here, whereas avatar_imageview above demands ShapeableImageView.
      ImageView mSex = ViewBindings.findChildViewById(rootView, id);
      if (mSex == null) {
        break missingId;
      }

      id = R.id.mTeacherOrg;
      LeftRightTipTextView mTeacherOrg = ViewBindings.findChildViewById(rootView, id);
      if (mTeacherOrg == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Descendants of mTitle are still reachable by the root-level lookups, because the search
      // covers the whole subtree, not just direct children.
      ConstraintLayout mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.personal_advantage_view;
      TextView personalAdvantageView = ViewBindings.findChildViewById(rootView, id);
      if (personalAdvantageView == null) {
        break missingId;
      }

      id = R.id.personal_style_view;
      TextView personalStyleView = ViewBindings.findChildViewById(rootView, id);
      if (personalStyleView == null) {
        break missingId;
      }

      id = R.id.shanjiaoxuesheng_view;
      LeftRightTipTextView shanjiaoxueshengView = ViewBindings.findChildViewById(rootView, id);
      if (shanjiaoxueshengView == null) {
        break missingId;
      }

      id = R.id.shiting_view;
      LeftRightTipTextView shitingView = ViewBindings.findChildViewById(rootView, id);
      if (shitingView == null) {
        break missingId;
      }

      id = R.id.spaceview;
      // spaceview accepts any View subclass, so this step can fail only when the id is absent.
      View spaceview = ViewBindings.findChildViewById(rootView, id);
      if (spaceview == null) {
        break missingId;
      }

      id = R.id.teach_subject_view;
      LeftRightTipTextView teachSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (teachSubjectView == null) {
        break missingId;
      }

      id = R.id.teach_years_view;
      LeftRightTipTextView teachYearsView = ViewBindings.findChildViewById(rootView, id);
      if (teachYearsView == null) {
        break missingId;
      }

      id = R.id.teacherModel;
      LeftRightTipTextView teacherModel = ViewBindings.findChildViewById(rootView, id);
      if (teacherModel == null) {
        break missingId;
      }

      id = R.id.teacher_style_view;
      LeftRightTipTextView teacherStyleView = ViewBindings.findChildViewById(rootView, id);
      if (teacherStyleView == null) {
        break missingId;
      }

      id = R.id.teacherYouShi;
      LeftRightTipTextView teacherYouShi = ViewBindings.findChildViewById(rootView, id);
      if (teacherYouShi == null) {
        break missingId;
      }

      id = R.id.userType;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.username_layout;
      LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.username_view;
      TextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      id = R.id.usertag_view;
      // Last check; passing it means every required id resolved, so the constructor below receives
      // no null argument.
      TextView usertagView = ViewBindings.findChildViewById(rootView, id);
      if (usertagView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the
      // LeftRightTipTextView type, so swapping two of them still compiles but binds the wrong
      // views to fields. The root cast fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemTeacherDetailsOfPartTimeJobHeaderBinding((ConstraintLayout) rootView,
          avatarImageview, canTeachAreaView1, canTeachAreaView2, canTeachSubjectView,
          courseRewardView, editPersonalAdvantageView, editPersonalStyleView,
          editPersonalTeachInfoView, editPersonalTeachStyleView, jiaoxuetedianView, mSex,
          mTeacherOrg, mTitle, personalAdvantageView, personalStyleView, shanjiaoxueshengView,
          shitingView, spaceview, teachSubjectView, teachYearsView, teacherModel, teacherStyleView,
          teacherYouShi, userType, usernameLayout, usernameView, usertagView);
    }
    // Reached only through a break, so id holds the first unresolved id. getResourceName turns it
    // into a package:id/name string, for example ending in id/usertag_view when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
