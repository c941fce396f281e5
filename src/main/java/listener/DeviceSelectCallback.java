package listener;

import android.view.View;

import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

/**
 * Told by DeviceSelectFragment which slot was tapped, with the group entry saved for the device
 * chosen for it (null for an empty slot).
 */
public interface DeviceSelectCallback {
    void itemClick(View view, LocalDataGroupBean device, int position);
}
