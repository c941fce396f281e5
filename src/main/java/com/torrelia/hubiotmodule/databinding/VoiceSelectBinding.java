/*
 * Wraps voice_select_layotu, a ConstraintLayout root with five numbered rows and four line views,
 * all as final fields. Each row is found as an ImageView, a View and a select icon. inflate
 * inflates unattached, optionally adds the root to a parent, and hands it to bind, which checks
 * nineteen ids one by one. The first id whose view is absent is turned into its resource name and
 * thrown in a NullPointerException, so a partly built binding is never returned.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class VoiceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView item1Image;

  @NonNull
  public final View item1View;

  @NonNull
  public final ImageView item2Image;

  @NonNull
  public final View item2View;

  @NonNull
  public final ImageView item3Image;

  @NonNull
  public final View item3View;

  @NonNull
  public final ImageView item4Image;

  @NonNull
  public final View item4View;

  @NonNull
  public final ImageView item5Image;

  @NonNull
  public final View item5View;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ImageView select1Icon;

  @NonNull
  public final ImageView select2Icon;

  @NonNull
  public final ImageView select3Icon;

  @NonNull
  public final ImageView select4Icon;

  @NonNull
  public final ImageView select5Icon;

  /**
   * Takes the root plus nineteen views in bind's lookup order; only bind calls it, after every
   * lookup has returned non-null.
   */
  private VoiceSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView item1Image,
      @NonNull View item1View, @NonNull ImageView item2Image, @NonNull View item2View,
      @NonNull ImageView item3Image, @NonNull View item3View, @NonNull ImageView item4Image,
      @NonNull View item4View, @NonNull ImageView item5Image, @NonNull View item5View,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ImageView select1Icon, @NonNull ImageView select2Icon,
      @NonNull ImageView select3Icon, @NonNull ImageView select4Icon,
      @NonNull ImageView select5Icon) {
    this.rootView = rootView;
    this.item1Image = item1Image;
    this.item1View = item1View;
    this.item2Image = item2Image;
    this.item2View = item2View;
    this.item3Image = item3Image;
    this.item3View = item3View;
    this.item4Image = item4Image;
    this.item4View = item4View;
    this.item5Image = item5Image;
    this.item5View = item5View;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.select1Icon = select1Icon;
    this.select2Icon = select2Icon;
    this.select3Icon = select3Icon;
    this.select4Icon = select4Icon;
    this.select5Icon = select5Icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name voice_select_layotu is used exactly as spelled. Inflation always passes
    // false, so attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.voice_select_layotu, parent, false);
    // A caller that passes true must also pass a non-null parent, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here with id naming that view, skipping the constructor. Only
    // a full set of nineteen views reaches the return.
    missingId: {
      // Rows are checked in order, each image before its view, so when several views are absent
      // the message names the earliest in this sequence. For example, a layout missing both
      // item2_view and line3 reports item2_view.
      id = R.id.item1_iv;
      ImageView item1Image = ViewBindings.findChildViewById(rootView, id);
      if (item1Image == null) {
        break missingId;
      }

      id = R.id.item1_view;
      View item1View = ViewBindings.findChildViewById(rootView, id);
      if (item1View == null) {
        break missingId;
      }

      id = R.id.item2_iv;
      ImageView item2Image = ViewBindings.findChildViewById(rootView, id);
      if (item2Image == null) {
        break missingId;
      }

      id = R.id.item2_view;
      View item2View = ViewBindings.findChildViewById(rootView, id);
      if (item2View == null) {
        break missingId;
      }

      id = R.id.item3_iv;
      ImageView item3Image = ViewBindings.findChildViewById(rootView, id);
      if (item3Image == null) {
        break missingId;
      }

      id = R.id.item3_view;
      View item3View = ViewBindings.findChildViewById(rootView, id);
      if (item3View == null) {
        break missingId;
      }

      id = R.id.item4_iv;
      ImageView item4Image = ViewBindings.findChildViewById(rootView, id);
      if (item4Image == null) {
        break missingId;
      }

      id = R.id.item4_view;
      View item4View = ViewBindings.findChildViewById(rootView, id);
      if (item4View == null) {
        break missingId;
      }

      id = R.id.item5_iv;
      ImageView item5Image = ViewBindings.findChildViewById(rootView, id);
      if (item5Image == null) {
        break missingId;
      }

      id = R.id.item5_view;
      View item5View = ViewBindings.findChildViewById(rootView, id);
      if (item5View == null) {
        break missingId;
      }

      // The four line views are checked after all five rows, so a missing line is reported only
      // when every row view was found.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // The select icons are checked last and use the same exit path, so a missing icon is
      // reported only when every row and line view was found.
      id = R.id.select1_icon;
      ImageView select1Icon = ViewBindings.findChildViewById(rootView, id);
      if (select1Icon == null) {
        break missingId;
      }

      id = R.id.select2_icon;
      ImageView select2Icon = ViewBindings.findChildViewById(rootView, id);
      if (select2Icon == null) {
        break missingId;
      }

      id = R.id.select3_icon;
      ImageView select3Icon = ViewBindings.findChildViewById(rootView, id);
      if (select3Icon == null) {
        break missingId;
      }

      id = R.id.select4_icon;
      ImageView select4Icon = ViewBindings.findChildViewById(rootView, id);
      if (select4Icon == null) {
        break missingId;
      }

      id = R.id.select5_icon;
      ImageView select5Icon = ViewBindings.findChildViewById(rootView, id);
      if (select5Icon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, so no binding
      // is built.
      return new VoiceSelectBinding((ConstraintLayout) rootView, item1Image, item1View, item2Image,
          item2View, item3Image, item3View, item4Image, item4View, item5Image, item5View, line1,
          line2, line3, line4, select1Icon, select2Icon, select3Icon, select4Icon, select5Icon);
    }
    // getResourceName expands the stored numeric id into the package-qualified resource name used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
