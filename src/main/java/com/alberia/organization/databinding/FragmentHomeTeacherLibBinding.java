/*
 * Binds the fragment_home_teacher_lib layout, whose root is a LinearLayout, to eleven typed child
 * fields: four FrameLayouts, two RadioButtons, a RadioGroup and four ImageViews. inflate builds
 * the tree and bind resolves every child by id, throwing with the name of the first missing one.
 * Only when all are found does bind call the private constructor, so each public field refers to a
 * view in the tree that getRoot returns.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class FragmentHomeTeacherLibBinding implements ViewBinding {
  /**
   * Not exposed as a public field; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cooperateTeacherLayout;

  @NonNull
  public final FrameLayout orgResumeLibLayout;

  @NonNull
  public final RadioButton orgTeacherRadio;

  /**
   * Looked up by its own id like the two radio buttons; the binding keeps no link between them, so
   * any grouping comes from the layout tree.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final FrameLayout recommendOneselfTeacherLayout;

  @NonNull
  public final RadioButton shareTeacherLibRadio;

  @NonNull
  public final FrameLayout shieldTeacherLayout;

  /**
   * Fields tipview1 to tipview4 map to the ids tipview_1 to tipview_4, with the underscore dropped
   * in the field names.
   */
  @NonNull
  public final ImageView tipview1;

  @NonNull
  public final ImageView tipview2;

  @NonNull
  public final ImageView tipview3;

  @NonNull
  public final ImageView tipview4;

  /**
   * Private; bind calls it only after all eleven lookups succeed, so no field is ever null.
   */
  private FragmentHomeTeacherLibBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cooperateTeacherLayout, @NonNull FrameLayout orgResumeLibLayout,
      @NonNull RadioButton orgTeacherRadio, @NonNull RadioGroup radiogroup,
      @NonNull FrameLayout recommendOneselfTeacherLayout, @NonNull RadioButton shareTeacherLibRadio,
      @NonNull FrameLayout shieldTeacherLayout, @NonNull ImageView tipview1,
      @NonNull ImageView tipview2, @NonNull ImageView tipview3, @NonNull ImageView tipview4) {
    this.rootView = rootView;
    this.cooperateTeacherLayout = cooperateTeacherLayout;
    this.orgResumeLibLayout = orgResumeLibLayout;
    this.orgTeacherRadio = orgTeacherRadio;
    this.radiogroup = radiogroup;
    this.recommendOneselfTeacherLayout = recommendOneselfTeacherLayout;
    this.shareTeacherLibRadio = shareTeacherLibRadio;
    this.shieldTeacherLayout = shieldTeacherLayout;
    this.tipview1 = tipview1;
    this.tipview2 = tipview2;
    this.tipview3 = tipview3;
    this.tipview4 = tipview4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTeacherLibBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left to whatever container it is later
    // added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTeacherLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root itself; when attachToParent is set, addView
    // attaches it and bind still gets the root.
    View root = inflater.inflate(R.layout.fragment_home_teacher_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTeacherLibBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is set before its lookup so that a break leaves id on the missing view; for
      // example, if only radiogroup is absent, the three ids before it resolve and the exception
      // names radiogroup, with the later ids left unchecked.
      id = R.id.cooperate_teacher_layout;
      FrameLayout cooperateTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (cooperateTeacherLayout == null) {
        break missingId;
      }

      id = R.id.org_resume_lib_layout;
      FrameLayout orgResumeLibLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgResumeLibLayout == null) {
        break missingId;
      }

      id = R.id.org_teacher_radio;
      RadioButton orgTeacherRadio = ViewBindings.findChildViewById(rootView, id);
      if (orgTeacherRadio == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.recommend_oneself_teacher_layout;
      FrameLayout recommendOneselfTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendOneselfTeacherLayout == null) {
        break missingId;
      }

      id = R.id.share_teacher_lib_radio;
      RadioButton shareTeacherLibRadio = ViewBindings.findChildViewById(rootView, id);
      if (shareTeacherLibRadio == null) {
        break missingId;
      }

      id = R.id.shield_teacher_layout;
      FrameLayout shieldTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (shieldTeacherLayout == null) {
        break missingId;
      }

      id = R.id.tipview_1;
      ImageView tipview1 = ViewBindings.findChildViewById(rootView, id);
      if (tipview1 == null) {
        break missingId;
      }

      id = R.id.tipview_2;
      ImageView tipview2 = ViewBindings.findChildViewById(rootView, id);
      if (tipview2 == null) {
        break missingId;
      }

      id = R.id.tipview_3;
      ImageView tipview3 = ViewBindings.findChildViewById(rootView, id);
      if (tipview3 == null) {
        break missingId;
      }

      id = R.id.tipview_4;
      ImageView tipview4 = ViewBindings.findChildViewById(rootView, id);
      if (tipview4 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHomeTeacherLibBinding((LinearLayout) rootView, cooperateTeacherLayout,
          orgResumeLibLayout, orgTeacherRadio, radiogroup, recommendOneselfTeacherLayout,
          shareTeacherLibRadio, shieldTeacherLayout, tipview1, tipview2, tipview3, tipview4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message carries the full resource name of the first
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
