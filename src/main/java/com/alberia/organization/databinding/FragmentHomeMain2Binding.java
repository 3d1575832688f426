/*
 * Binds the fragment_home_main2 layout, whose root is a SwipeRefresh, to a holder with a
 * RecyclerView and the refresh layout. bind resolves only the recyclerview id by lookup and takes
 * the refresh layout directly from the root. It throws a NullPointerException naming recyclerview
 * if that view is absent.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.custom.refresh.SwipeRefresh;
import com.alberia.organization.R;

public final class FragmentHomeMain2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefresh rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Refers to the same object that getRoot returns, so configuring either one affects both.
   */
  @NonNull
  public final SwipeRefresh swiperefreshlayout;

  private FragmentHomeMain2Binding(@NonNull SwipeRefresh rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefresh swiperefreshlayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public SwipeRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMain2Binding bind(@NonNull View rootView) {
    // recyclerview is the only id looked up, so it is the only name the exception can report.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefresh swiperefreshlayout = (SwipeRefresh) rootView;

      // rootView is cast to SwipeRefresh twice, so the root and swiperefreshlayout fields are one
      // object. A root of another type fails at the first cast with ClassCastException, not with
      // the missing-view exception.
      return new FragmentHomeMain2Binding((SwipeRefresh) rootView, recyclerview,
          swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
