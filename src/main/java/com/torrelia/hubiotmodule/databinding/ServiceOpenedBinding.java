/*
 * Maps the views of one layout into the fields of its ViewDataBinding-based superclass and binds
 * no variables. The public constructor runs mapBindings, which fills a nine-slot array. The
 * private constructor casts those slots into the superclass fields and keeps slot 0 as the root
 * layout. A single dirty-flag word records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ServiceOpenedBinding extends SettingIntelligentServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.opened_service_layotu, 1);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.set_ic_service_icon, 2);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.opened_service_num, 3);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.move_service, 4);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.move_arrow_iv, 5);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.banner, 6);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.indicator, 7);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.line3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ServiceOpenedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root view plus the eight ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceOpenedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order; for
        // example, bindings[6] comes first because the superclass takes the ViewPager2 first.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.torrelia.hubiotmodule.view.banner.indicator.Vp2IndicatorView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view; its slot was already taken
        // above.
        this.constraintLayout.setTag(null);
        // Stores this binding as the root's tag so the binding can later be recovered from the
        // view.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are synchronized on this so that hasPendingBindings and executeBindings see
        // a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; there are no expressions to evaluate. hasPendingBindings
        // therefore returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
