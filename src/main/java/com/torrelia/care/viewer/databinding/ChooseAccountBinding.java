/*
 * Holds typed references to the children of the R.layout.activity_choose_account view tree, whose
 * root is a FrameLayout. Either inflate overload inflates the layout and then calls bind; a caller
 * with an already inflated root can call bind directly. bind resolves each of the seven children
 * by its R.id and builds the object only once all of them are found. Otherwise it throws, naming
 * the first id that was not found. The fields are final, so a binding always points at the views
 * of the tree it was built from.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ChooseAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView accountRv;

  @NonNull
  public final RecyclerView chooseDeviceRv;

  @NonNull
  public final TextView chooseDeviceTv;

  @NonNull
  public final TextView chooseTipDesc;

  @NonNull
  public final ImageView chooseTipIv;

  @NonNull
  public final TextView chooseTipTitle;

  @NonNull
  public final TextView chooseTipTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ChooseAccountBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView accountRv,
      @NonNull RecyclerView chooseDeviceRv, @NonNull TextView chooseDeviceTv,
      @NonNull TextView chooseTipDesc, @NonNull ImageView chooseTipIv,
      @NonNull TextView chooseTipTitle, @NonNull TextView chooseTipTv) {
    this.rootView = rootView;
    this.accountRv = accountRv;
    this.chooseDeviceRv = chooseDeviceRv;
    this.chooseDeviceTv = chooseDeviceTv;
    this.chooseTipDesc = chooseTipDesc;
    this.chooseTipIv = chooseTipIv;
    this.chooseTipTitle = chooseTipTitle;
    this.chooseTipTv = chooseTipTv;
  }

  /**
   * Narrows the return type from the View declared by ViewBinding to FrameLayout, so callers get
   * the root's real type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached;
    // the false flag has nothing to attach to anyway.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. Passing parent still
    // lets the inflater build layout params from it. The call then returns the layout's own root,
    // which is what bind needs; attaching would make it return the parent instead. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_choose_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAccountBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.accountRv;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to
      // RecyclerView at this assignment, so an id naming a view of another class fails here with a
      // ClassCastException, not with the missing-view message.
      RecyclerView accountRv = ViewBindings.findChildViewById(rootView, id);
      if (accountRv == null) {
        break missingId;
      }

      id = R.id.chooseDeviceRv;
      RecyclerView chooseDeviceRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceRv == null) {
        break missingId;
      }

      id = R.id.chooseDeviceTv;
      TextView chooseDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceTv == null) {
        break missingId;
      }

      id = R.id.chooseTipDesc;
      TextView chooseTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (chooseTipDesc == null) {
        break missingId;
      }

      id = R.id.chooseTipIv;
      ImageView chooseTipIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTipIv == null) {
        break missingId;
      }

      id = R.id.chooseTipTitle;
      TextView chooseTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTipTitle == null) {
        break missingId;
      }

      id = R.id.chooseTipTv;
      TextView chooseTipTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTipTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of any other type fails here.
      return new ChooseAccountBinding((FrameLayout) rootView, accountRv, chooseDeviceRv,
          chooseDeviceTv, chooseTipDesc, chooseTipIv, chooseTipTitle, chooseTipTv);
    }
    // id still holds the value set just before the failed lookup. For example, if chooseTipIv is
    // absent the message names R.id.chooseTipIv, and the two ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
