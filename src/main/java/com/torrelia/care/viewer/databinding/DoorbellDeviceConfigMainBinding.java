/*
 * Declares the typed view fields of the doorbell_device_config_main layout and static ways to get
 * a binding for it, either by inflating a new tree or by wrapping an existing view. Every factory
 * calls the data binding library with the layout id. The concrete object comes from the library's
 * mapping and is only cast to this abstract type here. The protected constructor sets all fields
 * once, including includedInfo, a nested DevicePositionSelectBinding. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.DevicePositionSelectBinding;

public abstract class DoorbellDeviceConfigMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    /**
     * This field holds a binding object for a nested layout rather than a view. Its own fields
     * reach the views inside that include.
     */
    @NonNull
    public final DevicePositionSelectBinding includedInfo;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final RelativeLayout layoutOne;

    @NonNull
    public final RelativeLayout layoutTwo;

    @NonNull
    public final SwitchCompat doorbellStatusLampSwitch;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final RelativeLayout layoutThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final RelativeLayout doorbellStatusLampLayout;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * subclass can track.
     */
    protected DoorbellDeviceConfigMainBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageOne, ImageView imageTwo, DevicePositionSelectBinding includedInfo
            , TextView textOne, RelativeLayout layoutOne, RelativeLayout layoutTwo, SwitchCompat doorbellStatusLampSwitch, AppCompatImageView imageThree
            , AppCompatTextView textTwo, AppCompatTextView textThree, ImageView imageFour
            , RelativeLayout layoutThree, TextView textFour, RelativeLayout doorbellStatusLampLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.includedInfo = includedInfo;
        this.textOne = textOne;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.doorbellStatusLampSwitch = doorbellStatusLampSwitch;
        this.imageThree = imageThree;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.imageFour = imageFour;
        this.layoutThree = layoutThree;
        this.textFour = textFour;
        this.doorbellStatusLampLayout = doorbellStatusLampLayout;
    }

    @NonNull
    public static DoorbellDeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and is passed through unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static DoorbellDeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false builds the tree without layout parameters from a parent
        // and leaves it unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.doorbell_device_config_main, null, false, component);
    }

    @NonNull
    public static DoorbellDeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                                          boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DoorbellDeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                                          boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and viewGroup is given, the inflated tree is added to
        // viewGroup. The binding still covers the layout's own views, not viewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.doorbell_device_config_main, viewGroup, attachToRoot, component);
    }

    public static DoorbellDeviceConfigMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DoorbellDeviceConfigMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library picks the binding by the doorbell_device_config_main layout id, and the
        // result is cast to this type.
        return (DoorbellDeviceConfigMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.doorbell_device_config_main);
    }

}
