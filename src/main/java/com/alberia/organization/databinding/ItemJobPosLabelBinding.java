/*
 * Binds R.layout.item_job_pos_label, whose root is a LinearLayout holding an included layout under
 * mLine and a RecyclerView under mRlContent. inflate builds the tree and passes the root to bind.
 * bind wraps the included view in its own LineBinding, finds the RecyclerView and calls the
 * private constructor, throwing instead if either ID is absent.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.databinding.LineBinding;
import com.alberia.organization.R;

public final class ItemJobPosLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object that LineBinding.bind returned for the view found under mLine, not
   * that view itself.
   */
  @NonNull
  public final LineBinding mLine;

  @NonNull
  public final RecyclerView mRlContent;

  private ItemJobPosLabelBinding(@NonNull LinearLayout rootView, @NonNull LineBinding mLine,
      @NonNull RecyclerView mRlContent) {
    this.rootView = rootView;
    this.mLine = mLine;
    this.mRlContent = mRlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobPosLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobPosLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_pos_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobPosLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }
      // The nested bind runs as soon as mLine is found and before mRlContent is looked up, so any
      // exception it raises surfaces ahead of a missing mRlContent.
      LineBinding binding_mLine = LineBinding.bind(mLine);

      id = R.id.mRlContent;
      RecyclerView mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a missing ID is reported before a root
      // of the wrong class.
      return new ItemJobPosLabelBinding((LinearLayout) rootView, binding_mLine, mRlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
