/*
 * Holds typed references to the views of the alarm_strong_activity layout and gives static
 * factories that either inflate that layout or wrap a view already inflated from it. A concrete
 * subclass passes each view into the protected constructor, which stores it in a final field, so
 * callers reach views through these fields instead of looking them up by id. One field,
 * includedLayout, is itself a binding of an included layout, so its views sit one level further
 * down. Every factory ends in the data-binding library, with R.layout.alarm_strong_activity fixing
 * which layout is used.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.torrelia.framwork.view.BatteryView;
import com.torrelia.framwork.view.RoundRectLayout;
import com.torrelia.framwork.widget.RCImageView;
import com.torrelia.hubiotmodule.R;

public abstract class AlarmStrongActivityBinding extends ViewDataBinding {
    @NonNull
    public final RoundRectLayout roundRectLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final BatteryView batteryView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView secondTextView;

    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility shows or hides every
     * view it references at once, and the same holds for secondGroup and thirdGroup.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RelativeLayout actionLayout;

    /**
     * This is a nested binding rather than a View, so the included layout's views are read through
     * its own fields, and its top view through includedLayout.getRoot().
     */
    @NonNull
    public final DoorbellAlarmVideoPlayStatusBinding includedLayout;

    @NonNull
    public final AppCompatTextView arrowText;

    @NonNull
    public final LinearLayoutCompat valueLayout;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final RCImageView thumbnailImage;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group thirdGroup;

    @NonNull
    public final ZJMediaRenderView mediaRenderView;

    @NonNull
    public final TextView footerText;

    /**
     * The first three arguments go to ViewDataBinding, where _localFieldCount is the number of
     * observable fields the subclass tracks. The remaining 25 must come in exactly this order,
     * because each one is assigned to the field in the same position.
     */
    protected AlarmStrongActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundRectLayout roundRectLayout
        , ImageView imageView
        , View divider
        , TextView firstTextView
        , BatteryView batteryView
        , ImageView secondImageView
        , View secondDivider
        , TextView secondTextView
        , Group firstGroup
        , ConstraintLayout contentLayout
        , RelativeLayout actionLayout
        , DoorbellAlarmVideoPlayStatusBinding includedLayout
        , AppCompatTextView arrowText
        , LinearLayoutCompat valueLayout
        , AppCompatTextView valueText
        , RCImageView thumbnailImage
        , Group secondGroup
        , View thirdDivider
        , ImageView thirdImageView
        , TextView subtitleText
        , TextView titleText
        , ConstraintLayout rootLayout
        , Group thirdGroup
        , ZJMediaRenderView mediaRenderView
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundRectLayout = roundRectLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.firstTextView = firstTextView;
        this.batteryView = batteryView;
        this.secondImageView = secondImageView;
        this.secondDivider = secondDivider;
        this.secondTextView = secondTextView;
        this.firstGroup = firstGroup;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.includedLayout = includedLayout;
        this.arrowText = arrowText;
        this.valueLayout = valueLayout;
        this.valueText = valueText;
        this.thumbnailImage = thumbnailImage;
        this.secondGroup = secondGroup;
        this.thirdDivider = thirdDivider;
        this.thirdImageView = thirdImageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.thirdGroup = thirdGroup;
        this.mediaRenderView = mediaRenderView;
        this.footerText = footerText;
    }

    /**
     * Takes the component set through DataBindingUtil as the default and delegates to the
     * four-argument form.
     */
    @NonNull
    public static AlarmStrongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlarmStrongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the layout's root params resolve against it. With attachToRoot true
        // the inflated view is also added to root.
        return ViewDataBinding.<AlarmStrongActivityBinding>inflateInternal(inflater, R.layout.alarm_strong_activity, root, attachToRoot, component);
    }
    @NonNull
    public static AlarmStrongActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and its layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlarmStrongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlarmStrongActivityBinding>inflateInternal(inflater, R.layout.alarm_strong_activity, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from alarm_strong_activity, such as an activity's
     * content view, instead of inflating a new one.
     */
    public static AlarmStrongActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlarmStrongActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id: bind looks up the binding registered for
        // alarm_strong_activity, so the object it returns is a subclass of this type.
        return (AlarmStrongActivityBinding)bind(component, view, R.layout.alarm_strong_activity);
    }

}
