/*
 * Binds the search chat-content data layout: a LinearLayout root holding one included sub-layout.
 * That sub-layout gets its own LayoutRecyclerviewBinding, and callers reach its views through
 * recyclerviewLayout. inflate builds the tree and delegates to bind, which finds the include's
 * root and wraps a nested binding around it.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.databinding.LayoutRecyclerviewBinding;
import com.alberia.organization.R;

public final class FragmentSearchChatcontentDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRecyclerviewBinding recyclerviewLayout;

  private FragmentSearchChatcontentDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewBinding recyclerviewLayout) {
    this.rootView = rootView;
    this.recyclerviewLayout = recyclerviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchChatcontentDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchChatcontentDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_search_chatcontent_data_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchChatcontentDataLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.recyclerview_layout;
      // Looked up as a plain View because only its presence is checked here; the typed views come
      // from the nested binding.
      View recyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLayout == null) {
        break missingId;
      }
      // Whatever this nested bind throws passes out unchanged. The break and message below cover
      // only the case where the include's root itself is absent.
      LayoutRecyclerviewBinding binding_recyclerviewLayout = LayoutRecyclerviewBinding.bind(recyclerviewLayout);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSearchChatcontentDataLayoutBinding((LinearLayout) rootView,
          binding_recyclerviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
