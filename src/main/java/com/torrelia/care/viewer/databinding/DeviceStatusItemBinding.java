/*
 * Pushes one DeviceVideoStatus object onto a list item: numberText and rootLayout are shown or
 * hidden, and addedImageView gets one of two color-resource backgrounds. setDeviceVideoStatus
 * stores the object and sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and both ask for
 * a rebind. executeBindings later takes and clears the flags under the lock and rewrites all three
 * views whenever either bit was set. No local fields are registered, so changes inside the status
 * object show only after it is set again or the binding is invalidated.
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

public class DeviceStatusItemBinding extends BaseDeviceStatusItemBinding  {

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
    private final ConstraintLayout rootLayout4;
    @NonNull
    private final TextView numberText;

    public DeviceStatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 the AddedImagView, 2 the LinearLayout and
        // 3 the number text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is registered for change tracking, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (AddedImagView) bindings[1]
            );
        // mapBindings found these views by tag; each tag is cleared once the binding holds the
        // reference.
        this.rootLayout.setTag(null);
        this.addedImageView.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.numberText = (TextView) bindings[3];
        this.numberText.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings treats it the same as a new
                // status through its 0x3 mask.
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
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setDeviceVideoStatus((DeviceVideoStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVideoStatus(@Nullable DeviceVideoStatus DeviceVideoStatus) {
        this.mDeviceVideoStatus = DeviceVideoStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 records that the status object was replaced. requestRebind then schedules
        // executeBindings instead of updating the views here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceVideoStatus deviceVideoStatus = mDeviceVideoStatus;
        boolean deviceVideoStatusNumVisisble = false;
        boolean deviceVideoStatusDeviceOffline = false;
        int deviceVideoStatusNumVisisbleViewGONEViewVISIBLE = 0;
        int addedImageViewAddedImageViewColor5c5f67AddedImageViewColorEae8e8 = 0;
        int rootLayoutDeviceVideoStatusDeviceOfflineViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                        // A null status leaves both booleans false, so numberText and rootLayout
                        // become GONE and the background takes color_eae8e8.
                        if (deviceVideoStatus != null) {
                            // read deviceVideoStatus.numVisisble
                            deviceVideoStatusNumVisisble = deviceVideoStatus.isNumVisisble();
                            // read deviceVideoStatus.deviceOffline
                            deviceVideoStatusDeviceOffline = deviceVideoStatus.isDeviceOffline();
                        }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(deviceVideoStatusNumVisisble) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(deviceVideoStatusDeviceOffline) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read deviceVideoStatus.numVisisble ? View.VISIBLE : View.GONE
                        deviceVideoStatusNumVisisbleViewGONEViewVISIBLE = ((deviceVideoStatusNumVisisble) ? (View.VISIBLE) : (View.GONE));
                        // read deviceVideoStatus.numVisisble ? @color/color_5c5f67 : @color/color_eae8e8
                        addedImageViewAddedImageViewColor5c5f67AddedImageViewColorEae8e8 = deviceVideoStatusNumVisisble ? getColorFromResource(addedImageView, R.color.color_5c5f67) : getColorFromResource(addedImageView, R.color.color_eae8e8);
                        // read deviceVideoStatus.deviceOffline ? View.VISIBLE : View.GONE
                        rootLayoutDeviceVideoStatusDeviceOfflineViewVISIBLEViewGONE = ((deviceVideoStatusDeviceOffline) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: numVisisble true and deviceOffline false give numberText VISIBLE, a
        // color_5c5f67 background wrapped as a drawable by convertColorToDrawable, and rootLayout
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(rootLayoutDeviceVideoStatusDeviceOfflineViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.addedImageView, Converters.convertColorToDrawable(addedImageViewAddedImageViewColor5c5f67AddedImageViewColorEae8e8));
            this.numberText.setVisibility(deviceVideoStatusNumVisisbleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
