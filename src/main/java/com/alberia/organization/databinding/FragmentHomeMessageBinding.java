/*
 * Binds the fragment_home_message layout's TabLayout, background View and ViewPager2 to fields on
 * a LinearLayout-rooted holder. inflate builds the tree and bind resolves the three ids in order.
 * bind returns a holder only if all three are found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alberia.organization.R;

public final class FragmentHomeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Looked up as a plain View under the id top_statusnbar_bg_view, so only View members are
   * reachable without a cast.
   */
  @NonNull
  public final View topStatusnbarBgView;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentHomeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull View topStatusnbarBgView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.topStatusnbarBgView = topStatusnbarBgView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does that and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top_statusnbar_bg_view;
      View topStatusnbarBgView = ViewBindings.findChildViewById(rootView, id);
      if (topStatusnbarBgView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All three lookups succeeded; a non-LinearLayout root fails this cast with
      // ClassCastException.
      return new FragmentHomeMessageBinding((LinearLayout) rootView, tablayout, topStatusnbarBgView,
          viewpager);
    }
    // For example, if only viewpager is missing, id is R.id.viewpager here and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
