/*
 * Screen for picking devices for a multi-screen group, with four preview slots above a device
 * list. createContentView inflates the binding and then sets up the view model. Four slot layouts
 * (header, list, footer, empty) are bound to the view model's video statuses, and the device list
 * goes into a RecyclerView. A row click goes to AddGroupingViewModel, which calls back
 * updateDeviceItem with a slot index; that call refreshes the slot preview, its offline overlay
 * and the title's next-step label. onRefresh opens GroupNameFragment, whose save callback
 * onSaveClick persists the group. onStart and getTitleStatus read viewModel, which is assigned
 * only in setupViewModel, so createContentView must run first.
 */
package com.torrelia.grouping.ui.add_grouping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hm.adbase.R;
import com.torrelia.care.viewer.databinding.AddedGroupFragmentBinding;
import com.torrelia.framwork.MenuItem;
import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.framwork.bean.TitleStatus;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.LiveImageManager;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.grouping.data.entity.DeviceVideoStatus;
import com.torrelia.grouping.ui.add_grouping.adapter.AddedDeviceListAdapter;
import com.torrelia.grouping.view.AddedImagView;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;

import java.util.List;

import devicelist.DeviceItemClickListener;
import listener.DeviceSelectListener;
import listener.GroupNameListener;
import viewmodel.ViewModelFactory;

/**
 * <DEL>设备列表界面</DEL>
 *
 */
public class AddGroupingFragment extends BaseFragment implements DeviceItemClickListener, DeviceSelectListener, GroupNameListener {

    private AddedDeviceListAdapter adapter;
    /**
     * Rebuilt on every getTitleStatus call.
     */
    private TitleStatus pageTitleStatus;
    private ImageView previewImage;
    private String uuid;
    private AddGroupingViewModel viewModel;
    private AddedGroupFragmentBinding binding;

    /**
     * initData resets the shared state before binding. Slot 0 (header) gets video1, slot 1 (list)
     * video2, slot 2 (footer) video3 and slot 3 (empty) video4. These slot numbers match the
     * positions handled in updateDeviceItem.
     */
    private void bindVideoStates() {
        viewModel.videoState.initData();
        binding.headerBinding.setDeviceVideoStatus(viewModel.videoState.video1.get());
        binding.listBinding.setDeviceVideoStatus(viewModel.videoState.video2.get());
        binding.footerBinding.setDeviceVideoStatus(viewModel.videoState.video3.get());
        binding.emptyBinding.setDeviceVideoStatus(viewModel.videoState.video4.get());
    }

    private void setupViewModel() {
        // Scoped to this fragment, so another fragment asking with itself as owner gets a separate
        // instance and selection.
        viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(AddGroupingViewModel.class);
        // Must be set before any row click, because updateSelection calls the listener back
        // unconditionally.
        viewModel.setListener(this);
        binding.setGroupingItem(this);
        binding.setGroupingSelection(viewModel);
        // The binding variables above must be in place before the slot statuses and the list are
        // wired.
        bindVideoStates();
        setupDeviceList();
    }

    private void setupDeviceList() {
        binding.groupList.setLayoutManager(new LinearLayoutManager(getContext()));
        List<ListDeviceBean> deviceList = viewModel.getDeviceList();
        // With no devices, a one-button tip dialog is shown whose confirm leaves the screen; the
        // adapter below is still created with the null or empty list.
        if (deviceList == null || deviceList.size() == 0) {
            MenuItem menuItem = new MenuItem();
            menuItem.setSubtitle(getResources().getString(R.string.device_addmultiscreen_tips));
            menuItem.setBackgroundColor(getResources().getColor(R.color.color_007aff));
            menuItem.setEnabled(false);
            menuItem.setVisible(false);
            menuItem.setChecked(true);
            menuItem.setButtonText(getResources().getString(com.hm.base.R.string.ok_btn));
            menuItem.setClickListener(this::onTipConfirmClick);
            showCustomDialog(getActivity(), menuItem);
        }

        adapter = new AddedDeviceListAdapter(getContext(), deviceList, this);
        binding.groupList.setAdapter(adapter);
    }

    /**
     * Dismisses the dialog, pops this fragment and finishes the host activity, since there is
     * nothing to choose.
     */
    private void onTipConfirmClick(View view) {
        dismissDialog();
        popFragment();
        getActivity().finish();
    }

    @Override
    public void updateDeviceItem(int position, ListDeviceBean device) {
        AddedImagView addedImagView = null;
        // Null IDs become "" so the usability lookup and the empty check below get a string.
        String deviceID = TextUtils.isEmpty(device.getDeviceID()) ? "" : device.getDeviceID();
        boolean isOnline = DeviceManager.getInstance().isDeviceUsable(deviceID);
        if (position == 0) {
            addedImagView = binding.headerBinding.addedImagView;
            if (!isOnline && device.isSelectStatu()) {
                binding.headerBinding.linearLayout.setVisibility(View.VISIBLE);
            } else {
                binding.headerBinding.linearLayout.setVisibility(View.GONE);
            }
        } else if (position == 1) {
            addedImagView = binding.listBinding.addedImageView;
            if (!isOnline && device.isSelectStatu()) {
                binding.listBinding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                binding.listBinding.rootLayout.setVisibility(View.GONE);
            }
        } else if (position == 2) {
            addedImagView = binding.footerBinding.addedImagView;
            if (!isOnline && device.isSelectStatu()) {
                binding.footerBinding.linearLayout.setVisibility(View.VISIBLE);
            } else {
                binding.footerBinding.linearLayout.setVisibility(View.GONE);
            }
        } else if (position == 3) {
            addedImagView = binding.emptyBinding.addedImage;
            if (!isOnline && device.isSelectStatu()) {
                binding.emptyBinding.groupLayout.setVisibility(View.VISIBLE);
            } else {
                // Only slot 3 also clears the device status flag on its shared video status object
                // when the overlay is hidden.
                DeviceVideoStatus status =viewModel.videoState.video4.get();
                status.setDeviceStatus(false);
                viewModel.videoState.video4.set(status);
                binding.emptyBinding.groupLayout.setVisibility(View.GONE);
            }
        }
        if (addedImagView == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceID)) {
            addedImagView.setImageBitmap(null);
        } else {
            // A device whose status flag is true is tagged with its ID and shown from the cached
            // screenshot; otherwise the offline mask is used.
            if (device.isDeviceStatus()) {
                addedImagView.setTag(deviceID);
                LiveImageManager.getInstance().showCachedScreenshot(deviceID, addedImagView);
            } else {
                addedImagView.setImageResource(R.mipmap.default_live_offline_mask);
            }
        }
        // The title mirrors the count of non-placeholder slots; with 2 selected it turns darker
        // and reads next step plus "(2)".
        if (viewModel.getSelectedCount() > 0) {
            titleView.setTextColor(getResources().getColor(com.hm.base.R.color.color_666666));
        } else {
            titleView.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        }
        int selectCount = viewModel.getSelectedCount();
        titleView.setText(selectCount > 0
            ? getString(R.string.next_step) + "(" + selectCount + ")" : getString(R.string.next_step));
        // Refreshes every row, because the view model has just changed the clicked device's
        // selection flag and subscript icon.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        if (viewModel.getSelectedCount() > 0) {
            GroupNameFragment nameFragment = new GroupNameFragment();
            nameFragment.setListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("uuid", viewModel.getGroupUuid());
            nameFragment.setArguments(bundle);
            replaceFragment(com.torrelia.pay.R.id.content_layout, nameFragment);
        } else {
            ToastUtils.showLongBottom(getString(R.string.device_nocamare_select));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        List<ListDeviceBean> list = viewModel.getSelectedDevices();
        for (int i = 0; i < list.size(); i++) {
            updateDeviceItem(i, list.get(i));
        }
    }

    @Override
    protected View createContentView(ViewGroup container) {
        // The binding must exist before setupViewModel writes its variables.
        binding = DataBindingUtil.inflate(getLayoutInflater(), com.torrelia.care.viewer.R.layout.added_group_fragment, container, false);
        setupViewModel();
        return binding.getRoot();
    }


    @Override
    public void initTitle(TextView titleView) {
        this.titleView = titleView;
        if (titleView != null) {
            titleView.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        }
    }

    @Override
    public TitleStatus getTitleStatus() {
        // The right text and colour follow the same count rule as updateDeviceItem, so the initial
        // title matches the current selection.
        pageTitleStatus = new TitleStatus();
        pageTitleStatus.setTitle(getResources().getString(R.string.device_multiscreen_create));
        pageTitleStatus.setBackVisible(true);
        pageTitleStatus.setNextStepVisible(true);
        int selectCount = viewModel.getSelectedCount();
        String rightText = selectCount > 0
            ? getString(R.string.next_step) + "(" + selectCount + ")" : getString(R.string.next_step);
        pageTitleStatus.setRightText(rightText);
        int color = selectCount > 0 ? getResources().getColor(com.hm.base.R.color.navigation_check_color)
            : getResources().getColor(com.hm.base.R.color.navigation_uncheck_color);
        pageTitleStatus.setRightTextColor(color);
        return pageTitleStatus;
    }

    @Override
    public void itemClick(View v, ListDeviceBean device, int position) {
        viewModel.onDeviceClick(v, device, position);
    }

    @Override
    public void onSaveClick() {
        viewModel.saveGroup();
    }
}
