/*
 * Binds one DeviceVideoStatus to a small status layout. Whether the device is offline shows or
 * hides groupLayout, and the number-visible flag shows or hides numberLabel and picks the
 * background color of addedImage. Setting the status marks dirty flag 0x1 and requests a rebind,
 * while invalidateAll marks 0x2. executeBindings later takes and clears the flags under a lock,
 * reads both booleans and writes the three view properties when either low flag was set.
 * mDirtyFlags is the state shared between setters and the bind pass, and it is read and written
 * inside synchronized(this).
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torrelia.care.viewer.R;

public class DeviceVideoStatusBinding extends AddedGroupImage4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView numberLabel;

    public DeviceVideoStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout; the private constructor reads slots
        // 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private DeviceVideoStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false; slot 2 is the group layout and slot 1 the added image.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.torrelia.grouping.view.AddedImagView) bindings[1]
            );
        this.groupLayout.setTag(null);
        this.addedImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberLabel = (android.widget.TextView) bindings[3];
        this.numberLabel.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means everything is stale. Plain assignment is enough because the branch
                // bits 0x4 to 0x80 are only set on the local copy inside executeBindings.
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
        // 7 is the ID of the deviceVideoStatus variable; any other ID is refused with false so the
        // caller can tell it was not applied.
        if (7 == variableId) {
            setDeviceVideoStatus((com.torrelia.grouping.data.entity.DeviceVideoStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVideoStatus(@Nullable com.torrelia.grouping.data.entity.DeviceVideoStatus deviceVideoStatus) {
        this.mDeviceVideoStatus = deviceVideoStatus;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID 7 that setVariable accepts, so observers of that property hear of the
        // change.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelia.grouping.data.entity.DeviceVideoStatus deviceVideoStatus = mDeviceVideoStatus;
        int deviceVideoStatusNumVisisbleViewVISIBLEViewGONE = 0;
        int deviceVideoStatusDeviceOfflineViewVISIBLEViewGONE = 0;
        boolean deviceVideoStatusIsNumVisisble = false;
        int deviceVideoStatusNumVisisbleAddedImageAndroidColorC5c5f67AddedImageAndroidColorEae8e8 = 0;
        boolean deviceVideoStatusIsDeviceOffline = false;

        // 0x3 covers flag 0 and flag 1, so both a new status and invalidateAll lead to a full
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null status both booleans stay false, giving numberLabel GONE,
                // groupLayout GONE and the color_eae8e8 background.
                if (deviceVideoStatus != null) {
                    // read deviceVideoStatus.numVisisble
                    deviceVideoStatusIsNumVisisble = deviceVideoStatus.isNumVisisble();
                    // read deviceVideoStatus.deviceOffline
                    deviceVideoStatusIsDeviceOffline = deviceVideoStatus.isDeviceOffline();
                }
            // These bits only record, on the local copy, which side of each condition was taken,
            // matching the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceVideoStatusIsNumVisisble) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceVideoStatusIsDeviceOffline) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read deviceVideoStatus.numVisisble ? R.color.color_5c5f67 : R.color.color_eae8e8
                deviceVideoStatusNumVisisbleAddedImageAndroidColorC5c5f67AddedImageAndroidColorEae8e8 = deviceVideoStatusIsNumVisisble ? getColorFromResource(addedImage, R.color.color_5c5f67) : getColorFromResource(addedImage, R.color.color_eae8e8);
                // read deviceVideoStatus.numVisisble ? View.VISIBLE : View.GONE
                deviceVideoStatusNumVisisbleViewVISIBLEViewGONE = deviceVideoStatusIsNumVisisble ? android.view.View.VISIBLE : android.view.View.GONE;
                // read deviceVideoStatus.deviceOffline ? View.VISIBLE : View.GONE
                deviceVideoStatusDeviceOfflineViewVISIBLEViewGONE = deviceVideoStatusIsDeviceOffline ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: numVisisble true and deviceOffline false give groupLayout GONE, the
        // color_5c5f67 background and numberLabel VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.groupLayout.setVisibility(deviceVideoStatusDeviceOfflineViewVISIBLEViewGONE);
            // The color int is wrapped in a drawable by Converters before being set as the
            // background.
            ViewBindingAdapter.setBackground(this.addedImage, Converters.convertColorToDrawable(deviceVideoStatusNumVisisbleAddedImageAndroidColorC5c5f67AddedImageAndroidColorEae8e8));
            this.numberLabel.setVisibility(deviceVideoStatusNumVisisbleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceVideoStatus
        flag 1 (0x2L): null
        flags 2 and 4 (0x4L, 0x10L): deviceVideoStatus.numVisisble is false
        flags 3 and 5 (0x8L, 0x20L): deviceVideoStatus.numVisisble is true
        flag 6 (0x40L): deviceVideoStatus.deviceOffline is false
        flag 7 (0x80L): deviceVideoStatus.deviceOffline is true
    flag mapping end*/
}
