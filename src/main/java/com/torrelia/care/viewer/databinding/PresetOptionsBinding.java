/*
 * Data-binding implementation for a dialog layout with a title, confirm and cancel buttons and two
 * views, line1 and line2, wired to a PresetFragment presenter. The constructor maps the layout's
 * views into a six-slot array, hands them to the superclass and creates three click callbacks
 * numbered 1 to 3. mDirtyFlags records pending work: setting the presenter sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears the flags and attaches the click listeners
 * only when 0x2 was set. Each click goes to whichever presenter is current at click time, so
 * changing the presenter needs no listener rewiring.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;

public class PresetOptionsBinding extends PresetEditDialogBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line1, 4);
    sViewsWithIds.put(R.id.line2, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // click listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public PresetOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one slot per bound view, with the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PresetOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
    // Clears the tags that mapBindings used to locate these views.
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickCallback(this, 3);
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // Requests a full rebind, so the first executeBindings attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any pending 0x1 bit; that bit causes no view work in executeBindings
        // anyway.
        mDirtyFlags = 0x2L;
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
    // 40 is the id of the presenter variable
    if (40 == variableId) {
      setPreset((com.torrelia.care.viewer.preset.PresetFragment) variable);
    }
    else {
      // Any other variable id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPreset(@Nullable com.torrelia.care.viewer.preset.PresetFragment presenter) {
    this.mPreset = presenter;
    synchronized(this) {
        // Only bit 0x1 is set, which on its own makes executeBindings do nothing. Listeners read
        // mPreset when clicked, so the new presenter takes effect without rebinding views.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so flags set by another thread after this point
        // schedule a new pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // click listeners are attached only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
        this.titleText.setOnClickListener(mCallback3);
        this.confirmButton.setOnClickListener(mCallback1);
        this.cancelButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // All three sources forward the clicked view to the same presenter.onClick, which has to tell
    // the views apart. While no presenter is set, clicks are ignored.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        com.torrelia.care.viewer.preset.PresetFragment presenter = mPreset;
        if (presenter != null) {
          presenter.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.torrelia.care.viewer.preset.PresetFragment presenter = mPreset;
        if (presenter != null) {
          presenter.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.torrelia.care.viewer.preset.PresetFragment presenter = mPreset;
        if (presenter != null) {
          presenter.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
