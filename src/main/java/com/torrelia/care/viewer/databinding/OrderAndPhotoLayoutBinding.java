/*
 * Binds the order_and_photo_layout layout to typed fields: a LinearLayoutCompat root with two
 * AppCompatImageViews and two RelativeLayouts. Both inflate methods inflate the layout and then
 * call bind, which can also take a root inflated elsewhere. bind finds the four children in field
 * order and throws on the first one it cannot find. This way, a returned binding always has every
 * field set.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class OrderAndPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView cloudOrderIv;

  @NonNull
  public final RelativeLayout localAlbumLayout;

  @NonNull
  public final AppCompatImageView userPhotoIconIv;

  @NonNull
  public final RelativeLayout userStoreLl;

  /**
   * Only bind calls this, after each view has been found.
   */
  private OrderAndPhotoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView cloudOrderIv, @NonNull RelativeLayout localAlbumLayout,
      @NonNull AppCompatImageView userPhotoIconIv, @NonNull RelativeLayout userStoreLl) {
    this.rootView = rootView;
    this.cloudOrderIv = cloudOrderIv;
    this.localAlbumLayout = localAlbumLayout;
    this.userPhotoIconIv = userPhotoIconIv;
    this.userStoreLl = userStoreLl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAndPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params. Attachment is done afterwards by addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static OrderAndPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_and_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAndPhotoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The localAlbumLayout field is filled from the id spelled loacal_album_layout, so the layout
    // file must use that exact id or bind fails on it.
    missingId: {
      id = R.id.cloud_order_iv;
      AppCompatImageView cloudOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (cloudOrderIv == null) {
        break missingId;
      }

      // If cloud_order_iv was found but this id is absent, the break leaves id set to this value
      // and the user_photo_icon_iv and user_store_ll lookups never run.
      id = R.id.loacal_album_layout;
      RelativeLayout localAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (localAlbumLayout == null) {
        break missingId;
      }

      id = R.id.user_photo_icon_iv;
      AppCompatImageView userPhotoIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoIconIv == null) {
        break missingId;
      }

      id = R.id.user_store_ll;
      RelativeLayout userStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (userStoreLl == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new OrderAndPhotoLayoutBinding((LinearLayoutCompat) rootView, cloudOrderIv,
          localAlbumLayout, userPhotoIconIv, userStoreLl);
    }
    // getResourceName changes the numeric id into a name such as package:id/user_store_ll for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
