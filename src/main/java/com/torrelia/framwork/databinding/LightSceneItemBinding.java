/*
 * Binds light_scene_item_layout, one scene entry made of a name label plus add and edit icons on a
 * ConstraintLayout root. inflate builds the entry, and bind resolves the three children by id. The
 * root cast runs last, so a binding exists only when all three children are present.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class LightSceneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lightSceneAddIv;

  @NonNull
  public final ImageView lightSceneEditIv;

  @NonNull
  public final TextView lightSceneNameTv;

  private LightSceneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lightSceneAddIv, @NonNull ImageView lightSceneEditIv,
      @NonNull TextView lightSceneNameTv) {
    this.rootView = rootView;
    this.lightSceneAddIv = lightSceneAddIv;
    this.lightSceneEditIv = lightSceneEditIv;
    this.lightSceneNameTv = lightSceneNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the entry is inflated detached and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the entry the parent's layout params and
    // leaves adding it to the caller, unless attachToParent is true.
    View root = inflater.inflate(R.layout.light_scene_item_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightSceneItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The add icon is checked first, then the edit icon, then the name text; that order decides
      // which missing id is named.
      id = R.id.lightSceneAddIv;
      ImageView lightSceneAddIv = ViewBindings.findChildViewById(rootView, id);
      if (lightSceneAddIv == null) {
        break missingId;
      }

      id = R.id.lightSceneEditIv;
      ImageView lightSceneEditIv = ViewBindings.findChildViewById(rootView, id);
      if (lightSceneEditIv == null) {
        break missingId;
      }

      id = R.id.lightSceneNameTv;
      TextView lightSceneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lightSceneNameTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the entry's root is another
      // class, even when all three children exist.
      return new LightSceneItemBinding((ConstraintLayout) rootView, lightSceneAddIv,
          lightSceneEditIv, lightSceneNameTv);
    }
    // If only lightSceneNameTv is absent, the two icons are found and the message ends with
    // id/lightSceneNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
