/*
 * A concrete data binding for a layout with an image, a text and a button. The constructor maps
 * the three views by id into an Object array, passes them to the NotApDirectConnectBinding base,
 * and then marks itself dirty. setVariable routes the viewModel and configModel BR ids to their
 * setters, which only store references. executeBindings writes nothing to the views and just
 * clears mDirtyFlags under the object lock.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.apModle.ApConfigModel;
import com.torrelia.hubiotmodule.apModle.viewModel.ApDirectConnectViewModel;

public class ApDirectConnectBinding extends NotApDirectConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        // Each id maps to its slot in the bindings array; slot 0 is reserved for the root, which
        // is why mapBindings is told to allocate 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_ap_direct_img, 1);
        sViewsWithIds.put(R.id.not_ap_direct_connect_tv, 2);
        sViewsWithIds.put(R.id.goto_ap_direct_connect, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ApDirectConnectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }
    private ApDirectConnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false. Slots are reordered for the base constructor: slot
        // 3 (goto_ap_direct_connect) becomes the AppCompatButton argument, and slot 1 becomes the
        // image.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can return
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, discarding earlier bits; 0x4 only makes
                // hasPendingBindings report true, since executeBindings tests no bits.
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
        boolean variableSet = true;
            // Any id other than viewModel or configModel returns false, telling the caller the
            // variable was not consumed by this binding.
            if (BR.viewModel == variableId) {
                setViewModel((ApDirectConnectViewModel) variable);
            }
            else if (BR.configModel == variableId) {
                setConfigModel((ApConfigModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApDirectConnectViewModel ViewModel) {
        // This only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setConfigModel(@Nullable ApConfigModel ConfigModel) {
        this.mApModel = ConfigModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
