/*
 * Binds the three required views of the activity_teacher_subject_trial layout, whose root is a
 * FrameLayout, to typed fields. inflate builds the tree and passes its root to bind. bind checks
 * each id in turn and either throws on the first missing view or constructs the binding.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.customview.MyCustomFrameLayout;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.organization.R;

public final class ActivityTeacherSubjectTrialBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyCustomRecyclerView myRecyclerview;

  @NonNull
  public final MyCustomFrameLayout recyclerviewLayout;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityTeacherSubjectTrialBinding(@NonNull FrameLayout rootView,
      @NonNull MyCustomRecyclerView myRecyclerview,
      @NonNull MyCustomFrameLayout recyclerviewLayout, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.myRecyclerview = myRecyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSubjectTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSubjectTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching separately keeps the returned view the layout root.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_subject_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSubjectTrialBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block to the throw. With my_recyclerview present but
    // recyclerview_layout missing, id stays R.id.recyclerview_layout and title_view is never
    // checked.
    missingId: {
      id = R.id.my_recyclerview;
      MyCustomRecyclerView myRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_layout;
      MyCustomFrameLayout recyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All three views were found. A root that is not a FrameLayout throws ClassCastException
      // here.
      return new ActivityTeacherSubjectTrialBinding((FrameLayout) rootView, myRecyclerview,
          recyclerviewLayout, titleView);
    }
    // Names the missing view, for example package:id/recyclerview_layout, in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
