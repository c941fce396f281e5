package devicelist;

import android.view.View;

import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;

/**
 * A tap on a device row of the group screens (the row's binding passes its device and position).
 */
public interface DeviceItemClickListener {
    void itemClick(View view, ListDeviceBean device, int position);
}
