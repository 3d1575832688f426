/*
 * Binds the search history layout, a FrameLayout root with two TextViews and a RecyclerView, to
 * typed final fields so callers skip repeated lookups. inflate builds the tree from
 * R.layout.fragment_search_chatcontent_history_layout and then calls bind. bind checks the three
 * ids in a fixed order and builds the binding only when all three are present. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class FragmentSearchChatcontentHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clearHistoryView;

  @NonNull
  public final TextView emptyTipTextview;

  @NonNull
  public final RecyclerView myRecyclerview;

  private FragmentSearchChatcontentHistoryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clearHistoryView, @NonNull TextView emptyTipTextview,
      @NonNull RecyclerView myRecyclerview) {
    this.rootView = rootView;
    this.clearHistoryView = clearHistoryView;
    this.emptyTipTextview = emptyTipTextview;
    this.myRecyclerview = myRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchChatcontentHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchChatcontentHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent while
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_search_chatcontent_history_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchChatcontentHistoryLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run clear_history_view, empty_tip_textview, then my_recyclerview. If the first two
    // exist and my_recyclerview does not, id is left on my_recyclerview and the message names it.
    missingId: {
      id = R.id.clear_history_view;
      TextView clearHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryView == null) {
        break missingId;
      }

      id = R.id.empty_tip_textview;
      TextView emptyTipTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipTextview == null) {
        break missingId;
      }

      id = R.id.my_recyclerview;
      RecyclerView myRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentSearchChatcontentHistoryLayoutBinding((FrameLayout) rootView,
          clearHistoryView, emptyTipTextview, myRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
