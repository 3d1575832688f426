/*
 * Binds the fragment_interact_list_layout layout: a LinearLayout root with a FrameLayout, two
 * RadioButtons and a RadioGroup below it, all required. inflate builds the tree and bind resolves
 * each child by id in a fixed order. It throws naming the first missing id, and otherwise builds a
 * binding whose fields all refer to views in the tree that getRoot returns.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class FragmentInteractListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout: the assignment in bind casts to that class, so a different element under
   * this id fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout fragmentContentView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radiogroup;

  private FragmentInteractListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContentView, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioGroup radiogroup) {
    this.rootView = rootView;
    this.fragmentContentView = fragmentContentView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radiogroup = radiogroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left to the container it is later added
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root itself, which bind then receives whether
    // or not it was added to parent.
    View root = inflater.inflate(R.layout.fragment_interact_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractListLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so a break carries the failing id; if radio1 is missing,
      // the exception names radio1 and radio2 and radiogroup are not checked.
      id = R.id.fragment_content_view;
      FrameLayout fragmentContentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentView == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      return new FragmentInteractListLayoutBinding((LinearLayout) rootView, fragmentContentView,
          radio1, radio2, radiogroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
