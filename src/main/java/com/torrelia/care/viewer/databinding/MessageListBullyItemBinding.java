/*
 * Gives typed access to the thirteen required child views of one message list item, built from
 * new_message_list_bully_item. inflate creates the item tree, optionally attaches it to a parent,
 * and passes the root to bind. bind looks up each child by id in the order the fields are
 * declared. It stops at the first absent id and throws a NullPointerException naming that id.
 * Several fields are named differently from their ids, so the lookups in bind show which id feeds
 * which field.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageListBullyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerStatusTv;

  /**
   * Filled from id left_rl.
   */
  @NonNull
  public final RelativeLayout leftLayout;

  /**
   * Typed as plain View, so any widget at id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView lowBatteryTip;

  @NonNull
  public final TextView messageDetailsTv;

  @NonNull
  public final TextView messageInfoTv;

  /**
   * Filled from id message_info_tv_layout.
   */
  @NonNull
  public final LinearLayout messageInfoLayout;

  /**
   * Filled from id message_thumbnail_iv; the layout must place a RoundedImageView there, not a
   * plain ImageView.
   */
  @NonNull
  public final RoundedImageView messageThumbnail;

  @NonNull
  public final TextView messageTimeTv;

  /**
   * Filled from id message_type_iv.
   */
  @NonNull
  public final ImageView messageTypeIcon;

  @NonNull
  public final TextView messageTypeTv;

  /**
   * Filled from id message_type_tv_layout.
   */
  @NonNull
  public final LinearLayout messageTypeLayout;

  /**
   * Declared as a TextView, so the widget at vertical_line_tv must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView verticalLineTv;

  private MessageListBullyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerStatusTv, @NonNull RelativeLayout leftLayout, @NonNull View line,
      @NonNull TextView lowBatteryTip, @NonNull TextView messageDetailsTv,
      @NonNull TextView messageInfoTv, @NonNull LinearLayout messageInfoLayout,
      @NonNull RoundedImageView messageThumbnail, @NonNull TextView messageTimeTv,
      @NonNull ImageView messageTypeIcon, @NonNull TextView messageTypeTv,
      @NonNull LinearLayout messageTypeLayout, @NonNull TextView verticalLineTv) {
    this.rootView = rootView;
    this.answerStatusTv = answerStatusTv;
    this.leftLayout = leftLayout;
    this.line = line;
    this.lowBatteryTip = lowBatteryTip;
    this.messageDetailsTv = messageDetailsTv;
    this.messageInfoTv = messageInfoTv;
    this.messageInfoLayout = messageInfoLayout;
    this.messageThumbnail = messageThumbnail;
    this.messageTimeTv = messageTimeTv;
    this.messageTypeIcon = messageTypeIcon;
    this.messageTypeTv = messageTypeTv;
    this.messageTypeLayout = messageTypeLayout;
    this.verticalLineTv = verticalLineTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListBullyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListBullyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it; the parent must be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.new_message_list_bully_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListBullyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched; for example, a
    // missing low_battery_tip skips the remaining nine lookups and reports that id.
    missingId: {
      id = R.id.answer_status_tv;
      // The generic result is cast to the declared local type on assignment, so a widget of
      // another type at this id throws ClassCastException instead of reporting a missing view.
      TextView answerStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (answerStatusTv == null) {
        break missingId;
      }

      id = R.id.left_rl;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.low_battery_tip;
      TextView lowBatteryTip = ViewBindings.findChildViewById(rootView, id);
      if (lowBatteryTip == null) {
        break missingId;
      }

      id = R.id.message_details_tv;
      TextView messageDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsTv == null) {
        break missingId;
      }

      id = R.id.message_info_tv;
      TextView messageInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoTv == null) {
        break missingId;
      }

      id = R.id.message_info_tv_layout;
      LinearLayout messageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoLayout == null) {
        break missingId;
      }

      id = R.id.message_thumbnail_iv;
      RoundedImageView messageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (messageThumbnail == null) {
        break missingId;
      }

      id = R.id.message_time_tv;
      TextView messageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.message_type_iv;
      ImageView messageTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeIcon == null) {
        break missingId;
      }

      id = R.id.message_type_tv;
      TextView messageTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeTv == null) {
        break missingId;
      }

      id = R.id.message_type_tv_layout;
      LinearLayout messageTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeLayout == null) {
        break missingId;
      }

      id = R.id.vertical_line_tv;
      TextView verticalLineTv = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineTv == null) {
        break missingId;
      }

      // Many parameters share the TextView type, so swapping two of these arguments still compiles
      // but binds the wrong views; the order must follow the constructor's parameter list.
      return new MessageListBullyItemBinding((ConstraintLayout) rootView, answerStatusTv,
          leftLayout, line, lowBatteryTip, messageDetailsTv, messageInfoTv, messageInfoLayout,
          messageThumbnail, messageTimeTv, messageTypeIcon, messageTypeTv, messageTypeLayout,
          verticalLineTv);
    }
    // Looks up the readable resource name of the id left by the break, so the message names the
    // view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
