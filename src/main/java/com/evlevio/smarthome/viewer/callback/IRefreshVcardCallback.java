/*
 * Callback delivering a UserVCardBean through onGetUserVcardInfo rather than onSuccess.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;

public interface IRefreshVcardCallback extends IBaseCallback {

    void onGetUserVcardInfo(UserVCardBean userVCardBean);

}
