/*
 * Holds typed references to the nine child views of a broadcast content item row and to its
 * ConstraintLayout root, so callers reach them without repeated findViewById calls. Both inflate
 * overloads build the tree from broadcast_content_item_layout and pass it to bind, which resolves
 * every child once and throws if any is absent. bind also works on a view inflated elsewhere.
 * Every field is final and set only by the private constructor, so a built instance has no null
 * references.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class BroadcastContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addLayout;

  @NonNull
  public final View addLine;

  @NonNull
  public final AppCompatTextView fileSizeTv;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final LinearLayoutCompat soundInfoLayout;

  @NonNull
  public final AppCompatTextView soundNameTv;

  @NonNull
  public final AppCompatImageView soundSettingTv;

  @NonNull
  public final AppCompatTextView soundTitleTv;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private BroadcastContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addLayout, @NonNull View addLine,
      @NonNull AppCompatTextView fileSizeTv, @NonNull View line1,
      @NonNull AppCompatImageView selectIcon, @NonNull LinearLayoutCompat soundInfoLayout,
      @NonNull AppCompatTextView soundNameTv, @NonNull AppCompatImageView soundSettingTv,
      @NonNull AppCompatTextView soundTitleTv) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addLine = addLine;
    this.fileSizeTv = fileSizeTv;
    this.line1 = line1;
    this.selectIcon = selectIcon;
    this.soundInfoLayout = soundInfoLayout;
    this.soundNameTv = soundNameTv;
    this.soundSettingTv = soundSettingTv;
    this.soundTitleTv = soundTitleTv;
  }

  /**
   * Returns the root that bind received, narrowed from View to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and false keeps addView
    // from being called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams of the parent's type
    // from the root's layout attributes, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.broadcast_content_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastContentItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried;
    // reaching the return means all nine views were found.
    missingId: {
      id = R.id.add_layout;
      // ViewBindings searches the root's descendants, so the root view itself never satisfies a
      // lookup.
      LinearLayoutCompat addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_line;
      View addLine = ViewBindings.findChildViewById(rootView, id);
      if (addLine == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      AppCompatTextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      // Order decides the message: if both line1 and select_icon are absent, line1 is reported.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.select_icon;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.sound_info_layout;
      LinearLayoutCompat soundInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundInfoLayout == null) {
        break missingId;
      }

      id = R.id.sound_name_tv;
      AppCompatTextView soundNameTv = ViewBindings.findChildViewById(rootView, id);
      if (soundNameTv == null) {
        break missingId;
      }

      id = R.id.sound_setting_tv;
      AppCompatImageView soundSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingTv == null) {
        break missingId;
      }

      id = R.id.sound_title_tv;
      AppCompatTextView soundTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (soundTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new BroadcastContentItemBinding((ConstraintLayout) rootView, addLayout, addLine,
          fileSizeTv, line1, selectIcon, soundInfoLayout, soundNameTv, soundSettingTv,
          soundTitleTv);
    }
    // getResourceName gives the full package:type/entry name, so a missing add_line yields a
    // message ending in id/add_line; this local shares the label's name without clash because
    // labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
