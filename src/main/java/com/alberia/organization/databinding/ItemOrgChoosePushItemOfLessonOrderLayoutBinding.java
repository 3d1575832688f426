/*
 * Wraps a LinearLayout-rooted list item with six required children: address, tags, title and three
 * course text views. Callers use these as typed fields. The inflate overloads create the tree and
 * hand its root to bind. bind resolves every child in a fixed sequence and builds the holder only
 * when all six are present. Otherwise it throws a NullPointerException naming the first missing
 * id, so a layout that drops or renames a child fails when it is bound, not later when the view is
 * used.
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

import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;

public final class ItemOrgChoosePushItemOfLessonOrderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView courseNextTimeView;

  @NonNull
  public final TextView courseRequireView;

  @NonNull
  public final TextView courseStartTimeView;

  @NonNull
  public final TagTextView tagsView;

  @NonNull
  public final TextView titleTextview;

  private ItemOrgChoosePushItemOfLessonOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull TextView courseNextTimeView,
      @NonNull TextView courseRequireView, @NonNull TextView courseStartTimeView,
      @NonNull TagTextView tagsView, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.courseNextTimeView = courseNextTimeView;
    this.courseRequireView = courseRequireView;
    this.courseStartTimeView = courseStartTimeView;
    this.tagsView = tagsView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgChoosePushItemOfLessonOrderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgChoosePushItemOfLessonOrderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from attaching; when the flag is true, the root
    // is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_org_choose_push_item_of_lesson_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgChoosePushItemOfLessonOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    // The order of these checks decides which id is reported when several children are missing:
    // address is tested first and title last.
    missingId: {
      id = R.id.address_textview;
      // A null here means the layout has no descendant with this id, so the remaining five lookups
      // are skipped.
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.course_next_time_view;
      TextView courseNextTimeView = ViewBindings.findChildViewById(rootView, id);
      if (courseNextTimeView == null) {
        break missingId;
      }

      id = R.id.course_require_view;
      TextView courseRequireView = ViewBindings.findChildViewById(rootView, id);
      if (courseRequireView == null) {
        break missingId;
      }

      id = R.id.course_start_time_view;
      TextView courseStartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (courseStartTimeView == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagTextView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemOrgChoosePushItemOfLessonOrderLayoutBinding((LinearLayout) rootView,
          addressTextview, courseNextTimeView, courseRequireView, courseStartTimeView, tagsView,
          titleTextview);
    }
    // Example: if course_require_view is absent, id was last set to R.id.course_require_view, and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
