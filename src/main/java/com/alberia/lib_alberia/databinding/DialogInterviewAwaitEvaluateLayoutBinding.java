/*
 * Inflates dialog_interview_await_evaluate_layout, or wraps a copy already inflated, and exposes
 * its one required child, a FrameLayout that bind finds by id. If that child is missing, bind
 * throws a NullPointerException naming its id.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.R;

/**
 * Holds the views of dialog_interview_await_evaluate_layout: the frame that shows the step of
 * the evaluation.
 */
public final class DialogInterviewAwaitEvaluateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout at content_layout, looked up below the root rather than on the root itself.
   */
  @NonNull
  public final FrameLayout contentLayout;

  private DialogInterviewAwaitEvaluateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterviewAwaitEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterviewAwaitEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added by hand afterwards, so the root gets the parent's layout
    // params. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_interview_await_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterviewAwaitEvaluateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is one view, so there is one lookup; a miss breaks out with id set to content_layout
    // for the message.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new DialogInterviewAwaitEvaluateLayoutBinding((LinearLayout) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
