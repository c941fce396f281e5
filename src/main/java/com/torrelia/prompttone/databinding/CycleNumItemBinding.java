/*
 * Declares the typed binding of a repeat count row: the item and listener variables with their
 * getters and an inflate entry point, while the setters are left to CycleNumItemBindingImpl.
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

import model.CycleNumItem;
import ui.adapters.CycleNumAdapter;

/**
 * One row of the repeat count list (select_cycle_num_item): the count and the mark of the chosen
 * one.
 */
public abstract class CycleNumItemBinding extends ViewDataBinding {

    @Bindable
    protected CycleNumItem item;

    @Bindable
    protected CycleNumAdapter listener;

    /**
     * _localFieldCount is how many observable fields the subclass registers; the Impl passes 1,
     * for item.
     */
    protected CycleNumItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CycleNumItem item);

    @Nullable
    public CycleNumItem getItem() {
        return item;
    }

    public abstract void setListener(@Nullable CycleNumAdapter listener);

    @Nullable
    public CycleNumAdapter getListener() {
        return listener;
    }

    @NonNull
    public static CycleNumItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates select_cycle_num_item with the default binding component and returns the
        // binding that the mapper builds for its root tag.
        return ViewDataBinding.<CycleNumItemBinding>inflateInternal(inflater, R.layout.select_cycle_num_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
