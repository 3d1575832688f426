/*
 * Binds the layout for adding an interview invitation: contact name and phone inputs, a
 * requirements input with a limit text, address and date pickers, a time picker with a radio group
 * of two choices, and ok and cancel texts under a title view. inflate builds the tree from
 * R.layout.activity_interview_invitation_add and hands its root to bind. bind checks thirteen ids
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it passes every view to the private constructor. Callers use the final public fields
 * and getRoot.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityInterviewInvitationAddBinding implements ViewBinding {
  /**
   * The top of the tree, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the ok and cancel controls are TextViews, while the invitation details binding types the
   * same ids cancel_view and ok_view as Buttons.
   */
  @NonNull
  public final TextView cancelView;

  /**
   * LeftRightTipTextView is a project view type used for both the address and date rows.
   */
  @NonNull
  public final LeftRightTipTextView chooseInterviewAddressView;

  @NonNull
  public final LeftRightTipTextView chooseInterviewDateView;

  @NonNull
  public final TextView chooseInterviewTimeView;

  @NonNull
  public final EditText contactNameView;

  @NonNull
  public final EditText contactPhoneView;

  @NonNull
  public final EditText interviewRequireView;

  @NonNull
  public final TextView mLimit;

  @NonNull
  public final TextView okView;

  /**
   * rangeRadio and specificRadio are found from rootView directly, not through timeRadiogroup, so
   * each needs only to be somewhere under the root.
   */
  @NonNull
  public final RadioButton rangeRadio;

  @NonNull
  public final RadioButton specificRadio;

  @NonNull
  public final RadioGroup timeRadiogroup;

  @NonNull
  public final NormalTitleView titleView;

  /**
   * Fourteen arguments, the root plus thirteen views, in the order bind finds them; private so no
   * partial binding can be made.
   */
  private ActivityInterviewInvitationAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelView, @NonNull LeftRightTipTextView chooseInterviewAddressView,
      @NonNull LeftRightTipTextView chooseInterviewDateView, @NonNull TextView chooseInterviewTimeView,
      @NonNull EditText contactNameView, @NonNull EditText contactPhoneView,
      @NonNull EditText interviewRequireView, @NonNull TextView mLimit, @NonNull TextView okView,
      @NonNull RadioButton rangeRadio, @NonNull RadioButton specificRadio,
      @NonNull RadioGroup timeRadiogroup, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.chooseInterviewAddressView = chooseInterviewAddressView;
    this.chooseInterviewDateView = chooseInterviewDateView;
    this.chooseInterviewTimeView = chooseInterviewTimeView;
    this.contactNameView = contactNameView;
    this.contactPhoneView = contactPhoneView;
    this.interviewRequireView = interviewRequireView;
    this.mLimit = mLimit;
    this.okView = okView;
    this.rangeRadio = rangeRadio;
    this.specificRadio = specificRadio;
    this.timeRadiogroup = timeRadiogroup;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewInvitationAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewInvitationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given; the parent only supplies layout
    // params and is attached to below when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_interview_invitation_add, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewInvitationAddBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor and reaching the
    // error, with id set to the failing id.
    missingId: {
      // Lookups run in this order, so if cancel_view and ok_view were both missing only
      // cancel_view would be reported.
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.choose_interview_address_view;
      // The found view is cast to the declared type on assignment, so an id on a view of another
      // class throws ClassCastException rather than the missing-view error.
      LeftRightTipTextView chooseInterviewAddressView = ViewBindings.findChildViewById(rootView, id);
      if (chooseInterviewAddressView == null) {
        break missingId;
      }

      id = R.id.choose_interview_date_view;
      LeftRightTipTextView chooseInterviewDateView = ViewBindings.findChildViewById(rootView, id);
      if (chooseInterviewDateView == null) {
        break missingId;
      }

      id = R.id.choose_interview_time_view;
      TextView chooseInterviewTimeView = ViewBindings.findChildViewById(rootView, id);
      if (chooseInterviewTimeView == null) {
        break missingId;
      }

      id = R.id.contact_name_view;
      EditText contactNameView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameView == null) {
        break missingId;
      }

      id = R.id.contact_phone_view;
      EditText contactPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneView == null) {
        break missingId;
      }

      id = R.id.interview_require_view;
      EditText interviewRequireView = ViewBindings.findChildViewById(rootView, id);
      if (interviewRequireView == null) {
        break missingId;
      }

      // mLimit keeps its id's spelling as the field name, unlike the snake_case ids around it.
      id = R.id.mLimit;
      TextView mLimit = ViewBindings.findChildViewById(rootView, id);
      if (mLimit == null) {
        break missingId;
      }

      id = R.id.ok_view;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.range_radio;
      RadioButton rangeRadio = ViewBindings.findChildViewById(rootView, id);
      if (rangeRadio == null) {
        break missingId;
      }

      id = R.id.specific_radio;
      RadioButton specificRadio = ViewBindings.findChildViewById(rootView, id);
      if (specificRadio == null) {
        break missingId;
      }

      // The group itself is also required, even though its two buttons were already found above.
      id = R.id.time_radiogroup;
      RadioGroup timeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (timeRadiogroup == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityInterviewInvitationAddBinding((LinearLayout) rootView, cancelView,
          chooseInterviewAddressView, chooseInterviewDateView, chooseInterviewTimeView,
          contactNameView, contactPhoneView, interviewRequireView, mLimit, okView, rangeRadio,
          specificRadio, timeRadiogroup, titleView);
    }
    // getResourceName gives the id's package:id/name form, so the message names the missing view,
    // such as time_radiogroup, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
