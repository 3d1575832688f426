/*
 * Gives typed access to the views of the activity_add_company_address layout, so callers never
 * look up ids themselves. Both inflate overloads inflate the layout and pass its root to bind; a
 * root inflated elsewhere can go to bind directly. bind looks up seven child views in a fixed
 * order and builds the holder only if all of them are found. Otherwise it throws, naming the first
 * id it could not find. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityAddCompanyAddressBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot with the narrower ConstraintLayout type, so
   * callers can pass it to setContentView or add it to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final EditText addressView;

  @NonNull
  public final LeftRightTipTextView areaView;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private, so instances come only from bind, which passes only views it actually found; every
   * field is final, so the holder never changes after construction.
   */
  private ActivityAddCompanyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull EditText addressView,
      @NonNull LeftRightTipTextView areaView, @NonNull Switch btnSwitch,
      @NonNull Button deleteButton, @NonNull Button saveButton, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressView = addressView;
    this.areaView = areaView;
    this.btnSwitch = btnSwitch;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCompanyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and bind gets the
    // layout's own root instead of the parent; attachToParent set to true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_add_company_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCompanyAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and land on the throw
    // below, with id still holding the id that was not found.
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_view;
      EditText addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.area_view;
      LeftRightTipTextView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityAddCompanyAddressBinding((ConstraintLayout) rootView, addressLayout,
          addressView, areaView, btnSwitch, deleteButton, saveButton, titleView);
    }
    // Turns the numeric id back into its resource name; for example, if only the save button is
    // missing, the message ends with id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
