/*
 * Keeps a name EditText and the groupName field of a GroupNameFragment view model in sync in both
 * directions, and sends the confirm button's clicks to that model's onClick. Setting the model
 * marks a dirty bit and requests a rebind. executeBindings then copies groupName into the EditText
 * and puts the cursor at its end. On a full refresh it also installs a text watcher, whose inverse
 * listener writes edits back into groupName, and the click listener. dirtyFlags is shared state
 * guarded by synchronizing on the binding.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;
import com.torrelia.grouping.ui.add_grouping.GroupNameFragment;

public class AddGroupingNameBinding extends CreateNameFragmentBinding implements
        ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsArray;

    static {
        // viewIdsArray puts views that have no binding expressions into slots 3 to 5 of the
        // bindings array. Slots 0 to 2 hold the root, the EditText and the button, whose layout
        // tags are cleared in the constructor after mapping.
        includedLayouts = null;
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.create_name_prompt, 3);
        viewIdsArray.put(R.id.edit_input_layout, 4);
        viewIdsArray.put(R.id.edit_inpu_promapt, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Runs when the EditText's text changes: it reads the current text and stores it in groupName
     * only if a model is set. It assigns the field directly without touching dirtyFlags, so the
     * write-back does not schedule another rebind.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupName
            String textGroupName = TextViewBindingAdapter.getTextString(nameEditText);
            GroupNameFragment viewModel = AddGroupingNameBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.groupName = textGroupName;
            }
        }
    };
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full refresh; the initial all-ones value
     * is replaced with 0x2 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public AddGroupingNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of binding slots: the root plus five child views, at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsArray));
    }

    private AddGroupingNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (EditText) bindings[1]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (Button) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.nameEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Sets the 0x2 bit and schedules the first executeBindings, which installs the listeners
        // and pushes any current groupName.
        invalidateAll();
    }

    /**
     * Passes the click to the model's onClick together with the clicked view; if no model is set,
     * the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        GroupNameFragment viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelGroupNameLength = 0;
        java.lang.String viewModelGroupName = null;
        // viewModel
        GroupNameFragment viewModel = this.mViewModel;
        // viewModel.groupName != null
        boolean viewModelGroupNameJavaLangObjectNull = false;

        // Mask 0x3 covers both a new model and a full refresh. For example, after setViewModel
        // alone the flags are 0x1, so the text is pushed but the listeners are not reinstalled. A
        // null model or a null groupName leaves the text null and the length 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.groupName
                viewModelGroupName = viewModel.groupName;
            }

            viewModelGroupNameJavaLangObjectNull = (viewModelGroupName) != (null);
            if (viewModelGroupNameJavaLangObjectNull) {
                viewModelGroupNameLength = viewModelGroupName.length();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameEditText, viewModelGroupName);
            // Moves the cursor to the end of the pushed text; for example, a groupName of "Home"
            // puts it at index 4.
            this.nameEditText.setSelection(viewModelGroupNameLength);
        }
        // Only a full refresh (0x2) attaches the watcher and the click listener. Both read
        // mViewModel when an event happens, so swapping the model needs no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textListener);
            this.confirmButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 6 is the view model; any other ID is not handled and the method returns
        // false.
        if (6 == variableId) {
            setViewModel((GroupNameFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupNameFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies ID 6 before requesting the rebind; the new text reaches the EditText only when
        // executeBindings runs later.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
