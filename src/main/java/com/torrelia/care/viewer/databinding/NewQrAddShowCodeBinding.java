/*
 * Wraps a layout that shows a QR code image with its background, an artboard image, prompt texts,
 * a failure panel, a next button and an included title bar. bind resolves each plain child by id,
 * then binds the included title layout through BasicTitleLayoutBinding so callers reach its views
 * through titleLayout. A missing id ends the lookup and throws a NullPointerException that names
 * it.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;

public final class NewQrAddShowCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView promptToneTv;

  @NonNull
  public final ImageView qrArtboardIv;

  @NonNull
  public final LinearLayout qrCodeFailedLayout;

  @NonNull
  public final TextView qrCodeFailedTv;

  @NonNull
  public final View qrcodeBg;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final TextView qrcodePrompt;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.title_layout.
   */
  @NonNull
  public final BasicTitleLayoutBinding titleLayout;

  private NewQrAddShowCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextBtn,
      @NonNull TextView promptToneTv, @NonNull ImageView qrArtboardIv,
      @NonNull LinearLayout qrCodeFailedLayout, @NonNull TextView qrCodeFailedTv,
      @NonNull View qrcodeBg, @NonNull ImageView qrcodeIv, @NonNull TextView qrcodePrompt,
      @NonNull BasicTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.promptToneTv = promptToneTv;
    this.qrArtboardIv = qrArtboardIv;
    this.qrCodeFailedLayout = qrCodeFailedLayout;
    this.qrCodeFailedTv = qrCodeFailedTv;
    this.qrcodeBg = qrcodeBg;
    this.qrcodeIv = qrcodeIv;
    this.qrcodePrompt = qrcodePrompt;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewQrAddShowCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewQrAddShowCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_qr_add_show_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewQrAddShowCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves the failing one for the message. For
    // example, a missing qrcode_iv stops the search before qrcode_prompt and title_layout are
    // checked.
    missingId: {
      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prompt_tone_tv;
      TextView promptToneTv = ViewBindings.findChildViewById(rootView, id);
      if (promptToneTv == null) {
        break missingId;
      }

      id = R.id.qr_artboard_iv;
      ImageView qrArtboardIv = ViewBindings.findChildViewById(rootView, id);
      if (qrArtboardIv == null) {
        break missingId;
      }

      id = R.id.qr_code_failed_layout;
      LinearLayout qrCodeFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeFailedLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_failed_tv;
      TextView qrCodeFailedTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeFailedTv == null) {
        break missingId;
      }

      id = R.id.qrcode_bg;
      View qrcodeBg = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBg == null) {
        break missingId;
      }

      id = R.id.qrcode_iv;
      ImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.qrcode_prompt;
      TextView qrcodePrompt = ViewBindings.findChildViewById(rootView, id);
      if (qrcodePrompt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is first located as a plain View, so its absence is reported with the same
      // error message as the other children.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binds the children of the included tree. Any exception BasicTitleLayoutBinding.bind throws
      // for them propagates out of this method unchanged rather than going through the missingId
      // path.
      BasicTitleLayoutBinding binding_titleLayout = BasicTitleLayoutBinding.bind(titleLayout);

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new NewQrAddShowCodeBinding((ConstraintLayout) rootView, nextBtn, promptToneTv,
          qrArtboardIv, qrCodeFailedLayout, qrCodeFailedTv, qrcodeBg, qrcodeIv, qrcodePrompt,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
