/*
 * Gives typed access to the root RelativeLayout of more_service_item_layout and three of its
 * children: a plain view, an icon and a name text. inflate produces the view tree and passes it to
 * bind, which resolves the children in a fixed order and throws if any is absent.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class MoreServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View newIcon;

  @NonNull
  public final AppCompatImageView serviceIcon;

  @NonNull
  public final AppCompatTextView serviceName;

  private MoreServiceItemBinding(@NonNull RelativeLayout rootView, @NonNull View newIcon,
      @NonNull AppCompatImageView serviceIcon, @NonNull AppCompatTextView serviceName) {
    this.rootView = rootView;
    this.newIcon = newIcon;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters. When attachToParent is
    // true the view is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.more_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run new_icon, then service_icon, then service_name; the first null result breaks out
    // with id set to that ID.
    missingId: {
      id = R.id.new_icon;
      // newIcon is typed as a plain View, so any view class with this ID is accepted.
      View newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.service_icon;
      AppCompatImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_name;
      AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or the cast throws ClassCastException.
      return new MoreServiceItemBinding((RelativeLayout) rootView, newIcon, serviceIcon,
          serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the missing ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
