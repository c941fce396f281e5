/*
 * Declares the abstract data-binding holder for the activity_area_setting layout, keeping one
 * public final reference per view. It also offers static factories that create or attach an
 * instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_area_setting, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the objects those calls
 * return are instances of a concrete subclass, which passes the views it finds into the protected
 * constructor.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.view.RockerView;

public abstract class ActivityAreaSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AreaSettingIncludedBinding includedTitleBar;

    @NonNull
    public final LinearLayoutCompat settingsContainer;

    @NonNull
    public final AppCompatImageView areaIcon;

    @NonNull
    public final AppCompatTextView areaTitle;

    @NonNull
    public final ImageView panUpIv;

    @NonNull
    public final ImageView zoomInIv;

    @NonNull
    public final ImageView zoomOutIv;

    @NonNull
    public final ImageView rotateIv;

    @NonNull
    public final RockerView joystickView;

    @NonNull
    public final RelativeLayout controlPanel;

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final FrameLayout previewFrame;

    /**
     * Callable only from subclasses, and the view references are stored in exactly the order
     * given. panUpIv, zoomInIv, zoomOutIv and rotateIv all share the type ImageView, so passing
     * two of them in swapped order would compile and silently wire a field to the wrong view.
     */
    protected ActivityAreaSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backButton, AreaSettingIncludedBinding includedTitleBar,
            LinearLayoutCompat settingsContainer, AppCompatImageView areaIcon,
            AppCompatTextView areaTitle, ImageView panUpIv, ImageView zoomInIv,
            ImageView zoomOutIv, ImageView rotateIv, RockerView joystickView,
            RelativeLayout controlPanel, AppCompatImageView lockIcon, AppCompatTextView statusText,
            FrameLayout previewFrame) {
        // The base constructor must run first; _localFieldCount tells ViewDataBinding how many
        // observable fields this binding will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.includedTitleBar = includedTitleBar;
        this.settingsContainer = settingsContainer;
        this.areaIcon = areaIcon;
        this.areaTitle = areaTitle;
        this.panUpIv = panUpIv;
        this.zoomInIv = zoomInIv;
        this.zoomOutIv = zoomOutIv;
        this.rotateIv = rotateIv;
        this.joystickView = joystickView;
        this.controlPanel = controlPanel;
        this.lockIcon = lockIcon;
        this.statusText = statusText;
        this.previewFrame = previewFrame;
    }

    @NonNull
    public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that builds the layout with no parent and no attachment, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding to activity_area_setting. inflateInternal inflates it
        // and returns the binding for the new root, adding that root to root only when
        // attachToRoot is true.
        return (ActivityAreaSettingBinding)ViewDataBinding.<ActivityAreaSettingBinding>inflateInternal(inflater, R.layout.activity_area_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so no parent layout params apply and the caller must add
        // the returned root to a container itself.
        return (ActivityAreaSettingBinding)ViewDataBinding.<ActivityAreaSettingBinding>inflateInternal(inflater, R.layout.activity_area_setting, null, false, component);
    }

    public static ActivityAreaSettingBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAreaSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding for the given view using the
        // activity_area_setting layout id.
        return (ActivityAreaSettingBinding)bind(component, view, R.layout.activity_area_setting);
    }
}
