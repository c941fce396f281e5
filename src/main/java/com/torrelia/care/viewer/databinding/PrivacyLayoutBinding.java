/*
 * Binds privacy_layout, which holds agree and disagree controls, several text views, a
 * MyScrollView and an inner ConstraintLayout. inflate creates the tree and bind finds the eight
 * children by id, in declaration order, before wrapping them with the ConstraintLayout root. A
 * field name does not always match its id: privacyContainer comes from view21 and
 * privacyScrollView from privacy_scrollview. bind throws if any child is absent, so the fields are
 * never null.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.widget.MyScrollView;

public final class PrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agreeBtn;

  /**
   * Typed as a TextView, unlike agreeBtn, which is a Button, so only TextView methods are
   * reachable through this field.
   */
  @NonNull
  public final TextView disagreeBtn;

  @NonNull
  public final TextView privacyBodyTv;

  @NonNull
  public final MyScrollView privacyScrollView;

  @NonNull
  public final TextView privacyTitleTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView userAgreementTv;

  /**
   * Filled from the id view21, so the lookup follows that id and not this field's name.
   */
  @NonNull
  public final ConstraintLayout privacyContainer;

  private PrivacyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeBtn,
      @NonNull TextView disagreeBtn, @NonNull TextView privacyBodyTv,
      @NonNull MyScrollView privacyScrollView, @NonNull TextView privacyTitleTv,
      @NonNull TextView privacyTv, @NonNull TextView userAgreementTv,
      @NonNull ConstraintLayout privacyContainer) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.disagreeBtn = disagreeBtn;
    this.privacyBodyTv = privacyBodyTv;
    this.privacyScrollView = privacyScrollView;
    this.privacyTitleTv = privacyTitleTv;
    this.privacyTv = privacyTv;
    this.userAgreementTv = userAgreementTv;
    this.privacyContainer = privacyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached here; the addView below attaches it, and a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out reports the first absent child. If
    // privacy_tv and view21 are both missing, only privacy_tv is named.
    missingId: {
      id = R.id.agree_btn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.disagree_btn;
      TextView disagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.privacy_body_tv;
      TextView privacyBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyBodyTv == null) {
        break missingId;
      }

      id = R.id.privacy_scrollview;
      // The found view is assigned to a MyScrollView variable, so a plain view with this id would
      // fail the cast instead of returning null.
      MyScrollView privacyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privacyScrollView == null) {
        break missingId;
      }

      id = R.id.privacy_title_tv;
      TextView privacyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitleTv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.view21;
      ConstraintLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new PrivacyLayoutBinding((ConstraintLayout) rootView, agreeBtn, disagreeBtn,
          privacyBodyTv, privacyScrollView, privacyTitleTv, privacyTv, userAgreementTv,
          privacyContainer);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
