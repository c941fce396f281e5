/*
 * Collects the twelve child views of the lansearch_add_device layout into typed final fields,
 * three of them ConstraintLayout Group helpers. Callers get an instance through either inflate
 * method, which both finish in bind, or call bind on a root inflated elsewhere. bind looks the IDs
 * up in a fixed order and returns an instance only after every one is found, so each public field
 * is non-null once an object exists. The root must be a ConstraintLayout, since bind casts it
 * after the lookups.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class LansearchAddDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view the layout lists as
     * its member, so this field, listviewGroup and searchAddDeviceGroup each show or hide a set of
     * views at once.
     */
    @NonNull
    public final Group addTipsGroup;

    @NonNull
    public final TextView deviceCountText;

    /**
     * Bound to R.id.device_listView; bind sets no adapter, so rows appear only after the caller
     * supplies one.
     */
    @NonNull
    public final ListView deviceListView;

    /**
     * Bound to R.id.imageView1.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView lansearchDeviceTips;

    @NonNull
    public final Group listviewGroup;

    @NonNull
    public final TextView noCameraFoundText;

    @NonNull
    public final Group searchAddDeviceGroup;

    @NonNull
    public final Button searchDeviceButton;

    /**
     * firstTextView, secondTextView and thirdTextView are bound to R.id.textView1, R.id.textView2
     * and R.id.textView3, in that order.
     */
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Private, so bind is the only place that creates an instance, and only with views it has
     * already checked.
     */
    private LansearchAddDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group addTipsGroup, @NonNull TextView deviceCountText,
            @NonNull ListView deviceListView, @NonNull ImageView imageView,
            @NonNull TextView lansearchDeviceTips, @NonNull Group listviewGroup,
            @NonNull TextView noCameraFoundText, @NonNull Group searchAddDeviceGroup,
            @NonNull Button searchDeviceButton, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.addTipsGroup = addTipsGroup;
        this.deviceCountText = deviceCountText;
        this.deviceListView = deviceListView;
        this.imageView = imageView;
        this.lansearchDeviceTips = lansearchDeviceTips;
        this.listviewGroup = listviewGroup;
        this.noCameraFoundText = noCameraFoundText;
        this.searchAddDeviceGroup = searchAddDeviceGroup;
        this.searchDeviceButton = searchDeviceButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one and is not attached
     * anywhere.
     */
    @NonNull
    public static LansearchAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root itself, so bind always receives the
     * inflated root and not the parent. parent may be null only when attachToParent is false;
     * otherwise addView is called on null and throws NullPointerException.
     */
    @NonNull
    public static LansearchAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lansearch_add_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LansearchAddDeviceBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // A failed lookup breaks past the return to the code after this block, with id left
        // holding the ID that was not found.
        missingId: {
            id = R.id.add_tips_view;
            Group addTipsGroup = ViewBindings.findChildViewById(rootView, id);
            if (addTipsGroup == null) {
                break missingId;
            }

            id = R.id.device_count_tv;
            TextView deviceCountText = ViewBindings.findChildViewById(rootView, id);
            if (deviceCountText == null) {
                break missingId;
            }

            id = R.id.device_listView;
            ListView deviceListView = ViewBindings.findChildViewById(rootView, id);
            if (deviceListView == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lansearch_device_tips;
            TextView lansearchDeviceTips = ViewBindings.findChildViewById(rootView, id);
            if (lansearchDeviceTips == null) {
                break missingId;
            }

            id = R.id.listview_group;
            Group listviewGroup = ViewBindings.findChildViewById(rootView, id);
            if (listviewGroup == null) {
                break missingId;
            }

            id = R.id.no_camera_found;
            TextView noCameraFoundText = ViewBindings.findChildViewById(rootView, id);
            if (noCameraFoundText == null) {
                break missingId;
            }

            id = R.id.search_add_device_group;
            Group searchAddDeviceGroup = ViewBindings.findChildViewById(rootView, id);
            if (searchAddDeviceGroup == null) {
                break missingId;
            }

            // Looked up as Button; a view under this ID that is not a Button fails with
            // ClassCastException at this assignment.
            id = R.id.search_device_btn;
            Button searchDeviceButton = ViewBindings.findChildViewById(rootView, id);
            if (searchDeviceButton == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the root is cast here, so a root
            // that is not a ConstraintLayout throws ClassCastException.
            return new LansearchAddDeviceBinding((ConstraintLayout) rootView, addTipsGroup,
                    deviceCountText, deviceListView, imageView, lansearchDeviceTips, listviewGroup,
                    noCameraFoundText, searchAddDeviceGroup, searchDeviceButton, firstTextView,
                    secondTextView, thirdTextView);
        }
        // Example: if add_tips_view and device_count_tv exist but device_listView does not, id is
        // R.id.device_listView here, and the message ends with its full resource name in
        // package:id/device_listView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
