/*
 * Shows a list of devices in a RecyclerView, with a data-bound row per ListDeviceBean carrying a
 * selection radio button, a click listener and a thumbnail. onCreateViewHolder inflates the row
 * binding and onBindViewHolder fills it from the device at that position. The list is kept by
 * reference, and binding can write a default name back into a device bean.
 */
package com.torrelia.grouping.ui.add_grouping.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hm.adbase.R;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.databinding.AddedDeviceListItemBinding;
import com.torrelia.framwork.manager.LiveImageManager;
import com.torrelia.framwork.tools.DensityUtils;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import devicelist.DeviceItemClickListener;

public class AddedDeviceListAdapter extends RecyclerView.Adapter<AddedDeviceListAdapter.AddedDeviceViewHolder> {
	private final LayoutInflater inflater;
	/**
	 * Kept as passed, not copied. getItemCount and onBindViewHolder index straight into it, so
	 * positions always match this list.
	 */
	private List<ListDeviceBean> devices;
	private Context context;
	private final DeviceItemClickListener itemClickListener;

	public AddedDeviceListAdapter(Context context, List<ListDeviceBean> devices, DeviceItemClickListener deviceItemClickListener) {
		this.itemClickListener = deviceItemClickListener;
		this.context = context;
		this.devices = devices;
		// Built from the application instance rather than the context argument. The context
		// argument is used only for the default-name string.
		this.inflater = LayoutInflater.from(BaseApplication.getInstance());
	}

	@NonNull
	@Override
	public AddedDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		AddedDeviceListItemBinding binding = DataBindingUtil.inflate(inflater, com.torrelia.care.viewer.R.layout.added_device_list_item, parent, false);
		return new AddedDeviceViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull AddedDeviceViewHolder holder, int position) {
		// The last row gets a 10 dp bottom margin and every other row gets 0. The else branch
		// matters because holders are recycled, so a holder last used at the end would otherwise
		// keep its margin elsewhere.
		if (position == getItemCount() - 1) {
			// RecyclerView item layout params extend MarginLayoutParams, so this cast holds for
			// rows created here.
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
			lp.bottomMargin = DensityUtils.dp2px(BaseApplication.getInstance(), 10f);
			holder.itemView.setLayoutParams(lp);
		} else {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
			lp.bottomMargin = 0;
			holder.itemView.setLayoutParams(lp);
		}
		ListDeviceBean device = devices.get(position);
		AddedDeviceListItemBinding binding = holder.getBinding();
		// The default name is written into the bean itself, so the list data keeps it after this
		// bind.
		if (TextUtils.isEmpty(device.getDeviceName())) {
			device.setDeviceName(context.getString(R.string.default_new_device_name));
		}
		binding.setDevice(device);
		binding.deviceImageView.setTag(device.getDeviceID());
		// The placeholder is set before loading so a recycled row never keeps the previous
		// device's picture.
		binding.deviceImageView.setImageResource(com.torrelia.pay.R.mipmap.demo_video_thumbnail);
		binding.selectRadioButton.setChecked(device.isSelectStatu());
		// Binding the listener and position lets the row layout report which index was clicked.
		binding.setDeviceViewModel(itemClickListener);
		binding.setPosition(position);

		// Online devices show their rounded live screenshot. Offline devices show the offline mask
		// through Glide, with 12 dp corners on all sides.
		if (device.isDeviceStatus()) {
			LiveImageManager.getInstance().showRoundedScreenshot(device.getDeviceID(), binding.deviceImageView, RoundedCornersTransformation.CornerType.ALL);
		} else {
			Glide.with(binding.deviceImageView).load(R.mipmap.default_live_offline_mask).transform(new RoundedCornersTransformation(DensityUtils.dp2px(BaseApplication.getInstance(), 12f), 0,
					RoundedCornersTransformation.CornerType.ALL)).into(binding.deviceImageView);
		}
		// Applies the binding changes now instead of on the next frame, so the row is drawn with
		// this device's data.
		binding.executePendingBindings();
	}


	@Override
	public int getItemCount() {
		return devices.size();
	}

	/**
	 * Only holds the row binding for onBindViewHolder.
	 */
	class AddedDeviceViewHolder extends RecyclerView.ViewHolder {
		private AddedDeviceListItemBinding binding;

		public AddedDeviceViewHolder(AddedDeviceListItemBinding itemBinding) {
			super(itemBinding.getRoot());
			binding = itemBinding;
		}

		public AddedDeviceListItemBinding getBinding() {
			return binding;
		}
	}
}
