/*
 * Connects the device-type selection layout to an AddSelectDeviceTypeActivity1 through click
 * listeners. The constructor gets views from a 17-slot array filled by mapBindings and hands them
 * to the superclass. It then builds six ClickCallback listeners, each with a source id from 1 to
 * 6, and calls invalidateAll so the first executeBindings pass attaches them. Each click reaches
 * _internalCallbackOnClick and goes on to the activity's onClick with the clicked view, or is
 * dropped while no activity is set. mDirtyFlags is read and written under a lock on this binding:
 * bit 0x1 marks an activity change and bit 0x2 a full rebind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;

public class AddDeviceSelectTypeBinding extends ActivityAddSelectDeviceTypeBinding
    implements com.torrelia.care.viewer.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are declared through sIncludes; the two included layouts in slots 8 and 9
        // are bound by hand in the constructor.
        sIncludes = null;
        // Views looked up by id go into slots 8 to 16 of the array. The constructor also reads
        // slots 0 to 7, which this table does not fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.serach_bluetooth_device_layout, 8);
        sViewsWithIds.put(R.id.not_permission_serach_device_layout, 9);
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.add_device_title, 11);
        sViewsWithIds.put(R.id.manual_device_addition_tv, 12);
        sViewsWithIds.put(R.id.scan_added_device_icon_iv, 13);
        sViewsWithIds.put(R.id.ap_hotspot_addition_icon_iv, 14);
        sViewsWithIds.put(R.id.qr_code_addition_icon_iv, 15);
        sViewsWithIds.put(R.id.lan_addition_icon_iv, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AddDeviceSelectTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index, 16, used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddDeviceSelectTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange tracking none.
        // Slot 0, the root ScrollView, is read below instead of passed up. Slots 8 and 9 are
        // wrapped by their own binding's bind, and an empty slot yields null rather than an
        // exception.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , bindings[9] != null ? com.torrelia.care.viewer.databinding.NoPermissionSearchDeviceBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , bindings[8] != null ? com.torrelia.care.viewer.databinding.BluetoothSearchBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The views taken from slots 0 to 7 have their tags reset to null; setRootTag then ties
        // this binding to the root view.
        this.firstLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 5);
        // Listeners are created once and never replaced. Their ids select the switch case in
        // _internalCallbackOnClick, and each case reads the activity at click time, so a later
        // setActivity needs no new listeners.
        mCallback6 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 6);
        mCallback3 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 4);
        mCallback1 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 2);
        // The field initializer has already set mDirtyFlags to all ones after the superclass
        // constructor; this call replaces that with 0x2 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 alone still
                // reattaches every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false and changes nothing.
        // A value of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setActivity((com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1 Activity) {
        // Written outside the lock; click handlers read the field fresh, so the new activity takes
        // effect on the next click.
        this.activity = Activity;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings never tests, so the rebind this requests
            // changes no listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six cases pass the clicked view to the same activity.onClick, so the activity tells
        // the buttons apart by the view. A source id outside 1 to 6 is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1 activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // Checking the local copy means a setActivity(null) made between the check and the
                // call cannot cause a NullPointerException.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1 activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1 activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1 activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1 activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1 activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means bits set while bindings run trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. Source ids: firstLayout 4, firstImage 1,
        // secondLayout 6, thirdLayout 5, fourthLayout 3, bottomText 2. A tap on bottomText
        // therefore reaches case 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstLayout.setOnClickListener(mCallback4);
            this.firstImage.setOnClickListener(mCallback1);
            this.secondLayout.setOnClickListener(mCallback6);
            this.thirdLayout.setOnClickListener(mCallback5);
            this.fourthLayout.setOnClickListener(mCallback3);
            this.bottomText.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
