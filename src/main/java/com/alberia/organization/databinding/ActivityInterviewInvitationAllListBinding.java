/*
 * Binds the layout for the full list of interview invitations, which holds a title view, a
 * recycler view and the frame layout around it. inflate builds the tree from
 * R.layout.activity_interview_invitation_all_list and hands its root to bind. bind looks up three
 * ids in turn and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the missing one.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.customview.MyCustomFrameLayout;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.organization.R;

public final class ActivityInterviewInvitationAllListBinding implements ViewBinding {
  /**
   * Top of the tree; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * MyCustomRecyclerView and MyCustomFrameLayout are project view types; the fields are typed to
   * them, so matching views in the layout must be those classes.
   */
  @NonNull
  public final MyCustomRecyclerView recyclerview;

  @NonNull
  public final MyCustomFrameLayout recyclerviewLayout;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private; bind is the only caller, after finding every view.
   */
  private ActivityInterviewInvitationAllListBinding(@NonNull LinearLayout rootView,
      @NonNull MyCustomRecyclerView recyclerview,
      @NonNull MyCustomFrameLayout recyclerviewLayout, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewInvitationAllListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewInvitationAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding the root to it is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_interview_invitation_all_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewInvitationAllListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // A failed lookup breaks out here with id naming that view, so only the first missing one of
    // the three is reported.
    missingId: {
      id = R.id.recyclerview;
      MyCustomRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // Reached only when all three views were found; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityInterviewInvitationAllListBinding((LinearLayout) rootView, recyclerview,
          recyclerviewLayout, titleView);
    }
    // The id is turned into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
