/*
 * Holds the advertising layout's root and its two required children as fields, so callers don't
 * have to look them up. Both inflate overloads inflate advertising_two_layout and hand its root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. The constructor is private, so bind is the only way to get an instance.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.RoundRectLayout;

/**
 * A view Binder to get references to the views defined in the layout file
 *  which allowed to be accessed without the need to call {@code findViewById(int)}
 */
public final class AdvertisingTwoBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the passed view to RoundRectLayout,
   * so the layout's root must be of that type.
   */
  @NonNull
  private final RoundRectLayout rootView;

  @NonNull
  public final RoundRectLayout adLayout;

  @NonNull
  public final ImageView closeAd;

  private AdvertisingTwoBinding(@NonNull RoundRectLayout rootView, @NonNull RoundRectLayout adLayout,
      @NonNull ImageView closeAd) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.closeAd = closeAd;
  }

  @Override
  @NonNull
  public RoundRectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because with attachment on LayoutInflater returns
    // the parent rather than the layout's root, and bind needs the root. Passing parent still lets
    // the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.advertising_two_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingTwoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the single error path. Because id
    // always holds the last id tried, the message names the view that was missing.
    missingId: {
      id = R.id.ad_layout;
      RoundRectLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.close_ad;
      ImageView closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      return new AdvertisingTwoBinding((RoundRectLayout) rootView, adLayout, closeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
