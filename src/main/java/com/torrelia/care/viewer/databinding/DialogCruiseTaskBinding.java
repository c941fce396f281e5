package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * Wraps the R.layout.dialog_cruise_task resource layout file and implements
 * {@link ViewBinding}.
 */
public final class DialogCruiseTaskBinding implements ViewBinding {
	
	@NonNull
	private final LinearLayoutCompat rootView;
	
	@NonNull
	public final LinearLayoutCompat linDialogDelay;
	
	@NonNull
	public final LinearLayoutCompat linDialogPhoto;
	
	@NonNull
	public final AppCompatTextView tvTaskDelayName;
	
	@NonNull
	public final AppCompatTextView tvTaskPhotoName;
	
	@NonNull
	public final AppCompatTextView tvTaskTitle;
	
	private DialogCruiseTaskBinding(@NonNull LinearLayoutCompat rootView,
			@NonNull LinearLayoutCompat linDialogDelay, @NonNull LinearLayoutCompat linDialogPhoto,
			@NonNull AppCompatTextView tvTaskDelayName, @NonNull AppCompatTextView tvTaskPhotoName,
			@NonNull AppCompatTextView tvTaskTitle) {
		this.rootView = rootView;
		this.linDialogDelay = linDialogDelay;
		this.linDialogPhoto = linDialogPhoto;
		this.tvTaskDelayName = tvTaskDelayName;
		this.tvTaskPhotoName = tvTaskPhotoName;
		this.tvTaskTitle = tvTaskTitle;
	}
	
	@Override
	@NonNull
	public LinearLayoutCompat getRoot() {
		return rootView;
	}
	
	/**
	 * Inflates a new instance of this view binding.
	 *
	 * @param inflater The layout inflater used to inflate the new view instance.
	 * @return The new instance of this view binding.
	 */
	@NonNull
	public static DialogCruiseTaskBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static DialogCruiseTaskBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_cruise_task, parent, false);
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
	public static DialogCruiseTaskBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.lin_dialog_delay;
			LinearLayoutCompat linDialogDelay = ViewBindings.findChildViewById(rootView, id);
			if (linDialogDelay == null) {
				break missingId;
			}
			
			id = R.id.lin_dialog_photo;
			LinearLayoutCompat linDialogPhoto = ViewBindings.findChildViewById(rootView, id);
			if (linDialogPhoto == null) {
				break missingId;
			}
			
			id = R.id.tv_task_delay_name;
			AppCompatTextView tvTaskDelayName = ViewBindings.findChildViewById(rootView, id);
			if (tvTaskDelayName == null) {
				break missingId;
			}
			
			id = R.id.tv_task_photo_name;
			AppCompatTextView tvTaskPhotoName = ViewBindings.findChildViewById(rootView, id);
			if (tvTaskPhotoName == null) {
				break missingId;
			}
			
			id = R.id.tv_task_title;
			AppCompatTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTaskTitle == null) {
				break missingId;
			}
			
			return new DialogCruiseTaskBinding((LinearLayoutCompat) rootView, linDialogDelay,
					linDialogPhoto, tvTaskDelayName, tvTaskPhotoName, tvTaskTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
