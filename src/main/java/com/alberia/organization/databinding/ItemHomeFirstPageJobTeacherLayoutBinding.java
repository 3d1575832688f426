/*
 * Binds the home page teacher item, a ConstraintLayout root with ten required children, to typed
 * final fields. The children are a picture layout, an ImageView, a CircleImageView, a LinearLayout
 * and six TextViews; layout refers to the root itself. inflate builds the tree from
 * R.layout.item_home_first_page_job_teacher_layout and hands it to bind. bind casts the root, then
 * looks up the ten children in a fixed order. It builds the binding only if all ten are present,
 * and otherwise throws with the first absent id's resource name.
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

import com.alberia.common.view.CircleImageView;
import com.alberia.organization.R;
import com.alberia.organization.common.view.HomeFirstPageNewTeacherPictureLayout;

public final class ItemHomeFirstPageJobTeacherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final HomeFirstPageNewTeacherPictureLayout pictureLayout;

  @NonNull
  public final ImageView sexView;

  @NonNull
  public final CircleImageView teacherAvatarView;

  @NonNull
  public final TextView teacherDescribeView;

  @NonNull
  public final TextView teacherNameView;

  @NonNull
  public final TextView teacherOnceJobView;

  @NonNull
  public final LinearLayout teacherOnceJobViewTip;

  @NonNull
  public final TextView teacherSubjectView;

  @NonNull
  public final TextView teacherTagView;

  @NonNull
  public final TextView teacherTitleView;

  /**
   * Private, so instances come only from bind, which passes non-null views after all ten checks.
   */
  private ItemHomeFirstPageJobTeacherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout,
      @NonNull HomeFirstPageNewTeacherPictureLayout pictureLayout, @NonNull ImageView sexView,
      @NonNull CircleImageView teacherAvatarView, @NonNull TextView teacherDescribeView,
      @NonNull TextView teacherNameView, @NonNull TextView teacherOnceJobView,
      @NonNull LinearLayout teacherOnceJobViewTip, @NonNull TextView teacherSubjectView,
      @NonNull TextView teacherTagView, @NonNull TextView teacherTitleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.pictureLayout = pictureLayout;
    this.sexView = sexView;
    this.teacherAvatarView = teacherAvatarView;
    this.teacherDescribeView = teacherDescribeView;
    this.teacherNameView = teacherNameView;
    this.teacherOnceJobView = teacherOnceJobView;
    this.teacherOnceJobViewTip = teacherOnceJobViewTip;
    this.teacherSubjectView = teacherSubjectView;
    this.teacherTagView = teacherTagView;
    this.teacherTitleView = teacherTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFirstPageJobTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFirstPageJobTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_first_page_job_teacher_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFirstPageJobTeacherLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast before any id is set. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.picture_layout;
      // The view type follows from this variable through the generic return of findChildViewById,
      // so a view with this id but another class throws ClassCastException rather than the
      // missing-view message.
      HomeFirstPageNewTeacherPictureLayout pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.sex_view;
      ImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_view;
      CircleImageView teacherAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarView == null) {
        break missingId;
      }

      id = R.id.teacher_describe_view;
      TextView teacherDescribeView = ViewBindings.findChildViewById(rootView, id);
      if (teacherDescribeView == null) {
        break missingId;
      }

      id = R.id.teacher_name_view;
      TextView teacherNameView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameView == null) {
        break missingId;
      }

      id = R.id.teacher_once_job_view;
      TextView teacherOnceJobView = ViewBindings.findChildViewById(rootView, id);
      if (teacherOnceJobView == null) {
        break missingId;
      }

      id = R.id.teacher_once_job_viewTip;
      // Resolved as a LinearLayout, unlike the TextView lookups around it; a differently typed
      // view with this id fails with ClassCastException.
      LinearLayout teacherOnceJobViewTip = ViewBindings.findChildViewById(rootView, id);
      if (teacherOnceJobViewTip == null) {
        break missingId;
      }

      id = R.id.teacher_subject_view;
      TextView teacherSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (teacherSubjectView == null) {
        break missingId;
      }

      id = R.id.teacher_tag_view;
      TextView teacherTagView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTagView == null) {
        break missingId;
      }

      id = R.id.teacher_title_view;
      TextView teacherTitleView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitleView == null) {
        break missingId;
      }

      // rootView and layout receive the same object, so getRoot() and the layout field return one
      // view.
      return new ItemHomeFirstPageJobTeacherLayoutBinding((ConstraintLayout) rootView, layout,
          pictureLayout, sexView, teacherAvatarView, teacherDescribeView, teacherNameView,
          teacherOnceJobView, teacherOnceJobViewTip, teacherSubjectView, teacherTagView,
          teacherTitleView);
    }
    // Lookups stop at the first null, so a tree missing both teacher_tag_view and
    // teacher_title_view reports only teacher_tag_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
