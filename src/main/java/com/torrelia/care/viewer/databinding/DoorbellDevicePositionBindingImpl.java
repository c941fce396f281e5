/*
 * Connects the views of a doorbell device configuration screen to the fields declared by
 * DoorbellDeviceConfigMainBinding. The public constructor maps the inflated tree once into a
 * 15-slot array, with sViewsWithIds placing each view that has an id at a fixed index. The private
 * constructor then hands those slots to the superclass. The layout has no variables or observed
 * fields, so the cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears a flag and updates no view.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.DevicePositionSelectBinding;

public class DoorbellDevicePositionBindingImpl extends DoorbellDeviceConfigMainBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot numbers must match the indexes read in the private constructor. Slot 0 is the root;
		// for example, the view with id arrow_iv lands in bindings[3], which is passed as the
		// first ImageView argument.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.device_position_select_layout, 1);
		sViewsWithIds.put(R.id.doorbell_device_position_rl, 2);
		sViewsWithIds.put(R.id.arrow_iv, 3);
		sViewsWithIds.put(R.id.device_position_tv, 4);
		sViewsWithIds.put(R.id.doorbell_infrared_light_mode_layout, 5);
		sViewsWithIds.put(R.id.infrared_light_mode_arrow, 6);
		sViewsWithIds.put(R.id.infrared_light_status, 7);
		sViewsWithIds.put(R.id.infrared_setting_title, 8);
		sViewsWithIds.put(R.id.multi_light_rl, 9);
		sViewsWithIds.put(R.id.multi_light_iv, 10);
		sViewsWithIds.put(R.id.multi_light_tv, 11);
		sViewsWithIds.put(R.id.operating_light_layout, 12);
		sViewsWithIds.put(R.id.doorbell_operating_light_switch, 13);
		sViewsWithIds.put(R.id.device_position_select_bg, 14);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	public DoorbellDevicePositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 is one slot for the root plus the 14 ids registered above. sIncludes is null, so no
		// included layout is declared through it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private DoorbellDevicePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[14]
			, bindings[1] != null ? DevicePositionSelectBinding.bind((View) bindings[1]) : null
			, (android.widget.TextView) bindings[4]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.RelativeLayout) bindings[5]
			, (androidx.appcompat.widget.SwitchCompat) bindings[13]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.RelativeLayout) bindings[9]
			, (android.widget.TextView) bindings[11]
			, (android.widget.RelativeLayout) bindings[12]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the root view's tag after mapping. setRootTag then associates this binding with
		// root, and invalidateAll schedules the first binding pass.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting the single flag bit makes hasPendingBindings report true until
				// executeBindings runs.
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
		// No variable is declared here, so nothing is stored, yet the method returns true for any
		// id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning false means a field change never triggers a rebind; with zero local fields,
		// none is registered.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flags is the whole binding pass, because no expression reads a
			// variable.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
