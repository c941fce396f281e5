/*
 * Binds one DeviceVideoStatus to a four-view layout. Its isNumVisisble flag shows or hides a text
 * view and picks one of two color resources for the AddedImagView background; its isDeviceOffline
 * flag shows or hides the LinearLayout. setDeviceVideoStatus and invalidateAll set dirty bits and
 * request a rebind, and executeBindings later takes and clears those bits under the lock before
 * updating the views. A null status binds as if both flags were false.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.data.entity.DeviceVideoStatus;
import com.torrelia.grouping.view.AddedImagView;

public class AddedGroupImage3LayoutBinding extends AddedGroupImage3LayoutBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public AddedGroupImage3LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root: 0 is the root ConstraintLayout, 1 the
        // AddedImagView, 2 the LinearLayout and 3 the TextView, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddedGroupImage3LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (AddedImagView) bindings[1]
            );
        // Tags on the bound views are cleared once they are mapped; the closing invalidateAll
        // schedules the first full bind.
        this.linearLayout.setTag(null);
        this.addedImagView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 a new status; executeBindings treats
                // either one as a reason to update all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and passed to setDeviceVideoStatus, which throws
        // ClassCastException for anything other than a DeviceVideoStatus or null; any other id
        // changes nothing and returns false.
        if (7 == variableId) {
            setDeviceVideoStatus((DeviceVideoStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVideoStatus(@Nullable DeviceVideoStatus deviceVideoStatus) {
        this.deviceVideoStatus = deviceVideoStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 7 are told before the rebind request, so the views change later in
        // executeBindings, not here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit that a setter sets while the
        // views are being updated stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceVideoStatus deviceVideoStatus = this.deviceVideoStatus;
        int addedViewColor = 0;
        int isNumIsVisible = 0;
        int isDeviceOfflineVisible = 0;
        boolean isNumVisisble = false;
        boolean isDeviceOffline = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (deviceVideoStatus != null) {
                    // read deviceVideoStatus.isNumVisisble()
                    isNumVisisble = deviceVideoStatus.isNumVisisble();
                    // read deviceVideoStatus.isDeviceOffline()
                    isDeviceOffline = deviceVideoStatus.isDeviceOffline();
                }
            // These extra bits only record, in the local copy, which branch each flag took; the
            // view update below checks just 0x1 and 0x2.
            if((dirtyFlags & 0x3L) != 0) {
                if(isNumVisisble) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDeviceOffline) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isNumVisisble ? View.VISIBLE : View.GONE
                isNumIsVisible = ((isNumVisisble) ? (View.VISIBLE) : (View.GONE));
            // read isNumVisisble ? @color/color_5c5f67 : @color/color_eae8e8
            addedViewColor = ((isNumVisisble) ? (getColorFromResource(addedImagView, R.color.color_5c5f67)) : (getColorFromResource(addedImagView, R.color.color_eae8e8)));
            // read isDeviceOffline ? View.VISIBLE : View.GONE
            isDeviceOfflineVisible = ((isDeviceOffline) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a status with isNumVisisble true and isDeviceOffline false shows the text view,
        // paints the AddedImagView with color_5c5f67 and hides the LinearLayout; a null status
        // hides both views and paints color_eae8e8.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linearLayout.setVisibility(isDeviceOfflineVisible);
            ViewBindingAdapter.setBackground(this.addedImagView, Converters.convertColorToDrawable(addedViewColor));
            this.mboundView3.setVisibility(isNumIsVisible);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
