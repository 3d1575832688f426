/*
 * Binds a two-text-view layout for a date and a status. Unlike a self-rooted binding, its inflate
 * inflates the layout straight into a required parent and then binds that parent. The holder's
 * root is therefore the caller's container, not a view of its own.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class ItemResumeDetailsOfPartTimeJobKeyuyueLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  private ItemResumeDetailsOfPartTimeJobKeyuyueLayoutBinding(@NonNull View rootView,
      @NonNull TextView dateView, @NonNull TextView statusView) {
    // rootView may be any View, because bind accepts whatever container the layout was added to.
    this.rootView = rootView;
    this.dateView = dateView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeDetailsOfPartTimeJobKeyuyueLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is mandatory here because the layout is attached into it and then used as the binding
    // root; a null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the child views are
    // already in place when bind searches parent for them.
    inflater.inflate(R.layout.item_resume_details_of_part_time_job_keyuyue_layout, parent);
    // Binding parent rather than the inflated result is why getRoot returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static ItemResumeDetailsOfPartTimeJobKeyuyueLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // Reached only when date_view was found; if status_view is also missing, only date_view is
      // ever reported.
      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View.
      return new ItemResumeDetailsOfPartTimeJobKeyuyueLayoutBinding(rootView, dateView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
