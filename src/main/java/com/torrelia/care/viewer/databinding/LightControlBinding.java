/*
 * Binds the light settings layout through data binding. The constructor uses the static id table
 * to collect 33 views into an array and passes them to the superclass as typed fields, then tags
 * the root and marks the binding dirty. The layout has no binding expressions, so executing
 * bindings only clears the dirty flags. The single variable, taken through setVariable, is stored
 * without starting a rebind.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;

public class LightControlBinding extends LightSettingBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	
	static {
		// Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
		// entries start at 1, and the highest slot, 32, is why mapBindings is asked for 33 slots.
		viewsWithIds.put(R.id.textView0, 1);
		viewsWithIds.put(R.id.view1, 2);
		viewsWithIds.put(R.id.view2, 3);
		viewsWithIds.put(R.id.view3, 4);
		viewsWithIds.put(R.id.view4, 5);
		viewsWithIds.put(R.id.view5, 6);
		viewsWithIds.put(R.id.view6, 7);
		viewsWithIds.put(R.id.light_open_1, 8);
		viewsWithIds.put(R.id.light_open_3, 9);
		viewsWithIds.put(R.id.light_open_6, 10);
		viewsWithIds.put(R.id.light_open_10, 11);
		viewsWithIds.put(R.id.light_auto, 12);
		viewsWithIds.put(R.id.light_ir, 13);
		viewsWithIds.put(R.id.textView1, 14);
		viewsWithIds.put(R.id.textView2, 15);
		viewsWithIds.put(R.id.light_open_1_iv, 16);
		viewsWithIds.put(R.id.textView3, 17);
		viewsWithIds.put(R.id.textView4, 18);
		viewsWithIds.put(R.id.light_open_3_iv, 19);
		viewsWithIds.put(R.id.textView5, 20);
		viewsWithIds.put(R.id.textView6, 21);
		viewsWithIds.put(R.id.light_open_6_iv, 22);
		viewsWithIds.put(R.id.textView7, 23);
		viewsWithIds.put(R.id.textView8, 24);
		viewsWithIds.put(R.id.light_open_10_iv, 25);
		viewsWithIds.put(R.id.textView9, 26);
		viewsWithIds.put(R.id.textView10, 27);
		viewsWithIds.put(R.id.light_auto_iv, 28);
		viewsWithIds.put(R.id.textView11, 29);
		viewsWithIds.put(R.id.textView12, 30);
		viewsWithIds.put(R.id.light_ir_iv, 31);
		viewsWithIds.put(R.id.light_cancel_btn, 32);
	}
	
	/**
	 * Any nonzero value means bindings are pending. The constructor's call to invalidateAll
	 * replaces this -1 with 2.
	 */
	private long dirtyFlags = -1;
	
	public LightControlBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, viewsWithIds));
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There is nothing to evaluate, so a binding pass only resets the flags, and
			// hasPendingBindings then returns false.
			this.dirtyFlags = 0;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		// The flag is set before requestRebind so that the scheduled pass sees pending work and
		// clears it.
		requestRebind();
	}
	
	private LightControlBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Casts and positions must match the superclass constructor's parameter order. The 0
		// declares no observed fields, which fits onFieldChange always returning false.
		super(bindingComponent, root, 0, (View) bindings[12], (ImageView) bindings[28],
				(Button) bindings[32], (View) bindings[13], (ImageView) bindings[31],
				(View) bindings[8], (View) bindings[11], (ImageView) bindings[25],
				(ImageView) bindings[16], (View) bindings[9], (ImageView) bindings[19],
				(View) bindings[10], (ImageView) bindings[22], (RelativeLayout) bindings[0],
				(TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[27],
				(TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[15],
				(TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[20],
				(TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[24],
				(TextView) bindings[26], (View) bindings[2], (View) bindings[3],
				(View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]);
		this.settingsLayout.setTag(null);
		// Tags the root with this binding so it can be looked up again from the view.
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 52 is accepted. Any other id returns false, and an object that is not a
		// GroupLiveVideoActivity1 fails the cast.
		if (52 == variableId) {
			setActivity((GroupLiveVideoActivity1) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setActivity(@Nullable GroupLiveVideoActivity1 Activity) {
		// Only stores the reference. No dirty bit is set and no rebind is requested.
		this.activity = Activity;
	}
}
