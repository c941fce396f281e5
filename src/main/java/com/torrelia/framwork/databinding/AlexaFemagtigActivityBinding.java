/*
 * Declares the typed view fields of the alexa_femagtig_activity data-binding layout and the static
 * factories that create it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The library then builds the concrete subclass,
 * whose constructor fills the six fields. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.R;

public abstract class AlexaFemagtigActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView accountBindPrompt;

    @NonNull
    public final AppCompatImageView careLogo;

    @NonNull
    public final AppCompatButton confirmAuthorization;

    @NonNull
    public final AppCompatTextView obtainSkillsAfter;

    @NonNull
    public final AppCompatTextView obtainSkillsAfterPermission;

    @NonNull
    public final AppCompatTextView refusalOfAuthorization;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable fields the subclass tracks and goes straight to ViewDataBinding.
     */
    protected AlexaFemagtigActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView accountBindPrompt, AppCompatImageView careLogo, AppCompatButton confirmAuthorization,
        AppCompatTextView obtainSkillsAfter, AppCompatTextView obtainSkillsAfterPermission,
        AppCompatTextView refusalOfAuthorization) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBindPrompt = accountBindPrompt;
        this.careLogo = careLogo;
        this.confirmAuthorization = confirmAuthorization;
        this.obtainSkillsAfter = obtainSkillsAfter;
        this.obtainSkillsAfterPermission = obtainSkillsAfterPermission;
        this.refusalOfAuthorization = refusalOfAuthorization;
    }

    @NonNull
    public static AlexaFemagtigActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlexaFemagtigActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component; the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlexaFemagtigActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the return type; the object built is whatever binding the
        // library maps to this layout id.
        return ViewDataBinding.<AlexaFemagtigActivityBinding>inflateInternal(inflater, R.layout.alexa_femagtig_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AlexaFemagtigActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlexaFemagtigActivityBinding>inflateInternal(inflater, R.layout.alexa_femagtig_activity, null, false, component);
    }

    public static AlexaFemagtigActivityBinding bind(@NonNull View view) {
        // Supplies the default component; the view is expected to come from
        // alexa_femagtig_activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlexaFemagtigActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding of this type for this layout id.
        return (AlexaFemagtigActivityBinding) ViewDataBinding.bind(component, view, R.layout.alexa_femagtig_activity);
    }
}
