/*
 * Declares the typed view handles and two bindable variables, name and clickHandler, for the
 * prompt_tont_list_more_setting layout. It also offers static entry points that either inflate
 * that layout or wrap a view already inflated from it. Every inflate and bind overload ends up in
 * ViewDataBinding with this one layout id, and a concrete subclass fills the final view fields
 * once, in its constructor. The setters are abstract so that a subclass can mark its own pending
 * work and schedule a rebind, while the getters only read back the protected fields that those
 * setters write.
 */
package com.torrelia.prompttone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.prompttone.R;
import com.torrelia.prompttone.fragment.SoundSettingFragment;

/**
 * 提示音列表更多设置
 */
public abstract class DialogMoreSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final LinearLayout selectLayout;

    @NonNull
    public final TextView nameTextView;

    /**
     * Written only through the subclass setter, so that each change also schedules a rebind;
     * getName returns whatever was stored last, including null.
     */
    @Bindable
    protected String name;

    /**
     * Fragment that receives taps from the option rows; while it is null, the subclass ignores
     * taps.
     */
    @Bindable
    protected SoundSettingFragment clickHandler;

    protected DialogMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            LinearLayout selectLayout, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.selectLayout = selectLayout;
        this.nameTextView = nameTextView;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return name;
    }

    public abstract void setClickHandler(@Nullable SoundSettingFragment clickHandler);

    @Nullable
    public SoundSettingFragment getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static DialogMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library-wide default component, so custom binding adapters come from
        // DataBindingUtil and not from the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container until the caller adds it somewhere.
        return ViewDataBinding.<DialogMoreSettingBinding>inflateInternal(inflater, R.layout.prompt_tont_list_more_setting, null, false, component);
    }

    @NonNull
    public static DialogMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMoreSettingBinding>inflateInternal(inflater, R.layout.prompt_tont_list_more_setting, root, attachToRoot, component);
    }

    public static DialogMoreSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an existing view tree for this layout id instead of inflating a
        // new one; the cast assumes the view came from this layout.
        return (DialogMoreSettingBinding)bind(component, view, R.layout.prompt_tont_list_more_setting);
    }
}
