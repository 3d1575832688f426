/*
 * Binds the activity_test_paper_preview layout, whose ConstraintLayout root has a MatrixImageView,
 * a RecyclerView, a TextView and a NormalTitleView, to public final fields. The inflate overloads
 * build the layout and pass its root to bind. bind finds the four children by id in a fixed order
 * and fails with the name of the first one it cannot find.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.clipimg.MatrixImageView;
import com.alberia.organization.R;

public final class ActivityTestPaperPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatrixImageView imageview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textview;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private, so each instance comes from bind with all four views already checked for null.
   */
  private ActivityTestPaperPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatrixImageView imageview, @NonNull RecyclerView recyclerview,
      @NonNull TextView textview, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.recyclerview = recyclerview;
    this.textview = textview;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the inflater does not attach the
    // root.
    View root = inflater.inflate(R.layout.activity_test_paper_preview, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPaperPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run imageview, recyclerview, textview, title_view; if imageview and title_view were
    // both absent, only imageview would be named in the exception.
    missingId: {
      id = R.id.imageview;
      MatrixImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityTestPaperPreviewBinding((ConstraintLayout) rootView, imageview,
          recyclerview, textview, titleView);
    }
    // Only reached through a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
