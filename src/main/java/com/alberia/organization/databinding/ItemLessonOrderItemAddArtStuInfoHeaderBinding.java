/*
 * Binds a header layout with a LinearLayout root and five children: four EditText fields and one
 * TextView. Both inflate overloads delegate to bind, which resolves the children by id in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find, so every field of
 * a returned binding is non-null. Instances keep only these final references and no other state.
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

public final class ItemLessonOrderItemAddArtStuInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ageView;

  @NonNull
  public final EditText levelView;

  @NonNull
  public final EditText requireView;

  /**
   * sexView is a TextView rather than an EditText. Whatever view has sex_view is assigned to that
   * type, so a plain TextView or any subclass fits.
   */
  @NonNull
  public final TextView sexView;

  @NonNull
  public final EditText styleView;

  /**
   * Private, so only bind calls it, after all five lookups succeed.
   */
  private ItemLessonOrderItemAddArtStuInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ageView, @NonNull EditText levelView, @NonNull EditText requireView,
      @NonNull TextView sexView, @NonNull EditText styleView) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.levelView = levelView;
    this.requireView = requireView;
    this.sexView = sexView;
    this.styleView = styleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonOrderItemAddArtStuInfoHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonOrderItemAddArtStuInfoHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Adding happens below, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lesson_order_item_add_art_stu_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonOrderItemAddArtStuInfoHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Example: if age_view and level_view exist but require_view does not, the break leaves id at
    // R.id.require_view and the message names that resource.
    missingId: {
      id = R.id.age_view;
      EditText ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.level_view;
      EditText levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.require_view;
      EditText requireView = ViewBindings.findChildViewById(rootView, id);
      if (requireView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      TextView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.style_view;
      EditText styleView = ViewBindings.findChildViewById(rootView, id);
      if (styleView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after the children are found; a root of a
      // different class throws ClassCastException.
      return new ItemLessonOrderItemAddArtStuInfoHeaderBinding((LinearLayout) rootView, ageView,
          levelView, requireView, sexView, styleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
