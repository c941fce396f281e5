/*
 * Ties one inflated message_details_layout to sixteen required child views and exposes them as
 * public final fields: seven TextViews, two ImageViews, three LinearLayouts, three RoundImageViews
 * and a Button. inflate inflates the layout without attaching, optionally adds it to the parent,
 * and hands the root to bind. bind resolves each id in field order and builds the binding only
 * when all sixteen exist. Otherwise it throws with the first missing id, so a constructed instance
 * never carries a null field.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.RoundImageView;

public final class MessageDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceIdTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ImageView deviceStatusIv;

  @NonNull
  public final TextView eventCreateTimeTv;

  @NonNull
  public final ImageView eventImageIv;

  @NonNull
  public final TextView eventTimeTitleTv;

  /**
   * The three numbered groups (item1 to item3, item1Name to item3Name, roundImageView1 to
   * roundImageView3) are separate fields, not arrays, so code that handles them in a loop has to
   * pick each one by name.
   */
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final TextView item1Name;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final TextView item2Name;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final TextView item3Name;

  @NonNull
  public final RoundImageView roundImageView1;

  @NonNull
  public final RoundImageView roundImageView2;

  @NonNull
  public final RoundImageView roundImageView3;

  @NonNull
  public final Button viewEventBtn;

  /**
   * Private: only bind calls it, after every lookup has succeeded, so each argument is non-null.
   */
  private MessageDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceIdTv,
      @NonNull TextView deviceNameTv, @NonNull ImageView deviceStatusIv,
      @NonNull TextView eventCreateTimeTv, @NonNull ImageView eventImageIv,
      @NonNull TextView eventTimeTitleTv, @NonNull LinearLayout item1, @NonNull TextView item1Name,
      @NonNull LinearLayout item2, @NonNull TextView item2Name, @NonNull LinearLayout item3,
      @NonNull TextView item3Name, @NonNull RoundImageView roundImageView1,
      @NonNull RoundImageView roundImageView2, @NonNull RoundImageView roundImageView3,
      @NonNull Button viewEventBtn) {
    this.rootView = rootView;
    this.deviceIdTv = deviceIdTv;
    this.deviceNameTv = deviceNameTv;
    this.deviceStatusIv = deviceStatusIv;
    this.eventCreateTimeTv = eventCreateTimeTv;
    this.eventImageIv = eventImageIv;
    this.eventTimeTitleTv = eventTimeTitleTv;
    this.item1 = item1;
    this.item1Name = item1Name;
    this.item2 = item2;
    this.item2Name = item2Name;
    this.item3 = item3;
    this.item3Name = item3Name;
    this.roundImageView1 = roundImageView1;
    this.roundImageView2 = roundImageView2;
    this.roundImageView3 = roundImageView3;
    this.viewEventBtn = viewEventBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout's own root, which is then
    // added by hand. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.device_id_tv;
      // findChildViewById searches below rootView. The declared local type is the cast target, so
      // a view of another type under this id fails with ClassCastException rather than taking the
      // missingId path.
      TextView deviceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.device_status_iv;
      ImageView deviceStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusIv == null) {
        break missingId;
      }

      // The resource name is event_createtime_tv while the field is eventCreateTimeTv, so renaming
      // the id in the layout means changing this constant, not the field.
      id = R.id.event_createtime_tv;
      TextView eventCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.event_image_iv;
      ImageView eventImageIv = ViewBindings.findChildViewById(rootView, id);
      if (eventImageIv == null) {
        break missingId;
      }

      id = R.id.event_time_title_tv;
      TextView eventTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item1_name;
      TextView item1Name = ViewBindings.findChildViewById(rootView, id);
      if (item1Name == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item2_name;
      TextView item2Name = ViewBindings.findChildViewById(rootView, id);
      if (item2Name == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item3_name;
      TextView item3Name = ViewBindings.findChildViewById(rootView, id);
      if (item3Name == null) {
        break missingId;
      }

      // The same type rule applies here: the view found under this id must be a RoundImageView, or
      // the assignment throws ClassCastException.
      id = R.id.round_image_view1;
      RoundImageView roundImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView1 == null) {
        break missingId;
      }

      id = R.id.round_image_view2;
      RoundImageView roundImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView2 == null) {
        break missingId;
      }

      id = R.id.round_image_view3;
      RoundImageView roundImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView3 == null) {
        break missingId;
      }

      id = R.id.view_event_btn;
      Button viewEventBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewEventBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all sixteen lookups have passed.
      return new MessageDetailsBinding((LinearLayout) rootView, deviceIdTv, deviceNameTv,
          deviceStatusIv, eventCreateTimeTv, eventImageIv, eventTimeTitleTv, item1, item1Name, item2,
          item2Name, item3, item3Name, roundImageView1, roundImageView2, roundImageView3,
          viewEventBtn);
    }
    // Example: if every view but view_event_btn is found, id holds R.id.view_event_btn when the
    // block breaks, and the message ends with its full name in the form package:id/view_event_btn.
    // If several views are absent, only the first in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
