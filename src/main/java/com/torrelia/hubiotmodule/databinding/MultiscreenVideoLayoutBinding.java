/*
 * Binds the fragment_multiscreen_video_layout views, whose root is itself a CareScrollView, to
 * final fields. bind reuses that root as scrollView and looks up only the multiscreen_view child.
 * If that child is absent, it throws a NullPointerException naming its id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.nvrDevice.video.MultiplexedView;
import com.torrelia.hubiotmodule.view.CareScrollView;

public final class MultiscreenVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final CareScrollView rootView;

  @NonNull
  public final CareScrollView scrollView;

  @NonNull
  public final MultiplexedView multiscreenView;

  private MultiscreenVideoLayoutBinding(@NonNull CareScrollView rootView,
      @NonNull CareScrollView scrollView, @NonNull MultiplexedView multiscreenView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.multiscreenView = multiscreenView;
  }

  @Override
  @NonNull
  public CareScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiscreenVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiscreenVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the CareScrollView itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_multiscreen_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiscreenVideoLayoutBinding bind(@NonNull View rootView) {
    // The root doubles as the scrollView field, so rootView and scrollView are the same object.
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // first.
    CareScrollView scrollView = (CareScrollView) rootView;

    int id;
    missingId: {
      id = R.id.multiscreen_view;
      MultiplexedView multiscreenView = ViewBindings.findChildViewById(rootView, id);
      if (multiscreenView == null) {
        break missingId;
      }

      return new MultiscreenVideoLayoutBinding((CareScrollView) rootView, scrollView,
          multiscreenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
