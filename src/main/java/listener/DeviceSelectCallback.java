package listener;

import android.view.View;

import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;

/**
 * Told by DeviceSelectFragment which slot was tapped, with the device chosen for it (null for an
 * empty slot).
 */
public interface DeviceSelectCallback {
    void itemClick(View view, ListDeviceBean device, int position);
}
