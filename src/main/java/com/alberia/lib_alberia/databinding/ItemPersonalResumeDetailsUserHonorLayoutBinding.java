/*
 * Binds a layout that is a single LinearLayout with no children to look up. bind casts the root
 * and stores it twice, as rootView and as photoLayout, so both names reach one object. With no id
 * search, bind cannot throw the missing-view exception; only a root of another type fails, at the
 * cast.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alberia.lib_alberia.R;

/**
 * Holds item_personal_resume_details_user_honor_layout: the rows of a resume's pictures, whose
 * container is the root itself.
 */
public final class ItemPersonalResumeDetailsUserHonorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance that getRoot() returns, so views added here go straight into the
   * root.
   */
  @NonNull
  public final LinearLayout photoLayout;

  private ItemPersonalResumeDetailsUserHonorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout photoLayout) {
    this.rootView = rootView;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and its layout parameters unbuilt against
   * any container.
   */
  @NonNull
  public static ItemPersonalResumeDetailsUserHonorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemPersonalResumeDetailsUserHonorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_resume_details_user_honor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalResumeDetailsUserHonorLayoutBinding bind(@NonNull View rootView) {
    return new ItemPersonalResumeDetailsUserHonorLayoutBinding((LinearLayout) rootView,
        (LinearLayout) rootView);
  }
}
