/*
 * Wraps the root FrameLayout of the alarm_prompt_window layout together with its single
 * NotificationView child. Both inflate overloads build the view tree and pass it to bind, which
 * throws at once when that child is absent.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.NotificationView;

/**
 * alarm_prompt_window的viewbind
 */
public final class AlarmPromptWindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NotificationView notificationView;

    private AlarmPromptWindowBinding(@NonNull FrameLayout rootView, @NonNull NotificationView notificationView) {
        this.rootView = rootView;
        this.notificationView = notificationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmPromptWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmPromptWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it; attaching
        // is done separately below, and only when asked.
        View root = inflater.inflate(R.layout.alarm_prompt_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmPromptWindowBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return, so the code after it reports
        // whichever id was last assigned.
        missingId: {
            id = R.id.notification_view;
            NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
            if (notificationView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new AlarmPromptWindowBinding((FrameLayout) rootView, notificationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
