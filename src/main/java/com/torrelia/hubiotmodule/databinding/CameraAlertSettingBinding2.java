/*
 * Declares the data-binding contract for the activity_camera_alert_setting layout: typed
 * references to its rows, switches, icons, texts, two ConstraintLayout groups, three dividers and
 * one included layout binding, plus a single bindable activity variable. The class is abstract;
 * the data binding library supplies the concrete subclass that implements setActivity. The static
 * bind and inflate methods pass this layout ID to ViewDataBinding and cast the binding it returns
 * back to this type. Overloads without a component argument forward to the ones that take
 * DataBindingUtil.getDefaultComponent, so most callers never handle a component themselves.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity;

/**
 * Every view field is final and assigned once in the constructor, so a binding belongs to a single
 * inflated view tree.
 */
public abstract class CameraAlertSettingBinding2 extends ViewDataBinding {

    @NonNull public final RelativeLayout vibrationSwitchLayout;
    @NonNull public final SwitchCompat alertSwitch;
    @NonNull public final AppCompatImageView alertIcon;

    @NonNull public final RelativeLayout alarmNoticeLayout;
    @NonNull public final AppCompatTextView notifyTitle;
    @NonNull public final AppCompatTextView notifySummary;
    @NonNull public final AppCompatImageView notifyIcon;

    @NonNull public final RelativeLayout alarmPromptLayout;
    @NonNull public final AppCompatTextView scheduleTitle;
    @NonNull public final AppCompatTextView scheduleSummary;
    @NonNull public final AppCompatTextView scheduleValue;
    @NonNull public final LinearLayout scheduleLayout;
    @NonNull public final AppCompatImageView scheduleArrow;

    @NonNull public final RelativeLayout alarmTimeLayout;
    @NonNull public final AppCompatTextView repeatTitle;
    @NonNull public final AppCompatTextView repeatSummary;
    @NonNull public final AppCompatTextView repeatValue;

    @NonNull public final RelativeLayout sensitivityRow;
    @NonNull public final SwitchCompat sensitivitySwitch;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once, so
     * hiding or showing that set goes through the group, not through each member.
     */
    @NonNull public final Group sensitivityGroup;
    @NonNull public final AppCompatTextView sensitivityTitle;
    @NonNull public final AppCompatImageView sensitivityIcon;

    @NonNull public final RelativeLayout cycleNumberLayout;
    @NonNull public final AppCompatTextView recordTitle;

    @NonNull public final RelativeLayout captureRow;

    @NonNull public final RelativeLayout detectionAreaLayout;
    @NonNull public final AppCompatTextView snapshotTitle;
    @NonNull public final AppCompatImageView snapshotIcon;
    @NonNull public final AppCompatTextView snapshotValue;
    /**
     * Same kind of Group as sensitivityGroup: changing its visibility applies to every view it
     * references.
     */
    @NonNull public final Group snapshotGroup;

    /**
     * Binding of an included layout; views inside that layout are reached through this object, not
     * through fields of this class.
     */
    @NonNull public final DetectionAlarmLayoutBinding includedItem;

    @NonNull public final View divider1;
    @NonNull public final View divider2;
    @NonNull public final View divider3;

    @NonNull public final RelativeLayout buzzerAlarmLayout2;
    @NonNull public final AppCompatImageView footerIcon;
    @NonNull public final SwitchCompat footerSwitch;

    /**
     * Protected, so only a subclass builds it. localFieldCount goes to ViewDataBinding as the
     * number of observable local fields it tracks, and each view argument fills the field of the
     * same name.
     */
    protected CameraAlertSettingBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RelativeLayout vibrationSwitchLayout,
            SwitchCompat alertSwitch,
            AppCompatImageView alertIcon,
            RelativeLayout alarmNoticeLayout,
            AppCompatTextView notifyTitle,
            AppCompatTextView notifySummary,
            AppCompatImageView notifyIcon,
            RelativeLayout alarmPromptLayout,
            AppCompatTextView scheduleTitle,
            AppCompatTextView scheduleSummary,
            AppCompatTextView scheduleValue,
            LinearLayout scheduleLayout,
            AppCompatImageView scheduleArrow,
            RelativeLayout alarmTimeLayout,
            AppCompatTextView repeatTitle,
            AppCompatTextView repeatSummary,
            AppCompatTextView repeatValue,
            RelativeLayout sensitivityRow,
            SwitchCompat sensitivitySwitch,
            Group sensitivityGroup,
            AppCompatTextView sensitivityTitle,
            AppCompatImageView sensitivityIcon,
            RelativeLayout cycleNumberLayout,
            AppCompatTextView recordTitle,
            RelativeLayout captureRow,
            RelativeLayout detectionAreaLayout,
            AppCompatTextView snapshotTitle,
            AppCompatImageView snapshotIcon,
            AppCompatTextView snapshotValue,
            Group snapshotGroup,
            DetectionAlarmLayoutBinding includedItem,
            View divider1,
            View divider2,
            View divider3,
            RelativeLayout buzzerAlarmLayout2,
            AppCompatImageView footerIcon,
            SwitchCompat footerSwitch) {
        // The base class receives the component, the root and the field count before any view
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.vibrationSwitchLayout = vibrationSwitchLayout;
        this.alertSwitch = alertSwitch;
        this.alertIcon = alertIcon;
        this.alarmNoticeLayout = alarmNoticeLayout;
        this.notifyTitle = notifyTitle;
        this.notifySummary = notifySummary;
        this.notifyIcon = notifyIcon;
        this.alarmPromptLayout = alarmPromptLayout;
        this.scheduleTitle = scheduleTitle;
        this.scheduleSummary = scheduleSummary;
        this.scheduleValue = scheduleValue;
        this.scheduleLayout = scheduleLayout;
        this.scheduleArrow = scheduleArrow;
        this.alarmTimeLayout = alarmTimeLayout;
        this.repeatTitle = repeatTitle;
        this.repeatSummary = repeatSummary;
        this.repeatValue = repeatValue;
        this.sensitivityRow = sensitivityRow;
        this.sensitivitySwitch = sensitivitySwitch;
        this.sensitivityGroup = sensitivityGroup;
        this.sensitivityTitle = sensitivityTitle;
        this.sensitivityIcon = sensitivityIcon;
        this.cycleNumberLayout = cycleNumberLayout;
        this.recordTitle = recordTitle;
        this.captureRow = captureRow;
        this.detectionAreaLayout = detectionAreaLayout;
        this.snapshotTitle = snapshotTitle;
        this.snapshotIcon = snapshotIcon;
        this.snapshotValue = snapshotValue;
        this.snapshotGroup = snapshotGroup;
        this.includedItem = includedItem;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.buzzerAlarmLayout2 = buzzerAlarmLayout2;
        this.footerIcon = footerIcon;
        this.footerSwitch = footerSwitch;
    }

    @Bindable
    protected CameraAlertSettingActivity mActivity;

    /**
     * Implemented by the concrete binding; pass null to clear the activity.
     */
    public abstract void setActivity(@Nullable CameraAlertSettingActivity activity);

    @Nullable
    public CameraAlertSettingActivity getActivity() {
        return mActivity;
    }

    public static CameraAlertSettingBinding2 bind(@NonNull View view) {
        // The default component is whatever was last set through
        // DataBindingUtil.setDefaultComponent, and it may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraAlertSettingBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the binding library mapping activity_camera_alert_setting to a
        // subclass of this type. Binding a view inflated from a different layout does not yield
        // this type.
        return (CameraAlertSettingBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_camera_alert_setting);
    }

    @NonNull
    public static CameraAlertSettingBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component-only overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraAlertSettingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CameraAlertSettingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is true,
        // the view is added to root.
        return (CameraAlertSettingBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_alert_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CameraAlertSettingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (CameraAlertSettingBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_alert_setting, null, false, bindingComponent);
    }
}
