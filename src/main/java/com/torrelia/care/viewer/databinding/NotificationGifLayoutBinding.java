/*
 * Gives typed access to the views of notification_gif_layout. These are a GifImageView from the
 * pl.droidsonroids.gif package, a button, two image views, title, body and time texts, and two
 * RelativeLayout containers. inflateView inflates the layout, adds it to a parent only on request,
 * and passes the root to bindView. bindView resolves nine children by id in a fixed order and
 * builds the binding only when all are found; otherwise it throws, naming the first absent id. The
 * root itself must be a RelativeLayout, since it is cast to that type.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

import pl.droidsonroids.gif.GifImageView;

public final class NotificationGifLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the plain ImageView fields, this view type comes from the GIF library imported above.
   */
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final Button pushAppButton;

  @NonNull
  public final TextView pushBody;

  @NonNull
  public final ImageView pushClose;

  @NonNull
  public final ImageView pushImg;

  @NonNull
  public final TextView pushTime;

  @NonNull
  public final TextView pushTitle;

  /**
   * Both containers are found among the root's descendants by id, so neither is the root view
   * itself.
   */
  @NonNull
  public final RelativeLayout pushTitleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  private NotificationGifLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gifView, @NonNull Button pushAppButton, @NonNull TextView pushBody,
      @NonNull ImageView pushClose, @NonNull ImageView pushImg, @NonNull TextView pushTime,
      @NonNull TextView pushTitle, @NonNull RelativeLayout pushTitleLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.pushAppButton = pushAppButton;
    this.pushBody = pushBody;
    this.pushClose = pushClose;
    this.pushImg = pushImg;
    this.pushTime = pushTime;
    this.pushTitle = pushTitle;
    this.pushTitleLayout = pushTitleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationGifLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent means the root carries no container layout params and stays unattached.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static NotificationGifLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params. It is
    // added by hand afterwards, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_gif_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static NotificationGifLayoutBinding bindView(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Lookups run in this order, so when several views are missing the error reports the earliest
    // one, from gif_view down to top_layout.
    missingId: {
      id = R.id.gif_view;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.push_app_btn;
      Button pushAppButton = ViewBindings.findChildViewById(rootView, id);
      if (pushAppButton == null) {
        break missingId;
      }

      id = R.id.push_body;
      TextView pushBody = ViewBindings.findChildViewById(rootView, id);
      if (pushBody == null) {
        break missingId;
      }

      id = R.id.push_close;
      ImageView pushClose = ViewBindings.findChildViewById(rootView, id);
      if (pushClose == null) {
        break missingId;
      }

      id = R.id.push_img;
      ImageView pushImg = ViewBindings.findChildViewById(rootView, id);
      if (pushImg == null) {
        break missingId;
      }

      id = R.id.push_time;
      TextView pushTime = ViewBindings.findChildViewById(rootView, id);
      if (pushTime == null) {
        break missingId;
      }

      id = R.id.push_title;
      TextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      id = R.id.push_title_layout;
      RelativeLayout pushTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushTitleLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all nine lookups succeed.
      return new NotificationGifLayoutBinding((RelativeLayout) rootView, gifView, pushAppButton,
          pushBody, pushClose, pushImg, pushTime, pushTitle, pushTitleLayout, topLayout);
    }
    // Example: with push_close absent, the first three lookups succeed and id is left at
    // R.id.push_close. The exception message is the fixed prefix joined to that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
