/*
 * Binds the fragment_home_main layout's seven views to fields on a LinearLayout-rooted holder. The
 * views are an AppBarLayout, a banner, a CoordinatorLayout, a RecyclerView, a
 * MySwipeRefreshLayout, a TabLayout and a title view. Both inflate overloads hand the tree to
 * bind, which resolves the ids in order and stops at the first one it cannot find. The holder is
 * built only after all seven are found; otherwise a NullPointerException names the missing id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alberia.common.view.CustomBannerView;
import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.customview.MySwipeRefreshLayout;
import com.alberia.organization.R;

public final class FragmentHomeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CustomBannerView bannerView;

  /**
   * findChildViewById searches every descendant below rootView, so coordinator_layout,
   * appbar_layout and recyclerview resolve whether or not they are nested inside one another.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed MySwipeRefreshLayout and found by id below the root, unlike FragmentHomeMain2Binding,
   * whose refresh layout is the root itself.
   */
  @NonNull
  public final MySwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final NormalTitleView titleView;

  private FragmentHomeMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CustomBannerView bannerView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerview,
      @NonNull MySwipeRefreshLayout swiperefreshlayout, @NonNull TabLayout tablayout,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bannerView = bannerView;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerview = recyclerview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tablayout = tablayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes LayoutParams; the addView below attaches,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // A break leaves id at the failed lookup and skips construction.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      CustomBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      MySwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached after seven non-null lookups; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentHomeMainBinding((LinearLayout) rootView, appbarLayout, bannerView,
          coordinatorLayout, recyclerview, swiperefreshlayout, tablayout, titleView);
    }
    // For example, with tablayout missing, six lookups run, id stays R.id.tablayout, and the
    // message names it; title_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
