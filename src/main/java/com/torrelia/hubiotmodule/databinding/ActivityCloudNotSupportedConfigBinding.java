/*
 * Binds the cloud-not-supported config layout to an AddedDeviceConfigActivity and sends clicks on
 * five views to that activity's onClick. The constructor maps 24 view slots from the root and
 * hands them to the CloudNotSupportedConfigBinding base. It then wraps this binding in five
 * ViewClickCallback instances with source ids 1 to 5 and calls invalidateAll. The executeBindings
 * pass that follows attaches those callbacks to the views, and each later click arrives in
 * handleClick, which reads the activity field at click time. dirtyFlags, guarded by
 * synchronized(this), records what still needs a rebind.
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
import com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity;
import com.torrelia.hubiotmodule.generated.callback.ViewClickCallback;

public class ActivityCloudNotSupportedConfigBinding extends CloudNotSupportedConfigBinding implements ViewClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots 6 to 23, the views found by id. Slots 0 to 5 are the root and
     * the five clickable views, and they are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
        sViewsWithIds.put(R.id.open_cloud_lookback_prompt3_tv, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.line4, 23);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener listenerBack;

    @Nullable
    private final View.OnClickListener listenerCheck;

    @Nullable
    private final View.OnClickListener listenerButton1;

    @Nullable
    private final View.OnClickListener listenerRadio;

    @Nullable
    private final View.OnClickListener listenerButton2;

    /**
     * Bit 1 marks a changed activity and bit 2 a full invalidation. The initial -1 sets every bit,
     * but the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public ActivityCloudNotSupportedConfigBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 24 is the slot count: index 0 for the root, 1 to 5 for the clickable views, and 6 to 23
        // for the ids in sViewsWithIds.
        this(component, root, mapBindings(component, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public final void handleClick(int sourceId, View callbackView) {
        // Source ids match the constructor's callbacks: 1 is rowLayout1, 2 is radioButton, 3 is
        // button2, 4 is button1 and 5 is underlineTv. Every case passes the clicked view to the
        // same activity onClick, so the activity must tell the views apart itself. A click while
        // activity is null is dropped, and unknown ids do nothing.
        switch (sourceId) {
            case 1: {
                AddedDeviceConfigActivity activityValue = this.activity;
                boolean activityJavaLangObjectNull = (activityValue != null);
                if (activityJavaLangObjectNull) {
                    activityValue.onClick(callbackView);
                }
                return;
            }
            case 2: {
                AddedDeviceConfigActivity activityValue = this.activity;
                boolean activityJavaLangObjectNull = (activityValue != null);
                if (activityJavaLangObjectNull) {
                    activityValue.onClick(callbackView);
                }
                return;
            }
            case 3: {
                AddedDeviceConfigActivity activityValue = this.activity;
                boolean activityJavaLangObjectNull = (activityValue != null);
                if (activityJavaLangObjectNull) {
                    activityValue.onClick(callbackView);
                }
                return;
            }
            case 4: {
                AddedDeviceConfigActivity activityValue = this.activity;
                boolean activityJavaLangObjectNull = (activityValue != null);
                if (activityJavaLangObjectNull) {
                    activityValue.onClick(callbackView);
                }
                return;
            }
            case 5: {
                AddedDeviceConfigActivity activityValue = this.activity;
                boolean activityJavaLangObjectNull = (activityValue != null);
                if (activityJavaLangObjectNull) {
                    activityValue.onClick(callbackView);
                }
                return;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2 = 0;
        // The flags are read and cleared under the lock. If setActivity runs after the snapshot,
        // its bit stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 attaches the listeners, so a pending setActivity alone does not re-run this.
        // For example, flags of 1 give 1 & 2 = 0, and nothing is set. This is enough because the
        // callbacks look up activity when clicked, not when attached.
        if ((dirtyFlags2 & 2L) != 0) {
            this.rowLayout1.setOnClickListener(listenerCheck);
            this.underlineTv.setOnClickListener(listenerButton2);
            this.radioButton.setOnClickListener(listenerRadio);
            this.button1.setOnClickListener(listenerButton1);
            this.button2.setOnClickListener(listenerBack);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bit 1 is absorbed into the full pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted, and false is returned for any other id. A non-null object
        // that is not an AddedDeviceConfigActivity fails the cast with ClassCastException, while
        // null clears the activity.
        if (BR.activity == variableId) {
            setActivity((AddedDeviceConfigActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AddedDeviceConfigActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers of the bindable activity property are notified before a rebind is requested.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field exists and no field
        // change triggers a rebind.
        return false;
    }

    private ActivityCloudNotSupportedConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the base constructor's parameter order, not in index order.
        // Many arguments share a type, so swapping two slots compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.torrelia.hubiotmodule.view.UnderlineTextView) bindings[5]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // The root and the five clickable views have their tags cleared once mapped. setRootTag
        // then links the root view to this binding.
        this.rowLayout1.setTag(null);
        this.underlineTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        setRootTag(root);
        // listeners
        listenerBack = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 3);
        listenerCheck = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 1);
        listenerButton1 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 4);
        listenerRadio = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 2);
        listenerButton2 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 5);
        invalidateAll();
    }
}
