/*
 * Binds lib_layout_more_picture: three SquareImageViews under a root LinearLayout. The inflate
 * overloads inflate the layout and pass its root to bind. Bind looks up imageview1, imageview2 and
 * imageview3 in that order and either returns a binding with all three set or throws
 * NullPointerException naming the first id it could not find.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.SquareImageView;
import com.alberia.lib_alberia.R;

/**
 * Holds the views of lib_layout_more_picture: a row of three square images.
 */
public final class LibLayoutMorePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView imageview1;

  @NonNull
  public final SquareImageView imageview2;

  @NonNull
  public final SquareImageView imageview3;

  /**
   * Private: reached only from bind after the three lookups have all returned views.
   */
  private LibLayoutMorePictureBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView imageview1, @NonNull SquareImageView imageview2,
      @NonNull SquareImageView imageview3) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.imageview3 = imageview3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLayoutMorePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLayoutMorePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind checks, while parent
    // still builds its layout params. With attachToParent true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lib_layout_more_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLayoutMorePictureBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found, for the error
    // message below.
    int id;
    // For example, if imageview1 and imageview2 are found but imageview3 is not, the third check
    // breaks with id at R.id.imageview3, and getResourceName turns it into the text of the
    // exception.
    missingId: {
      id = R.id.imageview1;
      SquareImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview2;
      SquareImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.imageview3;
      SquareImageView imageview3 = ViewBindings.findChildViewById(rootView, id);
      if (imageview3 == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new LibLayoutMorePictureBinding((LinearLayout) rootView, imageview1, imageview2,
          imageview3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
