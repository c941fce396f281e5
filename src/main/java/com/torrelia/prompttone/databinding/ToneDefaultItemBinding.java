/*
 * Declares the typed binding of the default tone row: the two views with ids that it exposes as
 * fields, the item and listener variables with getters, and inflate; the setters and the binding
 * logic live in ToneDefaultItemBindingImpl.
 */
package com.torrelia.prompttone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.prompttone.R;

import callback.ToneItemCallback;
import model.PromptToneItem;

/**
 * The default row of the prompt tone list (tone_setting_default_layout): its title, the mark of the
 * selected tone and the cover that the adapter hides on editable rows.
 */
public abstract class ToneDefaultItemBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the Impl maps to id title_text; hideView is
     * set the same way from hide_view.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View hideView;

    @Bindable
    protected PromptToneItem item;

    @Bindable
    protected ToneItemCallback listener;

    /**
     * The subclass hands over the mapped views here; it passes 0 local fields, so the item is not
     * observed.
     */
    protected ToneDefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, View hideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.hideView = hideView;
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
    public static ToneDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates tone_setting_default_layout with the default component; the result is the
        // ToneDefaultItemBindingImpl that the mapper builds for its root tag.
        return ViewDataBinding.<ToneDefaultItemBinding>inflateInternal(inflater, R.layout.tone_setting_default_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
