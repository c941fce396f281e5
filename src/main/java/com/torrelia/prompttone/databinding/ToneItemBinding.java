/*
 * Declares the data-binding contract for a tone row with two bindable variables, item and
 * listener. The generated subclass implements both setters so that each change marks the row for
 * rebinding. inflate builds the row from tone_setting_item_layout through the default binding
 * component.
 */
package com.torrelia.prompttone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.prompttone.R;

import callback.ToneItemCallback;
import model.PromptToneItem;

/**
 * A tone row of the prompt tone list (tone_setting_item_layout): the ring name, the mark of the
 * selected tone and, on a recording, the more button.
 */
public abstract class ToneItemBinding extends ViewDataBinding {

    /**
     * The row's data: the subclass's executeBindings reads it for the text, the selected mark and
     * the more button's visibility.
     */
    @Bindable
    protected PromptToneItem item;

    /**
     * Receives the row's edit and delete taps; the subclass skips both while this or item is null.
     */
    @Bindable
    protected ToneItemCallback listener;

    protected ToneItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable PromptToneItem item);

    @Nullable
    public PromptToneItem getItem() {
        return item;
    }

    public abstract void setListener(@Nullable ToneItemCallback listener);

    @Nullable
    public ToneItemCallback getListener() {
        return listener;
    }

    @NonNull
    public static ToneItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the concrete binding registered for this layout. With
        // attachToRoot false the row is not added to root, which then only supplies layout
        // parameters.
        return ViewDataBinding.<ToneItemBinding>inflateInternal(inflater, R.layout.tone_setting_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
