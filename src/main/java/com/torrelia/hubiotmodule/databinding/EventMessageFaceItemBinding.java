/*
 * Binds the two views of event_message_face_item_layout, a RoundImageView and a TextView, and
 * declares no bindable variables. Its static factories either inflate the layout or bind an
 * existing view. The default-component forms forward to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.view.RoundImageView;
import com.torrelia.hubiotmodule.R;

public abstract class EventMessageFaceItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView faceImage;

  @NonNull
  public final TextView faceText;

  /**
   * The parameters arrive as faceText then faceImage, the reverse of the field order, so callers
   * must pass the text view first.
   */
  protected EventMessageFaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faceText, RoundImageView faceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceText = faceText;
    this.faceImage = faceImage;
  }

  @NonNull
  public static EventMessageFaceItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using DataBindingUtil's default component.
    return inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventMessageFaceItemBinding inflateViewIntoGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    // With attachParent true, the root is added to parent. With false, parent only supplies layout
    // params.
    return inflateViewWithComponent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventMessageFaceItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent,
      @Nullable Object bindingComponent) {
    // The cast relies on event_message_face_item_layout being the layout bound to this class.
    return ViewDataBinding.<EventMessageFaceItemBinding>inflateInternal(inflater, R.layout.event_message_face_item_layout, parent, attachParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EventMessageFaceItemBinding inflateViewForComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as inflateViewWithComponent, with parent null and attachParent false.
    return ViewDataBinding.<EventMessageFaceItemBinding>inflateInternal(inflater, R.layout.event_message_face_item_layout, null, false, bindingComponent);
  }

  public static EventMessageFaceItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventMessageFaceItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view. The cast assumes that view was inflated from
    // event_message_face_item_layout.
    return (EventMessageFaceItemBinding)bind(bindingComponent, view, R.layout.event_message_face_item_layout);
  }
}
