/*
 * Wraps the root of the interview address layout,
 * R.layout.activity_interview_invitation_choose_address, and exposes no child views. inflate
 * builds the tree and hands its root to bind, which only checks for null and casts it to
 * ConstraintLayout.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alberia.organization.R;

public final class ActivityInterviewInvitationChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Takes the root alone because this binding has no child views to look up.
   */
  private ActivityInterviewInvitationChooseAddressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewInvitationChooseAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewInvitationChooseAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interview_invitation_choose_address, parent,
        false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewInvitationChooseAddressBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would stop a null root; casting null does not throw, so
    // without this check the binding would store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new ActivityInterviewInvitationChooseAddressBinding((ConstraintLayout) rootView);
  }
}
