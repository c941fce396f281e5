/*
 * Declares the typed view fields and the static inflate and bind entry points for the bottom PTZ
 * control panel layout. Each overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil's default component. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.one_live_video_bottom_ptz_ctrl_panel, and the result is cast to this type. Concrete
 * instances come from a subclass, which calls the protected constructor with the views it found.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.hubiotmodule.view.RockerView;

public abstract class LiveVideoPtzPanelBinding extends ViewDataBinding {

    /**
     * A view field of its own, separate from the _root passed to the superclass; getRoot returns
     * _root, not this field.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView upArrowImage;

    @NonNull
    public final AppCompatImageView downArrowImage;

    @NonNull
    public final AppCompatImageView leftArrowImage;

    @NonNull
    public final AppCompatImageView rightArrowImage;

    @NonNull
    public final ImageButton zoomInButton;

    @NonNull
    public final ImageButton zoomOutButton;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references
     * at once.
     */
    @NonNull
    public final Group controlGroup;

    @NonNull
    public final ImageView presetImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final RockerView rockerView;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the views arrive
     * already looked up and are stored as given.
     */
    protected LiveVideoPtzPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View rootView, AppCompatImageView upArrowImage,
                                       AppCompatImageView downArrowImage, AppCompatImageView leftArrowImage,
                                       AppCompatImageView rightArrowImage, ImageButton zoomInButton,
                                       ImageButton zoomOutButton, Group controlGroup, ImageView presetImage,
                                       TextView titleText, ConstraintLayout panelLayout, RockerView rockerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.upArrowImage = upArrowImage;
        this.downArrowImage = downArrowImage;
        this.leftArrowImage = leftArrowImage;
        this.rightArrowImage = rightArrowImage;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.controlGroup = controlGroup;
        this.presetImage = presetImage;
        this.titleText = titleText;
        this.panelLayout = panelLayout;
        this.rockerView = rockerView;
    }

    @NonNull
    public static LiveVideoPtzPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the panel's root layout parameters are not resolved against any
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveVideoPtzPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only if the binding the library creates for this layout is a subclass of
        // this class; otherwise it throws ClassCastException.
        return (LiveVideoPtzPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.one_live_video_bottom_ptz_ctrl_panel, null, false, component);
    }

    @NonNull
    public static LiveVideoPtzPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveVideoPtzPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the panel's layout parameters be resolved against it even when
        // attachToRoot is false.
        return (LiveVideoPtzPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.one_live_video_bottom_ptz_ctrl_panel, root, attachToRoot, component);
    }

    public static LiveVideoPtzPanelBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveVideoPtzPanelBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one; root must come from this layout
        // for the cast to succeed.
        return (LiveVideoPtzPanelBinding)bind(component, root, R.layout.one_live_video_bottom_ptz_ctrl_panel);
    }
}
