/*
 * Wraps the job position preview layout, whose root is a LinearLayout holding one child, mLLPre,
 * which is bound through ActivityJobPositionDetailsBinding. inflate builds the tree and passes it
 * to bind. bind finds that child, binds it, and returns the wrapper, or throws a
 * NullPointerException naming the id when the child is absent.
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

import com.alberia.lib_alberia.databinding.ActivityJobPositionDetailsBinding;
import com.alberia.organization.R;

public final class ActivityJobPositionPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the mLLPre child, so the details views are reached through this field
   * instead of being looked up again.
   */
  @NonNull
  public final ActivityJobPositionDetailsBinding mLLPre;

  private ActivityJobPositionPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityJobPositionDetailsBinding mLLPre) {
    this.rootView = rootView;
    this.mLLPre = mLLPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobPositionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPositionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_job_position_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobPositionPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mLLPre;
      View mLLPre = ViewBindings.findChildViewById(rootView, id);
      if (mLLPre == null) {
        break missingId;
      }
      // Binds the child found under mLLPre, so the views it exposes come from inside that child
      // rather than from the whole root.
      ActivityJobPositionDetailsBinding binding_mLLPre = ActivityJobPositionDetailsBinding.bind(mLLPre);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityJobPositionPreviewBinding((LinearLayout) rootView, binding_mLLPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
