/*
 * Binds lib_activity_avatar: a LinearLayout root holding a required ImageView, a TextView
 * changeButton and a NormalTitleView. inflate builds the views and hands the root to bind. bind
 * looks up each child by id in a fixed order and throws, naming the first one missing, so a
 * returned binding has every field set.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.R;

/**
 * Binds the views of lib_activity_avatar.
 */
public final class LibActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a framework ImageView; bind needs the view with id avatar_imageview to be one.
   */
  @NonNull
  public final ImageView avatarImageview;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final NormalTitleView titleView;

  private LibActivityAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageview, @NonNull TextView changeButton,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.changeButton = changeButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and its layout parameters have no
   * container to be built against.
   */
  @NonNull
  public static LibActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static LibActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_activity_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityAvatarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // Order avatar_imageview, change_button, title_view decides which id is reported. With
    // avatar_imageview present and both others absent, change_button is named.
    missingId: {
      id = R.id.avatar_imageview;
      ImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.change_button;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new LibActivityAvatarBinding((LinearLayout) rootView, avatarImageview, changeButton,
          titleView);
    }
    // getResourceName turns the id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
