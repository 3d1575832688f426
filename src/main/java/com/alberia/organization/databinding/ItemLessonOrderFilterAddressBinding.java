/*
 * Binds a layout whose root is itself a LeftRightTipTextView, so there are no child lookups. bind
 * checks the argument for null and casts it. The same object then becomes both rootView and
 * addressView, so either field reaches one widget.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.organization.R;

public final class ItemLessonOrderFilterAddressBinding implements ViewBinding {
  @NonNull
  private final LeftRightTipTextView rootView;

  @NonNull
  public final LeftRightTipTextView addressView;

  private ItemLessonOrderFilterAddressBinding(@NonNull LeftRightTipTextView rootView,
      @NonNull LeftRightTipTextView addressView) {
    this.rootView = rootView;
    this.addressView = addressView;
  }

  @Override
  @NonNull
  public LeftRightTipTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonOrderFilterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonOrderFilterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_order_filter_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonOrderFilterAddressBinding bind(@NonNull View rootView) {
    // Even though the parameter is annotated @NonNull, this check makes a null argument fail with
    // a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LeftRightTipTextView, for example
    // when bind is given the root of another layout.
    LeftRightTipTextView addressView = (LeftRightTipTextView) rootView;

    return new ItemLessonOrderFilterAddressBinding((LeftRightTipTextView) rootView, addressView);
  }
}
