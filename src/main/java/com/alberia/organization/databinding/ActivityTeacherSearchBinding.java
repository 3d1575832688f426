/*
 * Binds the six required views of the activity_teacher_search layout to typed fields. The inflate
 * methods create the tree from that layout and pass its root to bind. bind looks up each view by
 * id, throws on the first missing one, and otherwise builds the binding through the private
 * constructor.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.RoundLinearLayout;
import com.alberia.organization.R;

public final class ActivityTeacherSearchBinding implements ViewBinding {
  /**
   * The layout's top element must be a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView returnImageview;

  /**
   * Unlike the other fields here, an EditText, so it accepts text input.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final RoundLinearLayout topLayout;

  /**
   * Called only from bind, after all six views were found non-null.
   */
  private ActivityTeacherSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressView, @NonNull TextView cancelView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView returnImageview,
      @NonNull EditText searchView, @NonNull RoundLinearLayout topLayout) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.cancelView = cancelView;
    this.contentLayout = contentLayout;
    this.returnImageview = returnImageview;
    this.searchView = searchView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the view returned is the layout root, and
    // parent can still supply layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, while success returns from
    // inside. If address_view is found but cancel_view is not, id stays R.id.cancel_view and the
    // last four lookups are skipped.
    missingId: {
      id = R.id.address_view;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.return_imageview;
      ImageView returnImageview = ViewBindings.findChildViewById(rootView, id);
      if (returnImageview == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded. The cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityTeacherSearchBinding((ConstraintLayout) rootView, addressView, cancelView,
          contentLayout, returnImageview, searchView, topLayout);
    }
    // Gives a name like package:id/cancel_view for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
