/*
 * Concrete binding for the alarm item layout. mapBindings locates the root and three id-mapped
 * views into an array that the private constructor reads by index. Pending work is tracked as bits
 * in mDirtyFlags, and setVariable routes variable ids to the typed setters. Here those setters
 * only store the value, and executeBindings resets the mask without touching any view.
 */
package com.torrelia.scene_mode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.scene_mode.BR;
import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.viewModel.ProtectionViewModel;
import model.ProtectionItem;

@SuppressWarnings("unchecked")
public class ProtectionAlarmItemBindingImpl extends ProtectionAlarmItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots of the array that mapBindings fills. Slot 0 is the root; slots 1 to 3
    // hold the switch, the type-name text and the name text, which the private constructor casts
    // by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.open_type, 1);
    sViewsWithIds.put(R.id.iot_type_name, 2);
    sViewsWithIds.put(R.id.iot_name, 3);
  }

  public ProtectionAlarmItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root layout plus the three ids put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProtectionAlarmItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, index 0, which onFieldChange treats as the item.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Removes the layout's own tag from the root before setRootTag stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with bit 2 (0x4L) rather than OR-ing it in.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones start value that exists until the
      // constructor's invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare. A value of the wrong type for a known
    // id throws ClassCastException from the cast.
    boolean variableSet = true;
    if (BR.K == variableId) {
      setItem((ProtectionItem) variable);
    }
    else if (BR.h0 == variableId) {
      setViewModel((ProtectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ProtectionItem Item) {
    this.mItem = Item;
  }

  @Override
  public void setViewModel(@Nullable ProtectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((ProtectionItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(ProtectionItem Item, int fieldId) {
    // Only BR.b sets the item bit; any other field id is ignored and returns false.
    if (fieldId == BR.b) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the mask under the same lock that invalidateAll and onChangeItem use, so
    // hasPendingBindings then reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
