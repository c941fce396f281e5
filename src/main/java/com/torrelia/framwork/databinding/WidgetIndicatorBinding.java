/*
 * Wraps a layout whose root is itself the LinearLayout exposed as indicator, so bind needs no
 * child lookup.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelia.framwork.R;

public final class WidgetIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so indicator and getRoot return one view.
   */
  @NonNull
  public final LinearLayout indicator;

  private WidgetIndicatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root for bind; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.widget_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIndicatorBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check, bind would build a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout indicator = (LinearLayout) rootView;

    return new WidgetIndicatorBinding((LinearLayout) rootView, indicator);
  }
}
