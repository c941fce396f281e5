/*
 * Declares the abstract data-binding holder for detection_alarm_layout. The layout has six rows,
 * each pairing a RelativeLayout with a SwitchCompat; all rows but extraRow also carry a title
 * text. Besides view references, the class carries one bindable variable, alertSetting, of type
 * CameraAlertSettingActivity. Its setter is left to the concrete subclass, while the getter reads
 * the shared protected field. Static inflate and bind overloads route through ViewDataBinding with
 * this layout id, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity;

public abstract class DetectionAlarmLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout alarmRow;

    @NonNull
    public final SwitchCompat alarmSwitch;

    @NonNull
    public final AppCompatTextView alarmTitle;

    @NonNull
    public final AppCompatTextView alarmDesc;

    @NonNull
    public final RelativeLayout faceRow;

    @NonNull
    public final SwitchCompat faceSwitch;

    @NonNull
    public final AppCompatTextView faceTitle;

    @NonNull
    public final RelativeLayout humanRow;

    @NonNull
    public final SwitchCompat humanSwitch;

    @NonNull
    public final AppCompatTextView humanTitle;

    @NonNull
    public final RelativeLayout extraRow;

    @NonNull
    public final SwitchCompat extraSwitch;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout motionRow;

    @NonNull
    public final SwitchCompat motionSwitch;

    @NonNull
    public final AppCompatTextView motionTitle;

    @NonNull
    public final RelativeLayout tamperRow;

    @NonNull
    public final SwitchCompat tamperSwitch;

    @NonNull
    public final AppCompatTextView tamperTitle;

    @NonNull
    public final ConstraintLayout contentLayout;

    @Bindable
    protected CameraAlertSettingActivity mAlertSetting;

    /**
     * Subclass-only constructor. The RelativeLayout, SwitchCompat and AppCompatTextView parameters
     * repeat types, so passing them out of order would compile but could wire faceSwitch to the
     * human row's switch, for example.
     */
    protected DetectionAlarmLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout alarmRow, SwitchCompat alarmSwitch,
            AppCompatTextView alarmTitle, AppCompatTextView alarmDesc, RelativeLayout faceRow,
            SwitchCompat faceSwitch, AppCompatTextView faceTitle, RelativeLayout humanRow,
            SwitchCompat humanSwitch, AppCompatTextView humanTitle, RelativeLayout extraRow,
            SwitchCompat extraSwitch, View divider, RelativeLayout motionRow,
            SwitchCompat motionSwitch, AppCompatTextView motionTitle, RelativeLayout tamperRow,
            SwitchCompat tamperSwitch, AppCompatTextView tamperTitle,
            ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmRow = alarmRow;
        this.alarmSwitch = alarmSwitch;
        this.alarmTitle = alarmTitle;
        this.alarmDesc = alarmDesc;
        this.faceRow = faceRow;
        this.faceSwitch = faceSwitch;
        this.faceTitle = faceTitle;
        this.humanRow = humanRow;
        this.humanSwitch = humanSwitch;
        this.humanTitle = humanTitle;
        this.extraRow = extraRow;
        this.extraSwitch = extraSwitch;
        this.divider = divider;
        this.motionRow = motionRow;
        this.motionSwitch = motionSwitch;
        this.motionTitle = motionTitle;
        this.tamperRow = tamperRow;
        this.tamperSwitch = tamperSwitch;
        this.tamperTitle = tamperTitle;
        this.contentLayout = contentLayout;
    }

    /**
     * Abstract, so the concrete subclass decides how the value is stored and what it refreshes;
     * the parameter may be null.
     */
    public abstract void setAlertSetting(@Nullable CameraAlertSettingActivity alertSetting);

    @Nullable
    public CameraAlertSettingActivity getAlertSetting() {
        // Returns the field as stored, with no lookup or conversion.
        return mAlertSetting;
    }

    @NonNull
    public static DetectionAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent; the overload chain ends in inflateInternal
        // with detection_alarm_layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetectionAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetectionAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is the concrete subclass for this layout; when attachToRoot is true,
        // the new root is added to root.
        return (DetectionAlarmLayoutBinding)ViewDataBinding.<DetectionAlarmLayoutBinding>inflateInternal(inflater, R.layout.detection_alarm_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DetectionAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the caller places the returned root.
        return (DetectionAlarmLayoutBinding)ViewDataBinding.<DetectionAlarmLayoutBinding>inflateInternal(inflater, R.layout.detection_alarm_layout, null, false, component);
    }

    public static DetectionAlarmLayoutBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetectionAlarmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this view with the detection_alarm_layout
        // id.
        return (DetectionAlarmLayoutBinding)bind(component, view, R.layout.detection_alarm_layout);
    }
}
