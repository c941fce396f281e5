/*
 * Data binding for one cruising task row: a switch shows whether the cruise model is tasking, and
 * icon clicks go to the view model together with the row's model. Each setter stores its value,
 * marks a dirty bit and requests a rebind. executeBindings then reads and clears the bits and
 * updates only the views they cover. The bits are 0x1 for the cruise model, 0x2 for the view model
 * and 0x4 for a full rebind, which the constructor sets through invalidateAll.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;
import com.torrelia.care.viewer.preset.CruisingTaskScrollingView;
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel;
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel;
import com.torrelia.framwork.view.SwitchButton;

public class IntelligentCruiseBinding2 extends CruisingTaskItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 are found by id; slot 0 is the root, and slots 1 and 2 are not listed here.
        sViewsWithIds.put(R.id.task_number_tv, 3);
        sViewsWithIds.put(R.id.intelligent_cruise_tv, 4);
        sViewsWithIds.put(R.id.task_icon_view, 5);
    }

    @Nullable
    private final View.OnClickListener mOnClickListener;

    private long mDirtyFlags = -1L;

    public IntelligentCruiseBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root in slot 0 and five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IntelligentCruiseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 //
                , (ConstraintLayout) bindings[0] //
                , (SwitchButton) bindings[2] //
                , (AppCompatTextView) bindings[4] //
                , (AppCompatImageView) bindings[1] //
                , (CruisingTaskScrollingView) bindings[5] //
                , (TextView) bindings[3] //
        );
        // Binding tags are cleared after mapping on the views that carried them.
        this.rootLayout.setTag(null);
        this.switchButton.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new ClickCallback(this, 1);
        // Sets 0x4, so the first pass both sets the switch and attaches the icon listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only ids 36 and 59; any other id returns false, so the caller knows it was not
        // handled.
        if (36 == variableId) {
            setCruiseModel((IntelligentCruiseModel) variable);
        } else if (59 == variableId) {
            setViewModel((CruisingTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCruiseModel(@Nullable IntelligentCruiseModel CruiseModel) {
        this.cruiseModel = CruiseModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CruisingTaskViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is outside both masks used in executeBindings, so a new view model alone
            // changes no views; onClick reads it at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // pointer local variables
        boolean cruiseModelIsTasking = false;
        IntelligentCruiseModel cruiseModel = this.cruiseModel;
        // dirty flag decode
        boolean dirtyFlagsCruiseModelIsTasking = ((dirtyFlags & 0x5L) != 0) && cruiseModel != null;

        if (dirtyFlagsCruiseModelIsTasking) {

            cruiseModelIsTasking = cruiseModel.isTasking();
        }

        // With a null cruise model this check still passes, so cruiseModelIsTasking stays false
        // and the switch is set unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            this.switchButton.setChecked(cruiseModelIsTasking);
        }
        // Only a full rebind attaches the listener: once after construction, and again after any
        // later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconImage.setOnClickListener(this.mOnClickListener);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int __internalId, View view) {
        // cruiseModel
        IntelligentCruiseModel cruiseModel = this.cruiseModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CruisingTaskViewModel viewModel = this.viewModel;

        // A null view model makes the click a no-op; the cruise model is passed on as it is, null
        // included.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.dispatchViewClick(view, cruiseModel);
        }
    }
}
