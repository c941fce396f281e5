/*
 * Binds the cloud settings card: it resolves the card's views from an inflated root, wires three
 * click listeners and forwards their clicks to the bound DeviceSettingCloudCardView. The public
 * constructor maps the view tree once into a nine-slot array and passes those slots to the
 * DeviceCloudCardViewBinding superclass. It then creates ViewClickCallback listeners that report
 * back to handleClick with ids 1 to 3. A dirtyFlags bit mask, guarded by synchronizing on this,
 * drives rebinding: invalidateAll and setCardView set bits and request a rebind, and
 * executeBindings takes and clears the mask before attaching the listeners.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.component.settingCloud.DeviceSettingCloudCardView;
import com.torrelia.hubiotmodule.generated.callback.ViewClickCallback;

public class DeviceSettingCloudBinding extends DeviceCloudCardViewBinding implements ViewClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final ConstraintLayout rootLayout8;
    @Nullable
    private final View.OnClickListener listenerOne;
    @Nullable
    private final View.OnClickListener listenerTwo;
    @Nullable
    private final View.OnClickListener listenerThree;
    /**
     * Starts as -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
     * narrows the mask.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.cloud_icon, 4);
        sparseIntArray.put(R.id.not_cloud_layout, 5);
        sparseIntArray.put(R.id.cloud_package_info_layout, 6);
        sparseIntArray.put(R.id.all_day_storage_name, 7);
        sparseIntArray.put(R.id.event_store_name, 8);
    }

    public DeviceSettingCloudBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slot 0 for the root, slots 1 to 3 for the clickable views and
        // slots 4 to 8 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private DeviceSettingCloudBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; a slot holding a
        // different view type would throw ClassCastException here.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[8], (AppCompatButton) bindings[2], (LinearLayoutCompat) bindings[5], (AppCompatButton) bindings[1], (AppCompatTextView) bindings[3]);
        // Clears the tag once the view has its slot, so the view no longer carries a tag.
        this.firstButton.setTag(null);
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.secondButton.setTag(null);
        this.tipText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        this.setRootTag(root);
        // The int given to each callback is the sourceId that handleClick receives: listenerOne
        // carries 2, listenerTwo 3 and listenerThree 1, so the field names do not match the ids.
        this.listenerOne = new ViewClickCallback(this, 2);
        this.listenerTwo = new ViewClickCallback(this, 3);
        this.listenerThree = new ViewClickCallback(this, 1);
        // Narrows the mask to the listener bit and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    // Every click source (1..3) is forwarded to the bound card view, if any.
    @Override
    public final void handleClick(int sourceId, View view) {
        // Each branch reads cardView into a local once, so the null check and the call see the
        // same reference; ids other than 1 to 3, and any click while cardView is null, are
        // dropped.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    DeviceSettingCloudCardView cardView = this.cardView;
                    boolean hasCardView = false;
                    if (cardView != null) {
                        hasCardView = true;
                    }

                    if (hasCardView) {
                        cardView.onClick(view);
                    }
                }
            } else {
                DeviceSettingCloudCardView cardView = this.cardView;
                boolean hasCardView = false;
                if (cardView != null) {
                    hasCardView = true;
                }

                if (hasCardView) {
                    cardView.onClick(view);
                }
            }
        } else {
            DeviceSettingCloudCardView cardView = this.cardView;
            boolean hasCardView = false;
            if (cardView != null) {
                hasCardView = true;
            }

            if (hasCardView) {
                cardView.onClick(view);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and resetting the mask under the lock means a setter that runs meanwhile sets its
        // bits in the fresh mask for the next pass, and they are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit value 2 is tested. For example, after construction the mask is 2, so
        // firstButton gets id 2, secondButton id 1 and tipText id 3.
        if ((dirtyFlags & 2) != 0) {
            this.firstButton.setOnClickListener(this.listenerOne);
            this.secondButton.setOnClickListener(this.listenerThree);
            this.tipText.setOnClickListener(this.listenerTwo);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with 2, the bit that makes executeBindings attach the
            // listeners.
            this.dirtyFlags = 2;
        }

        // Schedules executeBindings to run later instead of running it now.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false, so a caller can
        // tell that the variable is not supported here.
        if (BR.cardView == variableId) {
            this.setCardView((DeviceSettingCloudCardView) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCardView(@Nullable DeviceSettingCloudCardView cardView) {
        this.cardView = cardView;
        synchronized (this) {
            // Sets bit value 1 under the same lock that executeBindings uses to read and reset the
            // mask.
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.cardView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the superclass was given 0 local fields, so no observed field
        // exists to react to.
        return false;
    }
}
