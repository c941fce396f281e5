/*
 * An abstract data binding base for the activity_event_message_details layout. It holds final
 * references to the layout's banner, indicator, lists, texts and containers, plus a bindable
 * CameraDeviceMessage. A concrete subclass supplies setMessage and the binding logic; this class
 * only stores the views through its constructor and offers static factories. The factories without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads do the work through inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.message.CameraDeviceMessage;
import com.torrelia.hubiotmodule.view.banner.TKBanner;
import com.torrelia.hubiotmodule.view.banner.indicator.CuteIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view Binding  for the message details view layout.
 *
 */
public abstract class MessageDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TKBanner banner;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView detailList;

    @NonNull
    public final RecyclerView attachmentList;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final CuteIndicator indicator;

    @NonNull
    public final LinearLayoutCompat actionLayout;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final AppCompatTextView footerText;

    @Bindable
    protected CameraDeviceMessage mMessage;

    /**
     * _localFieldCount is passed to ViewDataBinding, which sizes its per-field listener storage
     * from it; the subclass decides how many observable fields it tracks.
     */
    protected MessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TKBanner banner, RelativeLayout contentLayout,
                                    RecyclerView detailList, RecyclerView attachmentList,
                                    LinearLayoutCompat container,
                                    AppCompatTextView titleText, AppCompatTextView contentText,
                                    AppCompatTextView timeText, RecyclerView imageList,
                                    CuteIndicator indicator, LinearLayoutCompat actionLayout,
                                    AppCompatTextView statusText, RoundedImageView avatarImage,
                                    AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.detailList = detailList;
        this.attachmentList = attachmentList;
        this.container = container;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.imageList = imageList;
        this.indicator = indicator;
        this.actionLayout = actionLayout;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.footerText = footerText;
    }

    @Nullable
    public CameraDeviceMessage getMessage() {
        // This returns whatever is in mMessage, which is null until a subclass assigns it.
        return mMessage;
    }

    public abstract void setMessage(@Nullable CameraDeviceMessage message);

    @NonNull
    public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was installed through
        // DataBindingUtil.setDefaultComponent, and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Here there is no parent and no attach, so the layout root is returned without container
        // LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for it, typed by the explicit type argument.
        return ViewDataBinding.<MessageDetailsBinding>inflateInternal(inflater, R.layout.activity_event_message_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // This is the same path as the four-argument overload, with the parent fixed to null and
        // attachToRoot to false.
        return ViewDataBinding.<MessageDetailsBinding>inflateInternal(inflater, R.layout.activity_event_message_details, null, false, component);
    }

    @Deprecated
    public static MessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that ViewDataBinding.bind returns for this layout
        // id; the view passed in should be the root of an activity_event_message_details layout.
        return (MessageDetailsBinding) bind(component, view, R.layout.activity_event_message_details);
    }
}
