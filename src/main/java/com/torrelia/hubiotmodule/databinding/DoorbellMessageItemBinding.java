/*
 * Wraps one doorbell_message_item_layout row: texts for answering state, creation time and event
 * name, images for the event and its type, and three plain views named as a start point and two
 * vertical lines. Instances come only from bind, reached directly or through inflate, and bind
 * requires all eight children and a ConstraintLayout root. There is no other state, so a binding
 * is a fixed set of references into one inflated tree.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DoorbellMessageItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answeringStateTv;

  @NonNull
  public final TextView eventCreateTimeTv;

  @NonNull
  public final ImageView eventImgIv;

  @NonNull
  public final TextView eventNameTv;

  @NonNull
  public final ImageView eventTypeImgIv;

  @NonNull
  public final View startGrayPoint;

  @NonNull
  public final View verticalLine0;

  @NonNull
  public final View verticalLine1;

  private DoorbellMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answeringStateTv, @NonNull TextView eventCreateTimeTv,
      @NonNull ImageView eventImgIv, @NonNull TextView eventNameTv, @NonNull ImageView eventTypeImgIv,
      @NonNull View startGrayPoint, @NonNull View verticalLine0, @NonNull View verticalLine1) {
    this.rootView = rootView;
    this.answeringStateTv = answeringStateTv;
    this.eventCreateTimeTv = eventCreateTimeTv;
    this.eventImgIv = eventImgIv;
    this.eventNameTv = eventNameTv;
    this.eventTypeImgIv = eventTypeImgIv;
    this.startGrayPoint = startGrayPoint;
    this.verticalLine0 = verticalLine0;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorbellMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned row is detached, and its root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorbellMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row root even when parent is
    // given. With true, LayoutInflater would return parent instead, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.doorbell_message_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorbellMessageItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found when the block is left early
    int id;
    // Lookups run in a fixed order, answering_state_tv first and vertical_line1 last, and only the
    // first missing view is reported. For example, with both event_img_iv and vertical_line0
    // absent, the error names event_img_iv.
    missingId: {
      id = R.id.answering_state_tv;
      TextView answeringStateTv = ViewBindings.findChildViewById(rootView, id);
      if (answeringStateTv == null) {
        break missingId;
      }

      id = R.id.event_create_time_tv;
      TextView eventCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.event_img_iv;
      ImageView eventImgIv = ViewBindings.findChildViewById(rootView, id);
      if (eventImgIv == null) {
        break missingId;
      }

      id = R.id.event_name_tv;
      TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv == null) {
        break missingId;
      }

      id = R.id.event_type_img_iv;
      ImageView eventTypeImgIv = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeImgIv == null) {
        break missingId;
      }

      id = R.id.start_gray_point;
      // Typed as a plain View, so any view class under this id satisfies the lookup.
      View startGrayPoint = ViewBindings.findChildViewById(rootView, id);
      if (startGrayPoint == null) {
        break missingId;
      }

      id = R.id.vertical_line0;
      View verticalLine0 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine0 == null) {
        break missingId;
      }

      id = R.id.vertical_line1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point, so the cast is the only remaining check on the
      // root.
      return new DoorbellMessageItemBinding((ConstraintLayout) rootView, answeringStateTv,
          eventCreateTimeTv, eventImgIv, eventNameTv, eventTypeImgIv, startGrayPoint, verticalLine0,
          verticalLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id here is always the id of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
