/*
 * Binds the protection item row. mapBindings finds the root and four id-mapped children, and the
 * constructor creates one click callback and invalidates everything. executeBindings then attaches
 * that callback to the root layout on a full invalidation. setItem and setViewModel store the
 * value, set a dirty bit and request a rebind, and the item is observed in slot 0 for BR.b
 * changes. A click on the row forwards the view and the current item to the view model's
 * onItemClick when a view model is set.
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
public class ProtectionItemBindingImpl extends ProtectionItemBinding implements com.torrelia.scene_mode.generated.callback.ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the arrow, open-type text, type-name text and name text take slots 1 to
    // 4, which the private constructor casts by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_icon, 1);
    sViewsWithIds.put(R.id.open_type, 2);
    sViewsWithIds.put(R.id.iot_type_name, 3);
    sViewsWithIds.put(R.id.iot_name, 4);
  }
  @Nullable
  private final View.OnClickListener mCallback1;

  public ProtectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProtectionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, because the first executeBindings installs it on the root
    // layout.
    mCallback1 = new com.torrelia.scene_mode.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L alone marks a full invalidation, replacing any earlier bits.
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
    // Re-targets observation slot 0 to the new item, so its change events reach onFieldChange. A
    // null item only drops the old one.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.K);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ProtectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 is recorded, but no view depends on it, because handle reads mViewModel at click
      // time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.h0);
    super.requestRebind();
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
    // Only BR.b marks the item dirty; other field ids return false and cause no rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so bits set during the update trigger a later pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Only the full-invalidation bit installs the listener. A dirty item or view model (0x1L,
        // 0x2L) changes no view here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked, because mCallback1, with id 1, is the only callback this class
     * creates.
     */
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProtectionItem item = mItem;
        boolean viewModelJavaLangObjectNull = false;
        ProtectionViewModel viewModel = mViewModel;

        // True when a view model is set; otherwise the click does nothing. The item may be null
        // and is passed on as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(callbackArg_0, item);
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
