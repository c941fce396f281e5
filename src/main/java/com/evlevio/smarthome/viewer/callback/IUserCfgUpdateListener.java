/*
 * Listener told which UserCfgItemEnum item was updated for which user id.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.UserCfgItemEnum;

public interface IUserCfgUpdateListener extends IBaseListener {

    void onUserCfgUpdate(String userId, UserCfgItemEnum userCfgItem);

}
