/*
 * Binds the edit_device_name layout: a LinearLayout root with a text input, a clear icon, a label,
 * a RecyclerView and a button. inflate builds the tree and passes it to bind. bind resolves the
 * five children by id in a fixed order and throws at the first that is missing, naming it. Callers
 * then use the final public fields.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class EditDeviceNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cameraInput;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final TextView nameText;

  /**
   * Only found here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button updateCamera;

  private EditDeviceNameBinding(@NonNull LinearLayout rootView, @NonNull EditText cameraInput,
      @NonNull ImageView clearText, @NonNull TextView nameText,
      @NonNull RecyclerView recyclerView, @NonNull Button updateCamera) {
    this.rootView = rootView;
    this.cameraInput = cameraInput;
    this.clearText = clearText;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.updateCamera = updateCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.edit_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeviceNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.camera_input;
      EditText cameraInput = ViewBindings.findChildViewById(rootView, id);
      if (cameraInput == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      // The resource id is name, but the field it fills is nameText.
      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.update_camera;
      Button updateCamera = ViewBindings.findChildViewById(rootView, id);
      if (updateCamera == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The LinearLayout cast is checked last, after
      // the children.
      return new EditDeviceNameBinding((LinearLayout) rootView, cameraInput, clearText, nameText,
          recyclerView, updateCamera);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
