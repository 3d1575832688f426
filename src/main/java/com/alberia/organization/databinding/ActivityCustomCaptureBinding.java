/*
 * Binds the custom capture layout, whose RelativeLayout root contains a barcode preview image, a
 * DecoratedBarcodeView scanner, a buttons layout and a plain View with the ID centerHorizont. Both
 * inflate overloads end in bind. bind looks up the four children by ID and either returns an
 * instance with all of them set or throws, naming the first one that is missing.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.alberia.organization.R;

public final class ActivityCustomCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barcodePreview;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View centerHorizont;

  private ActivityCustomCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView barcodePreview, @NonNull DecoratedBarcodeView barcodeScanner,
      @NonNull LinearLayout buttonsLayout, @NonNull View centerHorizont) {
    this.rootView = rootView;
    this.barcodePreview = barcodePreview;
    this.barcodeScanner = barcodeScanner;
    this.buttonsLayout = buttonsLayout;
    this.centerHorizont = centerHorizont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching happens in the addView step.
    // A null parent with attachToParent true therefore throws there.
    View root = inflater.inflate(R.layout.activity_custom_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each assignment casts the found view to its declared type, so a view of another class under
    // one of these IDs throws ClassCastException rather than the missing-view exception.
    missingId: {
      id = R.id.barcodePreview;
      ImageView barcodePreview = ViewBindings.findChildViewById(rootView, id);
      if (barcodePreview == null) {
        break missingId;
      }

      id = R.id.barcode_scanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.centerHorizont;
      View centerHorizont = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizont == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new ActivityCustomCaptureBinding((RelativeLayout) rootView, barcodePreview,
          barcodeScanner, buttonsLayout, centerHorizont);
    }
    // Converts the ID left by the failing lookup into its resource name for the message. If the
    // preview is found but barcode_scanner is missing, the message names barcode_scanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
