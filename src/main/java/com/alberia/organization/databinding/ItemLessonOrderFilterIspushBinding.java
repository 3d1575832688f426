/*
 * Binds a layout made of a single Switch, so rootView and isPushView are the same object and
 * reading either field reaches one widget. Both inflate overloads end in bind, which only
 * null-checks and casts the view.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alberia.organization.R;

public final class ItemLessonOrderFilterIspushBinding implements ViewBinding {
  @NonNull
  private final Switch rootView;

  @NonNull
  public final Switch isPushView;

  private ItemLessonOrderFilterIspushBinding(@NonNull Switch rootView, @NonNull Switch isPushView) {
    this.rootView = rootView;
    this.isPushView = isPushView;
  }

  @Override
  @NonNull
  public Switch getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonOrderFilterIspushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonOrderFilterIspushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_lesson_order_filter_ispush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonOrderFilterIspushBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findChildViewById call here because the root view is the switch. A root of any
    // other class fails this cast.
    Switch isPushView = (Switch) rootView;

    return new ItemLessonOrderFilterIspushBinding((Switch) rootView, isPushView);
  }
}
