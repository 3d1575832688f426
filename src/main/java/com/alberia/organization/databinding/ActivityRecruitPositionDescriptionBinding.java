/*
 * Gives typed access to the three child views of R.layout.activity_recruit_position_description.
 * inflate builds the tree and passes its root to bind, which looks up description_view, mLimit and
 * title_view in that order. bind constructs the binding only when all three exist and otherwise
 * throws, naming the first absent id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

/**
 * Constructed only by bind, so descriptionView, mLimit and titleView are never null.
 */
public final class ActivityRecruitPositionDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText descriptionView;

  @NonNull
  public final TextView mLimit;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityRecruitPositionDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText descriptionView, @NonNull TextView mLimit,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.mLimit = mLimit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitPositionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitPositionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the inflated root, not parent; a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_recruit_position_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitPositionDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.description_view;
      // The search covers only views beneath rootView; a view with this id that is not an EditText
      // throws ClassCastException at this assignment.
      EditText descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.mLimit;
      TextView mLimit = ViewBindings.findChildViewById(rootView, id);
      if (mLimit == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass, so a root that is not a LinearLayout
      // surfaces here as ClassCastException.
      return new ActivityRecruitPositionDescriptionBinding((LinearLayout) rootView,
          descriptionView, mLimit, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
