/*
 * Holds typed references to the views of the activity_org_add_album layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the eight child views by id and only then builds the binding, so every
 * public field is non-null once an instance exists. If a lookup fails, no instance is created and
 * a NullPointerException names the id that failed.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalImageGridView2;
import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.SymbolTipTextView;
import com.alberia.lib_alberia.R;

public final class ActivityOrgAddAlbumBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayoutCompat because bind casts the view it is given to
   * that type; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout chooseTypeLayout;

  @NonNull
  public final TextView chooseTypeView;

  @NonNull
  public final NormalImageGridView2 imgGridview;

  @NonNull
  public final LinearLayout mHeaderLl;

  @NonNull
  public final SymbolTipTextView mUploadTip;

  @NonNull
  public final EditText remarkView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityOrgAddAlbumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout chooseTypeLayout, @NonNull TextView chooseTypeView,
      @NonNull NormalImageGridView2 imgGridview, @NonNull LinearLayout mHeaderLl,
      @NonNull SymbolTipTextView mUploadTip, @NonNull EditText remarkView,
      @NonNull TextView saveButton, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.chooseTypeLayout = chooseTypeLayout;
    this.chooseTypeView = chooseTypeView;
    this.imgGridview = imgGridview;
    this.mHeaderLl = mHeaderLl;
    this.mUploadTip = mUploadTip;
    this.remarkView = remarkView;
    this.saveButton = saveButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent can supply layout
   * params without the view being added to it yet; it is added by hand only when attachToParent is
   * true, and then a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityOrgAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_org_add_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgAddAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so after a null result breaks out of this
    // labelled block, id still holds the view that failed; when several views are absent, the
    // first one in this order is reported.
    missingId: {
      id = R.id.choose_type_layout;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with ClassCastException at this assignment rather than returning null.
      FrameLayout chooseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeLayout == null) {
        break missingId;
      }

      id = R.id.choose_type_view;
      TextView chooseTypeView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeView == null) {
        break missingId;
      }

      id = R.id.img_gridview;
      NormalImageGridView2 imgGridview = ViewBindings.findChildViewById(rootView, id);
      if (imgGridview == null) {
        break missingId;
      }

      id = R.id.mHeaderLl;
      LinearLayout mHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLl == null) {
        break missingId;
      }

      id = R.id.mUploadTip;
      SymbolTipTextView mUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (mUploadTip == null) {
        break missingId;
      }

      id = R.id.remark_view;
      EditText remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, for example
      // when bind is handed some inner view instead of the layout's root.
      return new ActivityOrgAddAlbumBinding((LinearLayoutCompat) rootView, chooseTypeLayout,
          chooseTypeView, imgGridview, mHeaderLl, mUploadTip, remarkView, saveButton, titleView);
    }
    // Reached only through a break. getResourceName turns the int into a name of the form
    // package:id/entry, so a failed choose_type_view lookup yields "Missing required view with ID:
    // " followed by that package's id/choose_type_view. The String shares its name with the block
    // label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
