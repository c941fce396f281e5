/*
 * Wraps the banner layout: its image view, plus its FrameLayout root exposed a second time as a
 * container field. Both inflate methods end in bind, which performs only one id lookup because the
 * container is taken from the root itself.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  /**
   * This is the same object as rootView. bind fills it from the cast root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  private BannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the banner root, which bind casts. Attaching
    // happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_image;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the container
      FrameLayout bannerContainer = (FrameLayout) rootView;

      // Both casts throw ClassCastException when the supplied root is not a FrameLayout.
      return new BannerLayoutBinding((FrameLayout) rootView, bannerImage, bannerContainer);
    }
    // Reached only when banner_image is absent, since that is the single lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
