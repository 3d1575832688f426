/*
 * Binds the empty-list tip layout: an image, a text and two buttons inside a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass the root to bind, which looks up the
 * four ids in order and either builds the binding or throws for the first missing one.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

/**
 * Created only through bind. The two Button fields are separate ids, and both must exist for
 * binding to succeed.
 */
public final class ItemHomeMainListEmptyTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final Button publishJobView;

  /**
   * Checked after publish_job_view, so if both buttons are missing the error names
   * publish_job_view.
   */
  @NonNull
  public final Button publishLessonorderView;

  @NonNull
  public final TextView textview;

  private ItemHomeMainListEmptyTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageview, @NonNull Button publishJobView,
      @NonNull Button publishLessonorderView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.publishJobView = publishJobView;
    this.publishLessonorderView = publishLessonorderView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMainListEmptyTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMainListEmptyTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params, but attaches only when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_main_list_empty_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMainListEmptyTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id is recorded before each lookup so that, after a break, the throw below reports the
      // view that was not found.
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.publish_job_view;
      Button publishJobView = ViewBindings.findChildViewById(rootView, id);
      if (publishJobView == null) {
        break missingId;
      }

      id = R.id.publish_lessonorder_view;
      Button publishLessonorderView = ViewBindings.findChildViewById(rootView, id);
      if (publishLessonorderView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children are found. A
      // different root type fails with a ClassCastException at this point.
      return new ItemHomeMainListEmptyTipLayoutBinding((ConstraintLayout) rootView, imageview,
          publishJobView, publishLessonorderView, textview);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
