/*
 * Binds a layout whose root is a MyCustomFrameLayout and which must contain a MyCustomRecyclerView
 * with id my_recyclerview. inflate builds the views and passes the root to bind. bind looks up
 * only that child: the root needs no search and is stored twice, as rootView and
 * customFramelayout, so both names refer to one object.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.R;
import com.alberia.lib_alberia.customview.MyCustomFrameLayout;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;

/**
 * Holds the views of layout_recyclerview: a refreshable list in a frame that shows its empty tip.
 * The root itself is customFramelayout.
 */
public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final MyCustomFrameLayout rootView;

  /**
   * This is the same instance as getRoot(); no separate view with this name is searched for in
   * bind.
   */
  @NonNull
  public final MyCustomFrameLayout customFramelayout;

  /**
   * This is the only child bind searches for. If it is absent, bind throws naming my_recyclerview.
   */
  @NonNull
  public final MyCustomRecyclerView myRecyclerview;

  private LayoutRecyclerviewBinding(@NonNull MyCustomFrameLayout rootView,
      @NonNull MyCustomFrameLayout customFramelayout,
      @NonNull MyCustomRecyclerView myRecyclerview) {
    this.rootView = rootView;
    this.customFramelayout = customFramelayout;
    this.myRecyclerview = myRecyclerview;
  }

  @Override
  @NonNull
  public MyCustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_recyclerview;
      MyCustomRecyclerView myRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerview == null) {
        break missingId;
      }

      // The two casts need the root to be a MyCustomFrameLayout. Another root type gives a
      // ClassCastException, not the missing-view error.
      return new LayoutRecyclerviewBinding((MyCustomFrameLayout) rootView,
          (MyCustomFrameLayout) rootView, myRecyclerview);
    }
    // With a single lookup, id here can only be R.id.my_recyclerview, expanded to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
