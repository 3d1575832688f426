/*
 * Binds the teacher-experience layout, a LinearLayout root containing an add image, a
 * MyCustomFrameLayout, a MyCustomRecyclerView and a NormalTitleView, to typed public fields.
 * Either inflate overload builds the tree from the layout and hands it to bind, and bind can also
 * take a tree inflated elsewhere. bind checks the four children in field order and either
 * constructs the binding or throws a NullPointerException naming the first view it could not find.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.customview.MyCustomFrameLayout;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.organization.R;

public final class ActivityTeacherExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final MyCustomFrameLayout framelayout;

  @NonNull
  public final MyCustomRecyclerView myRecyclerview;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private, so every instance comes from bind after all four lookups succeeded.
   */
  private ActivityTeacherExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addView, @NonNull MyCustomFrameLayout framelayout,
      @NonNull MyCustomRecyclerView myRecyclerview, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.addView = addView;
    this.framelayout = framelayout;
    this.myRecyclerview = myRecyclerview;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the addView below attaches when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The first null lookup ends the block early, leaving the later ids unchecked.
    missingId: {
      id = R.id.add_view;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.framelayout;
      MyCustomFrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.my_recyclerview;
      MyCustomRecyclerView myRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerview == null) {
        break missingId;
      }

      // The id name title_view maps to the field titleView, as return_view maps to returnView in
      // the register-type binding.
      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTeacherExperienceBinding((LinearLayout) rootView, addView, framelayout,
          myRecyclerview, titleView);
    }
    // If add_view and framelayout are found but my_recyclerview is not, id still holds
    // R.id.my_recyclerview and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
