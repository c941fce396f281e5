/*
 * Gives typed access to the views of one low-battery setting item, so list or screen code can set
 * its text and selection image directly. Both inflate methods inflate
 * low_battery_setting_item_layout and hand the root to bind. bind resolves six required children
 * in a fixed order and builds the binding only when all are found. If any is absent it throws with
 * the resource name of the first missing id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class LowBatterySettingItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group changes the visibility of every view it references at once.
     */
    @NonNull
    public final Group contentGroup;
    /**
     * Typed as a plain View because no narrower type is needed for the way this binding exposes
     * it.
     */
    @NonNull
    public final View contentLayout;
    @NonNull
    public final TextView itemText;
    @NonNull
    public final View line1;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final TextView titleView;

    private LowBatterySettingItemBinding(@NonNull ConstraintLayout rootView1, @NonNull Group contentGroup1, @NonNull View contentLayout1, @NonNull TextView itemText1, @NonNull View line11, @NonNull ImageView selectImage1, @NonNull TextView titleView1) {
        this.rootView = rootView1;
        this.contentGroup = contentGroup1;
        this.contentLayout = contentLayout1;
        this.itemText = itemText1;
        this.line1 = line11;
        this.selectImage = selectImage1;
        this.titleView = titleView1;
    }

    @NonNull
    public static LowBatterySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, which is allowed only because attachToParent is false.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LowBatterySettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attaching, so the parent only supplies layout parameters;
        // addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.low_battery_setting_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LowBatterySettingItemBinding bind(@NonNull View rootView) {
        // Lookups run in this order, and id always holds the id of the current lookup; the first
        // null result ends the chain with that id still set.
        int id = R.id.content_group;
        Group group = (Group) ViewBindings.findChildViewById(rootView, id);
        if (group != null) {
            id = R.id.content_layout;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                id = R.id.item_text;
                TextView itemTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemTextView != null) {
                    id = R.id.line1;
                    View lineView = ViewBindings.findChildViewById(rootView, id);
                    if (lineView != null) {
                        id = R.id.select_img;
                        ImageView selectImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (selectImageView != null) {
                            id = R.id.title_view;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleTextView != null) {
                                // The cast to ConstraintLayout holds only while the layout's root
                                // element stays a ConstraintLayout.
                                return new LowBatterySettingItemBinding((ConstraintLayout) rootView, group, contentView, itemTextView, lineView, selectImageView, titleTextView);
                            }
                        }
                    }
                }
            }
        }

        // Reaching this point means one lookup returned null; the message gives that view's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
