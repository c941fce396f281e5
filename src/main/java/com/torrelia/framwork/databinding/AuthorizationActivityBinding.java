/*
 * Declares the data-binding handle for the googlehome_femagtig_activity layout, exposing its six
 * AppCompat views as public fields. Every inflate and bind overload goes through ViewDataBinding
 * with that single layout resource. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. The
 * resulting binding is cast to this type, so the layout must map to a subclass such as
 * AuthorizationActivityBindingImpl.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.R;

public abstract class AuthorizationActivityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView accountBindPrompt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView careLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmAuthorization;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView obtainSkillsAfter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView obtainSkillsAfterPermission;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView refusalOfAuthorization;

    /**
     * The subclass passes in views it has already resolved. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected AuthorizationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView accountBindPrompt,
        androidx.appcompat.widget.AppCompatImageView careLogo,
        androidx.appcompat.widget.AppCompatButton confirmAuthorization,
        androidx.appcompat.widget.AppCompatTextView obtainSkillsAfter,
        androidx.appcompat.widget.AppCompatTextView obtainSkillsAfterPermission,
        androidx.appcompat.widget.AppCompatTextView refusalOfAuthorization) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBindPrompt = accountBindPrompt;
        this.careLogo = careLogo;
        this.confirmAuthorization = confirmAuthorization;
        this.obtainSkillsAfter = obtainSkillsAfter;
        this.obtainSkillsAfterPermission = obtainSkillsAfterPermission;
        this.refusalOfAuthorization = refusalOfAuthorization;
    }

    @NonNull
    public static AuthorizationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the view is inflated unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorizationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthorizationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it when asked, and builds the
        // binding. The cast fails if this resource maps to a binding of another type.
        return (AuthorizationActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.googlehome_femagtig_activity,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static AuthorizationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AuthorizationActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.googlehome_femagtig_activity,
                null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component. The view must come from
     * googlehome_femagtig_activity, because that resource id is what the lookup uses.
     */
    public static AuthorizationActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthorizationActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This calls the inherited static ViewDataBinding.bind(component, view, layoutId) with its
        // own argument order. It is not a recursive call to the two-argument overload.
        return (AuthorizationActivityBinding)bind(bindingComponent, view, R.layout.googlehome_femagtig_activity);
    }
}
