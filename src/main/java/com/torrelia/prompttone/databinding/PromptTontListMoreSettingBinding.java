/*
 * Binds the more-settings list layout. It shows the bound name in nameTextView and sends taps on
 * the three option text views to a SoundSettingFragment. The setters record what changed as bits
 * in mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under
 * the lock and applies only the matching view updates. Each click listener carries a source id,
 * and _internalCallbackOnClick reads clickHandler at tap time, so changing the handler needs no
 * view update.
 */
package com.torrelia.prompttone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.prompttone.BR;
import com.torrelia.prompttone.R;

public class PromptTontListMoreSettingBinding extends DialogMoreSettingBinding implements com.torrelia.prompttone.generated.callback.ViewClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only select_layout is looked up by id, into slot 5; slots 1 to 4 are the views whose
        // tags are cleared below, and slot 0 is the root.
        sViewsWithIds.put(R.id.select_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;

    public PromptTontListMoreSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four tagged views and select_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PromptTontListMoreSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 4 becomes firstTextView,
        // slot 2 secondTextView, slot 3 thirdTextView and slot 1 nameTextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new com.torrelia.prompttone.generated.callback.ViewClickListener(this, 3);
        this.secondClickListener = new com.torrelia.prompttone.generated.callback.ViewClickListener(this, 1);
        this.thirdClickListener = new com.torrelia.prompttone.generated.callback.ViewClickListener(this, 2);
        // Replaces the all-ones initial value with 0x4, so the first executeBindings attaches the
        // listeners and sets the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than name and clickHandler return false, so the caller learns that the
        // variable does not belong to this layout.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.torrelia.prompttone.fragment.SoundSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.name = Name;
        synchronized(this) {
            // Bit 0x1 later triggers only the name text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.torrelia.prompttone.fragment.SoundSettingFragment clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x2 matches no check in executeBindings; the new handler takes effect because
            // clicks read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
            // Takes a snapshot and clears the flags in one locked step, so a setter running in the
            // meantime sets fresh bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that the text set below matches a single value even if setName runs during
        // the pass.
        java.lang.String name = this.name;
        // Listeners are attached only on full invalidation; they are final objects, so repeating
        // this on every name change would change nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstTextView.setOnClickListener(this.firstClickListener);
            this.secondTextView.setOnClickListener(this.secondClickListener);
            this.thirdTextView.setOnClickListener(this.thirdClickListener);
        }
        // 0x5 covers name changes (0x1) and full invalidation (0x4). After setName alone, 0x1 &
        // 0x5 = 0x1, so the text updates, while 0x1 & 0x4 = 0 leaves the listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1, 2 or 3 matches no case and does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                com.torrelia.prompttone.fragment.SoundSettingFragment clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // The local copy keeps the null check and the call on the same object even if
                // setClickHandler runs meanwhile; with no handler, the tap is ignored.
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
