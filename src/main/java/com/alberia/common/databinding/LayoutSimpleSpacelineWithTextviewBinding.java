/*
 * Binds layout_simple_spaceline_with_textview to typed fields for spaceview, subTitle and
 * textview. inflate inflates without attaching, adds the root to the parent when asked, then calls
 * bind. bind looks up the three children in turn and builds the binding only when all of them are
 * found.
 */
package com.alberia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.R;
import com.alberia.common.view.CustomDispatchClickTextView;

/**
 * Holds the views of layout_simple_spaceline_with_textview: a vertical LinearLayout root with the
 * space line spaceview, the title textview and the subTitle under it.
 */
public final class LayoutSimpleSpacelineWithTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View spaceview;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final CustomDispatchClickTextView textview;

  private LayoutSimpleSpacelineWithTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull View spaceview, @NonNull TextView subTitle,
      @NonNull CustomDispatchClickTextView textview) {
    this.rootView = rootView;
    this.spaceview = spaceview;
    this.subTitle = subTitle;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleSpacelineWithTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleSpacelineWithTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding the root to it. The add follows only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_simple_spaceline_with_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleSpacelineWithTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order spaceview, subTitle, textview. The first null one decides which
      // id the exception reports, so with two views missing it names the earlier one.
      id = R.id.spaceview;
      View spaceview = ViewBindings.findChildViewById(rootView, id);
      if (spaceview == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textview;
      // The result is assigned as a CustomDispatchClickTextView, so a view with this id of another
      // class fails with ClassCastException.
      CustomDispatchClickTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSimpleSpacelineWithTextviewBinding((LinearLayout) rootView, spaceview,
          subTitle, textview);
    }
    // Reached only through a break, while id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
