/*
 * Binds the fragment_home_lesson_order layout's eight views to fields on a ConstraintLayout-rooted
 * holder. The views are an ImageView, two LinearLayout/CheckBox pairs for end time and publish
 * time, a TabLayout, a LinearLayout tip and a ViewPager2. Both inflate overloads feed bind, which
 * checks the ids in declaration order. bind constructs the holder only when every view is present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alberia.organization.R;

public final class FragmentHomeLessonOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addView;

  /**
   * end_time_layout and end_time_view are separate ids that bind looks up one after the other;
   * both must exist in the layout.
   */
  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final CheckBox endTimeView;

  @NonNull
  public final LinearLayout publishTimeLayout;

  @NonNull
  public final CheckBox publishTimeView;

  /**
   * tablayout and viewpager are bound independently; nothing in this class links them, so any
   * pairing must be done by the caller.
   */
  @NonNull
  public final TabLayout tablayout;

  /**
   * tipview_1 is the same id value that DialogTeacherlibGetTeacherInfoTipBinding binds as a
   * TextView. Here it is typed LinearLayout, and findChildViewById's generic result is cast on
   * assignment, so a view of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tipview1;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentHomeLessonOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addView, @NonNull LinearLayout endTimeLayout,
      @NonNull CheckBox endTimeView, @NonNull LinearLayout publishTimeLayout,
      @NonNull CheckBox publishTimeView, @NonNull TabLayout tablayout,
      @NonNull LinearLayout tipview1, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addView = addView;
    this.endTimeLayout = endTimeLayout;
    this.endTimeView = endTimeView;
    this.publishTimeLayout = publishTimeLayout;
    this.publishTimeView = publishTimeView;
    this.tablayout = tablayout;
    this.tipview1 = tipview1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLessonOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLessonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams because attachToRoot is false; the addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_lesson_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLessonOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Breaking out leaves id at the failed lookup and skips straight to the throw.
    missingId: {
      id = R.id.add_view;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      LinearLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_view;
      CheckBox endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.publish_time_layout;
      LinearLayout publishTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeLayout == null) {
        break missingId;
      }

      id = R.id.publish_time_view;
      CheckBox publishTimeView = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tipview_1;
      LinearLayout tipview1 = ViewBindings.findChildViewById(rootView, id);
      if (tipview1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All eight lookups succeeded; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      return new FragmentHomeLessonOrderBinding((ConstraintLayout) rootView, addView, endTimeLayout,
          endTimeView, publishTimeLayout, publishTimeView, tablayout, tipview1, viewpager);
    }
    // For example, if publish_time_view and viewpager are both missing, the break happens at
    // publish_time_view, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
