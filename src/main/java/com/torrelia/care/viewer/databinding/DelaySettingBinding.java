/*
 * Binds the views of the delay-setting layout to typed fields, so callers reach its option wheels,
 * number wheel, labels and containers without their own lookups. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or they call bind directly on a
 * view already inflated from that layout. bind looks up the seven required children by id in a
 * fixed order. It either returns a binding holding all of them or throws naming the first id it
 * could not find, so a binding is never partly filled.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.torrelia.care.viewer.R;

public final class DelaySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view it
   * is given to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat intervalPickerLayout;

  @NonNull
  public final LinearLayoutCompat photoLayout;

  @NonNull
  public final OptionWheelLayout delayPicker;

  @NonNull
  public final NumberWheelLayout photoCountPicker;

  @NonNull
  public final OptionWheelLayout photoIntervalPicker;

  @NonNull
  public final AppCompatTextView intervalPickerName;

  @NonNull
  public final AppCompatTextView photoPickerName;

  /**
   * Private so that bind is the only way to create an instance, which ensures every view passed
   * here was found and is non-null.
   */
  private DelaySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat intervalPickerLayout, @NonNull LinearLayoutCompat photoLayout,
      @NonNull OptionWheelLayout delayPicker, @NonNull NumberWheelLayout photoCountPicker,
      @NonNull OptionWheelLayout photoIntervalPicker, @NonNull AppCompatTextView intervalPickerName,
      @NonNull AppCompatTextView photoPickerName) {
    this.rootView = rootView;
    this.intervalPickerLayout = intervalPickerLayout;
    this.photoLayout = photoLayout;
    this.delayPicker = delayPicker;
    this.photoCountPicker = photoCountPicker;
    this.photoIntervalPicker = photoIntervalPicker;
    this.intervalPickerName = intervalPickerName;
    this.photoPickerName = photoPickerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DelaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root attributes resolve against it. Passing false
    // makes the inflater return the layout root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_delay_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelaySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // below only when a view is missing; views are checked in this order and the first absent one
    // is reported.
    missingId: {
      id = R.id.lin_interval_picker;
      LinearLayoutCompat intervalPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (intervalPickerLayout == null) {
        break missingId;
      }

      id = R.id.lin_photo;
      LinearLayoutCompat photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.picker_delay;
      OptionWheelLayout delayPicker = ViewBindings.findChildViewById(rootView, id);
      if (delayPicker == null) {
        break missingId;
      }

      id = R.id.picker_photo_count;
      NumberWheelLayout photoCountPicker = ViewBindings.findChildViewById(rootView, id);
      if (photoCountPicker == null) {
        break missingId;
      }

      id = R.id.picker_photo_interval;
      OptionWheelLayout photoIntervalPicker = ViewBindings.findChildViewById(rootView, id);
      if (photoIntervalPicker == null) {
        break missingId;
      }

      id = R.id.tv_interval_picker_name;
      AppCompatTextView intervalPickerName = ViewBindings.findChildViewById(rootView, id);
      if (intervalPickerName == null) {
        break missingId;
      }

      id = R.id.tv_photo_picker_name;
      AppCompatTextView photoPickerName = ViewBindings.findChildViewById(rootView, id);
      if (photoPickerName == null) {
        break missingId;
      }

      // The lookups search below the root, not the root itself; the root must be a
      // LinearLayoutCompat or this cast throws ClassCastException.
      return new DelaySettingBinding((LinearLayoutCompat) rootView, intervalPickerLayout,
          photoLayout, delayPicker, photoCountPicker, photoIntervalPicker, intervalPickerName,
          photoPickerName);
    }
    // id still holds the id of the failed lookup. If the first two views exist but picker_delay
    // does not, the message ends with that view's full resource name, of the form
    // package:id/picker_delay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
