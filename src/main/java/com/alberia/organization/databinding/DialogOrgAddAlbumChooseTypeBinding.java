/*
 * Gives typed access to the album-type choice dialog. It has a FrameLayout root holding cancel and
 * OK TextViews, a RadioGroup and three RadioButtons. The inflate overloads create the tree from
 * the layout resource and pass it to bind. bind looks up each child and either returns a fully
 * populated instance or throws.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class DialogOrgAddAlbumChooseTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView okView;

  /**
   * radio1 to radio3 are stored apart from radiogroup. The binding keeps no selection state, so
   * which button is checked must be read from the views themselves.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radiogroup;

  private DialogOrgAddAlbumChooseTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView okView, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioGroup radiogroup) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.okView = okView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radiogroup = radiogroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no layout params from a
   * container.
   */
  @NonNull
  public static DialogOrgAddAlbumChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrgAddAlbumChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left out of the inflate call. When attachToParent is true, the root is
    // added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_org_add_album_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrgAddAlbumChooseTypeBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.ok_view;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.radio1;
      // A view under radio1 that is not a RadioButton causes a ClassCastException at this
      // assignment.
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a FrameLayout.
      return new DialogOrgAddAlbumChooseTypeBinding((FrameLayout) rootView, cancelView, okView,
          radio1, radio2, radio3, radiogroup);
    }
    // For example, with radio2 absent, the third check breaks, the message names radio2, and
    // radio3 and radiogroup are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
