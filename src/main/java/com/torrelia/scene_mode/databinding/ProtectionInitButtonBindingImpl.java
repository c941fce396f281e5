/*
 * Binds the two-button layout. The constructor locates the root and both buttons, creates two
 * click callbacks that report back to handle with ids 1 and 2, and then calls invalidateAll.
 * Setting the item or view model, or a change event from the item, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the mask under lock, installs the click
 * listeners on a full invalidation, and shows or hides the right button from
 * item.isRightButtonVisible(). Both click ids forward the clicked view and the current item to the
 * view model's onItemClick.
 */
package com.torrelia.scene_mode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.scene_mode.BR;
import com.torrelia.scene_mode.viewModel.ProtectionViewModel;
import model.ProtectionItem;

@SuppressWarnings("unchecked")
public class ProtectionInitButtonBindingImpl extends ProtectionInitButtonBinding implements com.torrelia.scene_mode.generated.callback.ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view this class uses comes from the bindings array by index, so no id map is needed.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Installed on the right button; its source id 1 selects the first case in handle.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Installed on the left button; its source id 2 selects the second case in handle.
   */
  @Nullable
  private final View.OnClickListener mCallback2;

  public ProtectionInitButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProtectionInitButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes leftButton and slot 1 becomes rightButton, following the parent constructor's
    // parameter order.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The callbacks must exist before invalidateAll, because the first executeBindings installs
    // them on the buttons.
    mCallback1 = new com.torrelia.scene_mode.generated.callback.ClickCallback(this, 1);
    mCallback2 = new com.torrelia.scene_mode.generated.callback.ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L is the full-invalidation bit that gates listener installation in executeBindings.
        // It replaces any earlier bits.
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
    // Moves the observation in slot 0 to the new item, so property changes on the item reach
    // onFieldChange. A null item drops the old registration.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the variable changed, then asks for a rebind that
    // executeBindings will serve.
    notifyPropertyChanged(BR.K);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ProtectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 lies outside both masks executeBindings tests, because handle reads mViewModel only
      // when a click arrives.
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
    // BR.b sets the item bit and BR.i sets 0x4L. Both bits fall inside the 0xdL mask that
    // recomputes visibility.
    if (fieldId == BR.b) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.i) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears under the lock, so a change that arrives while views are being updated
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProtectionItem item = mItem;
    int itemRightButtonVisibility = 0;

    // 0xdL covers bits 0, 2 and 3: a new item, a BR.i change, or a full invalidation. After
    // setItem alone the mask is 0x1, and 0x1 & 0xd is nonzero, so visibility is recomputed. After
    // setViewModel alone the mask is 0x2, and this block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {
        boolean itemRightButtonVisible = false;
        // A null item leaves the flag false, so the right button is hidden.
        if (item != null) {
            itemRightButtonVisible = item.isRightButtonVisible();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (itemRightButtonVisible) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // GONE rather than INVISIBLE, so a hidden right button takes no space in the layout.
        itemRightButtonVisibility = itemRightButtonVisible ? View.VISIBLE : View.GONE;
    }
    // Listeners are set only when 0x8L is present, which invalidateAll provides; variable changes
    // alone do not reinstall them.
    if ((dirtyFlags & 0x8L) != 0) {
        this.leftButton.setOnClickListener(mCallback2);
        this.rightButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.rightButton.setVisibility(itemRightButtonVisibility);
    }
  }

  @Override
  public final void handle(int sourceId , android.view.View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        ProtectionItem item = mItem;
        ProtectionViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 2: {
        ProtectionItem item = mItem;
        ProtectionViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onItemClick(callbackArg_0, item);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item right button visibility
        flag 3 (0x8L): null
        flag 4 (0x10L): right button hidden
        flag 5 (0x20L): right button shown
    flag mapping end*/
}
