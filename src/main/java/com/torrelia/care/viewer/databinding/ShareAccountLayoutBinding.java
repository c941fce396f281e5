/*
 * Gives typed access to an account-sharing layout with an account input, an area-code row, a fetch
 * button, tips text, and a confirmation panel that is an included layout with its own binding.
 * Both inflate overloads end in bind, which finds each child by ID in a fixed order and creates
 * the nested ShareAccountDialogBinding along the way. The first missing child stops binding with
 * an exception naming that ID, and on success every field is non-null.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ShareAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final LinearLayout areaCedeLayout;

  @NonNull
  public final TextView areaCedeText;

  @NonNull
  public final Button getAccountInfoButton;

  @NonNull
  public final ImageView shareCloudImage;

  @NonNull
  public final RelativeLayout shareConfirmBackground;

  /**
   * Holds the binding of the included confirmation layout rather than its root view; the included
   * views are reached through this object's fields.
   */
  @NonNull
  public final ShareAccountDialogBinding shareConfirmLayout;

  @NonNull
  public final TextView shareTipsText;

  /**
   * Private, so instances come only from bind after every lookup and the nested bind have
   * succeeded.
   */
  private ShareAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText accountInput, @NonNull RelativeLayout accountLayout,
      @NonNull LinearLayout areaCedeLayout, @NonNull TextView areaCedeText,
      @NonNull Button getAccountInfoButton, @NonNull ImageView shareCloudImage,
      @NonNull RelativeLayout shareConfirmBackground,
      @NonNull ShareAccountDialogBinding shareConfirmLayout, @NonNull TextView shareTipsText) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.accountLayout = accountLayout;
    this.areaCedeLayout = areaCedeLayout;
    this.areaCedeText = areaCedeText;
    this.getAccountInfoButton = getAccountInfoButton;
    this.shareCloudImage = shareCloudImage;
    this.shareConfirmBackground = shareConfirmBackground;
    this.shareConfirmLayout = shareConfirmLayout;
    this.shareTipsText = shareTipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root to parent only when asked; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.share_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAccountLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Any break jumps past the return with id set to the lookup that failed. For example, a layout
    // without share_confirm_bg leaves id at R.id.share_confirm_bg.
    missingId: {
      id = R.id.account_et;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.account_rl;
      RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.area_cede_layout;
      LinearLayout areaCedeLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaCedeLayout == null) {
        break missingId;
      }

      id = R.id.area_cede_tv;
      TextView areaCedeText = ViewBindings.findChildViewById(rootView, id);
      if (areaCedeText == null) {
        break missingId;
      }

      id = R.id.get_accountInfo_btn;
      Button getAccountInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (getAccountInfoButton == null) {
        break missingId;
      }

      id = R.id.share_cloud_iv;
      ImageView shareCloudImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCloudImage == null) {
        break missingId;
      }

      id = R.id.share_confirm_bg;
      RelativeLayout shareConfirmBackground = ViewBindings.findChildViewById(rootView, id);
      if (shareConfirmBackground == null) {
        break missingId;
      }

      id = R.id.share_confirm_layout;
      // Found as a plain View because the included layout's root type is not needed here; only its
      // binding is stored.
      View shareConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareConfirmLayout == null) {
        break missingId;
      }
      // Runs before share_tips_tv is checked, so any exception thrown by the nested bind surfaces
      // ahead of a missing tips view.
      ShareAccountDialogBinding binding_shareConfirmLayout = ShareAccountDialogBinding.bind(shareConfirmLayout);

      id = R.id.share_tips_tv;
      TextView shareTipsText = ViewBindings.findChildViewById(rootView, id);
      if (shareTipsText == null) {
        break missingId;
      }

      // The outer root must be a RelativeLayout for this cast to succeed.
      return new ShareAccountLayoutBinding((RelativeLayout) rootView, accountInput, accountLayout,
          areaCedeLayout, areaCedeText, getAccountInfoButton, shareCloudImage,
          shareConfirmBackground, binding_shareConfirmLayout, shareTipsText);
    }
    // Looks up the readable resource name for whichever id stopped binding and builds the message
    // from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
