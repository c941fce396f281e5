/*
 * Drives a dialog layout from a single MenuItem set as dialogStyle: it supplies the title,
 * subtitle, button texts, colors and visibilities, and clicks on either button are handed back to
 * it. setDialogStyle sets a dirty bit and requests a rebind; executeBindings later copies and
 * clears the dirty flags under the lock, reads each value from the MenuItem once and writes them
 * to the views. Click listeners are attached only on a full rebind, which the constructor starts
 * through invalidateAll.
 */
package com.torrelia.framwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torrelia.framwork.R;

public class DialogUtilLayoutDataBinding extends RootDialogBinding implements com.torrelia.framwork.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // line has an id but no binding expression, so it is placed in slot 5 of the bindings
        // array by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public DialogUtilLayoutDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots; slot 0 is the root and slot 5 is line, the rest are
        // the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUtilLayoutDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags on these views are cleared once mapBindings has used them.
        this.leftBtn.setTag(null);
        this.titleTv.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.rightBtn.setTag(null);
        this.subtitleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torrelia.framwork.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.torrelia.framwork.generated.callback.ClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone already covers the dialogStyle work, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones starting value, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialogStyle id is accepted; any other id returns false, and a value that is not
        // a MenuItem throws ClassCastException.
        if (com.torrelia.framwork.BR.dialogStyle == variableId) {
            setDialogStyle((com.torrelia.framwork.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogStyle(@Nullable com.torrelia.framwork.MenuItem DialogStyle) {
        this.dialogStyle = DialogStyle;
        synchronized(this) {
            // Bit 0x1 redoes only the dialogStyle-driven views; it does not reattach the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torrelia.framwork.BR.dialogStyle);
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
            // Copying and clearing under the lock means a setDialogStyle call made during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelia.framwork.MenuItem dialogStyle = this.dialogStyle;
        java.lang.String dialogStyleLeftText = null;
        int dialogStyleLeftTextColor = 0;
        int dialogStyleLeftBackgroundColor = 0;
        int dialogStyleLeftVisibility = 0;
        java.lang.String dialogStyleTitle = null;
        java.lang.String dialogStyleRightText = null;
        int dialogStyleRightTextColor = 0;
        int dialogStyleRightBackgroundColor = 0;
        int dialogStyleRightVisibility = 0;
        java.lang.String dialogStyleSubtitle = null;
        int dialogStyleSubtitleVisibility = 0;

        // Either a new dialogStyle (0x1) or a full rebind (0x2) recomputes every value; with a
        // null dialogStyle the texts become null, the colors 0 and all three optional views GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean dialogStyleRightVisible = false;
            boolean dialogStyleSubtitleVisible = false;
            boolean dialogStyleLeftVisible = false;

                if (dialogStyle != null) {
                    dialogStyleLeftText = dialogStyle.getContent();
                    dialogStyleRightTextColor = dialogStyle.getRightTextColor();
                    dialogStyleRightBackgroundColor = dialogStyle.getBackgroundColor();
                    // The left button's text color comes from getIconResId and the right button's
                    // background from getBackgroundColor; isChecked, isVisible and isEnabled drive
                    // the right button, subtitle and left button visibility.
                    dialogStyleLeftTextColor = dialogStyle.getIconResId();
                    dialogStyleTitle = dialogStyle.getTitle();
                    dialogStyleLeftBackgroundColor = dialogStyle.getLeftBackgroundColor();
                    dialogStyleSubtitle = dialogStyle.getSubtitle();
                    dialogStyleRightVisible = dialogStyle.isChecked();
                    dialogStyleRightText = dialogStyle.getButtonText();
                    dialogStyleSubtitleVisible = dialogStyle.isVisible();
                    dialogStyleLeftVisible = dialogStyle.isEnabled();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dialogStyleRightVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dialogStyleSubtitleVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dialogStyleLeftVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // For example, isChecked() true gives the right button VISIBLE and false gives GONE,
            // so a hidden button takes no layout space.
            dialogStyleRightVisibility = (dialogStyleRightVisible) ? (View.VISIBLE) : (View.GONE);
            dialogStyleSubtitleVisibility = (dialogStyleSubtitleVisible) ? (View.VISIBLE) : (View.GONE);
            dialogStyleLeftVisibility = (dialogStyleLeftVisible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.leftBtn, dialogStyleLeftText);
                this.leftBtn.setTextColor(dialogStyleLeftTextColor);
                this.leftBtn.setVisibility(dialogStyleLeftVisibility);
            // The color int becomes a ColorDrawable; the 0 used for a null dialogStyle gives a
            // transparent background.
            ViewBindingAdapter.setBackground(this.leftBtn, Converters.convertColorToDrawable(dialogStyleLeftBackgroundColor));
            TextViewBindingAdapter.setText(this.titleTv, dialogStyleTitle);
            TextViewBindingAdapter.setText(this.rightBtn, dialogStyleRightText);
                this.rightBtn.setTextColor(dialogStyleRightTextColor);
                this.rightBtn.setVisibility(dialogStyleRightVisibility);
            ViewBindingAdapter.setBackground(this.rightBtn, Converters.convertColorToDrawable(dialogStyleRightBackgroundColor));
            TextViewBindingAdapter.setText(this.subtitleTv, dialogStyleSubtitle);
                this.subtitleTv.setVisibility(dialogStyleSubtitleVisibility);
        }
        // Listeners are set only on full rebinds, because mCallback1 and mCallback2 never change
        // after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftBtn.setOnClickListener(mCallback1);
            this.rightBtn.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both buttons call the same dispatchClick, so the MenuItem can tell them apart only by
        // the View argument; a click while dialogStyle is null is dropped.
        switch(sourceId) {
            case 1: {
                com.torrelia.framwork.MenuItem dialogStyle = this.dialogStyle;
                if (dialogStyle != null) {
                    dialogStyle.dispatchClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.torrelia.framwork.MenuItem dialogStyle = this.dialogStyle;
                if (dialogStyle != null) {
                    dialogStyle.dispatchClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dialogStyle
        0x2L: rebind everything
        0x4L / 0x8L: dialogStyle.isEnabled() false / true
        0x10L / 0x20L: dialogStyle.isVisible() false / true
        0x40L / 0x80L: dialogStyle.isChecked() false / true
    */
}
