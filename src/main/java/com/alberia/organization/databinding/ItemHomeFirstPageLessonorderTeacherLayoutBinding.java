/*
 * Wraps one inflated teacher-card item layout and exposes its child views as typed, non-null
 * public fields, so callers do not repeat the lookups. Both inflate overloads inflate the layout
 * resource and pass the root to bind. bind is also the entry point for a view that was inflated
 * elsewhere. It finds each child by id in a fixed order and builds the instance through the
 * private constructor, or throws an error naming the first id it cannot find. The root view backs
 * both getRoot and the layout field.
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

import com.alberia.common.view.CircleImageView;
import com.alberia.organization.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * set once there, from views that bind has already checked for null.
 */
public final class ItemHomeFirstPageLessonorderTeacherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments, so this is
   * the root ConstraintLayout itself, not a child of it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView mTvAdvance;

  @NonNull
  public final TextView mTvGoodAt;

  @NonNull
  public final TextView mTvStyle;

  @NonNull
  public final TextView mTvSubject;

  @NonNull
  public final ImageView sexView;

  @NonNull
  public final CircleImageView teacherAvatarView;

  @NonNull
  public final TextView teacherFreeTimeView;

  @NonNull
  public final TextView teacherNameView;

  @NonNull
  public final TextView teacherTagView;

  private ItemHomeFirstPageLessonorderTeacherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView mTvAdvance, @NonNull TextView mTvGoodAt,
      @NonNull TextView mTvStyle, @NonNull TextView mTvSubject, @NonNull ImageView sexView,
      @NonNull CircleImageView teacherAvatarView, @NonNull TextView teacherFreeTimeView,
      @NonNull TextView teacherNameView, @NonNull TextView teacherTagView) {
    this.rootView = rootView;
    this.layout = layout;
    this.mTvAdvance = mTvAdvance;
    this.mTvGoodAt = mTvGoodAt;
    this.mTvStyle = mTvStyle;
    this.mTvSubject = mTvSubject;
    this.sexView = sexView;
    this.teacherAvatarView = teacherAvatarView;
    this.teacherFreeTimeView = teacherFreeTimeView;
    this.teacherNameView = teacherNameView;
    this.teacherTagView = teacherTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the root view that this binding was built from.
    return rootView;
  }

  @NonNull
  public static ItemHomeFirstPageLessonorderTeacherLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFirstPageLessonorderTeacherLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent lets the root's layout attributes be resolved for that container,
    // while false defers attaching. The flag below decides attaching, and when it is true parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_first_page_lessonorder_teacher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFirstPageLessonorderTeacherLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout. Any other type fails here with a
      // ClassCastException before any child lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several ids are absent only the first is reported. For
      // example, with both sex_view and teacher_name_view missing, the message names sex_view.
      id = R.id.mTvAdvance;
      TextView mTvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (mTvAdvance == null) {
        break missingId;
      }

      id = R.id.mTvGoodAt;
      TextView mTvGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoodAt == null) {
        break missingId;
      }

      id = R.id.mTvStyle;
      TextView mTvStyle = ViewBindings.findChildViewById(rootView, id);
      if (mTvStyle == null) {
        break missingId;
      }

      id = R.id.mTvSubject;
      TextView mTvSubject = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubject == null) {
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

      id = R.id.teacher_free_time_view;
      TextView teacherFreeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (teacherFreeTimeView == null) {
        break missingId;
      }

      id = R.id.teacher_name_view;
      TextView teacherNameView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameView == null) {
        break missingId;
      }

      id = R.id.teacher_tag_view;
      TextView teacherTagView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTagView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, so no field receives null.
      return new ItemHomeFirstPageLessonorderTeacherLayoutBinding((ConstraintLayout) rootView, layout,
          mTvAdvance, mTvGoodAt, mTvStyle, mTvSubject, sexView, teacherAvatarView,
          teacherFreeTimeView, teacherNameView, teacherTagView);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
