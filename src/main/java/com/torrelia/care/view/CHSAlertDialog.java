/*
 * Wraps the platform AlertDialog.Builder: each setter forwards to it and returns this Builder for
 * chaining, and show builds the dialog, displays it and returns it.
 */
package com.torrelia.care.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** The app's plain alert: a message and a positive button, built with its Builder. */
public class CHSAlertDialog {

    /**
     * The outer class only holds Builder, so it cannot be instantiated.
     */
    private CHSAlertDialog() {
    }

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /**
         * textRes is a string resource id, not literal text.
         */
        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textRes, listener);
            return this;
        }

        public AlertDialog show() {
            return builder.show();
        }
    }
}
