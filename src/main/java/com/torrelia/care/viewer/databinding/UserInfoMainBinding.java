/*
 * Wraps the user_info_main resource in typed public fields for one ConstraintLayout screen. The
 * fields cover three SwitchCompat toggles, buttons, text views, two ConstraintLayout Groups, a
 * RoundImageView and several views typed only as View. inflate creates the tree and passes its
 * root to bind. bind searches for each child in alphabetical order of its ID name and builds an
 * instance only after the last lookup succeeds, so one absent view makes the whole binding fail.
 * All fields are final, so an instance keeps the same view references for its lifetime.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.RoundImageView;

public final class UserInfoMainBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. Stored as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three SwitchCompat fields, with channelSwitch and sdkDevSwitch. Each is a separate view
   * found by its own ID, so changing one does not change the others.
   */
  @NonNull
  public final SwitchCompat appDevSwitch;

  @NonNull
  public final Button bindEmailBtn;

  /**
   * Typed as RelativeLayout, while bindPhoneLayout is a plain View. Only this one exposes
   * RelativeLayout methods without a cast.
   */
  @NonNull
  public final RelativeLayout bindEmailLayout;

  /**
   * AppCompatTextView rather than TextView, so the view with this ID must be an AppCompatTextView
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView bindEmailTv;

  @NonNull
  public final Button bindPhoneBtn;

  /**
   * Plain View, so child or layout-specific calls on it need a cast.
   */
  @NonNull
  public final View bindPhoneLayout;

  /**
   * A ConstraintLayout Group. Setting its visibility applies it to every view the group references
   * in the layout, so those views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group bindPhoneLayoutGroup;

  @NonNull
  public final TextView bindPhoneNumTv;

  @NonNull
  public final SwitchCompat channelSwitch;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final View channelView;

  @NonNull
  public final AppCompatTextView deleteAccount;

  @NonNull
  public final Button deleteAccountBtn;

  /**
   * The second Group. Like bindPhoneLayoutGroup, its visibility is applied to each view it
   * references.
   */
  @NonNull
  public final Group devEnvironmentGroup;

  @NonNull
  public final TextView environmentTv;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout nicknameTvLayout;

  @NonNull
  public final View nicknameView;

  @NonNull
  public final ImageView phoneNumberArrow;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final ImageView privacyIv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final View privacyView;

  /**
   * Typed as RoundImageView from com.torrelia.framwork.view. bind requires the view with
   * profile_photo_iv to be of that class.
   */
  @NonNull
  public final RoundImageView profilePhotoIv;

  @NonNull
  public final View sdkDevEnvironmentView;

  @NonNull
  public final SwitchCompat sdkDevSwitch;

  @NonNull
  public final TextView sdkEnvironmentTv;

  @NonNull
  public final View switchDevEnvironment;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final View userAgreement;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final View userPhotoLayout;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so the only path to an instance is bind, which calls it only once every view is
   * non-null. The argument order must match the field assignments below.
   */
  private UserInfoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat appDevSwitch, @NonNull Button bindEmailBtn,
      @NonNull RelativeLayout bindEmailLayout, @NonNull AppCompatTextView bindEmailTv,
      @NonNull Button bindPhoneBtn, @NonNull View bindPhoneLayout,
      @NonNull Group bindPhoneLayoutGroup, @NonNull TextView bindPhoneNumTv,
      @NonNull SwitchCompat channelSwitch, @NonNull TextView channelTv, @NonNull View channelView,
      @NonNull AppCompatTextView deleteAccount, @NonNull Button deleteAccountBtn,
      @NonNull Group devEnvironmentGroup, @NonNull TextView environmentTv,
      @NonNull ImageView imageView6, @NonNull TextView nicknameTv,
      @NonNull LinearLayout nicknameTvLayout, @NonNull View nicknameView,
      @NonNull ImageView phoneNumberArrow, @NonNull TextView phoneNumberTv,
      @NonNull ImageView privacyIv, @NonNull TextView privacyTv, @NonNull View privacyView,
      @NonNull RoundImageView profilePhotoIv, @NonNull View sdkDevEnvironmentView,
      @NonNull SwitchCompat sdkDevSwitch, @NonNull TextView sdkEnvironmentTv,
      @NonNull View switchDevEnvironment, @NonNull TextView textView13, @NonNull View userAgreement,
      @NonNull TextView userAgreementTv, @NonNull View userPhotoLayout, @NonNull View view4,
      @NonNull View view5, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.appDevSwitch = appDevSwitch;
    this.bindEmailBtn = bindEmailBtn;
    this.bindEmailLayout = bindEmailLayout;
    this.bindEmailTv = bindEmailTv;
    this.bindPhoneBtn = bindPhoneBtn;
    this.bindPhoneLayout = bindPhoneLayout;
    this.bindPhoneLayoutGroup = bindPhoneLayoutGroup;
    this.bindPhoneNumTv = bindPhoneNumTv;
    this.channelSwitch = channelSwitch;
    this.channelTv = channelTv;
    this.channelView = channelView;
    this.deleteAccount = deleteAccount;
    this.deleteAccountBtn = deleteAccountBtn;
    this.devEnvironmentGroup = devEnvironmentGroup;
    this.environmentTv = environmentTv;
    this.imageView6 = imageView6;
    this.nicknameTv = nicknameTv;
    this.nicknameTvLayout = nicknameTvLayout;
    this.nicknameView = nicknameView;
    this.phoneNumberArrow = phoneNumberArrow;
    this.phoneNumberTv = phoneNumberTv;
    this.privacyIv = privacyIv;
    this.privacyTv = privacyTv;
    this.privacyView = privacyView;
    this.profilePhotoIv = profilePhotoIv;
    this.sdkDevEnvironmentView = sdkDevEnvironmentView;
    this.sdkDevSwitch = sdkDevSwitch;
    this.sdkEnvironmentTv = sdkEnvironmentTv;
    this.switchDevEnvironment = switchDevEnvironment;
    this.textView13 = textView13;
    this.userAgreement = userAgreement;
    this.userAgreementTv = userAgreementTv;
    this.userPhotoLayout = userPhotoLayout;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-based layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind needs
    // for its lookups and cast. attachToParent true requires parent to be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.user_info_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup writes its ID to id before searching. On a break, id names exactly the lookup
    // that failed.
    missingId: {
      id = R.id.app_dev_switch;
      // findChildViewById is generic, so assigning to a SwitchCompat variable performs the cast. A
      // view of the wrong class with this ID throws ClassCastException here, not the missing-view
      // exception.
      SwitchCompat appDevSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appDevSwitch == null) {
        break missingId;
      }

      id = R.id.bind_email_btn;
      Button bindEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailBtn == null) {
        break missingId;
      }

      id = R.id.bind_email_layout;
      RelativeLayout bindEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailLayout == null) {
        break missingId;
      }

      id = R.id.bind_email_tv;
      AppCompatTextView bindEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailTv == null) {
        break missingId;
      }

      id = R.id.bind_phone_btn;
      Button bindPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone_layout;
      View bindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.bind_phone_layout_group;
      // A Group is found like any other view, so a missing Group also ends the binding.
      Group bindPhoneLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLayoutGroup == null) {
        break missingId;
      }

      id = R.id.bind_phone_num_tv;
      TextView bindPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.channel_switch;
      SwitchCompat channelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (channelSwitch == null) {
        break missingId;
      }

      id = R.id.channel_tv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.channel_view;
      View channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.delete_account;
      AppCompatTextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.delete_account_btn;
      Button deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.dev_environment_group;
      Group devEnvironmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (devEnvironmentGroup == null) {
        break missingId;
      }

      id = R.id.environment_tv;
      TextView environmentTv = ViewBindings.findChildViewById(rootView, id);
      if (environmentTv == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv_layout;
      LinearLayout nicknameTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTvLayout == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      View nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.phone_number_arrow;
      ImageView phoneNumberArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberArrow == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.privacy_iv;
      ImageView privacyIv = ViewBindings.findChildViewById(rootView, id);
      if (privacyIv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      View privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.profile_photo_iv;
      // A view with this ID that is not a RoundImageView fails here with ClassCastException.
      RoundImageView profilePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoIv == null) {
        break missingId;
      }

      id = R.id.sdk_dev_environment_view;
      View sdkDevEnvironmentView = ViewBindings.findChildViewById(rootView, id);
      if (sdkDevEnvironmentView == null) {
        break missingId;
      }

      id = R.id.sdk_dev_switch;
      SwitchCompat sdkDevSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sdkDevSwitch == null) {
        break missingId;
      }

      id = R.id.sdk_environment_tv;
      TextView sdkEnvironmentTv = ViewBindings.findChildViewById(rootView, id);
      if (sdkEnvironmentTv == null) {
        break missingId;
      }

      id = R.id.switch_dev_environment;
      View switchDevEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (switchDevEnvironment == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      View userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.user_photo_layout;
      View userPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoLayout == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new UserInfoMainBinding((ConstraintLayout) rootView, appDevSwitch, bindEmailBtn,
          bindEmailLayout, bindEmailTv, bindPhoneBtn, bindPhoneLayout, bindPhoneLayoutGroup,
          bindPhoneNumTv, channelSwitch, channelTv, channelView, deleteAccount, deleteAccountBtn,
          devEnvironmentGroup, environmentTv, imageView6, nicknameTv, nicknameTvLayout, nicknameView,
          phoneNumberArrow, phoneNumberTv, privacyIv, privacyTv, privacyView, profilePhotoIv,
          sdkDevEnvironmentView, sdkDevSwitch, sdkEnvironmentTv, switchDevEnvironment, textView13,
          userAgreement, userAgreementTv, userPhotoLayout, view4, view5, view7, view8, view9);
    }
    // If bind_phone_btn and view9 are both absent, id is R.id.bind_phone_btn here. The block was
    // left at that lookup, and the later lookups, view9 included, never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
