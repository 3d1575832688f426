/*
 * Binds a pop-up style layout with a title bar, an avatar image, a content container and two text
 * views, rooted in a RoundConstraintLayout. inflate either uses no parent or borrows a parent's
 * layout params, attaching to it only when asked, and in both cases hands the new root to bind.
 * bind resolves the five child ids in order and constructs the binding only when all of them are
 * present, otherwise it throws a NullPointerException with the first unresolved id's resource
 * name.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.RoundConstraintLayout;
import com.alberia.common.view.RoundLinearLayout;
import com.alberia.lib_alberia.R;

public final class RecommendChatPopBinding implements ViewBinding {
  /**
   * Held as RoundConstraintLayout because bind casts its argument to that class; callers reach it
   * through getRoot.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final RoundLinearLayout mContentLayout;

  @NonNull
  public final TextView mLavelName;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final NormalTitleView titleView;

  private RecommendChatPopBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ShapeableImageView header, @NonNull RoundLinearLayout mContentLayout,
      @NonNull TextView mLavelName, @NonNull TextView mTip, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.header = header;
    this.mContentLayout = mContentLayout;
    this.mLavelName = mLavelName;
    this.mTip = mTip;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendChatPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added with addView only when attachToParent
   * is true; passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static RecommendChatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_chat_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendChatPopBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // absent, the earliest one in the order header, mContentLayout, mLavelName, mTip, title_view.
    missingId: {
      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      RoundLinearLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mLavelName;
      TextView mLavelName = ViewBindings.findChildViewById(rootView, id);
      if (mLavelName == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = ViewBindings.findChildViewById(rootView, id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's RoundConstraintLayout root; any other
      // view class throws ClassCastException here even when all five children were found.
      return new RecommendChatPopBinding((RoundConstraintLayout) rootView, header, mContentLayout,
          mLavelName, mTip, titleView);
    }
    // Runs only after a break. For instance, if header and mContentLayout resolve but mLavelName
    // does not, the message ends with the resource name of the form package:id/mLavelName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
