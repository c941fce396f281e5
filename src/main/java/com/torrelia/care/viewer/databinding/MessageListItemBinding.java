/*
 * Binds the message_list_item layout, a RelativeLayout root holding left and right RelativeLayout
 * panels, four texts for details, info, time and type, a type icon, a RoundedImageView thumbnail
 * and a text used as a vertical line. inflate builds the root and always delegates to bind, which
 * finds the nine children by id in a fixed order, throws on the first that is absent, and
 * otherwise packs them into a holder of final fields.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView messageDetailsText;

  @NonNull
  public final TextView messageInfoText;

  /**
   * Kept with its library type rather than ImageView, so code using the field can call
   * RoundedImageView methods without a cast.
   */
  @NonNull
  public final RoundedImageView thumbnailImage;

  @NonNull
  public final TextView messageTimeText;

  @NonNull
  public final ImageView messageTypeIcon;

  @NonNull
  public final TextView messageTypeText;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView verticalLineText;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private MessageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftLayout, @NonNull TextView messageDetailsText,
      @NonNull TextView messageInfoText, @NonNull RoundedImageView thumbnailImage,
      @NonNull TextView messageTimeText, @NonNull ImageView messageTypeIcon,
      @NonNull TextView messageTypeText, @NonNull RelativeLayout rightLayout,
      @NonNull TextView verticalLineText) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.messageDetailsText = messageDetailsText;
    this.messageInfoText = messageInfoText;
    this.thumbnailImage = thumbnailImage;
    this.messageTimeText = messageTimeText;
    this.messageTypeIcon = messageTypeIcon;
    this.messageTypeText = messageTypeText;
    this.rightLayout = rightLayout;
    this.verticalLineText = verticalLineText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its XML layout_
    // attributes are dropped; the three-argument form with a container and false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be built for that parent without
    // adding it; addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // If any lookup breaks out, id still holds that view's id, so with right_rl missing the
    // exception names right_rl even though every earlier view was found.
    missingId: {
      id = R.id.left_rl;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.message_details_tv;
      TextView messageDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsText == null) {
        break missingId;
      }

      id = R.id.message_info_tv;
      TextView messageInfoText = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoText == null) {
        break missingId;
      }

      id = R.id.message_thumbnail_iv;
      RoundedImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.message_time_tv;
      TextView messageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeText == null) {
        break missingId;
      }

      id = R.id.message_type_iv;
      ImageView messageTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeIcon == null) {
        break missingId;
      }

      id = R.id.message_type_tv;
      TextView messageTypeText = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeText == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.vertical_line_tv;
      TextView verticalLineText = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a layout with another root
      // type fails here rather than in the lookups.
      return new MessageListItemBinding((RelativeLayout) rootView, leftLayout, messageDetailsText,
          messageInfoText, thumbnailImage, messageTimeText, messageTypeIcon, messageTypeText,
          rightLayout, verticalLineText);
    }
    // Resources.getResourceName turns the int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
