/*
 * Wraps the dialog_immersion_call_layout layout, exposing its ConstraintLayout root and the three
 * TextViews cancelBtn, videoCallBtn and voiceCallBtn. inflate builds the view tree and hands it to
 * bind. bind resolves each child by id and either returns a filled binding or throws, naming the
 * first id it could not find.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DialogImmersionCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView videoCallBtn;

    @NonNull
    public final TextView voiceCallBtn;

    private DialogImmersionCallBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView cancelBtn, @NonNull TextView videoCallBtn,
                                       @NonNull TextView voiceCallBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.videoCallBtn = videoCallBtn;
        this.voiceCallBtn = voiceCallBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImmersionCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImmersionCallBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters and
        // attaching stays under this method's control; a true flag with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.dialog_immersion_call_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImmersionCallBinding bind(@NonNull View rootView) {
        // Each step stores its id before the lookup, so after a break the exception below names
        // the view that was missing.
        int id;
        missingId:
        {
            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.videoCallBtn;
            TextView videoCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoCallBtn == null) {
                break missingId;
            }

            id = R.id.voiceCallBtn;
            TextView voiceCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (voiceCallBtn == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires the layout root to be
            // a ConstraintLayout, or it throws ClassCastException.
            return new DialogImmersionCallBinding((ConstraintLayout) rootView, cancelBtn, videoCallBtn,
                    voiceCallBtn);
        }
        // The exception carries the full resource name rather than the raw integer id, which makes
        // a layout mismatch easy to trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
