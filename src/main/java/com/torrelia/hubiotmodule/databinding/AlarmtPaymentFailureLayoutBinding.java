/*
 * Holds typed references to the views of the alarmt_payment_failure_layout layout, built with
 * plain view binding and no observable data. inflate creates the view tree and hands its root to
 * bind. bind looks up all nine required children by id and passes them, together with the root
 * cast to ConstraintLayout, to the private constructor. If any child is missing, bind throws
 * rather than returning a partly filled object, so every public field is non-null once an instance
 * exists.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

/**
 * Final with a private constructor, so instances come only from the static inflate and bind
 * methods.
 */
public final class AlarmtPaymentFailureLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeDialogIv;

    @NonNull
    public final AppCompatTextView dialogContentTv;

    @NonNull
    public final LinearLayoutCompat pay2Button;

    @NonNull
    public final AppCompatImageView pay2TypeIconIv;

    @NonNull
    public final LinearLayoutCompat payButton;

    @NonNull
    public final AppCompatImageView payLine;

    @NonNull
    public final AppCompatImageView payTypeIconIv;

    @NonNull
    public final AppCompatTextView payment2MethodTv;

    @NonNull
    public final AppCompatTextView paymentMethodTv;

    private AlarmtPaymentFailureLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeDialogIv, @NonNull AppCompatTextView dialogContentTv,
            @NonNull LinearLayoutCompat pay2Button, @NonNull AppCompatImageView pay2TypeIconIv,
            @NonNull LinearLayoutCompat payButton, @NonNull AppCompatImageView payLine,
            @NonNull AppCompatImageView payTypeIconIv,
            @NonNull AppCompatTextView payment2MethodTv,
            @NonNull AppCompatTextView paymentMethodTv) {
        this.rootView = rootView;
        this.closeDialogIv = closeDialogIv;
        this.dialogContentTv = dialogContentTv;
        this.pay2Button = pay2Button;
        this.pay2TypeIconIv = pay2TypeIconIv;
        this.payButton = payButton;
        this.payLine = payLine;
        this.payTypeIconIv = payTypeIconIv;
        this.payment2MethodTv = payment2MethodTv;
        this.paymentMethodTv = paymentMethodTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmtPaymentFailureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmtPaymentFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. Given a parent, LayoutInflater still uses it to
        // build the root's layout params, and the View returned is the inflated root rather than
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.alarmt_payment_failure_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a non-null parent is required in that
            // case; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmtPaymentFailureLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.close_dialog_iv;
            // Lookups run in field order, so the id reported is the first missing one in that
            // order. For example, if both pay_line and payment_method_tv are absent, the exception
            // names pay_line, because it is checked sixth and the block exits there.
            AppCompatImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
            if (closeDialogIv == null) {
                break missingId;
            }

            id = R.id.dialog_content_tv;
            AppCompatTextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentTv == null) {
                break missingId;
            }

            id = R.id.pay2_button;
            LinearLayoutCompat pay2Button = ViewBindings.findChildViewById(rootView, id);
            if (pay2Button == null) {
                break missingId;
            }

            id = R.id.pay2_type_icon_iv;
            AppCompatImageView pay2TypeIconIv = ViewBindings.findChildViewById(rootView, id);
            if (pay2TypeIconIv == null) {
                break missingId;
            }

            id = R.id.pay_button;
            LinearLayoutCompat payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.pay_line;
            AppCompatImageView payLine = ViewBindings.findChildViewById(rootView, id);
            if (payLine == null) {
                break missingId;
            }

            id = R.id.pay_type_icon_iv;
            // Each local is declared with its concrete type, so a view with this id but a
            // different class fails the assignment with ClassCastException rather than returning
            // null.
            AppCompatImageView payTypeIconIv = ViewBindings.findChildViewById(rootView, id);
            if (payTypeIconIv == null) {
                break missingId;
            }

            id = R.id.payment2_method_tv;
            AppCompatTextView payment2MethodTv = ViewBindings.findChildViewById(rootView, id);
            if (payment2MethodTv == null) {
                break missingId;
            }

            id = R.id.payment_method_tv;
            AppCompatTextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodTv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other kind of root
            // throws ClassCastException here even when all nine children were found.
            return new AlarmtPaymentFailureLayoutBinding((ConstraintLayout) rootView, closeDialogIv,
                    dialogContentTv, pay2Button, pay2TypeIconIv, payButton, payLine, payTypeIconIv,
                    payment2MethodTv, paymentMethodTv);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message ends
        // with, for example, id/close_dialog_iv instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
