/*
 * Binds the views of an item layout whose root is a ConstraintLayout, looking each required child
 * up by id once and exposing them as final fields. inflate creates the view and hands it to bind,
 * which either builds the holder or throws, naming the first id it could not find.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ItemAiAlbumSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private ItemAiAlbumSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descText,
      @NonNull ConstraintLayout iconLayout, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView lockImage, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView tagText, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.iconLayout = iconLayout;
    this.iconImage = iconImage;
    this.lockImage = lockImage;
    this.itemLayout = itemLayout;
    this.tagText = tagText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemAiAlbumSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAlbumSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent generate layout params for
    // the root; the view is added only when asked, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_ai_album_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAlbumSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path while id still holds the id
    // that failed; lookups run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.item_als_desc_tv;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.item_als_icon_cl;
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.item_als_icon_iv;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_als_lock_iv;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // The item layout is the root itself rather than a child, so no lookup is needed; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_als_tag_iv;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.item_als_title_cl;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.item_als_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemAiAlbumSettingBinding((ConstraintLayout) rootView, descText, iconLayout,
          iconImage, lockImage, itemLayout, tagText, titleLayout, titleText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
