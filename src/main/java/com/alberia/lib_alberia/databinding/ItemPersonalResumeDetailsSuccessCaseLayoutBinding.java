/*
 * Binds a layout whose LinearLayout root holds two required LinearLayout children, mMorePicLl and
 * personalHonorPhotoLayout. inflate creates the views and passes the root to bind. bind finds both
 * children by id and either constructs the binding or throws, naming the first one that is absent.
 * The fields point at the inflated views themselves, so children added to them appear in that
 * tree.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.R;

/**
 * Holds the views of item_personal_resume_details_success_case_layout: the success cases shown
 * so far and the row that shows one more.
 */
public final class ItemPersonalResumeDetailsSuccessCaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This child is checked first in bind, so when both children are missing the error names this
   * one.
   */
  @NonNull
  public final LinearLayout mMorePicLl;

  @NonNull
  public final LinearLayout personalHonorPhotoLayout;

  private ItemPersonalResumeDetailsSuccessCaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mMorePicLl, @NonNull LinearLayout personalHonorPhotoLayout) {
    this.rootView = rootView;
    this.mMorePicLl = mMorePicLl;
    this.personalHonorPhotoLayout = personalHonorPhotoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalResumeDetailsSuccessCaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly;
   * the inflate call itself only uses parent for layout parameters.
   */
  @NonNull
  public static ItemPersonalResumeDetailsSuccessCaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_resume_details_success_case_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalResumeDetailsSuccessCaseLayoutBinding bind(@NonNull View rootView) {
    // The constructor runs only after both lookups succeed, so no partly filled binding is ever
    // returned.
    int id;
    missingId: {
      id = R.id.mMorePicLl;
      LinearLayout mMorePicLl = ViewBindings.findChildViewById(rootView, id);
      if (mMorePicLl == null) {
        break missingId;
      }

      id = R.id.personal_honor_photo_layout;
      LinearLayout personalHonorPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalHonorPhotoLayout == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemPersonalResumeDetailsSuccessCaseLayoutBinding((LinearLayout) rootView,
          mMorePicLl, personalHonorPhotoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
