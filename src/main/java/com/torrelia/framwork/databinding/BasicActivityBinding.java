/*
 * Binds basic_activity, whose root RelativeLayout holds a content FrameLayout and an included
 * title bar. bind resolves the content frame first. It then finds the title bar's root by id and
 * hands it to BasicTitleLayoutBinding.bind, so the bar's children appear as a nested binding
 * rather than as flat fields here. The root is stored twice: as rootView behind getRoot and as the
 * public rootLayoutView.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class BasicActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout1;

  /**
   * Nested binding for the title bar; its children are reached as titleBar's fields rather than
   * through this class.
   */
  @NonNull
  public final BasicTitleLayoutBinding titleBar;

  /**
   * The same object as rootView, cast from the bound root; it exposes the root through a public
   * field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayoutView;

  private BasicActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout1, @NonNull BasicTitleLayoutBinding titleBar,
      @NonNull RelativeLayout rootLayoutView) {
    this.rootView = rootView;
    this.contentLayout1 = contentLayout1;
    this.titleBar = titleBar;
    this.rootLayoutView = rootLayoutView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and addView below attaches
    // when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.basic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_layout1;
      FrameLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View because only its identity is needed here; the typed children come
      // from the nested bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates from here and skips the missing-id
      // message built below.
      BasicTitleLayoutBinding titleBar = BasicTitleLayoutBinding.bind(titleLayout);

      // Uses the same cast as the constructor argument, so both fields end up referring to one
      // RelativeLayout.
      RelativeLayout rootLayoutView = (RelativeLayout) rootView;

      return new BasicActivityBinding((RelativeLayout) rootView, contentLayout1, titleBar,
          rootLayoutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
