/*
 * Gives typed access to the barcode preview view inside the zxing_barcode_scanner layout. inflate
 * builds the layout and passes its root to bind. bind returns a binding only if a view with id
 * zxing_barcode_surface exists below the root.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.care.zxing.scanView.MyBarcodeView;

public final class ZxingBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id zxing_barcode_surface must be a MyBarcodeView, since bind assigns the lookup
   * result to this type.
   */
  @NonNull
  public final MyBarcodeView barcodeView;

  private ZxingBarcodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull MyBarcodeView barcodeView) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root for bind; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.zxing_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, the block either returns or breaks with id set to zxing_barcode_surface,
    // which the message then names.
    missingId: {
      id = R.id.zxing_barcode_surface;
      MyBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ZxingBarcodeScannerBinding((RelativeLayout) rootView, barcodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
