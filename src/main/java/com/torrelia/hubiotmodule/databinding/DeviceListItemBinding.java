/*
 * Declares the data-binding contract for device_list_item_layout. It gives typed access to the
 * item's rows, icons, texts, selection controls and cover image, and to the bindings of two
 * included layouts. The class is abstract: a concrete binding supplies setActivity, while
 * getActivity returns the bindable activity field. The inflate and bind overloads that omit a
 * component pass DataBindingUtil.getDefaultComponent to the fuller overloads. Those hand
 * device_list_item_layout to ViewDataBinding and cast the result back to this type.
 */
package com.torrelia.hubiotmodule.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

/**
 * All view references are final and come from one inflated item, so each list item needs its own
 * instance.
 */
public abstract class DeviceListItemBinding extends ViewDataBinding {
    /**
     * Bindable property holding the host Activity; it stays null until a subclass assigns it, and
     * getActivity returns it unchanged.
     */
    @Bindable
    protected Activity activity;

    @NonNull
    public final RelativeLayout rootRow;
    @NonNull
    public final LinearLayoutCompat headerRow;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final LinearLayoutCompat contentRow;
    @NonNull
    public final AppCompatTextView deviceNameText;
    @NonNull
    public final LinearLayoutCompat statusRow;
    @NonNull
    public final AppCompatImageView statusIcon;
    /**
     * Binding of an included layout, so views inside it are reached through this object rather
     * than through fields here.
     */
    @NonNull
    public final DeviceCheckItemBinding deviceCheckItem;
    @NonNull
    public final AppCompatRadioButton selectRadio;
    @NonNull
    public final LinearLayoutCompat actionRow;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final AppCompatTextView moreText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayoutCompat footerRow;
    @NonNull
    public final LinearLayoutCompat extraRow;
    @NonNull
    public final AppCompatTextView extraText;
    /**
     * Second included layout binding; its views are reached through this object in the same way.
     */
    @NonNull
    public final VisualDoorbellStatusBinding deviceStatusItem;
    @NonNull
    public final ImageView coverImage;

    /**
     * Protected, so only the concrete binding builds it. Each view argument is stored in the field
     * of the same name, and localFieldCount is handed to ViewDataBinding.
     */
    protected DeviceListItemBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            RelativeLayout rootRow,
            LinearLayoutCompat headerRow,
            View divider,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            LinearLayoutCompat contentRow,
            AppCompatTextView deviceNameText,
            LinearLayoutCompat statusRow,
            AppCompatImageView statusIcon,
            DeviceCheckItemBinding deviceCheckItem,
            AppCompatRadioButton selectRadio,
            LinearLayoutCompat actionRow,
            CheckBox selectCheckBox,
            AppCompatImageView moreIcon,
            AppCompatTextView moreText,
            TextView timeText,
            TextView dateText,
            LinearLayoutCompat footerRow,
            LinearLayoutCompat extraRow,
            AppCompatTextView extraText,
            VisualDoorbellStatusBinding deviceStatusItem,
            ImageView coverImage
    ) {
        // The base class is set up with the component, the root and the field count before any
        // field is assigned.
        super(dataBindingComponent, root, localFieldCount);
        this.rootRow = rootRow;
        this.headerRow = headerRow;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentRow = contentRow;
        this.deviceNameText = deviceNameText;
        this.statusRow = statusRow;
        this.statusIcon = statusIcon;
        this.deviceCheckItem = deviceCheckItem;
        this.selectRadio = selectRadio;
        this.actionRow = actionRow;
        this.selectCheckBox = selectCheckBox;
        this.moreIcon = moreIcon;
        this.moreText = moreText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.footerRow = footerRow;
        this.extraRow = extraRow;
        this.extraText = extraText;
        this.deviceStatusItem = deviceStatusItem;
        this.coverImage = coverImage;
    }

    /**
     * Implemented by the concrete binding; null is accepted.
     */
    public abstract void setActivity(@Nullable Activity activity);

    @Nullable
    public Activity getActivity() {
        return activity;
    }

    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload that takes only a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object dataBindingComponent) {
        // The cast relies on the binding library mapping device_list_item_layout to a subclass of
        // this type; when attachToRoot is true, the view is added to root.
        return (DeviceListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_list_item_layout, root, attachToRoot, dataBindingComponent);
    }

    public static DeviceListItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must come from device_list_item_layout for the returned binding to be of this
        // type.
        return (DeviceListItemBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.device_list_item_layout);
    }

    @Deprecated
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object dataBindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (DeviceListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_list_item_layout, null, false, dataBindingComponent);
    }
}
