/*
 * Drives the prompt dialog views from a DialogContentBean and forwards button clicks to a
 * DialogCallback. Each setter stores its variable, ORs a dirty bit (0x1 for content, 0x2 for the
 * listener) and requests a rebind; invalidateAll sets 0x4. executeBindings snapshots and clears
 * the bits under the lock. On 0x1 or 0x4 it reads every bean property, derives visibilities and
 * the title color, and writes them to the views; only 0x4 attaches the click listeners and the
 * file name text watcher. Clicks reach _internalCallbackOnClick through ClickCallback with source
 * ids 1 and 2, and text edits flow back into the bean through fileNameListener.
 */
package com.torrelia.framwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.BR;
import com.torrelia.framwork.R;
import com.torrelia.framwork.bean.DialogContentBean;

import ui.listener.DialogCallback;

public class PropmtDialogBindingImpl extends PropmtDialogBinding implements com.torrelia.framwork.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views found by id, at slots 10 to 14; slots 1 to 9 are filled by mapBindings
     * from the views the layout marks for binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_layout, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.clear_text, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.line5, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from bindings[2] and not exposed by the superclass; its visibility follows
     * titleImageVisible.
     */
    @NonNull
    private final android.widget.ImageView iconView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    /**
     * Both click listeners are ClickCallback instances created once in the constructor and reused
     * on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fileNameListener = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in executeBindings after each change to
        // fileNameEdit. It copies the current text into dialogContent, so a later confirm click
        // reads the edited name.
        @Override
        public void onChange() {
            // Inverse of dialogContent.fileName
            //         is dialogContent.setFileName((java.lang.String) fileName)
            java.lang.String fileName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fileNameEdit);
            // dialogContent
            DialogContentBean dialogContent = PropmtDialogBindingImpl.this.dialogContent;
            // dialogContent != null
            boolean dialogContentJavaLangObjectNull = false;



            dialogContentJavaLangObjectNull = (dialogContent) != (null);
            // Without a content bean the edit is dropped, so text typed before setDialogContent is
            // not stored.
            if (dialogContentJavaLangObjectNull) {




                dialogContent.setFileName(((java.lang.String) (fileName)));
            }
        }
    };

    public PropmtDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus indexes 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PropmtDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Positions follow the
        // superclass parameter order; for example bindings[12] (clear_text) becomes clearIconView
        // and bindings[5] becomes fileNameEdit.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tags mapBindings used to find these views.
        this.leftButtonLayout.setTag(null);
        this.rightButtonText.setTag(null);
        this.leftButtonText.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.renameEditLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.loadingProgress.setTag(null);
        this.fileNameEdit.setTag(null);
        // Stores this binding on the root, so a bind call on the same view returns this instance.
        setRootTag(root);
        // listeners
        confirmClickListener = new com.torrelia.framwork.generated.callback.ClickCallback(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 2 for
        // confirm and 1 for cancel.
        cancelClickListener = new com.torrelia.framwork.generated.callback.ClickCallback(this, 1);
        // Sets 0x4, so the first executeBindings attaches the listeners. Because the 0x5 mask
        // includes 0x4, it also applies the content even if no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops 0x1 and 0x2; the content branch still runs
                // because 0x4 lies inside the 0x5 mask.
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
        if (BR.dialogContent == variableId) {
            setDialogContent((DialogContentBean) variable);
        }
        else if (BR.dialogListener == variableId) {
            setDialogListener((DialogCallback) variable);
        }
        else {
            // An unknown id returns false and leaves both variables untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogListener(@Nullable DialogCallback DialogListener) {
        this.dialogListener = DialogListener;
        synchronized(this) {
            // No view depends on the listener, because clicks read this.dialogListener when they
            // happen; this bit therefore triggers no view update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogListener);
        // requestRebind schedules executeBindings rather than running it, so consecutive setter
        // calls can share one pass.
        super.requestRebind();
    }
    @Override
    public void setDialogContent(@Nullable DialogContentBean DialogContent) {
        this.dialogContent = DialogContent;
        synchronized(this) {
            // Bit 0x1 reruns every content-driven view update on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The source ids come from the ClickCallback instances built in the constructor.
        switch(sourceId) {
            case 1: {
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;
                // dialogListener
                DialogCallback dialogListener = this.dialogListener;



                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {




                    // With a null listener, the cancel click does nothing.
                    dialogListener.onCancel();
                }
                break;
            }
            case 2: {
                // dialogContent
                DialogContentBean dialogContent = this.dialogContent;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;
                // dialogListener != null && dialogContent != null
                boolean dialogListenerJavaLangObjectNullDialogContentJavaLangObjectNull = false;
                // dialogListener
                DialogCallback dialogListener = this.dialogListener;
                // dialogContent.fileName
                java.lang.String dialogContentFileName = null;
                // dialogContent != null
                boolean dialogContentJavaLangObjectNull = false;



                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                dialogContentJavaLangObjectNull = (dialogContent) != (null);
                // Both the listener and the content bean must be non-null; otherwise confirm does
                // nothing, and onConfirm is not called, not even with null.
                dialogListenerJavaLangObjectNullDialogContentJavaLangObjectNull = (dialogListenerJavaLangObjectNull) && (dialogContentJavaLangObjectNull);
                if (dialogListenerJavaLangObjectNullDialogContentJavaLangObjectNull) {




                    // Read at click time, so it includes text copied in by fileNameListener, not
                    // only the last bound value.
                    dialogContentFileName = dialogContent.getFileName();

                    dialogListener.onConfirm(dialogContentFileName);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dialogContent.fileName
        java.lang.String dialogContentFileName = null;
        // dialogContent.titleTextColor
        int textColorFile = 0;
        // dialogContent.titleImageVisible
        boolean dialogContentTitleImageVisible = false;
        // dialogContent.leftBtnTextColor
        int dialogContentLeftBtnTextColor = 0;
        // dialogContent.isLoadingVisible()
        boolean dialogContentIsLoadingVisible = false;
        // dialogContent.renameEditVisible
        boolean dialogContentRenameEditVisible = false;
        // dialogContent.rightBtnTextColor
        int dialogContentRightBtnTextColor = 0;
        // dialogContent.titleTextColor == 0
        boolean dialogContentTitleTextColor0 = false;
        // dialogContent.renameEditVisible ? View.GONE : View.VISIBLE
        int dialogContentRenameEditVisibleViewGONEViewVISIBLE = 0;
        // dialogContent.titleImageVisible ? View.VISIBLE : View.GONE
        int dialogContentTitleImageVisibleViewVISIBLEViewGONE = 0;
        // dialogContent.isLoadingVisible() ? View.GONE : View.VISIBLE
        int dialogContentIsLoadingVisibleViewGONEViewVISIBLE = 0;
        // dialogContent.editTextHint
        java.lang.String dialogContentEditTextHint = null;
        // dialogContent.leftBtnText
        java.lang.String dialogContentLeftBtnText = null;
        // dialogContent.isLoadingVisible() ? View.VISIBLE : View.GONE
        int dialogContentIsLoadingVisibleViewVISIBLEViewGONE = 0;
        // dialogContent.content
        java.lang.String dialogContentContent = null;
        // dialogContent
        DialogContentBean dialogContent = this.dialogContent;
        // dialogContent.title
        java.lang.String dialogContentTitle = null;
        // dialogContent.renameEditVisible ? View.VISIBLE : View.GONE
        int dialogContentRenameEditVisibleViewVISIBLEViewGONE = 0;
        // dialogContent.rightBtnText
        java.lang.String dialogContentRightBtnText = null;
        // dialogContent.titleImageVisible ? View.GONE : View.VISIBLE
        int titleImageVisibleViewGONEViewVISIBLE = 0;

        // 0x5 combines the content bit 0x1 and the full-refresh bit 0x4; the listener bit 0x2
        // alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean every local keeps its default: texts null, colors 0 and flags
                // false. For example, this shows contentText and hides renameEditLayout,
                // loadingProgress and iconView.
                if (dialogContent != null) {
                    // read dialogContent.fileName
                    dialogContentFileName = dialogContent.getFileName();
                    // read dialogContent.leftBtnTextColor
                    dialogContentLeftBtnTextColor = dialogContent.getLeftBtnTextColor();
                    // read dialogContent.titleImageVisible
                    dialogContentTitleImageVisible = dialogContent.isTitleImageVisible();
                    // read dialogContent.title
                    dialogContentTitle = dialogContent.getTitle();
                    // read dialogContent.editTextHint
                    dialogContentEditTextHint = dialogContent.getEditTextHint();
                    // read dialogContent.rightBtnTextColor
                    dialogContentRightBtnTextColor = dialogContent.getRightBtnTextColor();
                    // read dialogContent.titleTextColor
                    textColorFile = dialogContent.getTitleTextColor();
                    // read dialogContent.isLoadingVisible()
                    dialogContentIsLoadingVisible = dialogContent.isLoadingVisible();
                    // read dialogContent.content
                    dialogContentContent = dialogContent.getContent();
                    // read dialogContent.rightBtnText
                    dialogContentRightBtnText = dialogContent.getRightBtnText();
                    // read dialogContent.renameEditVisible
                    dialogContentRenameEditVisible = dialogContent.isRenameEditVisible();
                    // read dialogContent.leftBtnText
                    dialogContentLeftBtnText = dialogContent.getLeftBtnText();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(dialogContentTitleImageVisible) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(dialogContentIsLoadingVisible) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(dialogContentRenameEditVisible) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read dialogContent.renameEditVisible ? View.GONE : View.VISIBLE
                dialogContentRenameEditVisibleViewGONEViewVISIBLE = ((dialogContentRenameEditVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dialogContent.titleImageVisible ? View.VISIBLE : View.GONE
                dialogContentTitleImageVisibleViewVISIBLEViewGONE = ((dialogContentTitleImageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read dialogContent.isLoadingVisible() ? View.GONE : View.VISIBLE
                dialogContentIsLoadingVisibleViewGONEViewVISIBLE = ((dialogContentIsLoadingVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dialogContent.titleImageVisible ? View.GONE : View.VISIBLE
                titleImageVisibleViewGONEViewVISIBLE = ((dialogContentTitleImageVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dialogContent.renameEditVisible ? View.VISIBLE : View.GONE
                dialogContentRenameEditVisibleViewVISIBLEViewGONE = ((dialogContentRenameEditVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read dialogContent.isLoadingVisible() ? View.VISIBLE : View.GONE
                dialogContentIsLoadingVisibleViewVISIBLEViewGONE = ((dialogContentIsLoadingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A title color of 0 is treated as unset and replaced below.
                dialogContentTitleTextColor0 = (textColorFile) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            if(dialogContentTitleTextColor0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        int titleTextColorFile = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            boolean android_databinding_inTransaction = dialogContentTitleTextColor0;
            if(android_databinding_inTransaction) {
                // For example, a titleTextColor of 0 resolves R.color.color_FF030303 through
                // titleText's context, while any non-zero int from the bean is applied unchanged.
                titleTextColorFile = getColorFromResource(titleText, R.color.color_FF030303);
            }
            else {
                titleTextColorFile = textColorFile;
            }
        }

        // Only the full refresh attaches the listeners and the text watcher, so they are set once
        // per invalidateAll rather than on every content change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Confirm is attached to leftButtonLayout and cancel to leftButtonText;
            // rightButtonText gets no click listener here.
            this.leftButtonLayout.setOnClickListener(confirmClickListener);
            this.leftButtonText.setOnClickListener(cancelClickListener);
            // Only the inverse listener is supplied, so every text change in fileNameEdit calls
            // fileNameListener.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fileNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fileNameListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButtonText, dialogContentRightBtnText);
            // Unlike the title color, button colors get no zero fallback, so a color of 0 from the
            // bean is applied as fully transparent text.
            this.rightButtonText.setTextColor(dialogContentRightBtnTextColor);
            // Loading state and the right button are exclusive: isLoadingVisible true shows
            // loadingProgress and hides rightButtonText, and false does the reverse.
            this.rightButtonText.setVisibility(dialogContentIsLoadingVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButtonText, dialogContentLeftBtnText);
            this.leftButtonText.setTextColor(dialogContentLeftBtnTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dialogContentContent);
            // renameEditVisible true shows renameEditLayout and hides contentText, and false does
            // the reverse.
            this.contentText.setVisibility(dialogContentRenameEditVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dialogContentTitle);
            this.titleText.setTextColor(titleTextColorFile);
            // titleImageVisible swaps titleText for iconView in the same way.
            this.titleText.setVisibility(titleImageVisibleViewGONEViewVISIBLE);
            this.renameEditLayout.setVisibility(dialogContentRenameEditVisibleViewVISIBLEViewGONE);
            this.iconView.setVisibility(dialogContentTitleImageVisibleViewVISIBLEViewGONE);
            this.loadingProgress.setVisibility(dialogContentIsLoadingVisibleViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so writing back a name that fileNameListener just stored does not reset the edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameEdit, dialogContentFileName);
            this.fileNameEdit.setHint(dialogContentEditTextHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
