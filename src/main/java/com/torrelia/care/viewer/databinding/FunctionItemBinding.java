/*
 * Wraps one function_item_layout tree: a ConstraintLayout root holding an image, a label, a
 * countdown text and a new-function icon. inflate builds the tree, optionally adds it to a parent,
 * and passes it to bind. bind resolves the four children by id in a fixed order and throws with
 * the resource name of the first missing id. All fields are final and set once in the private
 * constructor.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class FunctionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView countdownText;

    @NonNull
    public final AppCompatImageView functionImage;

    @NonNull
    public final AppCompatTextView functionText;

    @NonNull
    public final AppCompatImageView newFunctionIcon;

    private FunctionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView countdownText,
            @NonNull AppCompatImageView functionImage, @NonNull AppCompatTextView functionText,
            @NonNull AppCompatImageView newFunctionIcon) {
        this.rootView = rootView;
        this.countdownText = countdownText;
        this.functionImage = functionImage;
        this.functionText = functionText;
        this.newFunctionIcon = newFunctionIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from parent.
        // When attachToParent is true the view is added afterwards, so parent must not be null in
        // that case.
        View root = inflater.inflate(R.layout.function_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunctionItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups go countdown_textview, function_img, function_text, then ic_new_fun_iv. When
            // two are missing, the earlier one is reported.
            id = R.id.countdown_textview;
            AppCompatTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.function_img;
            AppCompatImageView functionImage = ViewBindings.findChildViewById(rootView, id);
            if (functionImage == null) {
                break missingId;
            }

            id = R.id.function_text;
            AppCompatTextView functionText = ViewBindings.findChildViewById(rootView, id);
            if (functionText == null) {
                break missingId;
            }

            id = R.id.ic_new_fun_iv;
            AppCompatImageView newFunctionIcon = ViewBindings.findChildViewById(rootView, id);
            if (newFunctionIcon == null) {
                break missingId;
            }

            // rootView itself is cast, not searched, so its type must be ConstraintLayout or this
            // throws a ClassCastException.
            return new FunctionItemBinding((ConstraintLayout) rootView, countdownText, functionImage, functionText,
                    newFunctionIcon);
        }
        // id still holds the id whose lookup returned null. getResourceName turns it into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
