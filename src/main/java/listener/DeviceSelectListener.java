package listener;

import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;

/**
 * Told by AddGroupingViewModel when one of the new group's four slots changes, so the slot at that
 * position is drawn again with the device now in it.
 */
public interface DeviceSelectListener {
    void updateDeviceItem(int position, ListDeviceBean device);
}
