/*
 * Connects a layout with 23 view slots to the view fields of NotSupportMotionConfigBinding, and
 * sends clicks on five of those views to the AddedDeviceConfigActivity variable. The constructor
 * collects the views with mapBindings and passes them to the superclass in its parameter order. It
 * then creates five ViewClickCallback objects numbered 1 to 5 and calls invalidateAll.
 * executeBindings attaches the listeners only when bit 0x2 of mDirtyFlags is set. handleClick
 * reads the activity when the click happens, so the activity can be set before or after the
 * listeners are attached.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class AddedDeviceConfigActivityBinding extends NotSupportMotionConfigBinding implements com.torrelia.hubiotmodule.generated.callback.ViewClickCallback.ClickHandler{

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the resource id of each view found by id to its slot in the bindings array, which here
     * is slots 6 to 22. Slots 0 to 5 hold the root and the five views whose tags are cleared in
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_used_look_house, 6);
        sViewsWithIds.put(R.id.add_device_motion_detect_prompt, 7);
        sViewsWithIds.put(R.id.motion_detect_layout, 8);
        sViewsWithIds.put(R.id.motion_detect_switch, 9);
        sViewsWithIds.put(R.id.motion_detect_instructions, 10);
        sViewsWithIds.put(R.id.time_tv, 11);
        sViewsWithIds.put(R.id.week_tv, 12);
        sViewsWithIds.put(R.id.right_arrow_img, 13);
        sViewsWithIds.put(R.id.alarm_time_prompt_tv, 14);
        sViewsWithIds.put(R.id.cloud_storage_layout_bg, 15);
        sViewsWithIds.put(R.id.storage_type_tv, 16);
        sViewsWithIds.put(R.id.open_cloud_lookback_tv, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.open_cloud_lookback_prompt1_tv, 19);
        sViewsWithIds.put(R.id.open_cloud_lookback_prompt2_tv, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.line4, 22);
    }

    /**
     * Bit 0x1 means the activity variable changed and bit 0x2 means a full rebind. Starting at -1
     * sets every bit, so hasPendingBindings is true even before invalidateAll replaces the value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root ConstraintLayout from slot 0 is kept here because the superclass constructor does
     * not receive it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Each callback carries the id it was built with, and handleClick receives that id to pick its
     * case.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback1;

    public AddedDeviceConfigActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 23 is the highest index used, 22, plus one; an index at or past the
        // count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AddedDeviceConfigActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must line up with the superclass parameter at the same position. A wrong
        // index gives a ClassCastException or puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.torrelia.hubiotmodule.view.UnderlineTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the lookup tag on each view found by tag, so later reads of these tags return
        // null.
        this.optionLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioOption.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.linkText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // The callbacks are built after super() because they need this. Their ids 1 to 5 must
        // match the cases in handleClick.
        mCallback2 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 2);
        mCallback4 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 4);
        mCallback5 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 5);
        mCallback3 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 3);
        mCallback1 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 1);
        // Sets bit 0x2 and schedules a pass, so the first executeBindings attaches all five
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings
                // never tests 0x1, so the dropped bit changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.addedDeviceConfigActivity. A value of another type throws
        // ClassCastException at the cast, while null is accepted and clears the field.
        boolean variableSet = true;
        if (BR.addedDeviceConfigActivity == variableId) {
            setAddedDeviceConfigActivity((com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddedDeviceConfigActivity(@Nullable com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity AddedDeviceConfigActivity) {
        this.addedDeviceConfigActivity = AddedDeviceConfigActivity;
        synchronized(this) {
            // Bit 0x1 causes no view work in executeBindings. The new activity takes effect
            // because handleClick reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addedDeviceConfigActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a bit set while binding runs is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached; after only
        // setAddedDeviceConfigActivity the flags are 0x1, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionLayout.setOnClickListener(mCallback1);
            this.radioOption.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback3);
            this.cancelButton.setOnClickListener(mCallback4);
            this.linkText.setOnClickListener(mCallback5);
        }
    }

    // Every click callback is forwarded to the activity's onClick.
    @Override
    public final void handleClick(int __callbackID, android.view.View __eventSource) {
        // The field is read once into a local so one click sees a single value. When the activity
        // is null the click is dropped.
        com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity addedDeviceConfigActivity = this.addedDeviceConfigActivity;
        if (!((addedDeviceConfigActivity) != null)) {
            return;
        }
        // Ids outside 1 to 5 match no case and do nothing. Because all five ids call the same
        // method, the activity tells the views apart by __eventSource.
        switch (__callbackID) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                addedDeviceConfigActivity.onClick(__eventSource);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): addedDeviceConfigActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
