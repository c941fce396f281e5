package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * Wraps the R.layout.bind_phone_layout resource layout file and implements
 * {@link ViewBinding}.
 */
public final class BindPhoneLayoutBinding implements ViewBinding {
	
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final LinearLayout areaCedeLayout;
	
	@NonNull
	public final TextView areaCedeName;
	
	@NonNull
	public final TextView areaCedeTv;
	
	@NonNull
	public final Button confirmBtn;
	
	@NonNull
	public final EditText phoneNumberEdit;
	
	@NonNull
	public final RelativeLayout selectPhoneArea;
	
	@NonNull
	public final ImageView selectPhoneAreaIv;
	
	@NonNull
	public final TextView sendVerifyCode;
	
	@NonNull
	public final EditText verifyCodeEdit;
	
	private BindPhoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaCedeLayout,
			@NonNull TextView areaCedeName, @NonNull TextView areaCedeTv, @NonNull Button confirmBtn,
			@NonNull EditText phoneNumberEdit, @NonNull RelativeLayout selectPhoneArea,
			@NonNull ImageView selectPhoneAreaIv, @NonNull TextView sendVerifyCode,
			@NonNull EditText verifyCodeEdit) {
		this.rootView = rootView;
		this.areaCedeLayout = areaCedeLayout;
		this.areaCedeName = areaCedeName;
		this.areaCedeTv = areaCedeTv;
		this.confirmBtn = confirmBtn;
		this.phoneNumberEdit = phoneNumberEdit;
		this.selectPhoneArea = selectPhoneArea;
		this.selectPhoneAreaIv = selectPhoneAreaIv;
		this.sendVerifyCode = sendVerifyCode;
		this.verifyCodeEdit = verifyCodeEdit;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Inflates a new instance of this view binding.
	 *
	 * @param inflater The layout inflater used to inflate the new view instance.
	 * @return The new instance of this view binding.
	 */
	@NonNull
	public static BindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static BindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.bind_phone_layout, parent, false);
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
	public static BindPhoneLayoutBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.area_cede_layout;
			LinearLayout areaCedeLayout = ViewBindings.findChildViewById(rootView, id);
			if (areaCedeLayout == null) {
				break missingId;
			}
			
			id = R.id.area_cede_name;
			TextView areaCedeName = ViewBindings.findChildViewById(rootView, id);
			if (areaCedeName == null) {
				break missingId;
			}
			
			id = R.id.area_cede_tv;
			TextView areaCedeTv = ViewBindings.findChildViewById(rootView, id);
			if (areaCedeTv == null) {
				break missingId;
			}
			
			id = R.id.confirm_btn;
			Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
			if (confirmBtn == null) {
				break missingId;
			}
			
			id = R.id.phone_number_edit;
			EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
			if (phoneNumberEdit == null) {
				break missingId;
			}
			
			id = R.id.select_phone_area;
			RelativeLayout selectPhoneArea = ViewBindings.findChildViewById(rootView, id);
			if (selectPhoneArea == null) {
				break missingId;
			}
			
			id = R.id.select_phone_area_iv;
			ImageView selectPhoneAreaIv = ViewBindings.findChildViewById(rootView, id);
			if (selectPhoneAreaIv == null) {
				break missingId;
			}
			
			id = R.id.send_verify_code;
			TextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
			if (sendVerifyCode == null) {
				break missingId;
			}
			
			id = R.id.verify_code_edit;
			EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
			if (verifyCodeEdit == null) {
				break missingId;
			}
			
			return new BindPhoneLayoutBinding((LinearLayout) rootView, areaCedeLayout, areaCedeName,
					areaCedeTv, confirmBtn, phoneNumberEdit, selectPhoneArea, selectPhoneAreaIv,
					sendVerifyCode, verifyCodeEdit);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
