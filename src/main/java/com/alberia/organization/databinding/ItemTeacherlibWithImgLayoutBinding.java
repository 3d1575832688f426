/*
 * Holds the views of a teacher library item that carries a TeacherLibTeacherImgLayout beside its
 * name, address, tag and two image views. The two inflate overloads create the tree from the
 * layout resource and pass it on to bind. bind resolves the six children by id in declaration
 * order. It returns the holder only when all six exist, and otherwise throws naming the first id
 * that failed. The root is a ConstraintLayout, and bind casts it to that type.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;
import com.alberia.organization.teacherlib.view.TeacherLibTeacherImgLayout;

public final class ItemTeacherlibWithImgLayoutBinding implements ViewBinding {
  /**
   * The top view of the item, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as the custom TeacherLibTeacherImgLayout, so the view under imgs_layout must be of that
   * class or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final TeacherLibTeacherImgLayout imgsLayout;

  @NonNull
  public final TextView teacherAddressView;

  @NonNull
  public final ImageView teacherIdentityTypeView;

  @NonNull
  public final ImageView teacherImgview;

  @NonNull
  public final TextView teacherNameView;

  @NonNull
  public final TagTextView teacherTagView;

  /**
   * Private; only bind creates instances, and only once every child has been found.
   */
  private ItemTeacherlibWithImgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeacherLibTeacherImgLayout imgsLayout, @NonNull TextView teacherAddressView,
      @NonNull ImageView teacherIdentityTypeView, @NonNull ImageView teacherImgview,
      @NonNull TextView teacherNameView, @NonNull TagTextView teacherTagView) {
    this.rootView = rootView;
    this.imgsLayout = imgsLayout;
    this.teacherAddressView = teacherAddressView;
    this.teacherIdentityTypeView = teacherIdentityTypeView;
    this.teacherImgview = teacherImgview;
    this.teacherNameView = teacherNameView;
    this.teacherTagView = teacherTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherlibWithImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherlibWithImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit it, while the attachToRoot
    // argument stays false.
    View root = inflater.inflate(R.layout.item_teacherlib_with_img_layout, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherlibWithImgLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      // imgs_layout is looked up first, so it is reported whenever it is absent, regardless of
      // which later ids are also absent.
      id = R.id.imgs_layout;
      TeacherLibTeacherImgLayout imgsLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgsLayout == null) {
        break missingId;
      }

      id = R.id.teacher_address_view;
      TextView teacherAddressView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddressView == null) {
        break missingId;
      }

      // teacher_identity_type_view and teacher_imgview both resolve as ImageView, and each must be
      // present on its own.
      id = R.id.teacher_identity_type_view;
      ImageView teacherIdentityTypeView = ViewBindings.findChildViewById(rootView, id);
      if (teacherIdentityTypeView == null) {
        break missingId;
      }

      id = R.id.teacher_imgview;
      ImageView teacherImgview = ViewBindings.findChildViewById(rootView, id);
      if (teacherImgview == null) {
        break missingId;
      }

      id = R.id.teacher_name_view;
      TextView teacherNameView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameView == null) {
        break missingId;
      }

      id = R.id.teacher_tag_view;
      TagTextView teacherTagView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTagView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the inflated root has
      // another type.
      return new ItemTeacherlibWithImgLayoutBinding((ConstraintLayout) rootView, imgsLayout,
          teacherAddressView, teacherIdentityTypeView, teacherImgview, teacherNameView,
          teacherTagView);
    }
    // id is the id of the lookup that broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
