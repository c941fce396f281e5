/*
 * Gives typed access to the views of the activity_not_support_motion_supported_config layout and
 * holds the AddedDeviceConfigActivity bound to it. Each static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout resource. The
 * variants that take no component supply DataBindingUtil.getDefaultComponent() to the deprecated
 * variants that take one. A concrete subclass passes all resolved views through the protected
 * constructor and implements setAddedDeviceConfigActivity. getAddedDeviceConfigActivity only reads
 * the field that setter is expected to fill.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity;
import com.torrelia.hubiotmodule.view.UnderlineTextView;

/**
 * Abstract because the activity setter has no body here; instances exist only as a subclass tied
 * to this layout.
 */
public abstract class NotSupportMotionConfigBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView titleView;
   @NonNull
   public final RelativeLayout optionLayout;
   @NonNull
   public final AppCompatTextView valueView;
   @NonNull
   public final View divider;
   @NonNull
   public final AppCompatTextView nameView;
   @NonNull
   public final View separatorView;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final View dividerBottom;
   @NonNull
   public final AppCompatTextView summaryView;
   @NonNull
   public final RelativeLayout switchLayout;
   @NonNull
   public final SwitchCompat supportSwitch;
   @NonNull
   public final RadioButton radioOption;
   @NonNull
   public final AppCompatButton confirmButton;
   @NonNull
   public final AppCompatButton cancelButton;
   /**
    * Typed as the module's UnderlineTextView, so a view with that id in the layout must be of that
    * class for the subclass's cast to succeed.
    */
   @NonNull
   public final UnderlineTextView linkText;
   @NonNull
   public final AppCompatTextView hintView;
   @NonNull
   public final AppCompatTextView statusView;
   @NonNull
   public final AppCompatTextView tipView;
   @NonNull
   public final AppCompatImageView arrowIcon;
   @NonNull
   public final AppCompatTextView footerView;
   @NonNull
   public final AppCompatTextView footerTextView;
   @NonNull
   public final AppCompatTextView extraTextView;
   @Bindable
   protected AddedDeviceConfigActivity addedDeviceConfigActivity;

   /**
    * Only stores views that the subclass has already resolved; the first three arguments go
    * unchanged to ViewDataBinding, and each view argument must match its field's declared type.
    */
   protected NotSupportMotionConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, RelativeLayout optionLayout, AppCompatTextView valueView, View divider, AppCompatTextView nameView, View separatorView, ImageView iconView, View dividerBottom, AppCompatTextView summaryView, RelativeLayout switchLayout, SwitchCompat supportSwitch, RadioButton radioOption, AppCompatButton confirmButton, AppCompatButton cancelButton, UnderlineTextView linkText, AppCompatTextView hintView, AppCompatTextView statusView, AppCompatTextView tipView, AppCompatImageView arrowIcon, AppCompatTextView footerView, AppCompatTextView footerTextView, AppCompatTextView extraTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.optionLayout = optionLayout;
        this.valueView = valueView;
        this.divider = divider;
        this.nameView = nameView;
        this.separatorView = separatorView;
        this.iconView = iconView;
        this.dividerBottom = dividerBottom;
        this.summaryView = summaryView;
        this.switchLayout = switchLayout;
        this.supportSwitch = supportSwitch;
        this.radioOption = radioOption;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.linkText = linkText;
        this.hintView = hintView;
        this.statusView = statusView;
        this.tipView = tipView;
        this.arrowIcon = arrowIcon;
        this.footerView = footerView;
        this.footerTextView = footerTextView;
        this.extraTextView = extraTextView;
    }

    @Deprecated
    @NonNull
    public static NotSupportMotionConfigBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view whose layout parameters are
        // not resolved against any container.
        return (NotSupportMotionConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_not_support_motion_supported_config, (ViewGroup) null, false, component);
    }

    @NonNull
    public static NotSupportMotionConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component stays null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotSupportMotionConfigBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return (NotSupportMotionConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_not_support_motion_supported_config, root, attachToRoot, component);
    }

    @NonNull
    public static NotSupportMotionConfigBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form when the container is known, so layout parameters from the layout's root
        // element are resolved against it.
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotSupportMotionConfigBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes the view was inflated from
        // activity_not_support_motion_supported_config.
        return (NotSupportMotionConfigBinding) ViewDataBinding.bind(component, view, R.layout.activity_not_support_motion_supported_config);
    }

    public static NotSupportMotionConfigBinding bind(@NonNull View view) {
        // Delegates with the default component, mirroring inflate for views created elsewhere.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AddedDeviceConfigActivity getAddedDeviceConfigActivity() {
        // Returns the field as is, so it reports the last value the setter's implementation
        // stored, or null.
        return this.addedDeviceConfigActivity;
    }

    /**
     * Accepts null; whether the setter refreshes the views depends on the subclass that implements
     * it.
     */
    public abstract void setAddedDeviceConfigActivity(@Nullable AddedDeviceConfigActivity activity);
}
