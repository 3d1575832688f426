/*
 * Binds an album item: a LinearLayout root holding a title text view and a RecyclerView. The
 * inflate overloads create the layout and defer to bind, which looks up both children and throws
 * naming the first absent id. Otherwise bind stores all three references in final fields.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class ItemTeacherItemDetailsAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumtitleView;

  /**
   * The list view itself; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private ItemTeacherItemDetailsAlbumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumtitleView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.albumtitleView = albumtitleView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherItemDetailsAlbumLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherItemDetailsAlbumLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the root returns for bind; attaching then uses
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_item_details_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherItemDetailsAlbumLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.albumtitle_view;
      TextView albumtitleView = ViewBindings.findChildViewById(rootView, id);
      if (albumtitleView == null) {
        break missingId;
      }

      // Reached only when the title was found; if both views are absent, the message names
      // albumtitle_view, not recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ItemTeacherItemDetailsAlbumLayoutBinding((LinearLayout) rootView, albumtitleView,
          recyclerview);
    }
    // Example: with recyclerview missing, id is R.id.recyclerview and the message ends with its
    // resource name, package:id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
