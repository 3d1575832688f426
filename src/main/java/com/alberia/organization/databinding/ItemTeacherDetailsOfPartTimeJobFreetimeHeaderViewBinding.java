/*
 * Binds the free-time header item layout: a tip text view, an included header that gets its own
 * binding, and a plain spacer view. Inflating creates the tree and defers to bind, which resolves
 * the children in order and throws naming the first id it cannot find. The resulting object keeps
 * the root and the three references in final fields.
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

import com.alberia.organization.R;

public final class ItemTeacherDetailsOfPartTimeJobFreetimeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeTimeTipView;

  /**
   * Holds the nested binding built from the included header view, not the view itself.
   */
  @NonNull
  public final LayoutTeacherFreetimeHeaderViewBinding freetimeHeader;

  @NonNull
  public final View spaceview;

  private ItemTeacherDetailsOfPartTimeJobFreetimeHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freeTimeTipView, @NonNull LayoutTeacherFreetimeHeaderViewBinding freetimeHeader,
      @NonNull View spaceview) {
    this.rootView = rootView;
    this.freeTimeTipView = freeTimeTipView;
    this.freetimeHeader = freetimeHeader;
    this.spaceview = spaceview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherDetailsOfPartTimeJobFreetimeHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherDetailsOfPartTimeJobFreetimeHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so bind always receives the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_details_of_part_time_job_freetime_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherDetailsOfPartTimeJobFreetimeHeaderViewBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.free_time_tip_view;
      TextView freeTimeTipView = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeTipView == null) {
        break missingId;
      }

      id = R.id.freetime_header;
      View freetimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (freetimeHeader == null) {
        break missingId;
      }
      // The included view is bound before spaceview is looked up, so anything its own bind throws
      // surfaces ahead of a missing spaceview.
      LayoutTeacherFreetimeHeaderViewBinding binding_freetimeHeader = LayoutTeacherFreetimeHeaderViewBinding.bind(freetimeHeader);

      id = R.id.spaceview;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View spaceview = ViewBindings.findChildViewById(rootView, id);
      if (spaceview == null) {
        break missingId;
      }

      return new ItemTeacherDetailsOfPartTimeJobFreetimeHeaderViewBinding((LinearLayout) rootView,
          freeTimeTipView, binding_freetimeHeader, spaceview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
