/*
 * Declares the data-binding base for the cloud card layout. It holds the card's eight views, which
 * a subclass supplies through the protected constructor, plus the bindable card-view variable.
 * Static inflate and bind helpers resolve the binding for the layout resource. Each no-component
 * overload forwards to the matching deprecated overload with the default binding component.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.component.settingCloud.DeviceSettingCloudCardView;

/**
 * Abstract binding for the cloud card layout; the concrete subclass implements setCardView and
 * writes cardView.
 */
public abstract class DeviceCloudCardViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DeviceSettingCloudCardView cardView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView cloudImg;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatTextView tipText;

    /**
     * The views arrive already resolved from the layout and are stored once. _localFieldCount goes
     * to ViewDataBinding as the number of observed fields it should track.
     */
    protected DeviceCloudCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatImageView cloudImg, ConstraintLayout rootLayout,
            AppCompatTextView nameText, AppCompatButton secondButton,
            LinearLayoutCompat contentLayout, AppCompatButton firstButton, AppCompatTextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cloudImg = cloudImg;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.tipText = tipText;
    }

    /**
     * Subclasses must store the value in cardView and request a rebind so layout expressions see
     * the new card view.
     */
    public abstract void setCardView(@Nullable DeviceSettingCloudCardView cardView);

    /**
     * Returns whatever the subclass last stored in cardView, which stays null until setCardView
     * has been called.
     */
    @Nullable
    public DeviceSettingCloudCardView getCardView() {
        return cardView;
    }

    @NonNull
    public static DeviceCloudCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component. When attachToRoot is true, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceCloudCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout is not attached and gets no layout params from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceCloudCardViewBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceCloudCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout resource id so inflateInternal builds the binding registered for
        // device_cloud_card_view_layout, then casts it to this type.
        return ViewDataBinding.<DeviceCloudCardViewBinding>inflateInternal(inflater,
                R.layout.device_cloud_card_view_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DeviceCloudCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DeviceCloudCardViewBinding>inflateInternal(inflater,
                R.layout.device_cloud_card_view_layout, null, false, component);
    }

    @Deprecated
    public static DeviceCloudCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout resource on the given view,
        // and the result is cast to this abstract type.
        return (DeviceCloudCardViewBinding) ViewDataBinding.bind(component, view,
                R.layout.device_cloud_card_view_layout);
    }
}
