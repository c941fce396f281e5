/*
 * Binds the activity_bitstream_setting layout to typed fields: a LinearLayout root with two
 * RelativeLayout rows and two ToggleButtons. The inflate methods inflate that layout and pass the
 * root to bind. bind can also be used on a root inflated elsewhere. bind finds all four children
 * before it calls the private constructor, so a built instance never has an unset field.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class BitstreamSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bitstreamHdLayout;

  @NonNull
  public final RelativeLayout bitstreamVgaLayout;

  @NonNull
  public final ToggleButton hdToggle;

  @NonNull
  public final ToggleButton vgaToggle;

  private BitstreamSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bitstreamHdLayout, @NonNull RelativeLayout bitstreamVgaLayout,
      @NonNull ToggleButton hdToggle, @NonNull ToggleButton vgaToggle) {
    this.rootView = rootView;
    this.bitstreamHdLayout = bitstreamHdLayout;
    this.bitstreamVgaLayout = bitstreamVgaLayout;
    this.hdToggle = hdToggle;
    this.vgaToggle = vgaToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes from the XML have no parent to build layout
   * params from, and the view is not attached anywhere.
   */
  @NonNull
  public static BitstreamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BitstreamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned View is the layout root itself. Attaching, when
    // requested, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bitstream_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BitstreamSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each child is searched for among rootView's descendants. If a child exists but has the wrong
    // type, the typed assignment throws ClassCastException instead of leaving the block.
    missingId: {
      id = R.id.bitstream_hd_layout;
      RelativeLayout bitstreamHdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bitstreamHdLayout == null) {
        break missingId;
      }

      id = R.id.bitstream_vga_layout;
      RelativeLayout bitstreamVgaLayout = ViewBindings.findChildViewById(rootView, id);
      if (bitstreamVgaLayout == null) {
        break missingId;
      }

      id = R.id.hd_toggle;
      ToggleButton hdToggle = ViewBindings.findChildViewById(rootView, id);
      if (hdToggle == null) {
        break missingId;
      }

      id = R.id.vga_toggle;
      ToggleButton vgaToggle = ViewBindings.findChildViewById(rootView, id);
      if (vgaToggle == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
      return new BitstreamSettingBinding((LinearLayout) rootView, bitstreamHdLayout,
          bitstreamVgaLayout, hdToggle, vgaToggle);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // hd_toggle is absent, the message names hd_toggle and vga_toggle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
