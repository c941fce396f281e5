/*
 * Collects the nine child views of the activity_capture_one layout into typed final fields, so
 * callers reach each one without repeated lookups. Both inflate methods end in bind, and bind can
 * also be called on a root that was inflated elsewhere. bind checks the nine IDs in a fixed order
 * and builds an instance only when every one is found, so no public field is ever null on a built
 * object. The root must itself be a ConstraintLayout, because bind casts it once the lookups
 * succeed.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.care.zxing.scanView.DecoratedBarcodeView;
import com.torrelia.care.zxing.view.ViewfinderView;

public final class ActivityCaptureOneBinding implements ViewBinding {
    /**
     * Held privately and handed out only by getRoot; it is the exact view bind received, narrowed
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DecoratedBarcodeView barcodeView;

    @NonNull
    public final ImageView captureExplainIcon;

    @NonNull
    public final View captureExplainRoot;

    @NonNull
    public final TextView captureExplainText;

    @NonNull
    public final ImageView closePageButton;

    @NonNull
    public final ImageView flashlightIcon;

    /**
     * Bound to R.id.image_qrcode_tv, while flashlightIcon is bound to R.id.image_flashlight_tv;
     * both are looked up as ImageView.
     */
    @NonNull
    public final ImageView qrcodeIcon;

    @NonNull
    public final TextView noQrcodeButton;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private, so bind is the only way to create an instance, and it passes only views it has
     * already checked for null.
     */
    private ActivityCaptureOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull DecoratedBarcodeView barcodeView, @NonNull ImageView captureExplainIcon,
            @NonNull View captureExplainRoot, @NonNull TextView captureExplainText,
            @NonNull ImageView closePageButton, @NonNull ImageView flashlightIcon,
            @NonNull ImageView qrcodeIcon, @NonNull TextView noQrcodeButton,
            @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.captureExplainIcon = captureExplainIcon;
        this.captureExplainRoot = captureExplainRoot;
        this.captureExplainText = captureExplainText;
        this.closePageButton = closePageButton;
        this.flashlightIcon = flashlightIcon;
        this.qrcodeIcon = qrcodeIcon;
        this.noQrcodeButton = noQrcodeButton;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one and stays outside any
     * hierarchy until the caller adds it.
     */
    @NonNull
    public static ActivityCaptureOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root by hand, so bind gets the inflated
     * root rather than the parent that LayoutInflater would return when attaching. When
     * attachToParent is true, parent must not be null, or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityCaptureOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_capture_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaptureOneBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // Any failed lookup breaks out of this labeled block past the return, and id still holds
        // the ID that failed, which the code after the block uses to name it.
        missingId: {
            id = R.id.barcodeView;
            DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeView == null) {
                break missingId;
            }

            id = R.id.capture_explain_iv;
            ImageView captureExplainIcon = ViewBindings.findChildViewById(rootView, id);
            if (captureExplainIcon == null) {
                break missingId;
            }

            id = R.id.capture_explain_root;
            View captureExplainRoot = ViewBindings.findChildViewById(rootView, id);
            if (captureExplainRoot == null) {
                break missingId;
            }

            id = R.id.capture_explain_tv;
            TextView captureExplainText = ViewBindings.findChildViewById(rootView, id);
            if (captureExplainText == null) {
                break missingId;
            }

            id = R.id.close_page;
            ImageView closePageButton = ViewBindings.findChildViewById(rootView, id);
            if (closePageButton == null) {
                break missingId;
            }

            id = R.id.image_flashlight_tv;
            ImageView flashlightIcon = ViewBindings.findChildViewById(rootView, id);
            if (flashlightIcon == null) {
                break missingId;
            }

            id = R.id.image_qrcode_tv;
            ImageView qrcodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeIcon == null) {
                break missingId;
            }

            id = R.id.no_qrcode_btn;
            TextView noQrcodeButton = ViewBindings.findChildViewById(rootView, id);
            if (noQrcodeButton == null) {
                break missingId;
            }

            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityCaptureOneBinding((ConstraintLayout) rootView, barcodeView,
                    captureExplainIcon, captureExplainRoot, captureExplainText, closePageButton,
                    flashlightIcon, qrcodeIcon, noQrcodeButton, viewfinderView);
        }
        // Example: if the first three views exist but R.id.capture_explain_tv does not, id holds
        // that ID here, and getResourceName returns a name in package:id/capture_explain_tv form,
        // which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
