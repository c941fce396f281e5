/*
 * Gives typed access to the reminder settings layout: three SlideButton switches, two radio
 * buttons, their labels and images, and a ConstraintLayout Group. bind looks up each of the
 * seventeen required views in a fixed order and builds the binding only when all are present;
 * otherwise it throws naming the first one missing. The constructor is private and only called
 * from bind after every lookup succeeded, so every instance holds non-null views. Both inflate
 * overloads end in bind, so they share the same checks and the same failure.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.SlideButton;

public final class ActivityStrongReminderBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind fills it by casting the inflated root to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bannersRemindImage;

    @NonNull
    public final AppCompatRadioButton bannersRemindRadio;

    @NonNull
    public final AppCompatTextView bannersRemindTv;

    @NonNull
    public final AppCompatRadioButton fullScreenRemindRadio;

    @NonNull
    public final AppCompatTextView fullScreenRemindTv;

    @NonNull
    public final AppCompatTextView remindModelActv;

    /**
     * Typed as plain View, so the lookup only checks that a view with this id exists, whatever its
     * class; switchView, vibrationSwitchView and voiceSwitchView are handled the same way.
     */
    @NonNull
    public final View remindModelView;

    /**
     * A Group draws nothing itself; it applies visibility to the views it references, so it must
     * sit in the same ConstraintLayout as those views.
     */
    @NonNull
    public final Group strongReminderGroup;

    @NonNull
    public final AppCompatImageView strongReminderImage;

    /**
     * SlideButton comes from the framework view package and is found and cast just like the
     * AppCompat views.
     */
    @NonNull
    public final SlideButton strongReminderSwitch;

    @NonNull
    public final View switchView;

    @NonNull
    public final SlideButton vibrationSwitch;

    @NonNull
    public final View vibrationSwitchView;

    @NonNull
    public final AppCompatTextView vibrationTv;

    @NonNull
    public final SlideButton voiceSwitch;

    @NonNull
    public final View voiceSwitchView;

    @NonNull
    public final AppCompatTextView voiceText;

    /**
     * Stores references without checking them, relying on bind having already rejected every null.
     */
    private ActivityStrongReminderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bannersRemindImage,
            @NonNull AppCompatRadioButton bannersRemindRadio,
            @NonNull AppCompatTextView bannersRemindTv,
            @NonNull AppCompatRadioButton fullScreenRemindRadio,
            @NonNull AppCompatTextView fullScreenRemindTv,
            @NonNull AppCompatTextView remindModelActv, @NonNull View remindModelView,
            @NonNull Group strongReminderGroup, @NonNull AppCompatImageView strongReminderImage,
            @NonNull SlideButton strongReminderSwitch, @NonNull View switchView,
            @NonNull SlideButton vibrationSwitch, @NonNull View vibrationSwitchView,
            @NonNull AppCompatTextView vibrationTv, @NonNull SlideButton voiceSwitch,
            @NonNull View voiceSwitchView, @NonNull AppCompatTextView voiceText) {
        this.rootView = rootView;
        this.bannersRemindImage = bannersRemindImage;
        this.bannersRemindRadio = bannersRemindRadio;
        this.bannersRemindTv = bannersRemindTv;
        this.fullScreenRemindRadio = fullScreenRemindRadio;
        this.fullScreenRemindTv = fullScreenRemindTv;
        this.remindModelActv = remindModelActv;
        this.remindModelView = remindModelView;
        this.strongReminderGroup = strongReminderGroup;
        this.strongReminderImage = strongReminderImage;
        this.strongReminderSwitch = strongReminderSwitch;
        this.switchView = switchView;
        this.vibrationSwitch = vibrationSwitch;
        this.vibrationSwitchView = vibrationSwitchView;
        this.vibrationTv = vibrationTv;
        this.voiceSwitch = voiceSwitch;
        this.voiceSwitchView = voiceSwitchView;
        this.voiceText = voiceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStrongReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStrongReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; with attachToParent true
        // the view is added by hand and parent must not be null.
        View root = inflater.inflate(R.layout.activity_strong_reminder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStrongReminderBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a failed lookup it still names the view
        // that was missing, which the error message needs.
        int id;
        missingId: {
            id = R.id.banners_remind_image;
            // findChildViewById searches the views below the root, not the root itself, and its
            // result is cast to the declared type, so a view of the wrong class under this id
            // throws ClassCastException here instead of the missing-view error.
            AppCompatImageView bannersRemindImage = ViewBindings.findChildViewById(rootView, id);
            if (bannersRemindImage == null) {
                break missingId;
            }

            id = R.id.banners_remind_radio;
            AppCompatRadioButton bannersRemindRadio = ViewBindings.findChildViewById(rootView, id);
            if (bannersRemindRadio == null) {
                break missingId;
            }

            id = R.id.banners_remind_tv;
            AppCompatTextView bannersRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (bannersRemindTv == null) {
                break missingId;
            }

            id = R.id.full_screen_remind_radio;
            AppCompatRadioButton fullScreenRemindRadio = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenRemindRadio == null) {
                break missingId;
            }

            id = R.id.full_screen_remind_tv;
            AppCompatTextView fullScreenRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenRemindTv == null) {
                break missingId;
            }

            id = R.id.remind_model_actv;
            AppCompatTextView remindModelActv = ViewBindings.findChildViewById(rootView, id);
            if (remindModelActv == null) {
                break missingId;
            }

            id = R.id.remind_model_view;
            // Only presence matters for this plain View; a null result still aborts the whole
            // bind.
            View remindModelView = ViewBindings.findChildViewById(rootView, id);
            if (remindModelView == null) {
                break missingId;
            }

            id = R.id.strong_reminder_group;
            // The Group is required like every other view, so a layout without it cannot be bound
            // at all.
            Group strongReminderGroup = ViewBindings.findChildViewById(rootView, id);
            if (strongReminderGroup == null) {
                break missingId;
            }

            id = R.id.strong_reminder_image;
            AppCompatImageView strongReminderImage = ViewBindings.findChildViewById(rootView, id);
            if (strongReminderImage == null) {
                break missingId;
            }

            id = R.id.strong_reminder_switch;
            // The first of three SlideButton lookups; a view with this id of another class fails
            // with a cast error rather than the missing-view message.
            SlideButton strongReminderSwitch = ViewBindings.findChildViewById(rootView, id);
            if (strongReminderSwitch == null) {
                break missingId;
            }

            id = R.id.switch_view;
            View switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.vibration_switch;
            SlideButton vibrationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vibrationSwitch == null) {
                break missingId;
            }

            id = R.id.vibration_switch_view;
            View vibrationSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (vibrationSwitchView == null) {
                break missingId;
            }

            id = R.id.vibration_tv;
            AppCompatTextView vibrationTv = ViewBindings.findChildViewById(rootView, id);
            if (vibrationTv == null) {
                break missingId;
            }

            id = R.id.voice_switch;
            SlideButton voiceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (voiceSwitch == null) {
                break missingId;
            }

            id = R.id.voice_switch_view;
            View voiceSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (voiceSwitchView == null) {
                break missingId;
            }

            id = R.id.voice_text;
            AppCompatTextView voiceText = ViewBindings.findChildViewById(rootView, id);
            if (voiceText == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the root must be a
            // ConstraintLayout or this cast throws.
            return new ActivityStrongReminderBinding((ConstraintLayout) rootView, bannersRemindImage,
                    bannersRemindRadio, bannersRemindTv, fullScreenRemindRadio, fullScreenRemindTv,
                    remindModelActv, remindModelView, strongReminderGroup, strongReminderImage,
                    strongReminderSwitch, switchView, vibrationSwitch, vibrationSwitchView,
                    vibrationTv, voiceSwitch, voiceSwitchView, voiceText);
        }
        // Lookups run top to bottom, so with several views missing only the first in that order is
        // reported; for example, if both banners_remind_tv and voice_text were absent, the message
        // names banners_remind_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
