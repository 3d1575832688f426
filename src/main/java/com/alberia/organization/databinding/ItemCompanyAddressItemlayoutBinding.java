/*
 * Binds the company address item, a FrameLayout root with an ImageView and a TextView, to typed
 * final fields. inflate builds the tree from R.layout.item_company_address_itemlayout and passes
 * it to bind. bind checks edit_view and then textview1, and throws with the first missing id's
 * resource name.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class ItemCompanyAddressItemlayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final TextView textview1;

  private ItemCompanyAddressItemlayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView editView, @NonNull TextView textview1) {
    this.rootView = rootView;
    this.editView = editView;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyAddressItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyAddressItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root, not parent, is bound.
    View root = inflater.inflate(R.layout.item_company_address_itemlayout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyAddressItemlayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A tree missing both children reports edit_view, because it is checked first and the break
    // skips textview1.
    missingId: {
      id = R.id.edit_view;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemCompanyAddressItemlayoutBinding((FrameLayout) rootView, editView, textview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
