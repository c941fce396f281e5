/*
 * Binds the local video list screen. inflate builds the localvideolist layout and passes its root
 * to bind, which finds the ListView, the network icon and text, and the no-video RelativeLayout.
 * bind keeps them with the RelativeLayout root in a binding whose fields are final. If any view is
 * missing, bind throws a NullPointerException naming the first missing id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class LocalVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView locallistListview;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final TextView networkTxt;

  /**
   * Typed RelativeLayout like the root, but filled from the view with id no_video_rl, separately
   * from rootView.
   */
  @NonNull
  public final RelativeLayout noVideoRl;

  private LocalVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView locallistListview, @NonNull ImageView networkIcon,
      @NonNull TextView networkTxt, @NonNull RelativeLayout noVideoRl) {
    this.rootView = rootView;
    this.locallistListview = locallistListview;
    this.networkIcon = networkIcon;
    this.networkTxt = networkTxt;
    this.noVideoRl = noVideoRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the parent only supplies layout parameters. Attaching
    // happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.localvideolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run list, icon, text, no-video layout. If network_icon and no_video_rl are both
      // absent, the message names network_icon.
      id = R.id.locallist_listview;
      ListView locallistListview = ViewBindings.findChildViewById(rootView, id);
      if (locallistListview == null) {
        break missingId;
      }

      id = R.id.network_icon;
      ImageView networkIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkIcon == null) {
        break missingId;
      }

      id = R.id.network_txt;
      TextView networkTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkTxt == null) {
        break missingId;
      }

      id = R.id.no_video_rl;
      RelativeLayout noVideoRl = ViewBindings.findChildViewById(rootView, id);
      if (noVideoRl == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, after all
      // lookups have passed.
      return new LocalVideoListBinding((RelativeLayout) rootView, locallistListview, networkIcon,
          networkTxt, noVideoRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
