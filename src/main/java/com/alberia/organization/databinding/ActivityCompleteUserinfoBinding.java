/*
 * Binds the complete-user-info layout: a LinearLayout root holding an avatar image and its frame,
 * birthday, nickname and sex rows, email, job and username text fields, a submit text view and a
 * title view. inflate builds the view tree from the layout resource and hands it to bind, which
 * can also be used directly on an existing tree. bind resolves the twelve children by ID one after
 * another and builds the object only after all of them are found, so code holding an instance can
 * use any field without null checks.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.SquareImageView;
import com.alberia.organization.R;

public final class ActivityCompleteUserinfoBinding implements ViewBinding {
  /**
   * Root of the tree; only getRoot reads it, returning it as a LinearLayout rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView avatarImageview;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final FrameLayout birthdayLayout;

  @NonNull
  public final TextView birthdayView;

  @NonNull
  public final EditText emailView;

  @NonNull
  public final EditText jobView;

  @NonNull
  public final FrameLayout nickNameLayout;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final NormalTitleView titleView;

  @NonNull
  public final EditText usernameView;

  /**
   * Private and reached only from bind, which makes sure every argument is non-null before the
   * fields are assigned.
   */
  private ActivityCompleteUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView avatarImageview, @NonNull FrameLayout avatarLayout,
      @NonNull FrameLayout birthdayLayout, @NonNull TextView birthdayView,
      @NonNull EditText emailView, @NonNull EditText jobView, @NonNull FrameLayout nickNameLayout,
      @NonNull TextView nicknameView, @NonNull TextView sexView, @NonNull TextView submitButton,
      @NonNull NormalTitleView titleView, @NonNull EditText usernameView) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.avatarLayout = avatarLayout;
    this.birthdayLayout = birthdayLayout;
    this.birthdayView = birthdayView;
    this.emailView = emailView;
    this.jobView = jobView;
    this.nickNameLayout = nickNameLayout;
    this.nicknameView = nicknameView;
    this.sexView = sexView;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.usernameView = usernameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent, so it gets no
    // parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root, and the parent only supplies
    // layout params. The explicit addView below does the attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child becomes an exception from bind, so a layout without the expected IDs fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order from avatar_imageview to username_view. If both email_view
    // and username_view were absent, only email_view would be reported, because the block is left
    // at the first null.
    missingId: {
      id = R.id.avatar_imageview;
      SquareImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      FrameLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_view;
      TextView birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.email_view;
      EditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.job_view;
      EditText jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.nickNameLayout;
      FrameLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      TextView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.username_view;
      EditText usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout, even when all
      // twelve children were found.
      return new ActivityCompleteUserinfoBinding((LinearLayout) rootView, avatarImageview,
          avatarLayout, birthdayLayout, birthdayView, emailView, jobView, nickNameLayout,
          nicknameView, sexView, submitButton, titleView, usernameView);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
