/*
 * Holds typed references to the views of the AI album package selection dialog layout, so callers
 * need no findViewById. inflateView and inflateViewAttach inflate
 * dialog_ai_album_package_select_layout and hand the root to bindView. bindView looks up each
 * required child and builds the binding only if all six are present, throwing NullPointerException
 * otherwise. The root itself is kept private and exposed through getRoot as a RelativeLayout.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DialogAiAlbumPackageSelectBinding implements ViewBinding {
  /**
   * Same object as the view passed to bindView; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView packageListView;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  private DialogAiAlbumPackageSelectBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout contentLinearLayout,
      @NonNull AppCompatImageView closeImage, @NonNull RecyclerView packageListView,
      @NonNull TextView sureText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.closeImage = closeImage;
    this.packageListView = packageListView;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAiAlbumPackageSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewAttach(inflater, null, false);
  }

  @NonNull
  public static DialogAiAlbumPackageSelectBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout's own root rather
    // than the parent. Parent is still passed so the root's XML layout params are resolved against
    // it.
    View root = inflater.inflate(R.layout.dialog_ai_album_package_select_layout, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the inflate call returning the root. Parent must be non-null
      // whenever attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static DialogAiAlbumPackageSelectBinding bindView(@NonNull View view) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ds_content_cl;
      // findChildViewById searches the descendants of view, not view itself, so a required view
      // may sit at any depth below the root.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ds_content_ll;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(view, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.dsb_close_iv;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(view, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.dsb_package_list_rv;
      RecyclerView packageListView = ViewBindings.findChildViewById(view, id);
      if (packageListView == null) {
        break missingId;
      }

      id = R.id.dsb_sure_tv;
      TextView sureText = ViewBindings.findChildViewById(view, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.dsb_title_tv;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new DialogAiAlbumPackageSelectBinding((RelativeLayout) view, contentLayout,
          contentLinearLayout, closeImage, packageListView, sureText, titleText);
    }
    // Reached only through a break, so id holds the one whose lookup returned null.
    // getResourceName turns that number into a package-qualified name ending in, for example,
    // id/ds_content_cl when the content layout is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
