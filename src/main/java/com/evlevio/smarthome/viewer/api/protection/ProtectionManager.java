/*
 * Reads and changes a device's protection mode by did. The current mode and its parameters come
 * back directly. The two setters answer through an IResultCallback and also return an ITask.
 */
package com.evlevio.smarthome.viewer.api.protection;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;

public interface ProtectionManager {

    ProtectionModeEnum getCurProtectionMode(String did);

    ProtectionModeParam getProtectionModeParam(String did);

    ITask setProtectionModeParam(String did, ProtectionModeParam protectionModeParam, IResultCallback callback);

    ITask switchProtectionMode(String did, ProtectionModeEnum protectionMode, IResultCallback callback);
}
