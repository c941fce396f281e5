/*
 * Declares the data-binding class for preset_item_layout. It holds six typed views and five
 * @Bindable variables: the adapter, a selected flag, the preset model, its position and a
 * PresetViewModel. Each variable has an abstract setter and a getter that reads its protected
 * field. The inflate and bind overloads resolve through ViewDataBinding with this layout id,
 * filling in DataBindingUtil's default component when none is given. All variable fields start as
 * null.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.adapter.PresetItemAdapter;
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel;
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel;

public abstract class PresetItemLayoutBinding extends ViewDataBinding {
    /**
     * bottomDivider, middleDivider and topDivider are all typed as plain View, so any view class
     * under their ids fits.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatImageView expandIcon;

    @NonNull
    public final ImageView lastIcon;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final TextView presetTitle;

    @NonNull
    public final View topDivider;

    @Bindable
    protected PresetItemAdapter mPresetAdapter;

    /**
     * A boxed Boolean, so getSelected can return null. Unboxing it in a condition without a null
     * check throws NullPointerException.
     */
    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected PresetModel mPreset;

    /**
     * A boxed Integer, so it may be null. Arithmetic or comparison on getPosition needs a null
     * check first.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected PresetViewModel mViewModel;

    /**
     * The arguments come in the order bottomDivider, middleDivider, topDivider, expandIcon,
     * presetTitle, lastIcon, which differs from the field order. Because the three dividers share
     * the View type, swapping them still compiles but binds the wrong views.
     */
    protected PresetItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomDivider, View middleDivider, View topDivider, AppCompatImageView expandIcon,
            TextView presetTitle, ImageView lastIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.expandIcon = expandIcon;
        this.lastIcon = lastIcon;
        this.middleDivider = middleDivider;
        this.presetTitle = presetTitle;
        this.topDivider = topDivider;
    }

    public abstract void setPresetAdapter(@Nullable PresetItemAdapter presetAdapter);

    @Nullable
    public PresetItemAdapter getPresetAdapter() {
        return mPresetAdapter;
    }

    /**
     * Declared on this binding, not on any View, so it does not change the selected state of the
     * root view.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setPreset(@Nullable PresetModel preset);

    @Nullable
    public PresetModel getPreset() {
        return mPreset;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable PresetViewModel viewModel);

    @Nullable
    public PresetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PresetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PresetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's root and flag through with the default component, and both steps end
        // in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PresetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching when attachToRoot is true, and
        // returns the binding that the component creates for it.
        return ViewDataBinding.<PresetItemLayoutBinding>inflateInternal(inflater, R.layout.preset_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PresetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.preset_item_layout, null, false, component);
    }

    public static PresetItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PresetItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding returned by the library to this layout's
        // type.
        return (PresetItemLayoutBinding)bind(component, view, R.layout.preset_item_layout);
    }
}
