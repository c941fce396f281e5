/*
 * Binds the AI album screen's views for data binding, with no binding expressions. A static table
 * gives each view ID a slot, and the public constructor has the library fill a 29-slot array from
 * the inflated tree. The private constructor then hands those views to the parent binding class in
 * the order its constructor takes them. The dirty-flag methods follow the library's rebind cycle:
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings later clears
 * the flag without touching any view.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.care.viewer.R;

public class AiAlbumBinding extends AiAlbumLayoutBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is left for the root, so the 28
     * entries fill slots 1 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ai_album_device_info_cl, 1);
        sViewsWithIds.put(R.id.album_header_left_cl, 2);
        sViewsWithIds.put(R.id.device_ic_img, 3);
        sViewsWithIds.put(R.id.ai_album_name_cl, 4);
        sViewsWithIds.put(R.id.ai_album_device_name_txt, 5);
        sViewsWithIds.put(R.id.ai_album_service_status_txt, 6);
        sViewsWithIds.put(R.id.ai_album_service_time_txt, 7);
        sViewsWithIds.put(R.id.ai_album_set_img, 8);
        sViewsWithIds.put(R.id.ai_album_list_title_cl, 9);
        sViewsWithIds.put(R.id.ai_album_title_txt, 10);
        sViewsWithIds.put(R.id.ai_album_edit_img, 11);
        sViewsWithIds.put(R.id.ai_album_calendar_img, 12);
        sViewsWithIds.put(R.id.ai_album_tag_rv, 13);
        sViewsWithIds.put(R.id.al_album_dec_cl, 14);
        sViewsWithIds.put(R.id.al_album_dec_img, 15);
        sViewsWithIds.put(R.id.ai_album_dec_txt, 16);
        sViewsWithIds.put(R.id.ai_album_no_data_cl, 17);
        sViewsWithIds.put(R.id.ai_album_no_data_bg_iv, 18);
        sViewsWithIds.put(R.id.ai_album_no_data_tv, 19);
        sViewsWithIds.put(R.id.ai_album_no_open_cl, 20);
        sViewsWithIds.put(R.id.ai_album_no_cl, 21);
        sViewsWithIds.put(R.id.ai_album_pets_bg_iv, 22);
        sViewsWithIds.put(R.id.ai_album_pets_desc_tv, 23);
        sViewsWithIds.put(R.id.ai_album_package_name_tv, 24);
        sViewsWithIds.put(R.id.ai_album_no_open_tv, 25);
        sViewsWithIds.put(R.id.album_smart_refresh_layout, 26);
        sViewsWithIds.put(R.id.ai_album_list_rv, 27);
        sViewsWithIds.put(R.id.refresh_bottom_tv, 28);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public AiAlbumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 is the array size: the root at slot 0 plus 28 mapped views, so
        // ai_album_calendar_img, put at 12, is read back as bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds))
        ;
    }
    private AiAlbumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each cast must match the real view class
        // in the layout or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0, absent from the ID table, holds the root ConstraintLayout.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is only scheduled here; executeBindings runs later and resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID without storing anything, since the class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and no field change
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view values are set, and
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
