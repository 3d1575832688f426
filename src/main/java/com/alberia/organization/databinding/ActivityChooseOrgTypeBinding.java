/*
 * Wraps the choose-organization-type layout in an object holding its ConstraintLayout root, three
 * option text views, a tip text view and a title view. Both inflate overloads end in bind, and
 * bind can also be called directly on a view tree that already exists. bind looks up every child
 * by ID in a fixed order. It either returns an instance with all five fields set or throws on the
 * first view it cannot find, so no field of a returned object is null.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityChooseOrgTypeBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, which returns it as a ConstraintLayout rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orgTypeCommunityView;

  @NonNull
  public final TextView orgTypeSchoolView;

  @NonNull
  public final TextView orgTypeSubjectView;

  @NonNull
  public final TextView tipview1;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private, so the only way to get an instance is through bind, after all five children have been
   * found.
   */
  private ActivityChooseOrgTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orgTypeCommunityView, @NonNull TextView orgTypeSchoolView,
      @NonNull TextView orgTypeSubjectView, @NonNull TextView tipview1,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.orgTypeCommunityView = orgTypeCommunityView;
    this.orgTypeSchoolView = orgTypeSchoolView;
    this.orgTypeSubjectView = orgTypeSubjectView;
    this.tipview1 = tipview1;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOrgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseOrgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is always left
    // to the addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_choose_org_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOrgTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.org_type_community_view;
      TextView orgTypeCommunityView = ViewBindings.findChildViewById(rootView, id);
      if (orgTypeCommunityView == null) {
        break missingId;
      }

      id = R.id.org_type_school_view;
      TextView orgTypeSchoolView = ViewBindings.findChildViewById(rootView, id);
      if (orgTypeSchoolView == null) {
        break missingId;
      }

      id = R.id.org_type_subject_view;
      TextView orgTypeSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (orgTypeSubjectView == null) {
        break missingId;
      }

      id = R.id.tipview_1;
      TextView tipview1 = ViewBindings.findChildViewById(rootView, id);
      if (tipview1 == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityChooseOrgTypeBinding((ConstraintLayout) rootView, orgTypeCommunityView,
          orgTypeSchoolView, orgTypeSubjectView, tipview1, titleView);
    }
    // Reached only through a break, with id holding the first missing view's ID. For example, if
    // the community and school views are found but the subject view is not, the message names
    // org_type_subject_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
