/*
 * Gives typed access to the views of the layout_lesson_order_filter layout: two buttons, a
 * RecyclerView and an EditText under a LinearLayout root. Both inflate overloads build the tree
 * and pass its root to bind, which finds each child by id and throws if any is absent.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class LayoutLessonOrderFilterBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to it, so a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final EditText searchView;

  private LayoutLessonOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button okButton, @NonNull RecyclerView recyclerview, @NonNull Button resetButton,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.recyclerview = recyclerview;
    this.resetButton = resetButton;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout params. addView
    // then attaches only on request, so passing attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.layout_lesson_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonOrderFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on a break id names the first missing view,
    // checked in the order ok_button, recyclerview, reset_button, search_view.
    missingId: {
      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new LayoutLessonOrderFilterBinding((LinearLayout) rootView, okButton, recyclerview,
          resetButton, searchView);
    }
    // For a missing reset_button the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/reset_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
