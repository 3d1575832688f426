/*
 * Binds the equity layout: a LinearLayout root holding three image views, a subtitle, six
 * LeftRightTipTextView rows, two plain View lines and a title view. inflate creates the tree from
 * the layout resource and passes it to bind, which can also be called on a tree inflated
 * elsewhere. bind fetches the thirteen children by ID in a fixed sequence and leaves the labelled
 * block at the first one that is absent, reporting it. Otherwise it passes all of them to the
 * private constructor, so a returned instance never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityEquityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBan;

  @NonNull
  public final LeftRightTipTextView mLineContendLesson;

  /**
   * Declared as plain View, so the lookup accepts any view class with this ID; the same holds for
   * mLineContendPosLine.
   */
  @NonNull
  public final View mLineContendLessonLine;

  @NonNull
  public final LeftRightTipTextView mLineContendPos;

  @NonNull
  public final View mLineContendPosLine;

  @NonNull
  public final LeftRightTipTextView mLineNormalLesson;

  @NonNull
  public final LeftRightTipTextView mLineNormalPos;

  @NonNull
  public final TextView mSubTitle;

  @NonNull
  public final ImageView mTemp1;

  @NonNull
  public final ImageView mTitle;

  @NonNull
  public final LeftRightTipTextView mTodayLook;

  @NonNull
  public final LeftRightTipTextView mTodaySay;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private; bind is the only caller and passes the views in the same order the fields are
   * declared.
   */
  private ActivityEquityBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBan,
      @NonNull LeftRightTipTextView mLineContendLesson, @NonNull View mLineContendLessonLine,
      @NonNull LeftRightTipTextView mLineContendPos, @NonNull View mLineContendPosLine,
      @NonNull LeftRightTipTextView mLineNormalLesson, @NonNull LeftRightTipTextView mLineNormalPos,
      @NonNull TextView mSubTitle, @NonNull ImageView mTemp1, @NonNull ImageView mTitle,
      @NonNull LeftRightTipTextView mTodayLook, @NonNull LeftRightTipTextView mTodaySay,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.mBan = mBan;
    this.mLineContendLesson = mLineContendLesson;
    this.mLineContendLessonLine = mLineContendLessonLine;
    this.mLineContendPos = mLineContendPos;
    this.mLineContendPosLine = mLineContendPosLine;
    this.mLineNormalLesson = mLineNormalLesson;
    this.mLineNormalPos = mLineNormalPos;
    this.mSubTitle = mSubTitle;
    this.mTemp1 = mTemp1;
    this.mTitle = mTitle;
    this.mTodayLook = mTodayLook;
    this.mTodaySay = mTodaySay;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params. The
    // addView below attaches the root, and it throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Only the first missing view is reported. If mSubTitle and mTodaySay were both absent, the
    // break at mSubTitle ends the search and mTodaySay is never looked up.
    missingId: {
      id = R.id.mBan;
      // Each result is assigned to its declared type, so a view of another class under one of
      // these IDs throws ClassCastException instead of the missing-view error.
      ImageView mBan = ViewBindings.findChildViewById(rootView, id);
      if (mBan == null) {
        break missingId;
      }

      id = R.id.mLineContendLesson;
      LeftRightTipTextView mLineContendLesson = ViewBindings.findChildViewById(rootView, id);
      if (mLineContendLesson == null) {
        break missingId;
      }

      id = R.id.mLineContendLessonLine;
      View mLineContendLessonLine = ViewBindings.findChildViewById(rootView, id);
      if (mLineContendLessonLine == null) {
        break missingId;
      }

      id = R.id.mLineContendPos;
      LeftRightTipTextView mLineContendPos = ViewBindings.findChildViewById(rootView, id);
      if (mLineContendPos == null) {
        break missingId;
      }

      id = R.id.mLineContendPosLine;
      View mLineContendPosLine = ViewBindings.findChildViewById(rootView, id);
      if (mLineContendPosLine == null) {
        break missingId;
      }

      id = R.id.mLineNormalLesson;
      LeftRightTipTextView mLineNormalLesson = ViewBindings.findChildViewById(rootView, id);
      if (mLineNormalLesson == null) {
        break missingId;
      }

      id = R.id.mLineNormalPos;
      LeftRightTipTextView mLineNormalPos = ViewBindings.findChildViewById(rootView, id);
      if (mLineNormalPos == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      TextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTemp1;
      ImageView mTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (mTemp1 == null) {
        break missingId;
      }

      id = R.id.mTitle;
      ImageView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTodayLook;
      LeftRightTipTextView mTodayLook = ViewBindings.findChildViewById(rootView, id);
      if (mTodayLook == null) {
        break missingId;
      }

      id = R.id.mTodaySay;
      LeftRightTipTextView mTodaySay = ViewBindings.findChildViewById(rootView, id);
      if (mTodaySay == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails even after all thirteen lookups
      // succeeded.
      return new ActivityEquityBinding((LinearLayout) rootView, mBan, mLineContendLesson,
          mLineContendLessonLine, mLineContendPos, mLineContendPosLine, mLineNormalLesson,
          mLineNormalPos, mSubTitle, mTemp1, mTitle, mTodayLook, mTodaySay, titleView);
    }
    // id is the value set just before the failed lookup, converted here to its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
