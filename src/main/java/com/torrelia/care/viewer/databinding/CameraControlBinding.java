/*
 * Binds a pan/tilt control panel layout to a DeviceItem and shows or hides its four direction
 * icons. The public constructor maps the inflated view tree into an 18-slot array and passes the
 * typed views to the parent binding, then schedules a first bind. Setting the item (variable id
 * 42) stores it, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears
 * the dirty bits under the object lock, asks the item which directions are visible and sets each
 * icon VISIBLE or GONE. With no item set, all four icons end up GONE.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.torrelia.care.viewer.R;

import viewmodels.DeviceItem;

public class CameraControlBinding extends LivePtzCtrlPanelBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, slots 5 to 17; slots 0 to 4 hold
        // the root and the four direction icons, which are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rocker_view, 5);
        sViewsWithIds.put(R.id.fish_zoom_layout, 6);
        sViewsWithIds.put(R.id.imageView23, 7);
        sViewsWithIds.put(R.id.direction_up_imgBtn, 8);
        sViewsWithIds.put(R.id.direction_down_imgBtn, 9);
        sViewsWithIds.put(R.id.lens_button, 10);
        sViewsWithIds.put(R.id.camre_double_device_line, 11);
        sViewsWithIds.put(R.id.plus_double_camer, 12);
        sViewsWithIds.put(R.id.cut_double_camer, 13);
        sViewsWithIds.put(R.id.double_device, 14);
        sViewsWithIds.put(R.id.live_direction_recovery_view, 15);
        sViewsWithIds.put(R.id.electronic_zoom_icon, 16);
        sViewsWithIds.put(R.id.added_preset_icon, 17);
    }

    public CameraControlBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the array size, one slot for each index 0 through 17 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CameraControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange below never
        // triggers a rebind.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.torrelia.hubiotmodule.view.RockerView) bindings[5]
        );
        // The tags were only needed to locate these views while mapping; once the views are held
        // in fields the tags are reset.
        this.downIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.upIcon.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings pass so icon visibility is applied even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so either this bit or
                // the item bit 0x1 triggers the visibility update. The assignment replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is handled; any other id returns false so the caller knows the variable was
        // not accepted. A value that is not a DeviceItem throws ClassCastException at the cast.
        if (42 == variableId) {
            setPtzControl((DeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPtzControl(@Nullable DeviceItem PtzControl) {
        this.mPtzControl = PtzControl;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to copy and clear the flags, so a
            // change made during a bind pass marks a fresh dirty bit instead of being wiped.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 42 changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: bits set after this point schedule another pass rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceItem ptzControl = mPtzControl;

        boolean ptzControlLeftVisible = false;
        boolean ptzControlDownVisible = false;
        boolean ptzControlUpVisible = false;
        boolean ptzControlRightVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four flags false, so every icon is hidden.
                if (ptzControl != null) {
                    // read ptzControl.isLeftVisible()
                    ptzControlLeftVisible = ptzControl.isLeftVisible();
                    // read ptzControl.isDownVisible()
                    ptzControlDownVisible = ptzControl.isDownVisible();
                    // read ptzControl.isUpVisible()
                    ptzControlUpVisible = ptzControl.isUpVisible();
                    // read ptzControl.isRightVisible()
                    ptzControlRightVisible = ptzControl.isRightVisible();
                }
                // Each pair records the chosen branch in the local copy only, e.g. left visible
                // adds 0x8 and hidden adds 0x4; the cleared field is not touched.
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ptzControlLeftVisible ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ptzControlDownVisible ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ptzControlUpVisible ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ptzControlRightVisible ? 0x80L : 0x40L;
                }
        }
        // Example: an item reporting only up and down visible makes those two icons VISIBLE and
        // sets left and right to GONE, so they also give up their layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.downIcon.setVisibility(((ptzControlDownVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.leftIcon.setVisibility(((ptzControlLeftVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.rightIcon.setVisibility(((ptzControlRightVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.upIcon.setVisibility(((ptzControlUpVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
