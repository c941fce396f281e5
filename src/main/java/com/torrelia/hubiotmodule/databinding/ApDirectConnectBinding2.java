/*
 * Binds a list-item layout with 22 slots to the fields of ApDeviceListItemBinding. The binding
 * holds two variables: deviceItem, an ApConfigModel tracked by bit 0x1, and apDirectConnectBean,
 * tracked by bit 0x2; bit 0x4 requests a full rebind. The view in slot 7 is wrapped as a
 * VisualDoorbellStatusBinding. When bit 0x4 is set, executeBindings gives six views
 * ViewClickCallback objects numbered 1 to 6. On a click, handleClick reads both variables and
 * calls a different ApConfigModel method for each id, passing the bean.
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

public class ApDirectConnectBinding2 extends ApDeviceListItemBinding implements com.torrelia.hubiotmodule.generated.callback.ViewClickCallback.ClickHandler{

    /**
     * No included layouts are registered. Slot 7 is found through its id in sViewsWithIds and then
     * wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists the views found by id, slots 7 to 21. Slots 0 to 6 are the root and the six views
     * whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visual_doorbell_status, 7);
        sViewsWithIds.put(R.id.device_status_icon, 8);
        sViewsWithIds.put(R.id.device_name_layout_llc, 9);
        sViewsWithIds.put(R.id.device_name, 10);
        sViewsWithIds.put(R.id.share_device_prompt, 11);
        sViewsWithIds.put(R.id.device_ai_cloud_service_icon, 12);
        sViewsWithIds.put(R.id.not_current_ap_device, 13);
        sViewsWithIds.put(R.id.power_mode, 14);
        sViewsWithIds.put(R.id.wifi_force_du_signal, 15);
        sViewsWithIds.put(R.id.screenshot_Update_Time, 16);
        sViewsWithIds.put(R.id.device_message_icon, 17);
        sViewsWithIds.put(R.id.red_icon, 18);
        sViewsWithIds.put(R.id.share_device_layout, 19);
        sViewsWithIds.put(R.id.device_move_settign, 20);
        sViewsWithIds.put(R.id.below_line, 21);
    }

    /**
     * The bits are 0x1 for deviceItem, 0x2 for apDirectConnectBean and 0x4 for a full rebind. The
     * starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * The ConstraintLayout from slot 0 is a separate field from the superclass's rootLayout, which
     * also gets a click listener.
     */
    @NonNull
    private final ConstraintLayout rootLayout10;

    /**
     * There are six callbacks, each holding the id that handleClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback3;

    public ApDirectConnectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 22 covers indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ApDirectConnectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. For slot 7, the null check
        // stores null in the field when that view is absent, instead of calling bind on null.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (bindings[7] != null) ? VisualDoorbellStatusBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the lookup tags on the seven views found by tag.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.selectIcon.setTag(null);
        this.statusImage.setTag(null);
        this.connectButton.setTag(null);
        this.leftLayout.setTag(null);
        setRootTag(root);
        // Ids 1 to 6 must match the cases in handleClick; the listener for each view is chosen in
        // executeBindings.
        mCallback6 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 6);
        mCallback4 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 4);
        mCallback2 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 2);
        mCallback1 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 1);
        mCallback5 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 5);
        mCallback3 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending variable bits. executeBindings tests only 0x4,
                // so the dropped bits change nothing.
                mDirtyFlags = 0x4L;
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
        // Returns true for BR.deviceItem and BR.apDirectConnectBean. Any other id returns false
        // and stores nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.deviceItem == variableId) {
            setDeviceItem((com.torrelia.hubiotmodule.apModle.ApConfigModel) variable);
        }
        else if (BR.apDirectConnectBean == variableId) {
            setApDirectConnectBean((com.torrelia.hubiotmodule.apModle.ApDirectConnectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApDirectConnectBean(@Nullable com.torrelia.hubiotmodule.apModle.ApDirectConnectBean ApDirectConnectBean) {
        // handleClick reads this field on each click, so the new bean is used on the next click
        // even though bit 0x2 triggers no view work.
        this.apDirectConnectBean = ApDirectConnectBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.apDirectConnectBean);
        super.requestRebind();
    }
    @Override
    public void setDeviceItem(@Nullable com.torrelia.hubiotmodule.apModle.ApConfigModel DeviceItem) {
        // With deviceItem null every click is ignored, so setting it is what enables the click
        // actions.
        this.deviceItem = DeviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing under the lock keeps any bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after both setters alone the flags are 0x3, so nothing is attached; only 0x4,
        // set by invalidateAll, attaches the listeners. Each pair of view and callback id decides
        // which ApConfigModel method a tap on that view reaches.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(mCallback4);
            this.leftLayout.setOnClickListener(mCallback6);
            this.rootLayout.setOnClickListener(mCallback5);
            this.selectIcon.setOnClickListener(mCallback1);
            this.statusImage.setOnClickListener(mCallback2);
            this.connectButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void handleClick(int __callbackID, android.view.View __eventSource) {
        // Each case reads both fields at click time. The bean may be null and is passed on
        // unchanged; only a null deviceItem skips the call.
        com.torrelia.hubiotmodule.apModle.ApDirectConnectBean deviceDirectConnectBean;
        com.torrelia.hubiotmodule.apModle.ApConfigModel apConfigModel;
        switch (__callbackID) {
            // Id 1 is attached to selectIcon and calls openApReconnect.
            case 1: {
                apConfigModel = this.deviceItem;
                deviceDirectConnectBean = this.apDirectConnectBean;
                if ((apConfigModel) != null) {
                    apConfigModel.openApReconnect(deviceDirectConnectBean);
                }
                break;
            }
            // Id 2 is attached to statusImage and calls openLiveVideoForBean.
            case 2: {
                apConfigModel = this.deviceItem;
                deviceDirectConnectBean = this.apDirectConnectBean;
                if ((apConfigModel) != null) {
                    apConfigModel.openLiveVideoForBean(deviceDirectConnectBean);
                }
                break;
            }
            // Id 3 is attached to connectButton and calls openApMessage.
            case 3: {
                apConfigModel = this.deviceItem;
                deviceDirectConnectBean = this.apDirectConnectBean;
                if ((apConfigModel) != null) {
                    apConfigModel.openApMessage(deviceDirectConnectBean);
                }
                break;
            }
            // Id 4 is attached to contentLayout and calls openDeviceSetting.
            case 4: {
                apConfigModel = this.deviceItem;
                deviceDirectConnectBean = this.apDirectConnectBean;
                if ((apConfigModel) != null) {
                    apConfigModel.openDeviceSetting(deviceDirectConnectBean);
                }
                break;
            }
            // Id 5 is attached to the superclass's rootLayout and calls openTimeLine.
            case 5: {
                apConfigModel = this.deviceItem;
                deviceDirectConnectBean = this.apDirectConnectBean;
                if ((apConfigModel) != null) {
                    apConfigModel.openTimeLine(deviceDirectConnectBean);
                }
                break;
            }
            // Id 6 is attached to leftLayout and calls showMoreDialog.
            case 6: {
                apConfigModel = this.deviceItem;
                deviceDirectConnectBean = this.apDirectConnectBean;
                if ((apConfigModel) != null) {
                    apConfigModel.showMoreDialog(deviceDirectConnectBean);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): deviceItem
        flag 1 (0x2L): apDirectConnectBean
        flag 2 (0x4L): null
    flag mapping end*/
}
