/*
 * Process-wide singleton for device switch status. None of its methods hold any logic: the update
 * and notification methods do nothing, each query returns false, and the two private helpers
 * return fixed NOTENABLE and CLOSE codes whatever arguments they get.
 */
package com.torrelia.framwork.manager;

import com.evlevio.smarthome.viewer.constant.IoTSwitchStatusEnum;

/**
 * 设备开关状态管理
 */
public class IoTSwitchManager {
    private static IoTSwitchManager instance;
    private final String logTag = IoTSwitchManager.class.getSimpleName();


    private IoTSwitchManager() {

    }

    /**
     * Synchronized, so lazy creation yields a single instance even when threads race.
     */
    public static synchronized IoTSwitchManager getInstance() {
        if (instance == null) {
            instance = new IoTSwitchManager();
        }
        return instance;
    }

    // 设置开关状态
    public void updateSwitchStatus(String deviceId, long reportTime, int switchStatus) {

    }

    // 判断开关是否有效
    public boolean isSwitchEnabled(String deviceId, long currentTime, int updateBy) {
        // Returns false for any device, time and source.
        return false;
    }

    public boolean isDeviceSupported(String deviceId) {
        return false;
    }

    public boolean isDeviceOnline(String deviceId) {
        return false;
    }

    public void onSwitchChanged(String deviceId) {
    }

    public void setSwitchState(String deviceId, int state, long timeout) {
    }

    public void refreshStatus(String deviceId) {

    }

    // 获取默认状态
    private int getDefaultStatus(int status, int showSwitchAction) {
        // Ignores both arguments and yields the NOTENABLE code.
        return IoTSwitchStatusEnum.NOTENABLE.intValue();
    }

    // 获取关闭状态
    private int getClosedStatus(int status) {
        return IoTSwitchStatusEnum.CLOSE.intValue();
    }

}
