/*
 * Concrete binding for a_key_protection_activity that only maps views and binds no data. The
 * constructor collects 27 slots from the view tree and hands them to the base constructor in its
 * parameter order. It then clears tags on the NestedScrollView root and its ConstraintLayout child
 * and schedules a bind. mDirtyFlags only records that a bind is pending, and executeBindings
 * clears it without touching any view. hasPendingBindings is therefore true from construction
 * until the first pass runs.
 */
package com.torrelia.scene_mode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;
import com.torrelia.scene_mode.R;

public class KeyProtectionActivityBindingImpl extends KeyProtectionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Maps view ids to their slot in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 26 follow the ids below; slots 0 and 1 are the root scroll view and its
        // content layout.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.a_key_protection, 3);
        sViewsWithIds.put(R.id.protection_mode_tv, 4);
        sViewsWithIds.put(R.id.sMoRen, 5);
        sViewsWithIds.put(R.id.home_protection_item, 6);
        sViewsWithIds.put(R.id.home_protection_radio, 7);
        sViewsWithIds.put(R.id.home_protection_img, 8);
        sViewsWithIds.put(R.id.home_protection, 9);
        sViewsWithIds.put(R.id.home_edit_rl, 10);
        sViewsWithIds.put(R.id.home_protection_edit_icon, 11);
        sViewsWithIds.put(R.id.away_protection_item, 12);
        sViewsWithIds.put(R.id.away_protection_radio, 13);
        sViewsWithIds.put(R.id.away_protection_img, 14);
        sViewsWithIds.put(R.id.away_protection_tv, 15);
        sViewsWithIds.put(R.id.away_edit_rl, 16);
        sViewsWithIds.put(R.id.away_protection_edit_icon, 17);
        sViewsWithIds.put(R.id.removal_protection_item, 18);
        sViewsWithIds.put(R.id.line4, 19);
        sViewsWithIds.put(R.id.removal_protection_radio, 20);
        sViewsWithIds.put(R.id.removal_protection_img, 21);
        sViewsWithIds.put(R.id.removal_protection_tv, 22);
        sViewsWithIds.put(R.id.removal_prompt, 23);
        sViewsWithIds.put(R.id.edit_protection_prompt, 24);
        sViewsWithIds.put(R.id.not_open_protection_group, 25);
        sViewsWithIds.put(R.id.hub_iot_recyclerview, 26);
    }
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final ConstraintLayout contentLayout;

    public KeyProtectionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26, so every index the constructor reads fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private KeyProtectionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observable field is ever registered, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (View) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[26]
            , (View) bindings[19]
            , (Group) bindings[25]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[23]
            , (ImageView) bindings[21]
            , (View) bindings[18]
            , (ImageView) bindings[20]
            , (TextView) bindings[22]
            , (SwitchCompat) bindings[5]
            , bindings[2] != null ? BasicTitleLayoutBinding.bind((View) bindings[2]) : null
            );
        // Slot 0 must be a NestedScrollView and slot 1 a ConstraintLayout, or these casts throw
        // ClassCastException.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // setRootTag ties the root to this binding; invalidateAll sets the single pending bit and
        // requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it means a full bind is pending.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and returns true without storing anything, as no variable fields exist
        // here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole bind: with no variables there is nothing
        // to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
