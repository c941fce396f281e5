package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.BaseTitleLayoutBinding;

/**
 * Wraps the R.layout.face_rename_fragment resource layout file and implements
 * {@link ViewBinding}.
 */
public final class FaceRenameFragmentBinding implements ViewBinding {
	
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final Button btnDone;
	
	@NonNull
	public final TextView createNamePrompt;
	
	@NonNull
	public final EditText faceNameEdit;
	
	@NonNull
	public final TextView faceRenamePropmt;
	
	@NonNull
	public final View line1;
	
	@NonNull
	public final View line2;
	
	@NonNull
	public final BaseTitleLayoutBinding titleLayout;
	
	private FaceRenameFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
			@NonNull TextView createNamePrompt, @NonNull EditText faceNameEdit,
			@NonNull TextView faceRenamePropmt, @NonNull View line1, @NonNull View line2,
			@NonNull BaseTitleLayoutBinding titleLayout) {
		this.rootView = rootView;
		this.btnDone = btnDone;
		this.createNamePrompt = createNamePrompt;
		this.faceNameEdit = faceNameEdit;
		this.faceRenamePropmt = faceRenamePropmt;
		this.line1 = line1;
		this.line2 = line2;
		this.titleLayout = titleLayout;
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
	public static FaceRenameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static FaceRenameFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.face_rename_fragment, parent, false);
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
	public static FaceRenameFragmentBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.btn_done;
			Button btnDone = ViewBindings.findChildViewById(rootView, id);
			if (btnDone == null) {
				break missingId;
			}
			
			id = R.id.create_name_prompt;
			TextView createNamePrompt = ViewBindings.findChildViewById(rootView, id);
			if (createNamePrompt == null) {
				break missingId;
			}
			
			id = R.id.face_name_edit;
			EditText faceNameEdit = ViewBindings.findChildViewById(rootView, id);
			if (faceNameEdit == null) {
				break missingId;
			}
			
			id = R.id.face_rename_propmt;
			TextView faceRenamePropmt = ViewBindings.findChildViewById(rootView, id);
			if (faceRenamePropmt == null) {
				break missingId;
			}
			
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
			
			id = R.id.title_layout;
			View titleLayout = ViewBindings.findChildViewById(rootView, id);
			if (titleLayout == null) {
				break missingId;
			}
			BaseTitleLayoutBinding binding_titleLayout = BaseTitleLayoutBinding.bind(titleLayout);
			
			return new FaceRenameFragmentBinding((ConstraintLayout) rootView, btnDone,
					createNamePrompt, faceNameEdit, faceRenamePropmt, line1, line2,
					binding_titleLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
