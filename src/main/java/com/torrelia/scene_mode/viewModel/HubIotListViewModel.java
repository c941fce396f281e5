/*
 * Builds the list rows for choosing which doorbell and outlet (JACK) hub devices belong to a
 * protection mode. The constructor fills items at once: a title row first, then one row per
 * DOORBELL or JACK entry from the device's cached config. Each row is marked selected when the
 * mode's hub list already holds a bean with the same type and id.
 */
package com.torrelia.scene_mode.viewModel;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModel;

import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.model.EditHubIotModel;

import java.util.ArrayList;
import java.util.List;

import devicecache.DeviceConfigCache;

public class HubIotListViewModel extends ViewModel {
    private final Activity activity;
    private final String deviceId;
    private ProtectionModeEnum mode;
    private ProtectionModeParam param;
    public ObservableArrayList<EditHubIotModel> items = new ObservableArrayList<>();

    public HubIotListViewModel(Activity context, String deviceId, ProtectionModeEnum mode, ProtectionModeParam param) {
        this.activity = context;
        this.deviceId = deviceId;
        this.mode = mode;
        this.param = param;
        loadItems();
    }

    private void loadItems() {
        EditHubIotModel title = new EditHubIotModel();
        title.setTitle(true);
        items.add(title);
        List<HubIoTBean> iotList = DeviceConfigCache.getInstance().getDeviceConfig(deviceId).getHubIoTList();
        List<ProtectionModeParam.HubBean> hubList = new ArrayList<>();
        // With no param every row starts unselected; any mode other than HOME reads the away hub
        // list.
        if (param != null) {
            if (mode == ProtectionModeEnum.HOME) {
                hubList = param.getHome().getHubList();
            } else {
                hubList = param.getAway().getHubList();
            }
        }
        // Other IoT types are skipped. The row id is the entry's index in the full config list,
        // not a count of kept rows, so with [PIR, DOORBELL] the doorbell row gets id 1.
        for (int i = 0; i < iotList.size(); i++) {
            HubIoTBean bean = iotList.get(i);
            if (bean.getIoTType() != AIIoTTypeEnum.DOORBELL && bean.getIoTType() != AIIoTTypeEnum.JACK) {
                continue;
            }
            EditHubIotModel item = new EditHubIotModel();
            if (bean.getIoTType() == AIIoTTypeEnum.DOORBELL) {
                item.setName(activity.getString(R.string.doorbell_label));
                item.setId(i);
            }
            if (bean.getIoTType() == AIIoTTypeEnum.JACK) {
                item.setName(activity.getString(R.string.outlet_base_type_label));
                item.setId(i);
            }
            item.setIoTName(bean.getIoTName());
            item.setIoTType(bean.getIoTType());
            item.setIoTId(bean.getIoTId());
            item.setStatus(isHubSelected(bean, hubList));
            items.add(item);
        }

    }

    /**
     * Matches by numeric type value and IoT id; a null or empty list selects nothing.
     */
    private boolean isHubSelected(HubIoTBean bean, List<ProtectionModeParam.HubBean> hubList) {
        if (hubList == null || hubList.size() == 0) {
            return false;
        }
        for (ProtectionModeParam.HubBean hubBean : hubList) {
            if (bean.getIoTType().intValue() == hubBean.getType() && bean.getIoTId() == hubBean.getId()) {
                return true;
            }
        }
        return false;
    }

}
