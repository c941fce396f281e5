/*
 * A data binding for a device-config layout that nests three included bindings and a button. The
 * constructor maps the root, the button, a LinearLayoutCompat and the three includes, registers
 * the includes as contained bindings, and creates one click callback. setActivity stores the
 * AddedDeviceConfigActivity, sets bit 0x8 and requests a rebind. executeBindings then pushes the
 * activity into the includes, attaches the click listener on a full rebind, and runs each
 * include's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner cascade to
 * the includes, and button clicks come back through _internalCallbackOnClick.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity;

public class CloudConfigBinding extends AddedDeviceConfigBinding implements com.torrelia.hubiotmodule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Includes under the root (index 0) fill slots 2, 3 and 4 with bindings for the three
        // named layouts, in that order. Slot 5 comes from sViewsWithIds and slot 1 is the button,
        // so the array needs 6 entries.
        INCLUDES.setIncludes(0, 
            new String[] {"activity_cloud_supported_config", "activity_cloud_not_supported_config", "activity_not_support_motion_supported_config"},
            new int[] {2, 3, 4},
            new int[] {R.layout.activity_cloud_supported_config, R.layout.activity_cloud_not_supported_config,
                R.layout.activity_not_support_motion_supported_config});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_support_motion_and_cloud, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public CloudConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }
    private CloudConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields, one per include, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[1]
            , (NotSupportMotionConfigBinding) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (CloudNotSupportedConfigBinding) bindings[3]
            , (ActivityCloudSupportedConfigBinding) bindings[2]
            );
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each include is registered as a child of this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.includedLayout);
        setContainedBinding(this.bottomLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torrelia.hubiotmodule.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that makes executeBindings attach the click listener, and
                // it also triggers pushing the activity into the includes.
                mDirtyFlags = 0x10L;
        }
        bottomLayout.invalidateAll();
        includedLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the binding's own flags, so pending work in any child is
        // reported even when mDirtyFlags is 0.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((AddedDeviceConfigActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AddedDeviceConfigActivity Activity) {
        // The field is written outside the lock. Bit 0x8 then ensures the next executeBindings
        // passes the new activity to the includes.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case handles one of the 3 local fields; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNotSupportMotionConfig((NotSupportMotionConfigBinding) object, fieldId);
            case 1 :
                return onChangeCloudSupportedConfig((ActivityCloudSupportedConfigBinding) object, fieldId);
            case 2 :
                return onChangeCloudNotSupportedConfig((CloudNotSupportedConfigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotSupportMotionConfig(NotSupportMotionConfigBinding NotSupportMotionConfig, int fieldId) {
        // Only a whole-object change (BR._all) dirties this binding; a change to a single property
        // inside the include returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudSupportedConfig(ActivityCloudSupportedConfigBinding CloudSupportedConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudNotSupportedConfig(CloudNotSupportedConfigBinding CloudNotSupportedConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setActivity call during the run sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddedDeviceConfigActivity activity = this.activity;
        if ((dirtyFlags & 0x10L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
        // 0x18 matches either bit. After setActivity alone the flags are 0x8: 0x8 & 0x10 is 0, so
        // the listener is left alone, but 0x8 & 0x18 is 0x8, so all three includes get the
        // activity.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setActivity(activity);
            this.includedLayout.setActivity(activity);
            this.bottomLayout.setAddedDeviceConfigActivity(activity);
        }
        // These calls run whatever the flags, since each include tracks its own pending work. Bits
        // 0x1 to 0x4 are tested nowhere and serve only to get this method called.
        executeBindingsOn(bottomLayout);
        executeBindingsOn(includedLayout);
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AddedDeviceConfigActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        // A click that arrives before any activity is set is dropped silently. sourceId is not
        // consulted, as mCallback1 is the only callback created.
        if (activityJavaLangObjectNull) {
            activity.onClick(callbackArg_0);
        }
    }
    // dirty flag bits: 0x1 toolbar, 0x2 bottomLayout, 0x4 includedLayout, 0x8 activity, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
