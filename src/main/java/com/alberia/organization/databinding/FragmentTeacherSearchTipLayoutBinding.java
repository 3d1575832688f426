/*
 * Binds the teacher search tip layout, a LinearLayout root holding a FlagTextViewLayout, a
 * CustomHorizontalMultiLineLinearLayout and two TextViews, to typed final fields. inflate builds
 * the tree from R.layout.fragment_teacher_search_tip_layout and passes it to bind. bind looks up
 * the four children in a fixed order and constructs the binding only if all of them exist;
 * otherwise it throws, naming the first missing id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.CustomHorizontalMultiLineLinearLayout;
import com.alberia.common.view.FlagTextViewLayout;
import com.alberia.organization.R;

public final class FragmentTeacherSearchTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlagTextViewLayout historyLayout;

  @NonNull
  public final TextView historyTipview;

  @NonNull
  public final CustomHorizontalMultiLineLinearLayout publishLayout;

  @NonNull
  public final TextView publishTipview;

  private FragmentTeacherSearchTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlagTextViewLayout historyLayout, @NonNull TextView historyTipview,
      @NonNull CustomHorizontalMultiLineLinearLayout publishLayout,
      @NonNull TextView publishTipview) {
    this.rootView = rootView;
    this.historyLayout = historyLayout;
    this.historyTipview = historyTipview;
    this.publishLayout = publishLayout;
    this.publishTipview = publishTipview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSearchTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSearchTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_search_tip_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSearchTipLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Order is history_layout, history_tipview, publish_layout, publish_tipview. A tree lacking
    // both publish_layout and publish_tipview reports publish_layout, since the search stops at
    // the first null.
    missingId: {
      id = R.id.history_layout;
      FlagTextViewLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_tipview;
      TextView historyTipview = ViewBindings.findChildViewById(rootView, id);
      if (historyTipview == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      // The view type is inferred from this variable through the generic return of
      // findChildViewById. A view with this id but another class therefore fails with
      // ClassCastException here, not with the missing-view message.
      CustomHorizontalMultiLineLinearLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.publish_tipview;
      TextView publishTipview = ViewBindings.findChildViewById(rootView, id);
      if (publishTipview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentTeacherSearchTipLayoutBinding((LinearLayout) rootView, historyLayout,
          historyTipview, publishLayout, publishTipview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
