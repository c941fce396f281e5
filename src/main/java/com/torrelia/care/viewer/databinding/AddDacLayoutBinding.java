/*
 * Wraps the add_dac_layout resource in typed references to five child views: a text field, an
 * image, a list, a button and a text view. inflate builds the view tree and passes its root to
 * bind. bind returns an instance only when every child is found, and otherwise throws naming the
 * first ID it could not find.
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

public final class AddDacLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dacNameEt;

  @NonNull
  public final ImageView dacTypeIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetNextBtn;

  @NonNull
  public final TextView sensorNameTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * keeps each final field non-null.
   */
  private AddDacLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText dacNameEt,
      @NonNull ImageView dacTypeIv, @NonNull RecyclerView recyclerView,
      @NonNull Button resetNextBtn, @NonNull TextView sensorNameTv) {
    this.rootView = rootView;
    this.dacNameEt = dacNameEt;
    this.dacTypeIv = dacTypeIv;
    this.recyclerView = recyclerView;
    this.resetNextBtn = resetNextBtn;
    this.sensorNameTv = sensorNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDacLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, so the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDacLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // what bind needs. parent still supplies layout params. attachToParent true needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.add_dac_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDacLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dac_name_et;
      EditText dacNameEt = ViewBindings.findChildViewById(rootView, id);
      if (dacNameEt == null) {
        break missingId;
      }

      id = R.id.dac_type_iv;
      ImageView dacTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (dacTypeIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_next_btn;
      Button resetNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetNextBtn == null) {
        break missingId;
      }

      id = R.id.sensor_name_tv;
      TextView sensorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sensorNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all five children
      // were found.
      return new AddDacLayoutBinding((LinearLayout) rootView, dacNameEt, dacTypeIv, recyclerView,
          resetNextBtn, sensorNameTv);
    }
    // id still holds the ID tried last. If dac_type_iv is absent, id is R.id.dac_type_iv here and
    // recycler_view, reset_next_btn and sensor_name_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
