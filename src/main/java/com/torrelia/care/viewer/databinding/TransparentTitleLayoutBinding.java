/*
 * Binds the transparent_title_layout layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, and holds references to two LinearLayouts, two ImageViews and three TextViews.
 * The inflate overloads inflate the layout detached, optionally add the root to a parent, then
 * call bind. bind checks seven ids in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class TransparentTitleLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, and getRoot returns that type, so callers can use RelativeLayout methods
   * on the root without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView optionTv;

  /**
   * Found by R.id.title, the same id name the firmware layout's binding uses. Lookups only search
   * under this binding's root, so the two do not collide.
   */
  @NonNull
  public final TextView title;

  private TransparentTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout backLayout, @NonNull TextView backTv,
      @NonNull ImageView optionIv, @NonNull LinearLayout optionLayout, @NonNull TextView optionTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backLayout = backLayout;
    this.backTv = backTv;
    this.optionIv = optionIv;
    this.optionLayout = optionLayout;
    this.optionTv = optionTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's RelativeLayout root, which
    // bind casts. Attaching happens by hand just after and requires a non-null parent.
    View root = inflater.inflate(R.layout.transparent_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each assignment to id comes before its lookup, so when a check breaks, id names the view
    // that check was looking for.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.option_iv;
      ImageView optionIv = ViewBindings.findChildViewById(rootView, id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.option_tv;
      TextView optionTv = ViewBindings.findChildViewById(rootView, id);
      if (optionTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with a ClassCastException if bind was given a view that is not a RelativeLayout,
      // even after all seven children were found.
      return new TransparentTitleLayoutBinding((RelativeLayout) rootView, backIv, backLayout,
          backTv, optionIv, optionLayout, optionTv, title);
    }
    // Only reached through a break. For example, a layout missing option_tv, with every earlier
    // view present, gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
