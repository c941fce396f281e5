/*
 * Listener for upgrade progress, given device id, UpdateStatusEnum and an int through
 * onUpgrateProgress.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.UpdateStatusEnum;

public interface IUpgradeProgressListener extends IBaseListener {

    void onUpgrateProgress(String deviceId, UpdateStatusEnum status, int progress);

}
