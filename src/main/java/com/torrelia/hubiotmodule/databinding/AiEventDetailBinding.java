/*
 * Binds the message-details layout for AI events, filling the view fields declared by
 * MessageDetailsBinding in one pass over the view tree. The constructor maps fifteen slots, index
 * 0 for the root and 1 to 14 for the ids in sViewsWithIds, then hands them to the parent in the
 * parent's own parameter order. The single message variable can be set directly or by BR id
 * through setVariable. mDirtyFlags is read and written while synchronized on the binding:
 * invalidateAll makes it nonzero and requests a rebind, and executeBindings clears it.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class AiEventDetailBinding extends MessageDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_name_tv, 1);
    sViewsWithIds.put(R.id.device_id_tv, 2);
    sViewsWithIds.put(R.id.event_create_time_tv, 3);
    sViewsWithIds.put(R.id.banner_view, 4);
    sViewsWithIds.put(R.id.banner, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.single_img_iv, 7);
    sViewsWithIds.put(R.id.face_img_list, 8);
    sViewsWithIds.put(R.id.bird_image, 9);
    sViewsWithIds.put(R.id.bird_details, 10);
    sViewsWithIds.put(R.id.no_identification_result_layout, 11);
    sViewsWithIds.put(R.id.button_layout, 12);
    sViewsWithIds.put(R.id.shared_btn, 13);
    sViewsWithIds.put(R.id.view_video_btn, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AiEventDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count: the root at index 0 plus the fourteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private AiEventDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable local fields are watched, which matches onFieldChange always
    // returning false. The remaining arguments follow the parent constructor's order, not slot
    // order: slot 5 comes first, then 4, 10, 9 and so on.
    super(bindingComponent, root, 0
        , (com.torrelia.hubiotmodule.view.banner.TKBanner) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.torrelia.hubiotmodule.view.banner.indicator.CuteIndicator) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can later be looked up from the view, then
    // invalidateAll schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
        // flags to 0.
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
    // Returns true only for BR.message; any other id leaves the binding unchanged and returns
    // false. A value of the wrong type for message throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.message == variableId) {
      setMessage((com.torrelia.hubiotmodule.camera_device.message.CameraDeviceMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable com.torrelia.hubiotmodule.camera_device.message.CameraDeviceMessage Message) {
    // Only stores the value in the inherited mMessage field; no dirty flag is set and no rebind is
    // requested here.
    this.mMessage = Message;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
