/*
 * Wraps the views of the cant_liten_prompt_tone layout in typed fields. Either inflate overload
 * builds the tree without attaching it, adds it to the parent only when asked, and hands the root
 * to bind. bind looks up each required child by ID in a fixed order and turns the title_layout
 * child into a nested BasicTitleLayoutBinding. It stops with a NullPointerException naming the
 * first ID it cannot find. Instances come only from bind, since the constructor is private.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;

public final class CantListenPromptToneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectOtherTv;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView37;

  /**
   * A nested binding, not a view: bind builds it from the child with ID title_layout, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final BasicTitleLayoutBinding titleLayout;

  @NonNull
  public final View view13;

  private CantListenPromptToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectOtherTv, @NonNull TextView textView18, @NonNull TextView textView21,
      @NonNull TextView textView23, @NonNull TextView textView29, @NonNull TextView textView37,
      @NonNull BasicTitleLayoutBinding titleLayout, @NonNull View view13) {
    this.rootView = rootView;
    this.selectOtherTv = selectOtherTv;
    this.textView18 = textView18;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView29 = textView29;
    this.textView37 = textView37;
    this.titleLayout = titleLayout;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CantListenPromptToneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CantListenPromptToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. When
    // attachToParent is true the parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.cant_liten_prompt_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CantListenPromptToneBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the message below names exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.select_other_tv;
      TextView selectOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherTv == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // If the view13 lookup after this fails, this nested binding is dropped along with
      // everything else.
      BasicTitleLayoutBinding binding_titleLayout = BasicTitleLayoutBinding.bind(titleLayout);

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new CantListenPromptToneBinding((ConstraintLayout) rootView, selectOtherTv, textView18,
          textView21, textView23, textView29, textView37, binding_titleLayout, view13);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, a missing
    // textView21 yields a message ending in id/textView21.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
