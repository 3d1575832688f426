/*
 * Gives typed access to two TextViews and a RecyclerView that the
 * layout_lesson_order_item_teacherlist layout adds into a caller-supplied parent. inflate appends
 * the layout's views to parent and then binds parent itself, so getRoot returns that parent rather
 * than a view created here.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class LayoutLessonOrderItemTeacherlistBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView pushView;

  @NonNull
  public final TextView qiangdanView;

  @NonNull
  public final RecyclerView recyclerview;

  private LayoutLessonOrderItemTeacherlistBinding(@NonNull View rootView,
      @NonNull TextView pushView, @NonNull TextView qiangdanView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.pushView = pushView;
    this.qiangdanView = qiangdanView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonOrderItemTeacherlistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, since the views
    // have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind then searches parent,
    // so an earlier child of parent with the same id may be found instead.
    inflater.inflate(R.layout.layout_lesson_order_item_teacherlist, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLessonOrderItemTeacherlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a failure reports the first absent view among push_view,
    // qiangdan_view and recyclerview.
    missingId: {
      id = R.id.push_view;
      TextView pushView = ViewBindings.findChildViewById(rootView, id);
      if (pushView == null) {
        break missingId;
      }

      id = R.id.qiangdan_view;
      TextView qiangdanView = ViewBindings.findChildViewById(rootView, id);
      if (qiangdanView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new LayoutLessonOrderItemTeacherlistBinding(rootView, pushView, qiangdanView,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
