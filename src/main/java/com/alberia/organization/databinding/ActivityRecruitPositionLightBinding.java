/*
 * Gives typed access to the mEtLight editor, the mLimit text view and the title bar of
 * R.layout.activity_recruit_position_light. Both inflate overloads end in bind, which resolves the
 * three ids in field order and then calls the private constructor.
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
 * Because bind checks every id before construction, all three public fields are non-null on any
 * instance.
 */
public final class ActivityRecruitPositionLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtLight;

  @NonNull
  public final TextView mLimit;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityRecruitPositionLightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtLight, @NonNull TextView mLimit, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.mEtLight = mEtLight;
    this.mLimit = mLimit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitPositionLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitPositionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only supplies LayoutParams, and the root is
    // added afterwards so that it is the view bind sees.
    View root = inflater.inflate(R.layout.activity_recruit_position_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitPositionLightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A root that is not a ViewGroup yields no children to search, so the first check fails and
    // the message names mEtLight.
    missingId: {
      id = R.id.mEtLight;
      EditText mEtLight = ViewBindings.findChildViewById(rootView, id);
      if (mEtLight == null) {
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

      return new ActivityRecruitPositionLightBinding((LinearLayout) rootView, mEtLight, mLimit,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id is expanded to its full resource name and the error is raised as an unchecked
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
