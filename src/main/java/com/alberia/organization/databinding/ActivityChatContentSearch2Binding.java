/*
 * Gives typed access to the activity_chat_content_search2 layout: a cancel view, a FrameLayout
 * content container and a search field, under a ConstraintLayout root. Either inflate overload
 * inflates the layout and hands the root to bind. bind checks the three ids in that order and
 * returns the holder only if all are found. Otherwise it throws NullPointerException with the
 * resource name of the first id that failed.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class ActivityChatContentSearch2Binding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the ConstraintLayout type for use as the activity's
   * content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EditText searchEdittext;

  private ActivityChatContentSearch2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull FrameLayout contentLayout,
      @NonNull EditText searchEdittext) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.contentLayout = contentLayout;
    this.searchEdittext = searchEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatContentSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatContentSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only sets layout params and bind receives the layout's
    // own root; addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_content_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatContentSearch2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this labeled block and lands on the throw below, with id holding the
    // id that was not found, for example cancel_view if the first lookup fails.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityChatContentSearch2Binding((ConstraintLayout) rootView, cancelView,
          contentLayout, searchEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
