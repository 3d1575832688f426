/*
 * Wraps one inflated item layout whose root is a ConstraintLayout and exposes twenty of its child
 * views as final public fields, so callers can set text and images without repeated ID lookups.
 * Callers get an instance only through inflate or bind. inflate builds the view tree from
 * R.layout.item_home_recruit_listitem and hands its root to bind. bind resolves every child by ID
 * and then calls the private constructor. If any child is absent, bind throws instead of returning
 * a partial object, so every field of a returned instance points into the tree returned by
 * getRoot.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.CircleImageView;
import com.alberia.common.view.HorizontalScrollFlagView;
import com.alberia.organization.R;

public final class ItemHomeRecruitListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImageview;

  @NonNull
  public final FrameLayout avatarImageviewLayout;

  @NonNull
  public final TextView browserNumView;

  @NonNull
  public final TextView contactNumView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView jobAddressView;

  @NonNull
  public final View mLine;

  @NonNull
  public final View mLineBottom;

  @NonNull
  public final TextView mTvLightText;

  @NonNull
  public final TextView mTvLightTip;

  @NonNull
  public final TextView mTvOrgLeval;

  @NonNull
  public final TextView mTvcom;

  @NonNull
  public final TextView publishView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final HorizontalScrollFlagView tagView;

  @NonNull
  public final CircleImageView teacherAvatarViewTran;

  @NonNull
  public final TextView teacherNameTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TableLayout titleTextviewLl;

  @NonNull
  public final TextView updateView;

  /**
   * Private, so an instance can only come from bind, which has already confirmed that each
   * argument is non-null; the constructor only stores references and does no lookups of its own.
   */
  private ItemHomeRecruitListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImageview, @NonNull FrameLayout avatarImageviewLayout,
      @NonNull TextView browserNumView, @NonNull TextView contactNumView,
      @NonNull TextView deleteView, @NonNull TextView jobAddressView, @NonNull View mLine,
      @NonNull View mLineBottom, @NonNull TextView mTvLightText, @NonNull TextView mTvLightTip,
      @NonNull TextView mTvOrgLeval, @NonNull TextView mTvcom, @NonNull TextView publishView,
      @NonNull TextView statusView, @NonNull HorizontalScrollFlagView tagView,
      @NonNull CircleImageView teacherAvatarViewTran, @NonNull TextView teacherNameTextview,
      @NonNull TextView titleTextview, @NonNull TableLayout titleTextviewLl,
      @NonNull TextView updateView) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.avatarImageviewLayout = avatarImageviewLayout;
    this.browserNumView = browserNumView;
    this.contactNumView = contactNumView;
    this.deleteView = deleteView;
    this.jobAddressView = jobAddressView;
    this.mLine = mLine;
    this.mLineBottom = mLineBottom;
    this.mTvLightText = mTvLightText;
    this.mTvLightTip = mTvLightTip;
    this.mTvOrgLeval = mTvOrgLeval;
    this.mTvcom = mTvcom;
    this.publishView = publishView;
    this.statusView = statusView;
    this.tagView = tagView;
    this.teacherAvatarViewTran = teacherAvatarViewTran;
    this.teacherNameTextview = teacherNameTextview;
    this.titleTextview = titleTextview;
    this.titleTextviewLl = titleTextviewLl;
    this.updateView = updateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the root is inflated without a parent's layout
   * parameters and is placed in no container; the caller must add getRoot() itself.
   */
  @NonNull
  public static ItemHomeRecruitListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds; passing parent lets the inflater build layout parameters suited to
   * that parent even when attachToParent is false. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemHomeRecruitListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; any attachment happens in the next step, and bind always receives the item root.
    View root = inflater.inflate(R.layout.item_home_recruit_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one just inflated. It throws
   * NullPointerException naming the first missing ID, and ClassCastException if the root is not a
   * ConstraintLayout or a found view is not of its field's type.
   */
  @NonNull
  public static ItemHomeRecruitListitemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labeled block with id still holding the ID that failed, which is how
    // the code after the block knows what to report; only a complete set of lookups reaches the
    // return inside it.
    missingId: {
      id = R.id.avatar_imageview;
      // The result is assigned to the declared type, so a view under this ID of another class
      // fails here with ClassCastException rather than yielding null.
      CircleImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.avatar_imageview_layout;
      FrameLayout avatarImageviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageviewLayout == null) {
        break missingId;
      }

      id = R.id.browser_num_view;
      TextView browserNumView = ViewBindings.findChildViewById(rootView, id);
      if (browserNumView == null) {
        break missingId;
      }

      id = R.id.contact_num_view;
      TextView contactNumView = ViewBindings.findChildViewById(rootView, id);
      if (contactNumView == null) {
        break missingId;
      }

      id = R.id.delete_view;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.job_address_view;
      TextView jobAddressView = ViewBindings.findChildViewById(rootView, id);
      if (jobAddressView == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mLineBottom;
      View mLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLineBottom == null) {
        break missingId;
      }

      id = R.id.mTvLightText;
      TextView mTvLightText = ViewBindings.findChildViewById(rootView, id);
      if (mTvLightText == null) {
        break missingId;
      }

      id = R.id.mTvLightTip;
      TextView mTvLightTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvLightTip == null) {
        break missingId;
      }

      id = R.id.mTvOrgLeval;
      TextView mTvOrgLeval = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgLeval == null) {
        break missingId;
      }

      id = R.id.mTvcom;
      TextView mTvcom = ViewBindings.findChildViewById(rootView, id);
      if (mTvcom == null) {
        break missingId;
      }

      id = R.id.publish_view;
      TextView publishView = ViewBindings.findChildViewById(rootView, id);
      if (publishView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      // tagView and both CircleImageView fields use the app's own view classes, so the layout must
      // declare these classes, or subclasses of them, under these IDs.
      HorizontalScrollFlagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_view_tran;
      CircleImageView teacherAvatarViewTran = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarViewTran == null) {
        break missingId;
      }

      id = R.id.teacher_name_textview;
      TextView teacherNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.title_textview_ll;
      TableLayout titleTextviewLl = ViewBindings.findChildViewById(rootView, id);
      if (titleTextviewLl == null) {
        break missingId;
      }

      // Checks run top to bottom; for example, if both delete_view and update_view were absent,
      // the exception would name delete_view, and update_view would be reported only once
      // delete_view exists.
      id = R.id.update_view;
      TextView updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      // The root cast runs only after all twenty children are found, so a root of the wrong class
      // that also lacks a child reports the missing ID first.
      return new ItemHomeRecruitListitemBinding((ConstraintLayout) rootView, avatarImageview,
          avatarImageviewLayout, browserNumView, contactNumView, deleteView, jobAddressView, mLine,
          mLineBottom, mTvLightText, mTvLightTip, mTvOrgLeval, mTvcom, publishView, statusView,
          tagView, teacherAvatarViewTran, teacherNameTextview, titleTextview, titleTextviewLl,
          updateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, upholds the @NonNull result of bind, so callers
    // need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
