/*
 * Wraps an inflated lib_activity_report tree: a root LinearLayout holding an EditText, a ListView,
 * a submit TextView and a NormalTitleView. Inflation always ends in bind, which returns a binding
 * only when all four views are found, so code holding an instance can use every field without null
 * checks.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binds the views of lib_activity_report.
 */
public final class LibActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private: bind is the only caller, and it calls this only once each lookup has succeeded.
   */
  private LibActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit,
      @NonNull ListView listview, @NonNull TextView submitButton,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.listview = listview;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes are not turned into layout
    // params; the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is given,
    // which is the view bind must receive. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lib_activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityReportBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first missing view.
    int id;
    // Ids are checked as content_edit, listview, submit_button, title_view. If only title_view is
    // absent, the first three checks pass, the fourth breaks with id at R.id.title_view, and that
    // name goes into the exception.
    missingId: {
      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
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

      // This throws ClassCastException if the layout's root is not a LinearLayout.
      return new LibActivityReportBinding((LinearLayout) rootView, contentEdit, listview,
          submitButton, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
