/*
 * Binds the none_message_list_view layout, a ConstraintLayout holding a button, an image and a
 * text view. inflate builds the layout and hands its root to bind. bind resolves the three
 * children in order and either returns a binding with all of them set or throws
 * NullPointerException naming the first missing id.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class NoneMessageListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fotoCloudBuy;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView noneMessageTv;

  private NoneMessageListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fotoCloudBuy, @NonNull ImageView imageView12,
      @NonNull TextView noneMessageTv) {
    this.rootView = rootView;
    this.fotoCloudBuy = fotoCloudBuy;
    this.imageView12 = imageView12;
    this.noneMessageTv = noneMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoneMessageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoneMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; addView does that afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.none_message_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoneMessageListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the absent view. With
      // foto_cloud_buy missing, the other two are never checked.
      id = R.id.foto_cloud_buy;
      Button fotoCloudBuy = ViewBindings.findChildViewById(rootView, id);
      if (fotoCloudBuy == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.none_message_tv;
      TextView noneMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (noneMessageTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NoneMessageListViewBinding((ConstraintLayout) rootView, fotoCloudBuy, imageView12,
          noneMessageTv);
    }
    // Reached only after a break; the resource name of the missing id becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
