/*
 * Binds video_display_mode_layout, a ConstraintLayout root holding an icon, a cancel row and three
 * mode rows named single, double and immersion. Each row has a layout and a text, and the double
 * and immersion rows also have an icon. inflate creates the view tree and hands it to bind, which
 * resolves all eleven child views in a fixed order and throws, naming the first that is absent.
 * The returned object only keeps the references for callers to read.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class VideoDisplayModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blackSelectoIconIv;

  /**
   * Typed as TextView here, while other bindings in this package type their cancel_btn as
   * AppCompatTextView or AppCompatButton; the declared type follows this layout only.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final AppCompatImageView videoDoubleIv;

  @NonNull
  public final RelativeLayout videoDoubleLayout;

  @NonNull
  public final TextView videoDoubleTv;

  @NonNull
  public final AppCompatImageView videoImmersionIv;

  @NonNull
  public final RelativeLayout videoImmersionLayout;

  @NonNull
  public final TextView videoImmersionTv;

  @NonNull
  public final RelativeLayout videoSingleLayout;

  /**
   * The single row's text is an AppCompatTextView, unlike the double and immersion texts, which
   * are typed TextView; the single row also has no icon field.
   */
  @NonNull
  public final AppCompatTextView videoSingleTv;

  /**
   * Parameters follow the same order as bind's lookups, which is alphabetical by ID.
   */
  private VideoDisplayModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blackSelectoIconIv, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout cancelLayout, @NonNull AppCompatImageView videoDoubleIv,
      @NonNull RelativeLayout videoDoubleLayout, @NonNull TextView videoDoubleTv,
      @NonNull AppCompatImageView videoImmersionIv, @NonNull RelativeLayout videoImmersionLayout,
      @NonNull TextView videoImmersionTv, @NonNull RelativeLayout videoSingleLayout,
      @NonNull AppCompatTextView videoSingleTv) {
    this.rootView = rootView;
    this.blackSelectoIconIv = blackSelectoIconIv;
    this.cancelBtn = cancelBtn;
    this.cancelLayout = cancelLayout;
    this.videoDoubleIv = videoDoubleIv;
    this.videoDoubleLayout = videoDoubleLayout;
    this.videoDoubleTv = videoDoubleTv;
    this.videoImmersionIv = videoImmersionIv;
    this.videoImmersionLayout = videoImmersionLayout;
    this.videoImmersionTv = videoImmersionTv;
    this.videoSingleLayout = videoSingleLayout;
    this.videoSingleTv = videoSingleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDisplayModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDisplayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. With attachToParent true
    // the view is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_display_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDisplayModeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id naming exactly the missing view.
    // For example, if only video_double_tv is absent, the first five lookups succeed and the sixth
    // breaks with id equal to R.id.video_double_tv.
    missingId: {
      id = R.id.black_selecto_icon_iv;
      AppCompatImageView blackSelectoIconIv = ViewBindings.findChildViewById(rootView, id);
      if (blackSelectoIconIv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      // The double and immersion rows are each checked as icon, then layout, then text.
      id = R.id.video_double_iv;
      AppCompatImageView videoDoubleIv = ViewBindings.findChildViewById(rootView, id);
      if (videoDoubleIv == null) {
        break missingId;
      }

      id = R.id.video_double_layout;
      RelativeLayout videoDoubleLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDoubleLayout == null) {
        break missingId;
      }

      id = R.id.video_double_tv;
      TextView videoDoubleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDoubleTv == null) {
        break missingId;
      }

      id = R.id.video_immersion_iv;
      AppCompatImageView videoImmersionIv = ViewBindings.findChildViewById(rootView, id);
      if (videoImmersionIv == null) {
        break missingId;
      }

      id = R.id.video_immersion_layout;
      RelativeLayout videoImmersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoImmersionLayout == null) {
        break missingId;
      }

      id = R.id.video_immersion_tv;
      TextView videoImmersionTv = ViewBindings.findChildViewById(rootView, id);
      if (videoImmersionTv == null) {
        break missingId;
      }

      // The single row comes last and has only a layout and a text to check.
      id = R.id.video_single_layout;
      RelativeLayout videoSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoSingleLayout == null) {
        break missingId;
      }

      id = R.id.video_single_tv;
      AppCompatTextView videoSingleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoSingleTv == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new VideoDisplayModeBinding((ConstraintLayout) rootView, blackSelectoIconIv, cancelBtn,
          cancelLayout, videoDoubleIv, videoDoubleLayout, videoDoubleTv, videoImmersionIv,
          videoImmersionLayout, videoImmersionTv, videoSingleLayout, videoSingleTv);
    }
    // Resolved through rootView's Resources, so the message shows the full resource name rather
    // than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
