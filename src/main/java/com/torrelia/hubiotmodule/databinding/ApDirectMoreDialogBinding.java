/*
 * Binds the views of ap_direct_more_dialog_layout to typed fields, so callers reach each row,
 * icon, switch and title without repeated lookups. Callers get an instance in one of two ways:
 * inflate inflates the layout and passes its root to bind, or bind is called on a view that
 * already exists. bind looks up every required child by ID in a fixed order and builds the
 * instance only when all of them are found. Otherwise it throws and names the first view it could
 * not find. The root is exposed through getRoot, typed as ConstraintLayout.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

/**
 * Every reference is final and set once, so an instance stays tied to the one view tree it was
 * built from; binding another tree means calling bind again.
 */
public final class ApDirectMoreDialogBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout deleteDeviceRow;      // R.id.delete_device
    @NonNull
    public final RelativeLayout networkConfigRow;     // R.id.device_config_network
    @NonNull
    public final AppCompatImageView switchIconImage;  // R.id.device_switch_icon_iv
    @NonNull
    public final AppCompatImageView switchIconImage2; // R.id.device_switch_icon_iv2
    @NonNull
    public final AppCompatImageView switchIconImage3; // R.id.device_switch_icon_iv3
    @NonNull
    public final AppCompatImageView switchIconTextImage; // R.id.device_switch_icon_tv
    @NonNull
    public final RelativeLayout switchRow;            // R.id.device_switch_layout
    @NonNull
    public final AppCompatImageView doorbellArrow;    // R.id.doorbell_setting_arrow
    @NonNull
    public final SwitchCompat motionDetectSwitch;     // R.id.motion_detect_switch
    @NonNull
    public final AppCompatTextView moveDialogTitle;   // R.id.move_dialog_title
    @NonNull
    public final RelativeLayout oneKeyFortificationRow; // R.id.one_key_fortification
    @NonNull
    public final AppCompatTextView protectionTypeName;  // R.id.protection_type_name

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ApDirectMoreDialogBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull RelativeLayout deleteDeviceRow,
                                      @NonNull RelativeLayout networkConfigRow,
                                      @NonNull AppCompatImageView switchIconImage,
                                      @NonNull AppCompatImageView switchIconImage2,
                                      @NonNull AppCompatImageView switchIconImage3,
                                      @NonNull AppCompatImageView switchIconTextImage,
                                      @NonNull RelativeLayout switchRow,
                                      @NonNull AppCompatImageView doorbellArrow,
                                      @NonNull SwitchCompat motionDetectSwitch,
                                      @NonNull AppCompatTextView moveDialogTitle,
                                      @NonNull RelativeLayout oneKeyFortificationRow,
                                      @NonNull AppCompatTextView protectionTypeName) {
        this.rootLayout = rootLayout;
        this.deleteDeviceRow = deleteDeviceRow;
        this.networkConfigRow = networkConfigRow;
        this.switchIconImage = switchIconImage;
        this.switchIconImage2 = switchIconImage2;
        this.switchIconImage3 = switchIconImage3;
        this.switchIconTextImage = switchIconTextImage;
        this.switchRow = switchRow;
        this.doorbellArrow = doorbellArrow;
        this.motionDetectSwitch = motionDetectSwitch;
        this.moveDialogTitle = moveDialogTitle;
        this.oneKeyFortificationRow = oneKeyFortificationRow;
        this.protectionTypeName = protectionTypeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ApDirectMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container against which to resolve the layout
        // parameters of the root XML element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApDirectMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added to the parent here when
        // asked. Without this, attaching inside inflate would return the parent rather than the
        // layout root, and bind would search the wrong view.
        View view = inflater.inflate(R.layout.ap_direct_more_dialog_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each child is found with ViewBindings.findChildViewById, which searches below root. Root
     * itself must be a ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static ApDirectMoreDialogBinding bind(@NonNull View root) {
        // Holds the ID most recently tried, so after a break it still names the view that was not
        // found.
        int id;
        // This labeled block takes the place of deeply nested ifs: any failed lookup breaks past
        // the return and falls through to the error path.
        missingId:
        {
            // Lookups stop at the first null. For example, if device_config_network is absent, id
            // stays at that value and none of the later lookups run.
            id = R.id.delete_device;
            RelativeLayout deleteDeviceRow = ViewBindings.findChildViewById(root, id);
            if (deleteDeviceRow == null) break missingId;

            id = R.id.device_config_network;
            RelativeLayout networkConfigRow = ViewBindings.findChildViewById(root, id);
            if (networkConfigRow == null) break missingId;

            id = R.id.device_switch_icon_iv;
            AppCompatImageView switchIconImage = ViewBindings.findChildViewById(root, id);
            if (switchIconImage == null) break missingId;

            id = R.id.device_switch_icon_iv2;
            AppCompatImageView switchIconImage2 = ViewBindings.findChildViewById(root, id);
            if (switchIconImage2 == null) break missingId;

            id = R.id.device_switch_icon_iv3;
            AppCompatImageView switchIconImage3 = ViewBindings.findChildViewById(root, id);
            if (switchIconImage3 == null) break missingId;

            id = R.id.device_switch_icon_tv;
            AppCompatImageView switchIconTextImage = ViewBindings.findChildViewById(root, id);
            if (switchIconTextImage == null) break missingId;

            id = R.id.device_switch_layout;
            RelativeLayout switchRow = ViewBindings.findChildViewById(root, id);
            if (switchRow == null) break missingId;

            id = R.id.doorbell_setting_arrow;
            AppCompatImageView doorbellArrow = ViewBindings.findChildViewById(root, id);
            if (doorbellArrow == null) break missingId;

            id = R.id.motion_detect_switch;
            SwitchCompat motionDetectSwitch = ViewBindings.findChildViewById(root, id);
            if (motionDetectSwitch == null) break missingId;

            id = R.id.move_dialog_title;
            AppCompatTextView moveDialogTitle = ViewBindings.findChildViewById(root, id);
            if (moveDialogTitle == null) break missingId;

            id = R.id.one_key_fortification;
            RelativeLayout oneKeyFortificationRow = ViewBindings.findChildViewById(root, id);
            if (oneKeyFortificationRow == null) break missingId;

            id = R.id.protection_type_name;
            AppCompatTextView protectionTypeName = ViewBindings.findChildViewById(root, id);
            if (protectionTypeName == null) break missingId;

            // This point is reached only when all twelve lookups returned non-null views.
            return new ApDirectMoreDialogBinding(
                    (ConstraintLayout) root,
                    deleteDeviceRow,
                    networkConfigRow,
                    switchIconImage,
                    switchIconImage2,
                    switchIconImage3,
                    switchIconTextImage,
                    switchRow,
                    doorbellArrow,
                    motionDetectSwitch,
                    moveDialogTitle,
                    oneKeyFortificationRow,
                    protectionTypeName
            );
        }
        // getResourceName turns the numeric ID into its full resource name. When the motion switch
        // is the first view not found, for example, the message ends with id/motion_detect_switch.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingResourceName);
    }
}
