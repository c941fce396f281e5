/*
 * Picker that assigns one device to one numbered slot of a group. Static restoreArguments must be
 * called with "uuid", "position" and "dataList" before the view is created, because list setup and
 * markSelected read those static fields. Tapping a row marks it as the only selected one. Confirm
 * copies the choice into a saved LocalDataGroupBean and hands it to the callback; cancel reports
 * null for the same position.
 */
package com.torrelia.grouping.ui.add_grouping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;
import com.torrelia.grouping.ui.add_grouping.adapter.AddedDeviceListAdapter;
import com.torrelia.prompttone.R;

import java.util.List;

import devicelist.DeviceItemClickListener;
import listener.DeviceSelectCallback;
import viewmodel.ViewModelFactory;

/**
 * <DEL>设备列表界面</DEL>
 *
 */
public class DeviceSelectFragment extends Fragment implements DeviceItemClickListener, View.OnClickListener {

    private AddedDeviceListAdapter adapter;
    private DeviceSelectCallback listener;
    private ListDeviceBean selectedDevice;
    /**
     * These statics are shared by every instance and are set only by restoreArguments.
     */
    private static int position;
    private static List<ListDeviceBean> dataList;
    private static String groupUuid;
    private AddGroupingViewModel viewModel;

    private void initView(View view) {
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(com.torrelia.care.viewer.R.id.determine).setOnClickListener(this);
    }

    private void setupRecyclerView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(com.hm.adforeign.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Clearing with an empty ID leaves every row with a non-empty ID unmarked when the list
        // opens.
        markSelected("");
        adapter = new AddedDeviceListAdapter(getContext(), dataList, this);
        recyclerView.setAdapter(adapter);
    }

    public static void restoreArguments(Bundle arguments) {
        String groupUUid = arguments.getString("uuid");
        groupUuid = groupUUid;
        position = arguments.getInt("position");
        dataList = arguments.getParcelableArrayList("dataList");

    }

    @Override
    public void itemClick(View v, ListDeviceBean device, int position) {
        if (selectedDevice != null && device.getDeviceID().equals(selectedDevice.getDeviceID())) {
            return;
        }
        markSelected(device.getDeviceID());
        adapter.notifyDataSetChanged();
        selectedDevice = device;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            if (listener != null) {
                listener.itemClick(null, null, position);
            }
        } else {
            if (listener != null) {
                // Confirm requires a chosen device; without one a toast is shown and the picker
                // stays open.
                if (selectedDevice == null) {
                    ToastUtils.showLongBottom(getString(com.hm.adbase.R.string.please_select_device));
                    return;
                }
                LocalDataGroupBean data = new LocalDataGroupBean();
                data.copyDataBean(selectedDevice);
                data.setUuid(groupUuid);
                // The static position is stored as the slot number, and the saved row is only
                // passed back if save reports success; on failure a toast is shown instead.
                data.setSelectNum(position);
                if(data.save()){
                    listener.itemClick(null, data, position);
                }else{
                    ToastUtils.showLongBottom(getResources().getString(com.hm.adbase.R.string.save_faild));
                }

            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(AddGroupingViewModel.class);
        getArguments();
        initView(view);
        setupRecyclerView(view);
    }

    public void markSelected(String deviceId) {
        // Sets each row's flag to whether its ID equals deviceId; for "X", only rows with ID X end
        // up selected.
        for (ListDeviceBean item : dataList) {
            if (deviceId.equals(item.getDeviceID())) {
                item.setSelectStatu(true);
            } else {
                item.setSelectStatu(false);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(com.torrelia.care.viewer.R.layout.device_list_fragment, null);
    }

    public void setListener(DeviceSelectCallback listener) {
        this.listener = listener;
    }
}
