/*
 * Gives typed access to one row of a recent-invites list: a nickname container, two text views, an
 * invite button and a share image, held under a RelativeLayout root. Both inflate overloads end in
 * bind, which finds all five children by ID once; construction happens only there. If any child is
 * missing, bind throws and no holder is created.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class RecentInvitedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView recentDidText;

  @NonNull
  public final Button recentInviteButton;

  @NonNull
  public final TextView recentNicknameText;

  @NonNull
  public final ImageView shareInvitedImage;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private RecentInvitedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout nicknameLayout, @NonNull TextView recentDidText,
      @NonNull Button recentInviteButton, @NonNull TextView recentNicknameText,
      @NonNull ImageView shareInvitedImage) {
    this.rootView = rootView;
    this.nicknameLayout = nicknameLayout;
    this.recentDidText = recentDidText;
    this.recentInviteButton = recentInviteButton;
    this.recentNicknameText = recentNicknameText;
    this.shareInvitedImage = shareInvitedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentInvitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentInvitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recent_invited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentInvitedItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Children are checked in declaration order. For example, if nickname_ll and recent_did_tv
    // exist but recent_invite_btn does not, the break leaves id set to R.id.recent_invite_btn.
    missingId: {
      id = R.id.nickname_ll;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.recent_did_tv;
      TextView recentDidText = ViewBindings.findChildViewById(rootView, id);
      if (recentDidText == null) {
        break missingId;
      }

      id = R.id.recent_invite_btn;
      Button recentInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (recentInviteButton == null) {
        break missingId;
      }

      id = R.id.recent_nickname_tv;
      TextView recentNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (recentNicknameText == null) {
        break missingId;
      }

      id = R.id.share_invited_iv;
      ImageView shareInvitedImage = ViewBindings.findChildViewById(rootView, id);
      if (shareInvitedImage == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, or this cast fails.
      return new RecentInvitedItemBinding((RelativeLayout) rootView, nicknameLayout, recentDidText,
          recentInviteButton, recentNicknameText, shareInvitedImage);
    }
    // Turns the failing ID into its full resource name so the message identifies the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
