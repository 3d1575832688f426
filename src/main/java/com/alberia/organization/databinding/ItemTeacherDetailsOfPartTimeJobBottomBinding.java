/*
 * Holds typed references to the three text views of the part-time job bottom item layout, so
 * callers skip repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id and reports the first missing one. When all are
 * present, it hands the root and children to the private constructor.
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

import com.alberia.organization.R;

public final class ItemTeacherDetailsOfPartTimeJobBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCollectOrCancel;

  @NonNull
  public final TextView mTvNo;

  @NonNull
  public final TextView sayHelloView;

  private ItemTeacherDetailsOfPartTimeJobBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvCollectOrCancel, @NonNull TextView mTvNo,
      @NonNull TextView sayHelloView) {
    this.rootView = rootView;
    this.mTvCollectOrCancel = mTvCollectOrCancel;
    this.mTvNo = mTvNo;
    this.sayHelloView = sayHelloView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherDetailsOfPartTimeJobBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherDetailsOfPartTimeJobBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new root, not the parent, is returned for bind; a given parent
    // still supplies layout params. attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_teacher_details_of_part_time_job_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherDetailsOfPartTimeJobBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTvCollectOrCancel;
      TextView mTvCollectOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollectOrCancel == null) {
        break missingId;
      }

      id = R.id.mTvNo;
      TextView mTvNo = ViewBindings.findChildViewById(rootView, id);
      if (mTvNo == null) {
        break missingId;
      }

      id = R.id.say_hello_view;
      TextView sayHelloView = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTeacherDetailsOfPartTimeJobBottomBinding((LinearLayout) rootView,
          mTvCollectOrCancel, mTvNo, sayHelloView);
    }
    // Example: if only mTvNo is absent, id still holds R.id.mTvNo, and the message names it in the
    // package:id/mTvNo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
