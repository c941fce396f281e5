package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.UpdateModeEnum;

/**
 * Returns the update mode, the new version and the description URL, or an error code.
 */
public interface ICheckVersionCallback extends IBaseCallback {

    void onSuccess(UpdateModeEnum updateMode, String newVersion, String descUrl);

}
