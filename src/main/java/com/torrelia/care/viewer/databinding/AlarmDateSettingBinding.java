/*
 * Holds typed references to the seven day rows of the alarmdatesetting layout, each a
 * RelativeLayout row plus a ToggleButton, under a LinearLayout root. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up all fourteen children by id in a fixed order:
 * Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday. It either returns a binding
 * holding every one of them or throws, naming the first id that was not found. The public fields
 * are final, so callers read them directly after construction and none can be reassigned.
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

public final class AlarmDateSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout only after all lookups
   * succeed, so a different root type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in layout and toggle pairs per day. Each toggle is found by its own id anywhere
   * under the root, not necessarily inside its paired layout.
   */
  @NonNull
  public final RelativeLayout friLayout;

  @NonNull
  public final ToggleButton friToggle;

  @NonNull
  public final RelativeLayout monLayout;

  @NonNull
  public final ToggleButton monToggle;

  @NonNull
  public final RelativeLayout satLayout;

  @NonNull
  public final ToggleButton satToggle;

  @NonNull
  public final RelativeLayout sunLayout;

  @NonNull
  public final ToggleButton sunToggle;

  @NonNull
  public final RelativeLayout thuLayout;

  @NonNull
  public final ToggleButton thuToggle;

  @NonNull
  public final RelativeLayout tueLayout;

  @NonNull
  public final ToggleButton tueToggle;

  @NonNull
  public final RelativeLayout wedLayout;

  @NonNull
  public final ToggleButton wedToggle;

  /**
   * Private, so instances come only from bind, which passes an argument here only after checking
   * that every lookup returned non-null.
   */
  private AlarmDateSettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout friLayout,
      @NonNull ToggleButton friToggle, @NonNull RelativeLayout monLayout,
      @NonNull ToggleButton monToggle, @NonNull RelativeLayout satLayout,
      @NonNull ToggleButton satToggle, @NonNull RelativeLayout sunLayout,
      @NonNull ToggleButton sunToggle, @NonNull RelativeLayout thuLayout,
      @NonNull ToggleButton thuToggle, @NonNull RelativeLayout tueLayout,
      @NonNull ToggleButton tueToggle, @NonNull RelativeLayout wedLayout,
      @NonNull ToggleButton wedToggle) {
    this.rootView = rootView;
    this.friLayout = friLayout;
    this.friToggle = friToggle;
    this.monLayout = monLayout;
    this.monToggle = monToggle;
    this.satLayout = satLayout;
    this.satToggle = satToggle;
    this.sunLayout = sunLayout;
    this.sunToggle = sunToggle;
    this.thuLayout = thuLayout;
    this.thuToggle = thuToggle;
    this.tueLayout = tueLayout;
    this.tueToggle = tueToggle;
    this.wedLayout = wedLayout;
    this.wedToggle = wedToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmDateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmDateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can still supply matching LayoutParams;
    // attaching is then done explicitly. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.alarmdatesetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmDateSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Example: if fri_layout exists but fri_toggle does not, id is still R.id.fri_toggle when
      // the break runs. The message therefore names fri_toggle, and no later ids are checked.
      id = R.id.fri_layout;
      RelativeLayout friLayout = ViewBindings.findChildViewById(rootView, id);
      if (friLayout == null) {
        break missingId;
      }

      id = R.id.fri_toggle;
      ToggleButton friToggle = ViewBindings.findChildViewById(rootView, id);
      if (friToggle == null) {
        break missingId;
      }

      id = R.id.mon_layout;
      RelativeLayout monLayout = ViewBindings.findChildViewById(rootView, id);
      if (monLayout == null) {
        break missingId;
      }

      id = R.id.mon_toggle;
      ToggleButton monToggle = ViewBindings.findChildViewById(rootView, id);
      if (monToggle == null) {
        break missingId;
      }

      id = R.id.sat_layout;
      RelativeLayout satLayout = ViewBindings.findChildViewById(rootView, id);
      if (satLayout == null) {
        break missingId;
      }

      id = R.id.sat_toggle;
      ToggleButton satToggle = ViewBindings.findChildViewById(rootView, id);
      if (satToggle == null) {
        break missingId;
      }

      id = R.id.sun_layout;
      RelativeLayout sunLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunLayout == null) {
        break missingId;
      }

      id = R.id.sun_toggle;
      ToggleButton sunToggle = ViewBindings.findChildViewById(rootView, id);
      if (sunToggle == null) {
        break missingId;
      }

      id = R.id.thu_layout;
      RelativeLayout thuLayout = ViewBindings.findChildViewById(rootView, id);
      if (thuLayout == null) {
        break missingId;
      }

      id = R.id.thu_toggle;
      ToggleButton thuToggle = ViewBindings.findChildViewById(rootView, id);
      if (thuToggle == null) {
        break missingId;
      }

      id = R.id.tue_layout;
      RelativeLayout tueLayout = ViewBindings.findChildViewById(rootView, id);
      if (tueLayout == null) {
        break missingId;
      }

      id = R.id.tue_toggle;
      ToggleButton tueToggle = ViewBindings.findChildViewById(rootView, id);
      if (tueToggle == null) {
        break missingId;
      }

      id = R.id.wed_layout;
      RelativeLayout wedLayout = ViewBindings.findChildViewById(rootView, id);
      if (wedLayout == null) {
        break missingId;
      }

      id = R.id.wed_toggle;
      ToggleButton wedToggle = ViewBindings.findChildViewById(rootView, id);
      if (wedToggle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast comes last, so a missing child is
      // always reported before a wrong root type.
      return new AlarmDateSettingBinding((LinearLayout) rootView, friLayout, friToggle, monLayout,
          monToggle, satLayout, satToggle, sunLayout, sunToggle, thuLayout, thuToggle, tueLayout,
          tueToggle, wedLayout, wedToggle);
    }
    // getResourceName returns the qualified form package:id/entry, which identifies exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
