/*
 * Binds lib_activity_album: a LinearLayout root containing a TextView addButton, a Material
 * TabLayout, a NormalTitleView and a ViewPager2. inflate creates the views and passes the root to
 * bind. bind looks up the four children by id and throws, naming the first one absent. Nothing
 * here connects tablayout and viewpager; any syncing between them happens in the code that uses
 * these fields.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of lib_activity_album.
 */
public final class LibActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  /**
   * A Material Components TabLayout; bind expects the view with id tablayout to be of this type.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * An androidx ViewPager2, found by the id viewpager.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private LibActivityAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
      @NonNull TabLayout tablayout, @NonNull NormalTitleView titleView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.tablayout = tablayout;
    this.titleView = titleView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned unattached and its layout parameters are not built for
   * any container.
   */
  @NonNull
  public static LibActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LibActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityAlbumBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // Lookups run add_button, tablayout, title_view, viewpager. For example, if tablayout and
    // viewpager are both absent, the error names tablayout.
    missingId: {
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Built only when all four lookups returned views; the cast needs the root to be a
      // LinearLayout.
      return new LibActivityAlbumBinding((LinearLayout) rootView, addButton, tablayout, titleView,
          viewpager);
    }
    // The message gives the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
