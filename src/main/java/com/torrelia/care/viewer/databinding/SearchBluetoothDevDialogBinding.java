/*
 * Binds the Bluetooth search dialog's views: an add button, a close image, a title text, a page
 * indicator and a ViewPager2. inflate inflates search_bluetooth_dev_dialog_layout and passes the
 * root to bind. bind finds each child by id and builds the binding only when all five exist. The
 * first id not found is named in a NullPointerException.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torrelia.care.viewer.R;
import com.torrelia.hubiotmodule.view.banner.indicator.Vp2IndicatorView;

/**
 * Immutable: all fields are final and assigned once by the private constructor.
 */
public final class SearchBluetoothDevDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton addedBtn;

    @NonNull
    public final AppCompatImageView closeWindowIv;

    @NonNull
    public final AppCompatTextView findDeviceNumTitleTv;

    @NonNull
    public final Vp2IndicatorView indicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, after every lookup returned a view, so each field is non-null.
     */
    private SearchBluetoothDevDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton addedBtn, @NonNull AppCompatImageView closeWindowIv,
            @NonNull AppCompatTextView findDeviceNumTitleTv, @NonNull Vp2IndicatorView indicator,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.addedBtn = addedBtn;
        this.closeWindowIv = closeWindowIv;
        this.findDeviceNumTitleTv = findDeviceNumTitleTv;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same root view bind received; pass it to the dialog as its content.
        return rootView;
    }

    @NonNull
    public static SearchBluetoothDevDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root has no parent layout params
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBluetoothDevDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the new view rather than the parent. If attachToParent
        // is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.search_bluetooth_dev_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBluetoothDevDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks to the throw below with id naming it. Lookups run in field
        // order, so the first absent view in that order is the one reported.
        missingId: {
            id = R.id.added_btn;
            AppCompatButton addedBtn = ViewBindings.findChildViewById(rootView, id);
            if (addedBtn == null) {
                break missingId;
            }

            id = R.id.close_window_iv;
            AppCompatImageView closeWindowIv = ViewBindings.findChildViewById(rootView, id);
            if (closeWindowIv == null) {
                break missingId;
            }

            id = R.id.find_device_num_title_tv;
            AppCompatTextView findDeviceNumTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (findDeviceNumTitleTv == null) {
                break missingId;
            }

            id = R.id.indicator;
            Vp2IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
            return new SearchBluetoothDevDialogBinding((ConstraintLayout) rootView, addedBtn,
                    closeWindowIv, findDeviceNumTitleTv, indicator, viewPager);
        }
        // getResourceName gives the id's full package, type and entry name for the message instead
        // of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
