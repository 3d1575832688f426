/*
 * Gives typed access to the children of the activity_lesson_order_item_details2 layout under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind, which may
 * also be called on a root inflated elsewhere. A binding is built only when bottom_button,
 * my_recyclerview and title_view are all found, checked in that order.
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

public final class ActivityLessonOrderItemDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final MyCustomRecyclerView myRecyclerview;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Private, so the only way to get an instance is through bind after each child lookup has
   * succeeded; the final fields never change afterwards.
   */
  private ActivityLessonOrderItemDetails2Binding(@NonNull LinearLayout rootView,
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
  public static ActivityLessonOrderItemDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so the layout_ attributes on the root
    // element in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonOrderItemDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lesson_order_item_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonOrderItemDetails2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failing lookup ends the labelled block with id still set to it. For example, if
      // my_recyclerview is absent, bottom_button has already been found and the thrown message
      // names my_recyclerview.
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

      return new ActivityLessonOrderItemDetails2Binding((LinearLayout) rootView, bottomButton,
          myRecyclerview, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
