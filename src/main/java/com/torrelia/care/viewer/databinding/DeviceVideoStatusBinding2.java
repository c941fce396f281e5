/*
 * Binds a DeviceVideoStatus to a layout of four views: a root ConstraintLayout, an AddedImagView,
 * a LinearLayout and a TextView. setDeviceVideoStatus stores the status, sets a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the dirty bits under the object's lock,
 * reads the two status flags, and applies two visibilities and a background color. The mDirtyFlags
 * bitmask is the state shared between the setters and the binding pass: bit 0x1 marks a new status
 * and bit 0x2 marks invalidateAll.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.data.entity.DeviceVideoStatus;

public class DeviceVideoStatusBinding2 extends AddedGroupImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DeviceVideoStatusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the tagged views under root. The private
        // constructor reads slot 0 as the root, 1 as the image view, 2 as the LinearLayout and 3
        // as the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceVideoStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.torrelia.grouping.view.AddedImagView) bindings[1]
            );
        this.linearLayout.setTag(null);
        this.addedImagView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, after the child tags used during mapping have been
        // cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 7 is accepted, the same id that setDeviceVideoStatus reports through
        // notifyPropertyChanged; any other id returns false and stores nothing.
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
            // The flag update is locked because executeBindings reads and clears mDirtyFlags under
            // the same monitor.
            mDirtyFlags |= 0x1L;
        }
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
        // Taking a snapshot and zeroing the flags under the lock means a status set during this
        // pass raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceVideoStatus deviceVideoStatus = mDeviceVideoStatus;
        int deviceVideoStatusNumVisibleJavaLangObjectViewVISIBLEViewGONE = 0;
        int androidColorAddedImagViewJavaLangIntegerRColorColor_5c5f67 = 0;
        int deviceVideoStatusDeviceOfflineViewVISIBLEViewGONE = 0;
        boolean deviceVideoStatusNumVisisble = false;
        boolean deviceVideoStatusDeviceOffline = false;

        // Mask 0x3 covers both a new status and invalidateAll, so either one recomputes all three
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null status leaves both flags false, so both views end up GONE and the
                // background uses color_eae8e8.
                if (deviceVideoStatus != null) {
                    // read deviceVideoStatus.isNumVisisble()
                    deviceVideoStatusNumVisisble = deviceVideoStatus.isNumVisisble();
                    // read deviceVideoStatus.isDeviceOffline()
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


                // read deviceVideoStatus.isNumVisisble() ? View.VISIBLE : View.GONE
                deviceVideoStatusNumVisibleJavaLangObjectViewVISIBLEViewGONE = ((deviceVideoStatusNumVisisble) ? (View.VISIBLE) : (View.GONE));
                // read deviceVideoStatus.isNumVisisble() ? @color/color_5c5f67 : @color/color_eae8e8
                androidColorAddedImagViewJavaLangIntegerRColorColor_5c5f67 = ((deviceVideoStatusNumVisisble) ? (getColorFromResource(addedImagView, R.color.color_5c5f67)) : (getColorFromResource(addedImagView, R.color.color_eae8e8)));
                // read deviceVideoStatus.isDeviceOffline() ? View.VISIBLE : View.GONE
                deviceVideoStatusDeviceOfflineViewVISIBLEViewGONE = ((deviceVideoStatusDeviceOffline) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: numVisisble true and deviceOffline false give the TextView VISIBLE, the
        // LinearLayout GONE and a color_5c5f67 background applied as a color drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linearLayout.setVisibility(deviceVideoStatusDeviceOfflineViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.addedImagView, Converters.convertColorToDrawable(androidColorAddedImagViewJavaLangIntegerRColorColor_5c5f67));
            this.mboundView3.setVisibility(deviceVideoStatusNumVisibleJavaLangObjectViewVISIBLEViewGONE);
        }
    }
}
