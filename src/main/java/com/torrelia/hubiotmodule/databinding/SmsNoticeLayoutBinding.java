/*
 * Holds typed references to the views of sms_notice_layout. The root is a ConstraintLayout
 * containing three RelativeLayout rows with their label and result texts, a SwitchCompat, an arrow
 * icon, a Button and a ConstraintLayout Group. inflate creates the tree and always returns through
 * bind. bind resolves twelve children by id in field order, then either builds the object through
 * the private constructor or throws NullPointerException naming the first missing id. After
 * construction, every public field is non-null and refers to a view found under the root returned
 * by getRoot().
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance and its null checks
 * guard every field.
 */
public final class SmsNoticeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bindPhoneNumLayout;

    @NonNull
    public final AppCompatTextView bindPhoneNumResult;

    @NonNull
    public final AppCompatTextView bindPhoneNumTv;

    @NonNull
    public final Button gotoOpenSms;

    @NonNull
    public final AppCompatImageView notificationSmsNumArrow;

    @NonNull
    public final RelativeLayout notificationSmsNumLayout;

    @NonNull
    public final AppCompatTextView notificationSmsNumResult;

    @NonNull
    public final AppCompatTextView notificationSmsNumTv;

    /**
     * A ConstraintLayout Group is a helper view found by id like the others; it controls the
     * visibility of the views it references rather than drawing content.
     */
    @NonNull
    public final Group smsNoticeStatusGroup;

    @NonNull
    public final RelativeLayout smsNotificationLayout;

    @NonNull
    public final SwitchCompat smsNotificationSwitch;

    @NonNull
    public final AppCompatTextView smsNotificationTv;

    /**
     * Parameter order matches the order in which bind collects the views. Several parameters share
     * AppCompatTextView or RelativeLayout, so a swap would compile without warning.
     */
    private SmsNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bindPhoneNumLayout,
            @NonNull AppCompatTextView bindPhoneNumResult,
            @NonNull AppCompatTextView bindPhoneNumTv, @NonNull Button gotoOpenSms,
            @NonNull AppCompatImageView notificationSmsNumArrow,
            @NonNull RelativeLayout notificationSmsNumLayout,
            @NonNull AppCompatTextView notificationSmsNumResult,
            @NonNull AppCompatTextView notificationSmsNumTv, @NonNull Group smsNoticeStatusGroup,
            @NonNull RelativeLayout smsNotificationLayout, @NonNull SwitchCompat smsNotificationSwitch,
            @NonNull AppCompatTextView smsNotificationTv) {
        this.rootView = rootView;
        this.bindPhoneNumLayout = bindPhoneNumLayout;
        this.bindPhoneNumResult = bindPhoneNumResult;
        this.bindPhoneNumTv = bindPhoneNumTv;
        this.gotoOpenSms = gotoOpenSms;
        this.notificationSmsNumArrow = notificationSmsNumArrow;
        this.notificationSmsNumLayout = notificationSmsNumLayout;
        this.notificationSmsNumResult = notificationSmsNumResult;
        this.notificationSmsNumTv = notificationSmsNumTv;
        this.smsNoticeStatusGroup = smsNoticeStatusGroup;
        this.smsNotificationLayout = smsNotificationLayout;
        this.smsNotificationSwitch = smsNotificationSwitch;
        this.smsNotificationTv = smsNotificationTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmsNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the root where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmsNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, comes back, while the
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.sms_notice_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so the parent must be non-null in that
            // case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmsNoticeLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The order of these blocks decides which id is reported. With both bind_phone_num_tv
            // and sms_notification_tv missing, the exception names bind_phone_num_tv, because it
            // is checked third and the block exits there.
            id = R.id.bind_phone_num_layout;
            RelativeLayout bindPhoneNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneNumLayout == null) {
                break missingId;
            }

            id = R.id.bind_phone_num_result;
            AppCompatTextView bindPhoneNumResult = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneNumResult == null) {
                break missingId;
            }

            id = R.id.bind_phone_num_tv;
            AppCompatTextView bindPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneNumTv == null) {
                break missingId;
            }

            id = R.id.goto_open_sms;
            // Declared as Button, so subclasses such as AppCompatButton also satisfy this lookup.
            Button gotoOpenSms = ViewBindings.findChildViewById(rootView, id);
            if (gotoOpenSms == null) {
                break missingId;
            }

            id = R.id.notification_sms_num_arrow;
            AppCompatImageView notificationSmsNumArrow = ViewBindings.findChildViewById(rootView, id);
            if (notificationSmsNumArrow == null) {
                break missingId;
            }

            id = R.id.notification_sms_num_layout;
            RelativeLayout notificationSmsNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationSmsNumLayout == null) {
                break missingId;
            }

            id = R.id.notification_sms_num_result;
            AppCompatTextView notificationSmsNumResult = ViewBindings.findChildViewById(rootView, id);
            if (notificationSmsNumResult == null) {
                break missingId;
            }

            id = R.id.notification_sms_num_tv;
            AppCompatTextView notificationSmsNumTv = ViewBindings.findChildViewById(rootView, id);
            if (notificationSmsNumTv == null) {
                break missingId;
            }

            id = R.id.sms_notice_status_group;
            // Looking up the Group by id works because Group is itself a View in the hierarchy.
            Group smsNoticeStatusGroup = ViewBindings.findChildViewById(rootView, id);
            if (smsNoticeStatusGroup == null) {
                break missingId;
            }

            id = R.id.sms_notification_layout;
            RelativeLayout smsNotificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (smsNotificationLayout == null) {
                break missingId;
            }

            id = R.id.sms_notification_switch;
            // Typed as SwitchCompat; an android.widget.Switch with this id would fail the
            // assignment, since SwitchCompat does not derive from it.
            SwitchCompat smsNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (smsNotificationSwitch == null) {
                break missingId;
            }

            id = R.id.sms_notification_tv;
            AppCompatTextView smsNotificationTv = ViewBindings.findChildViewById(rootView, id);
            if (smsNotificationTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here after all twelve lookups succeed.
            return new SmsNoticeLayoutBinding((ConstraintLayout) rootView, bindPhoneNumLayout,
                    bindPhoneNumResult, bindPhoneNumTv, gotoOpenSms, notificationSmsNumArrow,
                    notificationSmsNumLayout, notificationSmsNumResult, notificationSmsNumTv,
                    smsNoticeStatusGroup, smsNotificationLayout, smsNotificationSwitch,
                    smsNotificationTv);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message ends
        // with, for example, id/sms_notification_switch when that switch is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
