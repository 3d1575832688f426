/*
 * Binds the activity_job_position_item_details2 layout to typed fields. inflate builds the views
 * without attaching them to parent, adds the root itself if asked, and calls bind. bind finds the
 * bottomButton text, the recycler view and the title by id under the root. It keeps them with the
 * LinearLayout root for callers to reach through the public fields and getRoot.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.NormalTitleView;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.organization.R;

public final class ActivityJobPositionItemDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final MyCustomRecyclerView myRecyclerview;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityJobPositionItemDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull MyCustomRecyclerView myRecyclerview,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.myRecyclerview = myRecyclerview;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobPositionItemDetails2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPositionItemDetails2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters for the
    // root, and the resulting root is what bind expects.
    View root = inflater.inflate(R.layout.activity_job_position_item_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobPositionItemDetails2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Only three children are required here; a null result from any lookup breaks out to the error
    // path, with id naming that view.
    missingId: {
      id = R.id.bottom_button;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.my_recyclerview;
      MyCustomRecyclerView myRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityJobPositionItemDetails2Binding((LinearLayout) rootView, bottomButton,
          myRecyclerview, titleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
