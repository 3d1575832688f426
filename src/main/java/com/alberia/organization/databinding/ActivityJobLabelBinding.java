/*
 * Binds the activity_job_label layout to typed fields. inflate creates the view tree and passes
 * its root to bind, which looks up the mCheckCount text, the list, the list frame and the title by
 * id and stores them with the LinearLayout root. Lookups run in a fixed order, so when several
 * views are absent only the first one's resource name appears in the exception.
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
import com.alberia.lib_alberia.customview.MyCustomFrameLayout;
import com.alberia.lib_alberia.customview.MyCustomRecyclerView;
import com.alberia.organization.R;

public final class ActivityJobLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCheckCount;

  @NonNull
  public final MyCustomRecyclerView recyclerview;

  @NonNull
  public final MyCustomFrameLayout recyclerviewLayout;

  @NonNull
  public final NormalTitleView titleView;

  private ActivityJobLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView mCheckCount,
      @NonNull MyCustomRecyclerView recyclerview, @NonNull MyCustomFrameLayout recyclerviewLayout,
      @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.mCheckCount = mCheckCount;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout parameters and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_job_label, parent, false);
    // With attachToParent true, the view is added by addView after inflation, so the parent
    // argument must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobLabelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every failed check jumps past the return to the throw below, with id still holding the id
    // just searched. For example, if mCheckCount is found but recyclerview is not, the message
    // names the recyclerview id.
    missingId: {
      id = R.id.mCheckCount;
      TextView mCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (mCheckCount == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MyCustomRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_layout;
      MyCustomFrameLayout recyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityJobLabelBinding((LinearLayout) rootView, mCheckCount, recyclerview,
          recyclerviewLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
