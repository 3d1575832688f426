/*
 * Binds the views of the dialog_teacher_start_chat_consume_coin layout to typed public fields on a
 * ConstraintLayout-rooted holder. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up seven child ids in a fixed order and calls the constructor only when every lookup
 * succeeds. A missing id ends in a NullPointerException naming that id, so a caller either gets a
 * fully populated object or no object at all.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.CustomDispatchClickTextView;
import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.organization.R;

public final class DialogTeacherStartChatConsumeCoinBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView canChatNumView;

  @NonNull
  public final LeftRightTipTextView chooseItemView;

  @NonNull
  public final TextView nowUseNumView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView surplusNumView;

  @NonNull
  public final CustomDispatchClickTextView titleTextview;

  private DialogTeacherStartChatConsumeCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull TextView canChatNumView,
      @NonNull LeftRightTipTextView chooseItemView, @NonNull TextView nowUseNumView,
      @NonNull Button okButton, @NonNull TextView surplusNumView,
      @NonNull CustomDispatchClickTextView titleTextview) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.canChatNumView = canChatNumView;
    this.chooseItemView = chooseItemView;
    this.nowUseNumView = nowUseNumView;
    this.okButton = okButton;
    this.surplusNumView = surplusNumView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherStartChatConsumeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherStartChatConsumeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the explicit
    // addView below does the attaching; passing attachToParent true with a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.dialog_teacher_start_chat_consume_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherStartChatConsumeCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Any break out of this block skips the constructor and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.can_chat_num_view;
      TextView canChatNumView = ViewBindings.findChildViewById(rootView, id);
      if (canChatNumView == null) {
        break missingId;
      }

      id = R.id.choose_item_view;
      LeftRightTipTextView chooseItemView = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemView == null) {
        break missingId;
      }

      id = R.id.now_use_num_view;
      TextView nowUseNumView = ViewBindings.findChildViewById(rootView, id);
      if (nowUseNumView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.surplus_num_view;
      TextView surplusNumView = ViewBindings.findChildViewById(rootView, id);
      if (surplusNumView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      CustomDispatchClickTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view message.
      return new DialogTeacherStartChatConsumeCoinBinding((ConstraintLayout) rootView, bgView,
          canChatNumView, chooseItemView, nowUseNumView, okButton, surplusNumView, titleTextview);
    }
    // For example, if ok_button is absent, the first four lookups pass and the break leaves id at
    // R.id.ok_button. The message then ends with that id's name in package:type/entry form.
    // Lookups after the failed one are never run, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
