/*
 * Binds the item_teacher_item_details_header layout by resolving twenty-three required child views
 * once and keeping them as public final fields. inflate builds the view tree and hands its root to
 * bind. bind walks the ids in a fixed sequence and stops at the first one that is absent,
 * reporting it by resource name in a NullPointerException. Only when all lookups succeed does it
 * cast the root to ConstraintLayout and call the private constructor. The binding then just holds
 * these references, so callers set content through the fields and obtain the tree from getRoot.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alberia.common.view.FlagTextViewLayout;
import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;

/**
 * The constructor is private and reachable only from bind, so no field can be null once an
 * instance exists.
 */
public final class ItemTeacherItemDetailsHeaderBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, kept private and returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advantageView;

  @NonNull
  public final TextView canTeachAddressView;

  @NonNull
  public final TextView canTeachLessonView;

  @NonNull
  public final TextView educationAuthStatusview;

  @NonNull
  public final TextView educationAuthTipview;

  /**
   * flag_layout and tipview_1 to tipview_3 are also looked up by the footer binding; each binding
   * searches only under its own root, so reusing an id across the two layouts does not make them
   * share views.
   */
  @NonNull
  public final FlagTextViewLayout flagLayout;

  @NonNull
  public final TextView graduatedFromTipview;

  @NonNull
  public final TextView graduatedFromView;

  @NonNull
  public final TextView nameAuthStatusview;

  @NonNull
  public final TextView nameAuthTipview;

  @NonNull
  public final TextView teachAddressTipview;

  @NonNull
  public final TextView teachGradeTipview;

  @NonNull
  public final TextView teachInTipview;

  @NonNull
  public final TextView teachInView;

  @NonNull
  public final TextView teacherAddressView;

  @NonNull
  public final TextView teacherCertificationStatusview;

  @NonNull
  public final TextView teacherCertificationTipview;

  /**
   * ShapeableImageView comes from the Material Components library; the assignment cast in bind
   * requires the view under teacher_imgview to be of this class.
   */
  @NonNull
  public final ShapeableImageView teacherImgview;

  @NonNull
  public final TextView teacherNameView;

  /**
   * TagTextView is a custom view class, bound by id like the rest, with only its presence and type
   * checked.
   */
  @NonNull
  public final TagTextView teacherTagView;

  @NonNull
  public final TextView tipview1;

  @NonNull
  public final TextView tipview2;

  @NonNull
  public final TextView tipview3;

  /**
   * Copies all twenty-three references as given; validation happened in bind before this call.
   */
  private ItemTeacherItemDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advantageView, @NonNull TextView canTeachAddressView,
      @NonNull TextView canTeachLessonView, @NonNull TextView educationAuthStatusview,
      @NonNull TextView educationAuthTipview, @NonNull FlagTextViewLayout flagLayout,
      @NonNull TextView graduatedFromTipview, @NonNull TextView graduatedFromView,
      @NonNull TextView nameAuthStatusview, @NonNull TextView nameAuthTipview,
      @NonNull TextView teachAddressTipview, @NonNull TextView teachGradeTipview,
      @NonNull TextView teachInTipview, @NonNull TextView teachInView,
      @NonNull TextView teacherAddressView, @NonNull TextView teacherCertificationStatusview,
      @NonNull TextView teacherCertificationTipview, @NonNull ShapeableImageView teacherImgview,
      @NonNull TextView teacherNameView, @NonNull TagTextView teacherTagView,
      @NonNull TextView tipview1, @NonNull TextView tipview2, @NonNull TextView tipview3) {
    this.rootView = rootView;
    this.advantageView = advantageView;
    this.canTeachAddressView = canTeachAddressView;
    this.canTeachLessonView = canTeachLessonView;
    this.educationAuthStatusview = educationAuthStatusview;
    this.educationAuthTipview = educationAuthTipview;
    this.flagLayout = flagLayout;
    this.graduatedFromTipview = graduatedFromTipview;
    this.graduatedFromView = graduatedFromView;
    this.nameAuthStatusview = nameAuthStatusview;
    this.nameAuthTipview = nameAuthTipview;
    this.teachAddressTipview = teachAddressTipview;
    this.teachGradeTipview = teachGradeTipview;
    this.teachInTipview = teachInTipview;
    this.teachInView = teachInView;
    this.teacherAddressView = teacherAddressView;
    this.teacherCertificationStatusview = teacherCertificationStatusview;
    this.teacherCertificationTipview = teacherCertificationTipview;
    this.teacherImgview = teacherImgview;
    this.teacherNameView = teacherNameView;
    this.teacherTagView = teacherTagView;
    this.tipview1 = tipview1;
    this.tipview2 = tipview2;
    this.tipview3 = tipview3;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attach, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemTeacherItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows parent for layout params;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_teacher_item_details_header, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherItemDetailsHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it identifies the view that was not found.
    int id;
    // Every lookup sits inside this labeled block; a break jumps past the return to the code that
    // builds the error message.
    missingId: {
      id = R.id.advantage_view;
      // A null result from findChildViewById means the id is not present under rootView.
      TextView advantageView = ViewBindings.findChildViewById(rootView, id);
      if (advantageView == null) {
        break missingId;
      }

      id = R.id.can_teach_address_view;
      TextView canTeachAddressView = ViewBindings.findChildViewById(rootView, id);
      if (canTeachAddressView == null) {
        break missingId;
      }

      id = R.id.can_teach_lesson_view;
      TextView canTeachLessonView = ViewBindings.findChildViewById(rootView, id);
      if (canTeachLessonView == null) {
        break missingId;
      }

      id = R.id.education_auth_statusview;
      TextView educationAuthStatusview = ViewBindings.findChildViewById(rootView, id);
      if (educationAuthStatusview == null) {
        break missingId;
      }

      id = R.id.education_auth_tipview;
      TextView educationAuthTipview = ViewBindings.findChildViewById(rootView, id);
      if (educationAuthTipview == null) {
        break missingId;
      }

      id = R.id.flag_layout;
      // Example: if advantage_view through education_auth_tipview resolve but flag_layout is
      // absent, the break leaves id at R.id.flag_layout and the message reports that name.
      FlagTextViewLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.graduated_from_tipview;
      TextView graduatedFromTipview = ViewBindings.findChildViewById(rootView, id);
      if (graduatedFromTipview == null) {
        break missingId;
      }

      id = R.id.graduated_from_view;
      TextView graduatedFromView = ViewBindings.findChildViewById(rootView, id);
      if (graduatedFromView == null) {
        break missingId;
      }

      id = R.id.name_auth_statusview;
      TextView nameAuthStatusview = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthStatusview == null) {
        break missingId;
      }

      id = R.id.name_auth_tipview;
      TextView nameAuthTipview = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthTipview == null) {
        break missingId;
      }

      id = R.id.teach_address_tipview;
      TextView teachAddressTipview = ViewBindings.findChildViewById(rootView, id);
      if (teachAddressTipview == null) {
        break missingId;
      }

      id = R.id.teach_grade_tipview;
      TextView teachGradeTipview = ViewBindings.findChildViewById(rootView, id);
      if (teachGradeTipview == null) {
        break missingId;
      }

      id = R.id.teach_in_tipview;
      TextView teachInTipview = ViewBindings.findChildViewById(rootView, id);
      if (teachInTipview == null) {
        break missingId;
      }

      id = R.id.teach_in_view;
      TextView teachInView = ViewBindings.findChildViewById(rootView, id);
      if (teachInView == null) {
        break missingId;
      }

      id = R.id.teacher_address_view;
      TextView teacherAddressView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddressView == null) {
        break missingId;
      }

      id = R.id.teacher_certification_statusview;
      TextView teacherCertificationStatusview = ViewBindings.findChildViewById(rootView, id);
      if (teacherCertificationStatusview == null) {
        break missingId;
      }

      id = R.id.teacher_certification_tipview;
      TextView teacherCertificationTipview = ViewBindings.findChildViewById(rootView, id);
      if (teacherCertificationTipview == null) {
        break missingId;
      }

      id = R.id.teacher_imgview;
      // The generic return is cast to ShapeableImageView on assignment, so a view of another class
      // here throws ClassCastException, not the missing-view exception.
      ShapeableImageView teacherImgview = ViewBindings.findChildViewById(rootView, id);
      if (teacherImgview == null) {
        break missingId;
      }

      id = R.id.teacher_name_view;
      TextView teacherNameView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameView == null) {
        break missingId;
      }

      id = R.id.teacher_tag_view;
      // Same assignment cast applies here for TagTextView.
      TagTextView teacherTagView = ViewBindings.findChildViewById(rootView, id);
      if (teacherTagView == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when more than one is missing: the
      // first one in this sequence wins.
      id = R.id.tipview_1;
      TextView tipview1 = ViewBindings.findChildViewById(rootView, id);
      if (tipview1 == null) {
        break missingId;
      }

      id = R.id.tipview_2;
      TextView tipview2 = ViewBindings.findChildViewById(rootView, id);
      if (tipview2 == null) {
        break missingId;
      }

      id = R.id.tipview_3;
      TextView tipview3 = ViewBindings.findChildViewById(rootView, id);
      if (tipview3 == null) {
        break missingId;
      }

      // Casting rootView only after all children resolve means a wrong root type surfaces here as
      // ClassCastException.
      return new ItemTeacherItemDetailsHeaderBinding((ConstraintLayout) rootView, advantageView,
          canTeachAddressView, canTeachLessonView, educationAuthStatusview, educationAuthTipview,
          flagLayout, graduatedFromTipview, graduatedFromView, nameAuthStatusview, nameAuthTipview,
          teachAddressTipview, teachGradeTipview, teachInTipview, teachInView, teacherAddressView,
          teacherCertificationStatusview, teacherCertificationTipview, teacherImgview,
          teacherNameView, teacherTagView, tipview1, tipview2, tipview3);
    }
    // Only reached through a break; the id left in the variable is converted to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
