/*
 * Answers whether a device is selected by reading the flag of the first stored ListDeviceBean row
 * with that id.
 */
package app.device;

import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;

import java.util.List;

import org.litepal.LitePal;

/**
 * Reads the selection flag stored for each device.
 */
public class DeviceSelectionStore {

    public boolean isSelected(String deviceId) {
        List<ListDeviceBean> devices = LitePal
                .where("deviceID = ?", deviceId)
                .find(ListDeviceBean.class);
        // Only the first match counts; when no row matches, the device counts as not selected.
        if (devices != null && !devices.isEmpty()) {
            return devices.get(0).isSelectStatu();
        }
        return false;
    }

}
