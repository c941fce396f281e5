/*
 * Binds store_main, a RelativeLayout that holds a load-failure layout, a web view container and an
 * included title bar. bind finds the three ids in order. The title bar view is wrapped through
 * StoryTitleBarBinding.bind, so its inner views are reached through the nested titleLayout
 * binding. A missing id among the three ends the lookups with a NullPointerException naming it.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class StoreMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loadFailLayout;

  /**
   * Built by StoryTitleBarBinding.bind from the view found under title_layout; it is a binding,
   * not a view.
   */
  @NonNull
  public final StoryTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayoutCompat webviewLayout;

  private StoreMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loadFailLayout, @NonNull StoryTitleBarBinding titleLayout,
      @NonNull LinearLayoutCompat webviewLayout) {
    this.rootView = rootView;
    this.loadFailLayout = loadFailLayout;
    this.titleLayout = titleLayout;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.load_fail_layout;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is bound before webview_layout is looked up, so anything
      // StoryTitleBarBinding.bind throws propagates first, even if webview_layout is also missing.
      StoryTitleBarBinding binding_titleLayout = StoryTitleBarBinding.bind(titleLayout);

      id = R.id.webview_layout;
      LinearLayoutCompat webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      return new StoreMainBinding((RelativeLayout) rootView, loadFailLayout, binding_titleLayout,
          webviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
