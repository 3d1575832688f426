/*
 * Binds lib_activity_area: a LinearLayout root with a TextView levelTextview, a ListView and a
 * NormalTitleView, all required. inflate creates the views from the resource and passes the root
 * to bind. bind finds each child by id in turn and either builds the object or throws, naming the
 * first id it did not find.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.R;

/**
 * Binds the views of lib_activity_area.
 */
public final class LibActivityAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelTextview;

  /**
   * A framework ListView, so its rows come from whatever adapter the caller sets on it.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final NormalTitleView titleView;

  private LibActivityAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView levelTextview,
      @NonNull ListView listview, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.levelTextview = levelTextview;
    this.listview = listview;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root stays unattached and its layout parameters are not built
   * against a container.
   */
  @NonNull
  public static LibActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LibActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityAreaBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // The check order level_textview, listview, title_view decides the reported id. If listview
    // and title_view are both missing, the error names listview.
    missingId: {
      id = R.id.level_textview;
      TextView levelTextview = ViewBindings.findChildViewById(rootView, id);
      if (levelTextview == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise this line throws
      // ClassCastException.
      return new LibActivityAreaBinding((LinearLayout) rootView, levelTextview, listview,
          titleView);
    }
    // Expands the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
