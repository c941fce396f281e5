/*
 * Firmware upgrade control: check the version, set automatic upgrade (autoFlag, weekFlag, time),
 * and start or stop an upgrade. Each call returns an ITask and answers through its callback.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.callback.ICheckVersionCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

public interface IZJViewerOta {

    ITask checkVersion(ICheckVersionCallback callback);

    ITask setDeviceAutoUpgrade(boolean autoFlag, int weekFlag, int time, IResultCallback callback);

    ITask startUpgrade(IResultCallback callback);

    ITask stopUpgrade(IResultCallback callback);
}
