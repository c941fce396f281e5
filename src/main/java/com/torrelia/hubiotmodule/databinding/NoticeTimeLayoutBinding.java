/*
 * Declares the data-binding contract for activity_notice_time_layout, a screen of rows and icons
 * with two TimeWheelLayout pickers from the wheelpicker library and cancel and confirm texts. The
 * class is abstract: a concrete binding implements setActivity, and getActivity returns the
 * bindable SettingTimeSelectActivity field. Static inflate and bind overloads either take a
 * component or fill in DataBindingUtil.getDefaultComponent. In both cases they cast what
 * ViewDataBinding returns for this layout back to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.time_select.SettingTimeSelectActivity;

/**
 * View fields are final and set once, so an instance is tied to a single inflated tree.
 */
public abstract class NoticeTimeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayoutCompat startTimeRow;
    @NonNull
    public final LinearLayoutCompat endTimeRow;
    @NonNull
    public final LinearLayoutCompat repeatRow;
    @NonNull
    public final LinearLayoutCompat weekRow;

    @NonNull
    public final AppCompatImageView confirmIcon;

    /**
     * Two separate TimeWheelLayout instances; each keeps its own selection.
     */
    @NonNull
    public final TimeWheelLayout hourWheel;
    @NonNull
    public final TimeWheelLayout minuteWheel;

    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final AppCompatTextView confirmText;

    // Acesso ao Activity no DataBinding
    @Bindable protected SettingTimeSelectActivity mActivity;

    /**
     * Protected, so only the concrete binding builds it; each view argument fills the field of the
     * same name.
     */
    protected NoticeTimeLayoutBinding(Object bindingComponent,
                                      View root, int localFieldCount,
                                      LinearLayoutCompat rootLayout,
                                      AppCompatImageView backIcon,
                                      AppCompatTextView titleText,
                                      LinearLayoutCompat startTimeRow,
                                      LinearLayoutCompat endTimeRow,
                                      LinearLayoutCompat repeatRow,
                                      LinearLayoutCompat weekRow,
                                      AppCompatImageView confirmIcon,
                                      TimeWheelLayout hourWheel,
                                      TimeWheelLayout minuteWheel,
                                      AppCompatTextView cancelText,
                                      AppCompatTextView confirmText) {
        // The component, root and local field count reach ViewDataBinding before any view field is
        // set.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.startTimeRow = startTimeRow;
        this.endTimeRow = endTimeRow;
        this.repeatRow = repeatRow;
        this.weekRow = weekRow;
        this.confirmIcon = confirmIcon;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    /**
     * Implemented by the concrete binding; getActivity reads mActivity, so it returns null until a
     * value has been stored there.
     */
    public abstract void setActivity(@Nullable SettingTimeSelectActivity activity);

    @Nullable
    public SettingTimeSelectActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static NoticeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component-only overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoticeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object component) {
        // When attachToRoot is true, inflateInternal adds the view to root. The cast holds only
        // because the library maps activity_notice_time_layout to a subclass of this type.
        return (NoticeTimeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_time_layout, root, attachToRoot, component);
    }

    public static NoticeTimeLayoutBinding bind(@NonNull View view) {
        // The default component may be null if none was ever set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_notice_time_layout for the cast to
        // succeed.
        return (NoticeTimeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_notice_time_layout);
    }

    @Deprecated
    @NonNull
    public static NoticeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (NoticeTimeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_time_layout, null, false, component);
    }
}
