/*
 * Binds the immersion-mode fragment layout to typed references for its image buttons, image views,
 * text views, a ConstraintLayout Group, a MicProgressBar and two included layouts. inflate builds
 * the view detached, adds it to the parent only when asked, and calls bind. bind looks up eighteen
 * children by id in a fixed order and wraps each included layout in its own binding type as soon
 * as it is found. Construction succeeds only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.MicProgressBar;
import com.torrelia.hubiotmodule.databinding.VideoPlayTitleBinding;

public final class FragmentImmersionModeBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageButton deviceLightModeBtn;

  @NonNull
  public final AppCompatTextView duplexingDeviceIntercombPrompt;

  @NonNull
  public final ImageView electronicZoomIcon;

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy, so it is found by id like any
   * other child.
   */
  @NonNull
  public final Group immCallGroup;

  /**
   * Typed as plain View, so any widget class placed at this id in the layout is accepted.
   */
  @NonNull
  public final View immCallRoot;

  @NonNull
  public final TextView immCallTimerTv;

  @NonNull
  public final ImageView immMicCallBtn;

  @NonNull
  public final ImageView immVideoCallBtn;

  @NonNull
  public final AppCompatImageButton intercomIcon;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageButton playDeviceSoundIcon;

  @NonNull
  public final MicProgressBar progressHorizontal;

  /**
   * Holds the binding made from the included layout's root view rather than the view itself.
   */
  @NonNull
  public final RecordCapturePromptBinding recordCapturePromptLayout;

  @NonNull
  public final AppCompatImageButton screenshotsIcon;

  /**
   * Like recordCapturePromptLayout, this is a binding for an included layout; its type comes from
   * the hubiotmodule package.
   */
  @NonNull
  public final VideoPlayTitleBinding titleLayout;

  @NonNull
  public final AppCompatImageButton videoIcon;

  @NonNull
  public final TextView zoomText;

  private FragmentImmersionModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatImageButton deviceLightModeBtn,
      @NonNull AppCompatTextView duplexingDeviceIntercombPrompt,
      @NonNull ImageView electronicZoomIcon, @NonNull Group immCallGroup,
      @NonNull View immCallRoot, @NonNull TextView immCallTimerTv, @NonNull ImageView immMicCallBtn,
      @NonNull ImageView immVideoCallBtn, @NonNull AppCompatImageButton intercomIcon,
      @NonNull View line, @NonNull AppCompatImageButton playDeviceSoundIcon,
      @NonNull MicProgressBar progressHorizontal,
      @NonNull RecordCapturePromptBinding recordCapturePromptLayout,
      @NonNull AppCompatImageButton screenshotsIcon, @NonNull VideoPlayTitleBinding titleLayout,
      @NonNull AppCompatImageButton videoIcon, @NonNull TextView zoomText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deviceLightModeBtn = deviceLightModeBtn;
    this.duplexingDeviceIntercombPrompt = duplexingDeviceIntercombPrompt;
    this.electronicZoomIcon = electronicZoomIcon;
    this.immCallGroup = immCallGroup;
    this.immCallRoot = immCallRoot;
    this.immCallTimerTv = immCallTimerTv;
    this.immMicCallBtn = immMicCallBtn;
    this.immVideoCallBtn = immVideoCallBtn;
    this.intercomIcon = intercomIcon;
    this.line = line;
    this.playDeviceSoundIcon = playDeviceSoundIcon;
    this.progressHorizontal = progressHorizontal;
    this.recordCapturePromptLayout = recordCapturePromptLayout;
    this.screenshotsIcon = screenshotsIcon;
    this.titleLayout = titleLayout;
    this.videoIcon = videoIcon;
    this.zoomText = zoomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmersionModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmersionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, not the parent,
    // as the ConstraintLayout cast in bind requires.
    View root = inflater.inflate(R.layout.fragment_immersion_mode_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmersionModeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The id name differs from the field: the view is looked up as device_light_mode and stored
      // as deviceLightModeBtn.
      id = R.id.device_light_mode;
      AppCompatImageButton deviceLightModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceLightModeBtn == null) {
        break missingId;
      }

      id = R.id.duplexing_device_intercomb_prompt;
      AppCompatTextView duplexingDeviceIntercombPrompt = ViewBindings.findChildViewById(rootView, id);
      if (duplexingDeviceIntercombPrompt == null) {
        break missingId;
      }

      id = R.id.electronic_zoom_icon;
      ImageView electronicZoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (electronicZoomIcon == null) {
        break missingId;
      }

      id = R.id.immCallGroup;
      Group immCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (immCallGroup == null) {
        break missingId;
      }

      id = R.id.immCallRoot;
      View immCallRoot = ViewBindings.findChildViewById(rootView, id);
      if (immCallRoot == null) {
        break missingId;
      }

      id = R.id.immCallTimerTv;
      TextView immCallTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (immCallTimerTv == null) {
        break missingId;
      }

      id = R.id.immMicCallBtn;
      ImageView immMicCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (immMicCallBtn == null) {
        break missingId;
      }

      id = R.id.immVideoCallBtn;
      ImageView immVideoCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (immVideoCallBtn == null) {
        break missingId;
      }

      id = R.id.intercom_icon;
      AppCompatImageButton intercomIcon = ViewBindings.findChildViewById(rootView, id);
      if (intercomIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.play_device_sound_icon;
      AppCompatImageButton playDeviceSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (playDeviceSoundIcon == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      // If the view at this id is not a MicProgressBar, this assignment fails with
      // ClassCastException rather than through the missing-view path.
      MicProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.record_capture_prompt_layout;
      // Looked up as a plain View because it is the root of an included layout; its concrete class
      // is not fixed here.
      View recordCapturePromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordCapturePromptLayout == null) {
        break missingId;
      }
      // Wrapped right away, before the remaining lookups; if a later child is missing, this nested
      // binding is discarded with everything else.
      RecordCapturePromptBinding binding_recordCapturePromptLayout = RecordCapturePromptBinding.bind(recordCapturePromptLayout);

      id = R.id.screenshots_icon;
      AppCompatImageButton screenshotsIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Same pattern: the included title view is wrapped in VideoPlayTitleBinding before the
      // video_icon and zoom_text lookups.
      VideoPlayTitleBinding binding_titleLayout = VideoPlayTitleBinding.bind(titleLayout);

      id = R.id.video_icon;
      AppCompatImageButton videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.zoom_text;
      TextView zoomText = ViewBindings.findChildViewById(rootView, id);
      if (zoomText == null) {
        break missingId;
      }

      // The arguments follow the constructor's field order, with the two included layouts passed
      // as their bindings.
      return new FragmentImmersionModeBinding((ConstraintLayout) rootView, contentLayout,
          deviceLightModeBtn, duplexingDeviceIntercombPrompt, electronicZoomIcon, immCallGroup,
          immCallRoot, immCallTimerTv, immMicCallBtn, immVideoCallBtn, intercomIcon, line,
          playDeviceSoundIcon, progressHorizontal, binding_recordCapturePromptLayout, screenshotsIcon,
          binding_titleLayout, videoIcon, zoomText);
    }
    // id holds the lookup that failed; for example, if only zoom_text is missing, the seventeen
    // earlier lookups and both nested bindings succeed and the message names zoom_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
