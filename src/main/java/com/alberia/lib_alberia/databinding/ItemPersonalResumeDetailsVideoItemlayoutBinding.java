/*
 * Binds a layout that is a single LinearLayout: bind does no id lookup and stores the cast root
 * both as rootView and as videoLayout. Both fields therefore refer to one object. The only way
 * bind can fail is a ClassCastException when the root is not a LinearLayout.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alberia.lib_alberia.R;

/**
 * Holds item_personal_resume_details_video_itemlayout: the rows of a resume's video covers, whose
 * container is the root itself.
 */
public final class ItemPersonalResumeDetailsVideoItemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as getRoot(), so anything added to videoLayout is added to the root
   * itself.
   */
  @NonNull
  public final LinearLayout videoLayout;

  private ItemPersonalResumeDetailsVideoItemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root comes back unattached, and no container builds its layout
   * parameters.
   */
  @NonNull
  public static ItemPersonalResumeDetailsVideoItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent cannot be null, because addView is called on it.
   */
  @NonNull
  public static ItemPersonalResumeDetailsVideoItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_resume_details_video_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalResumeDetailsVideoItemlayoutBinding bind(@NonNull View rootView) {
    return new ItemPersonalResumeDetailsVideoItemlayoutBinding((LinearLayout) rootView,
        (LinearLayout) rootView);
  }
}
