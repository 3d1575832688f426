/*
 * Binds the activity_interview_invitation_manager layout to typed fields. inflate builds the view
 * tree and hands it to bind, which finds the four required children by id and wraps them, with the
 * root, in an immutable holder. Callers then use getRoot for the content view and the public
 * fields for the calendar, the list, its frame and the title. bind fails fast, naming the resource
 * of the first absent child.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.customview.MyCustomFrameLayout;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.lib_alberia.customview.weekcalendar.CustomInterviewDataOfWeekDayView;
import com.alberia.organization.R;

public final class ActivityInterviewInvitationManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomInterviewDataOfWeekDayView calendarView;

  @NonNull
  public final MyCustomRecyclerView recyclerview;

  @NonNull
  public final MyCustomFrameLayout recyclerviewLayout;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private, so every instance comes from bind, which only calls it once each field has been
   * found.
   */
  private ActivityInterviewInvitationManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomInterviewDataOfWeekDayView calendarView,
      @NonNull MyCustomRecyclerView recyclerview, @NonNull MyCustomFrameLayout recyclerviewLayout,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewInvitationManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewInvitationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attachment
    // happens below, and only when requested, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_interview_invitation_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewInvitationManagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first null lookup, with id still set to that
    // view's id. Only a full set of four views reaches the return inside it.
    missingId: {
      id = R.id.calendar_view;
      CustomInterviewDataOfWeekDayView calendarView = ViewBindings
          .findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout; binding any other view type
      // throws ClassCastException here.
      return new ActivityInterviewInvitationManagerBinding((ConstraintLayout) rootView, calendarView,
          recyclerview, recyclerviewLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
