/*
 * Selection state for building a device group: the full device list, an ordered list of at most
 * four selected slots and a uuid generated per instance. onDeviceClick flips a device's flag, and
 * updateSelection places it into a slot and reports that slot to the listener. A new selection
 * reuses a slot whose entry has an empty ID or is appended; deselecting replaces the entry with an
 * empty placeholder, so later slots keep their indexes. getSelectedCount ignores placeholders.
 * saveGroup stores one LocalDataGroupBean per filled slot, numbered by slot, plus a DeviceGroup
 * for the current user.
 */
package com.torrelia.grouping.ui.add_grouping;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.evlevio.smarthome.viewer.bean.Device;
import com.hm.adbase.R;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.grouping.data.bean.VideoStateBean;
import com.torrelia.grouping.data.entity.DeviceGroup;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import java.util.ArrayList;
import java.util.List;

import app.device.DeviceListManager;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;
import listener.DeviceSelectListener;

public class AddGroupingViewModel extends AndroidViewModel {

    private Application application;

    public VideoStateBean videoState;

    private DeviceListManager dataSource;

    private String groupUuid;

    /**
     * Size never exceeds four: appends happen only while it is below four, and other changes
     * replace entries in place.
     */
    private List<ListDeviceBean> selectedDevices = new ArrayList<>();

    private List<ListDeviceBean> deviceList;

    private DeviceSelectListener listener;

    private ListDeviceBean emptyDevice;


    public AddGroupingViewModel(@NonNull Application application) {
        this(application, null);
    }

    /**
     * Selecting C with slots [empty, B] fills slot 0 with C and reports index 0. Deselecting A
     * with slots [A, B] turns slot 0 into a placeholder and reports that placeholder. With four
     * filled slots a fifth selection finds no slot, so index stays -1; its flag is reverted and a
     * max-selection toast is shown.
     */
    private void updateSelection(ListDeviceBean device, int position) {
        int listIndex = deviceList.indexOf(device);
        int subscriptIcon = -1;
        int index = -1;
        ListDeviceBean target = device;
        boolean isSelected = deviceList.get(position).isSelectStatu();
        if (isSelected && selectedDevices.size() == 0) {
            target = device;
            selectedDevices.add(device);
            index = selectedDevices.indexOf(device);
        } else if (selectedDevices != null && selectedDevices.size() > 0) {
            if (isSelected || !selectedDevices.contains(device)) {
                for (ListDeviceBean selectedDevice : selectedDevices) {
                    if (TextUtils.isEmpty(selectedDevice.getDeviceID())) {
                        // 替换空位置
                        index = selectedDevices.indexOf(selectedDevice);
                        selectedDevices.set(index, device);
                        break;
                    }
                }
                if (isSelected && !selectedDevices.contains(device) && selectedDevices.size() < 4) {
                    target = device;
                    selectedDevices.add(device);
                    index = selectedDevices.indexOf(device);
                }
            } else {
                target = new ListDeviceBean();
                // 取消选中该位置的设备
                index = selectedDevices.indexOf(device);
                selectedDevices.set(index, target);
            }
        }
        // The device's image field becomes the subscript icon for its slot while selected, or -1
        // once deselected, and is written back into the device list.
        if (index != -1 && getSelectedCount() <= 4) {
            subscriptIcon = dataSource.getSubscriptIcon(index);
            int imgId = device.isSelectStatu() ? subscriptIcon : -1;
            device.setImageUrl(imgId);
            deviceList.set(listIndex, device);
            listener.updateDeviceItem(index, target);
        } else if (getSelectedCount() == 4) {
            target.setSelectStatu(false);
            ToastUtils.showLongTop(R.string.device_multiscreen_maxselect);
        }
    }

    public List<ListDeviceBean> getDeviceList() {
        // Loaded once from the data source and cached for later calls.
        if (deviceList == null) {
            deviceList = dataSource.getDeviceList(true);
        }
        return deviceList;
    }

    public int getSelectedCount() {
        // Counts only entries with a device ID; for [empty, B, C] the result is 2.
        int count = 0;
        for (ListDeviceBean selectedDevice : selectedDevices) {
            if (!TextUtils.isEmpty(selectedDevice.getDeviceID())) {
                count += 1;
            }
        }
        return count;
    }

    public void onDeviceClick(View v, ListDeviceBean device, int position) {
        device.setSelectStatu(!device.isSelectStatu());
        updateSelection(device, position);
    }

    public void saveGroup() {
        // Existing rows for this group uuid are read first so identical copies, compared by
        // equals, are not saved twice.
        List<LocalDataGroupBean> existings = LitePal.where("uuid = ?", groupUuid)
                .find(LocalDataGroupBean.class);
        long currentTime = System.currentTimeMillis();
        // Slots are numbered from 1 by list position, so a placeholder in slot 0 leaves number 1
        // unused while B in slot 1 gets 2. All rows share one createTime.
        for (int i = 0; i < selectedDevices.size(); i++) {
            ListDeviceBean selectedDevice = selectedDevices.get(i);
            if (TextUtils.isEmpty(selectedDevice.getDeviceID())) {
                continue;
            }
            // The uuid and slot number are written onto the selected bean itself before it is
            // copied into the new row.
            selectedDevice.setUuid(groupUuid);
            selectedDevice.setSelectNum(i + 1);
            LocalDataGroupBean data = new LocalDataGroupBean();
            data.setCreateTime(currentTime);
            LitePalSupport copied = data.copyDataBean(selectedDevice);
            if(!existings.contains(copied)){
                copied.save();
            }
        }
        // A DeviceGroup row is saved on each call, regardless of how many device rows were
        // written.
        DeviceGroup group = new DeviceGroup();
        group.setUserName(DeviceListManager.getCurrentUsername());
        group.setUuid(groupUuid);
        group.save();
    }

    public AddGroupingViewModel(@NonNull Application application, DeviceListManager dataSource) {
        super(application);
        this.application = application;
        videoState = dataSource.newVideoStateBean();
        this.dataSource = dataSource;
        // Each new instance starts a different group.
        groupUuid = dataSource.generateUuid();
        emptyDevice = new ListDeviceBean();
    }

    public void removeGroup(String uuid) {
        dataSource.deleteGroup(uuid);
    }

    public List<VideoStateBean> convertVideoStates(List<Device> deviceList) {
        return dataSource.getFilteredVideoStates(deviceList);
    }

    public List<ListDeviceBean> getSelectedDevices() {
        // Returns the live list, placeholders included.
        return selectedDevices;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public void setListener(DeviceSelectListener listener) {
        this.listener = listener;
    }
}
