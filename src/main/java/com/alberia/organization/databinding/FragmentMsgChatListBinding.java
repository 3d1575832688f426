/*
 * Binds the chat list layout, a LinearLayout root holding a FrameLayout, three RadioButtons, a
 * RadioGroup and a TextView, to typed final fields. A caller either calls inflate, which builds
 * the tree from R.layout.fragment_msg_chat_list and hands it to bind, or calls bind on a tree it
 * already has. The constructor is private and bind calls it only after all six children are found,
 * so every field is non-null once an instance exists.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.organization.R;

public final class FragmentMsgChatListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContentView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView searchTipView;

  private FragmentMsgChatListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContentView, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioGroup radiogroup,
      @NonNull TextView searchTipView) {
    this.rootView = rootView;
    this.fragmentContentView = fragmentContentView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radiogroup = radiogroup;
    this.searchTipView = searchTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is inflated without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent, and
    // that root is what bind expects. Passing parent still lets the root's layout params be built
    // for it.
    View root = inflater.inflate(R.layout.fragment_msg_chat_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgChatListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first child that was
    // absent, and later children go unchecked. For example, with radio1 and radio3 both missing,
    // the exception names only radio1.
    missingId: {
      id = R.id.fragment_content_view;
      FrameLayout fragmentContentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentView == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.search_tip_view;
      TextView searchTipView = ViewBindings.findChildViewById(rootView, id);
      if (searchTipView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new FragmentMsgChatListBinding((LinearLayout) rootView, fragmentContentView, radio1,
          radio2, radio3, radiogroup, searchTipView);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
