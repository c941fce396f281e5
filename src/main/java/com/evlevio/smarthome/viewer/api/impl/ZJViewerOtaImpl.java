/*
 * Forwards firmware version checks and upgrade commands for one device to NativeCommand. Each call
 * is wrapped in a BaseTask whose request callback returns the native call's int result, with the
 * caller's callback passed to startRequest alongside. Every method returns its task immediately.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerOta;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.callback.ICheckVersionCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;

public class ZJViewerOtaImpl implements IZJViewerOta {
    /**
     * Set only in the constructor and used as the target of every upgrade command.
     */
    private String deviceId;

    ZJViewerOtaImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public ITask checkVersion(ICheckVersionCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().checkVersion(deviceId);
            }
        }, callback);
        return task;
    }

    /**
     * autoFlag reaches the native layer as a boolean, unlike the IoT flags, which are converted to
     * 1 or 0. weekFlag and time pass through unchanged, with no range check here.
     */
    @Override
    public ITask setDeviceAutoUpgrade(boolean autoFlag, int weekFlag, int time, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setDeviceAutoUpgrade(deviceId, autoFlag, weekFlag, time);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask startUpgrade(IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().startUpgrade(deviceId);
            }
        }, callback);
        return task;
    }

    /**
     * Mirrors startUpgrade, differing only in the native method called.
     */
    @Override
    public ITask stopUpgrade(IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().stopUpgrade(deviceId);
            }
        }, callback);
        return task;
    }
}
