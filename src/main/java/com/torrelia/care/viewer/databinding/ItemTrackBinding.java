/*
 * Exposes the item_track layout, whose root is a LinearLayoutCompat, with two children looked up
 * by id. The root itself is offered a second time as llTrack. bind finds img_location, casts the
 * root, then finds tv_name, and only then calls the private constructor. A missing child throws an
 * exception naming its resource id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ItemTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final LinearLayoutCompat llTrack;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemTrackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgLocation, @NonNull LinearLayoutCompat llTrack,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.llTrack = llTrack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * If img_location is missing, id is R.id.img_location at the break, and the root is neither cast
   * nor searched any further. The message ends with package:id/img_location.
   */
  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_location;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // llTrack comes from casting the root, not from a lookup, so llTrack and getRoot() return
      // the same object. A root that is not a LinearLayoutCompat throws ClassCastException here,
      // before tv_name is checked.
      LinearLayoutCompat llTrack = (LinearLayoutCompat) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTrackBinding((LinearLayoutCompat) rootView, imgLocation, llTrack, tvName);
    }
    // This line is reached only through a break, so id names whichever of the two lookups returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the root is added by hand after
    // inflation.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
