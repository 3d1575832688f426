/*
 * Binds a layout whose root is itself a RecyclerView, stored as both rootView and myRecyclerview
 * so callers can reach the list under either name. bind does no id lookup and so cannot report a
 * missing view; a root of another type fails at the cast.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alberia.lib_alberia.R;

/**
 * Holds layout_normal_recyclerview: a plain list, which is the root itself.
 */
public final class LayoutNormalRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView myRecyclerview;

  private LayoutNormalRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView myRecyclerview) {
    this.rootView = rootView;
    this.myRecyclerview = myRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the list is inflated unattached, and its root layout parameters are not built
   * against any container.
   */
  @NonNull
  public static LayoutNormalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutNormalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_normal_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalRecyclerviewBinding bind(@NonNull View rootView) {
    return new LayoutNormalRecyclerviewBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
