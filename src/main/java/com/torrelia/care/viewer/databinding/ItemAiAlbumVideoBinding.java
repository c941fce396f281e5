/*
 * Holds typed references to the views of one AI album video item: a thumbnail, a stop image, a
 * time label and a selection check box. inflateView and inflateViewAttach inflate
 * item_ai_album_video_layout and send the root through bindView. bindView looks up the four
 * children in order and builds the binding only once all of them are found. The root doubles as
 * contentLayout, so getRoot and contentLayout return the same ConstraintLayout.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ItemAiAlbumVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView stopImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CheckBox selectCheckBox;

  private ItemAiAlbumVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView thumbnailImage,
      @NonNull AppCompatImageView stopImage, @NonNull TextView timeText,
      @NonNull CheckBox selectCheckBox) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.thumbnailImage = thumbnailImage;
    this.stopImage = stopImage;
    this.timeText = timeText;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAiAlbumVideoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewAttach(inflater, null, false);
  }

  @NonNull
  public static ItemAiAlbumVideoBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards returns the item root instead of the parent. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_album_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemAiAlbumVideoBinding bindView(@NonNull View view) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is checked.
      final ConstraintLayout contentLayout = (ConstraintLayout) view;

      id = R.id.ai_album_video_img;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(view, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.ai_album_video_stop_img;
      AppCompatImageView stopImage = ViewBindings.findChildViewById(view, id);
      if (stopImage == null) {
        break missingId;
      }

      id = R.id.ai_album_video_time_txt;
      TextView timeText = ViewBindings.findChildViewById(view, id);
      if (timeText == null) {
        break missingId;
      }

      // Looked up last. If only the check box is absent, id still holds al_edit_checkbox when the
      // block is left, and the message names it.
      id = R.id.al_edit_checkbox;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(view, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // The root is passed twice, once as rootLayout and once as contentLayout.
      return new ItemAiAlbumVideoBinding((ConstraintLayout) view, contentLayout, thumbnailImage,
          stopImage, timeText, selectCheckBox);
    }
    // Reached only through a break, so id is the last one assigned, which is always the id whose
    // lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
