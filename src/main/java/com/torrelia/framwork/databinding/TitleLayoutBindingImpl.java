/*
 * Concrete title_layout binding that keeps the title bar in step with viewModel.titleStatus, an
 * ObservableField holding a TitleStatus. Setting the view model, invalidating, or a change notice
 * from either observed object sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads the chain viewModel, titleStatus, get(), re-registers both
 * observed objects, and writes the title text, right text and visibilities. Click listeners are
 * installed on full passes and send back and right-text clicks to the fragment's onBack and
 * onRefresh.
 */
package com.torrelia.framwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrelia.framwork.BR;
import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.framwork.bean.TitleStatus;
import com.torrelia.framwork.generated.callback.ClickCallback;

/**
 * title_layout的viewbindImpl
 */
public class TitleLayoutBindingImpl extends TitleLayoutBinding implements ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs mapping by id; mapBindings finds all four views by their binding
     * tags instead.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor with source id 1; onClick uses that id to tell it apart from
     * mCallback2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit meanings: 0x1 TitleStatus object changed, 0x2 ObservableField changed, 0x4 view model
     * set, 0x8 full invalidation. Starting with all bits set keeps a rebind pending until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 are the back layout, right text and title text,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives two observed slots: 0 for the TitleStatus value and 1 for its
        // ObservableField.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.backLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Created once here and attached to views only inside executeBindings.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs click listeners, and it also falls inside the
                // 0xf mask, so the next pass refreshes everything.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 triggers the text and visibility pass but does not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        // Fires the property change for BR.viewModel before scheduling a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots used in executeBindings: 0 for the
        // TitleStatus, 1 for the ObservableField.
        switch (localFieldId) {
            case 0 :
                return onTitleStatusChanged((TitleStatus) object, fieldId);
            case 1 :
                return onStatusChanged((ObservableField<TitleStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleStatusChanged(TitleStatus object, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a notice for a single
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(ObservableField<TitleStatus> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleStatusTitle = null;
        int rightTextViewVisibility = 0;
        BaseFragment viewModel = mViewModel;
        boolean titleStatusBackVisible = false;
        String titleStatusRightText = null;
        androidx.databinding.ObservableField<TitleStatus> titleStatus = null;
        int backLayoutVisibility = 0;
        TitleStatus titleStatusGet = null;
        boolean titleStatusIsNextStepVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.titleStatus
                titleStatus = viewModel.titleStatus;
            }
            // Points slot 1 at the current ObservableField and drops any earlier registration
            // there; a null titleStatus leaves nothing observed in that slot.
            updateRegistration(1, titleStatus);


            if (titleStatus != null) {
                // read viewModel.titleStatus.get()
                titleStatusGet = titleStatus.get();
            }
            // Slot 0 observes the TitleStatus value itself, so replacing the field's contents and
            // changing the object both reach onFieldChange.
            updateRegistration(0, titleStatusGet);


            // With no view model, field or value, both booleans stay false and both strings stay
            // null, so the back area is hidden and the texts are cleared.
            if (titleStatusGet != null) {
                // read viewModel.titleStatus.get().getTitle()
                titleStatusTitle = titleStatusGet.getTitle();
                // read viewModel.titleStatus.get().isBackVisible()
                titleStatusBackVisible = titleStatusGet.isBackVisible();
                // read viewModel.titleStatus.get().getRightText()
                titleStatusRightText = titleStatusGet.getRightText();
                // read viewModel.titleStatus.get().isNextStepVisible()
                titleStatusIsNextStepVisible = titleStatusGet.isNextStepVisible();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (titleStatusBackVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (titleStatusIsNextStepVisible) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.titleStatus.get().isBackVisible() ? View.VISIBLE : View.GONE
                backLayoutVisibility = (titleStatusBackVisible) ? (View.VISIBLE) : (View.GONE);
                // read viewModel.titleStatus.get().isNextStepVisible() ? View.VISIBLE : View.INVISIBLE
                rightTextViewVisibility = (titleStatusIsNextStepVisible) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        // The back area uses GONE and frees its space when hidden; the right text uses INVISIBLE
        // and keeps its slot. E.g. isBackVisible false and isNextStepVisible true give GONE and
        // VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {
            this.backLayout.setVisibility(backLayoutVisibility);
            TextViewBindingAdapter.setText(this.rightTextView, titleStatusRightText);
            this.rightTextView.setVisibility(rightTextViewVisibility);
            TextViewBindingAdapter.setText(this.titleTextView, titleStatusTitle);
        }
        // Runs only on passes that carry bit 0x8; e.g. flags of 0x4 from setViewModel alone skip
        // this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backLayout.setOnClickListener(mCallback1);
            this.rightTextView.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg1) {
        BaseFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId 1 comes from mCallback1 on the back layout and calls onBack; 2 comes from
        // mCallback2 on the right text and calls onRefresh. With no view model, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRefresh();
                }
                break;
            }
        }
    }
}
