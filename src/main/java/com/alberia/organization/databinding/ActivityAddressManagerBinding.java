/*
 * Gives typed access to the four views of the activity_address_manager layout: an add-address
 * view, an empty-state tip, a list and a title, all under a ConstraintLayout root. Each inflate
 * overload inflates the layout and passes the root to bind, and bind also accepts a root inflated
 * elsewhere. bind resolves the four ids in that order and builds the holder only when all of them
 * are present. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityAddressManagerBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot as a ConstraintLayout; the other views are public final
   * fields that are never null after bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddressView;

  @NonNull
  public final TextView emptyTipTextview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityAddressManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddressView, @NonNull TextView emptyTipTextview,
      @NonNull RecyclerView recyclerview, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.addAddressView = addAddressView;
    this.emptyTipTextview = emptyTipTextview;
    this.recyclerview = recyclerview;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only produces layout params because attachToRoot is false; the root
    // is attached afterwards by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw with id still
    // set to the view that was not found, for example add_address_view if that is missing first.
    missingId: {
      id = R.id.add_address_view;
      TextView addAddressView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressView == null) {
        break missingId;
      }

      id = R.id.empty_tip_textview;
      TextView emptyTipTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipTextview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAddressManagerBinding((ConstraintLayout) rootView, addAddressView,
          emptyTipTextview, recyclerview, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
