/*
 * Binds one row of a device list: it pushes a ListDeviceBean's name, state text, status and
 * selection into the row's views, and it forwards taps on the row to a DeviceItemClickListener
 * along with the bean and its position. Each setter stores its variable, sets its bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views the set bits affect. The click listener is attached on the
 * pass that follows invalidateAll, while onClick reads the current listener, device and position
 * each time it fires.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;
import devicelist.DeviceItemClickListener;

/**
 * Acts as its own ClickCallback.Listener, so the root's click callback arrives in onClick with
 * source id 1.
 */
public class AddedDeviceListItemBinding2 extends AddedDeviceListItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is found by resource id and stored in binding slot 5, the index the constructor
        // casts to RoundedImageView.
        sViewsWithIds.put(R.id.icon, 5);
    }

    /**
     * Starts with every bit set, so work is pending until invalidateAll narrows it. The bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    // listener fields
    private final android.view.View.OnClickListener mCallback1;

    public AddedDeviceListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, radio button at 1, state text at 2, name text at 3, type text at 4
        // and icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddedDeviceListItemBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange
        // never reacts.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (android.widget.RadioButton) bindings[1]
                );
        // Tags are cleared on each bound view once it has been mapped, and setRootTag then ties
        // the root view to this binding.
        this.nameTv.setTag(null);
        this.stateTv.setTag(null);
        this.typeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectRadioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone gives a full refresh, because the device block tests mask 0xa (bits
                // 1 and 3) and the listener block tests 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position or view-model bits that change
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 39, 7 and 13 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and stores nothing. An object of the wrong type for a known id throws
        // ClassCastException.
        if (39 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setDevice((ListDeviceBean) variable);
        }
        else if (13 == variableId) {
            setDeviceViewModel((DeviceItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0 is in no mask that executeBindings tests, so a new position changes no view;
            // only onClick reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDeviceViewModel(@Nullable devicelist.DeviceItemClickListener DeviceViewModel) {
        this.mDeviceViewModel = DeviceViewModel;
        synchronized(this) {
            // Bit 2 is in no tested mask either, so the listener is only read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The fields are read at click time, so a tap uses the device and position set last, even
     * before a rebind has run. With no listener set, the tap is ignored; device and position may
     * be passed as null.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // deviceViewModel
        devicelist.DeviceItemClickListener deviceViewModel = mDeviceViewModel;
        // device
        com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean device = mDevice;
        // position
        java.lang.Integer position = mPosition;
        // deviceViewModel != null
        boolean deviceViewModelJavaLangObjectNull = false;

        deviceViewModelJavaLangObjectNull = (deviceViewModel) != (null);
        if (deviceViewModelJavaLangObjectNull) {
            deviceViewModel.itemClick(callbackArg_0, device, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceString = null;
        boolean deviceIsSelectStatu = false;
        boolean deviceIsDeviceStatusDeviceDeviceStatusDeviceIsDeviceStatus = false;
        int deviceIsDeviceStatusViewGONEViewVISIBLE = 0;
        boolean deviceIsDeviceStatus = false;
        java.lang.String deviceDeviceSateText = null;
        // device
        com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean device = mDevice;

        // Example: after setDevice alone, dirtyFlags is 0x2, and 0x2 & 0xa is non-zero, so the
        // device views refresh. After setPosition alone, 0x1 & 0xa is 0 and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                // With a null device the defaults apply: name and type text are set to null,
                // stateTv is visible, typeTv is disabled and the radio button is unchecked.
                if(device != null) {
                    // read device.selectStatu
                    deviceIsSelectStatu = device.isSelectStatu();
                    // read device.deviceName
                    deviceString = device.getDeviceName();
                    // read device.deviceSateText
                    deviceDeviceSateText = device.getDeviceSateText();
                    // read device.isDeviceStatus()
                    deviceIsDeviceStatus = device.isDeviceStatus();
                    // read device.isDeviceStatus()
                    deviceIsDeviceStatusDeviceDeviceStatusDeviceIsDeviceStatus = device.isDeviceStatus();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(deviceIsDeviceStatusDeviceDeviceStatusDeviceIsDeviceStatus) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read device.isDeviceStatus() ? View.GONE : View.VISIBLE
                deviceIsDeviceStatusViewGONEViewVISIBLE = ((deviceIsDeviceStatusDeviceDeviceStatusDeviceIsDeviceStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, deviceString);
            this.stateTv.setVisibility(deviceIsDeviceStatusViewGONEViewVISIBLE);
            // typeTv is enabled exactly when the status is true, the opposite of stateTv's
            // visibility.
            this.typeTv.setEnabled(deviceIsDeviceStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, deviceDeviceSateText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectRadioButton, deviceIsSelectStatu);
        }
        // Only bit 3 attaches the listener. That happens on the pass after construction or after
        // invalidateAll, not on each device change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): device
        flag 2 (0x4L): deviceViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): device.isDeviceStatus() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): device.isDeviceStatus() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
