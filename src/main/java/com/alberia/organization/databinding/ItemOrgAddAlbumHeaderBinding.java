/*
 * Holds typed references to the two children of an inflated album header, a text view and an
 * editable text field, under a LinearLayout root. Either inflate method builds the tree from its
 * layout and passes it to bind. bind returns a holder only when both children are found.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class ItemOrgAddAlbumHeaderBinding implements ViewBinding {
  /**
   * Root of the header, returned by getRoot. bind casts to LinearLayout, so another root type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseTypeView;

  @NonNull
  public final EditText remarkView;

  private ItemOrgAddAlbumHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseTypeView, @NonNull EditText remarkView) {
    this.rootView = rootView;
    this.chooseTypeView = chooseTypeView;
    this.remarkView = remarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgAddAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgAddAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches afterwards and throws a
    // NullPointerException if the flag is true with a null parent.
    View root = inflater.inflate(R.layout.item_org_add_album_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgAddAlbumHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // With just two lookups, the error names choose_type_view whenever it is missing, and
    // remark_view only when choose_type_view was found.
    missingId: {
      id = R.id.choose_type_view;
      TextView chooseTypeView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeView == null) {
        break missingId;
      }

      id = R.id.remark_view;
      // The generic lookup casts on assignment, so a remark_view that is not an EditText throws a
      // ClassCastException.
      EditText remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      return new ItemOrgAddAlbumHeaderBinding((LinearLayout) rootView, chooseTypeView, remarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
