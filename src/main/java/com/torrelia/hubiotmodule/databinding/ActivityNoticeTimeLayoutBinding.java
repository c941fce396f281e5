/*
 * Binds the notice time selection layout: a root LinearLayoutCompat with three clickable rows
 * (repeat, week and end time) and two TimeWheelLayout pickers, with every row click sent to one
 * activity's onClick. The activity is read only when a click arrives, so changing it sets a dirty
 * bit but changes no views. executeBindings acts solely on the full-rebind bit, which attaches the
 * three listeners. No layouts are included and no fields are observed.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.generated.callback.ViewClickCallback;

public class ActivityNoticeTimeLayoutBinding extends NoticeTimeLayoutBinding implements ViewClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts, so mapBindings needs only the ID table. IDs map to slots 4
        // to 12, while slots 0 to 3 are tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.tv_daily, 4);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.lin_picker, 5);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.picker_time, 6);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.tv_start_time, 7);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.next_grey1, 8);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.end_lin_picker, 9);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.picker_time_end, 10);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.end_tv_start_time, 11);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.end_next_grey1, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityNoticeTimeLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, one more than the highest slot index used, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeTimeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout) bindings[6]
            , (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the lookup tags of the three clickable rows, which sit in slots 3, 1 and 2.
        this.endTimeRow.setTag(null);
        this.repeatRow.setTag(null);
        this.weekRow.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback2 = new ViewClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; bit 0x1 stands for the activity.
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
        // Accepts only BR.timeSelectActivity and returns false for any other ID.
        if (BR.timeSelectActivity == variableId) {
            setActivity((com.torrelia.hubiotmodule.camera_device.setting.time_select.SettingTimeSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.torrelia.hubiotmodule.camera_device.setting.time_select.SettingTimeSelectActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but executeBindings checks only 0x2, so setting the
            // activity alone updates no views; the new value is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeSelectActivity);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // setActivity leaves the flags at 0x1, and since 0x1 & 0x2 is 0, nothing is reassigned.
        if ((dirtyFlags & 0x2L) != 0) {

            this.endTimeRow.setOnClickListener(mCallback3);
            this.repeatRow.setOnClickListener(mCallback1);
            this.weekRow.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source ID leads to the same call, and a null activity makes the click a no-op.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                com.torrelia.hubiotmodule.camera_device.setting.time_select.SettingTimeSelectActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
