/*
 * Wraps the Bluetooth add-device-failed dialog layout in typed references to its prompt text,
 * confirm text, divider line and title. inflate creates the view detached, adds it to the parent
 * only when asked, and hands it to bind. bind looks up the four children by id in a fixed order
 * and builds the binding only when all are found; otherwise it throws NullPointerException.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class BluetoothAddDeviceFailedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bluetoothAddedFailurePrompt;

  @NonNull
  public final AppCompatTextView confirmKnowBtnTv;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  private BluetoothAddDeviceFailedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bluetoothAddedFailurePrompt,
      @NonNull AppCompatTextView confirmKnowBtnTv, @NonNull View line,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bluetoothAddedFailurePrompt = bluetoothAddedFailurePrompt;
    this.confirmKnowBtnTv = confirmKnowBtnTv;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothAddDeviceFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothAddDeviceFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout root rather than the parent,
    // which the ConstraintLayout cast in bind needs; the parent is still passed so the root gets
    // layout params from it.
    View root = inflater.inflate(R.layout.bluetooth_add_device_failed_dialog, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothAddDeviceFailedDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bluetooth_added_failure_prompt;
      AppCompatTextView bluetoothAddedFailurePrompt = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothAddedFailurePrompt == null) {
        break missingId;
      }

      id = R.id.confirm_know_btn_tv;
      AppCompatTextView confirmKnowBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmKnowBtnTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BluetoothAddDeviceFailedDialogBinding((ConstraintLayout) rootView,
          bluetoothAddedFailurePrompt, confirmKnowBtnTv, line, title);
    }
    // id still holds the lookup that failed; for example, if confirm_know_btn_tv is absent, the
    // message ends with that entry's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
