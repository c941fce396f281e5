/*
 * Binds the views of dialog_new_device_exclusive_layout: a close icon, a package RecyclerView, and
 * an included function list wrapped in its own CloudStorageFunctionListBinding. It also binds a
 * ScrollView, a payment button and three prompt texts. inflate builds the layout and hands its
 * root to bind. bind looks each id up in a fixed order inside a labeled block and, on the first
 * miss, throws a NullPointerException carrying that id's resource name. The root doubles as
 * containerLayout, so both fields refer to the same ConstraintLayout.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DialogNewDeviceExclusiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final CloudStorageFunctionListBinding functionLayout;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final AppCompatTextView promptText1;

  @NonNull
  public final AppCompatTextView promptText2;

  @NonNull
  public final AppCompatTextView promptText3;

  @NonNull
  public final ConstraintLayout containerLayout;

  private DialogNewDeviceExclusiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView packageList,
      @NonNull CloudStorageFunctionListBinding functionLayout, @NonNull ScrollView contentScroll,
      @NonNull AppCompatButton paymentButton, @NonNull AppCompatTextView promptText1,
      @NonNull AppCompatTextView promptText2, @NonNull AppCompatTextView promptText3,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.packageList = packageList;
    this.functionLayout = functionLayout;
    this.contentScroll = contentScroll;
    this.paymentButton = paymentButton;
    this.promptText1 = promptText1;
    this.promptText2 = promptText2;
    this.promptText3 = promptText3;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewDeviceExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewDeviceExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind is given the inflated root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_new_device_exclusive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewDeviceExclusiveBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error after the block reports the right view.
    int id;
    missingId: {
      id = R.id.close_dialog_iv;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.cloud_package_list_rv;
      RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.cloud_storage_function_lise_layout;
      // The included layout is first found as a plain View, so if it is absent it is reported with
      // this id like any other missing view.
      View functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }
      // The field stores this wrapping binding rather than the raw view, and it is built before
      // the remaining ids are checked.
      CloudStorageFunctionListBinding binding_functionLayout = CloudStorageFunctionListBinding.bind(functionLayout);

      id = R.id.content_layout;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.firm_payment_button;
      AppCompatButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.new_device_exclusive_prompt1;
      AppCompatTextView promptText1 = ViewBindings.findChildViewById(rootView, id);
      if (promptText1 == null) {
        break missingId;
      }

      id = R.id.new_device_exclusive_prompt2;
      AppCompatTextView promptText2 = ViewBindings.findChildViewById(rootView, id);
      if (promptText2 == null) {
        break missingId;
      }

      id = R.id.new_device_exclusive_prompt3;
      AppCompatTextView promptText3 = ViewBindings.findChildViewById(rootView, id);
      if (promptText3 == null) {
        break missingId;
      }

      // There is no lookup for the container because it is the root itself. The same cast is
      // repeated for the rootView argument, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new DialogNewDeviceExclusiveBinding((ConstraintLayout) rootView, closeIcon, packageList,
          binding_functionLayout, contentScroll, paymentButton, promptText1, promptText2,
          promptText3, containerLayout);
    }
    // Reached only through a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
