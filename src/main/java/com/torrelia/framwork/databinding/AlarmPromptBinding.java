/*
 * Holds an alarm prompt layout as fields: a RelativeLayout root, three image views, two text views
 * and a nested RelativeLayout. inflate inflates alarm_prompt_layout unattached and adds it to the
 * parent only on request, then passes the root to bind. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first missing id. A successful bind is the
 * only way to build an instance.
 */
package com.torrelia.framwork.databinding;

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

import com.torrelia.framwork.R;

/**
 * A view Binder to get references to the views defined in the layout file
 *  which allowed to be accessed without the need to call {@code findViewById(int)}
 */
public final class AlarmPromptBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alarmIconIv;

  @NonNull
  public final ImageView alarmImageIv;

  /**
   * This is the same object as rootView and getRoot(). bind takes it from the root itself rather
   * than finding it by id.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final TextView alarmPromptName;

  @NonNull
  public final TextView alarmTextTv;

  /**
   * Looked up by R.id.close, so the field name and the id differ.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout imageLayout;

  private AlarmPromptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alarmIconIv,
      @NonNull ImageView alarmImageIv, @NonNull RelativeLayout rootRelativeLayout,
      @NonNull TextView alarmPromptName, @NonNull TextView alarmTextTv,
      @NonNull ImageView closeIcon, @NonNull RelativeLayout imageLayout) {
    this.rootView = rootView;
    this.alarmIconIv = alarmIconIv;
    this.alarmImageIv = alarmImageIv;
    this.rootRelativeLayout = rootRelativeLayout;
    this.alarmPromptName = alarmPromptName;
    this.alarmTextTv = alarmTextTv;
    this.closeIcon = closeIcon;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the inflater returns the layout's own root for
    // bind. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.alarm_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it tried, which the
    // error message then names.
    missingId: {
      id = R.id.alarm_icon_iv;
      ImageView alarmIconIv = ViewBindings.findChildViewById(rootView, id);
      if (alarmIconIv == null) {
        break missingId;
      }

      id = R.id.alarm_image_iv;
      ImageView alarmImageIv = ViewBindings.findChildViewById(rootView, id);
      if (alarmImageIv == null) {
        break missingId;
      }

      // The root itself serves as this field, so no lookup and no missing-id failure can come from
      // it.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.alarm_prompt_name;
      TextView alarmPromptName = ViewBindings.findChildViewById(rootView, id);
      if (alarmPromptName == null) {
        break missingId;
      }

      id = R.id.alarm_text_tv;
      TextView alarmTextTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmTextTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and that order decides which id is reported. For example, if
      // alarm_image_iv and image_layout are both absent, the message names alarm_image_iv.
      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      return new AlarmPromptBinding((RelativeLayout) rootView, alarmIconIv, alarmImageIv,
          rootRelativeLayout, alarmPromptName, alarmTextTv, closeIcon, imageLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
