/*
 * Collects the QR code screen's views into one object with final, non-null fields. inflate creates
 * the qr_code_official_account_activity layout and hands its root to bind. bind finds the seven
 * children by ID in a fixed order and builds the binding only if none are missing; otherwise it
 * throws with the first missing resource name. Callers reach the views through the public fields
 * and the root through getRoot.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class QrCodeOfficialAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so a view of any type carrying the center_point ID satisfies the
     * lookup.
     */
    @NonNull
    public final View centerPoint;

    @NonNull
    public final TextView qrCodeFailedText;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final ImageView qrCodeOfficialStepImage;

    @NonNull
    public final ImageView refreshImage;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView twoStepText;

    /**
     * Only bind calls this, once every view has been found, so no argument is null.
     */
    private QrCodeOfficialAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View centerPoint,
                                         @NonNull TextView qrCodeFailedText, @NonNull ImageView qrCodeImage,
                                         @NonNull ImageView qrCodeOfficialStepImage,
                                         @NonNull ImageView refreshImage, @NonNull Button saveButton,
                                         @NonNull TextView twoStepText) {
        this.rootView = rootView;
        this.centerPoint = centerPoint;
        this.qrCodeFailedText = qrCodeFailedText;
        this.qrCodeImage = qrCodeImage;
        this.qrCodeOfficialStepImage = qrCodeOfficialStepImage;
        this.refreshImage = refreshImage;
        this.saveButton = saveButton;
        this.twoStepText = twoStepText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from the view it received.
        return rootView;
    }

    @NonNull
    public static QrCodeOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrCodeOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach because, with attach true, LayoutInflater returns the
        // parent rather than the new root, and bind needs the root. If attachToParent is true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.qr_code_official_account_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrCodeOfficialAccountBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // Breaking out of this label skips the constructor call and lands on the exception code
        // after the block.
        missingId:
        {
            id = R.id.center_point;
            View centerPoint = ViewBindings.findChildViewById(rootView, id);
            if (centerPoint == null) {
                break missingId;
            }

            id = R.id.qr_code_failed_tv;
            TextView qrCodeFailedText = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeFailedText == null) {
                break missingId;
            }

            id = R.id.qr_code_img;
            ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImage == null) {
                break missingId;
            }

            id = R.id.qr_code_official_step_iv;
            ImageView qrCodeOfficialStepImage = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeOfficialStepImage == null) {
                break missingId;
            }

            id = R.id.refresh_iv;
            ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
            if (refreshImage == null) {
                break missingId;
            }

            id = R.id.save_btn;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.two_step;
            TextView twoStepText = ViewBindings.findChildViewById(rootView, id);
            if (twoStepText == null) {
                break missingId;
            }

            // All seven lookups succeeded here; rootView must be a ConstraintLayout or the cast
            // throws.
            return new QrCodeOfficialAccountBinding((ConstraintLayout) rootView, centerPoint,
                    qrCodeFailedText, qrCodeImage, qrCodeOfficialStepImage, refreshImage, saveButton,
                    twoStepText);
        }
        // id still holds the ID of the lookup that failed; for a missing save_btn, the message
        // ends with its qualified name, package:id/save_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
