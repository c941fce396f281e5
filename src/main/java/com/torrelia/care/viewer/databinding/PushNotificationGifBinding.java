/*
 * Collects the eleven named views of the notification_gif_layout2 layout into typed fields. Either
 * inflate overload inflates the tree without attaching it, adds it to the parent only when asked,
 * and passes the root to bind. bind looks up gif_view through view11 in declaration order and
 * throws a NullPointerException naming the first that is missing. Only when all are found does it
 * build the binding around the ConstraintLayout root.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class PushNotificationGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button pushAppBtn;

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

  @NonNull
  public final RelativeLayout relativeGif;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  private PushNotificationGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gifView, @NonNull ProgressBar progressBar, @NonNull Button pushAppBtn,
      @NonNull TextView pushBody, @NonNull ImageView pushClose, @NonNull ImageView pushImg,
      @NonNull TextView pushTime, @NonNull TextView pushTitle, @NonNull RelativeLayout relativeGif,
      @NonNull View view10, @NonNull View view11) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.progressBar = progressBar;
    this.pushAppBtn = pushAppBtn;
    this.pushBody = pushBody;
    this.pushClose = pushClose;
    this.pushImg = pushImg;
    this.pushTime = pushTime;
    this.pushTitle = pushTitle;
    this.relativeGif = relativeGif;
    this.view10 = view10;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_gif_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationGifBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error below names the one that failed.
    int id;
    missingId: {
      id = R.id.gif_view;
      // The lookup returns the view cast to the declared type, so a view with this ID that is not
      // an ImageView throws ClassCastException rather than breaking out.
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.push_app_btn;
      Button pushAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushAppBtn == null) {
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

      id = R.id.relative_gif;
      RelativeLayout relativeGif = ViewBindings.findChildViewById(rootView, id);
      if (relativeGif == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new PushNotificationGifBinding((ConstraintLayout) rootView, gifView, progressBar,
          pushAppBtn, pushBody, pushClose, pushImg, pushTime, pushTitle, relativeGif, view10,
          view11);
    }
    // Example: if push_time is absent, the six lookups before it succeed and the message ends in
    // id/push_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
