/*
 * Binds layout_simple_textview, whose root view is the textview itself. The binding therefore
 * holds the same TextView twice, once as the root and once as textview. inflate inflates without
 * attaching, adds the root on request and calls bind.
 */
package com.alberia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alberia.common.R;

/**
 * Holds the views of layout_simple_textview, whose root is itself the TextView with id textview.
 */
public final class LayoutSimpleTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textview;

  private LayoutSimpleTextviewBinding(@NonNull TextView rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTextviewBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so a null root is the only failing case, and it throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView textview = (TextView) rootView;

    // Both fields get the same object, so changes through getRoot() and through textview act on
    // the same view.
    return new LayoutSimpleTextviewBinding((TextView) rootView, textview);
  }
}
