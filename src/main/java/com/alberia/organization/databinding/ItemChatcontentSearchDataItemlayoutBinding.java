/*
 * Binds the chat-content search result item, a ConstraintLayout root with two TextViews and a
 * ShapeableImageView, to typed final fields. inflate builds the tree from
 * R.layout.item_chatcontent_search_data_itemlayout and then calls bind. bind can also be called
 * directly on an existing tree; it checks the three ids in order and builds the binding only when
 * all are found.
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
import com.alberia.organization.R;

public final class ItemChatcontentSearchDataItemlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyTitleView;

  @NonNull
  public final ShapeableImageView avatarImageview;

  @NonNull
  public final TextView nicknameView;

  private ItemChatcontentSearchDataItemlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTitleView, @NonNull ShapeableImageView avatarImageview,
      @NonNull TextView nicknameView) {
    this.rootView = rootView;
    this.applyTitleView = applyTitleView;
    this.avatarImageview = avatarImageview;
    this.nicknameView = nicknameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatcontentSearchDataItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatcontentSearchDataItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item's own root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_chatcontent_search_data_itemlayout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatcontentSearchDataItemlayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // If apply_title_view is absent, the first check breaks with id still set to it, even when
    // avatar_imageview and nickname_view both exist.
    missingId: {
      id = R.id.apply_title_view;
      TextView applyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (applyTitleView == null) {
        break missingId;
      }

      id = R.id.avatar_imageview;
      ShapeableImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemChatcontentSearchDataItemlayoutBinding((ConstraintLayout) rootView,
          applyTitleView, avatarImageview, nicknameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
