/*
 * Binds the activity_main layout: a LinearLayout named bottom, a FrameLayout content container,
 * five text views and an unread-count view. inflate builds the tree and hands its root to bind.
 * bind looks up eight ids in a fixed order and builds the binding only if all are present,
 * otherwise it throws an exception naming the first missing one.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.alberia.organization.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView fullTimeView;

  @NonNull
  public final TextView homeView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView mineView;

  @NonNull
  public final TextView partTimeView;

  /**
   * Typed as UnreadCountTextView from the imported tuicore component package; the view with this
   * id must be that class or a subclass, else the lookup's assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final UnreadCountTextView unreadNumTipview;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottom,
      @NonNull FrameLayout contentLayout, @NonNull TextView fullTimeView, @NonNull TextView homeView,
      @NonNull TextView messageView, @NonNull TextView mineView, @NonNull TextView partTimeView,
      @NonNull UnreadCountTextView unreadNumTipview) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.contentLayout = contentLayout;
    this.fullTimeView = fullTimeView;
    this.homeView = homeView;
    this.messageView = messageView;
    this.mineView = mineView;
    this.partTimeView = partTimeView;
    this.unreadNumTipview = unreadNumTipview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is this layout's root; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      // First of eight lookups; with both bottom and unread_num_tipview missing, only bottom is
      // named in the exception.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.full_time_view;
      TextView fullTimeView = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeView == null) {
        break missingId;
      }

      id = R.id.home_view;
      TextView homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.mine_view;
      TextView mineView = ViewBindings.findChildViewById(rootView, id);
      if (mineView == null) {
        break missingId;
      }

      id = R.id.part_time_view;
      TextView partTimeView = ViewBindings.findChildViewById(rootView, id);
      if (partTimeView == null) {
        break missingId;
      }

      id = R.id.unread_num_tipview;
      UnreadCountTextView unreadNumTipview = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumTipview == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null views, which the constructor stores in
      // field order.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottom, contentLayout,
          fullTimeView, homeView, messageView, mineView, partTimeView, unreadNumTipview);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
