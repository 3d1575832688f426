/*
 * Maps the student section of a lesson order's preview onto fifteen typed fields below a
 * LinearLayout root. The static inflate overloads create the tree and hand it to bind, and bind
 * can also wrap a tree the caller already has. Instances are built only through bind, which
 * resolves every id in a fixed sequence. It either returns a binding with every field filled or
 * throws, so no field is ever left null.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.R;

/**
 * Holds the views of item_lesson_order_item_details_art_student_layout2: the student block of a
 * lesson order's preview (age, sex, level, character, photos with their "more" row).
 */
public final class ItemLessonOrderItemDetailsArtStudentLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlItemLayout;

  @NonNull
  public final TextView mMorePic;

  @NonNull
  public final LinearLayout mMorePicLl;

  @NonNull
  public final LinearLayout mRecommendLayout;

  @NonNull
  public final TextView mTvStudentAge;

  @NonNull
  public final TextView mTvStudentAgeTip;

  @NonNull
  public final TextView mTvStudentCharacterTip;

  @NonNull
  public final TextView mTvStudentLevel;

  @NonNull
  public final TextView mTvStudentLevelTip;

  @NonNull
  public final TextView mTvStudentOtherTip;

  @NonNull
  public final TextView mTvStudentSexTip;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for this id.
   */
  @NonNull
  public final View spaceview3;

  @NonNull
  public final TextView stuSexView;

  @NonNull
  public final TextView stuStyleView;

  @NonNull
  public final TextView tipview4;

  private ItemLessonOrderItemDetailsArtStudentLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlItemLayout, @NonNull TextView mMorePic,
      @NonNull LinearLayout mMorePicLl, @NonNull LinearLayout mRecommendLayout,
      @NonNull TextView mTvStudentAge, @NonNull TextView mTvStudentAgeTip,
      @NonNull TextView mTvStudentCharacterTip, @NonNull TextView mTvStudentLevel,
      @NonNull TextView mTvStudentLevelTip, @NonNull TextView mTvStudentOtherTip,
      @NonNull TextView mTvStudentSexTip, @NonNull View spaceview3, @NonNull TextView stuSexView,
      @NonNull TextView stuStyleView, @NonNull TextView tipview4) {
    this.rootView = rootView;
    this.mLlItemLayout = mLlItemLayout;
    this.mMorePic = mMorePic;
    this.mMorePicLl = mMorePicLl;
    this.mRecommendLayout = mRecommendLayout;
    this.mTvStudentAge = mTvStudentAge;
    this.mTvStudentAgeTip = mTvStudentAgeTip;
    this.mTvStudentCharacterTip = mTvStudentCharacterTip;
    this.mTvStudentLevel = mTvStudentLevel;
    this.mTvStudentLevelTip = mTvStudentLevelTip;
    this.mTvStudentOtherTip = mTvStudentOtherTip;
    this.mTvStudentSexTip = mTvStudentSexTip;
    this.spaceview3 = spaceview3;
    this.stuSexView = stuSexView;
    this.stuStyleView = stuStyleView;
    this.tipview4 = tipview4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonOrderItemDetailsArtStudentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params, so the root's layout_*
    // attributes from the XML are not applied. Prefer the three-argument form when the view will
    // live in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonOrderItemDetailsArtStudentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. With true, inflate would return the parent rather than
    // the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_lesson_order_item_details_art_student_layout2, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonOrderItemDetailsArtStudentLayout2Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Lookups follow the order of the fields and none depends on another, so reordering them only
    // changes which id the error names when several are missing.
    missingId: {
      id = R.id.mLlItemLayout;
      // findChildViewById returns null when the id is absent. The generic result is cast on
      // assignment, so a view with this id but a different class throws ClassCastException here
      // instead.
      LinearLayout mLlItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLlItemLayout == null) {
        break missingId;
      }

      id = R.id.mMorePic;
      TextView mMorePic = ViewBindings.findChildViewById(rootView, id);
      if (mMorePic == null) {
        break missingId;
      }

      id = R.id.mMorePicLl;
      LinearLayout mMorePicLl = ViewBindings.findChildViewById(rootView, id);
      if (mMorePicLl == null) {
        break missingId;
      }

      id = R.id.mRecommendLayout;
      LinearLayout mRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendLayout == null) {
        break missingId;
      }

      id = R.id.mTvStudentAge;
      TextView mTvStudentAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentAge == null) {
        break missingId;
      }

      id = R.id.mTvStudentAgeTip;
      TextView mTvStudentAgeTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentAgeTip == null) {
        break missingId;
      }

      id = R.id.mTvStudentCharacterTip;
      TextView mTvStudentCharacterTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentCharacterTip == null) {
        break missingId;
      }

      id = R.id.mTvStudentLevel;
      TextView mTvStudentLevel = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentLevel == null) {
        break missingId;
      }

      id = R.id.mTvStudentLevelTip;
      TextView mTvStudentLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentLevelTip == null) {
        break missingId;
      }

      id = R.id.mTvStudentOtherTip;
      TextView mTvStudentOtherTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentOtherTip == null) {
        break missingId;
      }

      id = R.id.mTvStudentSexTip;
      TextView mTvStudentSexTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudentSexTip == null) {
        break missingId;
      }

      id = R.id.spaceview3;
      View spaceview3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceview3 == null) {
        break missingId;
      }

      id = R.id.stu_sex_view;
      TextView stuSexView = ViewBindings.findChildViewById(rootView, id);
      if (stuSexView == null) {
        break missingId;
      }

      id = R.id.stu_style_view;
      TextView stuStyleView = ViewBindings.findChildViewById(rootView, id);
      if (stuStyleView == null) {
        break missingId;
      }

      id = R.id.tipview4;
      TextView tipview4 = ViewBindings.findChildViewById(rootView, id);
      if (tipview4 == null) {
        break missingId;
      }

      // The root is cast last, after all fifteen children are found; a root that is not a
      // LinearLayout makes this cast throw.
      return new ItemLessonOrderItemDetailsArtStudentLayout2Binding((LinearLayout) rootView,
          mLlItemLayout, mMorePic, mMorePicLl, mRecommendLayout, mTvStudentAge, mTvStudentAgeTip,
          mTvStudentCharacterTip, mTvStudentLevel, mTvStudentLevelTip, mTvStudentOtherTip,
          mTvStudentSexTip, spaceview3, stuSexView, stuStyleView, tipview4);
    }
    // getResourceName turns the int id into its full name, so a missing mMorePicLl yields a
    // message ending in a name of the form package:id/mMorePicLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
