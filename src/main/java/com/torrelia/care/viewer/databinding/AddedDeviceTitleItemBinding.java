package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * Wraps the R.layout.added_device_title_item resource layout file and implements
 * {@link ViewBinding}.
 */
public final class AddedDeviceTitleItemBinding implements ViewBinding {
	
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final View line1;
	
	@NonNull
	public final View line2;
	
	@NonNull
	public final TextView name;
	
	private AddedDeviceTitleItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line1, @NonNull View line2, @NonNull TextView name) {
		this.rootView = rootView;
		this.line1 = line1;
		this.line2 = line2;
		this.name = name;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Inflates a new instance of this view binding.
	 *
	 * @param inflater The layout inflater used to inflate the new view instance.
	 * @return The new instance of this view binding.
	 */
	@NonNull
	public static AddedDeviceTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * Inflates a new instance of this view binding.
	 *
	 * @param inflater  The layout inflater used to inflate the new view instance.
	 * @param parent    The parent to attach the inflated view instance to.
	 * @param attachToParent Whether to attach the inflated view instance to the parent.
	 * @return The new instance of this view binding.
	 */
	@NonNull
	public static AddedDeviceTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
													  boolean attachToParent) {
		View root = inflater.inflate(R.layout.added_device_title_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/**
	 * Binds the given {@code view} to a new instance of this view binding.
	 *
	 * @param rootView The view to bind. Used for retrieving the resources associated with the view,
	 *     and the root of the new view binding. Must not be {@code null}.
	 * @return The new view binding for the given {@code view}.
	 */
	@NonNull
	public static AddedDeviceTitleItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.line1;
			View line1 = ViewBindings.findChildViewById(rootView, id);
			if (line1 == null) {
				break missingId;
			}
			
			id = R.id.line2;
			View line2 = ViewBindings.findChildViewById(rootView, id);
			if (line2 == null) {
				break missingId;
			}
			
			id = R.id.name;
			TextView name = ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}
			
			return new AddedDeviceTitleItemBinding((ConstraintLayout) rootView, line1, line2, name);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
